/*
 * Builds TransactionDetail objects from a Parcel through TransactionDetail's Parcel constructor,
 * and makes typed arrays of it. The untyped Parcelable.Creator methods only forward to the typed
 * ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return createTransactionDetail(in);
    }

    public final TransactionDetail createTransactionDetail(Parcel in) {
        return new TransactionDetail(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}
