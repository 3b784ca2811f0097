/*
 * Robolectric tests of the favourites list that MainActivity opens. Three wishes are stored, two
 * under birthday and one under wedding, and only the birthday ones may show. A tap opens the
 * detail and back returns to the list. The search field filters by title, and closing it lists
 * everything again. The row holder's view bindings fail with the field's name and unbind only
 * once.
 */
package com.evdenia.sections.staticdata.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdenia.congratulationwishes.MainActivity;
import com.evdenia.congratulationwishes.R;
import com.evdenia.sections.staticdata.details.StaticDataDetailFragment;
import com.google.android.wishes.AppController;
import com.google.android.wishes.AppManager;
import com.google.android.wishes.MainLooper;
import com.google.android.wishes.StaticDataItem;
import com.google.android.wishes.StaticDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavStaticDataListFragmentTest {
    private MainActivity activity;

    @Before
    public void storeFavouritesAndStart() {
        // Rows go in before the activity starts, so its first load already finds them.
        StaticDataStore dao = AppController.getInstance().getDatabase().staticDataDao();
        dao.insert(new StaticDataItem(1, "Happy Birthday", "For a friend", "<p>Happy</p>").toStaticData("birthday"));
        dao.insert(new StaticDataItem(2, "Sweet Sixteen", "For a niece", "<p>Sweet</p>").toStaticData("birthday"));
        // Filed under another section, so it never appears in the birthday list, even when a
        // search matches its title.
        dao.insert(new StaticDataItem(3, "Wedding Bells", "For a couple", "<p>Bells</p>").toStaticData("wedding"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment screen() {
        // Idles the main looper so pending fragment commits are applied first.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Each visible row as "title | description", read from the RecyclerView's children.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (View row : children(((FavStaticDataListFragment) screen()).recyclerView.getRecyclerView())) {
            rows.add(((TextView) row.findViewById(R.id.TextView_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.TextView_description)).getText());
        }
        return rows;
    }

    private static List<View> children(android.view.ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
        return children;
    }

    private SearchView searchView() {
        // The search field is the action view of the search item in the activity's options menu.
        return (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void listsTheCategorysFavouritesAndOpensOne() throws Exception {
        FavStaticDataListFragment list = (FavStaticDataListFragment) screen();
        assertEquals(List.of("Happy Birthday | For a friend", "Sweet Sixteen | For a niece"), rows());
        TextView title = list.recyclerView.getRecyclerView().getChildAt(0).findViewById(R.id.TextView_title);
        // Rows use the typeface built from Config.
        assertEquals(AppManager.getInstance().getConfig().getTypeface(activity), title.getTypeface());
        // The load has completed, so the refresh spinner is off.
        assertFalse(list.recyclerView.getSwipeToRefresh().isRefreshing());
        assertEquals("Favourites Birthday", activity.getTitle().toString());
        MainLooper.idleUntil(() -> list.getView().getBackground() instanceof BitmapDrawable);
        assertTrue(list.getView().getBackground() instanceof BitmapDrawable);

        // On this screen the favourites menu item only shows a toast.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_myfavorites, 0);
        assertEquals("show my favourites page", ShadowToast.getTextOfLatestToast());

        // Tapping the second row opens its item flagged as a favourite, and the activity title
        // becomes the item's.
        list.recyclerView.getRecyclerView().getChildAt(1).performClick();
        StaticDataDetailFragment detail = (StaticDataDetailFragment) screen();
        assertEquals(2, ((StaticDataItem) detail.getArguments().getParcelable("BUNDLE_KEY_SELECTED_ITEM")).getId());
        assertTrue(detail.getArguments().getBoolean("BUNDLE_KEY_IS_FAV"));
        assertEquals("Sweet Sixteen", activity.getTitle().toString());

        // back, as the platform's onBackPressed does it (Robolectric's shadow only finishes)
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        assertEquals(FavStaticDataListFragment.class, screen().getClass());
        // Back on the list, both favourites are listed again.
        assertEquals(2, rows().size());
    }

    @Test
    public void searchReloadsByTitleAndCloseShowsAll() {
        screen();
        SearchView search = searchView();
        search.setIconified(false);
        // Typing alone, without submitting, reloads the list: "birth" keeps only Happy Birthday.
        search.setQuery("birth", false);
        assertEquals(List.of("Happy Birthday | For a friend"), rows());
        // Case is ignored: "SWEET" finds Sweet Sixteen.
        search.setQuery("SWEET", true);
        assertEquals(List.of("Sweet Sixteen | For a niece"), rows());
        // "bells" matches Wedding Bells, but that row is in another section, so nothing shows.
        search.setQuery("bells", true);
        assertEquals(List.of(), rows());

        // The platform names the close button search_close_btn, so its id is looked up at run
        // time.
        View close = search.findViewById(activity.getResources().getIdentifier("search_close_btn", "id", "android"));
        // The first click clears the text and the second closes the field; after that all rows
        // show and the query is empty.
        close.performClick();
        close.performClick();
        assertEquals(2, rows().size());
        assertEquals("", ((FavStaticDataListFragment) screen()).query);
    }

    /**
     * The holder's bindings are checked as soon as it is built.
     */
    @Test
    public void bindingsFailNamingTheFieldAndUnbindOnce() {
        FrameLayout missing = new FrameLayout(activity);
        // A layout without the title view fails, and the message names the field.
        assertBindFails(missing, "field 'TextView_title'");
        FrameLayout wrongType = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.TextView_title);
        ImageView description = new ImageView(activity);
        description.setId(R.id.TextView_description);
        wrongType.addView(title);
        wrongType.addView(description);
        // A description view that is an ImageView fails the type check.
        assertBindFails(wrongType, "field 'TextView_description' was of the wrong type");

        View row = activity.getLayoutInflater().inflate(R.layout.staticdata_list_item, null);
        // A real row layout binds; unbinding a second time throws.
        Unbinder unbinder = ButterKnife.bind(new StaticDataListAdapter.ViewHolder(row), row);
        unbinder.unbind();
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }

    /**
     * Passes only when building the holder throws an IllegalStateException whose message contains
     * the given text.
     */
    private void assertBindFails(View view, String message) {
        try {
            new StaticDataListAdapter.ViewHolder(view);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(message));
        }
    }
}
