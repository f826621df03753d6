/*
 * Recreates MessageDetail objects from a Parcel. Both Parcelable.Creator methods call typed
 * helpers, which construct a MessageDetail from the parcel or allocate a MessageDetail array whose
 * slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class MessageDetailCreator
    implements android.os.Parcelable.Creator
{

    public MessageDetailCreator()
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

    public final MessageDetail createItem(Parcel parcel)
    {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] createArray(int size)
    {
        return new MessageDetail[size];
    }
}
