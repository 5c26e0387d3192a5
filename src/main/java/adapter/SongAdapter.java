/*
 * Binds Song rows to layout_song_item: the name goes to tv_name, the album to tv_album unless it
 * matches the name, and the song image is loaded into iv_pic through CursorHelper.
 */
package adapter;

import solvaren.tranem.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.CursorHelper;
import app.music.db.Song;

import e.c.a.c.a.QuickAdapter;
import e.c.a.c.a.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SongAdapter extends QuickAdapter<Song, QuickViewHolder> {
    // The list argument is not used; the adapter starts without data.
    public SongAdapter(List list, int mask) {
        super(R.layout.layout_song_item, null);
    }

    @Override
    public void bind(QuickViewHolder helper, Song song) {
        String albumText;
        if (song == null) {
            Intrinsics.checkNotNullParameter(song, "item");
            throw null;
        }
        helper.setText(R.id.tv_name, song.name);
        // The album line stays empty when it repeats the song name.
        if (!Intrinsics.areEqual(song.name, song.album)) {
            albumText = song.album;
        } else {
            // areEqual treats two nulls as equal, so a song with name "X" and album "X", or with
            // both fields null, shows an empty album line.
            albumText = "";
        }
        // The album view is always set, even to an empty string, so a recycled row never keeps the
        // album of an earlier song.
        helper.setText(R.id.tv_album, albumText);
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        View picture = helper.getView(R.id.iv_pic);
        Intrinsics.checkNotNullExpressionValue(picture, "helper.getView(R.id.iv_pic)");
        CursorHelper.loadImage(context, (ImageView) picture, song.imgURL);
    }
}
