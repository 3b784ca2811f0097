/*
 * Application subclass kept as a static instance, so any code can reach the one URL resolver and
 * favourites database of the process.
 */
package com.google.android.wishes;

import android.app.Application;

/**
 * The application: holds the URL resolver and the favourites database.
 */
public class AppController extends Application {
    private static AppController instance;

    private final UrlResolver urlResolver = new UrlResolver();
    private AppDatabase database;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the database is built and before any activity runs; getInstance returns null
        // until then.
        instance = this;
        database = new AppDatabase(this);
    }

    public UrlResolver getUrlResolver() {
        return urlResolver;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
