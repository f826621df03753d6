// The UnionPay TSM SDK's data class com.unionpay.tsmservice.mi.data.TransactionDetail: a Parcelable its creator builds.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    public TransactionDetail() {
    }

    /**
     * This reads nothing, and writeToParcel writes nothing. A field added to one must go into the
     * other, in the same order.
     */
    public TransactionDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
