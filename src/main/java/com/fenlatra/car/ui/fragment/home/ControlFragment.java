/*
 * Drives the home car-control screen: it picks the current car from the locally stored list or the
 * server, starts or binds the BLE service for it, and turns taps and a slide gesture into lock,
 * unlock, engine start and stop, trunk, window and car-search commands. Each logged-in command
 * goes through sendControl, which records a control type in SessionManager and then sends over BLE
 * through HomeUtil when connected, or over HTTP through sendCMD otherwise. Without a login, the
 * same buttons only edit a local demo MachineState stored under the mac "test_model". A Handler
 * message 55 polls the server every five seconds while BLE is down, and EventBus events plus local
 * broadcasts refresh the title, car state and car list. initView must run first, since it creates
 * the view holder and loads the command arrays that every other method reads.
 */
package com.fenlatra.car.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.OnClick;

import com.google.zxing.activity.CaptureActivity;
import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.OperationEvent;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.CarProtectEvent;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.newapi.VersionApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.CarStateUtils;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.HintUtils;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.ParseNetAirStatusUtils;
import com.ixvavia.base.utils.ParseNetCarStatusUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.base.utils.maputils.ToastUtil;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.base.LibraryFragment;
import com.ixvavia.library.customerview.SizeUtils;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.FingerprintUtil;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.TimeZoneUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.IOSAlertDialog;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.DeviceListAdapter;
import com.fenlatra.car.ui.activity.GPSActivity;
import com.fenlatra.car.ui.activity.OptionRecordActivity;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.carset.StartPwdSetActivity;
import com.fenlatra.car.ui.activity.user.personal.CheckPasswordActivity;
import com.fenlatra.car.ui.activity.user.personal.VIPActivity;
import com.fenlatra.car.ui.dialog.AirSettingDialog;
import com.fenlatra.car.ui.dialog.FingerprintCheckDialog;
import com.fenlatra.car.ui.dialog.StopTimeDialog;
import com.fenlatra.car.viewholder.ControlCarViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers with EventBus in initView and unregisters in onDestroyView, with a guarded second
 * unregister in onDestroy; the BLE broadcast receiver lives from initView until onDestroy.
 */
public class ControlFragment extends LibraryFragment {
    /**
     * 车辆状态刷新时间
     */
    private static final int REFRESH_CAR_STATUS_DELAY_TIME = 5 * 1000;
    public boolean isShowKeyRestore = false;//是否显示钥匙恢复指令
    /**
     * Static, so the five-second throttle in keepStatus is shared by every instance of this
     * fragment and survives view recreation within the process.
     */
    private static long lastRefreshStatuTime;
    private static final String TAG = ControlFragment.class.getSimpleName();
    private HomeUtil homeUtil;
    /**
     * Written in onPause and again at the end of onResume; onResume reads it before overwriting
     * it, so a true value left by onPause triggers one server state query on return from the
     * background.
     */
    private boolean isApplicationBackground;
    private DialogHelpUtils dialogHelpUtils;
    /**
     * Set by OperationEvent "17" while the fragment is not visible, so the next onResume shows the
     * ACC reminder; showAccTips clears it only when the reminder actually appears.
     */
    public boolean accTips = false;
    private ControlCarViewHolder viewHolder;

    /**
     * Holds at most one pending expiry task from handlerUsePermission, which clears it before each
     * post; it is kept apart from customHandler and handler, so clearing one of them does not drop
     * the tasks of the others.
     */
    private Handler usePermissionHandler = new Handler(Looper.getMainLooper());
    private Handler customHandler = new Handler(Looper.getMainLooper());
    private boolean showAutoLockDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_control;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The flag is read and reset at once, so it applies to a single view creation only.
        showAutoLockDialog = SPUtils.getInstance().getBoolean("showAutoLockDialog", false);
        SPUtils.getInstance().put("showAutoLockDialog", false);

        EventBus.getDefault().register(this);

        viewHolder = new ControlCarViewHolder(rootView);
        IntentFilter upgradeFilter = new IntentFilter();
        upgradeFilter.addAction("ACTION_BC_GATT_NET_VERSION_OK");
        upgradeFilter.addAction("ACTION_BC_GATT_DISCONNECTED");
        upgradeFilter.addAction("ACTION_BC_GATT_RSSI");
        upgradeFilter.addAction("ACTION_BC_GATT_SERVICES_UPGRADE");
        upgradeFilter.addAction("action_device_name_change");
        // Unregistered in onDestroy through context.unregisterReceiver; all five actions feed
        // deviceNameChangeReceiver, which maps them to an action type.
        BroadcastReceiverUtils.registerNotExported(context, deviceNameChangeReceiver, upgradeFilter);

        // When logged in and cars are stored locally, initCar picks the current car right away;
        // otherwise getUserCar fetches the list first and then calls initCar itself. Guests get
        // the control panel and initCarState without any car lookup. homeUtil is created only on
        // the logged-in path.
        if (SessionManager.getInstance().isLogin()) {
            homeUtil = new HomeUtil(getActivity());
            List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
            if (userCarList != null && userCarList.size() > 0) {
                initCar();
            } else {
                getUserCar();
            }
        } else {
            viewHolder.showControl();
            viewHolder.initCarState();
        }


        // Each array holds the accepted spellings of one command. sendControl compares its
        // argument against them, and the click handlers pass element 0, so each array needs at
        // least one item and must be loaded before any control button is used.
        startLock = getResources().getStringArray(R.array.lock_start);
        stop = getResources().getStringArray(R.array.stop);
        startUnLock = getResources().getStringArray(R.array.unlock_start);
        lock = getResources().getStringArray(R.array.lock);
        unLock = getResources().getStringArray(R.array.unlock);
        searchCar = getResources().getStringArray(R.array.search_car);
        cancelSearchCar = getResources().getStringArray(R.array.cancel_search_car);
        openTrunk = getResources().getStringArray(R.array.open_trunk);
        closeTrunk = getResources().getStringArray(R.array.close_trunk);
        openWindow = getResources().getStringArray(R.array.open_window);
        closeWindow = getResources().getStringArray(R.array.close_window);

        // Slide-to-start gesture. While the stored state says the engine is running (car_work
        // "1"), the listener returns false and does not consume the touch, so the slide is ignored
        // and stopping goes through iv_stop instead.
        viewHolder.ivStartBtn.setOnTouchListener((v, event) -> {
            // 有车启动才滑动停火的逻辑
            if (getState() != null && "1".equals(getState().getCar_work())) {
                return false;
            }
            // An ivStartCarX of 0 stands for "not measured yet". The button's resting X, its
            // width, and the track's width and X are cached on the first touch and reused to snap
            // the button back on release.
            if (ivStartCarX == 0) {
                ivStartCarX = viewHolder.ivStartBtn.getX();
                startCarWidth = viewHolder.ivStartBtn.getWidth();
                startBgWidth = viewHolder.llBottomControl.getWidth();
                startBgX = viewHolder.llBottomControl.getX();
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The button follows the finger with its right edge at the raw X, clamped to
                    // the track; this clamp ignores the track's X, while the release test below
                    // uses it. Example with a 100 px button on a 600 px track: raw X 350 puts the
                    // button at 250, raw X 80 pins it to 0, and raw X 650 pins it to 500.
                    if (event.getRawX() <= startCarWidth) {
                        viewHolder.ivStartBtn.setX(0);
                    } else if (event.getRawX() >= startBgWidth) {
                        viewHolder.ivStartBtn.setX(startBgWidth - startCarWidth);
                    } else {
                        viewHolder.ivStartBtn.setX(event.getRawX() - startCarWidth);
                    }
                    new StringBuilder()
                            .append("rawX==>").append(event.getRawX())
                            .append("==x==>").append(viewHolder.ivStartBtn.getX());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release near either end triggers a start, and anywhere between does
                    // nothing. Example with the track at X 20, width 600 and a 100 px button: a
                    // release at raw X up to 120 calls startControl(1), the unlock-start path;
                    // from 520 on it takes the lock-start path; 121 to 519 only snaps the button
                    // back.
                    if (event.getRawX() <= (startCarWidth + startBgX)) {
                        startControl(1);
                    } else if (event.getRawX() >= (startBgWidth + startBgX - startCarWidth)) {
                        CarSetting setting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                        // By Java precedence this reads as: the setting exists and its auto
                        // engine-off time is non-zero, or the user is not an admin. In either case
                        // the start goes out directly. An admin with no setting or a zero time is
                        // first asked for an engine-off time, and commit then starts with type 2.
                        if (setting != null && setting.getAutoEngineOffTime() != 0 || !SessionManager.getInstance().isAdmin()) {
                            startControl(2);
                        } else {
                            showStopTimeSetDialog();
                        }
                    }

                    // Runs after every release or cancel, whether or not a command was sent, so
                    // the button returns to the position cached on the first touch.
                    viewHolder.ivStartBtn.setX(ivStartCarX);
                    new StringBuilder()
                            .append("onTouch up x = ").append(ivStartCarX);
                    break;
                default:
                    break;
            }
            return true;
        });


    }

    /**
     * Reloads the car list from the server, rebuilds the session's car list from it, and picks the
     * current car: the stored last-connected mac if it matches a car, otherwise
     * CommonUtils.getLastUserCar. A chosen car gets a status request, the title, BLE setup, a
     * device-version lookup and, for permission 3, the expiry timer. No chosen car wipes every
     * stored car and shows the bond screen. Success and failure both end in initCar.
     */
    private void getUserCar() {
        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string, String msg) {
                UserCar userCar = null;
                UserCarBean userCarBean = GsonUtils.decodeJSON(string, UserCarBean.class);
                // A response with no cars leaves userCar null, so the else branch below deletes
                // all locally stored cars; an empty server list is treated as the user having no
                // cars.
                if (userCarBean != null && userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                    List<UserCarBean.CarsBean> carsBeans = userCarBean.getCars();
                    SessionManager.getInstance().removeUserCar();
                    for (int i = 0; i < carsBeans.size(); i++) {
                        UserCar car = UserCar.copyFromUserCarBean(carsBeans.get(i));
                        SessionManager.getInstance().addUserCar(car);
                    }
                    if (carsBeans.size() > 0) {
                        // The last-connected mac is stored under a key built from the phone
                        // number. When nothing is stored, the picked car's mac is written back
                        // here. When a stored mac matches no car, the fallback car is used without
                        // overwriting the stored key.
                        String lastConnectDevice = (String) SPUtils.get(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                        if (TextUtils.isEmpty(lastConnectDevice)) {
                            UserCarBean.CarsBean carsBean = CommonUtils.getLastUserCar(carsBeans);
                            if (carsBean == null) {
                                userCar = null;
                            } else {
                                SessionManager.getInstance().setCurrentDevice(carsBean.getMac(), carsBean.getName());
                                SPUtils.put(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), carsBean.getMac());
                                userCar = UserCar.copyFromUserCarBean(carsBean);
                            }
                        } else {
                            UserCarBean.CarsBean carsBean = CommonUtils.getLastConnectCar(carsBeans, lastConnectDevice);
                            if (carsBean == null) {
                                carsBean = CommonUtils.getLastUserCar(carsBeans);
                            }
                            if (carsBean == null) {
                                userCar = null;
                            } else {
                                SessionManager.getInstance().setCurrentDevice(carsBean.getMac(), carsBean.getName());
                                userCar = UserCar.copyFromUserCarBean(carsBean);
                            }
                        }
                    } else {
                        userCar = null;
                    }
                }
                if (userCar != null) {
                    CarStateUtils.getCarCurrentStatus(userCar.getMac());
                    viewHolder.tvTitle.setText(userCar.getName());
                    SessionManager.getInstance().setCurrentDevice(userCar.getMac(), userCar.getName());
                    initModel();
                    viewHolder.showControl();
                    VersionApi.getDeviceVersion(new AHttpCallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String string, String msg) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                String deviceVersion = jsonObject.optString("deviceVersion");
                                // An empty or "None" version from the server is stored as a fixed
                                // placeholder text, so device_version holds text rather than an
                                // empty value.
                                if (TextUtils.isEmpty(deviceVersion) || "None".equals(deviceVersion)) {
                                    deviceVersion = "未知";
                                }
                                SPUtils.getInstance().put("device_version", deviceVersion);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String msg, String content) {

                        }
                    });
                    // Permission-3 cars carry an end time. handlerUsePermission schedules the
                    // disconnect for that moment, re-reading the car from the database rather than
                    // using userCar.
                    if (userCar.getPermission() == 3) {
                        handlerUsePermission();
                    }
                } else {
                    // Clears the stored user cars and the session's list, so the initCar call
                    // below finds nothing and the bond screen stays up.
                    DaoUtils.getInstance().getUserCarDao().deleteAll();
                    SessionManager.getInstance().setUserCars(null);
                    viewHolder.showBond();
                    viewHolder.tvTitle.setText(R.string.un_bond_device);
                    viewHolder.resetState();
                }
                if (BLEService.getBLEService() != null) {
                    BLEService.getBLEService().initCarType();
                }
                // Runs after every successful response, following the server-side choice above.
                // initCar re-picks the car from the database, so when cars are stored it also
                // persists the chosen mac and arms the expiry timer.
                initCar();
            }

            @Override
            public void onFail(int errorCode, String msg, String content) {
                // On a network failure the screen falls back to whatever cars are already stored
                // locally.
                initCar();
            }


        });
    }

    /**
     * Finds the same current car initCar would pick. Only for a permission-3 car whose end time
     * lies in the future, it posts one task that fires at that end time, disconnects BLE and
     * re-runs initCar. Each call that posts first removes any earlier pending task, so calls from
     * onResume, initCar and getUserCar do not stack copies.
     */
    private void handlerUsePermission() {
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }
        List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
        if (userCarList != null && userCarList.size() > 0) {
            SessionManager.getInstance().setUserCars(userCarList);
            String lastConnectDevice = (String) SPUtils.get(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
            UserCar useCar = CommonUtils.getLastConnectUserCar(userCarList, lastConnectDevice);
            // Falls back to CommonUtils.getRecentUserCar when nothing is stored or the stored mac
            // matches no car, the same choice initCar makes.
            if (TextUtils.isEmpty(lastConnectDevice) || useCar == null) {
                useCar = CommonUtils.getRecentUserCar(userCarList);
            }
            if (useCar == null||useCar.getPermission() != 3) {
                return;
            }
            String endTime = useCar.getEndTime();
            try {
                long currentTime = System.currentTimeMillis();
                long endTimeLong = TimeZoneUtils.GMT2Date(endTime);
                // Delay in milliseconds until expiry; for example, an end time 30 minutes after
                // now gives 1,800,000 ms. An end time already past posts nothing and leaves any
                // earlier pending task in place. Any exception while converting the end time or
                // posting is printed by the outer catch, and nothing is scheduled.
                long delay = (endTimeLong - currentTime);
                if (currentTime < endTimeLong) {
                    usePermissionHandler.removeCallbacksAndMessages(null);
                    usePermissionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception here is swallowed, including one from an absent
                            // BLEService, so that initCar still runs after expiry while logged in
                            // with the view up.
                            try {
                                BLEService.getBLEService().disconnectBLEDevice(false);
                            } catch (Exception e) {

                            }
                            if (SessionManager.getInstance().isLogin() && getView() != null) {
                                initCar();
                            }
                        }
                    }, delay);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the current car from the locally stored list and brings the screen up for it. It
     * stores the car's mac as the last-connected device, starts BLE through initModel, asks the
     * server to wake the car and report status, shows the name and control panel, and arms the
     * permission-3 expiry timer. With no stored cars it changes nothing. It reads the user id, so
     * it needs a logged-in session.
     */
    private void initCar() {
        List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
        if (userCarList != null && userCarList.size() > 0) {
            SessionManager.getInstance().setUserCars(userCarList);
            String lastConnectDevice = (String) SPUtils.get(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
            UserCar useCar = CommonUtils.getLastConnectUserCar(userCarList, lastConnectDevice);
            if (TextUtils.isEmpty(lastConnectDevice) || useCar == null) {
                useCar = CommonUtils.getRecentUserCar(userCarList);
            }
            // The bond screen appears only when cars are stored but neither lookup returns one.
            if (useCar != null) {
                SessionManager.getInstance().setCurrentDevice(useCar.getMac(), useCar.getName());
                SPUtils.put(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), useCar.getMac());
                initModel();
                CarStateUtils.getCarCurrentStatus(useCar.getMac(), "wake");
                viewHolder.tvTitle.setText(useCar.getName());
                viewHolder.showControl();
                handlerUsePermission();
            } else {
                viewHolder.showBond();
                viewHolder.tvTitle.setText(R.string.un_bond_device);
                viewHolder.resetState();
            }
        }
    }

    /**
     * Starts the BLE link for the current device. When no service instance exists it binds the
     * service; otherwise it starts a mac-targeted scan unless a connection is already up. Repeated
     * calls while connected do nothing.
     */
    private void initModel() {
        if (BLEService.getBLEService() == null) {
            BLEService.bindBLEService(getActivity());
        } else if (!SessionManager.getInstance().isConnected()) {
            BLEService.getBLEService().startScanWithMac();
        }
    }


    /**
     * Sends one remote command over HTTP. On success it shows the loading dialog and then the
     * success dialog with successMessage. On failure, code -11 while the app is in front raises
     * the car warning (voice, notification, red dot and a car_warn_tips event) and then continues
     * into the generic failure handling below. Code 10 returns at once.
     */
    private void sendCMD(final String successMessage, final String command) {
        ControlApi.remote(command, new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string, String msg) {
                showLoadingDialog();
                showSuccessDialog(successMessage);
            }

            @Override
            public void onFail(int errorCode, String msg, String content) {
                // The car_warn_tips event carries the current mac, so Event(MessageEvent) shows
                // the warning banner only for the car on screen.
                if (errorCode == -11) {
                    if (ApplicationUtils.isAppForeground()) {
                        String carName = "";
                        if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                            if (userCar != null) {
                                carName = userCar.getName();
                            }
                        }
                        HintUtils.getInstance().playVoice(28, true);
                        GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), carName + ApplicationUtils.getApp().getString(R.string.warn_88));
                        SessionManager.getInstance().setShowRed(true);
                        MessageEvent messageEvent = new MessageEvent(ApplicationUtils.getApp().getString(R.string.warn_88), "car_warn_tips");
                        messageEvent.setMac(SessionManager.getInstance().getLatestDeviceMac());
                        EventBus.getDefault().post(messageEvent);
                    }
                } else if (errorCode == 10) {
                    // Code 10 skips both the failure dialog and the control-type reset, so the
                    // type set by sendControl stays in SessionManager.
                    return;
                }
                // Failures of window_open never show the dialog; failures of every other command
                // show it only while the fragment is visible.
                if (isVisible() && !command.equals("window_open")) {
                    getDialogHelpUtils().showTipDialog("操作失败", msg, "", "", true, null);
                }
                // -1 clears the type set by sendControl. The message 55 handler reads that type to
                // decide whether to keep polling.
                SessionManager.getInstance().setControlType(-1);
            }
        });
    }

    /**
     * 发送控制指令
     *
     * @param command 发送的指令
     */
    private void sendControl(String command) {
        // Tries the command against each array in a fixed order and acts on the first match only;
        // a string found in none of them is ignored. Every branch records a control type in
        // SessionManager. It then either sends over BLE through homeUtil, showing the success
        // dialog at once, or calls sendCMD with an HTTP command name. Example: a lock-array string
        // while disconnected sets type 5 and sends "lock".
        for (String start : startLock) {
            if (start.equals(command)) {
                SessionManager.getInstance().setControlType(9);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("锁车启动指令已下发");
                    homeUtil.sendBlueRemoteControl(2);
                } else {
                    sendCMD("锁车启动指令已下发", "engine_start_lock");
                }
                return;
            }
        }
        for (String start : startUnLock) {
            if (start.equals(command)) {
                SessionManager.getInstance().setControlType(0);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("开锁启动指令已下发");
                    homeUtil.sendBlueRemoteControl(1);
                } else {
                    sendCMD("开锁启动指令已下发", "engine_start_unlock");
                }
                return;
            }
        }
        // Unlike the other commands, only the first spelling of stop is matched.
        if (stop[0].equals(command)) {
            SessionManager.getInstance().setControlType(1);
            if (SessionManager.getInstance().isConnected()) {
                showLoadingDialog();
                showSuccessDialog("熄火指令已下发");
                homeUtil.sendBlueRemoteControl(3);
            } else {
                sendCMD("熄火指令已下发", "engine_off");
            }
            return;
        }
        for (String locStr : lock) {
            if (locStr.equals(command)) {
                SessionManager.getInstance().setControlType(5);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("锁车指令已下发");
                    homeUtil.sendCmdData(1, false);
                } else {
                    sendCMD("锁车指令已下发", "lock");
                }
                return;
            }
        }
        for (String unLockStr : unLock) {
            if (unLockStr.equals(command)) {
                SessionManager.getInstance().setControlType(4);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("开锁指令已下发");
                    homeUtil.sendCmdData(3, false);
                } else {
                    sendCMD("开锁指令已下发", "unlock");
                }
                return;
            }
        }
        for (String searchCarStr : searchCar) {
            if (searchCarStr.equals(command)) {
                SessionManager.getInstance().setControlType(11);
                viewHolder.tvSearchCar.setText("取消寻车");
                // Starting a search clears customHandler first, which drops any pending revert
                // from an earlier cancel. The label and isSearchCar then reset after 10 s, unless
                // another search or cancel restarts the timer.
                customHandler.removeCallbacksAndMessages(null);
                isSearchCar = true;
                customHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSearchCar = false;
                        if (viewHolder.tvSearchCar != null) {
                            viewHolder.tvSearchCar.setText("寻车");
                        }
                    }
                }, 10 * 1000);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("寻车指令已下发");
                    homeUtil.sendBlueRemoteControl(4);
                } else {
                    sendCMD("寻车指令已下发", "ring");
                }
                return;
            }
        }
        for (String cancelSearchCarStr : cancelSearchCar) {
            if (cancelSearchCarStr.equals(command)) {
                SessionManager.getInstance().setControlType(12);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("取消寻车指令已下发");
                    homeUtil.sendBlueRemoteControl(5);
                } else {
                    sendCMD("取消寻车指令已下发", "ring_off");
                }
                // After a cancel, the label reverts after 1 s instead of 10 s. The new revert
                // replaces any pending 10 s one because customHandler is cleared first.
                customHandler.removeCallbacksAndMessages(null);
                customHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSearchCar = false;
                        if (viewHolder.tvSearchCar != null) {
                            viewHolder.tvSearchCar.setText("寻车");
                        }
                    }
                }, 1000);

                return;
            }
        }
        for (String windowopenStr : openWindow) {
            if (windowopenStr.equals(command)) {
                UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                // A logged-in user whose car has windowControl 0 gets a not-supported tip and
                // nothing is sent. Without a stored car record, the command still goes out.
                if (SessionManager.getInstance().isLogin() && userCar != null && userCar.getWindowControl() == 0) {
                    getDialogHelpUtils().showTipDialog(null, "当前车型不支持升降窗功能", null, null, true, null);
                    return;
                }
                // Control type 3 is recorded only when the car record is missing or its funcLevel
                // is not 1; for funcLevel 1, the type left by an earlier command remains. Closing
                // the window below sets type 2 regardless of funcLevel.
                if (userCar == null || userCar.getFuncLevel() != 1) {
                    SessionManager.getInstance().setControlType(3);
                }
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("降窗指令已下发");
                    homeUtil.sendBlueRemoteControl(9);
                } else {
                    sendCMD("降窗指令已下发", "window_open");
                }
                return;
            }
        }
        for (String windowCloseStr : closeWindow) {
            if (windowCloseStr.equals(command)) {
                UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                if (SessionManager.getInstance().isLogin() && userCar != null && userCar.getWindowControl() == 0) {
                    getDialogHelpUtils().showTipDialog(null, "当前车型不支持升降窗功能", null, null, true, null);
                    return;
                }
                SessionManager.getInstance().setControlType(2);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("升窗指令已下发");
                    homeUtil.sendBlueRemoteControl(8);

                } else {
                    sendCMD("升窗指令已下发", "window_close");
                }
                return;
            }
        }
        for (String openTrunkStr : openTrunk) {
            if (openTrunkStr.equals(command)) {
                SessionManager.getInstance().setControlType(6);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("开启后备箱指令已下发");
                    homeUtil.sendBlueRemoteControl(6);
                } else {
                    sendCMD("开启后备箱指令已下发", "boot_open");
                }
                return;
            }
        }
        for (String closeTrunkStr : closeTrunk) {
            if (closeTrunkStr.equals(command)) {
                SessionManager.getInstance().setControlType(7);
                if (SessionManager.getInstance().isConnected()) {
                    showLoadingDialog();
                    showSuccessDialog("关闭后备箱指令已下发");
                    homeUtil.sendBlueRemoteControl(7);
                } else {
                    sendCMD("关闭后备箱指令已下发", "boot_close");
                }
                return;
            }
        }

    }

    /**
     * Any open car-list popup is closed first, whatever was tapped. The control buttons branch on
     * login: logged-in users pass controlCheck and go through sendControl, while guests change
     * only the demo state.
     */
    @OnClick({R.id.tv_title, R.id.iv_log, R.id.iv_refresh, R.id.btn_search_car, R.id.iv_feng, R.id.btn_lock, R.id.iv_stop, R.id.btn_unlock, R.id.btn_trunk, R.id.btn_window, R.id.tv_bond_car, R.id.iv_search_car, R.id.iv_close, 2131296842})
    public void onClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        switch (view.getId()) {

            case R.id.tv_title:
                // Because the popup was dismissed just above, this test passes on every title tap,
                // and showPop builds a fresh list each time.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    showPop(view);
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.iv_feng:
                AirSettingDialog dialog = new AirSettingDialog();
                dialog.fragment = this;
                dialog.show(getFragmentManager(), "AirSettingDialog");
                break;
            case R.id.tv_bond_car:
                bondCar(0);
                break;
            case R.id.iv_refresh:
                keepStatus();
                break;
            case R.id.iv_close:
                viewHolder.llWarnTips.setVisibility(View.GONE);
                break;
            // iv_log and iv_search_car apply the controlCheck rules inline. A logged-in user with
            // no current car goes to bonding, a logged-in non-member gets the membership tip, and
            // guests go straight to the activity.
            case R.id.iv_log:
                // 判断是否是会员
                if (SessionManager.getInstance().isLogin() && TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                    return;
                }
                if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
                    SessionManager.getInstance().noMemberTips((Activity) context, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                    return;
                }
                OptionRecordActivity.startAct(getActivity());
                break;
            case R.id.iv_search_car:
                // 判断是否是会员
                if (SessionManager.getInstance().isLogin() && TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                    return;
                }
                if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
                    SessionManager.getInstance().noMemberTips((Activity) context, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                    return;
                }

                GPSActivity.startAct(getActivity());
                break;
            case R.id.btn_lock:
                lockControl(0);
                break;
            case R.id.btn_search_car:
                // For a logged-in user, the confirm dialog offers to cancel when the server state
                // says a search is running (car_find "1") or the local isSearchCar flag is set,
                // and offers a search otherwise. controlCheck must pass before either dialog
                // shows.
                if (SessionManager.getInstance().isLogin()) {
                    if (((getState() != null && "1".equals(getState().getCar_find())) || isSearchCar) && controlCheck()) {
                        getDialogHelpUtils().showTipDialog("控制确认", "确认要取消寻车吗？", "取消", "确定", true, i -> {
                            if (i == 1) {
                                sendControl(cancelSearchCar[0]);
                            }
                        });
                    } else if (controlCheck()) {
                        getDialogHelpUtils().showTipDialog("控制确认", "确认要寻车吗？", "取消", "确定", true, i -> {
                            if (i == 1) {
                                sendControl(searchCar[0]);
                            }
                        });
                    }
                } else {
                    // Guests get the same dialogs, but confirming only flips isSearchCar and the
                    // label locally and shows a success toast.
                    if (isSearchCar) {
                        getDialogHelpUtils().showTipDialog("控制确认", "确认要取消寻车吗？", "取消", "确定", true, i -> {
                            if (i == 1) {
                                isSearchCar = false;
                                ToastUtil.show(getActivity(), "操作成功");
                                if (viewHolder.tvSearchCar != null) {
                                    viewHolder.tvSearchCar.setText("寻车");
                                }
                            }
                        });
                    } else {
                        getDialogHelpUtils().showTipDialog("控制确认", "确认要寻车吗？", "取消", "确定", true, i -> {
                            if (i == 1) {
                                isSearchCar = true;
                                ToastUtil.show(getActivity(), "操作成功");
                                if (viewHolder.tvSearchCar != null) {
                                    viewHolder.tvSearchCar.setText("取消寻车");
                                }
                                // Posted on the label view instead of customHandler, so this 10 s
                                // revert is replaced only by another guest search and is not
                                // touched by the handlers' clears.
                                viewHolder.tvSearchCar.removeCallbacks(searchCarRunnable);
                                viewHolder.tvSearchCar.postDelayed(searchCarRunnable, 10 * 1000);
                            }
                        });
                    }
                }
                break;
            case R.id.btn_unlock:
                lockControl(1);
                break;
            case R.id.btn_trunk:
                trunkControl();
                break;
            case R.id.iv_stop:
                // The stop confirm appears only while the stored state reports the engine running;
                // in any other state the tap does nothing.
                if (getState() != null && "1".equals(getState().getCar_work())) {
                    if (controlCheck()) {
                        getDialogHelpUtils().showTipDialog("确认要熄火吗?", getString(R.string.sure_stop_engine), getString(R.string.cancel), "确认", false, i -> {
                            if (i == 1) {
                                if (SessionManager.getInstance().isLogin()) {
                                    sendControl(stop[0]);
                                } else {
                                    // A guest stop writes car_work "0" into the demo record,
                                    // stores it, redraws the state and plays the matching voice
                                    // prompt.
                                    state = getState();
                                    if (state != null) {
                                        state.setCar_work("0");
                                        DaoUtils.getInstance().getMachineStateDao().insert(state);
                                        viewHolder.initCarState();
                                        HintUtils.getInstance().playVoice(15, true);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.btn_window:
                windowControl();
                break;
            default:
                break;
        }

    }

    /**
     * One DialogHelpUtils per fragment, created on first use; showBlueToothTip builds its own
     * instance instead.
     */
    private DialogHelpUtils getDialogHelpUtils() {
        if (dialogHelpUtils == null) {
            dialogHelpUtils = new DialogHelpUtils(context);
        }
        return dialogHelpUtils;
    }

    /**
     * 判断当前车辆能否被控制：已登录时需已绑定车辆且是会员
     */
    private boolean controlCheck() {
        // Guests always pass. A false result means the user has already been sent to bonding or
        // shown the membership tip, so callers only need to return.
        if (SessionManager.getInstance().isLogin() && TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
            return false;
        }
        if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
            SessionManager.getInstance().noMemberTips((Activity) context, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
            return false;
        }
        return true;
    }

    private PopupWindow popupWindow;
    private DeviceListAdapter deviceListAdapter;

    public void showPop(View v) {
        // Builds a dropdown of cars the user may switch to. Only permission-2 and permission-3
        // cars are listed, so when stored cars exist but none qualify, the popup still opens with
        // an empty list. The "no device" toast appears only when nothing is stored at all. The
        // adapter is created once and refreshed on later openings.
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }
        List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
        View popView = View.inflate(context, R.layout.item_device_drop, null);
        ListView lvDevice = (ListView) popView.findViewById(R.id.lv_device);
        if (userCarList != null && userCarList.size() > 0) {
            List<UserCar> otherUserCarList = new ArrayList<>();
            UserCar userCar;
            int permission;
            for (int i = 0, size = userCarList.size(); i < size; i++) {
                userCar = userCarList.get(i);
                permission = userCar.getPermission();
                if (3 == permission || 2 == permission) {
                    otherUserCarList.add(userCarList.get(i));
                }
            }
            if (deviceListAdapter == null) {
                deviceListAdapter = new DeviceListAdapter(getActivity(), otherUserCarList);
            } else {
                deviceListAdapter.refresh(otherUserCarList);
            }
            lvDevice.setAdapter(deviceListAdapter);
            setListViewHeight(lvDevice);
            otherUserCarList.clear();
            deviceListAdapter.setOnDeviceSelectListener((pos, selectedCar) -> {
                // A permission-3 car whose end time has passed is refused with a toast; the popup
                // closes and the current car stays as it was.
                if (selectedCar.getPermission() == 3) {
                    long currentTime = System.currentTimeMillis();
                    long endTime = TimeZoneUtils.GMT2Date(selectedCar.getEndTime());
                    new StringBuilder()
                            .append("currentTime ==").append(currentTime)
                            .append("===endTime==").append(endTime);
                    if (currentTime > endTime) {
                        ToastHelper.showToast("您控制该车的时间已过期");
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        return;
                    }
                }
                viewHolder.tvTitle.setText(selectedCar.getName().trim());
                // An active BLE link to a different car is dropped before the current device
                // switches; a link to the selected mac is left alone.
                if (SessionManager.getInstance().isConnected() && !selectedCar.getMac().equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                    BLEService.getBLEService().disconnectBLEDevice(false);
                }
                SessionManager.getInstance().setCurrentDevice(selectedCar.getMac(), selectedCar.getName());
                // The reconnect waits 5 s on the polling handler. onPause, or an onResume that
                // restarts polling, removes this pending initModel along with message 55.
                if (!SessionManager.getInstance().isConnected()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initModel();
                        }
                    }, 5 * 1000);
                }
                EventBus.getDefault().post(new MessageEvent(selectedCar.getMac(), "device_select_change"));
                SPUtils.put(context, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), selectedCar.getMac());
                CarStateUtils.getCarCurrentStatus(selectedCar.getMac(), "wake");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            // The popup is 150 dp wide, converted to pixels, and its height wraps the content. It
            // is shown centred at the top of the window, lowered by the title view's height plus
            // 50 px.
            popupWindow = new PopupWindow(SizeUtils.dip2px(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            popupWindow.setContentView(popView);
            //给菜单窗体添加背景 然后把它透明
            ColorDrawable dw = new ColorDrawable(0x0000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(false);// 点击外部不关闭
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, v.getHeight() + 50);
        } else {
            ToastHelper.showToast("没有可切换的设备");
        }
    }

    /**
     * 车窗控制
     */
    private void windowControl() {
        // Logged-in users must pass controlCheck and the window-support check before the dialog
        // appears; guests go straight to it. sendControl repeats the support check when the
        // command is sent.
        if (SessionManager.getInstance().isLogin()) {
            if (!controlCheck()) {
                return;
            }
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (SessionManager.getInstance().isLogin() && userCar != null && userCar.getWindowControl() == 0) {
                getDialogHelpUtils().showTipDialog(null, "当前车型不支持升降窗功能", null, null, true, null);
                return;
            }
        }
        // The first button (index 0) lowers the windows, and any other index raises them. Guests
        // set all four windows, the roof and car_window to "1" when lowering and to "0" when
        // raising.
        getDialogHelpUtils().showTipDialog("控制确认", "", "降窗", "升窗", true, i -> {
            if (i == 0) {
                if (SessionManager.getInstance().isLogin()) {
                    sendControl(openWindow[0]);
                } else {
                    state = getState();
                    if (state != null) {
                        state.setLf_win_open("1");
                        state.setLr_win_open("1");
                        state.setRf_win_open("1");
                        state.setRr_win_open("1");
                        state.setRoof_open("1");
                        state.setCar_window("1");
                        DaoUtils.getInstance().getMachineStateDao().insert(state);
                        viewHolder.initCarState();
                    }
                    HintUtils.getInstance().playVoice(9, true);
                }
            } else {
                if (SessionManager.getInstance().isLogin()) {
                    sendControl(closeWindow[0]);
                } else {
                    state = getState();
                    if (state != null) {
                        state.setLf_win_open("0");
                        state.setLr_win_open("0");
                        state.setRf_win_open("0");
                        state.setRr_win_open("0");
                        state.setRoof_open("0");
                        state.setCar_window("0");
                        DaoUtils.getInstance().getMachineStateDao().insert(state);
                        viewHolder.initCarState();
                    }
                    HintUtils.getInstance().playVoice(9, false);
                }
            }
        });
    }

    /**
     * 后备箱控制
     */
    private void trunkControl() {
        // Short-circuit evaluation skips controlCheck for guests; for logged-in users it runs
        // before the state is read.
        if (SessionManager.getInstance().isLogin() && !controlCheck()) {
            return;
        }

        MachineState state = getState();
        // The dialog offers the opposite of the stored trunk state: car_trunk "1" offers closing,
        // and anything else, including no state, offers opening. The lambdas capture this local
        // state, not the shared field.
        if (state != null && "1".equals(state.getCar_trunk())) {
            getDialogHelpUtils().showTipDialog("控制确认", "确认要关闭后备箱吗？", "取消", "确定", true, i -> {
                if (i == 1) {
                    if (SessionManager.getInstance().isLogin()) {
                        sendControl(closeTrunk[0]);
                    } else {
                        if (state != null) {
                            state.setCar_trunk("0");
                            DaoUtils.getInstance().getMachineStateDao().insert(state);
                            viewHolder.initCarState();
                        }
                        HintUtils.getInstance().playVoice(21, false);
                    }
                }
            });
        } else {
            getDialogHelpUtils().showTipDialog("控制确认", "确认要打开后备箱吗？", "取消", "确定", true, i -> {
                if (i == 1) {
                    if (SessionManager.getInstance().isLogin()) {
                        sendControl(openTrunk[0]);
                    } else {
                        if (state != null) {
                            state.setCar_trunk("1");
                            DaoUtils.getInstance().getMachineStateDao().insert(state);
                            viewHolder.initCarState();
                        }
                        HintUtils.getInstance().playVoice(21, true);
                    }
                }
            });
        }
    }

    /**
     * @param lock 0->锁车 1->解锁
     */
    private void lockControl(final int lock) {
        // The state is read before the control check and captured by the dialog callbacks, so a
        // guest edits the record as it was when the dialog opened. The parameter lock shadows the
        // command array of the same name, hence ControlFragment.this.lock below.
        MachineState state = getState();
        // 判断当前车辆是否能被控制
        if (SessionManager.getInstance().isLogin() && !controlCheck()) {
            return;
        }
        // The message and confirm label follow lock: 0 builds a lock dialog, and any other value
        // an unlock dialog. Guests store car_lock "0" for lock and "1" for unlock.
        getDialogHelpUtils().showTipDialog("控制确认", "确认要" + (lock == 0 ? "锁车" : "解锁") + "吗？", "取消", lock == 0 ? "锁车" : "解锁", true, which -> {
            if (which == 1) {
                if (lock == 0) {
                    if (SessionManager.getInstance().isLogin()) {
                        sendControl(ControlFragment.this.lock[0]);
                    } else {
                        if (state != null) {
                            state.setCar_lock("0");
                            DaoUtils.getInstance().getMachineStateDao().insert(state);
                            viewHolder.initCarState();
                        }
                        HintUtils.getInstance().playVoice(14, false);
                    }
                } else {
                    if (SessionManager.getInstance().isLogin()) {
                        sendControl(unLock[0]);
                    } else {
                        if (state != null) {
                            state.setCar_lock("1");
                            DaoUtils.getInstance().getMachineStateDao().insert(state);
                            viewHolder.initCarState();
                        }
                        HintUtils.getInstance().playVoice(14, true);
                    }
                }
            }

        });
    }

    private void showStopTimeSetDialog() {
        // The dialog and its listener are created once. Confirming a time goes to commit;
        // cancelling does nothing, and no start is sent.
        if (stopTimeSetDialog == null) {
            stopTimeSetDialog = new StopTimeDialog();
            stopTimeSetDialog.setListener(new StopTimeDialog.SelctListener() {
                @Override
                public void onsure(int min, String description) {
                    commit(min);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // A dialog still showing is dismissed first, so show adds only one instance.
        if (stopTimeSetDialog.isVisible()) {
            stopTimeSetDialog.dismiss();
        }
        stopTimeSetDialog.show(getFragmentManager(), "BondFragment", 2);
    }

    //提交怠速停机设置
    private void commit(final int min) {
        // When logged in, the time is saved on the server first; guests skip the save and start at
        // once.
        if (SessionManager.getInstance().isLogin()) {

            CarApi.autoEngineOffTime(min, new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog("正在提交设置");
                }

                @Override
                public void onSuccess(String string, String msg) {
                    if (isVisible()) {
                        hideLoadingDialog();
                    }
                    // On success the time is stored locally for the current mac, creating a
                    // CarSetting if none exists, so the touch listener's check lets later
                    // right-end slides start without asking. Example: choosing 10 stores 10;
                    // choosing 0 stores 0, and an admin is asked again on the next slide.
                    CarSetting query = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                    if (query == null) {
                        query = new CarSetting();
                        query.setMac(SessionManager.getInstance().getLatestDeviceMac());
                    }
                    query.setAutoEngineOffTime(min);
                    DaoUtils.getInstance().getCarSettingDao().insert(query);
                    // startControl runs controlCheck and the start-password checks again before
                    // anything is sent.
                    startControl(2);

                }

                @Override
                public void onFail(int errorCode, String msg, String content) {
                    // A failed save still starts the engine, but only while the fragment is
                    // visible; a failure while hidden sends nothing.
                    if (isVisible()) {
                        showFailedDialog(msg);
                        startControl(2);
                    }
                }
            });
        } else {
            startControl(2);
        }


    }

    /**
     * @param type 0->通过手机扫描蓝牙设备获取mac地址,1->通过二微码获取mac
     */
    private void bondCar(int type) {
        // Type 0 needs Bluetooth on; otherwise showBlueToothTip asks to enable it, and its request
        // code 1 leads back to BondActivity through onActivityResult. The current BLE link is
        // dropped before bonding. Request code 98 from BondActivity posts car_change on success,
        // so the car list reloads.
        if (type == 0) {
            if (!SystemStatusCheckUtils.isBleOn()) {
                showBlueToothTip();
            } else {
                if (BLEService.getBLEService() != null) {
                    BLEService.getBLEService().disconnectBLEDevice(false);
                }
                Intent intent = new Intent(context, BondActivity.class);
                intent.putExtra("bondType", 1);
                startActivityForResult(intent, 98);
            }
        } else {
            // Type 1 opens the QR scanner with request code 11002 only after camera permission is
            // granted; a denial shows a toast.
            requestPermissionsFromActivity(new String[]{Manifest.permission.CAMERA},
                    () -> startActivityForResult(new Intent(context, CaptureActivity.class), 11002),
                    () -> ToastHelper.showToast(R.string.camera_error)
            );
        }
    }

    private void setListViewHeight(ListView listView) {
        // Sizes the list from the first row's measured height, taking every row to be that tall.
        // Up to five rows are shown in full; more rows scroll inside a five-row box. Example: with
        // 48 px rows, 3 cars give 144 px and 8 cars give 240 px. An empty adapter leaves the
        // layout unchanged.
        BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter();
        if (listAdapter == null || listAdapter.getCount() <= 0) {
            return;
        }
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);
        int totalHeight = listItem.getMeasuredHeight();
        LinearLayout.LayoutParams params = null;
        int listCount = listAdapter.getCount();
        if (listCount <= 5) {//如果没有滚动时
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (listCount * totalHeight));
        } else if (listCount > 5) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (5 * totalHeight));
        }
        // The top margin is minus a third of a row, so -16 px for a 48 px row; integer division
        // rounds toward zero.
        params.setMargins(0, -totalHeight / 3, 0, 0);
        listView.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While logged in with a current car and no BLE link, the server poll restarts five
        // seconds after each resume. Earlier handler messages, including a pending initModel from
        // showPop, are cleared first.
        if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            if (!SessionManager.getInstance().isConnected() && handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(55, REFRESH_CAR_STATUS_DELAY_TIME);
            }
        }
        if (accTips) {
            showAccTips();
        }
        // isApplicationBackground still holds the value from onPause here, so this server query
        // runs once per return from the background. BondStatus 4 in either the success body or the
        // failure body shows the test-account tip.
        if (isApplicationBackground && SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            //切换到app获取车的状态
            CarApi.getCarState(String.valueOf(SessionManager.getInstance().getUserInfo().getId()), SessionManager.getInstance().getUserInfo().getToken(), SessionManager.getInstance().getLatestDeviceMac(), "query", new AHttpCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String string, String msg) {
                    new StringBuilder().append("获取车的状态onSuccess").append(string);
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        int bondStatus = jsonObject.optInt("BondStatus");
                        if (bondStatus == 4) {
                            getDialogHelpUtils().showTipDialog(null, getString(R.string.test_account_tips), null, null, true, null);
                        }
                        String machineState = jsonObject.optString("machineState");
                        String airState = jsonObject.optString("airState");
                        // A machineState of "Disconnect" is ignored. airState is parsed only when
                        // it is non-empty and machineState is not "Disconnect".
                        if (!TextUtils.isEmpty(machineState) && !"Disconnect".equals(machineState)) {
                            new ParseNetCarStatusUtils(ApplicationUtils.getApp()).parseCarStatus(machineState, false);
                        }
                        if (!TextUtils.isEmpty(airState) && !"Disconnect".equals(machineState)) {
                            new ParseNetAirStatusUtils().parseAirStatus(airState);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFail(int errorCode, String msg, String content) {
                    new StringBuilder().append("获取车的状态 onFail").append(content);
                    // Failure bodies are parsed only for BondStatus; an empty body returns without
                    // a tip.
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        int bondStatus = jsonObject.optInt("BondStatus");
                        if (bondStatus == 4) {
                            getDialogHelpUtils().showTipDialog(null, getString(R.string.test_account_tips), null, null, true, null);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            });
        }
        // Reset after the check above, so the flag reflects the app's foreground state at this
        // resume.
        isApplicationBackground = !ApplicationUtils.isAppForeground();
        // The key-restore prompt flag is kept in SPUtils across restarts; showKeyRestore clears
        // the stored flag once it runs.
        isShowKeyRestore = SPUtils.getInstance().getBoolean("car_key_restore", false);
        if (isShowKeyRestore && SessionManager.getInstance().isLogin()) {
            showKeyRestore();
        }
        // Re-arms the permission-3 expiry timer on each resume, with a fresh delay measured from
        // the current time.
        handlerUsePermission();

        viewHolder.initCarState();
    }

    private void showAccTips() {
        // Reads the current car's stored state. The reminder shows when ACC is anything but "0"
        // while car_work is not "1". Only then is accTips cleared; otherwise a deferred reminder
        // waits for a later resume.
        MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        if (machineState != null) {
            if (!"0".equals(machineState.getACC()) && !"1".equals(machineState.getCar_work())) {
                getDialogHelpUtils().showTipDialog("安全提醒", "车辆电源未关闭，请手动关闭电源", null, null, true, null);
                accTips = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every pending message on handler, which stops the five-second poll and any delayed
        // initModel posted by showPop.
        handler.removeCallbacksAndMessages(null);
        isApplicationBackground = !ApplicationUtils.isAppForeground();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 2 and 98 with RESULT_OK post car_change, which this fragment's own Event
        // handler turns into getUserCar. Request 1 comes from showBlueToothTip: the adapter is
        // enabled whatever the result code, and then bonding starts. Request 99 is the code passed
        // to CheckPasswordActivity in showSetPwdDialog, and it opens the start-password setup.
        if ((requestCode == 2 || requestCode == 98) && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new MessageEvent(null, "car_change"));
        } else if (requestCode == 1) {
            ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().enable();
            Intent intent = new Intent(context, BondActivity.class);
            intent.putExtra("bondType", 1);
            startActivityForResult(intent, 98);
        } else if (requestCode == 99) {
            StartPwdSetActivity.startAct(this, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView; onDestroy checks isRegistered before unregistering
        // again.
        EventBus.getDefault().unregister(this);
    }

    private void showBlueToothTip() {
        DialogHelpUtils helpUtils = new DialogHelpUtils(context);
        // Confirming (button 1) sends the system enable-Bluetooth request with code 1, which
        // onActivityResult handles.
        helpUtils.showTipDialog("", getResources().getString(R.string.enable_bluetooth_tip_text), getResources().getString(R.string.cancel), getResources().getString(R.string.go_set), true, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int i) {
                if (i == 1) {
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Car-state, signal and device-switch events refresh the title and state only while
        // visible. They also call initModel, so a dropped BLE link is scanned for again. They are
        // skipped when the current mac has no stored car record.
        if ("car_door_status".equals(event.getFlag()) || "car_state_update".equals(event.getFlag()) || "signal_car_status".equals(event.getFlag()) || event.getFlag().equals("device_select_change")) {
            if (isVisible()) {
                UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                if (userCar == null) {
                    return;
                }
                if (viewHolder.tvTitle == null) {
                    return;
                }
                viewHolder.tvTitle.setText(userCar.getName());
                viewHolder.initCarState();
                initModel();
            }

        } else if ("blestatuschange".equals(event.getFlag())) {
            if (isVisible()) {
                // The BLE indicator is selected exactly when SessionManager reports a connection.
                viewHolder.tvBle.setSelected(SessionManager.getInstance().isConnected());
            }
        } else if (event.getFlag().equals("warnpush")) {
            if (!TextUtils.isEmpty(event.getMessage())) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getMessage());
                    String type = jsonObject.optString("Action");
                    // Every warn push except userPermissionDisableSoon reloads the car list from
                    // the server; a message that is not JSON is printed and otherwise ignored.
                    if (!"userPermissionDisableSoon".equals(type)) {
                        getUserCar();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event.getFlag().equals("lessUserStart")) {
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null) {
                // userState is set to 1 on lessUserStart and to 0 on lessUserEnd, and written back
                // for the current car only.
                userCar.setUserState(1);
                DaoUtils.getInstance().getUserCarDao().insert(userCar);
            }
        } else if (event.getFlag().equals("lessUserEnd")) {
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null) {
                userCar.setUserState(0);
                DaoUtils.getInstance().getUserCarDao().insert(userCar);
            }
        } else if ("car_change".equals(event.getFlag())) {
            getUserCar();
        } else if ("car_warn_tips".equals(event.getFlag())) {
            // The banner shows only for the car on screen and only while visible; its text is the
            // stored car name followed by the event message.
            if (isVisible() && event.getMac() != null && event.getMac().equals(SessionManager.getInstance().getLatestDeviceMac())) {
                UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                String name = "";
                if (userCar != null) {
                    name = userCar.getName();
                }
                viewHolder.tvWarnTips.setText(name + event.getMessage());
                viewHolder.llWarnTips.setVisibility(View.VISIBLE);
            }
        } else if (event.getFlag().equals("disable_red_dot") || "refresh_red_dot".equals(event.getFlag())) {
        } else if ("updateUserPermission".equalsIgnoreCase(event.getFlag())) {
            // MainActivity posts this after storing the cars itself, so getCarList's 1 s throttle
            // drops the fetch below; a push posts it before any fetch.
            initCar();
            getUserCar();
        } else if ("delUserPermission".equals(event.getFlag()) || "DeputyOwnerOverdueNow".equals(event.getFlag())) {
            if (SessionManager.getInstance().isLogin()) {
                String macUri = event.getMessage();
                if (!TextUtils.isEmpty(macUri)) {
                    // The event message carries the mac of the car whose permission ended. That
                    // car is removed for this user, and the session's list is reloaded from the
                    // database before the current car is checked.
                    DaoUtils.getInstance().getUserCarDao().delete(macUri, String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
                    SessionManager.getInstance().setUserCars(DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId())));
                }
                new StringBuilder().append("取消的车辆mac地址===").append(macUri);
                delUserCarPermission(macUri);
            }
        }
    }

    /**
     * If the removed car is the current one, the current device is cleared and the BLE side lets
     * go of it. A live connection with Bluetooth on is disconnected; otherwise only the service's
     * remembered device is cleared. getUserCar then picks a new current car from the server.
     */
    private void delUserCarPermission(String mac) {
        String currentUseMac = SessionManager.getInstance().getLatestDeviceMac();
        if (!TextUtils.isEmpty(currentUseMac)) {
            BLEService bleService = BLEService.getBLEService();
            if (mac.equals(currentUseMac)) {
                SessionManager.getInstance().setCurrentDevice(null, null);
                if (SystemStatusCheckUtils.isBleOn() && SessionManager.getInstance().isConnected()) {
                    if (bleService != null) {
                        bleService.disconnectBLEDevice(false);
                    }
                } else {
                    if (bleService != null) {
                        bleService.setConnBLEDevice(null);
                    }
                }
            }
        }
        getUserCar();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(OperationEvent event) {
        // Event code "16" opens the key-restore prompt for the current car while visible. Code
        // "19" closes it and drops the instance, so the next prompt is built anew. Code "17" shows
        // the ACC reminder now or defers it through accTips.
        if ("16".equals(event.getEventCode())) {
            if (event.getMac() != null && event.getMac().equals(SessionManager.getInstance().getLatestDeviceMac()) && isVisible()) {
                showKeyRestore();
            }
        } else if ("19".equals(event.getEventCode())) {
            if (iosAlertDialog != null) {
                iosAlertDialog.dismiss();
                iosAlertDialog = null;
            }
        } else if ("17".equals(event.getEventCode())) {
            if (isVisible()) {
                showAccTips();
            } else {
                accTips = true;
            }
        }
    }

    private IOSAlertDialog iosAlertDialog;

    /**
     * Shows the anti-theft recovery prompt while the current car's stored car_lock is not "0". The
     * dialog is built once and reshown afterwards. The stored car_key_restore flag is cleared in
     * both outcomes, so the prompt does not repeat on the next resume.
     */
    private void showKeyRestore() {
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }
        MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        if (machineState != null && !"0".equals(machineState.getCar_lock())) {
            if (iosAlertDialog == null) {
                iosAlertDialog = getDialogHelpUtils().showTipDialog("安全提醒", "为提升车辆安全，车辆已进入防盗状态，是否恢复正常用车？", "取消", "恢复", true, new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int which) {
                        if (which == 1) {
                            if (SessionManager.getInstance().isLogin()) {
                                if (SessionManager.getInstance().isConnected()) {
                                    // The connected path sends the same BLE command that the
                                    // unlock branch of sendControl uses, but shows the dialogs
                                    // only when sendCmdData returns true. When disconnected, it
                                    // sends the HTTP unlock.
                                    if (homeUtil.sendCmdData(3, false)) {
                                        showLoadingDialog("");
                                        showSuccessDialog("指令已下发");
                                    }
                                } else {
                                    sendCMD("指令已下发", "unlock");
                                }
                            }
                        }
                    }
                });
            } else {
                iosAlertDialog.show();
            }
            isShowKeyRestore = false;
            SPUtils.getInstance().put("car_key_restore", isShowKeyRestore);
        } else {
            SPUtils.getInstance().put("car_key_restore", false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding closes the car-list popup. Showing again while logged in fetches the cars when no
        // current car is set, and otherwise redraws the state.
        if (hidden) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else {
            if (SessionManager.getInstance().isLogin()) {
                if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    getUserCar();
                } else {
                    if (viewHolder != null) {
                        viewHolder.initCarState();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewHolder.unBondView();
        // Unregisters through the same context the receiver was registered with in initView; the
        // version request is then cancelled by its tag.
        context.unregisterReceiver(deviceNameChangeReceiver);
        HttpRequestProxy.getInstance().cancel("getNewVersion");
        // Guarded, since onDestroyView has normally removed the subscription already.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the key-restore flag, so it is not carried into the next screen.
        SPUtils.getInstance().put("car_key_restore", false);
    }


    /**
     * Runs the message 55 polling loop on the thread that built the fragment. Each tick, while
     * logged in with a current car, queries the server if BLE is down and reposts itself five
     * seconds later. Logging out or clearing the car stops the loop and drops every other pending
     * message on this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 55) {
                if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    // By precedence, polling continues when not connected, or when connected with
                    // a control type other than 1, 0 or 9, the types sendControl records for stop,
                    // unlock-start and lock-start. Example: connected with type 5 after a lock,
                    // the loop keeps ticking without a query. Connected with type 9, the loop ends
                    // until onResume or a disconnect broadcast restarts it.
                    if (!SessionManager.getInstance().isConnected() || SessionManager.getInstance().getControlType() != 1 && SessionManager.getInstance().getControlType() != 0 && SessionManager.getInstance().getControlType() != 9) {
                        if (!SessionManager.getInstance().isConnected()) {
                            getMachineState(SessionManager.getInstance().getLatestDeviceMac());
                        }
                        sendEmptyMessageDelayed(55, REFRESH_CAR_STATUS_DELAY_TIME);
                    }
                } else {
                    removeCallbacksAndMessages(null);
                }
            }
        }
    };

    /**
     * Maps each registered action to a number and then acts on it: 0 refreshes the title from the
     * stored car name, 1 reacts to a GATT disconnect, 2 stops polling, and 3 and 4 do nothing.
     */
    private BroadcastReceiver deviceNameChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int actionType = -1;
            switch (action) {
                case "ACTION_BC_GATT_NET_VERSION_OK":
                    actionType = 2;
                    break;
                case "ACTION_BC_GATT_DISCONNECTED":// 服务断开
                    actionType = 1;
                    break;
                case "ACTION_BC_GATT_RSSI":// 蓝牙信号变化
                    actionType = 3;
                    break;
                case "ACTION_BC_GATT_SERVICES_UPGRADE":// 升级
                    actionType = 4;
                    break;
                case "action_device_name_change":
                    actionType = 0;
                    break;
            }

            switch (actionType) {
                case 0:

                    // A name change while no current car is set is ignored.
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        return;
                    }
                    UserCar device = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                    if (device != null && viewHolder.tvTitle != null) {
                        viewHolder.tvTitle.setText(device.getName());
                    }

                    break;
                case 1:
                    if (isVisible()) {
                        if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                            Bundle bundle = intent.getExtras();
                            if (bundle != null) {
                                // A disconnect carrying status 0 triggers an immediate server
                                // status request. For any disconnect while visible and logged in
                                // with a car, polling restarts in five seconds.
                                int status = bundle.getInt("status", -1);
                                if (status == 0) {
                                    CarStateUtils.getCarCurrentStatus(SessionManager.getInstance().getLatestDeviceMac());
                                }
                            }
                            if (handler != null) {
                                handler.removeMessages(55);
                                handler.sendEmptyMessageDelayed(55, REFRESH_CAR_STATUS_DELAY_TIME);
                            }

                        }

                    }
                    break;

                case 2:
                    if (handler != null) {
                        // Only message 55 is removed, so a delayed initModel from showPop still
                        // runs.
                        handler.removeMessages(55);
                    }

                    break;
                case 3:
                    break;
                case 4:
                    break;
            }
        }
    };

    /**
     * Manual refresh. When logged in, it needs a current car and membership, then allows one
     * refresh per five seconds: with the last refresh at 0 ms, a tap at 5000 ms is refused and one
     * at 5001 ms passes. A connected device is asked over BLE; otherwise the server is asked.
     * Guests only see a toast.
     */
    private void keepStatus() {
        // 判断当前用户的登录状态，当前是否有绑定车辆
        if (SessionManager.getInstance().isLogin()) {
            if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                return;
            }
            if (!SessionManager.getInstance().isVip()) {
                SessionManager.getInstance().noMemberTips(getActivity(), "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                return;
            }
            if (System.currentTimeMillis() - lastRefreshStatuTime <= 5 * 1000) {
                ToastHelper.showToast("请勿频繁操作");
                return;
            }
            // The timestamp is taken before the request, so a failed request still blocks retries
            // for five seconds.
            lastRefreshStatuTime = System.currentTimeMillis();
            Vibrator myVibrator = (Vibrator) context.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
            myVibrator.vibrate(300);
            BLEService service = BLEService.getBLEService();
            if (SessionManager.getInstance().isConnected() && service != null) {
                ToastHelper.showToast("状态已更新");
                service.sendDataToDevice(HomeUtil.getMachineState, false);
            } else {
                ToastHelper.showToast("状态同步中...");
                CarStateUtils.getCarCurrentStatus(SessionManager.getInstance().getLatestDeviceMac(), true);
            }
        } else {
            ToastHelper.showToast("状态已更新");
        }
    }

    private void showSetPwdDialog() {
        // Button 0 starts directly, with the command chosen by startType: 1 sends unlock-start,
        // and anything else sends lock-start. The other button checks the login password in
        // CheckPasswordActivity with code 99, which leads to start-password setup through
        // onActivityResult. The dismiss listener does nothing.
        getDialogHelpUtils().showTipDialog("", "是否设置开启密码？", "直接启动", "设置开启密码", true, which -> {
            if (which == 0) {
                if (SessionManager.getInstance().isLogin()) {
                    sendControl(startType == 1 ? startUnLock[0] : startLock[0]);
                } else {
                    hideLoadingDialog();
                    state = getState();
                    if (state != null) {
                        state.setCar_work("1");
                        state.setCar_lock(startType == 1 ? "1" : "0");
                        DaoUtils.getInstance().getMachineStateDao().insert(state);
                    }
                }
            } else {
                CheckPasswordActivity.startAct(this, 0, 99);
            }
        }, dialogInterface -> {

        });
    }


    /**
     * Called by the shared FingerprintCheckDialog. Success sends the start chosen by startType;
     * for guests it instead marks the demo engine running, with car_lock following startType. A
     * failed check logs the user out and returns to the password login screen.
     */
    private FingerprintCheckDialog.OnSuccess onStartPwdListener = new FingerprintCheckDialog.OnSuccess() {
        @Override
        public void onSuccess() {
            if (SessionManager.getInstance().isLogin()) {
                sendControl(startType == 1 ? startUnLock[0] : startLock[0]);
            } else {
                hideLoadingDialog();
                HintUtils.getInstance().playVoice(11, true);
                state = getState();
                if (state != null) {
                    state.setCar_work("1");
                    state.setCar_lock(startType == 1 ? "1" : "0");
                    DaoUtils.getInstance().getMachineStateDao().insert(state);
                    viewHolder.initCarState();
                }
            }
        }

        @Override
        public void onFail() {
            ToastHelper.showToast(R.string.password_error_relogin_plz);
            SessionManager.getInstance().removeLoginInfo(getContext(), LoginPwdActivity.class);
        }

        @Override
        public void onDismiss() {

        }
    };


    private void startControl(int type) {
        // Stored before any check, because the password dialogs call back later and read it. When
        // logged in, controlCheck must pass, and then the saved start password decides the check:
        // with none saved, the user is asked to set one; otherwise fingerprint, gesture and
        // numeric password are tried in that order, with the set-password dialog when none is
        // enabled. With face check on, none of these branches runs and nothing is shown.
        startType = type;
        //判断是否有开机-未登陆 不需要判断
        if (SessionManager.getInstance().isLogin()) {
            if (!controlCheck()) {
                return;
            }
            //判断是否设置密码
            StartPassword startPassword = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
            if (startPassword == null) {
                showSetPwdDialog();
            } else if (!startPassword.isFaceOpen()) {
                //指纹优先
                if (startPassword.isFingerprintOpen()) {
                    getFingerprintCheckDialog().show((LibraryActivity) context, FingerprintCheckDialog.CHECK_FINGERPRINT);
                } else if (startPassword.isGestureOpen()) {
                    getFingerprintCheckDialog().show((LibraryActivity) context, FingerprintCheckDialog.CHECK_GESTURE);
                } else if (!TextUtils.isEmpty(startPassword.getNumber())) {
                    getFingerprintCheckDialog().show((LibraryActivity) context, FingerprintCheckDialog.CHECK_NUMBER_PASSWORD);
                } else {
                    showSetPwdDialog();
                }
            }
        } else {
            // Guests use fingerprint when the hardware exists, a fingerprint is enrolled and the
            // keyguard is secure, and gesture otherwise. The host activity must be a
            // LibraryActivity for the casts in both paths.
            FingerprintUtil fingerprintUtil = new FingerprintUtil((Activity) context);
            // 判断能否使用指纹
            if (fingerprintUtil.isHardwareDetected() && fingerprintUtil.isHasEnrolledFingerprints() && fingerprintUtil.isKeyguardSecure()) {
                getFingerprintCheckDialog().show((LibraryActivity) context, FingerprintCheckDialog.CHECK_FINGERPRINT);
            } else {
                getFingerprintCheckDialog().show((LibraryActivity) context, FingerprintCheckDialog.CHECK_GESTURE);
            }
        }
    }


    private FingerprintCheckDialog fingerprintCheckDialog;
    /**
     * Track and button geometry, cached by the slide listener on the first touch.
     */
    private float ivStartCarX;
    private float startCarWidth;
    private int startBgWidth;
    private float startBgX;

    /**
     * One check dialog per fragment, wired once to onStartPwdListener, so every start path shares
     * the same callback.
     */
    private FingerprintCheckDialog getFingerprintCheckDialog() {
        if (fingerprintCheckDialog == null) {
            fingerprintCheckDialog = new FingerprintCheckDialog();
            fingerprintCheckDialog.setOnSuccess(onStartPwdListener);
        }
        return fingerprintCheckDialog;
    }

    /**
     * The last state read by getState, shared by the click paths. The dialog callbacks of iv_stop,
     * windowControl and the start paths reload it at confirm time, while trunkControl and
     * lockControl use their own local copy.
     */
    private MachineState state;
    private StopTimeDialog stopTimeSetDialog;
    private String[] startLock;
    private String[] stop;
    private String[] startUnLock;
    private String[] lock;
    private String[] unLock;
    private String[] searchCar;
    private String[] cancelSearchCar;

    private String[] openWindow;
    private String[] closeWindow;

    private String[] openTrunk;
    private String[] closeTrunk;
    /**
     * 1 comes from a left-end slide, and 2 from a right-end slide or commit. The start callbacks
     * map 1 to unlock-start and anything else to lock-start.
     */
    private int startType;

    /**
     * Local search-in-progress flag. It is set by a search command or a guest search, and cleared
     * by the 10 s or 1 s reverts, a guest cancel, or searchCarRunnable.
     */
    private boolean isSearchCar = false;


    private Runnable searchCarRunnable = new Runnable() {
        @Override
        public void run() {
            // Resets only if the label still shows the cancel text, so a label already reverted by
            // another path is left alone.
            if (viewHolder.tvSearchCar != null && "取消寻车".equals(viewHolder.tvSearchCar.getText())) {
                isSearchCar = false;
                viewHolder.tvSearchCar.setText("寻车");
            }
        }
    };

    /**
     * Server status query used by the message 55 poll while BLE is down. On success it parses
     * machine and air state under the same "Disconnect" rule as onResume. Failure codes 3 and 1
     * update only the stored signal fields, creating a default state if none is stored, and
     * announce the change; other failures are ignored.
     */
    private void getMachineState(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        CarApi.getCarState(String.valueOf(SessionManager.getInstance().getUserInfo().getId()), SessionManager.getInstance().getUserInfo().getToken(), mac, new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string, String msg) {
                new StringBuilder().append("获取车的状态onSuccess").append(string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String machineState = jsonObject.optString("machineState");
                    String airState = jsonObject.optString("airState");
                    if (!TextUtils.isEmpty(machineState) && !"Disconnect".equals(machineState)) {
                        new ParseNetCarStatusUtils(ApplicationUtils.getApp()).parseCarStatus(machineState, false);
                    }
                    if (!TextUtils.isEmpty(airState) && !"Disconnect".equals(machineState)) {
                        new ParseNetAirStatusUtils().parseAirStatus(airState);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(int errorCode, String msg, String content) {
                new StringBuilder().append("获取车的状态onFail").append(content);
                if (errorCode == 3) {
                    MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                    if (machineState == null) {
                        machineState = MachineState.getDefaultState();
                    }
                    // Code 3 sets gprs_signal to -100 and gps_state to "0"; code 1 below sets only
                    // gprs_signal, to -55. Both then post signal_car_status, which redraws the
                    // state, and a CarProtectEvent of 1 when rab is "1", else 0.
                    machineState.setGprs_signal(-100);
                    machineState.setGps_state("0");
                    DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                    EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                    EventBus.getDefault().post(new CarProtectEvent("1".equals(machineState.getRab()) ? 1 : 0));
                } else if (errorCode == 1) {
                    MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                    if (machineState == null) {
                        machineState = MachineState.getDefaultState();
                    }
                    machineState.setGprs_signal(-55);
                    DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                    EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                    EventBus.getDefault().post(new CarProtectEvent("1".equals(machineState.getRab()) ? 1 : 0));
                }

            }
        });
    }

    /**
     * When logged in, returns the stored state of the current car, which is null when nothing is
     * stored for that user and mac. Guests get the demo record under user id -1 and mac
     * "test_model", created with defaults and stored on first use, so a guest call never returns
     * null. Every call also overwrites the shared state field.
     */
    private MachineState getState() {
        if (SessionManager.getInstance().isLogin()) {
            state = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        } else {
            state = DaoUtils.getInstance().getMachineStateDao().query(Long.valueOf(-1), "test_model");
            if (state == null) {
                state = MachineState.getDefaultState();
                state.setMac("test_model");
                state.setUserId(-1L);
                state.setMachineId(-1L);
                DaoUtils.getInstance().getMachineStateDao().insert(state);
            }
        }
        return state;
    }


}
