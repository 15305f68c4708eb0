/*
 * Lists NFC cards by key name and reports taps on a row's delete icon through OnDeleteClick with
 * that row's position.
 */
package com.fenlatra.car.adapter;

import android.view.View;

import com.ixvavia.base.bean.NFCCard;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.util.List;

public class NFCCardAdapter extends BaseRecyclerAdapter<NFCCard, BaseRecyclerAdapter.ViewHolder> {

    public NFCCardAdapter(List<NFCCard> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_nfc_card;
    }

    @Override
    protected void convert(ViewHolder holder, final int position, NFCCard nfcCard) {
        View iv_delete = holder.getView(R.id.iv_delete);
        QTextView tv_name = (QTextView) holder.getView(R.id.tv_name);
        tv_name.setText(nfcCard.key_name);
        // The listener is read at tap time, but the position is the one captured when the row was
        // bound.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClick != null)
                    onDeleteClick.onDeleteClick(position);
            }
        });
    }

    public interface OnDeleteClick {
        void onDeleteClick(int position);
    }

    /**
     * Optional; while it is null, delete taps do nothing.
     */
    private OnDeleteClick onDeleteClick;

    public OnDeleteClick getOnDeleteClick() {
        return onDeleteClick;
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }
}
