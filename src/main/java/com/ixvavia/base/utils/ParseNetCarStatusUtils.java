/*
 * Turns a vehicle status reply, fetched over the network as a string, into stored MachineState
 * fields and app notifications. parseCarStatus is the entry point: it splits the reply into fields
 * with ByteParseFromBle.parseData and sends operation replies through parserFailedTips, which
 * reports the result code and then calls parseStatus. Plain status replies go to
 * parseStatusWithoutOperation. Both status paths expand the hex status field into one bit per flag
 * and copy the bits onto the MachineState stored for the current user and latest device MAC.
 * parseStatus also compares the new bits with the pending control type and rag type in
 * SessionManager, so that it can confirm a remote command, play a voice hint, write a control log
 * and reset the pending type to -1. The static and public hex helpers are standalone conversions.
 */
package com.ixvavia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ixvavia.base.R;
import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.FailedEvent;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.OperationEvent;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.ble.ByteParseFromBle;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.CarProtectEvent;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 用于解析从网络返回的车辆返回状态的信息
 */

public class ParseNetCarStatusUtils {
    /**
     * Uppercase hex digits in nibble order; HexStringToBinary uses a digit's position in this
     * string as its 4-bit value.
     */
    private static String hexStr = "0123456789ABCDEF";
    /**
     * Four-bit binary strings indexed by nibble value, so binaryArray[10] is "1010"; shared by
     * binaryString and bytes2BinaryStr.
     */
    private static String[] binaryArray = new String[]{"0000",
            "0001", "0010", "0011",
            "0100", "0101", "0110",
            "0111", "1000", "1001",
            "1010", "1011", "1100",
            "1101", "1110", "1111"};
    private int type = 0;
    private Context context;

    public ParseNetCarStatusUtils(Context mContext) {
        this.context = mContext;
    }

    /**
     * Returns null for a null or empty array. Otherwise it masks each byte to 0..255 so negative
     * bytes print as two digits, and pads single digits with a leading zero. The output is
     * lowercase, e.g. {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Applies an operation reply's status bits and settles any pending remote command. Field 0 is
     * the hex status word, field 3 the temperature and field 5 the signal strength. The code
     * parameter is not read here.
     */
    private void parseStatus(String code, String[] stateArray) {
        String stateStr = stateArray[0];
        // Parsed before any other work, so a non-numeric temperature field throws before the state
        // is touched.
        int tem = Integer.parseInt(stateArray[3]);
        //转换成二进制字符串
        stateStr = binaryString(stateStr);

        // One int per bit, most significant bit first: hex "a5" becomes "10100101" and then
        // {1,0,1,0,0,1,0,1}. Indexes up to 22 are read below, so the status field needs at least
        // six hex digits.
        int statusArray[] = new int[stateStr.length()];
        for (int i = 0; i < stateStr.length(); i++) {
            String aa = stateStr.substring(i, i + 1);
            int bb = Integer.parseInt(aa);
            statusArray[i] = bb;
        }
        // The state is stored per user id and device MAC; each reply modifies that stored row
        // rather than building a new one.
        MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        if (machineState == null) {
            machineState = MachineState.getDefaultState();
            if (machineState == null) {
                return;
            }
        }

        // When the session reports isVersionOk, only the signal strength is taken from this reply
        // and the status bits are ignored. The signal is set only when exactly six fields are
        // present, since parseCarStatus already rejects fewer than six.
        if (SessionManager.getInstance().isVersionOk()) {
            if (stateArray.length == 6) {
                // A reading of -113 is stored as -99; any other value is stored as parsed.
                machineState.setGprs_signal(Integer.parseInt(stateArray[5]) == -113 ? -99 : Integer.parseInt(stateArray[5]));
                DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            }
            return;
        } else {
            machineState.setRr_door_open(String.valueOf(statusArray[0]));
            machineState.setLr_door_open(String.valueOf(statusArray[1]));
            machineState.setRf_door_open(String.valueOf(statusArray[2]));
            machineState.setLf_door_open(String.valueOf(statusArray[3]));
            machineState.setRr_win_open(String.valueOf(statusArray[4]));
            machineState.setLr_win_open(String.valueOf(statusArray[5]));
            machineState.setRf_win_open(String.valueOf(statusArray[6]));
            machineState.setLf_win_open(String.valueOf(statusArray[7]));
            machineState.setCar_moving(String.valueOf(statusArray[8]));
            // Feature level 1 takes the work flag from bit 10, which is also the ACC bit. Other
            // levels, or no stored car, take it from bit 9.
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null && userCar.getFuncLevel() == 1) {
                machineState.setCar_work(String.valueOf(statusArray[10]));
            } else {
                machineState.setCar_work(String.valueOf(statusArray[9]));

            }
            machineState.setACC(String.valueOf(statusArray[10]));
            machineState.setOn_defend(String.valueOf(statusArray[11]));
            machineState.setCar_lock(String.valueOf(statusArray[12]));
            machineState.setRoof_open(String.valueOf(statusArray[13]));
            machineState.setHood(String.valueOf(statusArray[14]));
            machineState.setCar_trunk(String.valueOf(statusArray[15]));
            machineState.setCar_find(String.valueOf(statusArray[16]));
            machineState.setDevice_wake(statusArray[17]);
            // The GPS bit is stored as "2" when set and "0" when clear, not as the raw bit.
            machineState.setGps_state(statusArray[18] == 1 ? "2" : "0");
            machineState.setCar_protect(statusArray[19]);
            // Posted on every status parse with the current protect bit, independent of the
            // rag-type confirmation further down.
            EventBus.getDefault().post(new CarProtectEvent(statusArray[19]));
            machineState.setPark_gear(String.valueOf(statusArray[21]));
            machineState.setCar_light(String.valueOf(statusArray[22]));

            if (stateArray.length == 6) {
                machineState.setGprs_signal(Integer.parseInt(stateArray[5]) == -113 ? -99 : Integer.parseInt(stateArray[5]));
            }
            // Saved before the window count and command checks, so the bits are stored even if
            // later steps return early or throw.
            DaoUtils.getInstance().getMachineStateDao().insert(machineState);

            // Element 0 counts open openings and element 1 closed ones, over four windows plus the
            // roof.
            int[] listWindow = sumWindowSize(machineState);
            int winOpen = listWindow[0];
            int winClose = listWindow[1];

            SessionManager sessionManager = SessionManager.getInstance();
            if (sessionManager != null) {
                // These checks run in sequence and each success sets the control type to -1, so at
                // most the first match confirms the pending command and the later checks see -1.
                if (sessionManager.getControlType() == 3) {
                    if (winOpen >= 1) {
                        HintUtils.getInstance().playVoice(9, true);
                        sessionManager.setControlType(-1);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_falling_window_success));
                    }
                }
                if (sessionManager.getControlType() == 2) {
                    // All five openings, including the roof, must read closed; a single open one
                    // leaves the command pending.
                    if (winClose == 5) {
                        HintUtils.getInstance().playVoice(9, false);
                        sessionManager.setControlType(-1);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_rising_window_success));
                    }
                }
                if (sessionManager.getControlType() == 6) {
                    // Bit 15 is the trunk flag; type 6 is confirmed by the trunk reading open and
                    // type 7 by it reading closed.
                    if (statusArray[15] == 1) {
                        HintUtils.getInstance().playVoice(21, true);
                        sessionManager.setControlType(-1);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_trunk_success));
                    }
                } else if (sessionManager.getControlType() == 7) {
                    if (statusArray[15] == 0) {
                        HintUtils.getInstance().playVoice(21, false);
                        sessionManager.setControlType(-1);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_trunk_close_success));
                    }
                }
                // A set lock bit clears the temperature-voice flag before the command checks run.
                if ("1".equals(machineState.getCar_lock())) {
                    sessionManager.setPlayTempVoice(false);
                }
                if (sessionManager.getControlType() == 4) {
                    if ("1".equals(machineState.getCar_lock())) {
                        sessionManager.setControlType(-1);
                        HintUtils.getInstance().playVoice(14, true);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_unlock_success));
                    }
                } else if (sessionManager.getControlType() == 5) {
                    // Type 5 is confirmed only when the lock bit is clear and all four doors and
                    // the trunk read "0"; otherwise it stays pending for the next reply.
                    if ("0".equals(machineState.getCar_lock()) && "0".equals(machineState.getRf_door_open()) && "0".equals(machineState.getLf_door_open()) && "0".equals(machineState.getLr_door_open()) && "0".equals(machineState.getRr_door_open()) && "0".equals(machineState.getCar_trunk())) {
                        sessionManager.setControlType(-1);
                        HintUtils.getInstance().playVoice(14, false);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_lock_success));
                    }
                }

                // The rag type is tracked separately from the control type. It is confirmed
                // against the protect bit just stored, and a confirmed change posts one more
                // CarProtectEvent.
                if (sessionManager.getRagType() == 8) {
                    if (machineState.getCar_protect() == 1) {
                        sessionManager.setRagType(-1);
                        EventBus.getDefault().post(new CarProtectEvent(1));
                        HomeUtil.addCtrlLog("远程开启防抢防盗模式成功");
                    }
                } else if (sessionManager.getRagType() == 10) {
                    if (machineState.getCar_protect() == 0) {
                        sessionManager.setRagType(-1);
                        EventBus.getDefault().post(new CarProtectEvent(0));
                        HomeUtil.addCtrlLog("远程关闭防抢防盗模式成功");
                    }
                }

                String car_work = machineState.getCar_work();
                // Queried again because the earlier lookup was scoped to the else block above.
                userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                if (userCar != null && userCar.getFuncLevel() == 1) {
                    // For feature level 1 the running state is read from ACC. For other levels the
                    // switch below reads car_work, which is never null because it was set from
                    // String.valueOf above.
                    if ("1".equals(machineState.getACC())) {
                        if (sessionManager.getControlType() == 0 || sessionManager.getControlType() == 9) {
                            HintUtils.getInstance().playVoice(11, true);
                            if (sessionManager.getControlType() == 9) {
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_lock_start_success));
                            } else {
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_unlock_start_success));
                            }
                            // Only a start confirmed under type 9 arms the temperature alert
                            // checked later in this method.
                            if (sessionManager.getControlType() == 9) {
                                sessionManager.setPlayTempVoice(true);
                            }
                            sessionManager.setControlType(-1);
                        }
                    } else {
                        if (sessionManager.getControlType() == 1) {
                            HintUtils.getInstance().playVoice(15, true);
                            sessionManager.setControlType(-1);
                            HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_stop_success));
                        }
                        // With ACC off, the temperature alert is disarmed whether or not a stop
                        // was pending.
                        sessionManager.setPlayTempVoice(false);
                    }
                } else {
                    switch (car_work) {
                        case "0":
                            if (sessionManager.getControlType() == 1) {
                                HintUtils.getInstance().playVoice(15, true);
                                sessionManager.setControlType(-1);
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_stop_success));
                            }
                            sessionManager.setPlayTempVoice(false);
                            break;
                        case "1":
                            if (sessionManager.getControlType() == 0 || sessionManager.getControlType() == 9) {
                                HintUtils.getInstance().playVoice(11, true);
                                if (sessionManager.getControlType() == 9) {
                                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_lock_start_success));
                                } else {
                                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.remote_unlock_start_success));
                                }
                                if (sessionManager.getControlType() == 9) {
                                    sessionManager.setPlayTempVoice(true);
                                }
                                sessionManager.setControlType(-1);
                            }
                            break;
                        case "2":
                            // Work state "2" only disarms the temperature alert and confirms no
                            // command.
                            sessionManager.setPlayTempVoice(false);
                            break;
                        default:
                            break;
                    }
                }

                if (SessionManager.getInstance().getControlType() == 11) {
                    if ("1".equals(machineState.getCar_find())) {
                        SessionManager.getInstance().setControlType(-1);
                    }
                } else if (SessionManager.getInstance().getControlType() == 12) {
                    if ("0".equals(machineState.getCar_find())) {
                        SessionManager.getInstance().setControlType(-1);
                    }
                }

                // The previously stored temperature is read before it is overwritten; the
                // direction of the alert check below depends on it.
                int temp = machineState.getTemp();
                machineState.setTemp(tem);
                DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                // 到达目标温度时的提示
                if (sessionManager.isPlayTempVoice()) {
                    CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query(sessionManager.getLatestDeviceMac());
                    if (carSetting != null && carSetting.getRunTempSense() == 1) {
                        int targetTemp = carSetting.getRunTempTarget();
                        if (targetTemp > temp) {
                            if (tem >= targetTemp) {
                                GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), "车辆已达到指定温度");
                                // The voice hint plays only when the app is in the background; the
                                // system notification is posted either way.
                                if (!ApplicationUtils.isAppForeground()) {
                                    HintUtils.getInstance().playVoice(18, true);
                                }
                                sessionManager.setPlayTempVoice(false);
                            }
                        } else {
                            if (tem <= targetTemp) {
                                GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), "车辆已达到指定温度");
                                if (!ApplicationUtils.isAppForeground()) {
                                    HintUtils.getInstance().playVoice(18, true);
                                }
                                sessionManager.setPlayTempVoice(false);
                            }
                        }
                    }
                }

                // The UI refresh event is posted only once no command is pending and the app is in
                // the foreground.
                if (sessionManager.getControlType() == -1 && ApplicationUtils.isAppForeground()) {
                    EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                }

            } else if (ApplicationUtils.isAppForeground()) {
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            }
        }

    }

    /**
     * Same bit mapping as parseStatus, for plain status replies. It does no control-type or
     * rag-type matching and no temperature alert. The new temperature is stored directly and the
     * state is saved once at the end.
     */
    private void parseStatusWithoutOperation(String[] stateArray) {
        String stateStr = stateArray[0];
        int tem = Integer.parseInt(stateArray[3]);
        //转换成二进制字符串
        stateStr = binaryString(stateStr);

        int statusArray[] = new int[stateStr.length()];
        for (int i = 0; i < stateStr.length(); i++) {
            String aa = stateStr.substring(i, i + 1);
            int bb = Integer.parseInt(aa);
            statusArray[i] = bb;
        }
        MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
        if (machineState == null) {
            machineState = MachineState.getDefaultState();
            if (machineState == null) {
                return;
            }
        }

        // Same version gate as in parseStatus: only the signal strength is updated and the status
        // bits are skipped.
        if (SessionManager.getInstance().isVersionOk()) {
            if (stateArray.length == 6) {
                machineState.setGprs_signal(Integer.parseInt(stateArray[5]) == -113 ? -99 : Integer.parseInt(stateArray[5]));
                DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            }
            return;
        } else {
            machineState.setRr_door_open(String.valueOf(statusArray[0]));
            machineState.setLr_door_open(String.valueOf(statusArray[1]));
            machineState.setRf_door_open(String.valueOf(statusArray[2]));
            machineState.setLf_door_open(String.valueOf(statusArray[3]));
            machineState.setRr_win_open(String.valueOf(statusArray[4]));
            machineState.setLr_win_open(String.valueOf(statusArray[5]));
            machineState.setRf_win_open(String.valueOf(statusArray[6]));
            machineState.setLf_win_open(String.valueOf(statusArray[7]));
            machineState.setCar_moving(String.valueOf(statusArray[8]));
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null && userCar.getFuncLevel() == 1) {
                machineState.setCar_work(String.valueOf(statusArray[10]));
            } else {
                machineState.setCar_work(String.valueOf(statusArray[9]));

            }
            machineState.setACC(String.valueOf(statusArray[10]));
            machineState.setOn_defend(String.valueOf(statusArray[11]));
            machineState.setCar_lock(String.valueOf(statusArray[12]));
            machineState.setRoof_open(String.valueOf(statusArray[13]));
            machineState.setHood(String.valueOf(statusArray[14]));
            machineState.setCar_trunk(String.valueOf(statusArray[15]));
            machineState.setCar_find(String.valueOf(statusArray[16]));
            machineState.setDevice_wake(statusArray[17]);
            machineState.setGps_state(statusArray[18] == 1 ? "2" : "0");
            machineState.setCar_protect(statusArray[19]);
            // Posted on each plain status reply as well, carrying the current protect bit.
            EventBus.getDefault().post(new CarProtectEvent(statusArray[19]));
            machineState.setPark_gear(String.valueOf(statusArray[21]));
            machineState.setCar_light(String.valueOf(statusArray[22]));

            if (stateArray.length == 6) {
                machineState.setGprs_signal(Integer.parseInt(stateArray[5]) == -113 ? -99 : Integer.parseInt(stateArray[5]));
            }
            machineState.setTemp(tem);
            DaoUtils.getInstance().getMachineStateDao().insert(machineState);

            // Unlike parseStatus, the refresh here does not wait for the control type to return to
            // -1.
            if (ApplicationUtils.isAppForeground()) {
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            }
        }

    }

    /**
     * 解析操作失败的返回码并提示
     */
    private void parserFailedTips(String[] stateArray) {
        // Stays empty for the "00" and default branches, so success events carry an empty message.
        String warnText = new String();
        // Field 1 is the result code as two lowercase hex characters, matched by exact string.
        String code = stateArray[1];
        switch (code) {
            case "89":
                warnText = "寻车失败，车辆档位不在P档";
                break;
            case "8a":
                warnText = "后备箱开启失败，车辆不在熄火状态";
                // A trunk-open failure also clears the stored last trunk delay, besides the delay
                // reset that all failures get below.
                RemoteDelayUtils.lastTrunkDelayTime = 0;
                RemoteDelayUtils.setDelayTime(0);
                break;
            case "81":
                warnText = "其它指令正在执行中，请稍后";
                break;
            case "82":
                warnText = "车辆已熄火，不能执行此操作";
                break;
            case "8d":
                warnText = "降窗失败，车辆不在熄火状态";
                break;
            case "85":
                warnText = "启动失败，车门未关";
                break;
            case "86":
                warnText = "启动失败，车辆不在熄火状态";
                break;
            case "84":
                warnText = "启动失败，防抢模式已开启，请解除防抢模式再操作";
                break;
            case "83":
                warnText = "熄火失败，车辆档位不在P档";
                break;
            case "8b":
                warnText = "升窗失败，车辆不在熄火状态";
                break;
            case "8e":
                warnText = "开锁失败，车辆档位不在p档位置";
                break;
            // With no command pending this code is dropped: the method returns before posting any
            // events and before parseStatus, so the status bits in this reply are not applied.
            case "88":
                if (SessionManager.getInstance().getControlType() == -1) {
                    return;
                }
                warnText = ApplicationUtils.getApp().getString(R.string.warn_88);
                // For a pending type 5 command, the warning is also posted as a notification
                // prefixed with the stored car name, and voice 28 is played.
                if (SessionManager.getInstance().getControlType() == 5) {
                    String carName = "";
                    if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        UserCar first = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                        if (first != null) {
                            carName = first.getName();
                        }
                    }
                    GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), carName + warnText);
                    HintUtils.getInstance().playVoice(28, true);
                }
                break;
            // Unknown codes fall through to here and are rewritten to "00", so they are treated as
            // success from this point on.
            case "00":
            default:
                code = "00";
                break;
            case "87":
                warnText = "车辆不在P档，禁止启动";
                break;
            case "8f":
                RemoteDelayUtils.setDelayTime(0);
                warnText = "后备箱关闭失败，车辆不在熄火状态";
                break;
            case "8c":
                warnText = "锁车失败,请停车后再锁车";
                break;
            case "90":
                warnText = "操作失败，请确认后备箱是否具备远程关闭功能";
                break;
        }
        // Both events are posted for every code that reaches this point, successes included.
        EventBus.getDefault().post(new OperationEvent(code, warnText));
        EventBus.getDefault().post(new FailedEvent(code, warnText));
        if (ApplicationUtils.isAppForeground() && !code.equals("00")) {
            // The dialog is skipped when nothing is pending or the pending type is 3. The control
            // type is read here, before the reset below clears it.
            if (SessionManager.getInstance().getControlType() != -1 && SessionManager.getInstance().getControlType() != 3) {
                String message = warnText;
                // Posted to the main looper because this parse may run off the UI thread. The
                // dialog is shown only if the top context is an Activity at the time the runnable
                // runs.
                new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Context topContext = ApplicationUtils.getTopActivityOrApp();
                        if (topContext instanceof Activity) {
                            new DialogHelpUtils(topContext).showTipDialog("操作失败", message, "", "", true, null);
                        }
                    }
                });
            }
        }
        // Any failure clears the remote delay and the pending control type. As a result, the
        // command checks in the parseStatus call below find nothing pending, although the rag-type
        // checks still run.
        if (!code.equals("00")) {
            RemoteDelayUtils.setDelayTime(0);
            SessionManager.getInstance().setControlType(-1);
            if (!"81".equals(stateArray[1]) && !"82".equals(stateArray[1])) {
                "88".equals(stateArray[1]);
            }
            if (code.equals("89")) {
                EventBus.getDefault().post(new MessageEvent(warnText, "find_car_error_tips"));
            }
        }
        // Posted for every code that reaches here, including "00", before the status bits are
        // applied.
        EventBus.getDefault().post(new MessageEvent(code, "warn_tips"));
        // Status bits in an operation reply are applied only after the result code has been
        // reported.
        parseStatus(code, stateArray);
    }

    /**
     * Any value other than "1", including null, counts as closed, so the two counts always add up
     * to 5.
     */
    private int[] sumWindowSize(MachineState machineState) {
        int openCount = 0;
        int closedCount = 0;
        if ("1".equals(machineState.getLf_win_open())) {
            openCount++;
        } else {
            closedCount++;
        }
        if ("1".equals(machineState.getLr_win_open())) {
            openCount++;
        } else {
            closedCount++;
        }
        if ("1".equals(machineState.getRf_win_open())) {
            openCount++;
        } else {
            closedCount++;
        }
        if ("1".equals(machineState.getRr_win_open())) {
            openCount++;
        } else {
            closedCount++;
        }
        if ("1".equals(machineState.getRoof_open())) {
            openCount++;
        } else {
            closedCount++;
        }
        return new int[]{openCount, closedCount};
    }

    /**
     * Null or blank input gives an empty array. Each pair of hex digits becomes one byte, either
     * letter case is accepted, and an odd final character is ignored. "0aff" gives {10, -1},
     * because the byte cast wraps values above 127. A non-hex pair throws NumberFormatException.
     */
    public static byte[] toBytes(String str) {
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }

        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * Looks up each character's position in hexStr, so only uppercase digits map to their values.
     * "A5" gives (10 << 4) | 5 = 0xA5, stored as -91. An odd final character is ignored.
     */
    public byte[] HexStringToBinary(String hexstring) {
        int len = hexstring.length() / 2;
        byte[] bts = new byte[len];
        for (int i = 0; i < len; i++) {
            // 高四位取自 hexStr 中的位置，低四位同理
            bts[i] = (byte) ((byte) (hexStr.indexOf(hexstring.charAt(2 * i)) << 4)
                    | (byte) hexStr.indexOf(hexstring.charAt(2 * i + 1)));
        }
        return bts;
    }

    /**
     * Null or empty input gives "". Each lowercase hex digit adds four bits, e.g. "1f" gives
     * "00011111". Any other character, uppercase letters included, matches no case and adds
     * nothing, so the result is shorter than four bits per input character.
     */
    public String binaryString(String bString) {
        if (TextUtils.isEmpty(bString))
            return "";
        String result = "";
        for (int k = 0; k < bString.length(); k++) {
            String a = bString.substring(k, k + 1);
            switch (a) {
                case "0":
                    result += binaryArray[0];
                    break;
                case "1":
                    result += binaryArray[1];
                    break;
                case "2":
                    result += binaryArray[2];
                    break;
                case "3":
                    result += binaryArray[3];
                    break;
                case "4":
                    result += binaryArray[4];
                    break;
                case "5":
                    result += binaryArray[5];
                    break;
                case "6":
                    result += binaryArray[6];
                    break;
                case "7":
                    result += binaryArray[7];
                    break;
                case "8":
                    result += binaryArray[8];
                    break;
                case "9":
                    result += binaryArray[9];
                    break;
                case "a":
                    result += binaryArray[10];
                    break;
                case "b":
                    result += binaryArray[11];
                    break;
                case "c":
                    result += binaryArray[12];
                    break;
                case "d":
                    result += binaryArray[13];
                    break;
                case "e":
                    result += binaryArray[14];
                    break;
                case "f":
                    result += binaryArray[15];
                    break;
            }
        }
        return result;
    }

    /**
     * Masking before the shift keeps the high nibble in 0..15 even for negative bytes, so (byte)
     * 0xA5 gives "10100101".
     */
    public String bytes2BinaryStr(byte[] bArray) {
        String outStr = "";
        int pos = 0;
        for (byte b : bArray) {
            //高四位
            pos = (b & 0xF0) >> 4;
            outStr += binaryArray[pos];
            //低四位
            pos = b & 0x0F;
            outStr += binaryArray[pos];
        }
        return outStr;
    }

    /**
     * Synchronized so that replies handled by the same instance do not interleave their reads and
     * writes of the stored MachineState and the session's pending types.
     */
    public synchronized void parseCarStatus(String str, boolean isOperation) {
        String[] stateArray = ByteParseFromBle.parseData(str);
        if (stateArray == null)
            return;
        // Replies with fewer than six fields are ignored, because the parsers read up to field 5
        // and the status word.
        if (stateArray.length < 6)
            return;
        // Operation replies first report their result code and then apply the status. Plain status
        // replies skip the code and the command confirmation.
        if (isOperation) { //说明是收到了操作返回指令
            parserFailedTips(stateArray);
        } else {
            parseStatusWithoutOperation(stateArray);
        }
    }

}
