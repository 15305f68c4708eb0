/*
 * Shows a bottom-anchored dialog with a radio group offering 10, 20 or 30 minutes, stored as index
 * 1, 2 or 3. Calling show with an index sets the choice that initView checks. The complete button
 * reports the checked index and its label through SelctListener.onsure and then dismisses, while
 * the close button dismisses without reporting. onCancel is sent whenever the view is torn down,
 * whichever button closed the dialog.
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

public class StopTimeDialog extends LibraryDialog {


    @BindView(R.id.rg_auto_stop)
    RadioGroup rgAutoStop;

    public SelctListener listener;
    /**
     * Defaults to 2, the 20-minute option, when show is called without an index.
     */
    private int index = 2;
    @BindView(R.id.tv_20)
    RadioButton tv20;

    @Override
    public int getLayoutId() {
        return R.layout.auto_stop_time_dialog_set;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }


    @Override
    public void initView(Bundle bundle) {
        // An index outside 1 to 3 leaves every button unchecked.
        switch (index) {
            case 2:
                rgAutoStop.check(R.id.tv_20);
                break;
            case 1:
                rgAutoStop.check(R.id.tv_10);
                break;
            case 3:
                rgAutoStop.check(R.id.tv_30);
                break;
        }
        // The 20-minute button shows its label followed by the recommendation text.
        tv20.setText(getString(R.string.start_20_min) + getString(R.string.recommend));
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
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.iv_close, R.id.tv_complete})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_complete:
                // If no button is checked, the 20-minute label is sent and index stays as it was.
                // For example, after show with index 5 and no selection, onsure gets 5 and that
                // label.
                String time = getString(R.string.start_20_min);
                switch (rgAutoStop.getCheckedRadioButtonId()) {
                    case R.id.tv_10:
                        index = 1;
                        time = getString(R.string.start_10_min);
                        break;
                    case R.id.tv_20:
                        index = 2;
                        time = getString(R.string.start_20_min);

                        break;
                    case R.id.tv_30:
                        index = 3;
                        time = getString(R.string.start_30_min);
                        break;
                }
                if (listener != null) {
                    listener.onsure(index, time);
                }
                dismiss();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) listener.onCancel();
    }

    public void setListener(SelctListener listener) {
        this.listener = listener;
    }

    public interface SelctListener {
        void onsure(int index, String showtext);

        void onCancel();
    }

    /**
     * Stores index before showing, so initView, which runs later, checks the matching button.
     */
    public void show(FragmentManager fragmentManager, String tag, int index) {
        this.index = index;
        this.show(fragmentManager, tag);
    }
}
