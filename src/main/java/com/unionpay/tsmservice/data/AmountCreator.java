/*
 * Rebuilds Amount objects from an Android Parcel. The untyped Parcelable.Creator methods delegate
 * to typed helpers: one passes the parcel to Amount's constructor, and the other allocates an
 * Amount array of nulls.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class AmountCreator
    implements android.os.Parcelable.Creator
{

    public AmountCreator()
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

    public final Amount createItem(Parcel parcel)
    {
        return new Amount(parcel);
    }

    public final Amount[] createArray(int size)
    {
        return new Amount[size];
    }
}
