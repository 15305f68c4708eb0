/*
 * Backs a two-page pager for the control record and safety tip screens. Each fragment is created
 * on its first request and reused afterwards. tabTitles supplies both the page count and the
 * titles, and getTabView inflates a custom tab view that shows the title for a given position.
 */
package com.fenlatra.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlatra.car.R;
import com.fenlatra.car.ui.fragment.recored.SafeTipFragment;
import com.fenlatra.car.ui.fragment.recored.WarnFragment;

public class RecordFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Index order has to match getItem: index 0 pairs with WarnFragment and index 1 with
     * SafeTipFragment.
     */
    private String[] tabTitles = new String[]{
        "控制记录","安全提示"
    };
    private Context mContext;
    private WarnFragment warnFragment;
    private SafeTipFragment safeTipFragment;

    public RecordFragmentAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Keeps one instance per page; any position other than 0 or 1 returns null.
        if (position == 0){
            if (warnFragment == null)
                warnFragment = new WarnFragment();
            return warnFragment;
        } else if (position == 1){
            if (safeTipFragment == null)
                safeTipFragment = new SafeTipFragment();
            return safeTipFragment;
        }
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public View getTabView(int position){
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // until the caller attaches the view to a tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.red_dot_layout,null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        textView.setText(tabTitles[position]);
        return view;
    }
}
