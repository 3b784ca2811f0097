/*
 * Ads manager variant whose createRequest ignores the given listener set and always returns a load
 * emitter built on an empty set, so no load listener is attached.
 */
package com.google.android.wishes;

import android.view.View;

import java.util.Collections;
import java.util.Set;

final class EmptyAdsManager extends AdsManager {
    EmptyAdsManager(AdLoaderComponent owner, View adView, com.google.android.gms.internal.ads.jf viewabilitySettings,
            AdEventCallback eventCallback, AdScheduler scheduler) {
        super(adView, null, eventCallback, scheduler);
    }

    @Override
    public final AdLoadEmitter createRequest(Set<ListenerPair<AdLoadListener>> eventListeners) {
        return new AdLoadEmitter(Collections.emptySet());
    }
}
