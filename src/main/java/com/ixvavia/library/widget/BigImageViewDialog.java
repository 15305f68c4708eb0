/*
 * Builds an alert dialog with an optional title, message, tappable image and up to two buttons, in
 * a fixed order. First construct it, then call builder() to inflate the layout and hide every
 * part, then apply setters that record which parts have content, then call show(). show() runs
 * setLayout(), which turns the recorded flags into visibility. It supplies a default title when
 * there is neither title nor message, and a dismiss-only default button when neither button has
 * text. Every setter touches views created by builder(), so calling one before builder() throws a
 * NullPointerException.
 */
package com.ixvavia.library.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvavia.library.R;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;

public class BigImageViewDialog {

    private Context context;
    private Dialog dialog;
    private Display display;

    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private ImageView iv_tip;
    private ImageView img_line;

    /**
     * These flags are written by the setters and read only by setLayout(); the views stay GONE
     * until show().
     */
    private boolean showTitle = false;
    private boolean showImageview = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * These start from resource colors in the constructor. Each color setter overwrites its field
     * and also applies the color to its view immediately.
     */
    private int posColor,negColor,titleColor,msgColor;

    /**
     * Reads the default display so builder() can size the dialog from its width.
     */
    public BigImageViewDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        posColor = context.getResources().getColor(R.color.actionsheet_blue);
        negColor = context.getResources().getColor(R.color.actionsheet_gray);
        titleColor = context.getResources().getColor(R.color.actionsheet_blue);
        msgColor = context.getResources().getColor(R.color.white);
    }

    @SuppressLint("InflateParams")
    public BigImageViewDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.big_view_imageview_dialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // Every part starts GONE, and setLayout() makes visible only the parts whose flags are
        // set.
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        iv_tip = (ImageView) view.findViewById(R.id.iv_tip);
        iv_tip.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // Width is 80% of the display width, truncated: a 1080-pixel display gives 864 pixels. The
        // same width is applied to both the background layout and the window attributes.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        return this;
    }

    /**
     *
     * 背景固定为白色，传入的颜色不生效
     */
    public BigImageViewDialog setBackgroundColor(int color){
        lLayout_bg.setBackgroundColor(Color.WHITE);
        return this;
    }

    public BigImageViewDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置图片
     */
    public BigImageViewDialog setImageView(String icUrl, final View.OnClickListener listener) {
        // A null or empty URL leaves the image hidden and attaches no click listener.
        if (TextUtils.isEmpty(icUrl)) {
            showImageview = false;
        } else {
            showImageview = true;
            // The same default drawable serves as placeholder and as error image while the proxy
            // loads the URL into iv_tip.
            ImageLoaderOptions imageLoaderOptions =new ImageLoaderOptions.Builder()
                    .placeHolder( R.drawable.icon_default_car_brand)
                    .errorDrawable( R.drawable.icon_default_car_brand)
                    .build();
            ImageLoaderProxy.getInstance().showImage(iv_tip, icUrl,imageLoaderOptions);

            iv_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null listener the tap does nothing, and the dialog stays open because
                    // no dismiss happens here.
                    if( listener !=null){
                        listener.onClick(view);
                    }
                }
            });
        }
        return this;
    }

    public BigImageViewDialog setMsg(String msg) {
        // An empty message clears the text and leaves showMsg false, so the message view stays
        // hidden.
        if (TextUtils.isEmpty(msg)) {
            showMsg = false;
            txt_msg.setText("");
        } else {
            showMsg = true;
            txt_msg.setText(msg);
        }
        return this;
    }

    public BigImageViewDialog setMsgColor(int msgColor){
        txt_msg.setTextColor(msgColor);
        this.msgColor = msgColor;
        return this;
    }

    public BigImageViewDialog setNegColor(int negColor){
        btn_neg.setTextColor(negColor);
        this.negColor = negColor;
        return this;
    }

    public BigImageViewDialog setNegativeButton(String text,
                                                final View.OnClickListener listener) {

        // Empty text still sets a default label, but showNegBtn stays false, so setLayout() never
        // shows the negative button in that case.
        if (TextUtils.isEmpty(text)) {
            showNegBtn = false;
            btn_neg.setText("取消");
        } else {
            showNegBtn = true;
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss(), so it still sees the dialog open.
                if ( listener !=null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public BigImageViewDialog setPosColor(int posColor){
        btn_pos.setTextColor(posColor);
        this.posColor = posColor;
        return this;
    }

    public BigImageViewDialog setPositiveButton(String text,
                                           final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            showPosBtn = false;
            btn_pos.setText("");
        } else {
            showPosBtn = true;
            btn_pos.setText(text);
        }

        btn_pos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener !=null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public BigImageViewDialog setTitle(String title) {

        // An empty title stores default text but leaves showTitle false. That text appears only
        // when setLayout() also finds no message.
        if (TextUtils.isEmpty(title)) {
            showTitle = false;
            txt_title.setText("提示");
        } else {
            showTitle = true;
            txt_title.setText(title);
        }
        return this;
    }

    public BigImageViewDialog setTitleColor(int color){
        txt_title.setTextColor(color);
        this.titleColor = color;
        return this;
    }

    private void setLayout() {

        // With neither title nor message there would be no heading text, so the default title is
        // forced visible.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if(showImageview){
            iv_tip.setVisibility(View.VISIBLE);
        }

        // When neither button has text, the positive button is shown with a default label. Its
        // listener is replaced by one that only dismisses, so a listener passed earlier to
        // setPositiveButton does not run.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("我知道了");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // The divider image between the buttons appears only when both buttons are shown.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setLayout() must run before dialog.show() so the visibility choices are in place when the
     * window appears.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * Marks the image as shown no matter what id is passed. Unlike the URL overload, it attaches
     * no click listener.
     */
    public BigImageViewDialog setImageView(int resId){
        showImageview = true;
        iv_tip.setImageResource(resId);
        return this;
    }
}
