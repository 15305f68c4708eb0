/*
 * Turns a text view into a resend button with a 60-second lockout. startTimer saves the text,
 * disables the view and lets a CountDownTimer rewrite the text each second. clearTimer restores
 * the text, the enabled state and the colour; it runs when the countdown finishes, when a caller
 * asks, or when the view is detached. A non-null timer marks the counting phase, so each colour
 * setter applies its colour at once only during its own phase.
 */
package com.fenlatra.car.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fenlatra.car.R;

/**
 * "Get code" button. startTimer disables it and counts 60 s down in its text ("colorafter"),
 * then it shows its own text again and can be clicked ("colorbefore").
 */
public class CountTimeButton extends AppCompatTextView {
    private static final long TOTAL_MS = 60000L;

    private CharSequence normalText;
    private Integer colorBefore;
    private Integer colorAfter;
    private CountDownTimer timer;

    public CountTimeButton(Context context) {
        this(context, null);
    }

    public CountTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorbefore(@ColorRes int colorRes) {
        colorBefore = ContextCompat.getColor(getContext(), colorRes);
        if (timer == null) setTextColor(colorBefore);
    }

    public void setColorafter(@ColorRes int colorRes) {
        colorAfter = ContextCompat.getColor(getContext(), colorRes);
        if (timer != null) setTextColor(colorAfter);
    }

    public void startTimer() {
        // Any earlier countdown is cleared first; otherwise normalText would capture the countdown
        // text instead of the button's own text.
        clearTimer();
        normalText = getText();
        setEnabled(false);
        if (colorAfter != null) setTextColor(colorAfter);
        timer = new CountDownTimer(TOTAL_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are rounded up, so 60000 ms left shows 60, 59001 ms shows 60 and 1
                // ms shows 1; zero is never shown.
                setText(getContext().getString(R.string.count_time_resend, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                clearTimer();
            }
        };
        timer.start();
    }

    /** Stops a running countdown and restores the button. */
    public void clearTimer() {
        // Idle calls return early, so normalText, which is null before any startTimer, is never
        // written back.
        if (timer == null) return;
        timer.cancel();
        timer = null;
        setText(normalText);
        setEnabled(true);
        if (colorBefore != null) setTextColor(colorBefore);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
