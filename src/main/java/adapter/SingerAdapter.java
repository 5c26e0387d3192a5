/*
 * Binds Singer rows into the same layout_album_item that the album list uses, putting the singer
 * name in tv_name and loading singer.imgURL into iv_pic through CursorHelper.
 */
package adapter;

import solvaren.tranem.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.CursorHelper;
import app.music.db.Singer;

import e.c.a.c.a.QuickAdapter;
import e.c.a.c.a.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SingerAdapter extends QuickAdapter<Singer, QuickViewHolder> {
    // The list argument is not used; the adapter starts without data.
    public SingerAdapter(List list, int mask) {
        // Because the album layout is shared, any change to its tv_name or iv_pic ids affects both
        // lists.
        super(R.layout.layout_album_item, null);
    }

    @Override
    public void bind(QuickViewHolder helper, Singer singer) {
        if (singer == null) {
            Intrinsics.checkNotNullParameter(singer, "item");
            throw null;
        }
        helper.setText(R.id.tv_name, singer.singer);
        // Read from the adapter base; the check throws if it is still null at bind time.
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        View picture = helper.getView(R.id.iv_pic);
        Intrinsics.checkNotNullExpressionValue(picture, "helper.getView(R.id.iv_pic)");
        CursorHelper.loadImage(context, (ImageView) picture, singer.imgURL);
    }
}
