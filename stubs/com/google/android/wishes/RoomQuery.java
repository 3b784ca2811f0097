// Stand-in for Room's query: SQL text and the values bound to it, applied to a compiled SQLite program.
package com.google.android.wishes;

import android.database.sqlite.SQLiteProgram;

import java.util.Map;
import java.util.TreeMap;

public final class RoomQuery implements BoundStatement {
    private final String sql;
    private final Map<Integer, Object> values = new TreeMap<>();

    private RoomQuery(String sql) {
        this.sql = sql;
    }

    public static RoomQuery acquire(String sql, int argumentCount) {
        // Room's acquire reuses pooled queries sized by argumentCount; this stub ignores the count
        // and always builds a new one.
        return new RoomQuery(sql);
    }

    public String getSql() {
        return sql;
    }

    @Override
    public void bindNull(int index) {
        values.put(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        values.put(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        values.put(index, value);
    }

    public void bindTo(SQLiteProgram program) {
        for (Map.Entry<Integer, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value == null) program.bindNull(entry.getKey());
            else if (value instanceof Long) program.bindLong(entry.getKey(), (Long) value);
            else program.bindString(entry.getKey(), (String) value);
        }
    }

    public void release() {
        values.clear();
    }
}
