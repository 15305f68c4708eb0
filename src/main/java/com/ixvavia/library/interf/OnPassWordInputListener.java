package com.ixvavia.library.interf;

/**
 * @功能描述: 支付密码输入监听器
 */

public interface OnPassWordInputListener {
    /**
     * 实时回传已输入的密码
     * @param psw password
     */
    void onChange(String psw);

    /**
     * 当密码输入完成时，会回调此方法提供输入的密码
     * @param psw password
     */
    void onFinish(String psw);
}
