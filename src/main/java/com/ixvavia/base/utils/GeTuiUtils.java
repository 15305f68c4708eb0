/*
 * Turns push-service messages into app behaviour: a single process-wide instance initializes the
 * push SDK, keeps the notification icons, app name and the two classes opened by notification
 * taps, and maps each incoming JSON payload to Android notifications, EventBus events, stored
 * state, dialogs and voice prompts. parseMsg is the entry point: it logs the raw text, reads
 * "Action" and dispatches; some branches hand on to parseWarn, parseCarFail or the status parsers,
 * and carParmState reloads the car list through getUserCar. initGeTui must have run, directly or
 * through getInstance, before any notification is built, because the builders read the fields it
 * sets. The three create*Notification methods share one channel, created on demand, and one rising
 * id counter whose values are recorded in notifyId.
 */
package com.ixvavia.base.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.igexin.sdk.PushManager;
import com.ixvavia.base.bean.FailedEvent;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.OperationEvent;
import com.ixvavia.base.bean.UpgradeDevice;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.ble.NotificationChannelFactory;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.FileUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.TimeZoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class GeTuiUtils {
    /**
     * Id for the next posted notification, shared by all three notification methods; it starts at
     * 2 and moves up by one after each post, so a new notification does not replace an earlier one
     * with the same id.
     */
    private int notificationId = 2;
    private int count = 0;
    /**
     * Small-icon resource id, set once through initGeTui; the logout and message notifications
     * also decode it as their large icon on the one manufacturer checked for.
     */
    private @DrawableRes
    int smallIconId;

    /**
     * Large-icon resource id, decoded only by createNotification and only on the manufacturer
     * checked there.
     */
    private @DrawableRes
    int bigIconId;

    /**
     * Used as the title of every notification posted from the parse paths.
     */
    private String appName;

    /**
     * Target class of taps on notifications from createNotification and createMsgNotification.
     */
    private Class mainClass;
    /**
     * Target class of a tap on the notification from createLogoutNotification.
     */
    private Class loginClass;

    /**
     * 消息log
     */
    public static final String PUSH_LOG_FILENAME = "black_cat_push.log";
    private static final String TAG = "GeTuiUtils";
    /**
     * 25 * 1000 ms = 25 seconds: isOverdue drops time-stamped messages older than this.
     */
    private static final int gapTime = 25 * 1000;
    /**
     * 保证整个进程中只有一份个推
     */
    private static GeTuiUtils mInstance;

    /**
     * Only initGeTui calls this, inside its lock. The SDK gets the application context rather than
     * whatever Context the caller passed, and preInit is called before initialize, in that order.
     */
    private GeTuiUtils(Context context) {
        context = context.getApplicationContext();
        PushManager.getInstance().preInit(context);
        PushManager.getInstance().initialize(context);
    }

    /**
     * On API 26 and up, notifications posted to a channel id need that channel to exist; each
     * notification method calls this first, and it creates the high-importance channel, with
     * vibration and lights off, only when the channel is absent. Below API 26 nothing happens and
     * NotificationCompat ignores the channel id.
     */
    private void createChannel() {
        NotificationManager mNM = (NotificationManager) ApplicationUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNM.getNotificationChannel("BLE_SERVICE_CHANNEL_2") == null) {
            NotificationChannel name = NotificationChannelFactory.createNotificationChannel("BLE_SERVICE_CHANNEL_2", "APP消息", NotificationManager.IMPORTANCE_HIGH);
            name.setDescription("APP_MESSAGE");
            name.enableVibration(false);
            name.enableLights(false);
            mNM.createNotificationChannel(name);
        }
    }

    /**
     * When no instance exists, builds one through initGeTui with resource ids looked up by name,
     * passing the same icon id for small and large icons and the same class as both main and login
     * target. initGeTui checks null again under the lock, so callers that race here still create
     * only one instance.
     */
    public static GeTuiUtils getInstance() {
        if (null == mInstance) {
            synchronized (GeTuiUtils.class) {
                Context context = ApplicationUtils.getApp();
                try {
                    // The icons and app name are looked up by resource name in package
                    // "com.fenlatra.car". If Class.forName throws, initGeTui is never called and this
                    // method returns null.
                    initGeTui(context, context.getResources().getIdentifier("ic_launcher", "mipmap", "com.fenlatra.car"), context.getResources().getIdentifier("ic_launcher", "mipmap", "com.fenlatra.car"), context.getResources().getString(context.getResources().getIdentifier("app_name", "string", "com.fenlatra.car")), Class.forName("MainActivity"), Class.forName("MainActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reading mInstance under the same lock that initGeTui holds while it assigns and
        // configures the instance means the caller sees the fields set there.
        synchronized (GeTuiUtils.class) {
            return mInstance;
        }
    }

    /**
     * Does nothing unless a user is logged in. On success it replaces the session's car list with
     * the server's, reselects the last connected car as current when no connection is live, may
     * start a BLE scan for it, and then posts "car_change". onStart and onFail are empty, so a
     * failed request leaves the session untouched and posts no event.
     */
    private void getUserCar() {
        if (SessionManager.getInstance().isLogin()) {
            CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {

                @Override
                public void onSuccess(String t, String url) {
                    UserCarBean userCarBean = GsonUtils.decodeJSON(t, UserCarBean.class);
                    // Cars are removed before the response is checked, so a body that decodes to
                    // null or to an empty cars list leaves the session with no cars added.
                    SessionManager.getInstance().removeUserCar();
                    if (userCarBean != null && userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                        List<UserCarBean.CarsBean> userCars = userCarBean.getCars();
                        for (int i = 0; i < userCars.size(); i++) {
                            UserCar mUserCar = UserCar.copyFromUserCarBean(userCars.get(i));
                            SessionManager.getInstance().addUserCar(mUserCar);
                        }
                    }

                    // A live connection keeps its current device; reselection happens only while
                    // disconnected.
                    if (!SessionManager.getInstance().isConnected()) {
                        UserCar mLastCar = CommonUtils.getLastConnectUserCar(SessionManager.getInstance().getUserCars(), SessionManager.getInstance().getLatestDeviceMac());
                        if (mLastCar != null) {
                            SessionManager.getInstance().setCurrentDevice(mLastCar.getMac(), mLastCar.getName());

                            // A scan starts only when Bluetooth is on, auto-bond is enabled and
                            // the BLE service is running; otherwise the car is only made current.
                            if (SystemStatusCheckUtils.isBleOn() && SessionManager.getInstance().isAutoBond() && BLEService.getBLEService() != null) {
                                BLEService.getBLEService().startScanWithMac();
                            }
                        }
                    }

                    // Posted on every success, including an empty car list or no reselection.
                    EventBus.getDefault().post(new MessageEvent(null, "car_change"));
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFail(int errCode, String errMsg, String url) {

                }
            });

        }
    }

    /**
     * The first call wins: once mInstance is set, both null checks fail and later calls are
     * ignored with their arguments. The outer check skips the lock after setup, and all setters
     * run while the lock is still held.
     */
    public static void initGeTui(Context context, @DrawableRes int smallId, @DrawableRes int bigId, String appName, Class mainClazz, Class loginClazz) {
        if (null == mInstance) {
            synchronized (GeTuiUtils.class) {
                if (null == mInstance) {
                    mInstance = new GeTuiUtils(context);
                    mInstance.setBigIconId(bigId);
                    mInstance.setSmallIconId(smallId);
                    mInstance.setAppName(appName);
                    mInstance.setMainClass(mainClazz);
                    mInstance.setLoginClass(loginClazz);
                }
            }
        }
    }

    /**
     * StartTime is converted to epoch ms by TimeZoneUtils.Date2ms and compared with now. Example:
     * a message stamped 30 s ago gives 30000 > 25000, so it is overdue and the caller drops it;
     * one exactly 25000 ms old is still accepted.
     */
    private boolean isOverdue(String startTime) {
        long starttime = TimeZoneUtils.Date2ms(startTime);
        long currentTime = System.currentTimeMillis();
        return currentTime - starttime > gapTime;
    }

    /**
     * optString yields "" for a missing "Data" key, so an absent or empty payload returns before a
     * parser is created; otherwise the string goes to a fresh ParseNetAirStatusUtils.
     */
    private void parseAirStatusWithByte(JSONObject json) {
        String msg = json.optString("Data");
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ParseNetAirStatusUtils mAirStatus = new ParseNetAirStatusUtils();
        mAirStatus.parseAirStatus(msg);

    }

    /**
     * Reached only from the "carStateFail" branch and only for the latest device's Mac. Stale
     * messages and those arriving while isVersionOk is true are dropped; the rest post a
     * "warn_tips" MessageEvent and a FailedEvent, then branch on the code.
     */
    private void parseCarFail(JSONObject json) {

        if (isOverdue(json.optString("StartTime"))) {
            return;
        }
        if (SessionManager.getInstance().isVersionOk()) {
            return;
        }
        String PushAction = json.optString("PushAction");
        String mac = json.optString("Mac");
        // replace is case-sensitive and strips every "fail": "fail0c" becomes "0c", while an
        // upper-case "FAIL0C" would pass through unchanged even though the comparisons below
        // ignore case.
        MessageEvent event = new MessageEvent(PushAction.replace("fail", ""), "warn_tips");
        event.setMac(mac);
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new FailedEvent(PushAction.replace("fail", ""), json.optString("Msg")));
        boolean hasAction = !TextUtils.isEmpty(PushAction);
        String msg = json.optString("Msg");
        // This branch does not return, so after the possible background notification fail0c and
        // fail0d still go on to the general failure dialog below.
        if ("fail0c".equalsIgnoreCase(PushAction) || "fail0d".equalsIgnoreCase(PushAction)) {
            if (!(ApplicationUtils.isAppForeground())) {
                if (SessionManager.getInstance().getControlType() != -1) {
                    getInstance().createNotification(appName, json.optString("CarName") + msg);
                }
            }
        } else if ("fail13".equalsIgnoreCase(PushAction)) {
            if (SessionManager.getInstance().getRestartType() == 1) {
                getInstance().createNotification(appName, msg);
                SessionManager.getInstance().setRestartType(2);
                // The dialog is posted to the main looper so it is built on the UI thread whatever
                // thread parseMsg runs on.
                new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Context currentActivity = ApplicationUtils.getTopActivityOrApp();
                        // If the top context is only the Application, no dialog is shown; the
                        // notification above has already been posted.
                        if (currentActivity instanceof Activity) {
                            DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(currentActivity);
                            dialogHelpUtils.showTipDialog("操作成功", msg, "", "", true, null);
                        }
                    }
                });
            }
            return;
        } else if ("fail14".equalsIgnoreCase(PushAction)) {
            SessionManager.getInstance().setShowRed(true);
            MessageEvent messageEvent = new MessageEvent(json.optString("Msg"), "car_warn_tips");
            messageEvent.setMac(mac);
            EventBus.getDefault().post(messageEvent);
            createNotification(appName, json.optString("CarName") + json.optString("Msg"));
            EventBus.getDefault().post(new OperationEvent(PushAction.replace("warn", ""), json.optString("Msg")));
            if (!(ApplicationUtils.isAppForeground())) {
                HintUtils.getInstance().playVoice(32, true);
            }
            return;
        }


        // The failure dialog needs a non-empty PushAction, a control type other than -1 and 3, and
        // a latest device Mac. Setting the control type to -1 right after posting the dialog makes
        // later failures skip this block until the control type is set again.
        if (hasAction && SessionManager.getInstance().getControlType() != -1 && SessionManager.getInstance().getControlType() != 3) {
            if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                return;
            }
            new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Context currentActivity = ApplicationUtils.getTopActivityOrApp();
                    if (currentActivity instanceof Activity) {
                        DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(currentActivity);
                        dialogHelpUtils.showTipDialog("操作失败", msg, "", "", true, null);
                    }
                }
            });
            SessionManager.getInstance().setControlType(-1);
        }
    }

    /**
     * Same guard as the air parser: an empty or missing "Data" returns early; the string otherwise
     * goes to a fresh ParseNetCarStatusUtils built with the application context.
     */
    private void parseCarStatusWithByte(JSONObject json) {
        String msg = json.optString("Data");
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ParseNetCarStatusUtils mCarStatus = new ParseNetCarStatusUtils(ApplicationUtils.getApp());
        mCarStatus.parseCarStatus(msg, true);
    }

    /**
     * Throttles each PushAction to one handling per 20000 ms, except warn88, which is never
     * throttled. Example: warn01 at t=0 is handled, at t=15 s dropped (15000 <= 20000), and at
     * t=21 s handled, since only handled messages update the timestamp. The map key is the raw
     * PushAction, so spellings that differ only in case are throttled apart.
     */
    private void parseWarn(JSONObject json, String msg2) {
        String PushAction = json.optString("PushAction");
        String msg = json.optString("Msg");
        if (!TextUtils.isEmpty(PushAction)) {
            if (!"warn88".equalsIgnoreCase(PushAction)) {
                Long time = lastReceiveWarnTime.get(PushAction);
                if (time != null) {
                    if ((System.currentTimeMillis() - time) <= 20000) {
                        return;
                    }
                }
                lastReceiveWarnTime.put(PushAction, System.currentTimeMillis());
            }
            // The red flag is set for every handled warning; warn19, warn18 and the default case
            // clear it again.
            SessionManager.getInstance().setShowRed(true);
        } else {
            return;
        }
        // Lower-cased so matching ignores case, unlike the throttling key.
        switch (PushAction.toLowerCase()) {
            case "warn29":
                // The key is built from the latest device Mac, not the message's Mac; warn29
                // stores 0 and warn27 stores 1.
                SPUtils.getInstance().put("isBond" + SessionManager.getInstance().getLatestDeviceMac(), 0);
                break;
            case "warn27":
                SPUtils.getInstance().put("isBond" + SessionManager.getInstance().getLatestDeviceMac(), 1);
                break;
            case "warn19":
                // warn19 returns before the common tail, so it posts no "car_warn_tips" event and
                // no notification.
                SessionManager.getInstance().setShowRed(false);
                SPUtils.getInstance().put("car_key_restore", false);
                EventBus.getDefault().post(new OperationEvent(PushAction.replace("warn", ""), msg));
                return;
            case "warn16":
                SPUtils.getInstance().put("car_key_restore", true);
                break;
            case "warn1d":
                if (!(ApplicationUtils.isAppForeground())) {
                    // Each of these voice cases plays its prompt only while the app is in the
                    // background.
                    HintUtils.getInstance().playVoice(15, true);
                }
                break;
            case "warn07":
                // The temp-voice flag is set whether or not the app is in the foreground.
                SessionManager.getInstance().setPlayTempVoice(true);
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(31, true);
                }
                break;
            case "warn05":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(30, true);
                }
                break;
            case "warn15":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(33, true);
                }
                break;
            case "warn08":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(29, true);
                }
                break;
            case "warn01":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(26, true);
                }
                break;
            case "warn02":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(10, true);
                }
                break;
            case "warn03":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(13, true);
                }
                break;
            case "warn04":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(27, true);
                }
                break;
            case "warn18":
                // Looks up state for the logged-in user and the message's Mac, falling back to the
                // default state; if both are null, break skips the voice and leaves the red flag
                // set, but the common tail still runs.
                MachineState mMachineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), json.optString("Mac"));
                if (mMachineState == null) {
                    mMachineState = MachineState.getDefaultState();
                    if (mMachineState == null) {
                        break;
                    }
                }
                // The voice plays when car_work is "1", in the foreground too.
                if ("1".equals(mMachineState.getCar_work())) {
                    HintUtils.getInstance().playVoice(11, true);
                }
                SessionManager.getInstance().setShowRed(false);
                break;
            // warn09, warn06, warn1e and warn0a fall through to one break: red flag kept, no
            // voice, common tail runs.
            case "warn09":

            case "warn06":

            case "warn1e":

            case "warn0a":
                break;
            case "warn88":
                // With control type -1, warn88 returns without notifying; otherwise its voice
                // plays in any app state.
                if (SessionManager.getInstance().getControlType() == -1) {
                    return;
                }
                HintUtils.getInstance().playVoice(28, true);
                break;
            case "warn14":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(32, true);
                }
                break;
            case "warn17":
                if (!(ApplicationUtils.isAppForeground())) {
                    HintUtils.getInstance().playVoice(34, true);
                }
                break;
            default:
                // Unknown codes clear the red flag but still reach the common tail below.
                SessionManager.getInstance().setShowRed(false);
                break;
        }
        // Common tail for every case that breaks: posts "car_warn_tips", a notification of CarName
        // + Msg, and an OperationEvent whose code has "warn" removed, e.g. "warn1d" gives "1d".
        String mac = json.optString("Mac");

        MessageEvent messageEvent = new MessageEvent(json.optString("Msg"), "car_warn_tips");
        messageEvent.setMac(mac);
        EventBus.getDefault().post(messageEvent);
        createNotification(appName, json.optString("CarName") + msg);
        EventBus.getDefault().post(new OperationEvent(PushAction.replace("warn", ""), msg));
    }

    /**
     * PushAction to time of its last handled message in ms; entries are added or overwritten,
     * never removed.
     */
    private Map<String, Long> lastReceiveWarnTime = new HashMap<>();

    /**
     * Static pass-through to the push SDK; needs no instance.
     */
    public static void turnOffPush(Context context) {
        PushManager.getInstance().turnOffPush(context);
    }

    public static void turnOnPush(Context context) {
        PushManager.getInstance().turnOnPush(context);
    }


    /**
     * Tap opens the login class. FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
     * FLAG_ACTIVITY_NEW_TASK, so both are added and the task is cleared before the login screen
     * starts.
     */
    public void createLogoutNotification(String title, String msg) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationUtils.getApp(), "BLE_SERVICE_CHANNEL_2");
        NotificationManager mNM = (NotificationManager) ApplicationUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();
        builder.setContentText(msg);
        builder.setContentTitle(title);
        builder.setSmallIcon(smallIconId);
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            builder.setLargeIcon(BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), smallIconId));
        }
        builder.setAutoCancel(true);
        builder.setTicker(title);
        // -1 is Notification.DEFAULT_ALL, the default sound, vibration and lights; on API 26 and
        // up the channel's settings govern instead.
        builder.setDefaults(-1);
        Intent noteIntent = new Intent(ApplicationUtils.getApp(), loginClass);
        noteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        noteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntentUtils.getActivity(ApplicationUtils.getApp(), 0, noteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        mNM.notify(notificationId, builder.build());
        // The id is recorded, then the counter advances; 1 is skipped, so if the int wraps around
        // through 0 the next id is 2, never 1.
        notifyId.add(notificationId);
        notificationId += 1;
        if (notificationId == 1) {
            notificationId += 1;
        }
    }

    /**
     * Static, so shared by every instance; it gains one entry per posted notification and is never
     * cleared here.
     */
    public static List<Integer> notifyId = new ArrayList<>();

    /**
     * Message notification whose tap delivers msg1 as the "msg" extra. Extras are not part of
     * PendingIntent identity, so the request code is the notification id, which gives each
     * notification its own PendingIntent and keeps FLAG_UPDATE_CURRENT from overwriting an earlier
     * notification's extra.
     */
    public void createMsgNotification(String title, String msg, String msg1) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationUtils.getApp(), "BLE_SERVICE_CHANNEL_2");
        NotificationManager mNM = (NotificationManager) ApplicationUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();

        builder.setContentText(msg);
        builder.setContentTitle(title);
        builder.setSmallIcon(smallIconId);
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            builder.setLargeIcon(BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), smallIconId));
        }
        builder.setAutoCancel(true);
        builder.setTicker(title);
        builder.setDefaults(-1);
        Intent noteIntent = new Intent(ApplicationUtils.getApp(), mainClass);
        // setFlags replaces any flags with NEW_TASK alone; unlike the other two builders, the task
        // is not cleared.
        noteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        noteIntent.putExtra("msg", msg1);
        PendingIntent pi = PendingIntentUtils.getActivity(ApplicationUtils.getApp(), notificationId, noteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        mNM.notify(notificationId, builder.build());
        notifyId.add(notificationId);
        notificationId += 1;
        if (notificationId == 1) {
            notificationId += 1;
        }
    }

    /**
     * General notification used by most parse branches: large icon from bigIconId, tap opens the
     * main class in a cleared task, with request code 0 and no extras.
     */
    public void createNotification(final String title, final String msg) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationUtils.getApp(), "BLE_SERVICE_CHANNEL_2");
        NotificationManager mNM = (NotificationManager) ApplicationUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();
        builder.setContentText(msg);
        builder.setContentTitle(title);
        builder.setSmallIcon(smallIconId);
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            builder.setLargeIcon(BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), bigIconId));
        }
        builder.setAutoCancel(true);
        builder.setTicker(title);
        builder.setDefaults(-1);
        Intent noteIntent = new Intent(ApplicationUtils.getApp(), mainClass);
        noteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        noteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntentUtils.getActivity(ApplicationUtils.getApp(), 0, noteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        mNM.notify(notificationId, builder.build());
        notifyId.add(notificationId);
        notificationId += 1;
        if (notificationId == 1) {
            notificationId += 1;
        }
    }

    public String getAppName() {
        return appName;
    }

    public int getBigIconId() {
        return bigIconId;
    }

    /**
     * A stored id wins; TextUtils.isEmpty treats both a null and an empty stored value as missing,
     * and then the SDK is asked for its client id.
     */
    public String getClientId(Context context) {
        String mClientId = SPUtils.getInstance(context.getPackageName()).getString("ge_tui_push_client_id", null);
        return TextUtils.isEmpty(mClientId) ? PushManager.getInstance().getClientid(context) : mClientId;
    }

    public Class getLoginClass() {
        return loginClass;
    }

    public Class getMainClass() {
        return mainClass;
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    /**
     * Each raw payload is first appended to the push log with a timestamp and the foreground flag.
     * Any exception, including a JSON parse error, is caught below, so a bad payload ends only its
     * own processing.
     */
    public void parseMsg(Context context, String msg) {
        FileUtils.saveDebugInfo(TimeZoneUtils.getDateTimeFromMillisecond(System.currentTimeMillis()) + "====" + msg + ApplicationUtils.isAppForeground() + "\n", PUSH_LOG_FILENAME);
        try {
            JSONObject json = new JSONObject(msg);
            /* 个推统一Action */
            String action = json.optString("Action");

            // Handled before the login check, but only for a logged-in user whose phone matches. A
            // non-empty OldToken that differs from the current token means the message targets
            // another session and is ignored; an empty or matching one broadcasts
            // "action_token_error" limited to this package and posts the logout notice ("your
            // account has logged in elsewhere").
            if ("re-loggin".equals(action)) {
                String phone = json.optString("Phone");
                String token = json.optString("OldToken");
                if (SessionManager.getInstance().isLogin()) {
                    UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                    if (userInfo.getPhone().equals(phone)) {
                        if (!TextUtils.isEmpty(token) && !token.equals(userInfo.getToken())) {
                            return;
                        }
                        Intent intent = new Intent("action_token_error");
                        intent.setPackage(ApplicationUtils.getApp().getPackageName());
                        ApplicationUtils.getApp().sendBroadcast(intent);
                        createLogoutNotification(appName, "您的账号已在别处登录");
                    }
                }
            }

            // optString returns "" for a missing Action, so these ignore-case comparisons cannot
            // hit a null.
            if (action.equalsIgnoreCase("GeTuiPushStateChanged")) {
                return;
            }

            // Every branch below needs a logged-in user.
            if (!SessionManager.getInstance().isLogin()) {
                return;
            }

            if ("agreeLessUser".equalsIgnoreCase(action)) {
                createNotification(appName, json.optString("LessUserName") + "已接受了您的授权");
                EventBus.getDefault().post(new MessageEvent("", "acceptUserPermission"));
            } else if ("autoUnbindMachine".equalsIgnoreCase(action)) {
                EventBus.getDefault().post(new MessageEvent("", "autoUnbindMachine"));
            } else if ("refuseLessUser".equalsIgnoreCase(action)) {
                createNotification(appName, json.optString("LessUserName") + "已拒绝了您的授权");
            } else if (action.equalsIgnoreCase("updateUserPermission")) {
                createNotification(appName, "您的副车主权限已更新为" + TimeZoneUtils.getSpaceTime(json.optLong("Time")));
                /* 副车主权限更新 */
                EventBus.getDefault().post(new MessageEvent("", "updateUserPermission"));
            } else if (action.equalsIgnoreCase("deleteUserPermission")) {
                /* 副车主权限被取消 */
                String mac = json.optString("Mac");
                // A removed device is disconnected, with auto-reconnect stopped, only when it is
                // the latest device; its stored BLE record is deleted in either case. The
                // notification and "delUserPermission" event are posted even when Mac is empty.
                if (!TextUtils.isEmpty(mac)) {
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        BLEService mService = BLEService.getBLEService();
                        if (mService != null) {
                            mService.disconnectBLEDevice(false);
                            mService.stopAutoReconnect();
                        }
                    }
                    DaoUtils.getInstance().getBleDeviceDao().delete(mac);
                }
                createNotification(appName, "您的副车主权限已被车主取消");
                EventBus.getDefault().post(new MessageEvent(mac, "delUserPermission"));
            } else if (action.equalsIgnoreCase("addUserPermission")) {
                // In the foreground the raw payload goes out as an event; in the background it
                // rides the notification's "msg" extra, and "has_auth_push" is stored.
                if (ApplicationUtils.isAppForeground()) {
                    EventBus.getDefault().post(new MessageEvent(msg, "addUserPermission"));
                } else {
                    createMsgNotification(appName, "获得副车主授权，点击查看", msg);
                    SPUtils.getInstance().put("has_auth_push", true);
                }
            } else if ("DeputyOwnerOverdueNow".equalsIgnoreCase(action)) {// 授权过期，等于删除副车主权限
                // Same teardown as deleteUserPermission, followed by an expiry notice and its own
                // event name.
                String mac = json.optString("Mac");
                if (!TextUtils.isEmpty(mac)) {
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        BLEService mService = BLEService.getBLEService();
                        if (mService != null) {
                            mService.disconnectBLEDevice(false);
                            mService.stopAutoReconnect();
                        }
                    }
                    DaoUtils.getInstance().getBleDeviceDao().delete(mac);
                }
                createNotification(appName, "您的副车主权限已过期");
                EventBus.getDefault().post(new MessageEvent(mac, "DeputyOwnerOverdueNow"));
            } else if (action.equalsIgnoreCase("DeputyOwnerOverdueOneHour")) {// 一小时
                // Both advance warnings forward the raw payload under the single event name
                // "warnpush".
                EventBus.getDefault().post(new MessageEvent(msg, "warnpush"));
            } else if (action.equalsIgnoreCase("DeputyOwnerOverdueOneDay")) {// 一天
                EventBus.getDefault().post(new MessageEvent(msg, "warnpush"));
            } else if (action.equalsIgnoreCase("lessUserStart")) {
                if (SessionManager.getInstance().getLatestDeviceMac().equalsIgnoreCase(json.optString("Mac"))) {
                    EventBus.getDefault().post(new MessageEvent(json.optString("Mac"), "lessUserStart"));
                }
            } else if (action.equalsIgnoreCase("lessUserEnd")) {
                if (SessionManager.getInstance().getLatestDeviceMac().equalsIgnoreCase(json.optString("Mac"))) {
                    EventBus.getDefault().post(new MessageEvent(json.optString("Mac"), "lessUserEnd"));
                }
            } else if ("vipOverdue".equalsIgnoreCase(action)) {
                if (SessionManager.getInstance().isLogin()) {
                    UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                    // Marks the membership expired in the stored user record by setting date
                    // status 1 and an empty end time.
                    userInfo.setDateStatus(1);
                    userInfo.setUse_end_time("");
                    DaoUtils.getInstance().getUserInfoDao().insert(userInfo);
                    createNotification(appName, "您的会员已到期，请及时续费");
                }
            } else if ("vipOverdue3day".equalsIgnoreCase(action)) {
                if (SessionManager.getInstance().isLogin()) {
                    createNotification(appName, "您的" + json.optString("CarName") + "会员服务权将于3天后过期。为了不影响使用，请及时充值");
                }
            } else if ("vipOverdue7day".equalsIgnoreCase(action)) {
                if (SessionManager.getInstance().isLogin()) {
                    createNotification(appName, "您的" + json.optString("CarName") + "会员服务权将于7天后过期。为了不影响使用，请及时充值");
                }
            } else if (action.equalsIgnoreCase("outrail")) {
                // Stale messages are dropped. The red flag is set only for the latest device, but
                // the voice and event go out for any car, in the foreground too.
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }
                createNotification(appName, json.optString("CarName") + json.optString("Msg"));
                {
                    String mac = json.optString("Mac");
                    if (!TextUtils.isEmpty(mac)) {
                        if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                            SessionManager.getInstance().setShowRed(true);
                        }

                    }
                }
                HintUtils.getInstance().playVoice(12, true);
                String mac = json.optString("Mac");
                MessageEvent messageEvent = new MessageEvent(json.optString("Msg"), "car_warn_tips");
                messageEvent.setMac(mac);
                EventBus.getDefault().post(messageEvent);
            } else if (action.equals("carWarn")) {//报警
                String PushAction = json.optString("PushAction");
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }

                if (SessionManager.getInstance().isVersionOk()) {
                    return;
                }
                String mac = json.optString("Mac");
                MessageEvent event = new MessageEvent(PushAction.replace("warn", ""), "warn_tips");
                event.setMac(mac);
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new FailedEvent(PushAction.replace("warn", ""), json.optString("Msg")));
                List<UserCar> mCars = SessionManager.getInstance().getUserCars();
                for (UserCar car : mCars) {
                    if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(car.getMac())) {
                        parseWarn(json, msg);
                        return;
                    }
                }
            } else if ("deviceDisconnect".equals(action)) {
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }
                // Only for the latest device: its stored state gets signal -100 and GPS "0" and is
                // saved before the event; with no stored state it returns without an event.
                String mac = json.optString("Mac");
                String controlMac = SessionManager.getInstance().getLatestDeviceMac();
                if (controlMac.equalsIgnoreCase(mac)) {
                    IMachineStateDao mMachineStateDao = DaoUtils.getInstance().getMachineStateDao();
                    MachineState mMachineState = mMachineStateDao.query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                    if (mMachineState == null) return;
                    mMachineState.setGprs_signal(-100);
                    mMachineState.setGps_state("0");
                    DaoUtils.getInstance().getMachineStateDao().insert(mMachineState);
                    EventBus.getDefault().post(new MessageEvent(msg, "signal_car_status"));
                }
            } else if ("deviceConnect".equals(action)) {
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }
                String mac = json.optString("Mac");
                String controlMac = SessionManager.getInstance().getLatestDeviceMac();
                if (controlMac.equalsIgnoreCase(mac)) {
                    // Completes the restart handshake from parseCarFail: type 2 posts "device
                    // restart complete" and resets to -1.
                    if (SessionManager.getInstance().getRestartType() == 2) {
                        createNotification(appName, "设备重启完成");
                        SessionManager.getInstance().setRestartType(-1);
                    }
                    IMachineStateDao mMachineStateDao = DaoUtils.getInstance().getMachineStateDao();
                    MachineState mMachineState = mMachineStateDao.query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                    if (mMachineState == null) return;
                    // Sets the signal on the queried state, then asks CarStateUtils for the
                    // device's current status before posting the event.
                    mMachineState.setGprs_signal(-99);
                    CarStateUtils.getCarCurrentStatus(json.optString("Mac"));
                    EventBus.getDefault().post(new MessageEvent(msg, "signal_car_status"));
                }
            } else if ("carState".equals(action)) {
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }
                // Car and air status branches both drop stale messages and handle only the latest
                // device's Mac.
                String mac= json.optString("Mac");
                if(!TextUtils.isEmpty(mac)){
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        parseCarStatusWithByte(json);
                    }
                }

            } else if ("airState".equals(action)) {
                if (isOverdue(json.optString("StartTime"))) {
                    return;
                }
                String mac= json.optString("Mac");
                if(!TextUtils.isEmpty(mac)) {
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        parseAirStatusWithByte(json);
                    }
                }

            } else if (action.equals("carStateFail")) {

                // No staleness check here; parseCarFail does that itself.
                String mac= json.optString("Mac");
                if(!TextUtils.isEmpty(mac)) {
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        parseCarFail(json);
                    }

                }
            } else if (action.equals("carParmState")) {
                String mac= json.optString("Mac");
                if(!TextUtils.isEmpty(mac)) {
                    if (mac.equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac())) {
                        // Parameter changes on the latest device trigger a full reload of the car
                        // list from the server.
                        getUserCar();
                    }

                }

            } else if (action.equals("addVip")) {
                if (SessionManager.getInstance().isLogin()) {
                    createNotification(appName, "您的会员有效期已更新！");
                    String mac = json.optString("Mac");
                    String overdueTime = json.optString("OverdueTime");

                    // The new OverdueTime is stored only when a local car record exists for Mac;
                    // the notification is posted either way.
                    UserCar mUserCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(mac);
                    if (mUserCar != null) {
                        mUserCar.setOverdueTime(overdueTime);
                        DaoUtils.getInstance().getUserCarDao().insert(mUserCar);
                    }
                }
            } else if (action.equals("answerFaq")) {
                // The tap carries the whole raw payload as its "msg" extra.
                createMsgNotification(appName, json.optString("Msg"), msg);
            } else if (action.equals("deviceUpgrade")) {
                String PushAction = json.optString("PushAction");
                // Data defaults to 0 when absent, and the dialog below treats any value other than
                // 1 as failure.
                final int data = json.optInt("Data", 0);
                {
                    UpgradeDevice upgradeEvent = new UpgradeDevice();
                    upgradeEvent.setData(data);
                    upgradeEvent.setPushAction(PushAction);
                    // The UpgradeDevice event is posted for every PushAction; only
                    // "upgrade_result" also gets a dialog.
                    EventBus.getDefault().post(upgradeEvent);

                    if ("upgrade_result".equals(PushAction)) {
                        new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Context context = ApplicationUtils.getTopActivityOrApp();
                                // The dialog appears only in the foreground and not over the
                                // screen whose simple class name is "AppVersionActivity".
                                if (ApplicationUtils.isAppForeground() && !"AppVersionActivity".equals(context.getClass().getSimpleName())) {
                                    DialogHelpUtils utils = new DialogHelpUtils(context);
                                    if (data == 1) {
                                        utils.showTipDialog("升级提示", "设备升级成功", null, null, true, null);
                                    } else {
                                        utils.showTipDialog("升级提示", "设备升级失败", null, null, true, null);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setters are called by initGeTui while it holds the lock; they stay public, so the values can
     * still be changed later.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBigIconId(int bigIconId) {
        this.bigIconId = bigIconId;
    }

    public void setLoginClass(Class loginClass) {
        this.loginClass = loginClass;
    }

    public void setMainClass(Class mainClass) {
        this.mainClass = mainClass;
    }

    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }
}
