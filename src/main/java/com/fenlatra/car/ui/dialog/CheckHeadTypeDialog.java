/*
 * A bottom dialog with two choice rows and a cancel row, and no bound fields. tv_select_picture
 * reports onsure(0, null) and tv_camera_picture reports onsure(1, null). Both then dismiss, while
 * cancel only dismisses. initView has nothing to set up. onDestroyView calls listener.onCancel on
 * every teardown, so a choice is followed by onCancel too.
 */
package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ixvavia.library.base.LibraryDialog;
import com.fenlatra.car.R;

public class CheckHeadTypeDialog extends LibraryDialog {

    /**
     * Public and also set by setListener; may stay null, so each call checks.
     */
    public SelctListener listener;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_head_type;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_select_picture, R.id.tv_camera_picture, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_picture: {
                if (listener != null) {
                    // The second argument is null in both branches; callers can only tell the
                    // choices apart by the first.
                    listener.onsure(0, null);
                }
                dismiss();
                break;
            }
            case R.id.tv_camera_picture: {
                if (listener != null) {
                    listener.onsure(1, null);
                }
                dismiss();
                break;
            }
            case R.id.tv_cancel: {
                    // No onsure here; the listener still receives onCancel from onDestroyView.
                    dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after a choice as well as after cancel.
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(SelctListener listener) {
        this.listener = listener;
    }

    public interface SelctListener {
        void onsure(int isPicture, String type);

        void onCancel();
    }
}
