/*
 * Builds a ViewPager from RecordFragmentAdapter and a row of tab views, one per page, taken from
 * the same adapter. Tapping a tab moves the pager. Every page change, whether from a swipe or a
 * tap, goes through selectTab, which marks only the matching tab, so tabs and pager stay in step.
 */
package com.fenlatra.car.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvavia.library.base.LibraryActivity;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.RecordFragmentAdapter;

/**
 * Operation records: RecordFragmentAdapter's control records and safety tips, one tab each.
 */
public class OptionRecordActivity extends LibraryActivity {
    private ViewPager vpRecord;
    private LinearLayout llTab;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, OptionRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.option_record);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        vpRecord = findViewById(R.id.vp_record);
        llTab = findViewById(R.id.ll_tab);
        RecordFragmentAdapter adapter = new RecordFragmentAdapter(getSupportFragmentManager(), this);
        vpRecord.setAdapter(adapter);
        // Each tab gets an equal share of the row: width 0 with weight 1.
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click lambda keeps its own tab index.
            final int position = i;
            View tab = adapter.getTabView(i);
            tab.setOnClickListener(v -> vpRecord.setCurrentItem(position));
            llTab.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        vpRecord.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page listener fires only on a change, so the first page's tab has to be marked by
        // hand.
        selectTab(0);
    }

    /**
     * Relies on llTab holding exactly the tabs added above, in page order, so that a child's index
     * equals its page position.
     */
    private void selectTab(int position) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            llTab.getChildAt(i).setSelected(i == position);
        }
    }
}
