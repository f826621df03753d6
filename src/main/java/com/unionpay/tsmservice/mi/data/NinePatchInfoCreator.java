/*
 * Builds NinePatchInfo objects from a Parcel through NinePatchInfo's Parcel constructor, and makes
 * typed arrays of it. The untyped Parcelable.Creator methods only forward to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createNinePatchInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }

    public final NinePatchInfo createNinePatchInfo(Parcel in) {
        return new NinePatchInfo(in);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }
}
