/*
 * Sends each event and its value to the platform log under the Analytics tag, as "event: value".
 */
package com.google.android.wishes;

import android.content.Context;
import android.util.Log;

/**
 * Writes events to the log in place of an analytics service.
 */
public class Analytics {

    public void logEvent(Context context, String event, String value) {
        Log.i("Analytics", event + ": " + value);
    }
}
