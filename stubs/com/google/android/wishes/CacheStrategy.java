// Stand-in for the image loader's disk cache strategy: the loader here keeps no cache.
package com.google.android.wishes;

public enum CacheStrategy {
    ALL
}
