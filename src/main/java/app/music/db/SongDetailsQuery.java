/*
 * Runs a prepared Room query expected to match one song and builds a SongDetails from the first
 * row's fourteen columns. call resolves every column index and reads only the first row, if there
 * is one. When there is none, it throws Room's EmptyResultSetException carrying the SQL text. The
 * cursor is closed in finally on both the return and the throw path, and the query object is
 * released only when the callable is finalized.
 */
package app.music.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.CursorHelper;

import java.util.concurrent.Callable;

public class SongDetailsQuery implements Callable<SongDetails> {

    public final RoomSQLiteQuery query;
    public final MusicDatabase database;

    public SongDetailsQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public SongDetails call() {
        SongDetails songDetails = null;
        // Passing false skips Room's cursor copy, and null gives no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            // All indexes are looked up before checking for a row, so this work happens even when
            // the result is empty.
            int idIndex = CursorHelper.getColumnIndex(cursor, "_id");
            int nameIndex = CursorHelper.getColumnIndex(cursor, "name");
            int textIndex = CursorHelper.getColumnIndex(cursor, "text");
            int imgURLIndex = CursorHelper.getColumnIndex(cursor, "img_url");
            int singerIndex = CursorHelper.getColumnIndex(cursor, "singer");
            int albumIndex = CursorHelper.getColumnIndex(cursor, "album");
            int poetIndex = CursorHelper.getColumnIndex(cursor, "poet");
            int composerIndex = CursorHelper.getColumnIndex(cursor, "composer");
            int distriputerIndex = CursorHelper.getColumnIndex(cursor, "distriputer");
            int tagIndex = CursorHelper.getColumnIndex(cursor, "tag");
            int hasPPTIndex = CursorHelper.getColumnIndex(cursor, "has_ppt");
            int hasPPSXIndex = CursorHelper.getColumnIndex(cursor, "has_ppsx");
            int hasPDFIndex = CursorHelper.getColumnIndex(cursor, "has_pdf");
            int hasMP3Index = CursorHelper.getColumnIndex(cursor, "has_mp3");
            // moveToFirst returns false on an empty cursor; any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                // Arguments follow the SongDetails constructor order, which differs from its field
                // declaration order.
                songDetails = new SongDetails(
                        cursor.getString(idIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(textIndex),
                        cursor.getString(imgURLIndex),
                        cursor.getString(singerIndex),
                        cursor.getString(albumIndex),
                        cursor.getString(poetIndex),
                        cursor.getString(composerIndex),
                        cursor.getString(distriputerIndex),
                        cursor.getString(tagIndex),
                        cursor.getString(hasPPTIndex),
                        cursor.getString(hasPPSXIndex),
                        cursor.getString(hasPDFIndex),
                        cursor.getString(hasMP3Index));
            }
            // songDetails stays null only when no row existed, which turns an empty result into an
            // exception instead of a null return.
            if (songDetails != null) {
                return songDetails;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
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
