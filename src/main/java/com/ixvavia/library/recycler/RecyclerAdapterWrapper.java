/*
 * Wraps a BaseRecyclerAdapter. Positions below the wrapped adapter's count pass straight through,
 * so the footer always sits at position adapter.getItemCount(). The footer has a sentinel view
 * type and is a plain TextView held in BaseRecyclerAdapter.ViewHolder. Its text depends on
 * loadComplete. The setters do not notify the RecyclerView, so callers refresh it themselves.
 */
package com.ixvavia.library.recycler;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a BaseRecyclerAdapter's rows and, once setShowLoadMore(true) is set and there are rows, a
 * footer row after them saying whether more can be loaded.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Sentinel type; the wrapped adapter must not use this value for its own rows.
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final BaseRecyclerAdapter adapter;
    private boolean showLoadMore;
    private boolean loadComplete;

    public RecyclerAdapterWrapper(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    /**
     * True when the last page has come, so there is nothing more to load.
     */
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    boolean isLoadComplete() {
        return loadComplete;
    }

    private boolean hasFooter() {
        // An empty list never gets a footer, even with showLoadMore on.
        return showLoadMore && adapter.getItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 rows and the footer, positions 0-9 come from the adapter and position 10 is the
        // footer.
        return position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Reuses BaseRecyclerAdapter.ViewHolder, so footer and rows share one holder type.
        return new BaseRecyclerAdapter.ViewHolder(footer);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(loadComplete ? "没有更多了" : "上拉加载更多");
        } else {
            // The position passes through unchanged, because the footer comes after all rows.
            adapter.onBindViewHolder(holder, position);
        }
    }
}
