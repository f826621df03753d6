/*
 * Restores SeAppDetail objects from a Parcel. The Creator interface methods delegate to typed
 * helpers that pass the parcel to SeAppDetail's constructor or allocate an empty SeAppDetail
 * array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class SeAppDetailCreator
    implements android.os.Parcelable.Creator
{

    public SeAppDetailCreator()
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

    public final SeAppDetail createItem(Parcel parcel)
    {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] createArray(int size)
    {
        return new SeAppDetail[size];
    }
}
