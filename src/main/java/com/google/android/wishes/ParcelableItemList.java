/*
 * Fixed-length array of ParcelableItem values that travels as a Parcel: writeToParcel writes the
 * count and then each item, and the Parcel constructor reads them back in that same order.
 * Equality and hash code compare the array contents element by element, so two lists with equal
 * items in equal order are equal.
 */
package com.google.android.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableItemList implements Parcelable {

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableItemListCreator();
    private final ParcelableItem[] items;

    ParcelableItemList(Parcel in) {
        // The count has to be read first to size the array, matching the int that writeToParcel
        // writes before the items.
        this.items = new ParcelableItem[in.readInt()];
        for (int i = 0; i < items.length; i++) {
            items[i] = in.readParcelable(ParcelableItem.class.getClassLoader());
        }
    }

    public ParcelableItemList(List<? extends ParcelableItem> items) {
        this.items = new ParcelableItem[items.size()];
        // toArray fills the pre-sized array in place because it already fits the list exactly.
        items.toArray(this.items);
    }

    public final int size() {
        return this.items.length;
    }

    public final ParcelableItem get(int index) {
        return this.items[index];
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableItemList.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.items, ((ParcelableItemList) obj).items);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(items.length);
        for (ParcelableItem parcelableItem : items) {
            out.writeParcelable(parcelableItem, 0);
        }
    }
}
