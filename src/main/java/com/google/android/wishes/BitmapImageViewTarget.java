/*
 * Image-view target for bitmaps: setResource shows each delivered bitmap by calling setImageBitmap
 * on the wrapped view.
 */
package com.google.android.wishes;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
