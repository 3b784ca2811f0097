/*
 * Builds background image addresses from stored names against the base_url string.
 */
package com.google.android.wishes;

import android.content.Context;
import android.net.Uri;

import com.evdenia.congratulationwishes.R;

/**
 * Makes image paths absolute: a URL with a scheme stays, a relative path goes under the base URL.
 */
public class UrlResolver {

    public String resolve(Context context, String path) {
        // A path with a scheme, such as http, is already absolute.
        if (Uri.parse(path).getScheme() != null) return path;
        // One leading slash is dropped, so "/img/a.png" and "img/a.png" both give base_url
        // followed by "img/a.png".
        return context.getString(R.string.base_url) + (path.startsWith("/") ? path.substring(1) : path);
    }
}
