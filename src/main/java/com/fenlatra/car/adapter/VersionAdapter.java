/*
 * Shows app version information. Position 0 is a header built from item_version_head, and every
 * later position is a history row built from item_version with the version name and creation time.
 * In the header, the value set through setType chooses between comparing the installed version
 * with the entry's name (type 0) and showing only the entry's name (any other value). The header
 * hides its intro text when the list has a single item.
 */
package com.fenlatra.car.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixvavia.base.bean.VersionList;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.user.systemset.AppVersionActivity;

import java.util.List;

public class VersionAdapter extends BaseRecyclerAdapter<VersionList, BaseRecyclerAdapter.ViewHolder> {

    /**
     * Starts at 0, so the header uses comparison mode until setType is called with another value.
     */
    private int type;

    public VersionAdapter(List<VersionList> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_version;
    }

    @Override
    protected void convert(ViewHolder holder, int position, VersionList versionList) {
        if (holder.getItemViewType() == 0) {
            QTextView tv_current_version = (QTextView) holder.getView(R.id.tv_current_version);
            QTextView tv_latest_version = (QTextView) holder.getView(R.id.tv_latest_version);
            QTextView tv_version_status = (QTextView) holder.getView(R.id.tv_version_status);
            QTextView tv_version_induce = (QTextView) holder.getView(R.id.tv_version_induce);
            QTextView text = (QTextView) holder.getView(R.id.text);
            LinearLayout ll_latest_version = (LinearLayout) holder.getView(R.id.ll_latest_version);
            // Hidden when getItemCount is 1, that is, when no history rows follow the header.
            tv_version_induce.setVisibility(getItemCount() == 1 ? View.GONE : View.VISIBLE);
            if (type == 0){
                ll_latest_version.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                // The current version text comes from ApplicationUtils. The status shows "updated"
                // when AppVersionActivity.isNewVersion returns true for the entry's name, and "go
                // to update" otherwise.
                String versionName = ApplicationUtils.getVersionName();
                tv_current_version.setText(ApplicationUtils.getApp().getString(R.string.current_version) + versionName);
                tv_version_status.setText(AppVersionActivity.isNewVersion(versionList.getName()) ? R.string.updated : R.string.go_to_update);
                tv_latest_version.setText(versionList.getName() + ApplicationUtils.getApp().getString(R.string.version));
            }else {
                // Any non-zero type hides the latest version block and its label and puts the
                // entry's name in the current version field.
                ll_latest_version.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                tv_current_version.setText(versionList.getName());
            }
        } else if (holder.getItemViewType() == 1) {
            QTextView tv_version = (QTextView) holder.getView(R.id.tv_version);
            QTextView tv_update_time = (QTextView) holder.getView(R.id.tv_update_time);
            // History rows add the version suffix string to the entry's name and show its creation
            // time as given.
            tv_version.setText(versionList.getName() + ApplicationUtils.getApp().getString(R.string.version));
            tv_update_time.setText(versionList.getCreat_time());
            LinearLayout ll_bg = (LinearLayout) holder.getView(R.id.ll_bg);

        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the item_version row layout from getItemLayoutId, and type 0 uses the header
        // layout.
        if (viewType == 1) {
            return ViewHolder.createViewHolder(parent.getContext(), getItemLayoutId(), parent, false);
        } else if (viewType == 0) {
            return ViewHolder.createViewHolder(parent.getContext(), R.layout.item_version_head, parent, false);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the first data entry always feeds the header and
        // never appears as a history row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
