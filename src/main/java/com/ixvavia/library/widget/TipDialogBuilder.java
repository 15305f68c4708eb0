/*
 * Subclasses get chainable setters that return their own type through self(), because T is the
 * subclass itself. builder() inflates the layout, keeps its views in the protected fields and
 * creates the Dialog. Each setter writes to those views at once; the title, message and button
 * setters also record a flag. show() reads the flags to set visibility and then shows the dialog,
 * so setters called after show() change text but not visibility until show() runs again.
 */
package com.ixvavia.library.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvavia.library.R;
import com.ixvavia.library.utils.ScreenUtils;

/**
 * The builder shape of BigImageViewDialog on its layout, shared by IOSAlertDialog,
 * ImageViewDialog and InputDialog. builder() comes first; show() decides what is visible: a view
 * shows only when it was given content, with "提示" as the title when there is neither title nor
 * message, and a "我知道了" button that just closes when no button has a label.
 */
abstract class TipDialogBuilder<T extends TipDialogBuilder<T>> {

    protected Context context;
    protected Dialog dialog;
    protected LinearLayout lLayout_bg;
    protected TextView txt_title;
    protected TextView txt_msg;
    protected TextView btn_neg;
    protected TextView btn_pos;
    protected ImageView iv_tip;
    protected ImageView img_line;

    /**
     * All four stay false until the matching setter gets non-empty text, and a later empty text
     * turns one off again.
     */
    private boolean showTitle, showMsg, showPosBtn, showNegBtn;

    TipDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // The cast is unchecked but holds as long as each subclass passes itself as T, as
        // IOSAlertDialog, ImageViewDialog and InputDialog do.
        return (T) this;
    }

    @SuppressLint("InflateParams")
    public T builder() {
        // Every setter and show() uses the views found here, so calling any of them before
        // builder() fails with a NullPointerException.
        View view = LayoutInflater.from(context).inflate(R.layout.big_view_imageview_dialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        iv_tip = view.findViewById(R.id.iv_tip);
        img_line = view.findViewById(R.id.img_line);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 80% of the screen width, as in BigImageViewDialog.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return self();
    }

    public T setBackgroundColor(int color) {
        lLayout_bg.setBackgroundColor(color);
        return self();
    }

    public T setTitleColor(int color) {
        txt_title.setTextColor(color);
        return self();
    }

    public T setMsgColor(int color) {
        txt_msg.setTextColor(color);
        return self();
    }

    public T setPosColor(int color) {
        btn_pos.setTextColor(color);
        return self();
    }

    public T setNegColor(int color) {
        btn_neg.setTextColor(color);
        return self();
    }

    public T setTitle(String title) {
        // An empty title still writes "提示" into the view but leaves showTitle false, so show()
        // hides the title whenever a message is set.
        showTitle = !TextUtils.isEmpty(title);
        txt_title.setText(showTitle ? title : "提示");
        return self();
    }

    public T setMsg(String msg) {
        showMsg = !TextUtils.isEmpty(msg);
        txt_msg.setText(msg);
        return self();
    }

    public T setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return self();
    }

    /**
     * An empty label hides the button. A click runs the listener, then closes the dialog.
     */
    public T setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = !TextUtils.isEmpty(text);
        // Calling this again replaces both the label and the click handler.
        setButton(btn_neg, text, listener);
        return self();
    }

    public T setPositiveButton(String text, View.OnClickListener listener) {
        showPosBtn = !TextUtils.isEmpty(text);
        setButton(btn_pos, text, listener);
        return self();
    }

    /**
     * cancel also lets a touch outside the box close it; listener hears every close.
     */
    public T setDissmiss(boolean cancel, DialogInterface.OnDismissListener listener) {
        // Button clicks also reach this listener, since each button dismisses the dialog.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setOnDismissListener(listener);
        return self();
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        // The title shows when it was given or when there is no message. Title only or both:
        // shown. Message only: hidden. Neither: shown as "提示".
        txt_title.setVisibility(showTitle || !showMsg ? View.VISIBLE : View.GONE);
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
        }
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // With no labelled button, the positive one becomes "我知道了" with a close-only handler,
        // replacing any handler set with an empty label. The flag stays set, so a second show()
        // keeps this button.
        if (!showPosBtn && !showNegBtn) {
            setButton(btn_pos, "我知道了", null);
            showPosBtn = true;
        }
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider appears only between two visible buttons.
        img_line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
