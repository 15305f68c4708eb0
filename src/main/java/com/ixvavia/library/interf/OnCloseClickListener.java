/*
 * Has a single abstract method, so a lambda can implement it.
 */
package com.ixvavia.library.interf;

public interface OnCloseClickListener {
    /*点击关闭按钮时的回调方法*/
    void onCloseClick();
}
