/*
 * Keeps one process-wide session: the logged-in user, the current BLE device, its connection
 * state, the user's cars and device permissions, and short-lived control flags. The constructor
 * restores the device list and last device from the database, and setState(String) turns
 * connection broadcast actions into a BLEDeviceState. getLatestDeviceMac gates on setInitComplete,
 * a known device and, when logged in, a valid permission; several preference keys are built from
 * its result. Control flags are reset to -1 by delayed Handler messages. Logging out wipes the
 * database tables and per-device flags, then disconnects the BLE service.
 */
package com.ixvavia.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.R;
import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.DeviceInfo;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserDeviceInfo;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IBLEDeviceDao;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.location.LocationModel;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.TimeZoneUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {
    private static final String TAG = "SessionManager";

    /**
     * Fallback PIN used for both user and admin passwords when a device is first recorded, and by
     * getDevicePIN when no stored device matches the MAC.
     */
    public static final String DEFAULT_USER_PIN = "131670";
    public static final String DEFAULT_ADMIN_PIN = "131670";

    /**
     * Created eagerly when the class loads, so the constructor's database and preference reads run
     * on first access; the DAOs and ApplicationUtils must already be usable then.
     */
    private static SessionManager INSTANCE = new SessionManager();
    /**
     * Cached current device; getConnectDevice refills it from the database's last device when it
     * is null.
     */
    private BLEDevice mBLEDevice;      //当前连接的设备信息
    private UserInfo userInfo;
    /**
     * Stays false until setInitComplete(true); until then getLatestDeviceMac returns null, so
     * isShowRed returns false and the other per-device keys end in "null".
     */
    private boolean initComplete = false;
    private boolean isGeTuiOnline = true;
    private boolean isCheckPassword = false;//是否开启密码校验
    /**
     * Persisted by setGeTuiOnline and restored in the constructor; offlineState measures elapsed
     * time from it.
     */
    private long offlineTime = System.currentTimeMillis(); //离线时间
    private BLEDeviceState state = BLEDeviceState.DISCONNECTED;
    private int battery = -1;  //脱网终端电量
    private long time = 0;   //脱网终端时间
    private int permission = 0x06;
    /**
     * In-memory permission records; updateUserDevices replaces them and clearUserInfo empties
     * them.
     */
    private List<UserDeviceInfo> userDevices = new ArrayList<>();
    /**
     * Snapshot of every stored BLEDevice row, read by getDevicePIN; it changes only when
     * updateDBDevices reloads it.
     */
    private List<BLEDevice> dbDevices = new ArrayList<>();
    private boolean isAutoBond = true; //是否自动绑定
    private boolean isAddMod = false; //是否进入添加模式
    //    是否显示红点
    private boolean isShowRed = false;
    private boolean isPlayTempVoice = false;
    /**
     * Set in the constructor to 0 when a network is available and 1 otherwise; later only
     * setNetStatus changes it.
     */
    private int netStatus = 0;
    private String outSideTemp = "--";
    private List<UserCar> userCars = new ArrayList<>();
    private boolean isBLEControl = false ; //是否是蓝牙控制
    //    当前控制类型  -1：没有控制
    private int controlType = -1;

    private int restartType = -1;

    //   点火类型 -1为关闭
    private int start = -1;
    //   在线怠速器类型 -1为关闭
    private int ragType = -1;

    private OnSucessListener onSucessListener;
    private LocationModel locationModel;

    public boolean isInCall() {
        return isInCall;
    }

    public void setInCall(boolean inCall) {
        isInCall = inCall;
    }

    private boolean isInCall = false;


    /**
     * Resets the timed flags: what 1 clears controlType, 2 clears start and 3 clears ragType. Each
     * setter removes pending messages of its own what before scheduling, so only the latest timer
     * fires. With no Looper argument, the Handler binds to the thread that first loads this class.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setControlType(-1);
                    break;
                case 2:
                    setStart(-1);
                    break;
                case 3:
                    setRagType(-1);
                    break;
            }
        }
    };


    /**
     * Decodes lazily from the "location_model" preference. On malformed JSON it logs the error and
     * returns null, and the field stays null, so the next call tries again.
     */
    public LocationModel getLocationModel() {
        if (locationModel == null) {
            try {
                locationModel = GsonUtils.decodeJSON(SPUtils.getInstance().getString("location_model", ""), LocationModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return locationModel;
    }

    /**
     * Passing null clears only the cached field; the stored preference stays, so the next
     * getLocationModel call reloads the previously saved model.
     */
    public void setLocationModel(LocationModel locationModel) {
        this.locationModel = locationModel;
        if (locationModel != null) {
            try {
                SPUtils.getInstance().put("location_model", GsonUtils.encodeJSON(locationModel));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Upserts the device row: it inserts a new row with the default PINs, or stamps the current
     * time on an existing row. It then makes that row current, remembers the MAC per user and
     * hands it to the BLE service. userInfo must be set, because getPhone is called on it.
     */
    public void setCurrentDevice(String mac, String name) {

        IBLEDeviceDao bleDeviceDao = DaoUtils.getInstance().getBleDeviceDao();
        BLEDevice bleDevice = bleDeviceDao.query(mac);
        if (bleDevice == null) {
            bleDevice = new BLEDevice(mac, name, DEFAULT_USER_PIN, DEFAULT_ADMIN_PIN);
            bleDeviceDao.insert(bleDevice);
        } else {
            bleDevice.setTime(System.currentTimeMillis());
            bleDeviceDao.update(bleDevice);
        }
        mBLEDevice = bleDevice;
        // The key joins a fixed prefix with the user's phone, so each account remembers its own
        // last device.
        SPUtils.getInstance().put("lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), mac);
        if (BLEService.getBLEService() != null) {
            BLEService.getBLEService().setMacAddress(mac);
        }
    }

    /**
     * Performs the same upsert as setCurrentDevice from a system BluetoothDevice, but stores no
     * last-device preference and does not notify BLEService. dbDevices is not reloaded, so a newly
     * inserted row is found by getDevicePIN only through the mBLEDevice check.
     */
    @SuppressLint("MissingPermission")
    public void setConnectDevice(BluetoothDevice device) {
        IBLEDeviceDao bleDeviceDao = DaoUtils.getInstance().getBleDeviceDao();
        BLEDevice bleDevice = bleDeviceDao.query(device.getAddress());
        if (bleDevice == null) {
            bleDevice = new BLEDevice(device.getAddress(), device.getName(), DEFAULT_USER_PIN, DEFAULT_ADMIN_PIN);
            bleDeviceDao.insert(bleDevice);
        } else {
            bleDevice.setTime(System.currentTimeMillis());
            bleDeviceDao.update(bleDevice);
        }
        mBLEDevice = bleDevice;
    }

    public BLEDevice getConnectDevice() {
        if (mBLEDevice == null) {
            mBLEDevice = DaoUtils.getInstance().getBleDeviceDao().queryLastDevice();
        }
        return mBLEDevice;
    }


    /**
     * Steps run in order: load the row snapshot, restore the last device, restore the offline
     * timestamp from the package-named preferences with the current time as default, then derive
     * netStatus.
     */
    private SessionManager() {
        updateDBDevices();
        mBLEDevice = DaoUtils.getInstance().getBleDeviceDao().queryLastDevice();
        Context context = ApplicationUtils.getApp();
        offlineTime = SPUtils.getInstance(context.getPackageName()).getLong("offlineTime", offlineTime);
        //自动绑定默认打开
        isAutoBond = true;
        boolean isNetWorkAvailable = CommonUtils.isNetWorkAvailable(context);
        if (isNetWorkAvailable) {
            netStatus = 0;
        } else {
            netStatus = 1;
        }
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * compare uses >= on the numeric codes, and 14 is the highest code, so only NET_VERSION_OK
     * passes.
     */
    public boolean isVersionOk() {
        return state != null && state.compare(BLEDeviceState.NET_VERSION_OK);
    }

    //是否连接设备
    public boolean isConnected() {
        // DISCOVERED is 12, so this is true for DISCOVERED (12), PASSWORD_OK (13) and
        // NET_VERSION_OK (14). WEAK_RSSI_SIGNAL (8) counts as not connected.
        return state != null && state.compare(SessionManager.BLEDeviceState.DISCOVERED);
    }

    /**
     * Maps each state to a UI label. CONNECTING and CONNECTED share a label, as do PASSWORD_OK and
     * NET_VERSION_OK; null and unmatched states show the disconnected label.
     */
    public String getStateDescribe() {
        if (state == null) {
            return "未连接";
        }
        switch (state) {
            case DISCONNECTING:
                return "断开中";
            case DISCONNECTED:
                return "未连接";
            case CONNECTING:
                return "正在连接";
            case CONNECTED:
                return "正在连接";
            case DISCOVERED:
                return "校验密码中";
            case PASSWORD_OK:
                return "连接成功";
            case WEAK_RSSI_SIGNAL:
                return "信号弱";
            case NET_VERSION_OK:
                return "连接成功";
            default:
                return "未连接";
        }
    }


    /**
     * The preference is keyed per device MAC; the field only supplies the default when nothing is
     * stored under that key.
     */
    public boolean isPlayTempVoice() {
        return SPUtils.getInstance().getBoolean("is_play_tem_voice" + getLatestDeviceMac(), isPlayTempVoice);
    }

    public void setPlayTempVoice(boolean playTempVoice) {
        isPlayTempVoice = playTempVoice;
        SPUtils.getInstance().put("is_play_tem_voice" + getLatestDeviceMac(), isPlayTempVoice);
    }

    /**
     * Without a current MAC it returns false rather than reading a key built from null.
     */
    public boolean isShowRed() {
        if (TextUtils.isEmpty(getLatestDeviceMac())) {
            return false;
        }
        return SPUtils.getInstance().getBoolean("is_show_red" + getLatestDeviceMac(), isShowRed);
    }

    /**
     * Clearing the flag also posts a "disable_red_dot" event so subscribers can hide the dot;
     * setting it posts nothing.
     */
    public void setShowRed(boolean isShowRed) {
        this.isShowRed = isShowRed;
        SPUtils.getInstance().put("is_show_red" + getLatestDeviceMac(), this.isShowRed);
        if (!this.isShowRed) {
            EventBus.getDefault().post(new MessageEvent("", "disable_red_dot"));
        }
    }

    public String getOutSideTemp() {
        return outSideTemp;
    }

    public void setOutSideTemp(String outSideTemp) {
        this.outSideTemp = outSideTemp;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * On button 1 it turns off test mode, replaces the machine-state row with id -1 by a default
     * one, and starts activityClass in a new task that clears the back stack.
     */
    public void showLoginDialog(final Activity activity, final Class activityClass) {
        new DialogHelpUtils(activity).showTipDialog(null, activity.getString(R.string.login_plz), activity.getString(R.string.cancel), activity.getString(R.string.complete), true, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int button) {
                if (button == 1) {
                    SPUtils.getInstance().put("test_model", false);
                    DaoUtils.getInstance().getMachineStateDao().delete(Long.valueOf(-1L));
                    MachineState state = MachineState.getDefaultState();
                    DaoUtils.getInstance().getMachineStateDao().insert(state);
                    Intent intent = new Intent(activity, activityClass);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds "Password" plus the user PIN. It searches the database snapshot first, then the
     * cached current device, then falls back to the default; for example, an unknown MAC yields
     * "Password" + DEFAULT_USER_PIN. An empty or null MAC yields "".
     */
    public String getDevicePIN(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        for (BLEDevice bleDevice : dbDevices) {
            if (mac.equals(bleDevice.getMac())) {
                return "Password" + bleDevice.getUserPwd();
            }
        }
        if (mBLEDevice != null && (mBLEDevice.getMac().equals(mac))) {
            return "Password" + mBLEDevice.getUserPwd();
        }
        return "Password" + DEFAULT_USER_PIN;
    }


    /**
     * Comparisons use the numeric codes, not declaration order. WEAK_RSSI_SIGNAL is declared last
     * but has code 8, which is lower than every connecting state.
     */
    public enum BLEDeviceState {
        DISCONNECTING(1), //断开中
        DISCONNECTED(2),  //连接失败，或者连接断开,或者没有手机没开启蓝牙/
        CONNECTING(10),  //连接中
        CONNECTED(11),  //连接成功
        DISCOVERED(12),
        PASSWORD_OK(13),  //密码验证成功
        NET_VERSION_OK(14),  //联网版本确认
        WEAK_RSSI_SIGNAL(8); //信号弱

        private int state;

        BLEDeviceState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        //获取当前状态是否大于某个状态
        public boolean compare(BLEDeviceState state) {
            // For example, CONNECTED(11).compare(DISCOVERED) is 11 >= 12, which is false.
            return this.state >= state.state;
        }

        //获取当前状态是否小于某个状态
        public boolean lowCompqre(BLEDeviceState state) {
            return this.state <= state.state;
        }
    }

    public BLEDeviceState getState() {
        return state;
    }


    public void setState(BLEDeviceState s) {
        state = s;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public List<UserCar> getUserCars() {
        return userCars;
    }

    /**
     * Actions are matched exactly; null or any unlisted action falls through to DISCONNECTED.
     */
    public void setState(String action) {
        BLEDeviceState state = BLEDeviceState.DISCONNECTED;
        if (action != null) {
            if (action.equals("ACTION_BC_GATT_CONNECTED")) {
                state = BLEDeviceState.CONNECTED;
            } else if (action.equals("ACTION_BC_GATT_CONNECTING")) {
                state = BLEDeviceState.CONNECTING;
            } else if (action.equals("ACTION_BC_GATT_DISCONNECTED")) {
                state = BLEDeviceState.DISCONNECTED;
            } else if (action.equals("ACTION_BC_GATT_DISCONNECTING")) {
                state = BLEDeviceState.DISCONNECTING;
            } else if (action.equals("ACTION_BC_GATT_SERVICES_DISCOVERED")) {
                state = BLEDeviceState.DISCOVERED;
            } else if (action.equals("ACTION_BC_GATT_PASSWORD_OK")) {
                state = BLEDeviceState.PASSWORD_OK;
            } else if (action.equals("ACTION_BC_GATT_RSSI")) {
                state = BLEDeviceState.WEAK_RSSI_SIGNAL;
            } else if (action.equals("ACTION_BC_GATT_NET_VERSION_OK")) {
                state = BLEDeviceState.NET_VERSION_OK;
            }
        }
        setState(state);
    }

    /**
     * null becomes an empty list, so the field is never null for getUserCars or addUserCar. A
     * non-null list is kept by reference.
     */
    public void setUserCars(List<UserCar> userCars) {
        if (userCars == null) {
            userCars = new ArrayList<>();
        }
        this.userCars = userCars;
    }

    /**
     * Adds the car to the in-memory list and inserts a database row; null is ignored.
     */
    public void addUserCar(UserCar userCar) {
        if (userCar != null) {
            userCars.add(userCar);
            DaoUtils.getInstance().getUserCarDao().insert(userCar);
        }
    }

    /**
     * Removes every car row from the database, not only this user's, and empties the list.
     */
    public void removeUserCar() {
        DaoUtils.getInstance().getUserCarDao().deleteAll();
        userCars.clear();
    }

    public boolean isAutoBond() {
        return isAutoBond;
    }

    /**
     * Enabling starts automatic reconnect and disabling disconnects. The service result is used
     * without a null check, so BLEService must be running.
     */
    public void setAutoBond(boolean autoBond) {
        isAutoBond = autoBond;
        if (isAutoBond) {
            BLEService.getBLEService().startAutoReconnect();
        } else {
            BLEService.getBLEService().disconnectBLEDevice(false);
        }
    }

    public void addUserDevice(UserDeviceInfo userDeviceInfo) {
        if (userDeviceInfo != null) {
            userDevices.add(userDeviceInfo);
            DaoUtils.getInstance().getUserDeviceInfoDao().insert(userDeviceInfo);
        }
    }

    /**
     * Scans from the end, so a later entry for the same MAC wins. Permission 2 is returned as is;
     * permission 3 is returned only while its end time is in the future; any other permission
     * gives null. For example, permission 3 with an end time an hour ago gives null.
     */
    public UserCar getUserDeviceInfo(String mac) {
        if (mac == null || userInfo == null || userCars == null) {
            return null;
        }
        for (int i = userCars.size() - 1; i >= 0; i--) {
            UserCar userDeviceInfo = userCars.get(i);
            if (mac.equals(userDeviceInfo.getMac())) {
                if (userDeviceInfo.getPermission() == 3) {
                    long l = System.currentTimeMillis();
                    if (TimeZoneUtils.GMT2Date(userDeviceInfo.getEndTime()) < l) {
                        return null;
                    }
                    return userDeviceInfo;
                } else if (userDeviceInfo.getPermission() == 2) {
                    return userDeviceInfo;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the contents but keeps the same list instance; null leaves the list empty.
     */
    public void updateUserDevices(List<UserDeviceInfo> userDeviceInfos) {
        userDevices.clear();
        if (userDeviceInfos != null) {
            userDevices.addAll(userDeviceInfos);
        }
    }

    /**
     * Reads through the GreenDao session directly rather than the DaoUtils wrapper that the other
     * methods use.
     */
    public void updateDBDevices() {
        dbDevices.clear();
        List<BLEDevice> devices = GreenDaoUtils.getDaoSession().getBLEDeviceDao().loadAll();
        if (devices != null) {
            dbDevices.addAll(devices);
        }
    }


    /**
     * Copies server-side device data into a new row; it always inserts and never checks for an
     * existing row with that MAC.
     */
    private void addBleDevice(DeviceInfo deviceInfo) {
        BLEDevice bleDevice = new BLEDevice();
        bleDevice.setMac(deviceInfo.getMac());
        bleDevice.setName(deviceInfo.getName());
        bleDevice.setAdminPwd(deviceInfo.getAdminPwd());
        bleDevice.setMachineId((long) deviceInfo.getId());
        bleDevice.setUserPwd(deviceInfo.getUserPwd());
        DaoUtils.getInstance().getBleDeviceDao().insert(bleDevice);
    }

    public boolean isCheckPassword() {
        return isCheckPassword;
    }

    public void setCheckPassword(boolean checkPassword) {
        isCheckPassword = checkPassword;
    }

    /**
     * Returns 0 while online. When offline it compares now minus offlineTime: up to 600000 ms
     * gives -1, up to 86400000 ms gives -2, beyond that -3. For example, 30 minutes offline is
     * 1800000 ms, which gives -2.
     */
    public int offlineState() {
        if (isGeTuiOnline) {
            return 0;
        } else if (!isGeTuiOnline) {
            long delta = System.currentTimeMillis() - offlineTime;
            if (delta <= 10 * 60 * 1000) {  //10分钟以内
                return -1;
            } else if (delta <= 24 * 60 * 60 * 1000) {  //10分钟~24小时
                return -2;
            } else { //超过24小时
                return -3;
            }
        }
        return -3;
    }

    public boolean isGeTuiOnline() {
        return isGeTuiOnline;
    }

    /**
     * Only the switch to offline stamps and persists the time; going back online keeps the old
     * stamp.
     */
    public void setGeTuiOnline(boolean geTuiOnline) {
        isGeTuiOnline = geTuiOnline;
        if (!geTuiOnline) {
            offlineTime = System.currentTimeMillis();
            SPUtils.getInstance().put("offlineTime", offlineTime);
        }
    }

    /**
     * Trusts the in-memory user first. Otherwise it loads the user whose id is stored under
     * "login_user_id" (-1 means none) and replaces userInfo with the result, even when that result
     * is null.
     */
    public boolean isLogin() {
        if (userInfo != null && userInfo.getIsLogout() == 0) {
            return true;
        }
        long userInfoId = SPUtils.getInstance().getLong("login_user_id", -1L);
        if (userInfoId == -1L) {
            return false;
        }
        UserInfo info = DaoUtils.getInstance().getUserInfoDao().query(userInfoId);
        setUserInfo(info);
        if (info == null) {
            return false;
        }

        return info.getIsLogout() == 0;
    }

    /**
     * Returns exactly what isLogin returns.
     */
    public boolean isNetworkVersion() {
        new StringBuilder().append(">>>>>UserInfo: ").append(userInfo).append(", isGeTuiOnline: ")
                .append(isGeTuiOnline());
        return isLogin();
    }

    /**
     * VIP means logged in, with a car record for the current MAC whose overdue time is not yet
     * past; an empty overdue time gives false.
     */
    public boolean isVip() {
        if (isLogin()) {
            String mac = getLatestDeviceMac();
            UserCar userCarInfo = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(mac);
            if (userCarInfo != null) {
                if (!TextUtils.isEmpty(userCarInfo.getOverdueTime())) {
                    long current = System.currentTimeMillis();
                    long delta = TimeZoneUtils.GMT2Date(userCarInfo.getOverdueTime());
                    return current <= delta;
                }
            }
        }
        return false;
    }

    /**
     * When logged in, it returns null unless getUserDeviceInfo grants access. For time-limited
     * permission 3 it also passes the end time to BLEService as the connection limit.
     */
    public String getLatestDeviceMac() {
        if (!initComplete || mBLEDevice == null) {
            return null;
        }
        String mac = mBLEDevice.getMac();
        if (isLogin()) {
            UserCar userDeviceInfo = getUserDeviceInfo(mac);
            if (userDeviceInfo == null) {
                return null;
            } else if (userDeviceInfo.getPermission() == 3 && BLEService.getBLEService() != null) {
                BLEService.getBLEService().setConnectLimitTime(TimeZoneUtils.GMT2Date(userDeviceInfo.getEndTime()));
            }
        }
        return mac;
    }

    //判断是管理标识
    public boolean isAdmin(String devicetag) {
        if (TextUtils.isEmpty(devicetag)) {
            return false;
        }
        UserCar userCarInfo = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(devicetag);
        if (userCarInfo == null) {
            return false;
        }
        if (userCarInfo != null && userCarInfo.getPermission() <= 2) {
            return true;
        }
        return false;
    }

    /**
     * Same check against the current device; queryUserCarInfo receives null when there is no
     * current MAC.
     */
    public boolean isAdmin() {
        String mac = getLatestDeviceMac();
        UserCar userCarInfo = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(mac);
        if (userCarInfo == null) {
            return false;
        }
        if (userCarInfo != null && userCarInfo.getPermission() <= 2) {
            return true;
        }
        return false;
    }

    public boolean isAddMod() {
        return isAddMod;
    }

    public void setAddMod(boolean addMod) {
        isAddMod = addMod;
    }

    public int getStart() {
        return start;
    }

    /**
     * Any value other than -1 is cleared back to -1 after 8 seconds unless it is set again first.
     */
    public void setStart(int start) {
        myHandler.removeMessages(2);
        this.start = start;
        if (start != -1) {
            myHandler.sendEmptyMessageDelayed(2, 8000);
        }
    }

    public int getRagType() {
        return ragType;
    }

    /**
     * Any value other than -1 is cleared back to -1 after 30 seconds unless it is set again first.
     */
    public void setRagType(int ragType) {
        myHandler.removeMessages(3);
        this.ragType = ragType;
        if (ragType != -1) {
            myHandler.sendEmptyMessageDelayed(3, 30 * 1000L);
        }
    }

    public boolean isBLEControl() {
        return isBLEControl;
    }

    public void setBLEControl(boolean BLEControl) {
        isBLEControl = BLEControl;
    }

    public int getControlType() {
        return controlType;
    }

    /**
     * A new value resets after 60 seconds for 0x02 and after 30 seconds otherwise. When the
     * isPlayTempVoice field is true, no timer is set and the value stays until replaced. The check
     * reads the field, not the per-device preference.
     */
    public void setControlType(int controlType) {
        myHandler.removeMessages(1);
        this.controlType = controlType;
        if (controlType != -1 && !isPlayTempVoice) {
            if (controlType == 0x02) {
                myHandler.sendEmptyMessageDelayed(1, 1 * 60 * 1000L);
            } else {
                myHandler.sendEmptyMessageDelayed(1, 30 * 1000L);
            }
        }
    }

    public void setRestartType(int restartType) {
        this.restartType = restartType;
    }

    public int getRestartType() {
        return restartType;
    }

    /**
     * Runs later on the handler thread. It sets controlType only when there is a current MAC, a
     * logged-in user, a stored machine state and no active control. 0x04 needs car_lock "0", 0x05
     * needs car_lock "1", and either value resets after 60 seconds.
     */
    public void setLockControlType(int controlType) {
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.this.userInfo.getId(), getLatestDeviceMac());
                if (machineState == null) {
                    return;
                }
                if (SessionManager.this.controlType != -1) {
                    return;
                }
                if (controlType == 0x04 && "0".equals(machineState.getCar_lock())) {
                    myHandler.removeMessages(1);
                    SessionManager.this.controlType = controlType;
                    myHandler.sendEmptyMessageDelayed(1, 1 * 60 * 1000L);
                } else if (controlType == 0x05 && "1".equals(machineState.getCar_lock())) {
                    myHandler.removeMessages(1);
                    SessionManager.this.controlType = controlType;
                    myHandler.sendEmptyMessageDelayed(1, 1 * 60 * 1000L);
                }
            }
        });
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    /**
     * Clears the session first; the target activity is started in a fresh task only when it is not
     * already the top activity.
     */
    public void removeLoginInfo(final Context context, final Class activityClass) {
        clearUserInfo();
        if (ApplicationUtils.getTopActivityOrApp().getClass().equals(activityClass)) {
            return;
        }
        Intent intent = new Intent(context.getApplicationContext(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

    }

    /**
     * Marks the user as logged out and writes the record with insert, then wipes every listed
     * table and resets the stored flags and lists. It cancels the notification ids recorded in
     * GeTuiUtils and shuts down BLE. Failures in the database block are only logged, and the
     * remaining steps still run.
     */
    public void clearUserInfo() {
        if (userInfo != null) {
            try {
                userInfo.setIsLogout(1);
                DaoUtils.getInstance().getUserInfoDao().insert(userInfo);
                DaoUtils.getInstance().getUserCarDao().deleteAll();
                DaoUtils.getInstance().getBleDeviceDao().deleteAll();
                DaoUtils.getInstance().getCarSettingDao().deleteAll();
                DaoUtils.getInstance().getMachineStateDao().deleteAll();
                DaoUtils.getInstance().getUserDeviceInfoDao().deleteAll();
                DaoUtils.getInstance().getCarInfoDao().deleteAll();
                DaoUtils.getInstance().getWatchDao().deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Setting -1 here makes isLogin false, because the user is already marked logged out. The
        // following flag resets then get the cached device MAC from getLatestDeviceMac without a
        // permission check, so they clear that device's keys.
        SPUtils.getInstance().put("login_user_id", -1L);
        setShowRed(false);
        setPlayTempVoice(false);
        userDevices.clear();
        userCars.clear();
        BLEService bleService = BLEService.getBLEService();
        NotificationManager manager = (NotificationManager) ApplicationUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < GeTuiUtils.notifyId.size(); i++) {
            manager.cancel(GeTuiUtils.notifyId.get(i));
        }
        GeTuiUtils.notifyId.clear();
        if (bleService != null) {
            bleService.disconnectBLEDevice(false);
            bleService.stopAutoReconnect();
            bleService.closeBLEGatt();
        }
    }

    /**
     * On confirm it sends the server logout with a null callback and clears local state at once,
     * without waiting for the reply.
     */
    public void logout(final Context context, final Class activityClass) {
        new DialogHelpUtils(context).showTipDialog(context.getString(R.string.logout),
                context.getString(R.string.logout_confirm), context.getString(R.string.cancel),
                context.getString(R.string.sure), true, new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int button) {
                        if (button == 1) {
                            UserApi.logout(null);
                            removeLoginInfo(context, activityClass);
                        }
                    }
                });
    }

    /**
     * On button 1 it opens activityClass for a result under requestCode; cancel does nothing.
     */
    public void noMemberTips(final Activity activity, String title, final Class activityClass, final int requestCode) {
        new DialogHelpUtils(activity).showTipDialog("会员提醒", title, "取消", "去充值", true,
                new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int button) {
                        if (button == 1) {
                            Intent intent = new Intent(activity, activityClass);
                            activity.startActivityForResult(intent, requestCode);
                        }
                    }
                });
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public void setInitComplete(boolean initComplete) {
        this.initComplete = initComplete;
    }

    public interface OnSucessListener {

        public void onResultServer(int result);
    }

    public void setOnSucessListener(OnSucessListener onSucessListener) {
        this.onSucessListener = onSucessListener;
    }


    /**
     * Runs only when logged in. On success it parses the "PermissionDetail" array. A JSON error
     * leaves an empty list, which still clears the local records, while a null decode result
     * returns early and keeps them. Each entry is linked to the user, mirrored as a BLEDevice row
     * and stored; then auto-bond connects to the last entry's MAC. Failure is ignored.
     */
    public void updateUserDevices() {
        if (isLogin()) {
            com.ixvavia.base.api.UserApi userapi = new com.ixvavia.base.api.UserApi();
            userapi.getMyPermissionDetail(String.valueOf(userInfo.getId()), userInfo.getToken(), new AHttpCallBack() {

                @Override
                public void onSuccess(String t, String s) {
                    List<UserDeviceInfo> deviceInfos = new ArrayList<>();
                    try {
                        Type listType = new TypeToken<List<UserDeviceInfo>>() {
                        }.getType();
                        JSONObject jsonObject = new JSONObject(t);
                        String extList = jsonObject.getString("PermissionDetail");
                        deviceInfos = (List<UserDeviceInfo>) GsonUtils.decodeJSON(extList, listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (deviceInfos == null) {
                        return;
                    }
                    userDevices.clear();
                    DaoUtils.getInstance().getUserDeviceInfoDao().delete(userInfo.getId());
                    for (UserDeviceInfo deviceInfo : deviceInfos) {
                        deviceInfo.setUserInfo(userInfo);
                        deviceInfo.setUid(userInfo.getId());
                        // Each call inserts a fresh row, and dbDevices is not reloaded here, so
                        // getDevicePIN sees these rows only after updateDBDevices.
                        addBleDevice(deviceInfo.getDeviceInfo());
                        DaoUtils.getInstance().getUserDeviceInfoDao().insert(deviceInfo);
                    }
                    if (deviceInfos.size() > 0) {
                        userDevices.addAll(deviceInfos);
                        if (isAutoBond() && BLEService.getBLEService() != null) {
                            BLEService.getBLEService().connectBLEDevice(deviceInfos.get((deviceInfos.size() - 1)).getDeviceInfo().getMac());
                        }
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFail(int code, String msg, String error) {

                }
            });
        }

    }


}
