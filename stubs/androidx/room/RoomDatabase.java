// Stand-in for androidx.room.RoomDatabase: an SQLite database opened through android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.android.wishes.RoomQuery;

/**
 * Unlike Room's RoomDatabase, this is an SQLiteOpenHelper itself, so a subclass must write
 * onCreate and onUpgrade, which Room generates.
 */
public abstract class RoomDatabase extends SQLiteOpenHelper {

    public RoomDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public Cursor query(RoomQuery query) {
        return getWritableDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), null, null);
    }

    /** Compiles the query's text with its bound values. */
    public SQLiteStatement compileStatement(RoomQuery query) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(query.getSql());
        query.bindTo(statement);
        return statement;
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
