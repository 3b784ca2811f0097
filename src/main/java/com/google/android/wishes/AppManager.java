/*
 * Process-wide holder, built at class load, that gives every caller the same UI helper, config,
 * analytics logger and listener holder.
 */
package com.google.android.wishes;

/**
 * Holds the app's helpers.
 */
public class AppManager {
    /**
     * Static final with a private constructor, so only this instance exists and its helpers live
     * as long as the process.
     */
    private static final AppManager instance = new AppManager();

    private final UiHelper uiHelper = new UiHelper();
    private final Config config = new Config();
    private final Analytics analytics = new Analytics();
    private final ListenerManager listenerManager = new ListenerManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public UiHelper getUiHelper() {
        return uiHelper;
    }

    public Config getConfig() {
        return config;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public ListenerManager getListenerManager() {
        return listenerManager;
    }
}
