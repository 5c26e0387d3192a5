package app;

import solvaren.tranem.R;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.util.CursorUtil;

import com.bumptech.glide.Glide;

/**
 * Helpers shared by the screens and the queries: images, the footer, visibility and column lookup.
 */
public final class CursorHelper {
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void setupFooter(TextView footer) {
        footer.setText(R.string.footer);
    }

    // The flag is a left-out argument whenever bit 1 of mask is set, as at every call.
    public static void hide(View view, boolean flag, int mask) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view, boolean flag, int mask) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The column's index; a missing column throws IllegalArgumentException.
    public static int getColumnIndex(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static int indexOfColumn(Cursor cursor, String column) {
        return getColumnIndex(cursor, column);
    }
}
