/*
 * Turns volume-key presses made while the screen is off or locked into BLE lock and unlock
 * commands for the latest device. screenSwitch registers a receiver for volume-change broadcasts
 * and starts a looping media player. Each music-stream change is classified as up or down: up
 * sends the unlock command and down the lock command, after a settings check and a two-second
 * debounce. The receiver then moves the volume away from zero and the maximum so the next press
 * still changes it, and a flag skips the broadcast that this move itself triggers. When BLE is not
 * connected but canSendCmd is set, the same action goes out as a remote HTTP call instead. A
 * single shared instance holds all of this state.
 */
package com.ixvavia.base.ble;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.ixvavia.base.R;
import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.HintUtils;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.WakeLockUtil;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.FileUtils;
import com.ixvavia.library.widget.FloatView;

import org.greenrobot.eventbus.EventBus;

/**
 * 熄屏时通过音量键锁车/解锁的工具类
 */

public class QuickLockUtil implements FloatView.OnScreenChangedListener {

    public static final String TAG = QuickLockUtil.class.getName();
    private static QuickLockUtil mInstance;
    private BLEService mBLEService;
    /**
     * Taken from the service passed to the first getInstance call and kept even after that service
     * is replaced.
     */
    public AudioManager mAudioManager;
    private int maxVolumeMusic;
    /**
     * Music-stream level the receiver last saw or set itself; stays -1 until initVolume runs.
     */
    public int lastVolume = -1;
    private MediaPlayer mediaPlayer;
    /**
     * Time of the last successful send; zero lets the first press through the two-second debounce.
     */
    private long lastTime = 0;
    private boolean isScreenOff = false;

    /**
     * Guards registration so unregisterVolumeReceive only unregisters a receiver that was
     * registered.
     */
    private boolean isRegisterReceiver = false;

    /**
     * When true, the volume-key feature runs whatever the stored per-device volume switch says.
     */
    public static boolean openFlag = false;




    private QuickLockUtil(BLEService service){
        this.mBLEService = service;
        mAudioManager = (AudioManager) mBLEService.getSystemService(Context.AUDIO_SERVICE);
        // Read once; it is the upper end of the range the receiver keeps the volume inside.
        maxVolumeMusic = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    }

    /**
     * 获取QuickLockUtil单例
     */
    public static QuickLockUtil getInstance(BLEService service) {
        if (mInstance == null) {
            synchronized (QuickLockUtil.class) {
                if (mInstance == null) {
                    mInstance = new QuickLockUtil(service);
                }
            }
        }
        // Every call swaps in the given service, even on an existing instance, so the newest
        // caller's service is used from then on.
        mInstance.mBLEService = service;
        return mInstance;
    }

    private static final byte[] unlock = {0x42, 0x75, 0x74, 0x74, 0x6F, 0x6E, 0x33, 0x44, 0x6F, 0x77, 0x6E, 0x31};
    private static final byte[] lock = {0x42, 0x75, 0x74, 0x74, 0x6F, 0x6E, 0x31, 0x44, 0x6F, 0x77, 0x6E, 0x31};

    /**
     * true maps to the lock command and false to unlock, going through a label string;
     * volumeReduce passes true and volumeAdd false.
     */
    private byte[] getValues(boolean flag) {

        String value = flag ? "锁车" : "解锁";

        switch (value) {
            case "解锁":
                return unlock;
            case "锁车":
                return lock;
        }

        return unlock;
    }

    /**
     * True only when the screen is on and the keyguard is not restricting input, so a lit but
     * locked screen counts as off for the receiver.
     */
    public static boolean getScreenState(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean status = pm.isScreenOn();
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean plam = mKeyguardManager.inKeyguardRestrictedInputMode();
        return status && !plam;
    }

    public void registerVolumeReceive() {
        // Unregistering first keeps the same receiver from being registered twice; it also stops
        // the player, which is restarted below.
        if (isRegisterReceiver) {
            unregisterVolumeReceive();
        }
        CarSetting querySetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
        // Registers when openFlag is set, when no setting is stored for the latest MAC, or when
        // its volume switch is nonzero; a stored switch of 0 without openFlag leaves keys
        // inactive.
        if (openFlag || querySetting == null || querySetting.getVolumeSwitch() != 0) {//音量键
            IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            BroadcastReceiverUtils.registerNotExported(mBLEService, volumeReceive, filter);
            isRegisterReceiver = true;
            initVolume();
            playMusic();
        }

    }

    /**
     * Moves the starting volume off both ends so a press in either direction changes it. With a
     * maximum of 15: 0 becomes 1 and 15 becomes 14, with disableVolumeChange set so the broadcast
     * this change causes is skipped.
     */
    private void initVolume() {
        lastVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (lastVolume == 0) {
            disableVolumeChange = true;
            lastVolume = 1;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } else if (lastVolume == maxVolumeMusic) {
            disableVolumeChange = true;
            lastVolume = maxVolumeMusic - 1;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolumeMusic - 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    /**
     * Set just before each volume change made here; the next classified broadcast clears it
     * instead of sending a command.
     */
    private boolean disableVolumeChange;
    private BroadcastReceiver volumeReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast lacks the extra.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            boolean screenOff = !getScreenState(context);
            QuickLockUtil.this.isScreenOff = screenOff;
            // Every broadcast is logged before the screen check, including those that are then
            // ignored.
            FileUtils.saveDebugInfo("stream type ==> " + streamType + "  ==isScreenOff==>" + screenOff, "black_cat_ble.log");
            if (!screenOff) {
                return;
            }
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && streamType == AudioManager.STREAM_MUSIC) {


                int current = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                int prevVolume = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", -1);


                // Counts as down when the level fell, or when it is already 0, which catches a
                // press at 0 where the previous and current values match.
                if (prevVolume > current || current == 0) {//减小
                    FileUtils.saveDebugInfo("volume reduce\n", "black_cat_ble.log");
                    if (disableVolumeChange) {
                        disableVolumeChange = false;
                    } else if (screenOff) {
                        volumeReduce();
                    }


                    // The 0 case below overrides this with 1 after raising the volume back.
                    lastVolume = current;
                    if (current == 0) {
                        // 保持音量不为0，以便下次仍能收到音量减小
                        disableVolumeChange = true;
                        lastVolume = 1;
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    }
                } else if (prevVolume < current || current == maxVolumeMusic) {
                    FileUtils.saveDebugInfo("volume add\n", "black_cat_ble.log");
                    if (disableVolumeChange) {
                        disableVolumeChange = false;
                    } else if (screenOff) {
                        volumeAdd();
                    }
                    lastVolume = current;

                    if (current == maxVolumeMusic) {
                        // 保持音量不为最大值，以便下次仍能收到音量增大
                        disableVolumeChange = true;
                        lastVolume = maxVolumeMusic - 1;
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolumeMusic - 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    }
                }
            }
        }
    };

    /**
     * Stops the player on every call, even when no receiver is registered.
     */
    public void unregisterVolumeReceive() {
        Logger.e(TAG, "Quick service is destory..");
        stopMusic();
        if (isRegisterReceiver) {
            // An exception from unregistering is printed and swallowed, and the flag is cleared
            // either way.
            try {
                mBLEService.unregisterReceiver(this.volumeReceive);
            } catch (Exception e) {
                e.printStackTrace();
            }
            isRegisterReceiver = false;
        }
    }

    /**
     * Creates the player once and returns early while it is playing; otherwise it (re)starts the
     * looping playback.
     */
    public void playMusic() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(mBLEService, R.raw.kong);
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        FileUtils.saveDebugInfo("mediaPlayer start looping", "black_cat_ble.log");
    }


    /**
     * Releases and nulls the player only while it is playing, so the next playMusic builds a new
     * one.
     */
    public void stopMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            FileUtils.saveDebugInfo("mediaPlayer stop looping", "black_cat_ble.log");
        }
    }

    /**
     * Sends the unlock command for a volume-up press.
     */
    public void volumeAdd() {
        // Re-reads the static service rather than relying on the one from getInstance.
        mBLEService = BLEService.getBLEService();
        CarSetting querySetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
        MachineState queryMachine = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        // Skips the press when openFlag is off, the stored volume switch is 0, and the stored
        // machine state has car_work "1" and park_gear "0".
        if (!openFlag && querySetting != null && querySetting.getVolumeSwitch() == 0 && queryMachine != null && "1".equals(queryMachine.getCar_work()) && "0".equals(queryMachine.getPark_gear())) {
            return;
        }
        // Debounce: a press 1500 ms after the last successful send returns here; one at 2000 ms or
        // later goes on.
        if (System.currentTimeMillis() - lastTime < 2 * 1000) {
            return;
        }
        final byte[] command = getValues(false);
        if (mBLEService != null && SessionManager.getInstance().isConnected() && null != command) {
            HomeUtil.flag = 3;
            //判断免密唤醒，开启状态
            if (System.currentTimeMillis() - BLEService.getBLEService().getLastWakeTime() >= 2 * 60 * 1000) {
                MachineState queryState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                if (queryState != null && queryState.getDevice_wake() == 1) {
                    BLEService.getBLEService().setLastWakeTime(System.currentTimeMillis());
                    mBLEService.sendDataToDevice(HomeUtil.getMachineState, false);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBLEService.sendDataToDevice(HomeUtil.getMachineState, false);
                        }
                    }, 300);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mBLEService.sendDataToDevice(command, true)) {
                                SessionManager.getInstance().setControlType(4);
                                lastTime = System.currentTimeMillis();
                            }
                        }
                    }, 600);
                    return;
                }
            }
            // Control type and lastTime change only when the send reports success, so a failed
            // send does not start the debounce.
            if (mBLEService.sendDataToDevice(command, true)) {
                SessionManager.getInstance().setControlType(4);
                lastTime = System.currentTimeMillis();
                Vibrator vibrator = (Vibrator) mBLEService.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(300l);
            }
        } else if (mBLEService != null && canSendCmd && null != command) {
            sendCMD("unlock");

        }
    }

    /**
     * Bound to the main looper, so the delayed sends run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Mirror of volumeAdd for volume-down: lock command, HomeUtil.flag 1 and control type 5, and
     * here the delayed send also vibrates.
     */
    public void volumeReduce() {
        mBLEService = BLEService.getBLEService();
        CarSetting querySetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
        MachineState queryMachine = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        // Same settings gate as volumeAdd.
        if (!openFlag && querySetting != null && querySetting.getVolumeSwitch() == 0 && queryMachine != null && "1".equals(queryMachine.getCar_work()) && "0".equals(queryMachine.getPark_gear())) {
            return;
        }
        // Shares lastTime with volumeAdd, so the two-second debounce covers presses in both
        // directions.
        if (System.currentTimeMillis() - lastTime < 2 * 1000) {
            return;
        }
        final byte[] command = getValues(true);
        if (mBLEService != null && SessionManager.getInstance().isConnected() && null != command) {
            HomeUtil.flag = 1;

            // Same wake sequence as volumeAdd: state queries at 0 and 300 ms, command at 600 ms.
            if (System.currentTimeMillis() - BLEService.getBLEService().getLastWakeTime() >= 2 * 60 * 1000) {
                MachineState queryState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                if (queryState != null && queryState.getDevice_wake() == 1) {
                    BLEService.getBLEService().setLastWakeTime(System.currentTimeMillis());
                    mBLEService.sendDataToDevice(HomeUtil.getMachineState, false);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBLEService.sendDataToDevice(HomeUtil.getMachineState, false);
                        }
                    }, 300);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mBLEService.sendDataToDevice(command, true)) {
                                SessionManager.getInstance().setControlType(5);
                                lastTime = System.currentTimeMillis();
                                Vibrator vibrator = (Vibrator) mBLEService.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(300l);
                            }
                        }
                    }, 600);
                    return;
                }
            }
            if (mBLEService.sendDataToDevice(command, true)) {
                SessionManager.getInstance().setControlType(5);
                lastTime = System.currentTimeMillis();
                Vibrator vibrator = (Vibrator) mBLEService.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(300l);
            }
        } else if (mBLEService != null && canSendCmd && null != command) {
            // Remote fallback used when BLE is not connected and canSendCmd is set.
            sendCMD("lock");
        }
    }

    /**
     * Does nothing unless the user is logged in.
     */
    private void sendCMD(final String command) {
        if (!SessionManager.getInstance().isLogin())
            return;
        ControlApi.remote(command, new AHttpCallBack() {
            @Override
            public void onStart() {
                // Control type is set when the request starts: 4 for "unlock" and 5 for any other
                // command.
                if ("unlock".equals(command)) {
                    SessionManager.getInstance().setControlType(4);
                } else {
                    SessionManager.getInstance().setControlType(5);
                }
            }

            @Override
            public void onSuccess(String data, String msg) {
                Vibrator vibrator = (Vibrator) mBLEService.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(300l);
            }

            @Override
            public void onFail(int errno, String errmsg, String tag) {
                // For -11 it plays voice hint 28, posts a notification with the car's name when
                // one is stored, marks the red dot and posts a MessageEvent, all only while the
                // app is in the foreground.
                if (errno == -11) {
                    if (ApplicationUtils.isAppForeground()) {
                        String carName = "";
                        if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                            UserCar queryUserCarInfo = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                            if (null != queryUserCarInfo) {
                                carName = queryUserCarInfo.getName();
                            }
                        }

                        HintUtils.getInstance().playVoice(28, true);
                        GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name),
                                carName + ApplicationUtils.getApp().getString(R.string.warn_88));
                        SessionManager.getInstance().setShowRed(true);
                        MessageEvent miPushMessageEvent = new MessageEvent(ApplicationUtils.getApp().getString(R.string.warn_88), "car_warn_tips");
                        miPushMessageEvent.setMac(SessionManager.getInstance().getLatestDeviceMac());
                        EventBus.getDefault().post(miPushMessageEvent);
                    }
                } else if (errno == 10) {
                    return;
                }
                SessionManager.getInstance().setControlType(-1);
            }
        });
    }

    @Override
    public void onScreenChanged(boolean isScreenOff) {
        // Only screen-off events act here; a screen-on event leaves the receiver as it is.
        if (isScreenOff) {
            screenSwitch(isScreenOff);
        }
    }

    /**
     * Activates key control only when the screen is off, the user is logged in, a Bluetooth
     * adapter is returned and the BLE service has auto-connect on; any other case stops the player
     * and unregisters.
     */
    public void screenSwitch(boolean isScreenOff) {
        this.isScreenOff = isScreenOff;
        android.bluetooth.BluetoothAdapter service = BLEPermission.initBLE();
        boolean enable = service != null;
        if (isScreenOff && SessionManager.getInstance().isLogin() && enable) {
            if (BLEService.getBLEService() != null && BLEService.getBLEService().isAutoConnect()) {
                // Calling playMusic before registerVolumeReceive is harmless, since the second
                // start returns early while playing.
                playMusic();
                registerVolumeReceive();
            }
        } else {
            stopMusic();
            unregisterVolumeReceive();
        }
    }

    /**
     * Enables the remote HTTP fallback used when BLE is not connected.
     */
    private boolean canSendCmd = false;


    public void setCanSendCmd(boolean canSendCmd) {
        // Wakes the device only on a false-to-true change, not on repeated true calls.
        if (this.canSendCmd != canSendCmd && canSendCmd) {
            WakeLockUtil.wakeAndUnlock(true, ApplicationUtils.getApp());
        }
        this.canSendCmd = canSendCmd;
    }

    public boolean isCanSendCmd() {
        return canSendCmd;
    }
}
