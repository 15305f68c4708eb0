/*
 * Process-wide singleton that forwards image loads to one IImageLoader chosen at startup. init
 * must run before getInstance, and only the first init call takes effect. Each showImage call
 * substitutes defaultOptions when the caller passes null options; with GlideImageLoader, a null
 * default in turn yields plain request options.
 */
package com.ixvavia.library.http.imageloader;

import android.widget.ImageView;

import com.ixvavia.library.interf.IImageLoader;

public class ImageLoaderProxy implements IImageLoader{

    private IImageLoader imageLoader;
    private static ImageLoaderProxy mImageLoaderProxy;
    private ImageLoaderOptions defaultOptions;

    private ImageLoaderProxy(IImageLoader imageLoader){
        this.imageLoader = imageLoader;
    }

    /**
     * Throws NullPointerException if init has not run, rather than returning null.
     */
    public static ImageLoaderProxy getInstance(){
        if(mImageLoaderProxy== null)
            throw new NullPointerException("ImageLoaderProxy not initialization");
        return mImageLoaderProxy;
    }

    /**
     * The first call wins; a later call with a different loader is ignored without any error.
     */
    public static void init(IImageLoader imageLoader){
        if(mImageLoaderProxy != null) return;
        mImageLoaderProxy = new ImageLoaderProxy(imageLoader);
    }

    public ImageLoaderOptions getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * These defaults are used only in place of null per-call options. They are never merged with
     * options the caller supplies.
     */
    public void setDefaultOptions(ImageLoaderOptions defaultOptions) {
        this.defaultOptions = defaultOptions;
    }

    @Override
    public void showImage(ImageView imageView, String path, ImageLoaderOptions options) {
        if(options == null){
            imageLoader.showImage(imageView, path, defaultOptions);
        }else{
            imageLoader.showImage(imageView, path, options);
        }
    }

    @Override
    public void showImage(ImageView imageView, int resId, ImageLoaderOptions options) {
        if(options == null){
            imageLoader.showImage(imageView, resId, defaultOptions);
        }else{
            imageLoader.showImage(imageView, resId, options);
        }
    }
}
