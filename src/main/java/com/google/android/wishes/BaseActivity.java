/*
 * Screens are swapped whole into the window's content view, and each swap can be undone with back.
 */
package com.google.android.wishes;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * An activity whose screens are fragments.
 */
public class BaseActivity extends Activity {

    /**
     * Shows the fragment in place of the current screen, on the back stack when asked.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
        // Unnamed entry; popping it brings the replaced fragment back.
        if (addToBackStack) transaction.addToBackStack(null);
        // The commit runs later on the main thread, so the new fragment can't be found until the
        // looper runs.
        transaction.commit();
    }
}
