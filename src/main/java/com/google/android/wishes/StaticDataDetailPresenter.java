/*
 * Each call looks the item up by id in the favourites store, fetched anew each time; results go
 * back through the view's callbacks.
 */
package com.google.android.wishes;

import android.content.Intent;
import android.text.Html;

import com.evdenia.congratulationwishes.R;

/**
 * Favourite state, texts and sharing of one item; the item is read again from the favourites.
 */
public class StaticDataDetailPresenter {
    private final BaseActivity activity;
    private final StaticDataDetailView view;

    public StaticDataDetailPresenter(BaseActivity activity, StaticDataDetailView view, StaticDataItem item) {
        this.activity = activity;
        this.view = view;
    }

    private StaticDataStore store() {
        return AppController.getInstance().getDatabase().staticDataDao();
    }

    public boolean isFavourite(long id) {
        return store().findByUuid(id) != null;
    }

    /**
     * Stores the item under the selected category, or removes it when stored; the icon follows.
     */
    public void toggleFavourite(StaticDataItem item) {
        // A stored row means it is a favourite and is removed; otherwise a new row is filed under
        // the selected category's id.
        StaticData row = store().findByUuid(item.getId());
        if (row == null)
            store().insert(item.toStaticData(AppManager.getInstance().getConfig().getSelectedCategory(activity).getId()));
        else
            store().delete(row);
        // A null row means the item was just inserted, so the filled icon is shown; after a delete
        // the hollow one is.
        view.setFavouriteIcon(row == null);
    }

    /**
     * Reads the item again; one that is not stored comes back as given.
     */
    public void loadItem(StaticDataItem item) {
        StaticData row = store().findByUuid(item.getId());
        // A stored row wins, so an item passed without content gets the stored HTML.
        view.onItemLoaded(row != null ? StaticDataItem.fromStaticData(row) : item);
    }

    public String getDisplayText(StaticDataItem item) {
        return item.getContent();
    }

    public String getCopyText(StaticDataItem item) {
        // Tags are dropped and trim removes the newlines a closing paragraph leaves: "<p>Happy
        // <b>birthday</b>!</p>" gives "Happy birthday!".
        return Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    public String getShareText(StaticDataItem item) {
        return getCopyText(item);
    }

    public void share(StaticDataItem item, String text) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text);
        // Wrapped in a chooser titled with the share string, so the user picks the target app.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
