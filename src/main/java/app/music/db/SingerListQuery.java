/*
 * Runs a prepared Room query and maps each row to a Singer from its img_url and singer columns.
 * call opens a cursor on the wrapped RoomDatabase and collects rows in cursor order into a list.
 * It closes the cursor in finally, so an exception while reading still frees it. An empty result
 * yields an empty list.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SingerListQuery implements Callable<List<Singer>> {
    public final RoomSQLiteQuery query;
    public final MusicDatabase database;

    public SingerListQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public List<Singer> call() {
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            // Column positions are resolved once here so the loop reads each row by index.
            int imgURLIndex = CursorHelper.getColumnIndex(cursor, "img_url");
            int singerIndex = CursorHelper.getColumnIndex(cursor, "singer");
            List<Singer> singers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                singers.add(new Singer(
                        cursor.getString(imgURLIndex),
                        cursor.getString(singerIndex)));
            }
            return singers;
        } finally {
            cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.query.release();
    }
}
