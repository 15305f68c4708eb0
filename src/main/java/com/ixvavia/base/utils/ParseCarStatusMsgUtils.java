/*
 * Decodes car-status frames received over BLE into stored MachineState records, voice hints,
 * notifications and EventBus events. parseCarStatus splits a frame with ByteParseFromBle into at
 * least four fields: a hex status bitfield, a result code, a warning code and a temperature.
 * parserFailedTips maps the result code to a message and clears the pending command on failure. It
 * then passes the bitfield and temperature to parseStatus. parseStatus saves each bit into the
 * car's MachineState and completes the command held in SessionManager once the reported state
 * shows its effect. parserWarnTips handles the warning code, but only after a BLE connection has
 * lasted five seconds, and the static helpers convert between bytes, hex text and bit strings.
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
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.ble.ByteParseFromBle;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.event.CarProtectEvent;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：解析车辆状态
 */
public class ParseCarStatusMsgUtils {
    /**
     * Digit lookup for HexStringToBinary: a character's index in this string is its nibble value,
     * and only uppercase letters are listed.
     */
    private static String hexStr = "0123456789ABCDEF";
    /**
     * Four-bit patterns indexed by nibble value, e.g. binaryArray[0xA] is "1010"; binaryString and
     * bytes2BinaryStr build bit strings by concatenating these.
     */
    private static String[] binaryArray = { "0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111", "1000", "1001", "1010",
            "1011", "1100", "1101", "1110", "1111" };

    /**
     * Public ASCII byte constant spelling Button1Down; unLock below differs only in the digit 3.
     */
    public static final byte[] lock = { 'B', 'u', 't', 't', 'o', 'n', '1', 'D', 'o', 'w', 'n' };
    public static final byte[] unLock = { 'B', 'u', 't', 't', 'o', 'n', '3', 'D', 'o', 'w', 'n' };
    private Context context;
    private int type = 0;


    /**
     * Stores the context; the parsing entry points are instance methods, so callers need an
     * instance.
     */
    public ParseCarStatusMsgUtils(Context context) {
        this.context = context;
    }



    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String bytesToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder("");

        // Null or empty input returns null rather than an empty string, so callers must check for
        // null.
        if ((b == null) || (b.length <= 0)) {
            return null;
        }
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so toHexString yields at most
            // two digits; (byte)0xFF gives "ff" rather than "ffffffff".
            int v = b[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Single-digit values get a leading zero, so every byte takes exactly two lowercase
            // characters; {0x0A, (byte)0xFF} yields "0aff".
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return new String(sb);
    }


    /**
     * 解析车辆状态
     * <br/> binary 车辆状态
     * <br/> result 结果
     */
    private void parseStatus(String binary, String result, int temp) {
        // Only the result "0" counts as success. parserFailedTips maps every unlisted code to "0",
        // so those codes also count as success here. A listed failure code disables every
        // completion branch below.
        boolean success = "0".equals(result);
        // Each character of the bit string becomes one int. The indexes read below reach 22, so
        // the string needs at least 23 bits, which is six hex digits after binaryString.
        int[] binarys = new int[binary.length()];
        for (int i = 0; i < binary.length(); i++) {
            binarys[i] = Integer.parseInt(binary.substring(i, i + 1));
        }
        MachineState machineState;
        IMachineStateDao machineStateDao = DaoUtils.getInstance().getMachineStateDao();
        // The state row is keyed by the logged-in user's id and the latest device MAC. When no row
        // exists the default state is used as the base, and if that is also null the frame is
        // dropped.
        machineState = machineStateDao.query(SessionManager.getInstance().getUserInfo().getId(),
                SessionManager.getInstance().getLatestDeviceMac());

        if (machineState == null) {
            machineState = MachineState.getDefaultState();
            if (machineState == null) {
                return;
            }
        }
        // Bits 0-3 are the doors and bits 4-7 the windows, each group in the order rr, lr, rf, lf.
        // Each flag is stored as the string "0" or "1".
        machineState.setRr_door_open(String.valueOf(binarys[0]));

        machineState.setLr_door_open(String.valueOf(binarys[1]));

        machineState.setRf_door_open(String.valueOf(binarys[2]));

        machineState.setLf_door_open(String.valueOf(binarys[3]));

        machineState.setRr_win_open(String.valueOf(binarys[4]));

        machineState.setLr_win_open(String.valueOf(binarys[5]));

        machineState.setRf_win_open(String.valueOf(binarys[6]));

        machineState.setLf_win_open(String.valueOf(binarys[7]));

        machineState.setCar_moving(String.valueOf(binarys[8]));

        // The engine-running flag comes from bit 10 for cars with function level 1 and from bit 9
        // otherwise. Bit 10 is also stored as ACC, so for level-1 cars car_work and ACC hold the
        // same value.
        UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
        if (userCar != null && userCar.getFuncLevel() == 1) {
            machineState.setCar_work(String.valueOf(binarys[10]));
        } else {
            machineState.setCar_work(String.valueOf(binarys[9]));
        }
        machineState.setACC(String.valueOf(binarys[10]));
        machineState.setOn_defend(String.valueOf(binarys[11]));

        machineState.setCar_lock(String.valueOf(binarys[12]));

        machineState.setRoof_open(String.valueOf(binarys[13]));

        machineState.setHood(String.valueOf(binarys[14]));

        machineState.setCar_trunk(String.valueOf(binarys[15]));

        machineState.setCar_find(String.valueOf(binarys[16]));

        machineState.setDevice_wake(binarys[17]);

        // The GPS state is stored as "2" when bit 18 is set and as "0" otherwise; this code never
        // writes "1".
        if (binarys[18] == 1) {
            machineState.setGps_state("2");
        } else {
            machineState.setGps_state("0");
        }

        machineState.setCar_protect(binarys[19]);


        // The protect bit is broadcast on every frame, whether or not a command is pending. The
        // ragType branches below post a second event only when a requested mode change is
        // confirmed.
        EventBus.getDefault().post(new CarProtectEvent(binarys[19]));

        machineState.setPark_gear(String.valueOf(binarys[21]));//驻车位
        machineState.setCar_light(String.valueOf(binarys[22]));//车灯状态
        // The previous temperature is read before it is overwritten. The target check further down
        // uses it to tell whether the car was warming up or cooling down toward the target.
        int prevTemp = machineState.getTemp();
        machineState.setTemp(temp);
        // The decoded state is saved before any completion check, so it is persisted even when
        // SessionManager returns null.
        DaoUtils.getInstance().getMachineStateDao().insert(machineState);

        // windowSize[0] counts open panes and windowSize[1] closed ones, over four windows plus
        // the sunroof, so the two always sum to five.
        int[] windowSize = sumWindowSize(machineState);
        int opens = windowSize[0];
        int closes = windowSize[1];
        SessionManager instance = SessionManager.getInstance();
        if (instance != null) {

            //当前控制的是降窗
            if (instance.getControlType() == 3 && opens >= 1 && success) {
                HintUtils.getInstance().playVoice(9, true);
                instance.setControlType(-1);
                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_falling_window_success));
            }

            //当前控制的是升5窗
            if (instance.getControlType() == 2 && closes == 5 && success) {
                HintUtils.getInstance().playVoice(9, false);
                instance.setControlType(-1);
                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_rising_window_success));
            }

            //当前控制的是开后备箱
            if (instance.getControlType() == 6 && success) {
                if (binarys[15] == 1) {
                    HintUtils.getInstance().playVoice(21, true);
                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_trunk_success));
                    instance.setControlType(-1);
                }
            } else {
                //当前控制的是关后备箱
                if (instance.getControlType() == 7 && success && binarys[15] == 0) {
                    HintUtils.getInstance().playVoice(21, false);
                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_trunk_close_success));
                    instance.setControlType(-1);
                }
            }

            //当前控制的是开锁
            if (instance.getControlType() == 4 && success) {
                if ("1".equals(machineState.getCar_lock())) {
                    instance.setControlType(-1);
                    HintUtils.getInstance().playVoice(14, true);
                    if (!SessionManager.getInstance().isBLEControl()) {
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_unlock_success));
                    }
                    SessionManager.getInstance().setBLEControl(false);
                }
            } else {
                //当前控制的是上锁
                if (instance.getControlType() == 5 && success) {
                    if ("0".equals(machineState.getCar_lock())) {
                        if ("0".equals(machineState.getRf_door_open()) &&
                                "0".equals(machineState.getLf_door_open()) &&
                                "0".equals(machineState.getLr_door_open()) &&
                                "0".equals(machineState.getRr_door_open()) &&
                                "0".equals(machineState.getCar_trunk())) {
                            instance.setControlType(-1);
                            HintUtils.getInstance().playVoice(14, false);

                            if (!SessionManager.getInstance().isBLEControl()) {
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_lock_success));
                            }
                            SessionManager.getInstance().setBLEControl(false);

                            BLEService service = BLEService.getBLEService();
                            if (service != null) {
                                service.removeSendTimeOut();
                            }
                        }
                    }
                }
            }


            // ragType 8 waits for protect mode on and 10 waits for it off. The matching frame
            // resets ragType to -1 and posts a confirmation event in addition to the one sent
            // above.
            if (instance.getRagType() == 8) {
                if (machineState.getCar_protect()==1){
                    instance.setRagType(-1);
                    EventBus.getDefault().post(new CarProtectEvent(1));
                    HomeUtil.addCtrlLog("蓝牙开启防抢防盗模式成功");
                }
            } else if (instance.getRagType() == 10) {
                if (machineState.getCar_protect()==0){
                    instance.setRagType(-1);
                    EventBus.getDefault().post(new CarProtectEvent(0));
                    HomeUtil.addCtrlLog("蓝牙关闭防抢防盗模式成功");
                }
            }


            String car_work = machineState.getCar_work();
            String userCarStatus = "";
            // Cars with function level 1 judge running state by ACC, others by car_work; both arms
            // apply the same start and stop rules.
            userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null && userCar.getFuncLevel() == 1) {
                userCarStatus = machineState.getACC();
                if ("1".equals(userCarStatus)) {//启动
                    // A running car completes start commands 0 and 9 and clears the pending type
                    // even when the result failed, but plays the voice and logs only on success.
                    // Type 9 also arms the temperature notification through setPlayTempVoice.
                    if (instance.getControlType() == 0 || instance.getControlType() == 9) {
                        if (success) {
                            HintUtils.getInstance().playVoice(11, true);
                            if (instance.getControlType() == 9) {
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_lock_start_success));
                            } else {
                                HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_unlock_start_success));
                            }
                        }
                        if (instance.getControlType() == 9) {
                            instance.setPlayTempVoice(true);
                        }
                        instance.setControlType(-1);
                    }
                } else {//熄火
                    // A stopped car completes stop command 1 on success, and it always disarms the
                    // temperature notification.
                    if (instance.getControlType() == 1 && success) {
                        HintUtils.getInstance().playVoice(15, true);
                        instance.setControlType(-1);
                        HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_stop_success));
                    }
                    instance.setPlayTempVoice(false);
                }
            } else {
                userCarStatus = car_work;
                switch (userCarStatus) {
                    case "1"://启动
                        if (instance.getControlType() == 0 || instance.getControlType() == 9) {
                            if (success) {
                                HintUtils.getInstance().playVoice(11, true);
                                if (instance.getControlType() == 9) {
                                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_lock_start_success));
                                } else {
                                    HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_unlock_start_success));
                                }
                            }
                            if (instance.getControlType() == 9) {
                                instance.setPlayTempVoice(true);
                            }
                            instance.setControlType(-1);
                        }
                        break;
                    case "0"://熄火
                        if (instance.getControlType() == 1 && success) {
                            HintUtils.getInstance().playVoice(15, true);
                            instance.setControlType(-1);
                            HomeUtil.addCtrlLog(ApplicationUtils.getApp().getString(R.string.ble_stop_success));
                        }
                        instance.setPlayTempVoice(false);
                        break;
                }
            }

            //找寻车辆
            if (SessionManager.getInstance().getControlType() == 11 && "1".equals(machineState.getCar_find())) {
                SessionManager.getInstance().setControlType(-1);
            } else if (SessionManager.getInstance().getControlType() == 12 && "0".equals(machineState.getCar_find())) {
                SessionManager.getInstance().setControlType(-1);
            }

            // The state is saved a second time with the same temperature. The comparison below
            // uses the reading from before this frame.
            int mTemp = prevTemp;
            machineState.setTemp(temp);
            DaoUtils.getInstance().getMachineStateDao().insert(machineState);
            if (instance.isPlayTempVoice()) {
                CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query(instance.getLatestDeviceMac());
                if (carSetting != null) {
                    // With temperature sensing on, the previous reading picks the direction. If
                    // the target exceeds it, the car is warming and arrival means temp >= target;
                    // previous 10, target 25 and now 26 notifies. Otherwise the car is cooling and
                    // arrival means temp <= target; previous 30, target 25 and now 24 notifies.
                    // The voice plays only in the background, and the flag is cleared, so this
                    // fires once.
                    if (carSetting.getRunTempSense() == 1) {
                        int runTempTarget = carSetting.getRunTempTarget();
                        if (runTempTarget > mTemp) {
                            if (temp >= runTempTarget) {
                                GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), "车辆已达到指定温度");
                                if (!ApplicationUtils.isAppForeground()) {
                                    HintUtils.getInstance().playVoice(18, true);
                                }
                                instance.setPlayTempVoice(false);
                            }
                        } else {
                            if (temp <= runTempTarget) {
                                GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), "车辆已达到指定温度");
                                if (!ApplicationUtils.isAppForeground()) {
                                    HintUtils.getInstance().playVoice(18, true);
                                }
                                instance.setPlayTempVoice(false);
                            }
                        }
                    }
                }
            }

            // The general status-changed event goes out only while no command is pending and the
            // app is in the foreground.
            if (SessionManager.getInstance().getControlType() == -1) {
                if (ApplicationUtils.isAppForeground()) {
                    EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                }
            }
        } else {
            // Without a session instance, the status event depends only on the foreground check.
            if (ApplicationUtils.isAppForeground()) {
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
            }
        }
    }


    /**
     * 处理操作失败中的返回码
     *
     * @param status status[1] 为返回码
     */
    private void parserFailedTips(String[] status) {
        String tips = new String();
        // res starts as the raw code and is rewritten to "0" for any unlisted code, so the events
        // below and parseStatus treat that frame as success.
        String res = status[1];
        // The raw code is broadcast before mapping, so listeners receive it even for codes that
        // are later treated as success.
        EventBus.getDefault().post(new MessageEvent(status[1], "warn_tips"));
        // Matching is exact and case-sensitive, so the letter codes such as "8a" match only
        // lowercase input.
        switch (status[1]) {
            case "81":
                tips = "其它指令正在执行中，请稍后";
                break;
            case "82":
                tips = "车辆已熄火，不能执行此操作";
                break;
            case "83":
                tips = "熄火失败，车辆档位不在P档";
                break;
            case "84":
                tips = "启动失败，防抢模式已开启，请解除防抢模式再操作";
                break;
            case "85":
                tips = "启动失败，车门未关";
                break;
            case "86":
                tips = "启动失败，车辆不在熄火状态";
                break;
            case "87":
                tips = "车辆不在P档，禁止启动";
                break;
            case "88":
                // Code 88 is ignored entirely when no command is pending. The method returns
                // before posting events and before parseStatus, so the status bits of that frame
                // are not stored.
                if(SessionManager.getInstance().getControlType() == -1) return;
                tips = ApplicationUtils.getApp().getString(R.string.warn_88);
                String carName = "";
                if(!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())){
                    UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                    if(userCar != null){
                        carName = userCar.getName();
                    }
                }
                // The 88 message is prefixed with the car's name when a car is found for the
                // latest MAC; otherwise the bare text is used.
                GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name),carName + tips);
                HintUtils.getInstance().playVoice(28, true);
                break;
            case "89":
                tips = "寻车失败，车辆档位不在P档";
                break;
            case "8a":
                // Codes 8a and 8f reset the remote delay time, and 8f also clears the last trunk
                // delay time. Every failure resets the delay again further down.
                RemoteDelayUtils.setDelayTime(0L);
                tips = "后备箱开启失败，车辆不在熄火状态";
                break;
            case "8c":
                tips = "锁车失败,请停车后再锁车";
                break;
            case "8d":
                tips = "降窗失败，车辆不在熄火状态";
                break;
            case "8b":
                tips = "升窗失败，车辆不在熄火状态";
                break;
            case "8e":
                tips = "开锁失败，车辆档位不在p档位置";
                break;
            case "8f":
                RemoteDelayUtils.lastTrunkDelayTime = 0L;
                RemoteDelayUtils.setDelayTime(0L);
                tips = "后备箱关闭失败，车辆不在熄火状态";
                break;
            case "90":
                tips = "操作失败，请确认后备箱是否具备远程关闭功能";
                break;
            default:
                res = "0";
                break;
        }

        // Both events are posted for every frame that gets this far. On success res is "0" and
        // tips is empty.
        EventBus.getDefault().post(new OperationEvent(res, tips));
        EventBus.getDefault().post(new FailedEvent(res, tips));
        // The failure dialog needs a foreground app, a failure code and a pending command other
        // than window lowering (3). It is posted to the main looper so it is built on the UI
        // thread, and it appears only if the top context is an Activity.
        if (ApplicationUtils.isAppForeground()) {
            if (!"0".equals(res)) {
                if (SessionManager.getInstance().getControlType() != -1 &&
                    SessionManager.getInstance().getControlType() != 3) {
                    String dialogTips = tips;
                    new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Context context = ApplicationUtils.getTopActivityOrApp();
                            if (context instanceof Activity) {
                                new DialogHelpUtils(context).showTipDialog("操作失败", dialogTips, "", "", true, null);
                            }
                        }
                    });
                }
            }
        }

        // Any failure clears the pending command and delay before parseStatus runs, so none of
        // parseStatus's completion branches can fire for this frame. Codes 81, 82 and 88 are kept
        // out of the control log.
        if (!"0".equals(res)) {
            RemoteDelayUtils.setDelayTime(0L);
            SessionManager.getInstance().setControlType(-1);
            if (!("81".equals(status[1]) || "82".equals(status[1]) || "88".equals(status[1]))) {
                HomeUtil.addCtrlLog(tips);
            }

            if ("89".equals(res)){
                EventBus.getDefault().post(new MessageEvent(tips, "find_car_error_tips"));
            }

        }


        // status[0] is the hex status bitfield and status[3] the decimal temperature. A
        // non-numeric temperature throws NumberFormatException here.
        parseStatus(binaryString(status[0]), res, Integer.parseInt(status[3]));
    }

    /**
     * 处理车辆状态中产生的警告消息提示
     */
    private void parserWarnTips(String status2) {

        String tips = new String();
        // The raw warning code is broadcast before it is checked against the known codes.
        EventBus.getDefault().post(new MessageEvent(status2, "warn_tips"));

        //警告提示默认显示红色标记
        SessionManager.getInstance().setShowRed(true);
        // isShow chooses between the notification path for known warnings and the failure-code
        // path below. The red marker set above is cleared again for codes that are not warnings.
        boolean isShow = true;

        // The code is lowercased, so both letter cases match. Most warnings play their voice only
        // when the app is not in the foreground.
        switch (status2.toLowerCase()) {
            case "01":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(26, true);
                }
                tips = "车灯未关";
                break;
            case "02":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(10, true);
                }
                tips = "车辆电压过低，请及时充电";
                break;
            case "03":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(13, true);
                }
                tips = "车辆未锁，请注意防盗";
                break;
            case "04":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(27, true);
                }
                tips = "车窗未关";
                break;
            case "05":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(30, true);
                }
                tips = "车辆未熄火";
                break;
            case "06":
                tips = "低电压自动启动充电中";
                break;
            case "07":
                SessionManager.getInstance().setPlayTempVoice(true);
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(31, true);
                }
                tips = "定时启动中";
                break;
            case "08":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(29, true);
                }
                tips = "车辆被非法操作，请注意车辆安全";
                break;
            case "09":
                tips = "低电压启动失败";
                break;
            case "0a":
                tips = "定时启动失败";
                break;
            case "14":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(32, true);
                }
                tips = "您已经疲劳驾驶，请注意休息";
                break;
            case "15":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(33, true);
                }
                tips = "后备箱未关闭";
                break;
            case "16":
                // Codes 16 and 19 set and clear the stored car_key_restore flag.
                SPUtils.getInstance().put("car_key_restore", true);
                tips = "车钥匙已停止使用";
                break;
            case "17":
                if (!ApplicationUtils.isAppForeground()) {
                    HintUtils.getInstance().playVoice(34, true);
                }
                tips = "车辆电源未关闭";
                break;
            case "18":
                // Code 18 reads the stored state, or the default state if none exists, and plays
                // the start voice when car_work is "1". It clears the red marker whenever a state
                // is available.
                MachineState machineState = null;
                IMachineStateDao machineStateDao = DaoUtils.getInstance().getMachineStateDao();
                machineState = machineStateDao.query(SessionManager.getInstance().getUserInfo().getId(),
                        SessionManager.getInstance().getLatestDeviceMac());
                if (machineState == null) {
                    machineState = MachineState.getDefaultState();
                }
                if (machineState != null) {
                    if ("1".equals(machineState.getCar_work())) {
                        HintUtils.getInstance().playVoice(11, true);
                    }
                    SessionManager.getInstance().setShowRed(false);
                }
                tips = "手表启动";
                break;
            case "19":
                SPUtils.getInstance().put("car_key_restore", false);
                // Code 19 posts an OperationEvent with an empty tip and returns before the MAC
                // check, so no notification is shown.
                EventBus.getDefault().post(new OperationEvent(status2, tips));
                SessionManager.getInstance().setShowRed(false);
                return;
            case "1d":
                tips = "车辆已熄火";
                break;

            case "1e":
                tips = "车门未关，请注意防盗";
                break;

            case "27":
                // Pairing state is stored per device under "isBond" plus the MAC: code 27 stores 1
                // and code 29 stores 0. The failure code 28 leaves it unchanged.
                SPUtils.getInstance().put("isBond" + SessionManager.getInstance().getLatestDeviceMac(), 1);
                tips = "手表配对成功";
                break;

            case "28":
                tips = "手表配对失败";
                break;

            case "29":
                SPUtils.getInstance().put("isBond" + SessionManager.getInstance().getLatestDeviceMac(), 0);
                tips = "手表解绑成功";
                break;

            default:
                // Unknown warning codes are not shown as warnings; they fall through to the
                // failure-code handling below.
                isShow = false;
                SessionManager.getInstance().setShowRed(false);
                break;
        }

        // Without a latest device MAC nothing further happens, including the failure handling
        // below.
        if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) return;
        String carName = "";
        UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
        if (userCar != null) {
            carName = userCar.getName();
        }
        // Known warnings post a tip event and an operation event, both tagged with the MAC, plus a
        // system notification prefixed with the car name.
        if (isShow) {
            MessageEvent messageEvent = new MessageEvent(tips, "car_warn_tips");
            messageEvent.setMac(SessionManager.getInstance().getLatestDeviceMac());
            EventBus.getDefault().post(messageEvent);
            OperationEvent operationEvent = new OperationEvent(status2, tips);
            operationEvent.setMac(SessionManager.getInstance().getLatestDeviceMac());
            EventBus.getDefault().post(operationEvent);
            GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), carName + tips);
        } else {
            boolean isShowFailDialog = true;
            // These are the failure codes that the first switch did not recognise. Each sets a tip
            // and, unless disabled, later shows a dialog.
            switch (status2.toLowerCase()) {
                case "0d":
                    tips = "锁车失败";
                    // Lock and unlock failures also notify in the background, but only if a
                    // command is still pending.
                    if (!ApplicationUtils.isAppForeground() && SessionManager.getInstance().getControlType() != -1) {
                        GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), carName + "锁车失败");
                    }
                    break;
                case "0c":
                    tips = "开锁失败";
                    if (!ApplicationUtils.isAppForeground() && SessionManager.getInstance().getControlType() != -1) {
                        GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), carName + "开锁失败");
                    }
                    break;

                case "10":
                    tips = "开后备箱失败";
                    break;

                case "11":
                    tips = "关后备箱失败";
                    break;

                case "0e":
                    tips = "升窗失败";
                    break;

                case "0b":
                    tips = "启动失败";
                    break;

                // Code 0f and any unlisted code show no dialog.
                case "0f":
                    tips = "";
                    isShowFailDialog = false;
                    break;
                case "12":
                    tips = "熄火失败";
                    break;

                case "13":
                    // Code 13 reports a device restart once: restartType moves from 1 to 2, so
                    // repeated frames are ignored. It returns without the failure dialog and shows
                    // a success dialog instead.
                    if (SessionManager.getInstance().getRestartType() == 1) {
                        GeTuiUtils.getInstance().createNotification(ApplicationUtils.getApp().getString(R.string.app_name), "设备正在重启，请耐心等待");
                        SessionManager.getInstance().setRestartType(2);
                        new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Context context = ApplicationUtils.getTopActivityOrApp();
                                if (context instanceof Activity) {
                                    new DialogHelpUtils(context).showTipDialog("操作成功", "设备正在重启，请耐心等待", "", "", true, null);
                                }
                            }
                        });
                    }
                    return;

                default:
                    isShowFailDialog = false;
                    break;
            }
            // The dialog follows the same rule as in parserFailedTips: it is skipped when nothing
            // is pending or while windows are lowering (3). Otherwise the dialog is shown and the
            // pending type is cleared.
            if (isShowFailDialog && SessionManager.getInstance().getControlType() != -1 && SessionManager.getInstance().getControlType() != 3) {
                if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) return;
                EventBus.getDefault().post(new FailedEvent(status2, tips));

                String dialogTips = tips;
                new Handler(ApplicationUtils.getApp().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = ApplicationUtils.getTopActivityOrApp();
                        if (context instanceof Activity) {
                            new DialogHelpUtils(context).showTipDialog("操作失败", dialogTips, "", "", true, null);
                        }
                    }
                });


                SessionManager.getInstance().setControlType(-1);
            }
        }
    }

    /**
     * 计算车窗（含天窗）开启与关闭数量
     *
     * @return {开启数量, 关闭数量}
     */
    private int[] sumWindowSize(MachineState machineState) {
        // Any value other than "1", null included, counts as closed. For example, an open
        // left-front window and an open roof give {2, 3}.
        int open = 0;
        int close = 0;

        if ("1".equals(machineState.getLf_win_open())) {
            open += 1;
        } else {
            close += 1;
        }

        if ("1".equals(machineState.getLr_win_open())) {
            open += 1;
        } else {
            close += 1;
        }

        if ("1".equals(machineState.getRf_win_open())) {
            open += 1;
        } else {
            close += 1;
        }

        if ("1".equals(machineState.getRr_win_open())) {
            open += 1;
        } else {
            close += 1;
        }

        if ("1".equals(machineState.getRoof_open())) {
            open += 1;
        } else {
            close += 1;
        }

        return new int[] { open, close };
    }

    /**
     * 十六进制字符串装十六进制字节数组
     *
     * @param hexString 装16进制字符串
     * @return 装16进制字节数组
     */
    public static byte[] toBytes(String hexString) {
        // Null or blank input yields an empty array. Otherwise each byte takes two characters, an
        // odd trailing character is ignored and either letter case is accepted; "0A1f" yields {10,
        // 31}, and "ff" casts 255 to -1.
        if ((hexString == null) || (hexString.trim().equals(""))) {
            return new byte[0];
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            String subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }


    /**
     * Converts digit pairs by their positions in hexStr, so letters must be uppercase; "A5"
     * becomes (10 << 4) | 5 = 0xA5.
     */
    public byte[] HexStringToBinary(String hexstring) // 16进制转2进制
    {
        int len = hexstring.length() / 2;
        byte[] bytes = new byte[len];
        byte high = 0;
        byte low = 0;
        for (int i = 0; i < len; i++) {
            high = (byte) (hexStr.indexOf(hexstring.charAt(2 * i)) << 4);
            low = (byte) hexStr.indexOf(hexstring.charAt(2 * i + 1));
            bytes[i] = (byte) (high | low);
        }
        return bytes;
    }

    /**
     * Expands each lowercase hex digit to four bits, so "a3" becomes "10100011". Characters
     * outside 0-9 and a-f add nothing, which shortens the output and shifts the later bit
     * positions. Null or empty input gives "".
     */
    public String binaryString(String str)// 十六进制字符串转二进制字符串
    {
        if (TextUtils.isEmpty(str)) return "";
        String returnStr = "";
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);
            switch (s) {
                case "0":
                    returnStr += binaryArray[0];
                    break;
                case "1":
                    returnStr += binaryArray[1];
                    break;
                case "2":
                    returnStr += binaryArray[2];
                    break;
                case "3":
                    returnStr += binaryArray[3];
                    break;
                case "4":
                    returnStr += binaryArray[4];
                    break;
                case "5":
                    returnStr += binaryArray[5];
                    break;
                case "6":
                    returnStr += binaryArray[6];
                    break;
                case "7":
                    returnStr += binaryArray[7];
                    break;
                case "8":
                    returnStr += binaryArray[8];
                    break;
                case "9":
                    returnStr += binaryArray[9];
                    break;
                case "a":
                    returnStr += binaryArray[10];
                    break;
                case "b":
                    returnStr += binaryArray[11];
                    break;
                case "c":
                    returnStr += binaryArray[12];
                    break;
                case "d":
                    returnStr += binaryArray[13];
                    break;
                case "e":
                    returnStr += binaryArray[14];
                    break;
                case "f":
                    returnStr += binaryArray[15];
                    break;
            }
        }
        return returnStr;
    }

    /**
     * Emits the high nibble and then the low nibble of each byte. Masking with 0xF0 before the
     * shift keeps the index in 0..15 for negative bytes; (byte)0x9C gives 9 and 12, so "10011100".
     */
    public String bytes2BinaryStr(byte[] bArray) {
        String outStr = "";
        int pos = 0;
        for (byte b : bArray) {
            pos = (b & 0xF0) >> 4;// 高四位
            outStr += binaryArray[pos];
            pos = b & 0x0F;// 低四位
            outStr += binaryArray[pos];
        }
        return outStr;
    }

    /**
     * 解析车辆状态
     */
    public void parseCarStatus(String status) {
        // Frames that parse to null or to fewer than four fields are dropped, because indexes 0, 1
        // and 3 are read by parserFailedTips and index 2 by parserWarnTips.
        String[] bytes = ByteParseFromBle.parseData(status);
        if (bytes == null) return;
        if (bytes.length < 4) return;
        // Failure handling, and through it the status update, runs for every accepted frame.
        parserFailedTips(bytes);// 操作失败提示
        long connectTime = SPUtils.getInstance().getLong("ble_connect_time");
        // Warnings are skipped until 5000 ms have passed since the time stored under
        // "ble_connect_time".
        if (System.currentTimeMillis() - connectTime > 5000) {// 蓝牙连接后5秒内不处理警告提示
            parserWarnTips(bytes[2]);
        }
    }
}
