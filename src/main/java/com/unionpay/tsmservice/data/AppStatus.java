// The UnionPay TSM SDK's data class com.unionpay.tsmservice.data.AppStatus: a Parcelable its creator builds.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppStatusCreator();

    public AppStatus() {
    }

    public AppStatus(Parcel in) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, so CONTENTS_FILE_DESCRIPTOR is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
