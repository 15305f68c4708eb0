package com.fenlatra.car.ui.dialog;

import android.os.Bundle;

import com.ixvavia.library.base.LibraryDialog;
import com.fenlatra.car.R;

/**
 * First-run consent to the user agreement and privacy policy. It cannot be dismissed by Back or
 * by a touch outside; the listener gets true for agree and false for disagree.
 */
public class AgreementDialog extends LibraryDialog {

    public interface OnUserClickListener {
        void onUserClick(boolean agree);
    }

    private OnUserClickListener onUserClick;

    public void setOnUserClick(OnUserClickListener onUserClick) {
        this.onUserClick = onUserClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCancelable(false);
        rootView.findViewById(R.id.tv_agree).setOnClickListener(v -> onChoice(true));
        rootView.findViewById(R.id.tv_disagree).setOnClickListener(v -> onChoice(false));
    }

    private void onChoice(boolean agree) {
        dismiss();
        if (onUserClick != null) onUserClick.onUserClick(agree);
    }
}
