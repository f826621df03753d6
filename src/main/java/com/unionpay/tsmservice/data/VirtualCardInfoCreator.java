/*
 * Recreates VirtualCardInfo objects from a Parcel. Each Parcelable.Creator method calls a typed
 * helper, which either constructs a VirtualCardInfo from the parcel or allocates a VirtualCardInfo
 * array whose slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class VirtualCardInfoCreator
    implements android.os.Parcelable.Creator
{

    public VirtualCardInfoCreator()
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

    public final VirtualCardInfo createItem(Parcel parcel)
    {
        return new VirtualCardInfo(parcel);
    }

    public final VirtualCardInfo[] createArray(int size)
    {
        return new VirtualCardInfo[size];
    }
}
