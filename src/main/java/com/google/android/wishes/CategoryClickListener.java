package com.google.android.wishes;

import android.view.View;

import java.util.List;

/**
 * Callback for a tapped category view together with its images.
 */
public interface CategoryClickListener {
    void onCategoryClick(View view, List<Object> images);
}
