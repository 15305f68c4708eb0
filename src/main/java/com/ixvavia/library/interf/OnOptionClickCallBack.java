package com.ixvavia.library.interf;

/**
 * Single abstract method, so a lambda can implement it directly.
 */
public interface OnOptionClickCallBack {

    /**
     * 条目点击回调
     *
     * @param position   位置
     * @param optionText 条目名字
     * @param id
     */
    void onOptionClick(int position, String optionText, int id);

}
