package e.c.a.c.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement, written from its callers, for the list adapter of a quick adapter library that no
 * registry serves. Each row is the given layout, bound through j. Fields: q the Context, t the
 * rows, i the row tap listener, d whether loading more is on. i(list) appends rows, l(position)
 * gives one; t(listener, view) sets who loads the next page, asked when the last row shows while
 * loading more is on and no load is pending; p() a page arrived, q() no more pages, s(on) turns
 * loading more on or off.
 */
public abstract class b_2<T, VH extends e_2> extends RecyclerView.Adapter<VH> {
    public interface b_3 {
        void a(b_2<?, ?> adapter, View view, int position);
    }

    public interface c_2 {
        void a();
    }

    public final int layoutResId;
    public Context q;
    public List<T> t;
    public b_3 i;
    public boolean d;
    public c_2 loadMoreListener;
    public boolean loadPending;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.t = data == null ? new ArrayList<>() : data;
    }

    public abstract void j(VH helper, T item);

    public void i(List<T> rows) {
        t.addAll(rows);
        notifyDataSetChanged();
    }

    public T l(int position) {
        return t.get(position);
    }

    public void s(boolean enabled) {
        d = enabled;
        loadPending = false;
    }

    public void t(c_2 listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
    }

    public void p() {
        loadPending = false;
    }

    public void q() {
        s(false);
    }

    @Override
    public int getItemCount() {
        return t.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        q = parent.getContext();
        VH holder = (VH) new e_2(LayoutInflater.from(q).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (i != null && position != RecyclerView.NO_POSITION) {
                i.a(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        j(holder, t.get(position));
        if (d && !loadPending && loadMoreListener != null && position == t.size() - 1) {
            loadPending = true;
            loadMoreListener.a();
        }
    }
}
