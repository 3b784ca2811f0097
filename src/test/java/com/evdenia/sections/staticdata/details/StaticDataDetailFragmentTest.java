/*
 * Robolectric tests of the detail screen opened over the favourites list. They cover the plain
 * text and background of a wish, adding and removing it as a favourite and finding it in the list,
 * and copy and share with their log lines. They also cover reloading a stored item, the title when
 * there is no item, and the favourite button when favourites are off. Each test starts
 * MainActivity afresh and reaches the store through AppController.
 */
package com.evdenia.sections.staticdata.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evdenia.congratulationwishes.MainActivity;
import com.evdenia.congratulationwishes.R;
import com.evdenia.sections.staticdata.list.FavStaticDataListFragment;
import com.google.android.wishes.AppController;
import com.google.android.wishes.AppManager;
import com.google.android.wishes.Config;
import com.google.android.wishes.MainLooper;
import com.google.android.wishes.StaticDataItem;
import com.google.android.wishes.StaticDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StaticDataDetailFragmentTest {
    /**
     * HTML content that reads "Happy birthday, my friend!" once its tags are dropped and it is
     * trimmed.
     */
    private static final StaticDataItem WISH =
            new StaticDataItem(42, "Happy Birthday", "For a friend", "<p>Happy <b>birthday</b>, my friend!</p>");

    private MainActivity activity;
    private StaticDataStore dao;

    /**
     * Robolectric builds a new application for each test, so the store holds only what that test
     * inserts.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dao = AppController.getInstance().getDatabase().staticDataDao();
    }

    /**
     * Opens the detail on the back stack over the list, as a tap in the list would.
     */
    private StaticDataDetailFragment open(StaticDataItem item) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_KEY_SELECTED_ITEM", item);
        activity.showFragment(StaticDataDetailFragment.newInstance(arguments), true);
        return (StaticDataDetailFragment) screen();
    }

    private Fragment screen() {
        // Fragment commits run later on the main looper; idling it applies them before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static int icon(StaticDataDetailFragment detail) {
        // Index 0 is the start drawable, the slot setIcon fills; the shadow tells which resource
        // made it.
        return shadowOf(detail.addFavBtn.getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    @Test
    public void favouriteShowsUpInTheFavouritesList() throws Exception {
        StaticDataDetailFragment detail = open(WISH);
        // The quote shows the HTML as text without tags.
        assertEquals("Happy birthday, my friend!", detail.TextView_quote.getText().toString().trim());
        assertEquals("Happy Birthday", activity.getTitle().toString());
        MainLooper.idleUntil(() -> detail.getView().getBackground() instanceof BitmapDrawable);
        assertTrue(detail.getView().getBackground() instanceof BitmapDrawable);

        // One tap stores the wish under the selected category's id, "birthday", and switches to
        // the filled star.
        detail.addFavBtn.performClick();
        assertEquals("birthday", dao.findByUuid(42L).getSectionId());
        assertEquals(R.drawable.ic_star_black_24dp, icon(detail));

        // Going back shows the list again, and it now includes the new favourite.
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        FavStaticDataListFragment list = (FavStaticDataListFragment) screen();
        TextView title = list.getView().findViewById(R.id.TextView_title);
        assertEquals("Happy Birthday", title.getText().toString());
    }

    @Test
    public void secondTapRemovesTheFavourite() {
        StaticDataDetailFragment detail = open(WISH);
        // Not stored yet, so the star starts hollow.
        assertEquals(R.drawable.ic_star_hallow_black_24dp, icon(detail));
        detail.addFavBtn.performClick();
        // The second tap deletes the row the first inserted, leaving no favourite and a hollow
        // star.
        detail.addFavBtn.performClick();
        assertNull(dao.findByUuid(42L));
        assertEquals(R.drawable.ic_star_hallow_black_24dp, icon(detail));
    }

    @Test
    public void copyAndShareCarryThePlainTextAndAreLogged() {
        StaticDataDetailFragment detail = open(WISH);
        // Copy and share both carry the tag-free text, and each logs an Analytics event with it.
        detail.copyBtn.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Happy birthday, my friend!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detail.shareBtn.performClick();
        // Sharing starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Happy birthday, my friend!", send.getStringExtra(Intent.EXTRA_TEXT));

        String logged = ShadowLog.getLogsForTag("Analytics").toString();
        assertTrue(logged, logged.contains("StaticData->copy: Happy birthday, my friend!"));
        assertTrue(logged, logged.contains("StaticData->share: Happy birthday, my friend!"));
    }

    @Test
    public void itemWithoutContentIsLoadedAndReloadReadsItAgain() {
        // Stored first, so an item opened with only id and title shows the stored content.
        dao.insert(WISH.toStaticData("birthday"));
        StaticDataDetailFragment detail = open(new StaticDataItem(42, "Happy Birthday", null, null));
        assertEquals("Happy birthday, my friend!", detail.TextView_quote.getText().toString().trim());

        // Same uuid, so the test relies on this row replacing the stored one and on reload reading
        // it.
        dao.insert(new StaticDataItem(42, "Happy Birthday", null, "<i>Many happy returns</i>").toStaticData("birthday"));
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_reload, 0);
        assertEquals("Many happy returns", detail.TextView_quote.getText().toString().trim());
    }

    @Test
    public void withoutItemTheTitleIsTheCategoryAndLeavingClearsTheListener() {
        // With no item, the title falls back to the category name.
        StaticDataDetailFragment detail = open(null);
        assertEquals("Birthday", detail.getTitle());
        // A listener set while the screen is up is gone once the screen is popped.
        AppManager.getInstance().getListenerManager().setListener(activity, this);
        activity.getFragmentManager().popBackStackImmediate();
        assertNull(AppManager.getInstance().getListenerManager().getListener());
    }

    /**
     * Shadow that turns favourites off by replacing Config.isFavouriteEnabled.
     */
    @Implements(Config.class)
    public static class FavouritesOff {
        @Implementation
        public boolean isFavouriteEnabled(Context context) {
            return false;
        }
    }

    /**
     * Config is app code, so its package must be instrumented for the shadow to apply.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = FavouritesOff.class, instrumentedPackages = "com.google.android.wishes")
    public void favouriteButtonIsHiddenWhenFavouritesAreOff() {
        // With favourites off, a plain item gets no favourite button.
        assertEquals(View.GONE, open(WISH).addFavBtn.getVisibility());
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_KEY_SELECTED_ITEM", WISH);
        // An item opened as a favourite still shows the button, so it can be removed.
        arguments.putBoolean("BUNDLE_KEY_IS_FAV", true);
        activity.showFragment(StaticDataDetailFragment.newInstance(arguments), true);
        assertEquals(View.VISIBLE, ((StaticDataDetailFragment) screen()).addFavBtn.getVisibility());
    }
}
