/*
 * Rebuilds TransactionDetail objects during unparceling. createFromParcel and newArray delegate to
 * typed helpers, which hand the parcel to TransactionDetail's constructor or allocate a
 * TransactionDetail array of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class TransactionDetailCreator
    implements android.os.Parcelable.Creator
{

    public TransactionDetailCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createItem(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return createArray(size);
    }

    public final TransactionDetail createItem(Parcel parcel)
    {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] createArray(int size)
    {
        return new TransactionDetail[size];
    }
}
