package com.ixvavia.library.interf;

/**
 * @Description: dialog按钮的回调接口
 */
public interface OnButtonClickCallBack {
    /**
     * dialog按钮的点击回调
     * @param which which==DialogInterFace.BUTTON_POSITIVE_VALUE为点击确认，反之为取消或关闭
     */
    void onButtonClick(int which);
}
