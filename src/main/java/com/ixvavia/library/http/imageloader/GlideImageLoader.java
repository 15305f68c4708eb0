/*
 * Adapts IImageLoader to Glide. Both showImage overloads turn ImageLoaderOptions into Glide
 * RequestOptions through loadOptions and then load the path or resource id into the view.
 */
package com.ixvavia.library.http.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvavia.library.interf.IImageLoader;

public class GlideImageLoader implements IImageLoader {

    /**
     * Null options give plain RequestOptions. Placeholder and error ids equal to -1, the Builder
     * default, are treated as unset and skipped.
     */
    private RequestOptions loadOptions(ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if(options == null){
            return requestOptions;
        }
        if(options.getPlaceHolder() != -1){
            requestOptions.placeholder(options.getPlaceHolder());
        }
        if(options.getErrorDrawable() != -1){
            requestOptions.error(options.getErrorDrawable());
        }
        // Skip-memory-cache is applied only when it is true, so a false value leaves Glide's
        // default caching untouched.
        if(options.isSkipMemoryCache()){
            requestOptions.skipMemoryCache(options.isSkipMemoryCache());
        }
        if(options.getSize() != null){
            // Override size comes from ImageReSize, which has already clamped negatives to 0.
            requestOptions.override(options.getSize().width, options.getSize().height);
        }
        return requestOptions;
    }
    @Override
    public void showImage(ImageView imageView, String path, ImageLoaderOptions options) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and
        // into(imageView) replaces any earlier request on that view.
        Glide.with(imageView).load(path).apply(loadOptions(options)).into(imageView);

    }

    @Override
    public void showImage(ImageView imageView, int resId, ImageLoaderOptions options) {
        Glide.with(imageView).load(resId).apply(loadOptions(options)).into(imageView);
    }
}
