/*
 * Takes a list of picture addresses and a start index from the launching intent. Shows them in a
 * horizontal RecyclerView that PagerSnapHelper snaps one item at a time, loads each picture
 * through ImageLoaderProxy, and finishes when any item is tapped.
 */
package com.fenlatra.car.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures one per screen, swiped sideways, opened on the one tapped; a tap closes it.
 */
public class PicturePreviewActivity extends LibraryActivity {

    public static void startAct(List<String> pictures, int position, Activity activity) {
        Intent intent = new Intent(activity, PicturePreviewActivity.class);
        // Copied into an ArrayList because the extra needs that type; a null list throws here.
        intent.putStringArrayListExtra("pictures", new ArrayList<>(pictures));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView rvPicture = findViewById(R.id.rv_picture);
        rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snapping makes each swipe settle on a single picture, as a pager would.
        new PagerSnapHelper().attachToRecyclerView(rvPicture);
        // The adapter reads the list from the intent, so this key must match the one startAct
        // writes.
        BaseRecyclerAdapter<String, BaseRecyclerAdapter.ViewHolder> adapter = new BaseRecyclerAdapter<String, BaseRecyclerAdapter.ViewHolder>(getIntent().getStringArrayListExtra("pictures")) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_picture_preview;
            }

            @Override
            protected void convert(ViewHolder holder, int position, String picture) {
                ImageLoaderProxy.getInstance().showImage((ImageView) holder.getView(R.id.iv_image), picture, null);
            }
        };
        // Tapping any picture closes the screen. The position and item type are not used.
        adapter.setOnItemClickListener((view, position, itemType) -> finish());
        rvPicture.setAdapter(adapter);
        // With no position extra the first picture is shown. scrollToPosition jumps there without
        // animation.
        rvPicture.scrollToPosition(getIntent().getIntExtra("position", 0));
    }
}
