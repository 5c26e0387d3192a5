package e.c.a.c.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement, written from its callers, for the row holder of a quick list adapter library that
 * no registry serves: x sets a text, v finds a view.
 */
public class e_2 extends RecyclerView.ViewHolder {
    public e_2(View view) {
        super(view);
    }

    public e_2 x(int viewId, CharSequence text) {
        ((TextView) v(viewId)).setText(text);
        return this;
    }

    public View v(int viewId) {
        return itemView.findViewById(viewId);
    }
}
