package app.music.db;

import android.database.Cursor;

import app.CursorHelper;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the stored query to a Song, keeping cursor order.
 */
public class SongListQuery implements Callable<List<Song>> {
    public final RoomSQLiteQuery query;
    public final app.music.db.MusicDatabase database;

    public SongListQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public List<Song> call() {
        Cursor query = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            int idIndex = CursorHelper.getColumnIndex(query, "_id");
            int nameIndex = CursorHelper.getColumnIndex(query, "name");
            int imgURLIndex = CursorHelper.getColumnIndex(query, "img_url");
            int albumIndex = CursorHelper.getColumnIndex(query, "album");
            // The list is sized from the row count, so it doesn't grow while filling. Zero rows
            // yields an empty list rather than an exception.
            List<Song> arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Song(
                        query.getString(idIndex),
                        query.getString(nameIndex),
                        query.getString(imgURLIndex),
                        query.getString(albumIndex)));
            }
            return arrayList;
        } finally {
            // Runs on both the return and any exception, so an opened cursor is not left open.
            query.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.query.release();
    }
}
