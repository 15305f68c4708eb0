package com.ixvavia.library.interf;

import android.content.DialogInterface;

import com.ixvavia.library.model.BottomOptionBean;
import com.ixvavia.library.widget.IOSAlertDialog;

import java.util.List;

/**
 * @Description: 公示接口
 */
public interface IDialogHelpUtils {

    /**
     * 显示普通提示dialog
     *
     * @param title                    dialog的标题
     * @param content            dialog的主题内容
     * @param confirmButStr            确认按钮的文字,可传空，空则不显示按钮
     * @param cancelButStr             取消按钮的文字，可传空
     * @param cancelable               外部点击是否可消失
     * @param onDialogButtonClickCallBack
     * @return
     */
     IOSAlertDialog showTipDialog(String title, String content, String confirmButStr, String cancelButStr, boolean cancelable, OnButtonClickCallBack onDialogButtonClickCallBack);

    /**
     * 显示普通提示dialog
     *
     * @param title                    dialog的标题
     * @param content            dialog的主题内容
     * @param confirmButStr            确认按钮的文字
     * @param cancelButStr            取消按钮的文字
     * @param cancelable               外部点击是否可消失
     * @param onDialogButtonClickCallBack
     */
     void showTipDialog(String title, String content, String confirmButStr, String cancelButStr, boolean cancelable, OnButtonClickCallBack onDialogButtonClickCallBack, DialogInterface.OnDismissListener dismissListener);

    /**
     * 显示图片dialog
     *
     * @param title                    dialog的标题
     * @param imgSrc             图片的路径
     * @param okBut                    确认按钮的文字
     * @param cancelBut                取消按钮的文字
     * @param onDialogButtonClickCallBack
     * @param onImageviewClickCallBack
     */
     void showBigImageView(String title, String content, String imgSrc, String okBut, String cancelBut, OnImageviewClickCallBack onImageviewClickCallBack, OnButtonClickCallBack onDialogButtonClickCallBack);

    /**
     * 显示图片dialog
     *
     * @param title                    dialog的标题
     * @param content            dialog的主题内容
     * @param okBut                    确认按钮的文字
     * @param cancelBut                取消按钮的文字
     * @param onDialogButtonClickCallBack
     */
     void showImageviewDialog(String title, String content, String okBut, String cancelBut, String imgSrc, OnButtonClickCallBack onDialogButtonClickCallBack);

    /**
     * 显示图片dialog
     *
     * @param title                    dialog的标题
     * @param content            dialog的主题内容
     * @param okBut                    确认按钮的文字
     * @param cancelBut                取消按钮的文字
     * @param onDialogButtonClickCallBack
     */
     void showImageviewDialog(String title, String content, String okBut, String cancelBut, int imgSrc, OnButtonClickCallBack onDialogButtonClickCallBack);

    /**
     * 显示可编辑的dialog
     *
     * @param title         dialog的标题
     * @param hint          editText 的hint
     * @param content       editText的内容
     * @param cancelBut     取消按钮的文字
     * @param onDialogOnEditDialogButtonClickCallBack
     */
     void showEditDialog(String title, String hint, String content, String cancelBut, OnEditDialogButtonClickCallBack onDialogOnEditDialogButtonClickCallBack);

    /**
     * 显示可编辑的dialog
     *
     * @param title         dialog的标题
     * @param content       editText的内容
     * @param edittext_type
     * @param hint          editText 的hint
     */
     void showEditDialog(String title, String content, int edittext_type, String hint, String okBtnStr, OnEditDialogButtonClickCallBack onEditDialogButtonClickCallBack);

    /**
     * 显示底部选择框
     *
     * @param dataList
     * @param title
     * @param isShowCancelButton
     * @param onOptionClickCallBack
     */
     void showBottomDialog(List<BottomOptionBean> dataList, String title, boolean isShowCancelButton, OnOptionClickCallBack onOptionClickCallBack);
}
