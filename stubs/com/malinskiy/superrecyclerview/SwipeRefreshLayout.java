// Stand-in for SuperRecyclerView's swipe-to-refresh layout: a frame that shows a spinner while refreshing.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Unlike the real layout, swiping here never starts a refresh; only setRefreshing shows the
 * spinner.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private final ProgressBar spinner;

    public SwipeRefreshLayout(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        spinner.bringToFront();
    }

    public boolean isRefreshing() {
        return spinner.getVisibility() == View.VISIBLE;
    }
}
