// Stand-in for Room's delete or update adapter: runs createQuery() with the entity's bound values.
package com.google.android.wishes;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

public abstract class EntityDeleteOrUpdateAdapter<T> {
    private final RoomDatabase database;

    public EntityDeleteOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement statement, T entity);

    /** Returns the number of rows changed. */
    public final int handle(T entity) {
        RoomQuery query = RoomQuery.acquire(createQuery(), 0);
        bind(query, entity);
        try (SQLiteStatement statement = database.compileStatement(query)) {
            return statement.executeUpdateDelete();
        }
    }
}
