/*
 * Registration screen with phone, SMS code and password fields, plus a send-code button whose
 * countdown starts only after the server accepts the request. register() checks the push client id
 * and the fields in order and posts them. On success it opens the password login screen with the
 * returned phone and the typed password, then finishes. A result for SetPwdRequestCode carrying
 * mobile and password extras leads to the same login hand-off.
 */
package com.fenlatra.car.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.maputils.ToastUtil;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class RegisterActivity extends LibraryActivity {
    /**
     * Request code matched in onActivityResult; an OK result with this code hands the returned
     * mobile and password to the login screen.
     */
    public static final int SetPwdRequestCode = 1;
    @BindView(R.id.et_mobile)
    QEditText etMobile;
    @BindView(R.id.et_code)
    QEditText etCode;
    @BindView(R.id.et_pwd)
    QEditText etPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox cbShowPwd;
    @BindView(R.id.tv_register)
    QTextView tvRegister;
    @BindView(R.id.tv_get_code)
    CountTimeButton tvGetCode;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Only the phone field is checked here. On success the code field is cleared and the button's
     * countdown starts, while a failure only shows the server message.
     */
    private void getCode() {
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            etMobile.requestFocus();
            ToastHelper.showToast(R.string.phone_input_tips);
            return;
        }
        UserApi.getCode(mobile, new AHttpCallBack() {
            @Override
            public void onStart() {
                RegisterActivity.this.showLoadingDialog(RegisterActivity.this.getString(R.string.code_sending));
            }

            @Override
            public void onSuccess(String json, String message) {
                RegisterActivity.this.showSuccessDialog(message);
                // Clearing the old code also disables the register button through the code
                // watcher, until a new code is typed.
                etCode.setText("");
                tvGetCode.startTimer();
            }

            @Override
            public void onFail(int stateCode, String message, String data) {
                RegisterActivity.this.showFailedDialog(message);
            }
        });
    }

    /**
     * The password is read before validation because the success callback reuses this local value
     * when handing off to the login screen.
     */
    private void register() {
        String mobile = etMobile.getText().toString();
        String password = etPwd.getText().toString();
        // Checks stop at the first failure, in this order: client id, phone, code, password,
        // agreement box.
        String clientId = GeTuiUtils.getInstance().getClientId(this);
        if (TextUtils.isEmpty(clientId)) {
            ToastHelper.showToast(R.string.client_id_get_failed);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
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
        if (TextUtils.isEmpty(password)) {
            etPwd.requestFocus();
            ToastHelper.showToast(R.string.real_name_input_tips);
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastHelper.showToast("还未同意用户使用协议");
            return;
        }
        UserApi.register(mobile, code, password, clientId, new AHttpCallBack() {
            @Override
            public void onStart() {
                // Uses the default loading dialog with no custom text, unlike getCode.
                RegisterActivity.this.showLoadingDialog();
            }

            @Override
            public void onSuccess(String json, String message) {
                try {
                    RegisterActivity.this.hideLoadingDialog();
                    ToastUtil.show(RegisterActivity.this, message);
                    // A decoding failure, or a null user making getPhone throw, lands in the catch
                    // and shows a retry dialog, and this screen stays open.
                    UserInfo userInfo = GsonUtils.decodeJSON(json, UserInfo.class);
                    // The login screen's startAct clears the whole task, so this screen and any
                    // login screen below it are replaced by a fresh one prefilled with these
                    // credentials.
                    LoginPwdActivity.startAct(RegisterActivity.this, userInfo.getPhone(), password);
                    RegisterActivity.this.finish();
                } catch (Exception e) {
                    RegisterActivity.this.showFailedDialog(RegisterActivity.this.getString(R.string.operator_failed_plz_retry));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int stateCode, String message, String data) {
                RegisterActivity.this.showFailedDialog(message);
            }
        });
    }

    /**
     * A plain start with no flags keeps the caller on the back stack, which the back and login
     * links return to.
     */
    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Register is enabled only when all three fields have text; each of the three
                // watchers applies the same test.
                tvRegister.setEnabled(etCode.length() > 0 && etMobile.length() > 0 && etPwd.length() > 0);
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvRegister.setEnabled(etCode.length() > 0 && etMobile.length() > 0 && etPwd.length() > 0);
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvRegister.setEnabled(etCode.length() > 0 && etMobile.length() > 0 && etPwd.length() > 0);
            }
        });
        // The countdown button uses the same white colour for both of its states.
        tvGetCode.setColorafter(R.color.white);
        tvGetCode.setColorbefore(R.color.white);
        cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick({R.id.tv_agreement, R.id.iv_back, R.id.tv_get_code, R.id.tv_login, R.id.tv_register, R.id.tv_privacy, R.id.tv_test_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                AgreementActivity.startAct(this, 0);
                break;
            // Back and the login link both just finish, returning to whichever screen started this
            // one.
            case R.id.iv_back:
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_privacy:
                AgreementActivity.startAct(this, 1);
                break;
            case R.id.tv_test_model:
                // Sets a persistent flag and skips registration, opening the main screen directly.
                SPUtils.getInstance().put("test_model", true);
                MainActivity.startAct(this);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other result gets only the
        // superclass handling.
        if (requestCode == SetPwdRequestCode && resultCode == RESULT_OK) {
            LoginPwdActivity.startAct(this, data.getStringExtra("mobile"), data.getStringExtra("password"));
            finish();
        }
    }
}
