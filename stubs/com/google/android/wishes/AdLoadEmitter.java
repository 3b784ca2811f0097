// Stand-in for the ad SDK's load emitter: tells each of its listeners that the ad loaded.
package com.google.android.wishes;

import java.util.Set;

public class AdLoadEmitter {
    private final Set<ListenerPair<AdLoadListener>> listeners;

    public AdLoadEmitter(Set<ListenerPair<AdLoadListener>> listeners) {
        this.listeners = listeners;
    }

    public void onAdLoaded() {
        for (ListenerPair<AdLoadListener> pair : listeners) {
            pair.listener.onAdLoaded();
        }
    }
}
