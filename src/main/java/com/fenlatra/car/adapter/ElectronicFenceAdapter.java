/*
 * Lists fence entries with two row kinds chosen by each Rail's own view type: title rows that show
 * the name in a title layout, and normal rows that show the name and an open or closed state.
 * onCreateViewHolder picks the layout from that type, and convert fills the views that layout
 * contains.
 */
package com.fenlatra.car.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvavia.base.bean.Rail;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.util.List;

public class ElectronicFenceAdapter extends BaseRecyclerAdapter<Rail, BaseRecyclerAdapter.ViewHolder> {

    private int areaDataEndPostion;
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_TITLE = 1;

    public ElectronicFenceAdapter(List<Rail> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_fence;
    }

    @Override
    protected void convert(ViewHolder holder, int position, Rail railModel) {
       // Branches on the holder's type, which came from getItemViewType, so the ids looked up
       // below exist in the inflated layout.
       int type = holder.getItemViewType();
        if (type == VIEW_TYPE_TITLE) {
            QTextView tvTitle = (QTextView) holder.getView(R.id.tv_title);
            tvTitle.setText(railModel.getName());
        } else if (type == VIEW_TYPE_NORMAL){
            TextView tv_name = (QTextView) holder.getView(R.id.tv_name);
            TextView tv_state = (QTextView) holder.getView(R.id.tv_state);
            tv_name.setText(railModel.getName());
            // A status of 1 shows the open text; any other value shows closed.
            tv_state.setText(railModel.getStatus() == 1 ? R.string.open_on : R.string.closed);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type, which must be VIEW_TYPE_NORMAL or VIEW_TYPE_TITLE,
        // the only types onCreateViewHolder builds a holder for.
        return data.get(position).getViewType();
    }

    public void setAreaDataEndPostion(int areaDataEndPostion) {
        this.areaDataEndPostion = areaDataEndPostion;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Normal rows use the adapter_fence layout from getItemLayoutId, and title rows use
        // adapter_fence_title.
        if (viewType == VIEW_TYPE_NORMAL){
            return ViewHolder.createViewHolder(parent.getContext(), getItemLayoutId(), parent, false);
        }else if (viewType == VIEW_TYPE_TITLE){
            return ViewHolder.createViewHolder(parent.getContext(), R.layout.adapter_fence_title, parent, false);
        }
        return null;
    }
}
