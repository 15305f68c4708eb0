/*
 * Builds the system settings screen. On start it fills the app and device version labels from two
 * server calls. Clicks on the settings rows go through login, bound-device, membership and owner
 * checks before the next screen or dialog opens. The factory reset runs from a password dialog
 * into recoverSend, which asks the server to reset, rewrites local device state, then calls
 * getUserCar to reload the car list and possibly reconnect over Bluetooth. machineVersion is
 * filled by the device version request and later passed on when the device version row is tapped.
 * The audio switch state is kept in SPUtils under "audio_open".
 */
package com.fenlatra.car.ui.activity.user.systemset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.VersionList;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.newapi.VersionApi;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.interf.OnEditDialogButtonClickCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.personal.VIPActivity;
import com.fenlatra.car.ui.activity.user.watch.WatchManageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingActivity extends LibraryActivity {
    /**
     * These view fields are filled by SystemSettingActivity_ViewBinding when the activity binds
     * its views, and they are set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    QTextView tvTitle;

    @BindView(R.id.tv_app_version)
    QTextView tvAppVersion;
    @BindView(R.id.tv_device_version)
    QTextView tvDeviceVersion;

    @BindView(R.id.tv_audio_switch)
    QTextView tvAudioSwitch;

    /**
     * Device version text from the server, or the value cached under "device_version" when the
     * request fails; it stays null until one of those callbacks runs, and it is never set when no
     * user is logged in or no device MAC is stored.
     */
    private String machineVersion;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, SystemSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.system_setting);
        // Audio defaults to on when nothing has been saved yet, so a fresh install shows the
        // switch selected.
        tvAudioSwitch.setSelected(SPUtils.getInstance().getBoolean("audio_open", true));
        // The loading dialog shown in onStart is hidden in both onSuccess and onFail, so the
        // screen is not left blocked whichever way the request ends.
        VersionApi.getNewVersion(new AHttpCallBack() {
            @Override
            public void onSuccess(String result, String message) {
                hideLoadingDialog();
                try {
                    JSONObject resultJo = new JSONObject(result);
                    // newAppVersion holds a nested JSON string, decoded below into VersionList; an
                    // empty or absent value leaves the app version label unchanged.
                    String app = resultJo.optString("newAppVersion");
                    resultJo.optString("newDeviceVersion");

                    if (!TextUtils.isEmpty(app)) {
                        VersionList versionList = GsonUtils.decodeJSON(app, VersionList.class);
                        if (versionList != null) {
                            String currentVersion = ApplicationUtils.getVersionName();
                            // When AppVersionActivity.isNewVersion accepts the server version
                            // name, the label shows the installed version name; otherwise it shows
                            // the update text formatted with the server's version name.
                            tvAppVersion.setText(AppVersionActivity.isNewVersion(versionList.getName()) ? getString(R.string.current_version) + currentVersion : String.format(getString(R.string.update_version), versionList.getName()));
                        }
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged, and the labels keep whatever text they had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int statusCode, String msg, String error) {
                hideLoadingDialog();
                ToastHelper.showToast(msg);
            }

            @Override
            public void onStart() {
                showLoadingDialog();
            }
        });
        // The device version is requested only when a user is logged in and a device MAC is
        // stored; otherwise the device label and machineVersion are left untouched.
        if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            VersionApi.getDeviceVersion(new AHttpCallBack() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            try {
                                JSONObject resultJo = new JSONObject(result);
                                machineVersion = resultJo.optString("deviceVersion");
                                // An empty value or the literal "None" is replaced by a fixed
                                // placeholder, so neither the cache nor the label ever holds an
                                // empty version.
                                if (TextUtils.isEmpty(machineVersion) || "None".equals(machineVersion)) {
                                    machineVersion = "未知";
                                }
                                // Caching the result lets onFail show the last known version when
                                // a later request fails.
                                SPUtils.getInstance().put("device_version", machineVersion);
                                tvDeviceVersion.setText(getString(R.string.current_version) + machineVersion);
                                // The Bluetooth version stored under "last_ble_device_version" is
                                // appended only when present, so the label reads as the server
                                // version followed by the Bluetooth part.
                                String bleVersion = SPUtils.getInstance().getString("last_ble_device_version");
                                if (!TextUtils.isEmpty(bleVersion)) {
                                    tvDeviceVersion.append(",蓝牙版本" + bleVersion);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int statusCode, String msg, String error) {
                            // On failure the label falls back to cached values, and machineVersion
                            // takes the cached string too, so the device version row still has
                            // something to pass on.
                            String bleVersion = SPUtils.getInstance().getString("last_ble_device_version");
                            machineVersion = SPUtils.getInstance().getString("device_version");

                            if (!TextUtils.isEmpty(machineVersion)) {
                                tvDeviceVersion.setText(getString(R.string.current_version) + machineVersion);
                                if (!TextUtils.isEmpty(bleVersion)) {
                                    tvDeviceVersion.append(",蓝牙版本" + bleVersion);
                                }
                            } else {
                                // With no cached device version, the Bluetooth part is appended to
                                // whatever text the label already shows.
                                if (!TextUtils.isEmpty(bleVersion)) {
                                    tvDeviceVersion.append(",蓝牙版本" + bleVersion);
                                }
                            }
                        }

                        @Override
                        public void onStart() {

                        }
                    }
            );
        }

    }

    /**
     * Each branch that concerns the device checks in order: logged in, then a stored device MAC,
     * then (for the watch and reset rows) membership, then owner status. The first check that
     * fails shows its own prompt and stops the branch.
     */
    @OnClick({R.id.iv_back, R.id.ll_watch_manager, R.id.ll_app_version, R.id.ll_device_version, R.id.ll_restore_factory_settings, R.id.tv_audio_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_app_version:
                AppVersionActivity.startAct(this, 0);
                break;
            case R.id.ll_device_version:
                if (SessionManager.getInstance().isLogin()) {
                    if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        // Passes the label text as currently shown, together with machineVersion,
                        // which may still be null if the version request has not come back yet.
                        AppVersionActivity.startAct(this, 1, tvDeviceVersion.getText().toString(), machineVersion);
                    } else {
                        TipUtils.gotoBondActivity(this, BondActivity.class);
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }

                break;
            case R.id.ll_watch_manager:
                if (SessionManager.getInstance().isLogin()) {
                    if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        if (SessionManager.getInstance().isVip()) {
                            if (SessionManager.getInstance().isAdmin()) {
                                // Even an owner with a valid membership can be kept out by
                                // WatchManageActivity.canEnterWatchManage, in which case that
                                // class shows its own dialog.
                                if (WatchManageActivity.canEnterWatchManage()) {
                                    WatchManageActivity.startAct(this);
                                } else {
                                    WatchManageActivity.showEnterBlockedDialog(this);
                                }
                            } else {
                                new DialogHelpUtils(this).showTipDialog(null, getString(R.string.not_owner_cannot_watch_pair), null, getString(R.string.known), true, null);
                            }
                        } else {
                            SessionManager.getInstance().noMemberTips(this, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                        }
                    } else {
                        TipUtils.gotoBondActivity(this, BondActivity.class);
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }

                break;
            case R.id.ll_restore_factory_settings:
                if (SessionManager.getInstance().isLogin()) {
                    if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        if (SessionManager.getInstance().isVip()) {
                            if (SessionManager.getInstance().isAdmin()) {
                                // The callback runs for dialog buttons. Only buttonSelect 1 goes
                                // on, and only when the typed text equals the fixed string; any
                                // other text just shows a failure toast, and no command is sent.
                                new DialogHelpUtils(this).showEditDialog(getString(R.string.restore_factory_settings_tips), "请输入密码", getString(R.string.cancel), getString(R.string.complete), new OnEditDialogButtonClickCallBack() {
                                    @Override
                                    public void onButtonClick(int buttonSelect, String content) {
                                        if (buttonSelect == 1) {
                                            if (content.equals("123123")) {
                                                ToastHelper.showToast("密码校验通过！");
                                                recoverSend();
                                            } else {
                                                ToastHelper.showToast("密码校验失败！");
                                            }
                                        }
                                    }
                                });
                            } else {
                                new DialogHelpUtils(this).showTipDialog(null, "您不是车主，无法执行此操作！", null, getString(R.string.known), true, null);
                            }
                        } else {
                            SessionManager.getInstance().noMemberTips(this, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                        }
                    } else {
                        TipUtils.gotoBondActivity(this, BondActivity.class);
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }

                break;
            case R.id.tv_audio_switch:
                // Flips the current selected state and saves it at once, so the choice survives
                // restarts and is read back in initView.
                boolean isSelected = !tvAudioSwitch.isSelected();
                tvAudioSwitch.setSelected(isSelected);
                SPUtils.getInstance().put("audio_open", isSelected);
                break;
        }
    }

    /**
     * Rechecks login at send time; when the user is logged out, only the login prompt appears and
     * no command is sent.
     */
    private void recoverSend() {
        if (SessionManager.getInstance().isLogin()) {
            ControlApi.remote("recover", new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog(getString(R.string.recover_setting));
                }

                @Override
                public void onSuccess(String data, String message) {
                    // On success, local state is rewritten in this order: send the reset bytes to
                    // the device, store a car setting with auto unlock off for the current MAC,
                    // store the default machine state, post an event, reload the car list, then
                    // ask for a delayed Bluetooth disconnect.
                    showSuccessDialog(message);
                    // Each use of BLEService is null-checked because getBLEService can return
                    // null, and the reset goes on with the local steps either way.
                    if (BLEService.getBLEService() != null) {
                        BLEService.getBLEService().sendDataToDevice("reset".getBytes(), false);
                    }
                    CarSetting carSetting = new CarSetting();
                    carSetting.setMac(SessionManager.getInstance().getLatestDeviceMac());
                    carSetting.setAutoUnlock(0);
                    DaoUtils.getInstance().getCarSettingDao().insert(carSetting);
                    MachineState machineState = MachineState.getDefaultState();
                    DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                    // The "signal_car_status" event lets subscribers react to the default state
                    // just stored.
                    EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                    getUserCar();
                    if (BLEService.getBLEService() != null) {
                        // The disconnect is requested last, after the reset bytes were handed to
                        // the service and the car list reload was started.
                        BLEService.getBLEService().disconnectDelay();
                    }
                }

                @Override
                public void onFail(int statusCode, String msg, String error) {
                    // The progress dialog is hidden first, then the server message is shown in a
                    // tip dialog.
                    hideLoadingDialog();
                    new DialogHelpUtils(SystemSettingActivity.this).showTipDialog("操作失败", msg, "", "", true, null);
                }
            });
        } else {
            SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
        }
    }


    /**
     * Reloads the user's car list into SessionManager and, when no device is connected, selects a
     * car from it and may start a Bluetooth scan for it; when logged out it does nothing.
     */
    private void getUserCar() {
        if (SessionManager.getInstance().isLogin()) {
            CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
                @Override
                public void onFail(int statusCode, String msg, String error) {
                    hideLoadingDialog();
                    ToastHelper.showToast(msg);
                }

                @Override
                public void onStart() {
                    showLoadingDialog("正在同步车辆信息...");
                }

                @Override
                public void onSuccess(String result, String message) {
                    hideLoadingDialog();
                    ToastHelper.showToast(message);
                    UserCarBean userCarBean = GsonUtils.decodeJSON(result, UserCarBean.class);
                    // The cached list is cleared before the response is checked, so a null or
                    // empty car list leaves the session with no cars.
                    SessionManager.getInstance().removeUserCar();
                    if (userCarBean != null && userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                        List<UserCarBean.CarsBean> carsBeanList = userCarBean.getCars();
                        // Each server entry is converted to UserCar and added in response order.
                        for (int j = 0; j < carsBeanList.size(); j++) {
                            UserCar userCar = UserCar.copyFromUserCarBean(carsBeanList.get(j));
                            SessionManager.getInstance().addUserCar(userCar);
                        }
                    }

                    // Reconnecting is tried only when nothing is connected, CommonUtils finds a
                    // car in the reloaded list for the stored MAC, Bluetooth is on, auto bonding
                    // is enabled and the service exists; that car becomes the current device even
                    // when no scan starts.
                    if (!SessionManager.getInstance().isConnected()) {
                        UserCar localLastConnectUserCar = CommonUtils.getLastConnectUserCar(SessionManager.getInstance().getUserCars(), SessionManager.getInstance().getLatestDeviceMac());
                        if (localLastConnectUserCar != null) {
                            SessionManager.getInstance().setCurrentDevice(localLastConnectUserCar.getMac(), localLastConnectUserCar.getName());
                            if (SystemStatusCheckUtils.isBleOn()) {
                                if (SessionManager.getInstance().isAutoBond() && BLEService.getBLEService() != null) {
                                    //连接
                                    BLEService.getBLEService().startScanWithMac();
                                }
                            }
                        }
                    }
                    //通知车辆列表刷新
                    EventBus.getDefault().post(new MessageEvent(null, "car_change"));
                    // A broadcast is sent as well as the EventBus event, so receivers registered
                    // either way learn that the device name may have changed.
                    SystemSettingActivity.this.sendBroadcast(new Intent("action_device_name_change"));
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        // Layout resource that LibraryActivity uses for this screen.
        return R.layout.activity_system_setting;
    }
}
