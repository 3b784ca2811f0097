/*
 * Adapts the dispatcher's forwarding hooks onto one AdEventListener: the constructor hands every
 * emitter and the settings to the superclass, and each overridden hook calls a single listener
 * method. Both close and open notifications map to onStateChanged.
 */
package com.google.android.wishes;

public class AdListenerAdapter extends AdEventDispatcher {

	private final AdEventListener listener;

	public AdListenerAdapter(AdClickEmitter clickEmitter, AdImpressionEmitter impressionEmitter, AdOpenEmitter openEmitter,
			AdLoadEmitter loadEmitter, MediaEventEmitter mediaHandler, AppEventEmitter appEventEmitter,
			com.google.android.gms.internal.ads.am adSettings, AdCloseEmitter closeEmitter, AdEventListener listener,
			AdMetadataEmitter metadataEmitter) {
		// The superclass takes these arguments in a different order than this constructor, with
		// the media handler last, so reordering either list must keep them matched.
		super(clickEmitter, impressionEmitter, openEmitter, loadEmitter, appEventEmitter, closeEmitter, adSettings,
				metadataEmitter, mediaHandler);
		this.listener = listener;
	}

	@Override
	public final void forwardEvent(AdEvent event) {
		listener.onEvent(event);
	}

	@Override
	public final void forwardEventFrom(AdEventData data) {
		// Only the type and amount are copied from the data into a fresh AdEvent before it is
		// forwarded.
		listener.onEvent(new AdEvent(data.getType(), data.getAmount()));
	}

	@Override
	public final void notifyClosed() {
		listener.onStateChanged();
	}

	@Override
	public final void notifyLeft() {
		listener.onLeftApplication();
	}

	@Override
	public final void notifyOpened() {
		listener.onStateChanged();
	}
}
