/*
 * Watches the RecyclerView's scrolling and reads loadComplete from the wrapper. Once onLoad is
 * called, the loading flag stays set until setLoadMoreFinish. Callers must therefore call
 * setLoadMoreFinish after each load, whatever its outcome, or no further load starts.
 */
package com.ixvavia.library.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoad when the list is scrolled to its last row, unless loading is switched off, the
 * last page has come, or a load is still running (until setLoadMoreFinish).
 */
public class RecyclerLoadMoreHelper {

    private final RecyclerAdapterWrapper wrapper;
    private LoadMoreListener loadMoreListener;
    private boolean swipeToLoadEnabled = true;
    private boolean loading;

    public RecyclerLoadMoreHelper(RecyclerView recyclerView, RecyclerAdapterWrapper wrapper) {
        this.wrapper = wrapper;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls with attached children are checked.
                if (dy <= 0 || rv.getChildCount() == 0) {
                    return;
                }
                View last = rv.getChildAt(rv.getChildCount() - 1);
                // Triggers when the last attached child is the wrapper's last position. That is
                // the footer when one is shown, otherwise the last row.
                if (rv.getChildAdapterPosition(last) == wrapper.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // With no listener set, the flag stays clear, so a later scroll can still trigger.
        if (!swipeToLoadEnabled || loading || wrapper.isLoadComplete() || loadMoreListener == null) {
            return;
        }
        // Set before onLoad, so scroll events during the load are ignored.
        loading = true;
        loadMoreListener.onLoad();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadMoreFinish() {
        loading = false;
    }

    public void setSwipeToLoadEnabled(boolean swipeToLoadEnabled) {
        this.swipeToLoadEnabled = swipeToLoadEnabled;
    }

    public interface LoadMoreListener {
        void onLoad();
    }
}
