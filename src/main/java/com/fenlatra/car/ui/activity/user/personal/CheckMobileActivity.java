/*
 * Checks the signed-in user's phone with an SMS code before letting the caller continue. On start
 * it sets the title, colours the countdown button and at once asks for a code for the phone stored
 * in the session. The same request repeats when the get-code button is tapped. Typing enables the
 * next button, and next() sends the typed code to the server. On success the screen finishes with
 * RESULT_OK; leaving by back returns the default RESULT_CANCELED to the caller.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.api.ApiApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

/**
 * 验证手机号
 */
public class CheckMobileActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_code)
    QEditText etChangeCode;
    @BindView(R.id.tv_get_code)
    CountTimeButton btnGetChangeCode;
    @BindView(R.id.tv_tips)
    QTextView tvTips;
    @BindView(R.id.tv_next)
    QTextView tvNext;
    private ApiApi apiApi;

    /**
     * Creates the ApiApi on first use and reuses it for every later request from this screen.
     */
    private ApiApi getApiApi() {
        if (apiApi == null) {
            apiApi = new ApiApi();
        }
        return apiApi;
    }

    private void getCode(String phone) {
        // Each request reports through the callback: onStart shows a loading dialog, onFail shows
        // the server message, and onSuccess resets the code field and starts the resend countdown.
        getApiApi().sendSMS(phone, 1, new AHttpCallBack() {
            @Override
            public void onFail(int code, String msg, String info) {
                showFailedDialog(msg);
            }

            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.code_sending));
            }

            @Override
            public void onSuccess(String result, String msg) {
                showSuccessDialog(msg);
                // Clears any code typed for an earlier SMS; the watcher then disables the next
                // button because the length is zero.
                etChangeCode.setText("");
                btnGetChangeCode.startTimer();
                // Masks the number by keeping the first two characters and everything from index 6
                // on, so 12345678901 becomes 12*****78901. A phone shorter than six characters
                // makes substring throw.
                tvTips.setText("已发送验证码到手机号 +86 " + phone.substring(0, 2) + "*****" + phone.substring(6));
            }
        });
    }

    /**
     * Enables the next button only while the code field holds at least one character.
     */
    private TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvNext.setEnabled(s.length() > 0);
        }
    };

    private void next() {
        String code = etChangeCode.getText().toString();
        // The watcher acts only on text changes, so this check keeps an empty code from reaching
        // the server whatever the button's current state.
        if (TextUtils.isEmpty(code)) {
            etChangeCode.requestFocus();
            ToastHelper.showToast(R.string.code_input_tips);
            return;
        }
        getApiApi().checkPhoneCode(code, new AHttpCallBack() {
            @Override
            public void onFail(int code, String msg, String info) {
                showFailedDialog(msg);
            }

            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(String result, String msg) {
                ToastHelper.showToast(msg);
                // RESULT_OK tells the caller the phone was verified; finishing without it would
                // give the caller RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Both overloads start the screen for a result, so the outcome reaches the caller's
     * onActivityResult; the Fragment overload delivers it to the fragment.
     */
    public static void startAct(Activity act, int requestCode) {
        act.startActivityForResult(new Intent(act, CheckMobileActivity.class), requestCode);
    }

    public static void startAct(Fragment frag, int requestCode) {
        frag.startActivityForResult(new Intent(frag.getContext(), CheckMobileActivity.class), requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("验证手机号");
        btnGetChangeCode.setColorbefore(R.color._31);
        btnGetChangeCode.setColorafter(R.color._ff1f1f);
        // The watcher is attached before getCode runs, so clearing the field on success also
        // updates the next button.
        etChangeCode.addTextChangedListener(changeWatcher);
        tvNext.setText("点击校验");
        // Asks for a code as soon as the screen opens, so the session must already hold the
        // signed-in user's info here.
        getCode(SessionManager.getInstance().getUserInfo().getPhone());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                // A resend uses the same session phone as the first request.
                getCode(SessionManager.getInstance().getUserInfo().getPhone());
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }
}
