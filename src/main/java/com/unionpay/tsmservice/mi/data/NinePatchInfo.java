// The UnionPay TSM SDK's data class com.unionpay.tsmservice.mi.data.NinePatchInfo: a Parcelable its creator builds.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    public NinePatchInfo() {
    }

    public NinePatchInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, so CONTENTS_FILE_DESCRIPTOR is not set
        // for this class.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
