// Stand-in for the ad SDK's ads manager: builds load requests.
package com.google.android.wishes;

import android.view.View;

import java.util.Set;

public abstract class AdsManager {

    public AdsManager(View adView, com.google.android.gms.internal.ads.jf viewabilitySettings, AdEventCallback eventCallback,
            AdScheduler scheduler) {
    }

    public abstract AdLoadEmitter createRequest(Set<ListenerPair<AdLoadListener>> eventListeners);
}
