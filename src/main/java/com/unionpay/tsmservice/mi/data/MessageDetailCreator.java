/*
 * Builds MessageDetail objects from a Parcel through MessageDetail's Parcel constructor, and makes
 * typed arrays of it. The untyped Parcelable.Creator methods only forward to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createMessageDetail(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }

    public final MessageDetail createMessageDetail(Parcel in) {
        return new MessageDetail(in);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}
