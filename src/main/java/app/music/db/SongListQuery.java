/*
 * Runs a prepared Room query and maps each row to a Song from its _id, name, img_url and album
 * columns. call opens a cursor on the wrapped RoomDatabase, collects every row in cursor order and
 * closes the cursor in finally. No rows gives an empty list rather than an exception.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SongListQuery implements Callable<List<Song>> {
    public final RoomSQLiteQuery query;
    public final MusicDatabase database;

    public SongListQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public List<Song> call() {
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            int idIndex = CursorHelper.getColumnIndex(cursor, "_id");
            int nameIndex = CursorHelper.getColumnIndex(cursor, "name");
            int imgURLIndex = CursorHelper.getColumnIndex(cursor, "img_url");
            int albumIndex = CursorHelper.getColumnIndex(cursor, "album");
            // getCount sizes the list up front, so adding one Song per row does not need to grow
            // it.
            List<Song> songs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                songs.add(new Song(
                        cursor.getString(idIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(imgURLIndex),
                        cursor.getString(albumIndex)));
            }
            return songs;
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
