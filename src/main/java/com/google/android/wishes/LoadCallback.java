package com.google.android.wishes;

/**
 * Brackets one load: onStart before it, onComplete with the result after.
 */
public interface LoadCallback {
    void onStart();

    void onComplete(boolean success, String... params);
}
