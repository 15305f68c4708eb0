/*
 * Adds nothing to AppCompatEditText; only the two-argument constructor exists, suited to inflation
 * from layouts.
 */
package com.ixvavia.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's EditText.
 */
public class QEditText extends AppCompatEditText {

    public QEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
