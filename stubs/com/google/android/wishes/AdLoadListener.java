// Stand-in for the ad SDK's load listener.
package com.google.android.wishes;

public interface AdLoadListener {
    void onAdLoaded();
}
