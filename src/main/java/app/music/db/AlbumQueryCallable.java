/*
 * Runs a prepared Room query on the music database and turns each result row into an Album from
 * its img_url and album columns, returning a list in cursor order. call runs on whatever thread
 * invokes it and closes the cursor even when mapping throws.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlbumQueryCallable implements Callable {
    public final MusicDatabase database;
    public final RoomSQLiteQuery query;

    public AlbumQueryCallable(MusicDatabase database, RoomSQLiteQuery roomQuery) {
        this.database = database;
        this.query = roomQuery;
    }

    @Override
    public Object call() {
        // false passes the cursor back without copying it into memory, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            // Column positions are looked up once by name, before the row loop; a null value in
            // either column makes the Album constructor throw, and the finally block still closes
            // the cursor.
            int _cursorIndexOfImgUrl = CursorHelper.indexOfColumn(cursor, "img_url");
            int _cursorIndexOfAlbum = CursorHelper.indexOfColumn(cursor, "album");
            List<Album> _result = new ArrayList<Album>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpImgUrl;
                _tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl);
                final String _tmpAlbum;
                _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                final Album _item = new Album(_tmpImgUrl, _tmpAlbum);
                _result.add( _item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.release() waits for garbage collection rather than running after call.
     */
    @Override
    public void finalize() {
        query.release();
    }

}
