/*
 * Binds Album rows to list items: each album's name goes into tv_name, and its image URL, the
 * adapter's Context and the iv_pic view go to CursorHelper.loadImage.
 */
package adapter;

import solvaren.tranem.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.CursorHelper;
import app.music.db.Album;

import e.c.a.c.a.QuickAdapter;
import e.c.a.c.a.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlbumAdapter extends QuickAdapter<Album, QuickViewHolder> {
    // The list argument is not used; the adapter starts without data.
    public AlbumAdapter(List list, int mask) {
        super(R.layout.layout_album_item, null);
    }

    @Override
    public void bind(QuickViewHolder helper, Album album) {
        // A null item fails the Kotlin parameter check, which throws before any view is touched.
        if (album == null) {
            Intrinsics.checkNotNullParameter(album, "item");
            throw null;
        }
        helper.setText(R.id.tv_name, album.album);
        // this.context supplies the Context that the image loader needs.
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        View picture = helper.getView(R.id.iv_pic);
        Intrinsics.checkNotNullExpressionValue(picture, "helper.getView(R.id.iv_pic)");
        // The cast works only while iv_pic is an ImageView in layout_album_item.
        CursorHelper.loadImage(context, (ImageView) picture, album.imgUrl);
    }
}
