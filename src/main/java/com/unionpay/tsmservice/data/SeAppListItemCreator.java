/*
 * Reads SeAppListItem instances back out of a Parcel. The untyped Creator methods forward to typed
 * helpers that construct an SeAppListItem from the parcel or allocate a null-filled SeAppListItem
 * array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

final class SeAppListItemCreator
    implements android.os.Parcelable.Creator
{

    public SeAppListItemCreator()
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

    public final SeAppListItem createItem(Parcel parcel)
    {
        return new SeAppListItem(parcel);
    }

    public final SeAppListItem[] createArray(int size)
    {
        return new SeAppListItem[size];
    }
}
