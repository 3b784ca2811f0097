/*
 * A single slot for one listener object; each setListener call replaces it.
 */
package com.google.android.wishes;

import android.content.Context;

/**
 * Holds the listener of the screen on show; a screen clears it when it goes.
 */
public class ListenerManager {
    /**
     * Null until a screen sets one, and again after a screen clears it.
     */
    private Object listener;

    public void setListener(Context context, Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }
}
