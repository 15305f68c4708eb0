/*
 * A bottom dialog with a RadioGroup of auto-lock levels, a close icon and a complete button.
 * show(manager, tag, index) stores a level, and initView checks the matching button: 1 to 5 for
 * tv_close through tv_further. Complete reads the checked button's text and maps its id back to a
 * level, then passes both to listener.onsure and dismisses; close only dismisses. onDestroyView
 * calls listener.onCancel on every teardown, including after complete.
 */
package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.library.base.LibraryDialog;
import com.fenlatra.car.R;

public class AutoLockDialog extends LibraryDialog {


    /**
     * Named rgAutoStop but bound to rg_auto_lock; the binding assigns it.
     */
    @BindView(R.id.rg_auto_lock)
    RadioGroup rgAutoStop;

    public AutoLockDialog.SelctListener listener;


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.auto_lock_dialog_set;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    /**
     * Defaults to 1, which checks tv_close when show is called without a level.
     */
    private int index = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Values other than 1 to 5 check nothing here, leaving the group as the layout inflates
        // it.
        switch (index) {
            case 1://关闭
                rgAutoStop.check(R.id.tv_close);
                break;
            case 2://近
                rgAutoStop.check(R.id.tv_near);
                break;
            case 3://中
                rgAutoStop.check(R.id.tv_moderate);
                break;
            case 4://远
                rgAutoStop.check(R.id.tv_far);
                break;
            case 5://更远
                rgAutoStop.check(R.id.tv_further);
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.tv_complete: {
                // The label sent to the listener is the checked button's visible text.
                String showTxt = ((RadioButton) rgAutoStop.findViewById(rgAutoStop.getCheckedRadioButtonId())).getText().toString();
                // An id with no case keeps the previous index. tv_bind_new maps to 6, which
                // initView does not handle, so passing 6 back to show checks no button.
                switch (rgAutoStop.getCheckedRadioButtonId()) {
                    case R.id.tv_close:
                        index = 1;
                        break;
                    case R.id.tv_near:
                        index = 2;
                        break;
                    case R.id.tv_moderate:
                        index = 3;
                        break;
                    case R.id.tv_far:
                        index = 4;
                        break;
                    case R.id.tv_further:
                        index = 5;
                        break;
                    case R.id.tv_bind_new:
                        index = 6;
                        break;
                }
                if (listener != null) {
                    listener.onsure(index, showTxt);
                }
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
        // Also runs after complete, so the listener gets onsure and then onCancel.
        if (listener != null)
            listener.onCancel();
    }

    public void show(FragmentManager manager, String tag, int index) {
        // Must be stored before show, because initView reads it to pick the checked button.
        this.index = index;
        show(manager, tag);
    }

    public void setListener(AutoLockDialog.SelctListener listener) {
        this.listener = listener;
    }

    public interface SelctListener {
        void onsure(int index, String type);

        void onCancel();
    }
}
