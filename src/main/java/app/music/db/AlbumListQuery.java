/*
 * Runs a prepared Room query and turns each result row into an Album built from its img_url and
 * album columns. The caller supplies the database wrapper and the query. call opens a cursor on
 * the wrapped RoomDatabase, reads every row in order and closes the cursor. The query object stays
 * held until finalization releases it.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlbumListQuery implements Callable<List<Album>> {
    public final RoomSQLiteQuery query;
    public final MusicDatabase database;

    public AlbumListQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public List<Album> call() {
        // Passing false skips Room's cursor copy, and null gives no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            int imgURLIndex = CursorHelper.getColumnIndex(cursor, "img_url");
            int albumIndex = CursorHelper.getColumnIndex(cursor, "album");
            List<Album> albums = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                albums.add(new Album(
                        cursor.getString(imgURLIndex),
                        cursor.getString(albumIndex)));
            }
            return albums;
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
