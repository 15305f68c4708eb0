/*
 * Binds each Watch to a row that shows its MAC, and passes delete taps back to the screen through
 * one OnDeleteClick listener, which may be unset.
 */
package com.fenlatra.car.ui.adapter;

import android.widget.TextView;

import com.ixvavia.base.bean.Watch;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.fenlatra.car.R;

import java.util.List;

/**
 * One row per paired watch: its MAC and a delete button that reports the row's position.
 */
public class WatchItemAdapter extends BaseRecyclerAdapter<Watch, BaseRecyclerAdapter.ViewHolder> {

    private OnDeleteClick onDeleteClick;

    public WatchItemAdapter(List<Watch> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_watch;
    }

    @Override
    protected void convert(ViewHolder holder, int position, Watch watch) {
        ((TextView) holder.getView(R.id.tv_watch_mac)).setText(watch.getWatchMac());
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so a row that moved after other
            // deletes reports its current index. A negative value, meaning the row is leaving the
            // list, drops the tap, and so does an unset listener.
            if (onDeleteClick != null && holder.getAdapterPosition() >= 0) {
                onDeleteClick.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public interface OnDeleteClick {
        void onDelete(int position);
    }
}
