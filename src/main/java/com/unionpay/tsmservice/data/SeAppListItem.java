// The UnionPay TSM SDK's data class com.unionpay.tsmservice.data.SeAppListItem: a Parcelable its creator builds.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    public SeAppListItem() {
    }

    public SeAppListItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, so CONTENTS_FILE_DESCRIPTOR is not set
        // in the flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
