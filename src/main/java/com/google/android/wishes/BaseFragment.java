/*
 * Subclasses supply getTitle, which is copied onto the host activity's title each time the screen
 * resumes.
 */
package com.google.android.wishes;

import androidx.fragment.app.Fragment;

/**
 * A screen: the activity's title follows the fragment on show.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getTitle();

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getTitle());
    }
}
