/*
 * Runs a prepared Room query on the music database and maps each row to a Song built from its _id,
 * name, img_url and album columns, in cursor order. The cursor is opened and closed within each
 * call, while the query object stays owned by this callable until it is finalized.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LyricsQueryCallable implements Callable {
    public final MusicDatabase database;
    public final RoomSQLiteQuery query;

    public LyricsQueryCallable(MusicDatabase database, RoomSQLiteQuery roomQuery) {
        this.database = database;
        this.query = roomQuery;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            // The four column positions are resolved by name once, so the per-row loop only reads
            // values.
            int _cursorIndexOfID = CursorHelper.indexOfColumn(cursor, "_id");
            int _cursorIndexOfName = CursorHelper.indexOfColumn(cursor, "name");
            int _cursorIndexOfImgUrl = CursorHelper.indexOfColumn(cursor, "img_url");
            int _cursorIndexOfAlbum = CursorHelper.indexOfColumn(cursor, "album");
            // Sized from the row count so the list does not grow while rows are added; an empty
            // result gives an empty list, never null.
            List<Song> _result = new ArrayList<Song>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpID;
                // Every column, _id included, is read as a string, matching the TEXT columns of
                // taranim_tb.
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

    /**
     * query.release() is deferred to garbage collection, so repeated calls reuse the same query.
     */
    @Override
    public void finalize() {
        query.release();
    }

}
