package app.music.db;

import android.database.Cursor;

import app.CursorHelper;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs the stored query and maps its first row to a SongDetails. Unlike the list queries, an empty
 * result is an error rather than a null.
 */
public class SongDetailsQuery implements Callable<SongDetails> {

    public final RoomSQLiteQuery query;
    public final app.music.db.MusicDatabase database;

    public SongDetailsQuery(MusicDatabase musicDatabase, RoomSQLiteQuery query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public SongDetails call() {
        SongDetails songDetails = null;
        Cursor query = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            // Column positions are resolved once, before any row is read, and then reused by every
            // getString call.
            int idIndex = CursorHelper.getColumnIndex(query, "_id");
            int nameIndex = CursorHelper.getColumnIndex(query, "name");
            int textIndex = CursorHelper.getColumnIndex(query, "text");
            int imgURLIndex = CursorHelper.getColumnIndex(query, "img_url");
            int singerIndex = CursorHelper.getColumnIndex(query, "singer");
            int albumIndex = CursorHelper.getColumnIndex(query, "album");
            int poetIndex = CursorHelper.getColumnIndex(query, "poet");
            int composerIndex = CursorHelper.getColumnIndex(query, "composer");
            int distriputerIndex = CursorHelper.getColumnIndex(query, "distriputer");
            int tagIndex = CursorHelper.getColumnIndex(query, "tag");
            int hasPPTIndex = CursorHelper.getColumnIndex(query, "has_ppt");
            int hasPPSXIndex = CursorHelper.getColumnIndex(query, "has_ppsx");
            int hasPDFIndex = CursorHelper.getColumnIndex(query, "has_pdf");
            int hasMP3Index = CursorHelper.getColumnIndex(query, "has_mp3");
            // Only the first row is read, and any further rows are ignored. The has_* flags are
            // kept as the column's text, not converted to booleans.
            if (query.moveToFirst()) {
                songDetails = new SongDetails(
                        query.getString(idIndex),
                        query.getString(nameIndex),
                        query.getString(textIndex),
                        query.getString(imgURLIndex),
                        query.getString(singerIndex),
                        query.getString(albumIndex),
                        query.getString(poetIndex),
                        query.getString(composerIndex),
                        query.getString(distriputerIndex),
                        query.getString(tagIndex),
                        query.getString(hasPPTIndex),
                        query.getString(hasPPSXIndex),
                        query.getString(hasPDFIndex),
                        query.getString(hasMP3Index));
            }
            if (songDetails != null) {
                return songDetails;
            }
            // Reached only when the cursor had no rows. The finally block still closes the cursor
            // before this exception leaves the method.
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
        } finally {
            query.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.query.release();
    }
}
