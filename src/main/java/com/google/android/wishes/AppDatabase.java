/*
 * Names favourites.db at schema version 1, creates the staticData table in onCreate, and hands out
 * one shared store for its rows.
 */
package com.google.android.wishes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

/**
 * The favourites database: the staticData table and its DAO.
 */
public class AppDatabase extends RoomDatabase {
    private StaticDataStore staticDataDao;

    public AppDatabase(Context context) {
        super(context, "favourites.db", 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uuid is the primary key, so there is one row per item id; propertyMap holds JSON text.
        db.execSQL("CREATE TABLE `staticData` (`uuid` INTEGER PRIMARY KEY, `sectionId` TEXT, `title` TEXT, "
                + "`description` TEXT, `propertyMap` TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Synchronized, so threads racing on first use still get one shared store.
     */
    public synchronized StaticDataStore staticDataDao() {
        if (staticDataDao == null) staticDataDao = new StaticDataDao(this);
        return staticDataDao;
    }
}
