/*
 * Sends remote-control frames to a car device through BLEService and uploads control logs. An
 * instance holds an Activity, which it uses for broadcasts, dialogs, resources and the vibrator.
 * sendBlueRemoteControl checks login, the service, the connection and the stored car's setup, then
 * picks a frame and a per-action delay and sends. sendCmdData covers only the lock and unlock
 * frames and runs fewer checks. handleMessage sends a byte[] posted to a Handler that uses this
 * object as its callback. The static TOUCH_DELAY is shared: the send methods set it, and the send
 * paths pass it to RemoteDelayUtils.setDelayTime.
 */
package com.ixvavia.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import com.ixvavia.base.R;
import com.ixvavia.base.bean.OperationEvent;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.library.interf.OnEditDialogButtonClickCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;

public final class HomeUtil implements Handler.Callback {

    private static final String TAG = HomeUtil.class.getSimpleName();

    // 远程控制指令
    public static final byte[] unlockStart = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x01, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; // 闭窗且开车
    /**
     * sendBlueRemoteControl maps its flag onto one of these fixed frames and writes that array as
     * is. The arrays are shared static instances, so every caller sees the same bytes.
     */
    public static final byte[] lockStart = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x02, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; //闭车且落锁
    public static final byte[] stopEngine = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x04, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; //停车
    public static final byte[] searchCar = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x10, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; //寻车
    public static final byte[] cancelSearchCar = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x20, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; // 停止寻车
    public static final byte[] openTrunk = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x40, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; // 开启后备箱
    public static final byte[] closeTrunk = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x80, (byte) 0x40, (byte) 0x0D, (byte) 0x0A}; // 关闭后备箱
    public static final byte[] closeWindow = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x00, (byte) 0x42, (byte) 0x0D, (byte) 0x0A}; // 玻璃升窗指令
    public static final byte[] openWindow = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x00, (byte) 0x44, (byte) 0x0D, (byte) 0x0A}; // 玻璃降窗指令

    public static final byte[] openRab = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x00, (byte) 0x48, (byte) 0x0D, (byte) 0x0A}; // 打开RAB
    public static final byte[] closeRab = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x00, (byte) 0x50, (byte) 0x0D, (byte) 0x0A}; // 关闭RAB
    public static final byte[] openWatchPair = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0x00, (byte) 0x60, (byte) 0x0D, (byte) 0x0A}; // 打开配对权限

    public static final byte[] getMachineState = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0xFF, (byte) 0xFF, (byte) 0x0D, (byte) 0x0A}; //获取机身状态指令

    public static final byte[] restartCar = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xCC, (byte) 0xAA, (byte) 0xAA, (byte) 0x0D, (byte) 0x0A}; //重启控车盒

    /**
     * sendCmdData writes these two frames for flags 1 and 3. The _volume variants differ only by
     * one extra trailing byte.
     */
    public static final byte[] lock = new byte[]{(byte) 0x42, (byte) 0x75, (byte) 0x74, (byte) 0x74, (byte) 0x6F, (byte) 0x6E, (byte) 0x31, (byte) 0x44, (byte) 0x6F, (byte) 0x77, (byte) 0x6E}; // 落锁
    public static final byte[] unLock = new byte[]{(byte) 0x42, (byte) 0x75, (byte) 0x74, (byte) 0x74, (byte) 0x6F, (byte) 0x6E, (byte) 0x33, (byte) 0x44, (byte) 0x6F, (byte) 0x77, (byte) 0x6E}; //开锁

    public static final byte[] lock_volume = new byte[]{(byte) 0x42, (byte) 0x75, (byte) 0x74, (byte) 0x74, (byte) 0x6F, (byte) 0x6E, (byte) 0x31, (byte) 0x44, (byte) 0x6F, (byte) 0x77, (byte) 0x6E, (byte) 0x31}; // 落锁 音量最大
    public static final byte[] unLock_volume = new byte[]{(byte) 0x42, (byte) 0x75, (byte) 0x74, (byte) 0x74, (byte) 0x6F, (byte) 0x6E, (byte) 0x33, (byte) 0x44, (byte) 0x6F, (byte) 0x77, (byte) 0x6E, (byte) 0x31}; //开锁 音量最大

    public static final byte[] stopEngineUnlock = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xDD, (byte) 0x01, (byte) 0x0D, (byte) 0x0A}; //解锁停车
    public static final byte[] unbondWatch = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0xDD, (byte) 0x02, (byte) 0x0D, (byte) 0x0A}; //解绑手表

    public static final String BLE_CMD_OK = "BLECMD:OK"; //指令通讯成功，获取Notification

    /**
     * The Activity passed to the constructor. Every instance method uses it for broadcasts, string
     * resources and the vibrator service, and it also owns the dialogs.
     */
    private Activity context;
    private DialogHelpUtils dialogHelpUtils = null;

    public interface CMD_DATA_TYPE {
        int CMD_DATA_TYPE_LOCK = 1;
        int CMD_DATA_TYPE_TRUNK = 2;
        int CMD_DATA_TYPE_UNLOCK = 3;
        int CMD_DATA_TYPE_SEARCH = 4;
        int CMD_DATA_TYPE_UP_WINDOW = 5;//升窗
        int CMD_DATA_TYPE_DOWN_WINDOW = 6;//降窗
    }


    @Retention(RetentionPolicy.SOURCE)
    @interface CmdType {

    }

    public HomeUtil(Activity context) {
        this.context = context;
        dialogHelpUtils = new DialogHelpUtils(context);
    }

    /**
     * Sends the discover broadcast on every call, before looking at the connection. It returns
     * true only when SessionManager reports a connection. The isLogin() result is not used in the
     * decision, so a disconnected session is the only case that returns false.
     */
    private boolean check(int position) {
        context.sendBroadcast(new Intent("ACTION_START_DISCOVER"));
        LogUtils.i(TAG, "----On Touch--- Position=" + position + "----");
        if (!SessionManager.getInstance().isConnected()) {
            return false;
        }
        SessionManager.getInstance().isLogin();
        return true;
    }


    /**
     * Shows a password dialog. Button 1 compares the typed text with the stored user's password.
     * With no stored user, nothing happens.
     */
    private void verifyUserPwd(final int position) {
        dialogHelpUtils.showEditDialog(context.getResources().getString(R.string.check_pwd),
                "请输入您的用户密码", context.getResources().getString(R.string.cancel), "校验", new OnEditDialogButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int which, String content) {
                        if (which == 1) {
                            UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                            if (userInfo != null) {
                                if (content.equals(userInfo.getPassWord())) {
                                    ToastHelper.showToast("密码校验通过！");
                                    // On a match the frame is sent three times: first without the
                                    // vibrate request, then with it right away, then again 400 ms
                                    // later. For flags 1 and 3, sendCmdData turns vibration on in
                                    // every one of these calls.
                                    sendCmdData(position, false);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendCmdData(position, true);
                                        }
                                    }, 400);
                                    sendCmdData(position, true);
                                } else {
                                    ToastHelper.showToast("密码校验失败！");
                                }
                            }
                        }

                    }
                });
    }


    /**
     * Turns each byte into two uppercase hex digits, padding with a leading zero when needed. For
     * example, {0x0A, 0xFF} becomes "0AFF" and an empty array gives "". The buffer's starting
     * capacity is only a sizing hint.
     */
    public final String bytesToHexString(byte[] bArray) {
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }

            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    private void reportSwitchDevice(final boolean isLock) {
        String device = SessionManager.getInstance().getLatestDeviceMac();

    }

    /**
     * Uploads one control-log line through ControlApi.addBleLog, passing a null callback. It
     * returns without uploading when there is no network, when a logged-in user's car for the
     * latest MAC has funcLevel 1, or when no device is connected.
     */
    public static void addCtrlLog(String logDetail) {
        if (!CommonUtils.isNetWorkAvailable(ApplicationUtils.getApp())) {
            return;
        }
        if (SessionManager.getInstance().isLogin()
                && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            // A car record with funcLevel 1 suppresses logging. A missing record, or a user who is
            // not logged in, lets the upload go ahead.
            if (userCar != null && userCar.getFuncLevel() == 1) {
                return;
            }
        }
        if (SessionManager.getInstance().getConnectDevice() == null) {
            return;
        }
        ControlApi.addBleLog(logDetail, null);
    }


    /**
     * A static delay in milliseconds that all instances share. Each send method sets it before
     * use, and handleMessage passes on whatever value was set last.
     */
    public static int TOUCH_DELAY = 3000;
    /**
     * Holds the last flag given to sendCmdData that passed check(); no other shown code writes it.
     */
    public static int flag = 0;

    /**
     * Handles only what == 0x01 with a non-null obj, and obj must be a byte[]. It sends the bytes,
     * applies the current TOUCH_DELAY and vibrates for 300 ms. Any other message returns false, so
     * the Handler goes on to its own handling.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0x01) {
            if (msg.obj != null) {
                BLEService bleService = BLEService.getBLEService();
                // The message still counts as handled when there is no service, so it is dropped
                // without any retry.
                if (bleService == null) {
                    return true;
                }
                bleService.sendDataToDevice((byte[]) msg.obj, false);
                RemoteDelayUtils.setDelayTime(TOUCH_DELAY);
                Vibrator vibrator = (Vibrator) context.getApplication().getSystemService(context.VIBRATOR_SERVICE);
                vibrator.vibrate(300);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the frame was written. The checks run in order: login, BLE service,
     * connection, then a stored car for the latest MAC whose setStatus is 1. A stored car that
     * fails the last check gets a tip dialog rather than a silent false.
     */
    public boolean sendBlueRemoteControl(int flag) {
        if (!SessionManager.getInstance().isLogin()) {
            return false;
        }
        BLEService bleService = BLEService.getBLEService();
        if (bleService == null) {
            return false;
        }
        if (!SessionManager.getInstance().isConnected()) {
            return false;
        }
        UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
        // No stored car, or a setStatus other than 1, shows a tip dialog instead of sending.
        if (userCar == null || userCar.getSetStatus() != 1) {
            //提示需要先设置硬件参数
            new DialogHelpUtils(context).showTipDialog("操作失败", "硬件参数未设置，无法执行此操作", "", "", true, null);
            return false;
        }
        int[] actionDelay = userCar.getActionDelay();
        // A null or short delay table falls back to 3 seconds for each action. The cases read only
        // indexes 1 to 3, so at least four entries are needed.
        if (actionDelay == null || actionDelay.length < 4) {
            actionDelay = new int[]{3, 3, 3, 3};
        }
        byte[] data = null;
        // The delay is reset to 3000 first, so flags 5, 10, 11, 12 and 14 use 3 s and not the
        // value left by an earlier call.
        TOUCH_DELAY = 3000;
        switch (flag) {
            case 1://解锁
                data = unlockStart;
                // The delays are stored in seconds. For example, actionDelay {3, 5, 8, 2} gives
                // 5000 ms for flags 1 and 2, 8000 for flags 3 and 13, and 2000 for flags 6 and 7.
                TOUCH_DELAY = actionDelay[1] * 1000;
                break;
            case 2: // 落锁
                data = lockStart;
                TOUCH_DELAY = actionDelay[1] * 1000;
                break;
            case 3://停车
                data = stopEngine;
                TOUCH_DELAY = actionDelay[2] * 1000;
                break;
            case 4://寻车
                data = searchCar;
                TOUCH_DELAY = 0;
                break;
            case 5://结束寻车
                data = cancelSearchCar;
                break;
            case 6: //开后备箱
                data = openTrunk;
                TOUCH_DELAY = actionDelay[3] * 1000;
                break;
            case 7: //关后备箱
                data = closeTrunk;
                TOUCH_DELAY = actionDelay[3] * 1000;
                break;
            case 8://升窗
                data = closeWindow;
                TOUCH_DELAY = 0;
                break;
            case 9: //降窗
                data = openWindow;
                TOUCH_DELAY = 0;
                break;
            case 10://打开RAB
                data = openRab;
                break;
            case 11: //关闭RAB
                data = closeRab;
                break;
            case 12://配对权限
                data = openWatchPair;
                break;
            case 13://解锁不启动车辆
                data = stopEngineUnlock;
                TOUCH_DELAY = actionDelay[2] * 1000;
                break;
            case 14://解绑手表
                data = unbondWatch;
                break;

        }
        // By this point the connection has already been checked, so this call mostly sends the
        // discover broadcast and logs the flag.
        if (check(flag)) {
            try {
                // The frame is decoded only for the log line. An unknown flag leaves data null, so
                // this throws, the exception is caught below, and the method returns false.
                String strWrite = new String(data, "UTF-8");
                LogUtils.i(TAG, "===Write Value = " + strWrite);
                if (bleService.sendDataToDevice(data, false)) {
                    // The delay and the 300 ms vibration apply only after the service reports a
                    // successful write.
                    RemoteDelayUtils.setDelayTime(TOUCH_DELAY);
                    Vibrator vibrator = (Vibrator) context.getApplication().getSystemService(context.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return false;

    }

    /**
     * Handles flag 1 (lock) and flag 3 (unlock). It returns false only when check() fails or there
     * is no BLE service. Otherwise it returns true, even when nothing was sent or the write
     * failed.
     */
    public boolean sendCmdData(int flag, boolean vibrate) {
        if (!check(flag))
            return false;
        HomeUtil.flag = flag;
        BLEService bleService = BLEService.getBLEService();
        if (bleService == null)
            return false;
        byte[] data = null;
        switch (flag) {
            case 1: // 落锁
                TOUCH_DELAY = 3000;
                data = lock;
                // Both handled flags set vibrate to true, so the argument matters only for flags
                // that send no frame.
                vibrate = true;
                break;
            case 3://开锁
                TOUCH_DELAY = 3000;
                data = unLock;
                vibrate = true;
                // Unlocking also clears the stored "car_key_restore" flag and posts OperationEvent
                // "19" before the frame is sent.
                SPUtils.getInstance().put("car_key_restore", false);
                EventBus.getDefault().post(new OperationEvent("19", ""));
                break;
        }
        if (data != null) {
            try {
                String strWrite = new String(data, "UTF-8");
                LogUtils.i(TAG, "===Write Value = " + strWrite);
                if (bleService.sendDataToDevice(data, false) && vibrate) {
                    Vibrator vibrator = (Vibrator) context.getApplication().getSystemService(context.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs for every flag. An unhandled flag reapplies whatever TOUCH_DELAY was set last.
        RemoteDelayUtils.setDelayTime(TOUCH_DELAY);
        return true;
    }


}
