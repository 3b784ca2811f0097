/*
 * Parcelable id and name pair that can travel in a fragment's argument Bundle; its id is the
 * section key favourites are filed under.
 */
package com.google.android.wishes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category of wishes: its id and name.
 */
public class Category implements Parcelable {
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // Reads id then name, the order writeToParcel writes them; changing one side alone
            // swaps the two fields.
            return new Category(in.readString(), in.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private final String id;
    private final String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
    }
}
