/*
 * Shows each authorized person as a row with name, validity period and an icon for the kind of
 * access granted.
 */
package com.fenlatra.car.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.ixvavia.base.bean.AuthPerson;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.util.List;

public class AuthorizationAdapter extends BaseRecyclerAdapter<AuthPerson, BaseRecyclerAdapter.ViewHolder> {
    public AuthorizationAdapter(List<AuthPerson> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_auth_item;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void bindItem(ViewHolder holder, int position, AuthPerson item) {
        // Made visible on every bind, whatever state a recycled row view had.
        holder.getView(R.id.ll_auth_mobile).setVisibility(View.VISIBLE);
        ImageView iv_head = holder.getView(R.id.iv_head);
        QTextView name = holder.getView(R.id.tv_name);
        QTextView time = holder.getView(R.id.tv_time);
        name.setText(item.getUserName());
        // auth_date is a format string filled with the start time, then the end time.
        time.setText(String.format(ApplicationUtils.getApp().getResources().getString(R.string.auth_date), item.getStartTime(), item.getEndTime()));
        // Any other permission type, including null, gets the WeChat icon.
        if ("phone".equals(item.getPermissionType())) {
            iv_head.setImageResource(R.mipmap.icon_mobile_auth);
        } else {
            iv_head.setImageResource(R.mipmap.icon_wechat_auth);
        }
    }
}
