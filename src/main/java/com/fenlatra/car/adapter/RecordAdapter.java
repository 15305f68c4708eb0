/*
 * Binds each log entry to an item_record row by putting its log text and creation time into two
 * TextViews. The base adapter owns the list and the view holders.
 */
package com.fenlatra.car.adapter;

import android.widget.TextView;

import com.ixvavia.base.bean.RecordBean;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.fenlatra.car.R;

import java.util.List;

/**
 * One row per control or alarm log: its text and its time.
 */
public class RecordAdapter extends BaseRecyclerAdapter<RecordBean.LogBean, BaseRecyclerAdapter.ViewHolder> {

    public RecordAdapter(List<RecordBean.LogBean> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_record;
    }

    @Override
    protected void convert(ViewHolder holder, int position, RecordBean.LogBean logBean) {
        TextView tvLogInfo = (TextView) holder.getView(R.id.tv_log_info);
        TextView tvCreateTime = (TextView) holder.getView(R.id.tv_create_time);
        // Both values are shown as the bean stores them, with no formatting or null check here.
        tvLogInfo.setText(logBean.getLogInfo());
        tvCreateTime.setText(logBean.getCreateTime());
    }
}
