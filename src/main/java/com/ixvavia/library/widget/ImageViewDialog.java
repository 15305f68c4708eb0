/*
 * Adds image setters to the shared tip-dialog builder. They write to iv_tip, which builder()
 * finds, so builder() must run first.
 */
package com.ixvavia.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixvavia.library.R;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;

/**
 * IOSAlertDialog with a picture under the message.
 */
public class ImageViewDialog extends TipDialogBuilder<ImageViewDialog> {

    public ImageViewDialog(Context context) {
        super(context);
    }

    /**
     * Loads the image from a URL; an empty URL shows no image.
     */
    public ImageViewDialog setImageView(String url) {
        // A null or empty URL leaves iv_tip untouched and loads nothing. The same drawable serves
        // while loading and on error.
        if (!TextUtils.isEmpty(url)) {
            iv_tip.setVisibility(View.VISIBLE);
            ImageLoaderProxy.getInstance().showImage(iv_tip, url, new ImageLoaderOptions.Builder()
                    .placeHolder(R.drawable.icon_default_car_brand)
                    .errorDrawable(R.drawable.icon_default_car_brand)
                    .build());
        }
        return this;
    }

    public ImageViewDialog setImageView(int resId) {
        // Unlike the URL form, this always shows the image.
        iv_tip.setVisibility(View.VISIBLE);
        iv_tip.setImageResource(resId);
        return this;
    }
}
