// The UnionPay TSM SDK's data class com.unionpay.tsmservice.data.AppDetail: a Parcelable its creator builds.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    public AppDetail() {
    }

    /**
     * This reads nothing, and writeToParcel writes nothing. Any field added must go into both, in
     * the same order.
     */
    public AppDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
