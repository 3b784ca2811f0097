/*
 * Launches MainActivity the way the launcher does and checks that the favourites list of the
 * configured category is on screen with its title. It then prints the title and visible rows and
 * renders the whole window to a PNG. Native graphics mode makes the decor view draw real pixels
 * into the bitmap.
 */
package com.evdenia.congratulationwishes;

import static org.junit.Assert.assertEquals;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.sections.staticdata.list.FavStaticDataListFragment;
import com.google.android.wishes.MainLooper;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, as the launcher does it. Run alone (README) it prints the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startShowsFavouritesOfSelectedCategory() throws Exception {
        // setup runs create, start and resume and makes the activity visible, so onCreate has
        // already shown the list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list sits in the content view that showFragment replaces.
        FavStaticDataListFragment list = (FavStaticDataListFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // Waits until the list view has a background, so the checks and the picture include it.
        MainLooper.idleUntil(() -> list.getView().getBackground() != null);
        // onResume copies the fragment's title onto the activity, so both read the same text.
        assertEquals("Favourites Birthday", activity.getTitle().toString());
        assertEquals("Favourites Birthday", list.getTitle());

        System.out.println("Title: " + activity.getTitle());
        // Only the rows laid out on screen are children of the RecyclerView.
        RecyclerView rows = list.getView().<SuperRecyclerView>findViewById(R.id.RecyclerView_quotes).getRecyclerView();
        System.out.println("Rows: " + rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.TextView_title)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.TextView_description)).getText());
        }
        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, so the whole window fits.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(screen));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
