/*
 * Runs a two-step reset on one screen. getCode asks UserApi to send an SMS and starts the
 * countdown button. The commit button calls checkCode until smsToken is set and changePwd after
 * that. checkCode stores the token and the phone it was checked for, then swaps the code row for
 * the password rows. changePwd validates both entries, sends them with the stored phone and token,
 * opens LoginPwdActivity and finishes.
 */
package com.fenlatra.car.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgotten password in two steps: the SMS code is checked for an smsToken, then the new password
 * is set with it and the login screen opens with phone and password filled in.
 */
public class ForgetPwdActivity extends LibraryActivity {

    private QEditText etMobile;
    private QEditText etCode;
    private QEditText etPwd;
    private QEditText etAgainPwd;
    private CountTimeButton tvGetCode;
    private QTextView tvCommit;
    /** Set once the code is checked; the screen is then on its password step. */
    private String smsToken;
    /**
     * The phone the code was checked for. changePwd uses this value, not the field's current text.
     */
    private String mobile;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etAgainPwd = findViewById(R.id.et_again_pwd);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvCommit = findViewById(R.id.tv_commit);
        tvGetCode.setColorbefore(R.color.white);
        tvGetCode.setColorafter(R.color.white);
        // The phone is filled in only when a user is logged in.
        if (SessionManager.getInstance().getUserInfo() != null) {
            etMobile.setText(SessionManager.getInstance().getUserInfo().getPhone());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(v -> getCode());
        // One button has two actions: a null smsToken means the code step is still pending.
        tvCommit.setOnClickListener(v -> {
            if (smsToken == null) {
                checkCode();
            } else {
                changePwd();
            }
        });
    }

    private void getCode() {
        String phone = etMobile.getText().toString();
        // Only emptiness is checked here; the number's format is not checked.
        if (TextUtils.isEmpty(phone)) {
            etMobile.requestFocus();
            ToastHelper.showToast(R.string.phone_input_tips);
            return;
        }
        UserApi.getCode(phone, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.code_sending));
            }

            @Override
            public void onSuccess(String data, String msg) {
                // A new code clears the old entry and starts the resend countdown.
                showSuccessDialog(msg);
                etCode.setText("");
                tvGetCode.startTimer();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                showFailedDialog(strMsg);
            }
        });
    }

    private void checkCode() {
        String phone = etMobile.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            etMobile.requestFocus();
            ToastHelper.showToast(R.string.phone_input_tips);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            etCode.requestFocus();
            ToastHelper.showToast(R.string.code_input_tips);
            return;
        }
        UserApi.checkCode(phone, code, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(String data, String msg) {
                hideLoadingDialog();
                try {
                    // A reply without smsToken throws before the assignment, so smsToken stays
                    // null and the screen stays on the code step.
                    smsToken = new JSONObject(data).getString("smsToken");
                } catch (JSONException e) {
                    showFailedDialog(getString(R.string.operator_failed_plz_retry));
                    return;
                }
                // Taken from the text that was checked, so later edits to the phone field do not
                // change the number sent.
                mobile = phone;
                // Stops the countdown, since no new code is needed once the check has passed.
                tvGetCode.clearTimer();
                findViewById(R.id.ll_code).setVisibility(View.GONE);
                findViewById(R.id.ll_pwd).setVisibility(View.VISIBLE);
                tvCommit.setText(R.string.confirm);
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                showFailedDialog(strMsg);
            }
        });
    }

    private void changePwd() {
        // Both entries are trimmed, so leading or trailing spaces never become part of the
        // password.
        String newPwd = etPwd.getText().toString().trim();
        String againPwd = etAgainPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            etPwd.requestFocus();
            ToastHelper.showToast(R.string.pwd_input_tips);
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            etAgainPwd.requestFocus();
            ToastHelper.showToast(R.string.new_pwd_input_again_tips);
            return;
        }
        // Checked after emptiness: a 5-character password stops here, while 6 characters go on to
        // the match check.
        if (newPwd.length() < 6) {
            ToastHelper.showToast(R.string.pwd_length_low);
            return;
        }
        // The comparison runs on the trimmed text, so "abc123 " and "abc123" count as the same.
        if (!newPwd.equals(againPwd)) {
            ToastHelper.showToast(R.string.twice_pwd_input_difference);
            return;
        }
        // smsToken and mobile are both set by checkCode's success, so this call can only happen
        // after the code step.
        UserApi.changePwd(1, smsToken, mobile, newPwd, 0L, null, null, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.committing_msg));
            }

            @Override
            public void onSuccess(String data, String msg) {
                hideLoadingDialog();
                ToastHelper.showToast(msg);
                // The new password is handed to the login screen, and then this screen closes.
                LoginPwdActivity.startAct(ForgetPwdActivity.this, mobile, newPwd);
                finish();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                showFailedDialog(strMsg);
            }
        });
    }
}
