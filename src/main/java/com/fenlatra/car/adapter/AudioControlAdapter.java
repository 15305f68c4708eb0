/*
 * Binds a list of AudioData into two row layouts chosen by each item's view type. Type 0 gets the
 * server layout with two text views whose roles depend on the hit type; any other type uses the
 * base adapter's layout with one text view. getItemViewType, onCreateViewHolder and bindItem must
 * agree on which layout, and therefore which view IDs, each type has.
 */
package com.fenlatra.car.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.ixvavia.base.bean.AudioData;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.util.List;

public class AudioControlAdapter extends BaseRecyclerAdapter<AudioData, BaseRecyclerAdapter.ViewHolder> {
    public AudioControlAdapter(List<AudioData> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_audio_input;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, AudioData item) {
        // Type 0 rows were inflated from adapter_audio_server in onCreateViewHolder, which holds
        // tv_hit and tv_data.
        if (item.getViewType() == 0) {
            QTextView tvHit = holder.getView(R.id.tv_hit);
            QTextView tvData = holder.getView(R.id.tv_data);
            // hitType picks which view carries the main text: with 0, tv_data shows getData in
            // color111 at text_22 and tv_hit shows getHitData in color666 at text_content; any
            // other value swaps the two views.
            if (item.getHitType() == 0) {
                tvData.setText(item.getData());
                tvData.setTextColor(ApplicationUtils.getApp().getResources().getColor(R.color.color111));
                // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
                // a second time.
                tvData.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationUtils.getApp().getResources().getDimension(R.dimen.text_22));
                tvHit.setText(item.getHitData());
                tvHit.setTextColor(ApplicationUtils.getApp().getResources().getColor(R.color.color666));
                tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationUtils.getApp().getResources().getDimension(R.dimen.text_content));
            } else {
                tvHit.setText(item.getData());
                tvHit.setTextColor(ApplicationUtils.getApp().getResources().getColor(R.color.color111));
                tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationUtils.getApp().getResources().getDimension(R.dimen.text_22));
                tvData.setText(item.getHitData());
                tvData.setTextColor(ApplicationUtils.getApp().getResources().getColor(R.color.color666));
                tvData.setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationUtils.getApp().getResources().getDimension(R.dimen.text_content));
            }
        } else {
            // Other types use the adapter_audio_input layout from getItemLayoutId, which holds
            // tv_text.
            QTextView tvData = holder.getView(R.id.tv_text);
            tvData.setText(item.getData());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the data list directly, so position must be a valid index into it.
        return data.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ViewHolder.createViewHolder(parent.getContext(), R.layout.adapter_audio_server, parent, false);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

}
