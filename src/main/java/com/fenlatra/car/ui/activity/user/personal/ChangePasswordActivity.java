/*
 * Lets the user change the password, or set a first one when the session user's setPassword flag
 * is 0. In that set mode the old-password field and the forgot link are hidden. Three identical
 * watchers enable the commit button from the fields' lengths. Focus-loss listeners check the old
 * password with the server and reject a new password equal to the old one. setNewPwd validates the
 * input locally before calling changePwd. On success, change mode logs out and drops the login
 * info, while set mode marks the cached user as having a password.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.ForgetPwdActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

/**
 * <pre>
 * 修改密码
 * </pre>
 */
public class ChangePasswordActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_old_pwd)
    QEditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    QEditText etNewPwd;
    @BindView(R.id.et_again_pwd)
    QEditText etAgainPwd;
    @BindView(R.id.tv_forget_password)
    QTextView tvForgetPassword;
    @BindView(R.id.tv_commit)
    QTextView tvCommit;

    /**
     * Defaults to change mode (1) when the session has no user info. A value of 0 selects set mode
     * for the title, the hidden views, the watcher condition and the success branch.
     */
    private int setPassword = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            setPassword = userInfo.getSetPassword();
        }

        tvTitle.setText("修改密码");
        if (setPassword == 0) {
            tvTitle.setText("设置密码");
            tvForgetPassword.setVisibility(View.GONE);
            etOldPwd.setVisibility(View.GONE);
        }

        // Each watcher recomputes the same condition from all three fields, so the button state
        // does not depend on which field was edited last. In set mode the old field is ignored:
        // new "abc123" and again "a" enable commit, while in change mode an empty old field keeps
        // it disabled.
        etAgainPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCommit.setEnabled((setPassword == 0 || etOldPwd.length() > 0) && etNewPwd.length() > 0 && etAgainPwd.length() > 0);
            }
        });

        etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCommit.setEnabled((setPassword == 0 || etOldPwd.length() > 0) && etNewPwd.length() > 0 && etAgainPwd.length() > 0);
            }
        });

        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCommit.setEnabled((setPassword == 0 || etOldPwd.length() > 0) && etNewPwd.length() > 0 && etAgainPwd.length() > 0);
            }
        });

        // When the old field loses focus, its trimmed text, if any, is passed to checkOldPassword.
        // Nothing happens while focused.
        etOldPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            String password = etOldPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                return;
            }

            checkOldPassword(password);
        });

        // Compares trimmed text only in change mode. Old "abc123" and new " abc123 " match, so the
        // new field is cleared and its watcher disables commit.
        etNewPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                return;
            }

            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            if (TextUtils.isEmpty(newPwd)) {
                return;
            }
            if (newPwd.equals(oldPwd) && setPassword == 1) {
                ToastHelper.showToast("不能与原密码相同");
                etNewPwd.setText("");
            }
        });
    }

    /**
     * 校验旧密码
     *
     * @param oldPwd 待校验的密码
     */
    private void checkOldPassword(String oldPwd) {
        // The result is not stored, so setNewPwd neither waits for nor depends on this check. Only
        // the failure handler below reacts.
        UserApi.checkOldPwd(oldPwd, new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result, String msg) {
            }

            @Override
            public void onFail(int errorCode, String error, String msg) {
                // Only error code -2 is acted on: the message is shown and the old field cleared.
                // Success and other failures are silent.
                if (errorCode == -2) {
                    ToastHelper.showToast(error);
                    etOldPwd.setText("");
                }
            }
        });
    }

    //设置新密码
    private void setNewPwd() {
        // The old value is read even in set mode, where its field is hidden, and is passed on as
        // lastPwd.
        String lastPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String againPwd = etAgainPwd.getText().toString().trim();

        // The checks run in this order: new empty, confirmation empty, new shorter than 6
        // characters after trimming, then a mismatch. New and again "abc12" stop at the length
        // check, with focus on the confirmation field.
        if (TextUtils.isEmpty(newPwd)) {
            etNewPwd.requestFocus();
            ToastHelper.showToast(R.string.pwd_input_tips);
            return;
        }

        if (TextUtils.isEmpty(againPwd)) {
            etAgainPwd.requestFocus();
            ToastHelper.showToast(R.string.new_pwd_input_again_tips);
            return;
        }
        if (!TextUtils.isEmpty(newPwd)) {
            if (newPwd.length() < 6) {
                etAgainPwd.requestFocus();
                ToastHelper.showToast(R.string.pwd_length_low);
                return;
            }
        }

        if (!newPwd.equals(againPwd)) {
            ToastHelper.showToast(R.string.twice_pwd_input_difference);
            return;
        }

        String pwd = newPwd;
        // Sends the session user's phone, id and token together with the trimmed new and old
        // passwords.
        UserApi.changePwd(2, null,
                SessionManager.getInstance().getUserInfo().getPhone(), pwd,
                SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getUserInfo().getToken(),
                lastPwd,
                new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog(getString(R.string.committing_msg));
                    }

                    @Override
                    public void onSuccess(String result, String msg) {
                        hideLoadingDialog();
                        // In change mode the server message is shown, logout is sent with a null
                        // callback and the login info is removed before finishing. In set mode the
                        // cached flag becomes 1, so reopening this screen shows change mode.
                        if (setPassword == 1) {
                            ToastHelper.showToast(msg);
                            UserApi.logout(null);
                            SessionManager.getInstance().removeLoginInfo(ChangePasswordActivity.this, LoginPwdActivity.class);
                            finish();
                        } else {
                            ToastHelper.showToast("设置成功");
                            SessionManager.getInstance().getUserInfo().setSetPassword(1);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error, String msg) {
                        showFailedDialog(error);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit: {
                setNewPwd();
                break;
            }
            // Opens the forgot-password screen and leaves this activity on the back stack.
            case R.id.tv_forget_password: {
                ForgetPwdActivity.startAct(this);
                break;
            }

            // Back finishes at once, so nothing typed is kept.
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }
}
