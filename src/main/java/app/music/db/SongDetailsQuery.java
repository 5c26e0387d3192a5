package app.music.db;

import android.database.Cursor;

import app.CursorHelper;

import java.util.concurrent.Callable;

/**
 * Runs the stored query and maps its first row to a SongDetails. Unlike the list queries, an empty
 * result is an error rather than a null.
 */
public class SongDetailsQuery implements Callable<SongDetails> {

    public final d.r.i query;
    public final app.music.db.MusicDatabase database;

    public SongDetailsQuery(MusicDatabase musicDatabase, d.r.i query) {
        this.database = musicDatabase;
        this.query = query;
    }

    @Override
    public SongDetails call() {
        SongDetails songDetails = null;
        Cursor query = d.r.n.b_2.a(this.database.roomDatabase, this.query, false, null);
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
            throw new d.r.b_2("Query returned empty result set: " + this.query.d);
        } finally {
            query.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.query.g();
    }
}
