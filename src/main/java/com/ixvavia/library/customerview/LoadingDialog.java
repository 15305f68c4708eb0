/*
 * A single Dialog inflated from dialog_loading has its spinner and label switched by showState.
 * show, loadSuccess and loadFailed all route through showState, which opens the dialog if it is
 * not showing. A main-looper Handler holds the delayed close that showResult queues. Both
 * showState and close clear that handler first, so a new state cancels a pending auto-close. Texts
 * changed through the setters apply from the next show or result.
 */
package com.ixvavia.library.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvavia.library.R;

/**
 * A small non-cancelable box with a spinner and a text. loadSuccess and loadFailed swap the
 * spinner for their text and close the box after a second.
 */
public class LoadingDialog {

    private static final long RESULT_SHOW_TIME = 1000L;

    private final Dialog dialog;
    private final ProgressBar pbLoading;
    private final TextView tvLoading;
    /**
     * Bound to the main looper, so the delayed close runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadStr = "正在加载...";
    private String successText = "加载成功";
    private String failedText = "加载失败";

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        pbLoading = dialog.findViewById(R.id.pb_loading);
        tvLoading = dialog.findViewById(R.id.tv_loading);
    }

    public void setLoadStr(String loadStr) {
        this.loadStr = loadStr;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public void setFailedText(String failedText) {
        this.failedText = failedText;
    }

    public void show() {
        showState(true, loadStr);
    }

    public void loadSuccess() {
        showResult(successText);
    }

    public void loadFailed() {
        showResult(failedText);
    }

    public void close() {
        // Drops a queued auto-close so it cannot fire later against a dialog shown again.
        handler.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    private void showResult(String text) {
        showState(false, text);
        // loadSuccess shows the success text and dismisses the dialog 1000 ms later, unless show
        // or another result comes first.
        handler.postDelayed(this::close, RESULT_SHOW_TIME);
    }

    private void showState(boolean loading, String text) {
        // Clearing here means calling show within a second of a result keeps the dialog open.
        handler.removeCallbacksAndMessages(null);
        pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        tvLoading.setText(text);
        // An empty text hides the label and leaves the spinner alone.
        tvLoading.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
