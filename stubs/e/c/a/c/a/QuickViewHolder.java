package e.c.a.c.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement, written from its callers, for the row holder of a quick list adapter library that
 * no registry serves: setText sets a text, getView finds a view.
 */
public class QuickViewHolder extends RecyclerView.ViewHolder {
    public QuickViewHolder(View view) {
        super(view);
    }

    public QuickViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
