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
 * registry serves. Each row is the given layout, bound through bind. Fields: context the Context,
 * data the rows, onItemClickListener the row tap listener, loadMoreEnabled whether loading more is
 * on. addData appends rows, getItem gives one; setLoadMoreListener sets who loads the next page,
 * asked when the last row shows while loading more is on and no load is pending; loadMoreComplete
 * a page arrived, loadMoreEnd no more pages, setLoadMoreEnabled turns loading more on or off.
 */
public abstract class QuickAdapter<T, VH extends QuickViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(QuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public final int layoutResId;
    public Context context;
    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public boolean loadMoreEnabled;
    public LoadMoreListener loadMoreListener;
    public boolean loadPending;

    public QuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void bind(VH helper, T item);

    public void addData(List<T> rows) {
        data.addAll(rows);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        loadPending = false;
    }

    public void setLoadMoreListener(LoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loadPending = false;
    }

    public void loadMoreEnd() {
        setLoadMoreEnabled(false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        VH holder = (VH) new QuickViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bind(holder, data.get(position));
        if (loadMoreEnabled && !loadPending && loadMoreListener != null && position == data.size() - 1) {
            loadPending = true;
            loadMoreListener.onLoadMore();
        }
    }
}
