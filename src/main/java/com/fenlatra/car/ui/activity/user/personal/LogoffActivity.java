/*
 * Lets a logged-in user delete their account in two server steps: the entered phone number and SMS
 * code are first verified with UserApi.checkCode, and only when that succeeds is UserApi.logoff
 * called. After logoff succeeds, the local session is cleared, the password login screen opens and
 * this screen closes. The get-code button sends a code to the entered number and starts the
 * button's countdown. The screen closes at once when no user is in the session.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class LogoffActivity extends LibraryActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_get_code)
    CountTimeButton tvGetCode;
    @BindView(R.id.tv_title)
    QTextView tvTitle;


    /**
     * Plain start with no request code, so this screen returns no result to its caller;
     * PersonalMsgActivity opens it only after UserApi.logoffCheck succeeds.
     */
    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, LogoffActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Screen title meaning "account cancellation".
        tvTitle.setText("账号注销");
        // finish() does not stop initView, but nothing after it in this method depends on the user
        // being present.
        if (SessionManager.getInstance().getUserInfo() == null) {
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    /**
     * The bindings attach debouncing listeners, so a quick double tap on the logoff button does
     * not send two checks.
     */
    @OnClick({R.id.tv_logoff, R.id.iv_back, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // 获取验证码
                getCode();
                break;
            case R.id.tv_logoff:
                // Both fields are checked, phone first; the first empty one gets focus and a
                // toast, and no request is sent.
                String phone = etMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    etMobile.requestFocus();
                    ToastHelper.showToast(R.string.phone_input_tips);
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    etCode.requestFocus();
                    ToastHelper.showToast(R.string.code_input_tips);
                    return;
                }
                // 验证码校验
                UserApi.checkCode(phone, code, new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json, String msg) {
                        // 注销账户
                        UserApi.logoff(new AHttpCallBack() {
                            // Left empty because the loading dialog opened in the check's onStart
                            // is still showing.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String json, String msg) {
                                hideLoadingDialog();
                                // The user is sent to the password login screen, and this screen
                                // is finished so Back does not return to it. The deleted account
                                // is logged out here first.
                                SessionManager.getInstance().clearUserInfo();
                                LoginPwdActivity.startAct(LogoffActivity.this);
                                finish();
                            }

                            @Override
                            public void onFail(int code, String msg, String responseString) {
                                // A failure at either step shows the server message, and the user
                                // stays on this screen to retry.
                                showFailedDialog(msg);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg, String responseString) {

                        showFailedDialog(msg);
                    }
                });
                break;
        }
    }

    /**
     * Only emptiness is checked here, not the number's format. The countdown starts only on
     * success, so after a failed send the user can tap again at once.
     */
    private void getCode() {
        String phone = etMobile.getText().toString();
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
            public void onSuccess(String json, String msg) {
                showSuccessDialog(msg);
                // The code field is cleared so that a code typed for an earlier send is not
                // submitted with the new one.
                etCode.setText("");
                tvGetCode.startTimer();
            }

            @Override
            public void onFail(int code, String msg, String responseString) {
                showFailedDialog(msg);
            }
        });
    }
}
