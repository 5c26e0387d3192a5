package adapter;

import solvaren.tranem.R;

import app.music.db.Song;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Binds only the song name for each row of an album's song list.
 */
public final class AlbumSongAdapter extends e.c.a.c.a.b_2 {
    // The list argument is not used; the adapter starts without data.
    public AlbumSongAdapter(List list, int mask) {
        super(R.layout.layout_album_song_item, null);
        int listDefault = mask & 1;
    }

    @Override
    public void j(e.c.a.c.a.e_2 helper, Object o) {
        Song song = (Song) o;
        // A null item stops binding here, since throw null raises NullPointerException.
        if (song == null) {
            Intrinsics.checkNotNullParameter(song, "item");
            throw null;
        }
        helper.x(R.id.tv_name, song.name);
    }
}
