/*
 * Display contract for one item's detail screen: it receives the item's favourite state and the
 * loaded item.
 */
package com.google.android.wishes;

public interface StaticDataDetailView {
    void setFavouriteIcon(boolean isFav);

    void onItemLoaded(StaticDataItem item);
}
