/*
 * Plays short spoken prompts for vehicle events through a singleton that is built on first use.
 * playVoice skips playback during a call or when the "audio_open" preference is off. Otherwise it
 * stops the current prompt and, on a new thread, creates a MediaPlayer picked by voice type and
 * the open flag. The thread swaps that player into voicePlayer under the instance lock, waits 300
 * ms, and starts it only if no newer request has replaced it in the meantime. The fields
 * voicePlayer, vType and lastVoiceOpen hold the latest request, and stopPlay and release free the
 * current player.
 */
package com.ixvavia.base.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.ixvavia.base.R;
import com.ixvavia.base.bean.FailedEvent;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.FileUtils;
import com.ixvavia.library.utils.SPUtils;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音播放
 */
public class HintUtils {
    private static HintUtils mInstance;

    /**
     * Of these constants, only seven produce sound in playVoice: CAR_WINDOW,
     * CAR_LOCK_OPERATION_SUCCESS, CAR_STOP, GUARD_OPENED, TRUNK_STATUS, CAR_START_SUCCESS and
     * CAR_LOCK_FAILED_DOOR_UNLOCK. Every other value falls to the default branch and plays
     * nothing.
     */
    public interface IVoiceType {

        @Deprecated
        int RB_DOOR_UNLOCK = 0;
        @Deprecated
        int RT_DOOR_UNLOCK = 1;
        @Deprecated
        int LT_DOOR_UNLOCK = 2;
        @Deprecated
        int LB_DOOR_UNLOCK = 3;
        @Deprecated
        int SKY_LIGHT_UNLOCK = 4;
        @Deprecated
        int RB_WINDOW_UNLOCK = 5;
        @Deprecated
        int RT_WINDOW_UNLOCK = 6;
        @Deprecated
        int LB_WINDOW_UNLOCK = 7;
        @Deprecated
        int LT_WINDOW_UNLOCK = 8;
        int CAR_WINDOW = 9;
        int CAR_LOW_POWER = 10;
        int CAR_START_SUCCESS = 11;
        int CAR_OUT_OF_FENCE = 12;
        int CAR_UNLOCK = 13;
        int CAR_LOCK_OPERATION_SUCCESS = 14; // 锁车操作成功
        int CAR_STOP = 15;
        @Deprecated
        int CAR_AUTO_START_SUCCESS = 16;
        int CAR_DOOR_OPENED = 17;
        int CAR_INDSIDE_TEMP = 18;
        @Deprecated
        int FENCE_OPENED = 19;
        int GUARD_OPENED = 20;
        int TRUNK_STATUS = 21;
        int AIR_CONDITIONED_STATUS = 22;

        @Deprecated
        int BLE_CONNECT_SUCCESS = 23;
        @Deprecated
        int PROTECT_OPENED = 24;
        int AUTO_LOCK  = 25;
        int CAR_LIGHT_WARN = 26;
        int CAR_WINDOW_WARN = 27;
        int CAR_LOCK_FAILED_DOOR_UNLOCK = 28; // 操作锁车，检测到车门打开 ,锁车失败
        int WARN_OPERATION = 29;
        int CAR_UN_OFF_WRAN = 30;
        int CAR_TIMER_START = 31;
        int CAR_START_LONG_TIME = 32;
        int CAR_TRUNK_UN_CLOSE = 33;
        int CAR_ACC = 34;
        int CAR_ACC_WARN = 35;
    }

    /**
     * A source-retention marker for the int parameter of playVoice. It is discarded at compile
     * time and restricts no values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface VoiceType {
    }

    private MediaPlayer closeAirConditionerPlayer; // 关闭空调
    private MediaPlayer openAirConditionerPlayer; // 打开空调
    private MediaPlayer closeTrunkPlayer; // 关闭后背箱
    private MediaPlayer openTrunkPlayer; // 打开后背箱
    private MediaPlayer closeWindowPlayer; // 关闭车窗
    private MediaPlayer openWindowPlayer; // 打开车窗
    private MediaPlayer fenceTipsPlayer; // 车辆离开电子围栏
    private MediaPlayer lockPlayer;
    private MediaPlayer unLockPlayer;
    private MediaPlayer carStartPlayer;
    private MediaPlayer operationCustonSuccessPlayer;
    private MediaPlayer operationCustonFailPlayer;
    private MediaPlayer lowPowerPlayer;
    private MediaPlayer currentPlayer;
    /**
     * This field is read and written both by callers and by playback threads. Every write to it
     * happens while holding the lock on this instance.
     */
    private volatile MediaPlayer voicePlayer;

    /**
     * These hold the parameters of the latest request. The retry path reads them instead of its
     * own arguments.
     */
    private boolean lastVoiceOpen = true;
    private int vType = 0;

    /**
     * The second null check runs inside the class lock, so threads that race on the first call end
     * up sharing one instance.
     */
    public static HintUtils getInstance() {
        if (mInstance == null) {
            synchronized (HintUtils.class) {
                if (mInstance == null) {
                    mInstance = new HintUtils();
                }
            }
        }
        return mInstance;
    }

    private Context context;

    private HintUtils() {
        context = ApplicationUtils.getApp();
    }

    /**
     * The public entry point allows one retry if playback throws.
     */
    public void playVoice(@VoiceType int voiceType, boolean open) {
        playVoice(voiceType, open, true);
    }

    private void playVoice(@VoiceType int voiceType, boolean open, boolean retry) {
        // 通话中，不播放提示音
        if (SessionManager.getInstance() != null && SessionManager.getInstance().isInCall()) {
            return;
        }
        // 判断是否打开了语音按钮
        boolean audioValue = SPUtils.getInstance().getBoolean("audio_open", true);
        if(!audioValue){
            return;
        }
        // These are written before the thread starts and may be overwritten by a later call. If a
        // TRUNK_STATUS request fails after a CAR_STOP call has set vType, the retry plays
        // CAR_STOP.
        lastVoiceOpen = open;
        vType = voiceType;
        // The previous prompt is stopped and released at once on the caller's thread, before the
        // new one loads. Exceptions from a player in a bad state are ignored.
        synchronized (this) {
            if (voicePlayer != null) {
                try {
                    if (voicePlayer.isPlaying()) {
                        voicePlayer.stop();
                    }
                    voicePlayer.release();
                    voicePlayer = null;
                } catch (Exception e) {
                }
            }
        }
        // MediaPlayer.create prepares the audio synchronously, so loading runs off the caller's
        // thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    MediaPlayer player;
                    switch (voiceType) {
                        case IVoiceType.CAR_WINDOW:
                            player = MediaPlayer.create(context, open ? R.raw.car_window_open : R.raw.car_window_close);
                            break;
                        case IVoiceType.CAR_LOCK_OPERATION_SUCCESS:
                            // For lock results, a FailedEvent is also posted before the sound is
                            // created. It carries "-1" with "解锁" when open is true, and "-2" with
                            // "锁车" otherwise.
                            EventBus.getDefault().post(new FailedEvent(open ? "-1" : "-2", open ? "解锁" : "锁车"));
                            player = MediaPlayer.create(context, open ? R.raw.car_is_unlocked : R.raw.car_lock_success);
                            break;
                        case IVoiceType.CAR_STOP:
                            player = MediaPlayer.create(context, R.raw.car_stopped);
                            break;
                        case IVoiceType.GUARD_OPENED:
                            player = MediaPlayer.create(context, open ? R.raw.guard_opened : R.raw.guard_closed);
                            break;
                        case IVoiceType.TRUNK_STATUS:
                            player = MediaPlayer.create(context, open ? R.raw.car_trunk_opened : R.raw.car_trunk_closed);
                            break;
                        case IVoiceType.CAR_START_SUCCESS:
                            player = MediaPlayer.create(context, R.raw.car_start_sucess);
                            break;
                        case IVoiceType.CAR_LOCK_FAILED_DOOR_UNLOCK:
                            player = MediaPlayer.create(context, R.raw.car_lock_failed_door_unlock);
                            break;
                        default:
                            // Unhandled types leave voicePlayer as the caller left it, which is
                            // already released and null.
                            return;
                    }
                    // create returns null on failure, in which case nothing plays and no retry
                    // happens.
                    if(player != null){
                        // This publishes the new player as current and frees any player that
                        // another thread stored in the meantime.
                        synchronized (HintUtils.this) {
                            if (voicePlayer != null) {
                                voicePlayer.release();
                            }
                            voicePlayer = player;
                        }
                        // Suppose two requests arrive 100 ms apart. The second one replaces or
                        // releases this player during the wait, so the identity check below makes
                        // the first thread return and only the second prompt plays.
                        SystemClock.sleep(300L);
                        synchronized (HintUtils.this) {
                            if (voicePlayer != player) {
                                return;
                            }
                            player.start();
                        }
                        // The log entry is written only after start succeeds.
                        FileUtils.saveDebugInfo("play voice == > " + voiceType, "black_cat_push.log");
                    }
                } catch (Exception e) {
                    // 播放失败时按最近一次的参数重新播放
                    if (retry) {
                        // Passing false limits this to a single retry, so a failure that keeps
                        // recurring cannot loop.
                        playVoice(vType, lastVoiceOpen, false);
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Holds the same lock as the player swaps in playVoice. Each non-null player is freed and
     * nulled, so calling this again does nothing, and later playVoice calls still create fresh
     * players.
     */
    public synchronized void release() {
        if (closeAirConditionerPlayer != null) {
            closeAirConditionerPlayer.release();
            closeAirConditionerPlayer = null;
        }

        if (openAirConditionerPlayer != null) {
            openAirConditionerPlayer.release();
            openAirConditionerPlayer = null;
        }

        if (closeTrunkPlayer != null) {
            closeTrunkPlayer.release();
            closeTrunkPlayer = null;
        }

        if (openTrunkPlayer != null) {
            openTrunkPlayer.release();
            openTrunkPlayer = null;
        }

        if (closeWindowPlayer != null) {
            closeWindowPlayer.release();
            closeWindowPlayer = null;
        }

        if (openWindowPlayer != null) {
            openWindowPlayer.release();
            openWindowPlayer = null;
        }

        if (fenceTipsPlayer != null) {
            fenceTipsPlayer.release();
            fenceTipsPlayer = null;
        }

        if (lockPlayer != null) {
            lockPlayer.release();
            lockPlayer = null;
        }

        if (unLockPlayer != null) {
            unLockPlayer.release();
            unLockPlayer = null;
        }

        if (carStartPlayer != null) {
            carStartPlayer.release();
            carStartPlayer = null;
        }

        if (operationCustonSuccessPlayer != null) {
            operationCustonSuccessPlayer.release();
            operationCustonSuccessPlayer = null;
        }

        if (operationCustonFailPlayer != null) {
            operationCustonFailPlayer.release();
            operationCustonFailPlayer = null;
        }

        if (lowPowerPlayer != null) {
            lowPowerPlayer.release();
            lowPowerPlayer = null;
        }
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Releasing voicePlayer under the lock means a thread still in its 300 ms wait finds the field
     * changed and never starts its player.
     */
    public void stopPlay() {
        synchronized (this) {
            if (voicePlayer != null) {
                voicePlayer.release();
                voicePlayer = null;
            }
        }
        // Only a player that is currently playing is stopped. Errors from prepare are printed and
        // then ignored.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            currentPlayer.stop(); // 停止
            try {
                currentPlayer.prepare(); // 在调用stop后如果需要再次通过start进行播放,需要之前调用prepare函数
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

}
