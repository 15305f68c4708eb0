/*
 * Hosts the two home tabs, control and mine, and, for a logged-in user, runs the startup work.
 * That work offers pending secondary-owner authorizations for confirmation, picks the current car
 * from the locally stored car list and requests its status, fetches that car's settings and
 * watches network changes. Each resume may re-query authorizations, checks for an app update and
 * asks for Bluetooth and notification permissions. EventBus events refetch settings or
 * authorizations, and accepting or cancelling an authorization reloads the car list from the
 * server into the session. onDestroy undoes the registrations made in initView: EventBus, the
 * application lifecycle callback, the BLE service binding and the network callback.
 */
package com.fenlatra.car.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.VersionList;
import com.ixvavia.base.ble.BLEPermission;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.location.LocationUtil;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.VersionApi;
import com.ixvavia.base.utils.CarStateUtils;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.DownloadManagerUtil;
import com.ixvavia.base.utils.PermissionCheckUtils;
import com.ixvavia.base.utils.RuntimePermissionHelper;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.fenlatra.car.MyApplication;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.user.systemset.AppVersionActivity;
import com.fenlatra.car.ui.fragment.home.ControlFragment;
import com.fenlatra.car.ui.fragment.home.MineFragment;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 **/
public class MainActivity extends LibraryActivity {
    /**
     * Bottom tab bar; its checked id is what selects the fragment shown by showFragment.
     */
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;

    /**
     * Set in initView so other code can reach the running instance statically.
     */
    public static MainActivity activity;
    private DialogHelpUtils dialogHelpUtils;
    /**
     * Durations in seconds: 31536000 is 365 days, 604800 is 7 days, 86400 is 24 hours and 21600 is
     * 6 hours. getTimeString compares an authorization period for exact equality with the first
     * three.
     */
    private static final long ONE_YEAR = 31536000;
    private static final long ONE_WEEK = 604800;
    private static final long ONE_DAY = 86400;
    private static final long SIX_HOUR = 21600;
    private LocationUtil locationUtil;
    private static final String TAG = "MainActivity";
    private MineFragment mineFragment;
    /**
     * Limits the Bluetooth rationale dialog to one showing per activity instance, because
     * initDialog runs on every onResume.
     */
    private boolean blePermissionDialogShown;
    /**
     * Both tab fragments are created lazily by showFragment the first time their tab is selected,
     * then only shown or hidden.
     */
    private ControlFragment homeCarFragment;
    /**
     * Filled by checkUpdate from the server response and read by checkIsAndroidO, which may run
     * again after the unknown-sources settings screen returns.
     */
    private String downloadUrl = "";

    /**
     * NEW_TASK together with CLEAR_TASK drops every activity already in the task, so this screen
     * becomes the task root.
     */
    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same as above, but it copies the given intent's extras, such as the "data" UserCarBean that
     * initView reads for pending authorizations.
     */
    public static void startAct(Activity activity, Intent intent) {
        Intent intent_main = new Intent(activity, MainActivity.class);
        intent_main.putExtras(intent);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent_main);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Last network state seen by updateCarGPRSSignal. A loss sets it false, and the first
     * availability event after a loss triggers one status refresh and sets it true again.
     */
    public boolean hasNetWork = true;

    /**
     * Kept so that onDestroy can unregister exactly the callback passed to requestNetwork.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * 初始化View
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        activity = MainActivity.this;
        MyApplication.mainActivity = MainActivity.this;
        MyApplication.getInstance().registerLifeCallBack();

        dialogHelpUtils = new DialogHelpUtils(MainActivity.this);
        // Registered before any request is started and unregistered in onDestroy. Event then
        // receives car and authorization changes on the main thread.
        EventBus.getDefault().register(this);
        // The listener must be installed before rgBtn.check(R.id.rb_home) below; otherwise that
        // check would select the tab without showing any fragment.
        initListener();
        if (SessionManager.getInstance().isLogin()) {
            Intent extras=getIntent();
            if(extras!=null) {
                // Each permission in this extra gets its own confirmation dialog. The user's
                // choice is sent to denyOnAccept with the provideId captured for that entry.
                UserCarBean data = (UserCarBean) extras.getSerializableExtra("data");
                if (data != null && data.getPermissions() != null && data.getPermissions().size() > 0) {
                    for (int i = 0; i < data.getPermissions().size(); i++) {
                        UserCarBean.PermissionBean permissionBean = data.getPermissions().get(i);
                        //已生效的取主授权人id，没生效的取副车主id
                        final int provideId = permissionBean.getProvideId();
                        // auth_provide_id holds the last provideId answered through denyOnAccept.
                        // Meeting it leaves the loop at once, so no further dialog is shown from
                        // this list.
                        if (provideId == SPUtils.getInstance().getInt("auth_provide_id", -1)) {
                            break;
                        }
                        dialogHelpUtils.showTipDialog("", "您已获得" + permissionBean.getUserName() + "的副车主授权，是否接受该条授权?\n" +
                                        "授权期限: " + getTimeString(permissionBean.getTime()) + "\n" +
                                        "车牌号为: " + permissionBean.getCarNum(),
                                getString(R.string.cancel), getString(R.string.sure),
                                false, choice -> denyOnAccept(provideId, choice));

                        //已经进入主页面，关闭是否解除授权弹窗
                        SPUtils.getInstance().put("has_auth_push", false);
                    }
                }
            }
            // Cars stored locally for the logged-in user id, not fetched from the server.
            List<UserCar> userCars = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
            if (userCars != null && userCars.size() > 0) {
                SessionManager.getInstance().setUserCars(userCars);
                // The key combines "lastconnectdevice" with the phone number, so each account
                // remembers its own last MAC. If that MAC is still in the car list, only a status
                // request with "wake" is made. Otherwise the most recent car becomes current and
                // its MAC is stored under the same key.
                String lastconnectdevice = (String) SPUtils.get(this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                if (!TextUtils.isEmpty(lastconnectdevice) && CommonUtils.getLastConnectUserCar(userCars, lastconnectdevice) != null) {
                    CarStateUtils.getCarCurrentStatus(lastconnectdevice, "wake");
                } else {
                    UserCar userCar = CommonUtils.getRecentUserCar(userCars);
                    if (userCar != null) {
                        SessionManager.getInstance().setCurrentDevice(userCar.getMac(), userCar.getName());
                        SPUtils.put(this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), userCar.getMac());
                        // A scan starts only when Bluetooth is on, auto-bond is enabled and the
                        // BLE service exists. The status request below is made in every case.
                        if (SystemStatusCheckUtils.isBleOn()) {
                            if (SessionManager.getInstance().isAutoBond()) {
                                BLEService ble = BLEService.getBLEService();
                                if (ble != null) {
                                    ble.startScanWithMac();
                                }
                            }
                        }
                        CarStateUtils.getCarCurrentStatus(userCar.getMac(), "wake");
                    }
                }
            }
            getCarSetting();
            getWatchInfo();
            // The request uses the default NetworkRequest. onAvailable and onLinkPropertiesChanged
            // pass -99, which is above the -100 threshold in updateCarGPRSSignal and so means
            // reachable. onLosing, onLost and onUnavailable pass -101, which updateCarGPRSSignal
            // treats as no network.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(),
                        networkCallback = new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                super.onAvailable(network);
                                updateCarGPRSSignal(-99);
                            }

                            @Override
                            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                                super.onCapabilitiesChanged(network, networkCapabilities);
                            }

                            @Override
                            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                                super.onLinkPropertiesChanged(network, linkProperties);
                                updateCarGPRSSignal(-99);
                            }

                            @Override
                            public void onLosing(Network network, int maxMsToLive) {
                                super.onLosing(network, maxMsToLive);
                                updateCarGPRSSignal(-101);
                            }

                            @Override
                            public void onLost(Network network) {
                                super.onLost(network);
                                updateCarGPRSSignal(-101);
                            }

                            @Override
                            public void onUnavailable() {
                                super.onUnavailable();
                                updateCarGPRSSignal(-101);
                            }
                        });
            }
        }
        // Selecting rb_home triggers the listener and shows the control fragment. This happens
        // whether or not the user is logged in.
        rgBtn.check(R.id.rb_home);
        // The prompt appears only for a logged-in user whose notifications are disabled. Choice 1
        // opens this package's app-details settings page.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && SessionManager.getInstance().isLogin()) {
            dialogHelpUtils.showImageviewDialog("", getResources().getString(R.string.enable_notify_tip_text),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.go_set), R.mipmap.ic_launcher, choice -> {
                        if (choice == 1) {
                            startActivity(new Intent().setAction
                                    (Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                        }
                    });
        }
    }

    private void getWatchInfo() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("car_change".equals(event.getFlag()) || event.getFlag().equals("device_select_change")) {
            getCarSetting();
        } else if ("addUserPermission".equals(event.getFlag())) {
            getAuthUserMsg();
        }
    }

    @Override
    public Resources getResources() {
        // AutoSize's global density conversion is reapplied before resources are returned, but
        // only on the main thread. Calls from other threads get the resources without conversion.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 98 reloads the car list only when it returns RESULT_OK. Request 10012 comes from
        // the unknown-sources settings screen opened by checkIsAndroidO, so the install check runs
        // again whatever the result code.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            getUserCar();
        } else if (requestCode == 10012) {
            //引导用户授予允许安装未知来源应用后，再次检测
            checkIsAndroidO();
        }

    }

    /**
     * The body does not call super, so this overload writes nothing into the bundles.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        //不保存状态
    }

    /**
     * super is not called, so no saved view state is applied. The fragments and fields are rebuilt
     * by initView instead.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        //不恢复状态
    }

    private void initListener() {
        rgBtn.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                showFragment(0);
            } else if (checkedId == R.id.rb_mine) {
                showFragment(1);
            }
        });
    }

    /**
     * @param tabTag 0 首页，1 我的
     */
    private void showFragment(int tabTag) {
        // Every fragment the manager holds is hidden first, then the selected one is added to
        // R.id.frame if new and shown. A tabTag other than 0 or 1 leaves all fragments hidden.
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment f : fragments) {
            transaction.hide(f);
        }
        switch (tabTag) {
            case 0:
                if (homeCarFragment == null) {
                    homeCarFragment = new ControlFragment();
                    transaction.add(R.id.frame, homeCarFragment, "HomeCarFragment");
                }
                transaction.show(homeCarFragment);
                break;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.frame, mineFragment, "MineFragment");
                }
                transaction.show(mineFragment);
                break;
        }
        // The commit is synchronous, so the fragment is attached before this method returns.
        // Allowing state loss avoids an exception when this runs from an HTTP callback after state
        // has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    private void updateAPK(String url) {
        // On devices that need the legacy storage permission and lack it, a rationale dialog is
        // shown and the method returns without downloading. The download starts only after choice
        // 1 and a granted request. A cancel or a denial does nothing further.
        if (RuntimePermissionHelper.needsLegacyStoragePermission()) {
            PermissionCheckUtils permissionCheckUtils = new PermissionCheckUtils(this);
            String[] permissions = RuntimePermissionHelper.getLegacyStoragePermissions();
            if (permissionCheckUtils.lacksPermissions(permissions)) {
                new DialogHelpUtils(this).showImageviewDialog("",
                        getResources().getString(R.string.enable_file_tip_text),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.enable), R.mipmap.ic_launcher, choice -> {
                            if (choice == 1) {
                                requestRuntimePermissions(permissions, () -> {
                                    DownloadManagerUtil.downloadApk(MainActivity.this, url,
                                            "正在更新...", getString(R.string.app_name), "black_cat.apk");
                                }, null);
                            }
                        });
                return;
            }
        }
        // Reached when no storage permission is needed or it is already held. The APK is
        // downloaded under a fixed file name.
        DownloadManagerUtil.downloadApk(this, url, "正在更新...",
                getString(R.string.app_name), "black_cat.apk");
    }

    private void getUserCar() {
        // On success with at least one car, the session list is cleared and refilled from the
        // server list. On an empty or unparsable response, the local car table and the session
        // list are both cleared.
        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onSuccess(String info, String msg) {
                UserCarBean data = GsonUtils.decodeJSON(info, UserCarBean.class);
                if (data != null && data.getCars() != null && data.getCars().size() > 0) {
                    List<UserCarBean.CarsBean> carsBeanList = data.getCars();
                    SessionManager.getInstance().removeUserCar();
                    for (int i = 0; i < carsBeanList.size(); i++) {
                        UserCarBean.CarsBean carsBean = carsBeanList.get(i);
                        UserCar userCar = UserCar.copyFromUserCarBean(carsBean);
                        SessionManager.getInstance().addUserCar(userCar);
                    }
                    // The count comes from the local table, not the server list. With exactly one
                    // car, "acceptLessUserCar" is posted, that car becomes current and a scan is
                    // started if Bluetooth is on and auto-bond is set.
                    List<UserCar> userCars = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
                    if (userCars != null && userCars.size() == 1) {
                        UserCar car = userCars.get(0);
                        EventBus.getDefault().post(new MessageEvent("", "acceptLessUserCar"));
                        SessionManager.getInstance().setCurrentDevice(car.getMac(), car.getName());
                        if (SystemStatusCheckUtils.isBleOn()) {
                            if (SessionManager.getInstance().isAutoBond()) {
                                BLEService ble = BLEService.getBLEService();
                                if (ble != null) {
                                    ble.startScanWithMac();
                                }
                            }
                        }
                    }
                } else {
                    DaoUtils.getInstance().getUserCarDao().deleteAll();
                    //清空缓存的车辆列表
                    SessionManager.getInstance().setUserCars(null);
                }
                // If the mine tab is showing, this switches back to home. If home is already
                // checked, RadioGroup ignores the repeated id and the listener does not fire.
                rgBtn.check(R.id.rb_home);
                EventBus.getDefault().post(new MessageEvent("", "updateUserPermission"));
            }

            @Override
            public void onFail(int code, String msg, String cause) {
                // A failure keeps the cached cars and only returns to the home tab.
                rgBtn.check(R.id.rb_home);
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void getCarSetting() {
        // Nothing is requested unless the user is logged in and a current device MAC exists.
        if (SessionManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                CarApi.setting(
                        String.valueOf(SessionManager.getInstance().getUserInfo().getId()),
                        SessionManager.getInstance().getUserInfo().getToken(),
                        SessionManager.getInstance().getLatestDeviceMac(),
                        new AHttpCallBack() {
                            @Override
                            public void onSuccess(String info, String msg) {
                                DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                                // The parsed setting is tagged with the current MAC before being
                                // stored, so later lookups by MAC, such as in onFail, find it.
                                CarSetting carSetting = GsonUtils.decodeJSON(info, CarSetting.class);
                                if (carSetting != null) {
                                    carSetting.setMac(SessionManager.getInstance().getLatestDeviceMac());
                                    DaoUtils.getInstance().getCarSettingDao().insert(carSetting);
                                }
                                //连接车机
                                if (!SessionManager.getInstance().isConnected()) {
                                    BLEService bleService = BLEService.getBLEService();
                                    if (bleService != null) {
                                        bleService.startScanWithMac();
                                    }
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, String cause) {
                                // When the request fails, the stored setting stands in. A scan
                                // starts only if a setting was saved earlier for this MAC and no
                                // device is connected.
                                if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                                    CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
                                    if (carSetting != null && !SessionManager.getInstance().isConnected()) {
                                        BLEService bleService = BLEService.getBLEService();
                                        if (bleService != null) {
                                            bleService.startScanWithMac();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onStart() {

                            }
                        });
            }
        }
    }

    /**
     * Only exact matches map to a named period. Any other value becomes whole hours with integer
     * division: 21600 / 60 / 60 gives "6小时", and 5400 truncates to "1小时".
     */
    public static String getTimeString(long time) {
        if (time == ONE_YEAR) {
            return ApplicationUtils.getApp().getString(R.string.one_year);
        } else if (time == ONE_WEEK) {
            return ApplicationUtils.getApp().getString(R.string.one_week);
        } else if (time == ONE_DAY) {
            return ApplicationUtils.getApp().getString(R.string.one_day);
        } else {

            return time / 60 / 60 + "小时";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // has_auth_push is cleared only after an authorization dialog has been shown, so while it
        // stays true every resume queries the server again.
        if (SPUtils.getInstance().getBoolean("has_auth_push", false)) {
            getAuthUserMsg();
        }
        // Runs on every resume, so the update check and the permission flow repeat each time the
        // screen returns.
        initDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void getAuthUserMsg() {
        // Runs only for a logged-in user. Server failures are ignored.
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }
        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onSuccess(String info, String msg) {
                UserCarBean data = GsonUtils.decodeJSON(info, UserCarBean.class);
                if (data != null && data.getPermissions() != null && data.getPermissions().size() > 0) {
                    for (int i = 0; i < data.getPermissions().size(); i++) {
                        UserCarBean.PermissionBean permissionBean = data.getPermissions().get(i);
                        //已生效的取主授权人id，没生效的取副车主id
                        final int provideId = permissionBean.getProvideId();
                        // Permissions listed before the one matching the stored auth_provide_id
                        // each get a dialog, and the rest are skipped. For provideIds [7, 5, 9]
                        // with 5 stored, only 7 is offered. If the first entry matches,
                        // has_auth_push is never cleared.
                        if (provideId == SPUtils.getInstance().getInt("auth_provide_id", -1)) {
                            return;
                        }
                        dialogHelpUtils.showTipDialog("", "您已获得" + permissionBean.getUserName() + "的副车主授权，是否接受该条授权?\n" +
                                        "授权期限: " + getTimeString(permissionBean.getTime()) + "\n" +
                                        "车牌号为: " + permissionBean.getCarNum(),
                                getString(R.string.cancel), getString(R.string.sure),
                                false, choice -> denyOnAccept(provideId, choice));

                        //已经进入主页面，关闭是否解除授权弹窗
                        SPUtils.getInstance().put("has_auth_push", false);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, String cause) {

            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * @param provideId  主授权人id， //已生效的取主授权人id，没生效的取副车主id
     * @param authResult 1 确定授权，0 取消授权，
     */
    private void denyOnAccept(int provideId, int authResult) {
        // authResult is the dialog choice. onStart picks the loading text from it: 0 means
        // cancelling and any other value means accepting.
        CarApi.confirmAuthCar("" + SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getUserInfo().getToken(),
                provideId, authResult, new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog(authResult == 0 ? "取消授权中..." : "接受授权中...");
                    }

                    @Override
                    public void onSuccess(String info, String msg) {
                        showSuccessDialog(msg);
                        // The provideId is saved only on success and becomes the stop marker for
                        // both authorization loops. After a failure the same authorization can be
                        // offered again.
                        SPUtils.getInstance().put("auth_provide_id", provideId);
                        // The car list is reloaded so that the accepted or removed car is
                        // reflected in the session.
                        getUserCar();
                    }

                    @Override
                    public void onFail(int code, String msg, String cause) {
                        showFailedDialog(msg);
                    }
                }
        );
    }

    private void checkIsAndroidO() {
        // From API 26, installing the downloaded APK needs the per-app unknown-sources permission,
        // so the download starts only once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                updateAPK(downloadUrl);//已允许安装未知来源应用，进行更新
            } else {
                //弹出友好提示引导用户获手动取安装权限
                DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(this);
                dialogHelpUtils.showTipDialog("提示", "升级新版本安装应用需要打开未知来源权限，请去设置中开启权限", "取消", "前往开启", true, choice -> {
                    if (choice == 1) {
                        //引导用户手动开启安装权限
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        // The result arrives in onActivityResult under 10012, which calls this
                        // method again. The prompt therefore repeats until the permission is
                        // granted or the user picks cancel.
                        startActivityForResult(intent, 10012);
                    }
                });
            }
        } else {
            updateAPK(downloadUrl);//8.0以下无需安装未知来源应用权限
        }
    }

    /**
     * 初始化提示对话框
     */
    private void initDialog() {
        // Nothing happens for a user who is logged out or has no stored cars, so no update check
        // and no permission prompts.
        if (!SessionManager.getInstance().isLogin()) return;
        List<UserCar> userCars = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
        if (userCars == null || userCars.size() == 0) {
            return;
        }
        //检查更新
        checkUpdate();
        boolean permission_denied = SPUtils.getInstance().getBoolean("permission_denied", false);
        PermissionCheckUtils permissionCheckUtils = new PermissionCheckUtils(this);
        String[] blePermissions = BLEPermission.getRequiredBlePermissions();
        // The user is asked only while Bluetooth permissions are missing and no earlier refusal
        // was saved. Once permission_denied is stored, this branch is never taken again.
        if (permissionCheckUtils.lacksPermissions(blePermissions) && !permission_denied) {
            // After the rationale has been shown once in this instance, the method returns without
            // reaching the notification request.
            if (blePermissionDialogShown) {
                return;
            }
            blePermissionDialogShown = true;
            MainActivity activity = MainActivity.this;
            dialogHelpUtils.showImageviewDialog("",
                    getString(R.string.ble_permission_rationale),
                    getResources().getString(R.string.cancel),
                    "同意", R.mipmap.ic_launcher,
                    choice -> {
                        if (choice == 1) {
                            requestRuntimePermissions(blePermissions,
                                    () -> {
                                        if (BLEService.getBLEService() == null) {
                                            // The BLE service is bound only if it is not already
                                            // running, then the flow continues to the notification
                                            // permission.
                                            BLEService.bindBLEService(activity);
                                        }
                                        activity.requestNotificationPermissionIfNeeded();
                                    },
                                    () -> {
                                        // Both a denied request and a cancelled dialog save the
                                        // refusal and still go on to the notification request.
                                        SPUtils.getInstance().put("permission_denied", true);
                                        activity.requestNotificationPermissionIfNeeded();
                                    });
                        } else {
                            SPUtils.getInstance().put("permission_denied", true);
                            activity.requestNotificationPermissionIfNeeded();
                        }
                    });
            return;
        }
        requestNotificationPermissionIfNeeded();
    }

    private void requestNotificationPermissionIfNeeded() {
        // The helper decides whether POST_NOTIFICATIONS needs a runtime request. The request is
        // made only when it is needed and missing, with no grant or denial handlers.
        if (!RuntimePermissionHelper.needsPostNotificationsPermission()) {
            return;
        }
        PermissionCheckUtils permissionCheckUtils = new PermissionCheckUtils(this);
        String permission = Manifest.permission.POST_NOTIFICATIONS;
        if (!permissionCheckUtils.lacksPermission(permission)) {
            return;
        }
        requestRuntimePermissions(new String[]{permission}, null, null);
    }

    private void checkUpdate() {
        VersionApi.getNewVersion(new AHttpCallBack() {
            @Override
            public void onSuccess(String info, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // optString returns an empty string when the key is absent, so a response
                    // without it shows no dialog.
                    String newAppVersion = jsonObject.optString("newAppVersion");
                    if (!TextUtils.isEmpty(newAppVersion)) {
                        // The field is a JSON string that is decoded a second time into
                        // VersionList.
                        VersionList versionList = GsonUtils.decodeJSON(newAppVersion, VersionList.class);
                        //有更新
                        if (versionList != null && !AppVersionActivity.isNewVersion(versionList.getName())) {
                            downloadUrl = versionList.getDownload_url();
                            dialogHelpUtils.showTipDialog("版本更新", "检测到有新版本，是否更新？", "暂不", "更新", false, choice -> {
                                if (choice == 1) {
                                    checkIsAndroidO();
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged. No dialog is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg, String cause) {

            }

            @Override
            public void onStart() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        if (null != locationUtil) {
            locationUtil.release();
            locationUtil = null;
        }

        // Cancels any pending request tagged "getNewVersion".
        HttpRequestProxy.getInstance().cancel("getNewVersion");
        MyApplication.mainActivity = null;
        MyApplication.getInstance().unRegisterLifeCallBack();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Unregistration mirrors initView. The network callback is unregistered only if one was
        // requested, and super.onDestroy runs last.
        BLEService.unBindBLEService(this, false);

        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            networkCallback = null;
        }

        super.onDestroy();
    }

    /**
     * 更新GPRS信号量
     */
    private void updateCarGPRSSignal(int gprs_signal) {
        // Does nothing unless a user is logged in and a current device MAC exists.
        if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            // A signal of -100 or lower loads the stored machine state for this user and MAC, or
            // the default state, writes the signal into it, saves it and posts
            // "signal_car_status". For example, -101 followed by -99 stores -101 and then makes
            // one status request. Further -99 events do nothing until the network is lost again.
            if (gprs_signal <= -100) {
                hasNetWork = false;
                MachineState localMachineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                if (localMachineState == null) {
                    localMachineState = MachineState.getDefaultState();
                    if (localMachineState == null) {
                        return;
                    }
                }
                localMachineState.setGprs_signal(gprs_signal);
                DaoUtils.getInstance().getMachineStateDao().insert(localMachineState);
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            } else if (!hasNetWork) {
                CarStateUtils.getCarCurrentStatus(SessionManager.getInstance().getLatestDeviceMac());
                hasNetWork = true;
            }
        }
    }

}
