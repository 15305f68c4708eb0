/*
 * Shows a list of image strings, loading each one into the row's image view through
 * ImageLoaderProxy without extra loader options.
 */
package com.fenlatra.car.adapter;

import android.widget.ImageView;

import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.fenlatra.car.R;

import java.util.List;

public class VersionPicAdapter extends BaseRecyclerAdapter<String, BaseRecyclerAdapter.ViewHolder> {

    public VersionPicAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_version_pic;
    }

    @Override
    protected void convert(ViewHolder holder, int position, String s) {
        ImageView img = (ImageView) holder.getView(R.id.iv_image);
        // Passing null options means no placeholder or error image is set here, unlike in the car
        // type list.
        ImageLoaderProxy.getInstance().showImage(img, s, null);
    }
}
