/*
 * Keeps the entered digits in a StringBuilder capped at six characters and redraws on every
 * change. addPwd, removePwd and removeAllPwd edit the buffer and call invalidate, and onDraw uses
 * its length to decide how each box looks. The colour setters take colour resource ids, resolve
 * them through the view's context and redraw. The digit methods are package-private, so input
 * comes only from classes in this package.
 */
package com.ixvavia.library.customerpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A row of six PIN boxes. Filled boxes get a dot and the input colour, empty ones the no-input
 * colour, and a line marks the box the next digit goes to.
 */
public class PassWordLayout extends View {

    /**
     * Sets the number of boxes drawn, the cap in addPwd and the length isFull tests for.
     */
    private static final int PASS_LENGTH = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder password = new StringBuilder();
    private int mInputColor = 0xFF333333;
    private int mTxtInputColor = 0xFF333333;
    private int mLineColor = 0xFF333333;
    private int mNoinputColor = 0xFFDBDBDB;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmInputColor(@ColorRes int color) {
        mInputColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public void setmTxtInputColor(@ColorRes int color) {
        mTxtInputColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public void setmLineColor(@ColorRes int color) {
        mLineColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    public void setmNoinputColor(@ColorRes int color) {
        mNoinputColor = ContextCompat.getColor(getContext(), color);
        invalidate();
    }

    /**
     * Adds a digit unless all boxes are full.
     */
    void addPwd(String digit) {
        // The length is checked before appending, and the whole argument is appended, so each call
        // adds one box per character passed.
        if (password.length() < PASS_LENGTH) {
            password.append(digit);
            invalidate();
        }
    }

    void removePwd() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
        }
    }

    public void removeAllPwd() {
        password.setLength(0);
        invalidate();
    }

    String getPassString() {
        return password.toString();
    }

    boolean isFull() {
        return password.length() == PASS_LENGTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        // The box side is the smaller of the width share and the height less one stroke. At
        // density 2 and a 360×60 view, the gap is 16, so (360 − 80) / 6 ≈ 46.7, against 60 − 2 =
        // 58; the width decides, giving 46.7.
        float box = Math.min((getWidth() - gap * (PASS_LENGTH - 1)) / PASS_LENGTH, getHeight() - density);
        // Centres the row. In that example left = (360 − 280 − 80) / 2 = 0, and when the height
        // limits the box, the spare width is split evenly on both sides.
        float left = (getWidth() - box * PASS_LENGTH - gap * (PASS_LENGTH - 1)) / 2;
        float top = (getHeight() - box) / 2;
        paint.setStrokeWidth(density);
        for (int i = 0; i < PASS_LENGTH; i++) {
            float x = left + i * (box + gap);
            // With two digits entered, boxes 0 and 1 get a dot, box 2 gets the line, and boxes 3
            // to 5 stay plain.
            boolean filled = i < password.length();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(filled ? mInputColor : mNoinputColor);
            canvas.drawRect(x, top, x + box, top + box, paint);
            if (filled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mTxtInputColor);
                canvas.drawCircle(x + box / 2, top + box / 2, box / 8, paint);
            } else if (i == password.length()) {
                paint.setColor(mLineColor);
                canvas.drawLine(x + box / 4, top + box * 3 / 4, x + box * 3 / 4, top + box * 3 / 4, paint);
            }
        }
    }
}
