/*
 * Implements the dialog helper interface by building one widget dialog per call, styling it with a
 * fixed palette parsed from hex strings, and showing it at once. Each method follows the same
 * path: construct the widget with the stored context, call builder() first so its views exist,
 * chain setters, then call show(). Button clicks go to the caller's callback as 0 for the negative
 * button and 1 for the positive one. The only shared state is the context, which is fixed at
 * construction.
 */
package com.ixvavia.library.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.ixvavia.library.interf.IDialogHelpUtils;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.interf.OnEditDialogButtonClickCallBack;
import com.ixvavia.library.interf.OnImageviewClickCallBack;
import com.ixvavia.library.interf.OnOptionClickCallBack;
import com.ixvavia.library.model.BottomOptionBean;
import com.ixvavia.library.widget.BigImageViewDialog;
import com.ixvavia.library.widget.BottomSheetDialog;
import com.ixvavia.library.widget.IOSAlertDialog;
import com.ixvavia.library.widget.ImageViewDialog;
import com.ixvavia.library.widget.InputDialog;

import java.util.List;

public class XiaMiDialog implements IDialogHelpUtils {

    /**
     * Context handed to every dialog constructor; it is kept for the lifetime of this helper.
     */
    private Context mContext;

    public XiaMiDialog(Context context){
        mContext = context;
    }

    /**
     * Builds a BigImageViewDialog whose image tap reports the image URL and whose buttons report 0
     * or 1. setCancelable(false) means the back key does not close it.
     */
    @Override
    public void showBigImageView(String title,String content,String negStr,String posStr,final String imageUrl, final OnImageviewClickCallBack imageListener, final OnButtonClickCallBack callBack) {
        // builder() must run before any setter, because it inflates the layout whose views the
        // setters write to.
        new BigImageViewDialog(mContext)
                .builder()
                .setBackgroundColor(Color.parseColor("#EEEEEF"))
                .setPosColor(Color.parseColor("#F22525"))
                .setNegColor(Color.parseColor("#666666"))
                .setMsgColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setTitle(title)
                .setMsg(content)
                .setImageView(imageUrl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a null image listener, tapping the image has no effect here.
                        if(imageListener !=null){
                            imageListener.onButtonClick(imageUrl);
                        }
                    }
                })
                .setCancelable(false)
                .setNegativeButton(negStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            // 0 identifies the negative button to the caller; the positive button
                            // reports 1.
                            callBack.onButtonClick(0);
                        }
                    }
                })
                .setPositiveButton(posStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onButtonClick(1);
                        }
                    }
                })
                .show();
    }

    /**
     * Passes a null SheetItemColor, so each row takes its text color from the
     * bottom_sheet_text_color state list. isCancelOutSide controls only back-key cancelling,
     * because closing on an outside touch is always set to false.
     */
    @Override
    public void showBottomDialog(List<BottomOptionBean> bottomOptionBeanList, String title, boolean isCancelOutSide, final OnOptionClickCallBack callBack) {
        new BottomSheetDialog(mContext)
                .builder()
                .setTitle(title)
                .setCancelable(isCancelOutSide)
                .setCanceledOnTouchOutside(false)
                .addSheetItems(bottomOptionBeanList, null, new BottomSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position, String info, int id) {
                        // Forwards the row index, the row text and the id copied from the matching
                        // BottomOptionBean, unchanged.
                        callBack.onOptionClick(position, info, id);
                    }
                })
                .show();
    }

    /**
     * Wraps the caller's callback in one forwarding callback per button. Both buttons reach the
     * same callback, so anything that tells them apart has to come from the type value InputDialog
     * passes.
     */
    @Override
    public void showEditDialog(String title, String message, String negStr, String posStr, final OnEditDialogButtonClickCallBack callBack) {
        new InputDialog(mContext)
                .builder()
                .setTitle(title)
                .setMsg(message)
                .setCancelable(false)
                .setNegativeButton(negStr, new OnEditDialogButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int type, String info) {
                        if (callBack != null) {
                            callBack.onButtonClick(type, info);
                        }
                    }
                })
                .setPositiveButton(posStr, new OnEditDialogButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int type, String info) {
                        if (callBack != null) {
                            callBack.onButtonClick(type, info);
                        }
                    }
                })
                .show();
    }

    /**
     * Image comes from a URL, and the buttons report 0 and 1. callback is called directly, so a
     * non-null callback is required.
     */
    @Override
    public void showImageviewDialog(String title, String content,String negStr,String posStr, final String imageUrl, final OnButtonClickCallBack callback) {
        new ImageViewDialog(mContext)
                .builder()
                .setBackgroundColor(Color.parseColor("#EEEEEF"))
                .setPosColor(Color.parseColor("#F22525"))
                .setNegColor(Color.parseColor("#666666"))
                .setMsgColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setTitle(title)
                .setMsg(content)
                .setImageView(imageUrl)
                .setCancelable(false)
                .setNegativeButton(negStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onButtonClick(0);
                    }
                })
                .setPositiveButton(posStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onButtonClick(1);
                    }
                })
                .show();
    }

    /**
     * Unlike the other methods, keeps the built dialog in a local variable and returns it, so the
     * caller holds a reference to the dialog after it is shown. isCanCancel goes to setCancelable.
     */
    @Override
    public IOSAlertDialog showTipDialog(String title, String content,String negStr,String posStr,boolean isCanCancel, final OnButtonClickCallBack callback) {
        IOSAlertDialog mCancelDialog = new IOSAlertDialog(mContext)
                .builder()
                .setBackgroundColor(Color.parseColor("#EEEEEF"))
                .setPosColor(Color.parseColor("#F22525"))
                .setNegColor(Color.parseColor("#666666"))
                .setMsgColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setTitle(title)
                .setMsg(content)
                .setCancelable(isCanCancel)
                .setNegativeButton(negStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onButtonClick(0);
                        }
                    }
                })
                .setPositiveButton(posStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onButtonClick(1);
                        }
                    }
                });
                // show() runs before the return, so the caller receives a dialog that is already
                // displayed.
                mCancelDialog.show();
        return mCancelDialog;
    }



    /**
     * Same as the other overload, except that rawType is passed straight to setInputType before
     * the message is set.
     */
    @Override
    public void showEditDialog(String title, String message,int rawType,String negStr,String posStr, final OnEditDialogButtonClickCallBack callBack) {
        new InputDialog(mContext)
                .builder()
                .setTitle(title)
                .setInputType(rawType)
                .setMsg(message)
                .setCancelable(false)
                .setNegativeButton(negStr, new OnEditDialogButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int type, String info) {
                        if (callBack != null) {
                            callBack.onButtonClick(type, info);
                        }
                    }
                })
                .setPositiveButton(posStr, new OnEditDialogButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int type, String info) {
                        if (callBack != null) {
                            callBack.onButtonClick(type, info);
                        }
                    }
                })
                .show();
    }

    /**
     * Same layout as the URL overload, but the image comes from a drawable resource id. callBack
     * is called directly, so it must be non-null.
     */
    @Override
    public void showImageviewDialog(String title, String content, String negStr, String posStr, int resId, final OnButtonClickCallBack callBack) {
        new ImageViewDialog(mContext)
                .builder()
                .setPosColor(Color.parseColor("#F22525"))
                .setBackgroundColor(Color.parseColor("#EEEEEF"))
                .setNegColor(Color.parseColor("#666666"))
                .setMsgColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setTitle(title)
                .setMsg(content)
                .setImageView(resId)
                .setCancelable(false)
                .setNegativeButton(negStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onButtonClick(0);
                    }
                })
                .setPositiveButton(posStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onButtonClick(1);
                    }
                })
                .show();
    }

    /**
     * Returns nothing. After the buttons are set it hands both isCanCancel and dismissListener to
     * setDissmiss, then shows the dialog.
     */
    @Override
    public void showTipDialog(String title, String content, String negStr, String posStr,boolean isCanCancel, final OnButtonClickCallBack callBack, DialogInterface.OnDismissListener dismissListener) {
        new IOSAlertDialog(mContext)
                .builder()
                .setBackgroundColor(Color.parseColor("#EEEEEF"))
                .setPosColor(Color.parseColor("#F22525"))
                .setNegColor(Color.parseColor("#666666"))
                .setMsgColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setTitle(title)
                .setMsg(content)
                .setCancelable(isCanCancel)
                .setNegativeButton(negStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onButtonClick(0);
                        }
                    }
                })
                .setPositiveButton(posStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onButtonClick(1);
                        }
                    }
                }).setDissmiss(isCanCancel,dismissListener)
                .show();
    }
}
