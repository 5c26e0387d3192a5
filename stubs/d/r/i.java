package d.r;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for the shrunk name of AndroidX Room's RoomSQLiteQuery: holds the real one; d is its
 * SQL text.
 */
public final class i {
    public final RoomSQLiteQuery query;
    public final String d;

    public i(RoomSQLiteQuery query) {
        this.query = query;
        this.d = query.getSql();
    }

    public static i c(String sql, int argCount) {
        return new i(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void d(int index, long value) {
        query.bindLong(index, value);
    }

    public void e(int index) {
        query.bindNull(index);
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void g() {
        query.release();
    }
}
