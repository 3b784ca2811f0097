/*
 * Immutable string wrapper that can be parcelled and used in sets or as a map key, since items
 * with the same text are equal.
 */
package com.google.android.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One entry of a ParcelableItemList: a value that compares by content.
 */
public final class ParcelableItem implements Parcelable {
    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel in) {
            return new ParcelableItem(in.readString());
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };

    private final String value;

    public ParcelableItem(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals also makes two items that hold null equal.
        return obj instanceof ParcelableItem && Objects.equals(value, ((ParcelableItem) obj).value);
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, as equals needs; null hashes to 0.
        return Objects.hashCode(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
