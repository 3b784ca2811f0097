/*
 * Room data access for the staticData table. insert and delete run prepared statements through
 * adapter objects inside a transaction, while the query methods bind parameters, read rows through
 * a Cursor and map each row into a StaticData. Every query acquires a RoomQuery and releases it
 * along with the cursor in a finally block, so both are freed even when mapping throws. Column
 * positions are looked up by name once per query before the rows are walked, and null arguments or
 * null fields are bound as SQL NULL rather than skipped.
 */
package com.google.android.wishes;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StaticDataDao implements StaticDataStore {
    private final RoomDatabase database;
    /**
     * Writes one row with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
     * instead of causing an error.
     */
    private final EntityInsertAdapter insertAdapter;
    /**
     * Deletes by uuid only; every other field of the passed entity is ignored.
     */
    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    /**
     * The adapters are created once here and reused by every insert and delete call on this DAO.
     */
    public StaticDataDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<StaticData>(database) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the parameter positions 1 to 5 that bind
                // fills below.
                return "INSERT OR REPLACE INTO `staticData`(`uuid`,`sectionId`,`title`,`description`,`propertyMap`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(BoundStatement statement, StaticData entity) {
                // Parameters are 1-based and follow the column list. bindLong takes a primitive
                // long, so a null uuid would fail on unboxing; the explicit branch binds NULL
                // instead, and each string field gets the same treatment.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUuid());
                }

                if (entity.getSectionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSectionId());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }

                if (entity.getPropertyMap() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPropertyMap());
                }

            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<StaticData>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `staticData` WHERE `uuid` = ?";
            }

            @Override
            public void bind(BoundStatement statement, StaticData entity) {
                // A null uuid binds NULL, and since uuid = NULL is never true in SQL, such a
                // delete removes no rows.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUuid());
                }

            }
        };
        new EntityDeleteOrUpdateAdapter<StaticData>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `staticData` SET `uuid` = ?,`sectionId` = ?,`title` = ?,`description` = ?,`propertyMap` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(BoundStatement statement, StaticData entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUuid());
                }

                if (entity.getSectionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSectionId());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }

                if (entity.getPropertyMap() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPropertyMap());
                }

                if (entity.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getUuid());
                }

            }
        };
    }

    @Override
    public List<StaticData> getAll() {
        // The count passed to acquire equals the number of ? placeholders: 0 here, and 1 or 2 in
        // the filtered queries below. There is no ORDER BY, so rows come back in whatever order
        // SQLite returns them.
        RoomQuery _statement = RoomQuery.acquire("SELECT * FROM staticData", 0);
        // A new cursor sits before the first row, which is why the loops below start with
        // moveToNext.
        Cursor _cursor = this.database.query(_statement);

        List<StaticData> items;

        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
            // exposing a schema mismatch before any row is read; the finally block still closes
            // the cursor.
            int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfPropertyMap = _cursor.getColumnIndexOrThrow("propertyMap");

            // Pre-sized to the row count; an empty table yields an empty list, never null.
            items = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                StaticData item = new StaticData();
                // uuid is checked with isNull because getLong returns a primitive and cannot
                // report NULL; the boxed null is kept so absent ids stay distinguishable from any
                // real number.
                item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getLong(_cursorIndexOfUuid));
                item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
                item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                item.setPropertyMap(_cursor.getString(_cursorIndexOfPropertyMap));

                items.add(item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    @Override
    public StaticData findByUuid(Long uuid) {
        RoomQuery _statement = RoomQuery.acquire("SELECT * FROM staticData WHERE uuid=?", 1);

        // A null id binds NULL, and uuid = NULL matches nothing, so the method then returns null.
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, uuid);
        }

        Cursor _cursor = this.database.query(_statement);

        StaticData item = null;

        try {
            int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfPropertyMap = _cursor.getColumnIndexOrThrow("propertyMap");

            // Only the first row is mapped; with no match, item stays null and the caller receives
            // null.
            if (_cursor.moveToFirst()) {
                item = new StaticData();

                item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getLong(_cursorIndexOfUuid));
                item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
                item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                item.setPropertyMap(_cursor.getString(_cursorIndexOfPropertyMap));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return item;
    }

    @Override
    public void insert(StaticData data) {
        // setTransactionSuccessful has to run before endTransaction or the insert is rolled back,
        // which is exactly what happens when insert throws.
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<StaticData> findBySection(String id) {
        RoomQuery _statement = RoomQuery.acquire("SELECT * FROM staticData WHERE sectionId=?", 1);

        // Passing null finds nothing, because sectionId = NULL is never true; the result is then
        // an empty list.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        Cursor _cursor = this.database.query(_statement);

        List<StaticData> items;

        try {
            int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfPropertyMap = _cursor.getColumnIndexOrThrow("propertyMap");

            items = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                StaticData item = new StaticData();

                item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getLong(_cursorIndexOfUuid));
                item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
                item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                item.setPropertyMap(_cursor.getString(_cursorIndexOfPropertyMap));

                items.add(item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    @Override
    public List<StaticData> findBySectionAndTitle(String sectionId, String title) {
        // The title is matched as a substring because the bound text is wrapped in % on both
        // sides. For example, 'birth' matches 'Happy Birthday', since SQLite's LIKE ignores ASCII
        // case by default. Any % or _ inside the argument acts as a wildcard because it is not
        // escaped.
        RoomQuery _statement = RoomQuery.acquire("SELECT * FROM staticData WHERE sectionId=? AND title LIKE '%' || ? || '%'", 2);

        if (sectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sectionId);
        }

        // A null title turns the whole concatenation into NULL, so LIKE matches no row.
        if (title == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, title);
        }

        Cursor _cursor = this.database.query(_statement);

        List<StaticData> items;

        try {
            int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfPropertyMap = _cursor.getColumnIndexOrThrow("propertyMap");

            items = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                StaticData item = new StaticData();

                item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getLong(_cursorIndexOfUuid));
                item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
                item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                item.setPropertyMap(_cursor.getString(_cursorIndexOfPropertyMap));

                items.add(item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    @Override
    public void delete(StaticData data) {
        this.database.beginTransaction();

        try {
            // handle binds the entity's uuid to the DELETE; a uuid with no matching row deletes
            // nothing, and the transaction still commits.
            this.deleteAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
