/*
 * Opens the app on the favourites list of the category that Config names, passing that category to
 * the list fragment as a Parcelable under the selected-item key.
 */
package com.evdenia.congratulationwishes;

import android.os.Bundle;

import com.evdenia.sections.staticdata.list.FavStaticDataListFragment;
import com.google.android.wishes.AppManager;
import com.google.android.wishes.BaseActivity;

/**
 * The start: the favourites of the selected category.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start; after a restore the fragment manager brings the list back, and
        // showing it again would replace it with a fresh instance.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("BUNDLE_KEY_SELECTED_ITEM", AppManager.getInstance().getConfig().getSelectedCategory(this));
            showFragment(FavStaticDataListFragment.newInstance(arguments), false);
        }
    }
}
