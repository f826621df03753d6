/*
 * Builds UpdateInfo objects from a Parcel through UpdateInfo's Parcel constructor, and makes typed
 * arrays of it. The untyped Parcelable.Creator methods only forward to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createUpdateInfo(in);
    }

    public final UpdateInfo createUpdateInfo(Parcel in) {
        return new UpdateInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}
