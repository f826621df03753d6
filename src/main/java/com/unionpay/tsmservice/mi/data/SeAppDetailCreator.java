/*
 * Builds SeAppDetail objects from a Parcel through SeAppDetail's Parcel constructor, and makes
 * typed arrays of it. The untyped Parcelable.Creator methods only forward to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return createSeAppDetail(in);
    }

    public final SeAppDetail createSeAppDetail(Parcel in) {
        return new SeAppDetail(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }

    public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}
