/*
 * A bottom dialog that offers five duration options and a cancel row. The caller sets the listener
 * and calls show(manager, tag, index). initView then selects the row for that index, 0 to 4 in the
 * order tv_six_hour, tv_one_day, tv_one_week, tv_one_year, tv_custom. Tapping an option clears all
 * rows and stores the new index. It selects that row, passes the index and the row's text to
 * listener.onsure, and dismisses. onDestroyView calls listener.onCancel each time the view is torn
 * down, so a choice is followed by onCancel as well.
 */
package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.library.base.LibraryDialog;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class AuthTimeSelectDialog extends LibraryDialog {


    /**
     * Filled by the generated binding and nulled again by its unbind.
     */
    @BindView(R.id.tv_six_hour)
    QTextView tvSixHour;
    @BindView(R.id.tv_one_day)
    QTextView tvOneDay;
    @BindView(R.id.tv_one_week)
    QTextView tvOneWeek;
    @BindView(R.id.tv_one_year)
    QTextView tvOneYear;
    @BindView(R.id.tv_custom)
    QTextView tvCustom;
    @BindView(R.id.tv_cancel)
    QTextView tvCancel;

    /**
     * Public and also set by setListener; may stay null, and every call site checks for that.
     */
    public SelctListener listener;
    /**
     * Defaults to 0, so a plain show(manager, tag) selects the first row.
     */
    private int index = 0;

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
        return R.layout.dialog_auth_time_select;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // An index outside 0 to 4 leaves every row unselected, because there is no default branch.
        switch (index){
            case 0:  tvSixHour.setSelected(true); break;
            case 1:  tvOneDay.setSelected(true); break;
            case 2:  tvOneWeek.setSelected(true); break;
            case 3:  tvOneYear.setSelected(true); break;
            case 4:  tvCustom.setSelected(true); break;
        }
    }

    /**
     * Clears all five option rows so only the row chosen next stays selected; the cancel row is
     * never selected.
     */
    private void reset(){
        tvSixHour.setSelected(false);
        tvOneDay.setSelected(false);
        tvOneWeek.setSelected(false);
        tvOneYear.setSelected(false);
        tvCustom.setSelected(false);
    }


    /**
     * Each option follows the same order: reset, store index, select, notify, dismiss. Tapping
     * tv_one_week, for example, stores 2 and calls onsure(2, text of that row).
     */
    @OnClick({R.id.tv_six_hour, R.id.tv_one_day, R.id.tv_one_week, R.id.tv_one_year, R.id.tv_custom, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel sends no onsure; the listener still gets onCancel from onDestroyView.
                dismiss();
                break;
            case R.id.tv_six_hour: {
                reset();
                index = 0;
                tvSixHour.setSelected(true);
                if (listener != null) {
                    listener.onsure(index, tvSixHour.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.tv_one_day: {
                reset();
                index = 1;
                tvOneDay.setSelected(true);
                if (listener != null) {
                    listener.onsure(index, tvOneDay.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.tv_one_week: {
                reset();
                index = 2;
                tvOneWeek.setSelected(true);
                if (listener != null) {
                    listener.onsure(index, tvOneWeek.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.tv_one_year: {
                reset();
                index = 3;
                tvOneYear.setSelected(true);
                if (listener != null) {
                    listener.onsure(index, tvOneYear.getText().toString());
                }
                dismiss();
                break;
            }
            case R.id.tv_custom: {
                reset();
                index = 4;
                tvCustom.setSelected(true);
                if (listener != null) {
                    listener.onsure(index, tvCustom.getText().toString());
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
        // Runs on every teardown, including after a choice, so a listener must not treat onCancel
        // alone as a cancelled dialog.
        if (listener != null)
            listener.onCancel();
    }

    public void show(FragmentManager manager, String tag, int index) {
        // Stored before show, because initView reads index to choose the selected row.
        this.index = index;
        show(manager, tag);
    }

    public void setListener(SelctListener listener) {
        this.listener = listener;
    }

    /**
     * onsure receives the option's position and its displayed text; onCancel comes from view
     * teardown.
     */
    public interface SelctListener {
        void onsure(int index, String type);

        void onCancel();
    }
}
