/*
 * Password sign-in screen. It checks the push client id, phone, password and agreement box, posts
 * the credentials, and on success stores the returned user in preferences, the session and the
 * local database before fetching that user's cars. The car list replaces the session's cars and
 * picks the current device from the last connected MAC saved per phone, or from a fallback car.
 * Only then does it open the main screen and finish. One loading dialog, shown when the login
 * request starts, stays up across both requests and is hidden on the car-fetch paths that leave
 * this screen. initView prefills the phone from extras, preferences or the old session, then
 * clears the session user.
 */
package com.fenlatra.car.ui.activity.login;

import android.content.Context;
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

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.MyApplication;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;

import java.util.List;

public class LoginPwdActivity extends LibraryActivity {

    @BindView(R.id.et_mobile)
    QEditText etMobile;
    @BindView(R.id.et_pwd)
    QEditText etPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox cbShowPwd;
    @BindView(R.id.tv_login)
    QTextView tvLogin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    /**
     * Requests the car list for the user who just logged in. It relies on onLoginSuccess having
     * already put that user into SessionManager, because the preference key below is built from
     * the session user's phone rather than from the parameter.
     */
    private void getUserCar(UserInfo userInfo) {
        CarApi.getCarList(userInfo, new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String json, String message) {
                // The phone is remembered for prefilling only when the car request succeeds, so a
                // login whose car fetch fails with any code leaves the stored number unchanged.
                SPUtils.put(LoginPwdActivity.this, "register_phone",
                        userInfo.getPhone());
                UserCarBean userCarBean = GsonUtils.decodeJSON(json, UserCarBean.class);
                if (userCarBean != null && userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                    List<UserCarBean.CarsBean> carsBeanList = userCarBean.getCars();
                    // The session's cars are cleared before every car in the response is added
                    // back, so cars gone from the server do not linger. With an empty or missing
                    // list this block is skipped and the old session cars stay.
                    SessionManager.getInstance().removeUserCar();
                    for (int i = 0; i < carsBeanList.size(); i++) {
                        UserCar car = UserCar.copyFromUserCarBean(carsBeanList.get(i));
                        SessionManager.getInstance().addUserCar(car);
                    }
                    if (carsBeanList.size() > 0) {
                        // The key is the fixed prefix plus the phone, so phone 123 gives
                        // lastconnectdevice123 and each account keeps its own last device MAC. An
                        // empty value means this phone has none saved yet.
                        String str = (String) SPUtils.get(LoginPwdActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                        if (TextUtils.isEmpty(str)) {
                            // With no saved MAC, a car is chosen by CommonUtils and its MAC is
                            // saved, so the next login on this phone takes the else branch.
                            UserCarBean.CarsBean userCar = CommonUtils.getLastUserCar(carsBeanList);
                            if (userCar != null) {
                                SessionManager.getInstance().setCurrentDevice(userCar.getMac(),
                                        userCar.getName());
                                SPUtils.put(LoginPwdActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), userCar.getMac());
                            }
                        } else {
                            // With a saved MAC, that car is looked up in the fresh list. If it is
                            // no longer there, the current device is left as it was.
                            UserCarBean.CarsBean carsBean = CommonUtils.getLastConnectCar(carsBeanList, str);
                            if (carsBean != null) {
                                SessionManager.getInstance().setCurrentDevice(carsBean.getMac(),
                                        carsBean.getName());
                            }
                        }
                    }
                }
                LoginPwdActivity.this.hideLoadingDialog();
                Intent intent = new Intent(LoginPwdActivity.this, MainActivity.class);
                // The main screen is reached even when the response had no cars. The
                // showAutoLockDialog flag is set on every successful car fetch.
                intent.putExtra("data", userCarBean);
                SPUtils.getInstance().put("showAutoLockDialog", true);
                MainActivity.startAct(LoginPwdActivity.this, intent);
                LoginPwdActivity.this.finish();
            }

            @Override
            public void onFail(int stateCode, String message, String data) {
                // the user has no cars yet
                if (stateCode == 15009) {
                    MainActivity.startAct(LoginPwdActivity.this);
                    LoginPwdActivity.this.hideLoadingDialog();
                    LoginPwdActivity.this.finish();
                } else {
                    // Any other code keeps this screen open for a retry, while the session user
                    // set in onLoginSuccess stays in place.
                    LoginPwdActivity.this.showFailedDialog(message);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: push client id, phone, password,
     * then the agreement box. Each failure shows its own toast and moves focus to the field at
     * fault where there is one.
     */
    private void login() {
        String clientId = GeTuiUtils.getInstance().getClientId(this);
        if (TextUtils.isEmpty(clientId)) {
            ToastHelper.showToast(R.string.client_id_get_failed);
            return;
        }
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            etMobile.requestFocus();
            ToastHelper.showToast(R.string.phone_input_tips);
            return;
        }
        String password = etPwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            etPwd.requestFocus();
            ToastHelper.showToast(R.string.pwd_input_tips);
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastHelper.showToast("还未同意用户使用协议");
            return;
        }
        UserApi.loginPwd(mobile, password, clientId, new AHttpCallBack() {
            @Override
            public void onStart() {
                // The dialog is shown here and hidden only after the car request, so the user sees
                // one dialog covering both login and car fetch.
                LoginPwdActivity.this.showLoadingDialog(LoginPwdActivity.this.getString(R.string.login_ing));
            }

            @Override
            public void onSuccess(String json, String message) {
                LoginPwdActivity.this.onLoginSuccess(json, message);
            }

            @Override
            public void onFail(int stateCode, String message, String data) {
                LoginPwdActivity.this.showFailedDialog(message);
            }
        });
    }

    /**
     * The session user must be set before getUserCar, which reads it for the device key. Any
     * exception while decoding or storing, such as a null user making getId throw, shows a retry
     * dialog instead. Exceptions inside the later asynchronous car callbacks are not caught here.
     */
    private void onLoginSuccess(String json, String message) {
        try {
            UserInfo userInfo = GsonUtils.decodeJSON(json, UserInfo.class);
            SPUtils.getInstance().put("login_user_id", userInfo.getId().longValue());
            SessionManager.getInstance().setUserInfo(userInfo);
            DaoUtils.getInstance().getUserInfoDao().insert(userInfo);

            SessionManager.getInstance().updateDBDevices();
            getUserCar(userInfo);
            // The server's message is toasted right after the car request is sent, without waiting
            // for its result.
            ToastHelper.showToast(message);
        } catch (Exception e) {
            showFailedDialog(getString(R.string.operator_failed_plz_retry));
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if a login screen is already on top, which prevents duplicates from stacking.
     * NEW_TASK with CLEAR_TASK wipes the current task so this screen becomes its only activity,
     * and NEW_TASK also lets callers pass a non-activity context.
     */
    public static void startAct(Context context) {
        if (ApplicationUtils.getTopActivityOrApp() instanceof LoginPwdActivity)
            return;

        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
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
                // The login button is enabled only while both fields are non-empty; the password
                // watcher applies the same test.
                tvLogin.setEnabled(etPwd.length() > 0 && etMobile.length() > 0);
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
                tvLogin.setEnabled(etPwd.length() > 0 && etMobile.length() > 0);
            }
        });
        // The watchers are registered before this prefill, so setText runs them and enables the
        // button when both fields receive text.
        Intent intent = getIntent();
        // Extras from a registration take priority and fill both fields. Otherwise the last saved
        // phone, then the phone of any session user, fills only the phone field.
        if (getIntent() != null && !TextUtils.isEmpty(intent.getStringExtra("phone"))) {
            String mobile = intent.getStringExtra("phone");
            etMobile.setText(mobile);
            etPwd.setText(intent.getStringExtra("pwd"));
        } else {
            String phone = (String) SPUtils.get(this, "register_phone",
                    "");
            if (TextUtils.isEmpty(phone)) {
                if (SessionManager.getInstance().getUserInfo() != null) {
                    etMobile.setText(SessionManager.getInstance().getUserInfo().getPhone());
                }
            } else {
                etMobile.setText(phone);
            }
        }
        MyApplication.getInstance().setLoginChange(false);
        // The session user is cleared only after it was read for the prefill above; swapping these
        // steps would lose that fallback.
        SessionManager.getInstance().clearUserInfo();
        // Checked shows the password as plain text, and unchecked masks it again.
        cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick({R.id.tv_forget_password, R.id.tv_code_login, R.id.tv_register, R.id.tv_login, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_test_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login:
                LoginActivity.startAct(this);
                break;
            case R.id.tv_register:
                RegisterActivity.startAct(this);
                break;
            case R.id.tv_agreement:
                AgreementActivity.startAct(this, 0);
                break;
            case R.id.tv_privacy:
                AgreementActivity.startAct(this, 1);
                break;
            case R.id.tv_forget_password:
                ForgetPwdActivity.startAct(this);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_test_model:
                // Sets a persistent flag and opens the main screen without any login.
                SPUtils.getInstance().put("test_model", true);
                MainActivity.startAct(this);
                finish();
                break;
        }
    }

    /**
     * Used after registration to bring back the typed phone and password. initView fills both
     * fields, but the user still has to tap login. The same top-activity guard and task flags
     * apply, so a register screen sitting above a login screen is cleared as well.
     */
    public static void startAct(Context context, String mobile, String password) {
        if (ApplicationUtils.getTopActivityOrApp() instanceof LoginPwdActivity)
            return;

        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("pwd", password);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
