package com.google.android.wishes;

/**
 * Receives the result of one favourites load for display.
 */
public interface StaticDataListView {
    void onItemsLoaded(StaticDataResponse response);
}
