package com.ixvavia.library.interf;

/**
 * @Description: dialog按钮的回调接口
 */
public interface OnEditDialogButtonClickCallBack {
    /**
     * dialog按钮的点击回调,which==DialogInterFace.BUTTON_POSITIVE_VALUE为点击确认，反之为取消或关闭
     *
     * @param which
     */
    void onButtonClick(int which,String content);
}
