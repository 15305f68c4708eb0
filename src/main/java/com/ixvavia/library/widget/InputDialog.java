package com.ixvavia.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.ixvavia.library.R;
import com.ixvavia.library.interf.OnEditDialogButtonClickCallBack;

/**
 * Alert with a text field. The buttons report their index (0 negative, 1 positive) with the
 * typed text.
 */
public class InputDialog extends TipDialogBuilder<InputDialog> {

    private EditText et_input;

    public InputDialog(Context context) {
        super(context);
    }

    @Override
    public InputDialog builder() {
        super.builder();
        et_input = dialog.findViewById(R.id.et_input);
        et_input.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Takes an InputType value, e.g. a text password.
     */
    public InputDialog setInputType(int inputType) {
        et_input.setInputType(inputType);
        return this;
    }

    public InputDialog setNegativeButton(String text, OnEditDialogButtonClickCallBack callBack) {
        return setNegativeButton(text, v -> callBack.onButtonClick(0, et_input.getText().toString()));
    }

    public InputDialog setPositiveButton(String text, OnEditDialogButtonClickCallBack callBack) {
        return setPositiveButton(text, v -> callBack.onButtonClick(1, et_input.getText().toString()));
    }
}
