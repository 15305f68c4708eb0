package com.ixvavia.library.interf;

/**
 * @Description: dialog图片的回调接口
 */
public interface OnImageviewClickCallBack {
    /**
     * dialog图片的点击回调
     *
     * @param imgSTr 图片的路径
     */
    void onButtonClick(String imgSTr);
}
