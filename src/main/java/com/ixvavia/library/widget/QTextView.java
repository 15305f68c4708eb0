/*
 * Adds nothing to AppCompatTextView; only the two-argument constructor exists, suited to inflation
 * from layouts.
 */
package com.ixvavia.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's TextView.
 */
public class QTextView extends AppCompatTextView {

    public QTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
