/*
 * Immutable wish that travels between screens as a Parcelable and converts to and from a
 * favourites row, whose propertyMap carries the HTML content as JSON.
 */
package com.google.android.wishes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One wish: id, title, description and its HTML content.
 */
public class StaticDataItem implements Parcelable {
    public static final Creator<StaticDataItem> CREATOR = new Creator<StaticDataItem>() {
        @Override
        public StaticDataItem createFromParcel(Parcel in) {
            // Reads id, title, description and content in the order writeToParcel writes them;
            // change both sides together.
            return new StaticDataItem(in.readLong(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public StaticDataItem[] newArray(int size) {
            return new StaticDataItem[size];
        }
    };

    private final long id;
    private final String title;
    private final String description;
    private final String content;

    public StaticDataItem(long id, String title, String description, String content) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    /**
     * The item of a favourites row; its content comes from the row's propertyMap.
     */
    public static StaticDataItem fromStaticData(StaticData data) {
        String content = null;
        try {
            // A null propertyMap and a missing key both leave content null, because the optString
            // fallback is null, not an empty string.
            if (data.getPropertyMap() != null) content = new JSONObject(data.getPropertyMap()).optString("content", null);
        } catch (JSONException e) {
            // a malformed propertyMap leaves the content empty
        }
        // The row's uuid is unboxed to the long id here, so the row must have one.
        return new StaticDataItem(data.getUuid(), data.getTitle(), data.getDescription(), content);
    }

    /**
     * The favourites row for this item under the given section.
     */
    public StaticData toStaticData(String sectionId) {
        StaticData data = new StaticData();
        // The item id becomes the primary key, so an item maps to one row.
        data.setUuid(id);
        data.setSectionId(sectionId);
        data.setTitle(title);
        data.setDescription(description);
        try {
            // org.json drops a key put with a null value, so null content is stored as {} and read
            // back as null.
            data.setPropertyMap(new JSONObject().put("content", content).toString());
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and neither can occur here,
            // so the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return data;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(title);
        out.writeString(description);
        out.writeString(content);
    }
}
