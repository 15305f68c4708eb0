/*
 * Carries display options for an image load: placeholder and error resource ids, an optional
 * target size and a skip-memory-cache flag. The constructor is private, so instances come only
 * from Builder.build(), whose defaults are -1 for both resource ids, a null size and no cache
 * skipping. GlideImageLoader treats -1 and a null size as "not set". The public setters can still
 * change an instance after it is built.
 */
package com.ixvavia.library.http.imageloader;

public class ImageLoaderOptions{

    private int placeHolder;
    private ImageReSize size ;
    private int errorDrawable ;
    /**
     * Target size whose fields are package-private, so GlideImageLoader in this package reads them
     * directly. Non-positive inputs are clamped to 0; for example, (-5, 200) stores width 0 and
     * height 200.
     */
    public static class ImageReSize{

        int width = 0;
        int height = 0;

        public ImageReSize(int width, int height) {
            this.width = width >0?width:0;
            this.height = height>0?height:0;
        }
    }


    public int getErrorDrawable() {
        return errorDrawable;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public ImageReSize getSize() {
        return size;
    }

    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }

    /**
     * Setting -1 here turns the error drawable off for GlideImageLoader, the same as the Builder
     * default.
     */
    public void setErrorDrawable(int errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setSize(ImageReSize size) {
        this.size = size;
    }

    public void setSkipMemoryCache(boolean skipMemoryCache) {
        isSkipMemoryCache = skipMemoryCache;
    }

    /**
     * Declared after the accessors that use it. Its value starts as whatever the constructor
     * receives.
     */
    private boolean isSkipMemoryCache;

    private ImageLoaderOptions(ImageReSize size,int placeHolder,int errorDrawable,boolean isSkipMemoryCache) {
        this.placeHolder = placeHolder;
        this.size = size;
        this.errorDrawable = errorDrawable;
        this.isSkipMemoryCache = isSkipMemoryCache;
    }

    public static final class Builder{

        /**
         * Sentinel -1 means "no drawable" and is what GlideImageLoader checks before applying one.
         */
        private int placeHolder = -1;
        private ImageReSize size = null;
        private int errorDrawable = -1;
        private boolean isSkipMemoryCache = false;

        public Builder() {
        }

        /**
         * Each call creates a new options object from the current builder values, so one builder
         * can produce several instances. The ImageReSize object is shared by reference, not
         * copied.
         */
        public ImageLoaderOptions build(){
            return new ImageLoaderOptions(size,placeHolder,errorDrawable,isSkipMemoryCache);
        }

        public Builder errorDrawable(int errorDrawable){
            this.errorDrawable = errorDrawable;
            return this;
        }
        public Builder isSkipMemoryCache(boolean isSkip){
            this.isSkipMemoryCache = isSkip;
            return this;
        }

        public Builder placeHolder(int placeHolder){
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder reSize(ImageReSize size){
            this.size = size;
            return this;
        }
    }

}
