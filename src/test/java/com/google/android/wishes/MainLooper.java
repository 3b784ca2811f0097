/*
 * Alternately runs queued main-thread tasks and sleeps 10 ms until the condition holds, giving up
 * silently after 200 tries, so callers must still assert the result themselves.
 */
package com.google.android.wishes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main thread's tasks until a worker thread's result has arrived. */
public final class MainLooper {

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
