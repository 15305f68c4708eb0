package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvavia.library.base.LibraryDialog;
import com.fenlatra.car.R;

/**
 * Bottom dialog choosing how to add a car: type 0 binds over Bluetooth, type 1 scans a QR code.
 * The choice and its label go to the listener.
 */
public class AddCarDialog extends LibraryDialog {

    public SelctListener listener;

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
        return R.layout.dialog_add_car;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rootView.findViewById(R.id.tv_ble_bond).setOnClickListener(v -> choose(0, v));
        rootView.findViewById(R.id.tv_scan_bond).setOnClickListener(v -> choose(1, v));
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void choose(int type, View view) {
        if (listener != null) {
            listener.onsure(type, ((TextView) view).getText().toString());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As in the other bottom dialogs, this also fires after onsure.
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(SelctListener listener) {
        this.listener = listener;
    }

    public interface SelctListener {
        void onsure(int type, String s);

        void onCancel();
    }
}
