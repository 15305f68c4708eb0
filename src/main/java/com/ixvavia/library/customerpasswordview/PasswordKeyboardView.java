/*
 * Builds the PIN pad entirely in code: a PassWordLayout for the boxes, the forget-password link
 * and four rows of keys, stacked vertically. Each clickable key sends its label to onKey. onKey
 * edits the PassWordLayout through addPwd or removePwd. It then compares the entered string before
 * and after the edit to decide whether the input listener hears anything. Both listeners live in
 * fields read at click time, so they can be set before or after layout. The style setters act on
 * the keys list, which holds the clickable keys only.
 */
package com.ixvavia.library.customerpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ixvavia.library.interf.OnForgetPasswordListener;
import com.ixvavia.library.interf.OnPassWordInputListener;

import java.util.ArrayList;
import java.util.List;

/**
 * PIN entry: the boxes, a "忘记密码" link under them and a 3x4 number pad (1-9, then blank, 0 and
 * delete). The input listener hears every change and, once all boxes are full, onFinish.
 */
public class PasswordKeyboardView extends LinearLayout {

    /**
     * Rows fill left to right in this order, so index 9 is the blank bottom-left cell and index 11
     * is the delete label.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final PassWordLayout password_input_view;
    private final TextView tv_forget_password;
    /**
     * Holds 11 of the 12 cells; the blank one is never added, so setItemBg and setItemTextColor
     * leave it unstyled.
     */
    private final List<TextView> keys = new ArrayList<>();
    private OnForgetPasswordListener mOnForgetPasswordListener;
    private OnPassWordInputListener mOnPassWordInputListener;

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Density is truncated to a whole number: 3.0 gives 3, so the box row is 48 * 3 = 144 px;
        // 2.75 gives 2.
        int dp = (int) getResources().getDisplayMetrics().density;
        password_input_view = new PassWordLayout(context);
        addView(password_input_view, new LayoutParams(LayoutParams.MATCH_PARENT, 48 * dp));
        tv_forget_password = new TextView(context);
        tv_forget_password.setText("忘记密码？");
        tv_forget_password.setGravity(Gravity.END);
        tv_forget_password.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        // The listener field is read on each click, so one set after construction still works.
        tv_forget_password.setOnClickListener(v -> {
            if (mOnForgetPasswordListener != null) {
                mOnForgetPasswordListener.onForgetPwd();
            }
        });
        addView(tv_forget_password, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at i = 0, 3, 6 and 9, giving four rows; row is therefore set before
            // its first use.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 56 * dp));
            }
            final String key = KEYS[i];
            TextView keyView = new TextView(context);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            keyView.setText(key);
            // Zero width with weight 1 splits each row into three equal columns.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(dp, dp, dp, dp);
            row.addView(keyView, params);
            // The blank cell gets no click handler and stays out of the keys list.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
                keys.add(keyView);
            }
        }
    }

    /**
     * A key that changes nothing (a digit when full, delete when empty) is not reported.
     */
    private void onKey(String key) {
        // Snapshot taken before the edit; the comparison below uses it to detect whether anything
        // changed.
        String before = password_input_view.getPassString();
        // Delete is recognised by matching the last KEYS entry, so its label and this check always
        // agree.
        if (KEYS[KEYS.length - 1].equals(key)) {
            password_input_view.removePwd();
        } else {
            password_input_view.addPwd(key);
        }
        String psw = password_input_view.getPassString();
        if (mOnPassWordInputListener != null && !psw.equals(before)) {
            mOnPassWordInputListener.onChange(psw);
            // onFinish comes right after onChange in the same click. Unchanged input is never
            // reported, so pressing a digit again while full does not repeat it.
            if (password_input_view.isFull()) {
                mOnPassWordInputListener.onFinish(psw);
            }
        }
    }

    public PassWordLayout getPassword_input_view() {
        return password_input_view;
    }

    public TextView getTv_forget_password() {
        return tv_forget_password;
    }

    /**
     * Background drawable of every key.
     */
    public void setItemBg(@DrawableRes int resId) {
        for (TextView key : keys) {
            key.setBackgroundResource(resId);
        }
    }

    /**
     * Text colour of every key, as a colour value.
     */
    public void setItemTextColor(int color) {
        for (TextView key : keys) {
            key.setTextColor(color);
        }
    }

    public void setmOnForgetPasswordListener(OnForgetPasswordListener listener) {
        mOnForgetPasswordListener = listener;
    }

    public void setmOnPassWordInputListener(OnPassWordInputListener listener) {
        mOnPassWordInputListener = listener;
    }
}
