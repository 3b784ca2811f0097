/*
 * Reads backgrounds, typeface, the favourites switch and the selected category from string and
 * boolean resources on every call; nothing is cached.
 */
package com.google.android.wishes;

import android.content.Context;
import android.graphics.Typeface;

import com.evdenia.congratulationwishes.R;

/**
 * The app's settings, read from res/values.
 */
public class Config {

    public String getListBackgroundName(Context context) {
        return context.getString(R.string.list_background);
    }

    public String getDetailBackgroundName(Context context) {
        return context.getString(R.string.detail_background);
    }

    public Typeface getTypeface(Context context) {
        // A normal-style typeface from the family name in typeface_family.
        return Typeface.create(context.getString(R.string.typeface_family), Typeface.NORMAL);
    }

    public boolean isFavouriteEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.favourites_enabled);
    }

    public Category getSelectedCategory(Context context) {
        // A new Category on every call; Category has no equals, so compare ids, not instances.
        return new Category(context.getString(R.string.selected_category_id), context.getString(R.string.selected_category_name));
    }
}
