/*
 * Turns Parcel data back into AppDetail instances. createFromParcel and newArray forward to typed
 * helpers that construct an AppDetail from the parcel or allocate a null-filled AppDetail array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class AppDetailCreator implements android.os.Parcelable.Creator
{

    public AppDetailCreator()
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

    public final AppDetail createItem(Parcel parcel)
    {
        return new AppDetail(parcel);
    }

    public final AppDetail[] createArray(int size)
    {
        return new AppDetail[size];
    }
}
