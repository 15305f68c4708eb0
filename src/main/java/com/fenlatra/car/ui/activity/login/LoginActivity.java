/*
 * Phone-number and SMS-code login screen. getCode requests a code and starts the send button's
 * timer. login checks the push client id, number and code, then sends them. On success,
 * onLoginSuccess stores the user in preferences, the session and the database before getUserCar
 * fetches the car list, picks a current device and opens MainActivity. The test button skips login
 * entirely. Views and clicks are wired by LoginActivity_ViewBinding, so these field names and
 * onClick must match it.
 */
package com.fenlatra.car.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.widget.CountTimeButton;

import java.util.List;

public class LoginActivity extends LibraryActivity {

    private static final String TAG = "LoginActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Assigned by LoginActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.et_mobile)
    QEditText etMobile;
    @BindView(R.id.et_code)
    QEditText etCode;
    @BindView(R.id.tv_get_code)
    CountTimeButton tvGetCode;
    @BindView(R.id.tv_login)
    QTextView tvLogin;

    /**
     * One handler serves all six clickable views and dispatches on the view id; the binding class
     * routes every listener here.
     */
    @OnClick({R.id.iv_back, R.id.tv_forget_password, R.id.tv_get_code, R.id.tv_login, R.id.tv_register, R.id.tv_test_model})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forget_password:
                ForgetPwdActivity.startAct(this);
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                RegisterActivity.startAct(this);
                break;
            // Test mode is persisted, so IndexActivity sends later launches straight to
            // MainActivity without a login.
            case R.id.tv_test_model:
                SPUtils.getInstance().put("test_model", true);
                MainActivity.startAct(this);
                finish();
                break;
        }
    }

    /**
     * The only check here is that the number is non-empty before the request is sent.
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
                showLoadingDialog(getString(R.string.code_sending));
            }

            @Override
            public void onSuccess(String data, String msg) {
                // On success the old code is cleared and the button's timer started. On failure
                // nothing is reset, so the user can ask again.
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

    /**
     * The request uses the session user, which onLoginSuccess set to info just before calling
     * this; info itself supplies the phone saved on success.
     */
    private void getUserCar(UserInfo info) {
        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data, String msg) {
                // The phone is remembered only after the car list succeeds, and initView prefers
                // it when pre-filling the number.
                SPUtils.put(LoginActivity.this,"register_phone",info.getPhone());
                UserCarBean userCarBean = GsonUtils.decodeJSON(data, UserCarBean.class);
                // The current-device choice follows IndexActivity: with no stored last-connected
                // value for this phone, getLastUserCar's car becomes current and its MAC is
                // stored. Otherwise getLastConnectCar resolves the stored value, and an unmatched
                // value leaves the device unchanged. An empty or missing list skips all this but
                // still opens MainActivity.
                if (userCarBean != null && userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                    List<UserCarBean.CarsBean> carsBeanList = userCarBean.getCars();
                    SessionManager.getInstance().removeUserCar();
                    for (int i = 0; i < carsBeanList.size(); i++) {
                        UserCar userCar = UserCar.copyFromUserCarBean(carsBeanList.get(i));
                        SessionManager.getInstance().addUserCar(userCar);
                    }
                    if (carsBeanList.size() > 0) {
                        String id = (String) SPUtils.get(LoginActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                        if (TextUtils.isEmpty(id)) {
                            UserCarBean.CarsBean lastCars = CommonUtils.getLastUserCar(carsBeanList);
                            if (lastCars != null) {
                                SessionManager.getInstance().setCurrentDevice(lastCars.getMac(), lastCars.getName());
                                SPUtils.put(LoginActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), lastCars.getMac());
                            }
                        }else{
                            UserCarBean.CarsBean lastConnectCars = CommonUtils.getLastConnectCar(carsBeanList, id);
                            if (lastConnectCars != null) SessionManager.getInstance().setCurrentDevice(lastConnectCars.getMac(), lastConnectCars.getName());
                        }
                    }
                }

                hideLoadingDialog();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("data", userCarBean);
                // Set only on this success path, not when the car list fails with 15009.
                SPUtils.getInstance().put("showAutoLockDialog",true);
                MainActivity.startAct(LoginActivity.this, intent);
                finish();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                // Only 15009 (no cars yet) still opens MainActivity. Any other failure keeps this
                // screen open, even though the user is already saved and in the session.
                if (errorNo == 15009) {
                    MainActivity.startAct(LoginActivity.this);
                    hideLoadingDialog();
                    finish();
                } else {
                    showFailedDialog(strMsg);
                }
            }

        });
    }

    /**
     * Checks run in order: push client id, then number, then code. The first empty one shows its
     * toast and stops. Only the number and code checks also move focus. Nothing is sent without a
     * client id.
     */
    private void login() {
        String clientId = GeTuiUtils.getInstance().getClientId(this);
        String mobile = etMobile.getText().toString();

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

        UserApi.loginCode(mobile, code, clientId, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.login_ing));
            }

            @Override
            public void onSuccess(String data, String msg) {
                onLoginSuccess(data, msg);
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                showFailedDialog(strMsg);
            }
        });
    }


    /**
     * Any exception here is reported as a retry failure, including a null decode result or a null
     * id reaching longValue(). Steps already done before the throw are not undone.
     */
    private void onLoginSuccess(String result, String message) {
        try {
            UserInfo userInfo = GsonUtils.decodeJSON(result, UserInfo.class);
            SPUtils.getInstance().put("login_user_id", userInfo.getId().longValue());
            SessionManager.getInstance().setUserInfo(userInfo);
            // Saving the user to the database lets IndexActivity's queryLast restore it on the
            // next launch.
            DaoUtils.getInstance().getUserInfoDao().insert(userInfo);

            SessionManager.getInstance().updateDBDevices();
            // The loading dialog shown by login stays up until getUserCar hides it or shows a
            // failure.
            getUserCar(userInfo);
            ToastHelper.showToast(message);
        } catch (Exception e) {
            showFailedDialog(getString(R.string.operator_failed_plz_retry));
            e.printStackTrace();
        }
    }

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both watchers apply the same rule: login is enabled only when both fields are non-empty.
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLogin.setEnabled(etCode.length() > 0 && etMobile.length() > 0);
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
                tvLogin.setEnabled(etCode.length() > 0 && etMobile.length() > 0);
            }
        });

        // Pre-fill order is the phone saved after a successful login, then the session user's
        // phone, then nothing. The watchers are added first, so this setText also re-checks the
        // login button, which stays disabled while the code field is empty.
        String register_phone = (String) SPUtils.get(LoginActivity.this,"register_phone","");
        if(TextUtils.isEmpty(register_phone)){
            if (SessionManager.getInstance().getUserInfo()!=null){
                etMobile.setText(SessionManager.getInstance().getUserInfo().getPhone());
            }
        }else{
            etMobile.setText(register_phone);
        }
        tvGetCode.setColorafter(R.color.white);
        tvGetCode.setColorbefore(R.color.white);
    }
}
