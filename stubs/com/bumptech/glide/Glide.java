// Stand-in for com.bumptech.glide.Glide: reads an image URL on a worker thread and delivers the bitmap on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.wishes.BitmapImageViewTarget;
import com.google.android.wishes.CacheStrategy;
import com.google.android.wishes.ImageTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Function;

public final class Glide {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private String url;
    private int placeholderId;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public static Glide with(Fragment fragment) {
        return new Glide(fragment.getActivity());
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /**
     * Ignores the strategy; nothing is cached, unlike Glide.
     */
    public Glide diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        start(new BitmapImageViewTarget(view), bitmap -> bitmap);
    }

    public void into(ImageTarget<Drawable> target) {
        start(target, bitmap -> new BitmapDrawable(context.getResources(), bitmap));
    }

    // A URL that can't be read or decoded leaves the placeholder.
    private <Z> void start(ImageTarget<Z> target, Function<Bitmap, Z> convert) {
        target.onLoadStarted(placeholderId == 0 ? null : context.getDrawable(placeholderId));
        Handler main = new Handler(Looper.getMainLooper());
        // Each request gets a new thread and is never cancelled when another load targets the same
        // view, unlike Glide.
        new Thread(() -> {
            Bitmap bitmap = read();
            if (bitmap != null) main.post(() -> target.onResourceReady(convert.apply(bitmap), null));
        }).start();
    }

    private Bitmap read() {
        try (InputStream in = url.startsWith(ASSET_PREFIX)
                ? context.getAssets().open(url.substring(ASSET_PREFIX.length()))
                : new URL(url).openStream()) {
            // Decodes at full size, where Glide downsamples to the target.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
