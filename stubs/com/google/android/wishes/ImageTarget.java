// Stand-in for the image loader's target: where a loaded resource goes.
package com.google.android.wishes;

import android.graphics.drawable.Drawable;

public interface ImageTarget<Z> {
    default void onLoadStarted(Drawable placeholder) {
    }

    void onResourceReady(Z resource, ImageTransition<? super Z> transition);

    void onLoadCleared(Drawable placeholder);
}
