package com.ixvavia.library.widget;

import android.content.Context;

/**
 * iOS-style alert: title, message and up to two buttons, negative on the left.
 */
public class IOSAlertDialog extends TipDialogBuilder<IOSAlertDialog> {

    public IOSAlertDialog(Context context) {
        super(context);
    }
}
