/*
 * Checks that CategoryAdapter shows each StickerCategory as a row with its title and an icon,
 * hands the category's image list to a click listener, and keeps its rows on a null or empty
 * update. Each test gets a fresh activity, list and adapter. Icons load on a worker thread, so
 * iconPixel waits through MainLooper for the decoded bitmap and samples one pixel to tell which
 * asset was used.
 */
package com.google.android.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.congratulationwishes.MainActivity;
import com.evdenia.congratulationwishes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode decodes images into real pixels, which the colour checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryAdapterTest {
    /**
     * Expected pixel of bg_list.png; the next constant is the one for bg_detail.png.
     */
    private static final int LIST_BACKGROUND = 0xFFFFF8E1;
    private static final int DETAIL_BACKGROUND = 0xFFE3F2FD;

    private RecyclerView list;
    private CategoryAdapter adapter;

    @Before
    public void showList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
        adapter = new CategoryAdapter(activity);
        list.setAdapter(adapter);
    }

    private ImageView icon(int row) {
        return list.getChildAt(row).findViewById(R.id.imgToolIcon);
    }

    /**
     * Waits for a BitmapDrawable 32 pixels wide, the decoded asset; if it never comes, the cast or
     * getBitmap below fails the test.
     */
    private int iconPixel(int row) throws InterruptedException {
        MainLooper.idleUntil(() -> icon(row).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon(row).getDrawable()).getBitmap().getWidth() == 32);
        return ((BitmapDrawable) icon(row).getDrawable()).getBitmap().getPixel(5, 5);
    }

    private static List<Object> images(Object... urls) {
        return new ArrayList<>(List.of(urls));
    }

    @Test
    public void rowsShowTitleAndIconAndHandImagesOnClick() throws Exception {
        List<Object> birthdayImages = images("https://example.invalid/cake.png");
        adapter.setCategories(List.of(new StickerCategory("Birthday", "bg_detail.png", birthdayImages),
                new StickerCategory("Love", "file:///android_asset/bg_list.png", images())));

        // Rows are the list's children in item order, because this RecyclerView adds one view per
        // item right away.
        assertEquals("Love", ((TextView) list.getChildAt(1).findViewById(R.id.txtTool)).getText().toString());
        assertEquals(DETAIL_BACKGROUND, iconPixel(0));
        assertEquals(LIST_BACKGROUND, iconPixel(1));

        List<List<Object>> clicked = new ArrayList<>();
        adapter.setClickListener((view, imgs) -> clicked.add(imgs));
        list.getChildAt(0).performClick();
        // The listener receives the category's own list, not a copy.
        assertSame(birthdayImages, clicked.get(0));
    }

    @Test
    public void iconFallsBackToTheFirstImageElseNothingLoads() throws Exception {
        // A blank icon name counts as none, so the first image is loaded instead.
        adapter.setCategories(List.of(new StickerCategory("Wedding", " ", images("bg_list.png", "bg_detail.png")),
                new StickerCategory("Plain", null, images())));

        assertEquals(LIST_BACKGROUND, iconPixel(0));
        assertNull(icon(1).getDrawable());
    }

    @Test
    public void nullOrEmptyCategoriesKeepWhatIsShownAndClicksNeedAListener() {
        adapter.setCategories(List.of(new StickerCategory("Birthday", null, images())));
        // Null and empty lists both leave the row already shown.
        adapter.setCategories(null);
        adapter.setCategories(new ArrayList<>());

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        // Clicking with no listener set must not throw.
        row.performClick();
        assertEquals("Birthday", ((TextView) row.findViewById(R.id.txtTool)).getText().toString());
    }
}
