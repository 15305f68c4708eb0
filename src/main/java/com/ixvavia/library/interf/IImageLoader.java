/*
 * Loads an image into an ImageView from either a drawable resource id or a URL string, each shaped
 * by ImageLoaderOptions.
 */
package com.ixvavia.library.interf;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.ixvavia.library.http.imageloader.ImageLoaderOptions;

/**
 * 加载图片的抽象接口
 */
public interface IImageLoader {
    void showImage(ImageView imageView, @DrawableRes int drawableId, ImageLoaderOptions options);
    void showImage(ImageView imageView, String url, ImageLoaderOptions options);

}
