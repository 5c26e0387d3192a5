package adapter;

import solvaren.tranem.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.CursorHelper;
import app.music.db.Album;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows each album's name with its image loaded from imgURL.
 */
public final class AlbumAdapter extends e.c.a.c.a.b_2 {
    // The list argument is not used; the adapter starts without data.
    public AlbumAdapter(List list, int mask) {
        super(R.layout.layout_album_item, null);
        int listDefault = mask & 1;
    }

    @Override
    public void j(e.c.a.c.a.e_2 helper, Object o) {
        Album album = (Album) o;
        // A null item stops binding here, since throw null raises NullPointerException.
        if (album == null) {
            Intrinsics.checkNotNullParameter(album, "item");
            throw null;
        }
        helper.x(R.id.tv_name, album.album);
        // this.q supplies the Context that the image loader needs.
        Context context = this.q;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        View v = helper.v(R.id.iv_pic);
        Intrinsics.checkNotNullExpressionValue(v, "helper.getView(R.id.iv_pic)");
        // The view at iv_pic is cast to ImageView, so the layout must keep an ImageView under that
        // id.
        CursorHelper.loadImage(context, (ImageView) v, album.imgUrl);
    }
}
