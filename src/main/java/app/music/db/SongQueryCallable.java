/*
 * Executes a prepared Room query on the music database and builds a Song from the _id, name,
 * img_url and album columns of each row, returning the songs in cursor order. Cursor cleanup
 * happens inside call, while the query's release is left to finalization.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SongQueryCallable implements Callable {
    public final MusicDatabase database;
    public final RoomSQLiteQuery query;

    public SongQueryCallable(MusicDatabase database, RoomSQLiteQuery roomQuery) {
        this.database = database;
        this.query = roomQuery;
    }

    @Override
    public Object call() {
        // The cursor is not copied into memory (false) and no cancellation signal is passed
        // (null).
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            int _cursorIndexOfID = CursorHelper.indexOfColumn(cursor, "_id");
            int _cursorIndexOfName = CursorHelper.indexOfColumn(cursor, "name");
            int _cursorIndexOfImgUrl = CursorHelper.indexOfColumn(cursor, "img_url");
            int _cursorIndexOfAlbum = CursorHelper.indexOfColumn(cursor, "album");
            // Capacity comes from the row count; a query that matches nothing returns an empty
            // list.
            List<Song> _result = new ArrayList<Song>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpID;
                _tmpID = cursor.getString(_cursorIndexOfID);
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfName);
                final String _tmpImgUrl;
                _tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl);
                final String _tmpAlbum;
                _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                final Song _item = new Song(_tmpID, _tmpName, _tmpImgUrl, _tmpAlbum);
                _result.add( _item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing returns the query to Room's shared query pool, which here waits for garbage
        // collection, so call can run any number of times before then.
        query.release();
    }

}
