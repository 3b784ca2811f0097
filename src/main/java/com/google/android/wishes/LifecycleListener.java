/*
 * Two no-argument callbacks, start and stop, for implementers to handle.
 */
package com.google.android.wishes;

public interface LifecycleListener {
    void start();

    void stop();
}
