/*
 * Rebuilds a ParcelableItemList by handing the whole parcel to its parcel constructor.
 */
package com.google.android.wishes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableItemList back from its parcel form.
 */
public final class ParcelableItemListCreator implements Parcelable.Creator<ParcelableItemList> {

    @Override
    public ParcelableItemList createFromParcel(Parcel in) {
        // That constructor must read fields in the order the list wrote them.
        return new ParcelableItemList(in);
    }

    @Override
    public ParcelableItemList[] newArray(int size) {
        return new ParcelableItemList[size];
    }
}
