// Stand-in for the ad SDK's event dispatcher: the emitters it is built from, and the callbacks a subclass gives.
package com.google.android.wishes;

public abstract class AdEventDispatcher {

    public AdEventDispatcher(AdClickEmitter clickEmitter, AdImpressionEmitter impressionEmitter, AdOpenEmitter openEmitter,
            AdLoadEmitter loadEmitter, AppEventEmitter appEventEmitter, AdCloseEmitter closeEmitter,
            com.google.android.gms.internal.ads.am adSettings, AdMetadataEmitter metadataEmitter,
            MediaEventEmitter mediaHandler) {
    }

    public abstract void forwardEvent(AdEvent event);

    public abstract void forwardEventFrom(AdEventData data);

    public abstract void notifyClosed();

    public abstract void notifyLeft();

    public abstract void notifyOpened();
}
