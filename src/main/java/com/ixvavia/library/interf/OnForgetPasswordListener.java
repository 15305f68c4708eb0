/*
 * Has one no-argument method, so a lambda can implement it.
 */
package com.ixvavia.library.interf;

/**
 * @功能描述: 忘记密码点击事件回调
 */

public interface OnForgetPasswordListener {
    void onForgetPwd();
}
