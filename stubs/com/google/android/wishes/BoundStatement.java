// Stand-in for Room's statement binding interface: values by 1-based position.
package com.google.android.wishes;

public interface BoundStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
