package com.ixvavia.library.utils;

import android.content.Context;

/**
 * The name the app uses for the library's dialog helper; the dialogs themselves are XiaMiDialog's.
 */
public class DialogHelpUtils extends XiaMiDialog {

    public DialogHelpUtils(Context context) {
        super(context);
    }
}
