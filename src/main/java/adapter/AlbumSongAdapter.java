/*
 * Shows Song rows in layout_album_song_item with only the song name; no image and no album line
 * are bound here.
 */
package adapter;

import solvaren.tranem.R;

import app.music.db.Song;

import e.c.a.c.a.QuickAdapter;
import e.c.a.c.a.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlbumSongAdapter extends QuickAdapter<Song, QuickViewHolder> {
    // The list argument is not used; the adapter starts without data.
    public AlbumSongAdapter(List list, int mask) {
        super(R.layout.layout_album_song_item, null);
    }

    @Override
    public void bind(QuickViewHolder helper, Song song) {
        // A null item throws through the Kotlin parameter check.
        if (song == null) {
            Intrinsics.checkNotNullParameter(song, "item");
            throw null;
        }
        helper.setText(R.id.tv_name, song.name);
    }
}
