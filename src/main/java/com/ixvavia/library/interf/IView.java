/*
 * Screen contract: supply a layout resource id, set up views from a saved-state Bundle, and show
 * or hide a loading dialog.
 */
package com.ixvavia.library.interf;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

/**
 * @Description: 抽取统一
 */
public interface IView {

    @LayoutRes
    int getLayoutId();

    void initView(Bundle savedInstanceState);

    // 显示加载框
    void showLoadingDialog();

    // 显示加载框标题
    void showLoadingDialog(String title);

    // 隐藏加载框
    void hideLoadingDialog();
}
