/*
 * Shows and edits one car's settings: Bluetooth-connect vibration, automatic window closing,
 * anti-theft mode, the auto engine-off delay, the start password and the Bluetooth auto-lock
 * distance. getCarSetting loads a CarSetting into the shared field query, from the server when
 * logged in or as a default when not, and initData paints the toggles from it. Each edit either
 * goes through a CarApi or ControlApi request, or, when logged out, writes straight to the local
 * DAO. Anti-theft state and auto-lock distance come back asynchronously through EventBus events,
 * so the activity registers in initView and unregisters in onDestroy.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.CarProtectEvent;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.RemoteDelayUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.personal.CheckPasswordActivity;
import com.fenlatra.car.ui.dialog.AutoLockDialog;
import com.fenlatra.car.ui.dialog.FingerprintCheckDialog;
import com.fenlatra.car.ui.dialog.StopTimeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆 - 设置
 */
public class CarSettingActivity extends LibraryActivity {


    private static final String TAG = "CarSettingActivity";

    /**
     * 定时启动时间设置
     */
    public static final int REQUEST_CODE_TIMING_START = 2;
    /**
     * Request code for CheckPasswordActivity; a RESULT_OK for it opens StartPwdSetActivity (see
     * onActivityResult).
     */
    private static final int REQUEST_CODE_CHECK_MOBILE = 3;

    @BindView(R.id.tv_ble_connect_shake)
    QTextView tvBleConnectShake;
    @BindView(R.id.tv_auto_close_window)
    QTextView tvAutoCloseWindow;
    @BindView(R.id.tv_anti_robbery_and_anti_theft)
    QTextView tvAntiRobberyAndAntiTheft;
    @BindView(R.id.tv_auto_stop)
    QTextView tvAutoStop;
    @BindView(R.id.tv_title)
    QTextView tvTitle;

    /**
     * Current CarSetting shared by initData, the toggle handlers and the stop-time dialog; it
     * stays null until getCarSetting fills it, and while it is null the logged-out toggles and
     * showStopTimeDialog do nothing.
     */
    private CarSetting query;
    @BindView(R.id.tv_start_pwd)
    QTextView tvStartPwd;

    /**
     * Set only when the user confirms enabling anti-theft, so carProtectChange shows its result
     * dialog once for that request and then clears the flag; disabling never sets it.
     */
    private boolean shouwTip;
    @BindView(R.id.ll_auto_lock)
    LinearLayout ll_auto_lock;

    @BindView(R.id.tv_auto_lock)
    QTextView tvAutoLock;
    @BindView(R.id.tv_auto_lock_tips)
    QTextView tvAutoLockTips;
    /**
     * Recreated on every auto-lock row click, so each dialog opens preselected with the current
     * index.
     */
    private AutoLockDialog autoLockDialog;

    /**
     * Decodes text replies from the Bluetooth device into the auto-lock label and index. For
     * example, after the user picks position 3 the device answers "setdis success", this sends
     * "get disset", and the reply "disset moderate" sets the label and index 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoLockEvent(MessageEvent event) {
        if (event == null) return;
        String message = event.getMessage();
        if ("setdis success".equals(message)) {
            ToastHelper.showToast("设置成功");
            // A successful set is not trusted on its own; the distance is read back so the label
            // shows what the device actually stored.
            BLEService.getBLEService().sendDataToDevice("get disset".getBytes(), false);
        } else if ("disset close".equals(message)) {
            tvAutoLock.setText("关闭");
            // Values 1 to 5 match the AutoLockDialog positions used in onClick, so the index can
            // be passed back to preselect the dialog.
            index = 1;
        } else if ("disset near".equals(message)) {
            tvAutoLock.setText("较近");
            index = 2;
        } else if ("disset moderate".equals(message)) {
            tvAutoLock.setText("适中");
            index = 3;
        } else if ("disset far".equals(message)) {
            tvAutoLock.setText("较远");
            index = 4;
        } else if ("disset further".equals(message)) {
            tvAutoLock.setText("更远");
            index = 5;
        } else if ("disset nopair".equals(message)) {
            tvAutoLock.setText("未配对");
            // -1 marks the unpaired state that makes the next auto-lock click ask to pair instead
            // of opening the distance dialog.
            index = -1;
        } else if ("enable success".equals(message)) {
            tvAutoLock.setText("已配对");
            ToastHelper.showToast("设置成功");
            BLEService.getBLEService().sendDataToDevice("get disset".getBytes(), false);
            try {
                // After the device accepts pairing, the phone also creates a system Bluetooth bond
                // if the connected device is not yet bonded; any exception here is only printed.
                if (BLEService.getBLEService().getConnBLEDevice().getBondState() != BluetoothDevice.BOND_BONDED) {
                    BLEService.getBLEService().getConnBLEDevice().createBond();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created lazily by getDialogHelpUtils and then reused for the tip dialogs.
     */
    private DialogHelpUtils dialogHelpUtils;

    private Handler handler = new Handler();

    /**
     * 获取车辆设置
     */
    private void getCarSetting() {

        // Logged-out users get the default setting, with no request. Logged-in users with no
        // latest device MAC get nothing, so query stays null.
        if (!SessionManager.getInstance().isLogin()) {
            initData(query = CarSetting.getDefaultCarSetting());
            return;
        } else {
            if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                return;
            }
        }

        // The request is keyed by user id (as a string), token and the latest device MAC, and its
        // callbacks drive the loading and failure dialogs.
        CarApi.setting(SessionManager.getInstance().getUserInfo().getId() + "", SessionManager.getInstance().getUserInfo().getToken(), SessionManager.getInstance().getLatestDeviceMac(), new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(String result, String message) {
                hideLoadingDialog();
                // The cached row is read first so that, if the body does not decode, the screen
                // still shows the local copy; if that is null too, initData returns without
                // changing any view.
                query = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                CarSetting carSetting = GsonUtils.decodeJSON(result, CarSetting.class);
                if (carSetting != null) {
                    // The decoded setting is stamped with the MAC because the DAO stores and looks
                    // up rows by MAC.
                    carSetting.setMac(SessionManager.getInstance().getLatestDeviceMac());
                    query = carSetting;
                    DaoUtils.getInstance().getCarSettingDao().insert(query);
                }
                initData(query);
            }

            @Override
            public void onFail(int errorcode, String e, String result) {
                // On failure the screen falls back to the cached row for the current MAC. It
                // repeats the login and MAC checks, and if there is no cached row it only shows
                // the error.
                showFailedDialog(e);
                //1.  防止本地没数据导致的闪退
                if (!SessionManager.getInstance().isLogin() || TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    return;
                }
                query = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                if (query == null) {
                    return;
                }

                initData(query);
            }
        });

    }

    /**
     * 初始化车辆设置
     */
    private void initData(CarSetting query) {
        // Called with a null setting when neither the server nor the cache had one, in which case
        // every view keeps its previous state.
        if (query == null) return;
        tvBleConnectShake.setSelected(query.getBluetoothShake() == 1); //蓝牙下发震动
        tvAutoCloseWindow.setSelected(query.getAutoWindowOff() == 1); //自动落窗
        // Anti-theft state is not part of CarSetting; it is read from the MachineState row for
        // this user and MAC, the same lookup carProtectChange uses.
        MachineState machineState;
        if (SessionManager.getInstance().isLogin()) {
            machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac()); //查询当前防盗防抢是否开启
        } else {
            // Logged-out sessions use the fixed key -1L and "test_model" rather than a real user
            // and MAC.
            machineState = DaoUtils.getInstance().getMachineStateDao().query(-1L, "test_model");
        }
        if (machineState != null) {
            Integer car_protect = machineState.getCar_protect();
            tvAntiRobberyAndAntiTheft.setSelected(car_protect == 1);
        }

        // Codes map to delays: 1 is 10 minutes, 2 is 20 and 3 is 30. Any other value, such as 0,
        // shows the 20-minute label, matching index 2 in showStopTimeDialog.
        switch (query.getAutoEngineOffTime()) {
            case 1:
                tvAutoStop.setText("远程启动10分钟后");
                break;
            case 2:
                tvAutoStop.setText("远程启动20分钟后");
                break;
            case 3:
                tvAutoStop.setText("远程启动30分钟后");
                break;
            default:
                tvAutoStop.setText("远程启动20分钟后");
                break;
        }

        // The start-password toggle is only updated when logged in; it is on if face, fingerprint
        // or gesture is enabled or a number is stored.
        if (SessionManager.getInstance().isLogin()) {
            StartPassword startPassword = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());

            if (startPassword == null) {
                tvStartPwd.setSelected(false);
            } else {
                tvStartPwd.setSelected(startPassword != null && (startPassword.getIsFaceOpen() || startPassword.getIsFingerprintOpen() || startPassword.getIsGestureOpen() || !TextUtils.isEmpty(startPassword.getNumber())));
            }
        }
    }

    /**
     * 设置远程自动落窗
     */
    private void commitWindowOff(boolean isChecked) {
        // The flag is sent as 1 or 0, and the cached setting and toggle change only after the
        // server accepts it, so a failure leaves both as they were.
        CarApi.autoWindowClose(isChecked ? 1 : 0, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.commit_setting));
            }

            @Override
            public void onSuccess(String result, String message) {
                // Skips the UI and cache updates if the activity is already closing when the
                // response arrives.
                if (isFinishing()) return;
                showSuccessDialog("设置成功");
                if (query != null) {
                    // The cached row is updated only when a setting was loaded, but the toggle
                    // follows the request result either way.
                    query.setAutoWindowOff(isChecked ? 1 : 0);
                    DaoUtils.getInstance().getCarSettingDao().update(query);
                }
                tvAutoCloseWindow.setSelected(isChecked);
            }

            @Override
            public void onFail(int errorcode, String e, String result) {
                if (!isFinishing()) {
                    hideLoadingDialog();
                }
                ToastHelper.showToast(e);
            }
        });
    }

    /**
     * 设置蓝牙震动选项
     */
    private void setBleShake(int shake) {
        // shake is 1 for on and 0 for off, as chosen by onClick from the toggle's current state.
        CarApi.bluetoothShake(shake, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.commit_setting));
            }

            @Override
            public void onSuccess(String result, String message) {
                // The success dialog shows the server's own message text rather than a fixed
                // string.
                showSuccessDialog(message);
                if (query != null) {
                    query.setBluetoothShake(shake);
                    DaoUtils.getInstance().getCarSettingDao().update(query);
                }
                tvBleConnectShake.setSelected(shake == 1);
            }

            @Override
            public void onFail(int errorcode, String e, String result) {
                if (!isFinishing()) {
                    hideLoadingDialog();
                }
                ToastHelper.showToast(e);
            }
        });
    }

    /**
     * Sets the start-password label text, using the same condition initData uses for the toggle's
     * selected state; nothing changes when logged out.
     */
    private void showStartPwdSet() {
        if (SessionManager.getInstance().isLogin()) {
            StartPassword startPassword = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
            // The label counts as set when face, fingerprint or gesture is enabled or a non-empty
            // number is stored.
            if (startPassword != null && (startPassword.isFaceOpen() || startPassword.isFingerprintOpen() || startPassword.isGestureOpen() || !TextUtils.isEmpty(startPassword.getNumber()))) {
                tvStartPwd.setText(R.string.seted);
            } else {
                tvStartPwd.setText(R.string.un_set);
            }
        }
    }


    /**
     * Plain launcher with no extras; the screen reads everything it needs from SessionManager and
     * the DAOs.
     */
    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, CarSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_setting;
    }

    /**
     * The order matters: EventBus is registered before the auto-lock query is sent, so the
     * device's "disset" reply can reach autoLockEvent.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.car_set);
        EventBus.getDefault().register(this);
        getCarSetting();
        showStartPwdSet();
        // The auto-lock row and its tip are hidden unless the stored device version string lacks
        // "0.79"; an empty default counts as lacking it, so they are shown.
        String last_ble_device_version = SPUtils.getInstance().getString("last_ble_device_version", "");
        if (!last_ble_device_version.contains("0.79")) {
            ll_auto_lock.setVisibility(View.VISIBLE);
            tvAutoLockTips.setVisibility(View.VISIBLE);
        }
        // Asks the device for its current auto-lock distance; the answer arrives later as a
        // MessageEvent.
        BLEService bleService = BLEService.getBLEService();
        if (bleService != null) {
            bleService.sendDataToDevice("get disset".getBytes(), false);
        }
    }

    /**
     * Only RESULT_OK is handled. Check-mobile opens password setup, request code 0 refreshes the
     * start-password label, and the timing request reloads all settings from the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHECK_MOBILE) {
                StartPwdSetActivity.startAct(this, 0);
            } else if (requestCode == 0) {
                showStartPwdSet();
            } else if (requestCode == REQUEST_CODE_TIMING_START) {
                getCarSetting();
            }
        }
    }

    /**
     * Re-reads anti-theft state from the database rather than from the event, so the toggle
     * matches whatever was last stored for this user and MAC.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void carProtectChange(CarProtectEvent event) {
        MachineState machineState;
        if (SessionManager.getInstance().isLogin()) {
            machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac()); //查询当前防盗防抢是否开启

        } else {
            machineState = DaoUtils.getInstance().getMachineStateDao().query(-1L, "test_model");
        }

        if (machineState != null) {
            Integer car_protect = machineState.getCar_protect();
            tvAntiRobberyAndAntiTheft.setSelected(car_protect == 1);
            // Shows the open or closed tip once after a user-initiated enable, then resets the
            // flag so later changes update the toggle silently.
            if (shouwTip) {
                getDialogHelpUtils().showTipDialog("提示", car_protect == 1 ? "防盗模式已开启" : "防盗模式已关闭", "", "", true, null);

                shouwTip = false;
            }
        }
    }

    /**
     * Handles every row. Logged-in edits go through the server or the Bluetooth device, and
     * logged-out edits write straight to the local CarSetting row.
     */
    @OnClick({R.id.iv_back, R.id.ll_start_pwd, R.id.tv_anti_robbery_and_anti_theft, R.id.ll_auto_stop, R.id.tv_ble_connect_shake, R.id.tv_auto_close_window, R.id.ll_auto_lock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_anti_robbery_and_anti_theft:
                oneKeyLock();
                break;

            case R.id.tv_ble_connect_shake: //蓝牙连接震动

                if (SessionManager.getInstance().isLogin()) {
                    // The requested value is the opposite of the current selection; the toggle
                    // only flips in the success callback.
                    setBleShake(tvBleConnectShake.isSelected() ? 0 : 1);
                } else {
                    // Offline, the value is computed from the old selection before the toggle
                    // flips, so a selected toggle stores 0 and becomes unselected.
                    if (query != null) {
                        query.setBluetoothShake(tvBleConnectShake.isSelected() ? 0 : 1);
                        tvBleConnectShake.setSelected(!tvBleConnectShake.isSelected());
                        DaoUtils.getInstance().getCarSettingDao().update(query);
                    }
                }

                break;
            case R.id.tv_auto_close_window: //自动落窗
                if (SessionManager.getInstance().isLogin()) {
                    // This local UserCar shadows the CarSetting field, so the logged-out branch
                    // below still uses the field.
                    UserCar query = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                    if (query == null || query.getWindowControl() != 1) {
                        new DialogHelpUtils(this).showTipDialog(null, getString(R.string.un_support_close_window), null, null, true, null);
                        return;
                    }
                    // The request is sent only when the car record has window control equal to 1;
                    // a missing record gets the same tip as an unsupported car.
                    commitWindowOff(!tvAutoCloseWindow.isSelected());
                } else {
                    if (query != null) {
                        // Here the toggle flips first and the stored value is read from the new
                        // state, which gives the same result as the shake branch.
                        tvAutoCloseWindow.setSelected(!tvAutoCloseWindow.isSelected());
                        query.setAutoWindowOff(tvAutoCloseWindow.isSelected() ? 1 : 0);
                        DaoUtils.getInstance().getCarSettingDao().update(query);
                    }

                }
                break;
            case R.id.ll_auto_stop:
                showStopTimeDialog();
                break;
            case R.id.ll_start_pwd:
                // With no stored start password the user must pass CheckPasswordActivity first;
                // otherwise they verify with an enabled method before StartPwdSetActivity opens.
                if (SessionManager.getInstance().isLogin()) {
                    StartPassword startPassword = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
                    if (startPassword == null) {
                        CheckPasswordActivity.startAct(this, 0, REQUEST_CODE_CHECK_MOBILE);
                    } else {
                        // Methods are tried in order: face, then fingerprint, gesture and number.
                        // Face enabled leads to no action, and no enabled method falls back to the
                        // mobile check.
                        if (startPassword.isFaceOpen()) {
                            // 已开启人脸验证时不做处理
                        } else if (startPassword.isFingerprintOpen()) {
                            getFingerprintCheckDialog().show(this, FingerprintCheckDialog.CHECK_FINGERPRINT);
                        } else if (startPassword.isGestureOpen()) {
                            getFingerprintCheckDialog().show(this, FingerprintCheckDialog.CHECK_GESTURE);
                        } else if (!TextUtils.isEmpty(startPassword.getNumber())) {
                            getFingerprintCheckDialog().show(this, FingerprintCheckDialog.CHECK_NUMBER_PASSWORD);
                        } else {
                            CheckPasswordActivity.startAct(this, 0, REQUEST_CODE_CHECK_MOBILE);
                        }
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginActivity.class);
                }
                break;
            case R.id.ll_auto_lock:
                // Opening the distance dialog needs a bound device, Bluetooth turned on and a live
                // connection; each missing condition shows its own tip and stops.
                if (SessionManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        TipUtils.gotoBondActivity(this, BondActivity.class);
                        return;
                    }
                    BLEService bleService = BLEService.getBLEService();
                    if (bleService == null || !bleService.isBLEAvailable()) {
                        // 请打开手机蓝牙再进行操作
                        getDialogHelpUtils().showTipDialog(null, "请打开手机蓝牙再进行操作", null, "知道了", true, whichcode -> {
                        });
                        return;
                    }
                    if (!SessionManager.getInstance().isConnected()) {
                        //请靠近车辆连接蓝牙设备后再进行操作
                        getDialogHelpUtils().showTipDialog(null, "请靠近车辆连接蓝牙设备后再进行操作", null, "知道了", true, whichcode -> {
                        });
                        return;
                    }

                    // When the device reported no pairing, the first step is a pairing request,
                    // sent only if the user picks the second button (whichcode 1).
                    if (index == -1) {
                        getDialogHelpUtils().showTipDialog(null, "确定要配对当前设备吗", "取消", "配对", true, whichcode -> {
                            if (whichcode == 1) {
                                ToastHelper.showToast("开始配对");
                                try {
                                    BLEService.getBLEService().sendDataToDevice("enablepairing0".getBytes(), false);
                                } catch (Exception e) {
                                }
                            }
                        });
                        return;
                    }

                    // Position 6 sends a pairing command; positions 1 to 5 send "setdis " plus a
                    // distance word. For example, position 3 sends "setdis moderate".
                    autoLockDialog = new AutoLockDialog();
                    autoLockDialog.setListener(new AutoLockDialog.SelctListener() {
                        @Override
                        public void onsure(int position, String str) {
                            // Pairing optimistically moves the index to 1 before the device
                            // answers, and the label is left untouched.
                            if (position == 6) {
                                index = 1;
                                ToastHelper.showToast("开始配对");
                                BLEService.getBLEService().sendDataToDevice("enablepairing0".getBytes(), false);
                                return;
                            }
                            // The index and label update at once, before any confirmation; the
                            // device's "setdis success" reply then triggers a read-back that
                            // corrects them.
                            index = position;
                            tvAutoLock.setText(str);
                            String cmd = "setdis ";
                            switch (position) {
                                case 1:
                                    cmd += "close";
                                    break;
                                case 2:
                                    cmd += "near";
                                    break;
                                case 3:
                                    cmd += "moderate";
                                    break;
                                case 4:
                                    cmd += "far";
                                    break;
                                case 5:
                                    cmd += "further";
                                    break;
                            }

                            // The toast only says the command was sent; the later success toast
                            // comes from autoLockEvent.
                            ToastHelper.showToast("已下发设置");
                            BLEService.getBLEService().sendDataToDevice(cmd.getBytes(), false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // The current index preselects the dialog; it is 0 until the device first
                    // reports a distance.
                    autoLockDialog.show(getSupportFragmentManager(), "", index);
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Auto-lock distance level shared by autoLockEvent and the auto-lock click: 1 to 5 are
     * distances, -1 is unpaired, 0 is not yet reported.
     */
    private int index;

    /**
     * Lazily creates one helper so every tip dialog reuses the same instance.
     */
    public DialogHelpUtils getDialogHelpUtils() {
        if (dialogHelpUtils == null) {
            dialogHelpUtils = new DialogHelpUtils(this);
        }
        return dialogHelpUtils;
    }

    private FingerprintCheckDialog fingerprintCheckDialog;

    /**
     * Built once with a callback that opens start-password setup on success.
     */
    private FingerprintCheckDialog getFingerprintCheckDialog() {
        if (fingerprintCheckDialog == null) {
            fingerprintCheckDialog = new FingerprintCheckDialog();
            fingerprintCheckDialog.setOnSuccess(new FingerprintCheckDialog.OnSuccess() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onFail() {
                    ToastHelper.showToast(R.string.password_error_relogin_plz);
                    SessionManager.getInstance().removeLoginInfo(CarSettingActivity.this, LoginPwdActivity.class);
                }

                @Override
                public void onSuccess() {
                    StartPwdSetActivity.startAct(CarSettingActivity.this, 0);
                }
            });

        }
        return fingerprintCheckDialog;
    }


    /**
     * 一键开启/关闭防盗防抢
     */
    private void oneKeyLock() {
        // Logged-out users are sent to login, logged-in users without a bound MAC go to the bind
        // screen, and only admins get past this point.
        if (SessionManager.getInstance().isLogin()) {  //已登录
            if (SessionManager.getInstance().isLogin() && TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                TipUtils.gotoBondActivity(this, BondActivity.class);
            } else {
                if (!SessionManager.getInstance().isAdmin()) {
                    getDialogHelpUtils().showTipDialog(null, "您不是车主，无法设置防抢防盗！", null, getString(R.string.known), true, null);
                    return;
                }
                // The toggle's selected state stands for the current mode, so a selected toggle
                // asks to disable and an unselected one asks to enable.
                if (tvAntiRobberyAndAntiTheft.isSelected()) {  //原先防盗防抢是开启 关闭防盗防抢
                    getDialogHelpUtils().showTipDialog(null, getString(R.string.one_key_lock_close_tips), getString(R.string.cancel), getString(R.string.complete), true, whichcode -> {
                        if (whichcode == 1) {
                            //关闭防盗
                            if (SessionManager.getInstance().isLogin()) { //已登录
                                sendCMDProtect(false);
                            } else {
                                SessionManager.getInstance().showLoginDialog(CarSettingActivity.this, LoginActivity.class);
                            }
                        }
                    });
                } else {  //原先防盗防抢是关闭 开启防盗防抢

                    //1. 判断该车型是否支持防抢防盗

                    if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        // Enabling is refused only when the car record exists and its
                        // burglar-alarm flag is 0; a missing record lets the request continue.
                        UserCar query = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                        if (query != null && query.getBurglarAlarm() == 0) {
                            //当前车型不支持此功能
                            getDialogHelpUtils().showTipDialog("提示", "当前车型不支持此功能", null, "知道了", true, whichcode -> {

                            });
                            return;
                        }
                    }

                    // Enabling is refused while Bluetooth is connected, so enable commands here
                    // never take the Bluetooth path in sendCMDProtect.
                    if (SessionManager.getInstance().isConnected()) {
                        getDialogHelpUtils().showTipDialog("开启失败", "蓝牙连接状态无法开启防抢防盗\n请先关闭蓝牙", null, "知道了", true, whichcode -> {

                        });
                    } else {
                        getDialogHelpUtils().showTipDialog(null, getString(R.string.one_key_lock_open_tips), getString(R.string.cancel), getString(R.string.complete), true, whichcode -> {
                            if (whichcode == 1) {
                                //开启防盗
                                shouwTip = true;
                                sendCMDProtect(true);
                            }
                        });
                    }

                }
            }
        } else {
            SessionManager.getInstance().showLoginDialog(CarSettingActivity.this, LoginActivity.class);
        }
    }

    /**
     * 发送防盗开关指令
     *
     * @param isOpen true 开启防盗    false  关闭防盗
     */
    private void sendCMDProtect(boolean isOpen) {

        // The rag type is recorded before sending (8 to open, 10 to close) and reset to -1 when
        // the send fails.
        SessionManager.getInstance().setRagType(isOpen ? 8 : 10);
        // A connected device gets the command over Bluetooth as code 10 or 11; the method returns
        // here and never reaches the HTTP request.
        if (SessionManager.getInstance().isConnected()) {
            HomeUtil homeUtil = new HomeUtil(CarSettingActivity.this);
            boolean b = homeUtil.sendBlueRemoteControl(isOpen ? 10 : 11);
            if (b) {
                showLoadingDialog("");
                showSuccessDialog("指令已下发");
            } else {
                // A false result from the Bluetooth send means no command went out, so the pending
                // rag type is cleared.
                SessionManager.getInstance().setRagType(-1);
            }
            return;
        }

        // Without a connection the command goes through the server as "rab_open" or "rab_close";
        // the toggle is not changed here and follows the later CarProtectEvent.
        ControlApi.remote(isOpen ? "rab_open" : "rab_close", new AHttpCallBack() {
            @Override
            public void onStart() {
                // Sets the remote delay to 3000L as soon as the request starts, before any
                // response.
                RemoteDelayUtils.setDelayTime(3000L);
            }

            @Override
            public void onSuccess(String result, String message) {
                showLoadingDialog("");
                showSuccessDialog("指令已下发");
            }

            @Override
            public void onFail(int errorcode, String e, String result) {
                SessionManager.getInstance().setRagType(-1);
                showFailedDialog(e);
            }
        });
    }


    /**
     * 提交自动熄火时间设置
     */
    private void commitStopTimeSet(final int stopTime, final String str) {
        // stopTime is the 1 to 3 code used by initData, and str is the label to show once the
        // server accepts it.
        CarApi.autoEngineOffTime(stopTime, new AHttpCallBack() {

            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.commit_setting));
            }

            @Override
            public void onSuccess(String result, String message) {
                if (isFinishing()) return;
                ToastHelper.showToast(message);
                hideLoadingDialog();
                if (query != null) {
                    query.setAutoEngineOffTime(stopTime);
                    // The cached row is saved with insert here, unlike update in the other
                    // handlers, and the label changes only if a setting was loaded.
                    DaoUtils.getInstance().getCarSettingDao().insert(query);
                    tvAutoStop.setText(str);
                }
            }

            @Override
            public void onFail(int errorcode, String e, String result) {
                if (!isFinishing()) {
                    showFailedDialog(e);
                }
            }
        });
    }

    private void showStopTimeDialog() {
        // Returns without a dialog when no setting has loaded, for example when logged in with no
        // bound device.
        if (query == null) return;
        StopTimeDialog stopTimeDialog = new StopTimeDialog();
        stopTimeDialog.setListener(new StopTimeDialog.SelctListener() {
            @Override
            public void onsure(int stopTime, String str) {
                if (SessionManager.getInstance().isLogin()) {
                    commitStopTimeSet(stopTime, str);
                } else {
                    if (query != null) {
                        query.setAutoEngineOffTime(stopTime);
                        DaoUtils.getInstance().getCarSettingDao().insert(query);
                        tvAutoStop.setText(str);
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        });

        // Maps the stored code to a dialog position: 1 gives 1, 3 gives 3, and anything else gives
        // 2. For example, 0 preselects the 20-minute option, matching initData's default label.
        int index;
        if (query.getAutoEngineOffTime() != 1) {
            if (query.getAutoEngineOffTime() == 3) {
                index = 3;
            } else {
                index = 2;
            }

        } else {
            index = 1;
        }

        stopTimeDialog.show(getSupportFragmentManager(), "auto_setting", index);
    }


    /**
     * Pairs with the registration in initView so events are no longer delivered to this activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
