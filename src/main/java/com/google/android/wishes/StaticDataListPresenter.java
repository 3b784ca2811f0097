/*
 * Reads a category's favourite rows from the store on the calling thread, turns them into items
 * for the list view, and pushes the detail screen for a tapped item.
 */
package com.google.android.wishes;

import android.os.Bundle;

import com.evdenia.sections.staticdata.details.StaticDataDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a category's favourites, all or by title, and opens one on the detail screen.
 */
public class StaticDataListPresenter {
    private final BaseActivity activity;
    private final StaticDataListView view;

    public StaticDataListPresenter(BaseActivity activity, StaticDataListView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadFavourites(Category category, String query, LoadCallback callback) {
        // onStart and onComplete both run within this call, because the load is synchronous.
        callback.onStart();
        StaticDataStore store = AppController.getInstance().getDatabase().staticDataDao();
        // A null or empty query lists the whole section; any other text filters titles within it.
        List<StaticData> rows = query == null || query.isEmpty()
                ? store.findBySection(category.getId())
                : store.findBySectionAndTitle(category.getId(), query);
        List<StaticDataItem> items = new ArrayList<>();
        for (StaticData row : rows) items.add(StaticDataItem.fromStaticData(row));
        // The status is always true on this path.
        view.onItemsLoaded(new StaticDataResponse(true, items));
        callback.onComplete(true);
    }

    public void openItem(StaticDataItem item, boolean favourite) {
        Bundle arguments = new Bundle();
        // The detail screen reads the item and its favourite flag back from these keys.
        arguments.putParcelable("BUNDLE_KEY_SELECTED_ITEM", item);
        arguments.putBoolean("BUNDLE_KEY_IS_FAV", favourite);
        // On the back stack, so going back returns to this list.
        activity.showFragment(StaticDataDetailFragment.newInstance(arguments), true);
    }
}
