// Stand-in for Room's insert adapter: runs createQuery() with the entity's bound values.
package com.google.android.wishes;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

public abstract class EntityInsertAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement statement, T entity);

    /** Returns the new row's id. */
    public final long insert(T entity) {
        RoomQuery query = RoomQuery.acquire(createQuery(), 0);
        bind(query, entity);
        try (SQLiteStatement statement = database.compileStatement(query)) {
            return statement.executeInsert();
        }
    }
}
