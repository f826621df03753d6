/*
 * Unparcels AppStatus values. The generic Creator entry points return the results of typed
 * helpers, which hand the parcel to AppStatus's constructor or allocate an AppStatus array of the
 * given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class AppStatusCreator
    implements android.os.Parcelable.Creator
{

    public AppStatusCreator()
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

    public final AppStatus createItem(Parcel parcel)
    {
        return new AppStatus(parcel);
    }

    public final AppStatus[] createArray(int size)
    {
        return new AppStatus[size];
    }
}
