package adapter;

import solvaren.tranem.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.CursorHelper;
import app.music.db.Singer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows singers with the album item layout, so that layout must keep the ids tv_name and iv_pic.
 */
public final class SingerAdapter extends e.c.a.c.a.b_2 {
    // The list argument is not used; the adapter starts without data.
    public SingerAdapter(List list, int mask) {
        super(R.layout.layout_album_item, null);
        int listDefault = mask & 1;
    }

    @Override
    public void j(e.c.a.c.a.e_2 helper, Object o) {
        Singer singer = (Singer) o;
        // A null item stops binding here, since throw null raises NullPointerException.
        if (singer == null) {
            Intrinsics.checkNotNullParameter(singer, "item");
            throw null;
        }
        helper.x(R.id.tv_name, singer.singer);
        Context context = this.q;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        View v = helper.v(R.id.iv_pic);
        Intrinsics.checkNotNullExpressionValue(v, "helper.getView(R.id.iv_pic)");
        // The view at iv_pic is cast to ImageView before the singer image is loaded.
        CursorHelper.loadImage(context, (ImageView) v, singer.imgURL);
    }
}
