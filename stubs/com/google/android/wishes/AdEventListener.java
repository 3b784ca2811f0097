// Stand-in for the ad SDK's listener of ad events.
package com.google.android.wishes;

public interface AdEventListener {
    void onEvent(AdEvent event);

    void onStateChanged();

    void onLeftApplication();
}
