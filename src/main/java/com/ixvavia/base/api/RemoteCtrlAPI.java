/*
 * Posts remote-control commands and control-log changes for a device to the "/remotectrl/"
 * endpoints. The string constants name the command actions and log categories.
 * sendRemoteCmdToServer takes the user and MAC from its arguments and uses the session and the
 * local UserCar table only to decide whether to add FuncLevel. The log methods instead read the
 * user and token from SessionManager. Each call builds a new map and returns at once, with the
 * outcome delivered to the AHttpCallBack.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.bean.CtrlLog;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteCtrlAPI {

    /**
     * Strings sent as "LogType". delCtrlLog chooses between LOG_TYPE_CONTROL and LOG_TYPE_ALARM
     * from its int argument.
     */
    public static final String LOG_TYPE_CONTROL = "control";
    public static final String LOG_TYPE_ALARM = "alarm";
    public static final String LOG_TYPE_NEWS = "news";

    /**
     * Command names passed as cmd_action and sent in "Cmd_action". The empty CmdAction annotation
     * only marks parameters that expect one of these, and with SOURCE retention it has no effect
     * at run time.
     */
    public interface REMOTECONTROLCAR {
        String CMD_NOW_STATE = "now_state";
        String CMD_SWITCH = "switch";
        String CMD_AUTO_STOP_TEMP = "carofftemp";
        String CMD_AUTO_STOP_DELAY = "carofftime";
        String CMD_RESTART = "restart";
        String CMD_RECOVER = "recover";
        String CMD_VERSION = "version";


        @Retention(RetentionPolicy.SOURCE)
        public @interface CmdAction {

        }
    }

    /**
     * Marker for delCtrlLog's int argument. It lists no allowed values and has no effect at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogType {

    }


    /**
     * The user and mac come from the arguments, but the FuncLevel check looks up the session's
     * latest device MAC, which may differ from mac. FuncLevel is added only when the user is
     * logged in, that MAC is non-empty, a UserCar row exists for it and its level is exactly 1;
     * any other level leaves the key out.
     */
    public void sendRemoteCmdToServer(@RemoteCtrlAPI.REMOTECONTROLCAR.CmdAction String cmd_action, String data, UserInfo userInfo, String mac, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userInfo.getId());
        params.put("Mac", mac);
        params.put("Token", userInfo.getToken());
        params.put("Cmd_action", cmd_action);
        params.put("Cmd_data", data);
        if(SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null && userCar.getFuncLevel().intValue() == 1) {
                params.put("FuncLevel", userCar.getFuncLevel());
            }
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/remotectrl/remoteCmd",
                "unbondUserCar", params, null, aHttpCallBack, 1);
    }

    /**
     * Every logType other than 0 maps to alarm, so 0 gives "control" while 1, 2 or -1 all give
     * "alarm".
     */
    public void delCtrlLog(@RemoteCtrlAPI.LogType int logType, String mac, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", mac);
        String logStr;
        if (logType == 0){
            logStr = LOG_TYPE_CONTROL;
        }else {
            logStr = LOG_TYPE_ALARM;
        }
        params.put("LogType", logStr);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/remotectrl/deleteCtrlLog",
                "delCtrlLog", params, null, aHttpCallBack, 1);
    }

    /**
     * Wraps the single CtrlLog as a one-element list under "Logs", using lower-camel-case keys
     * inside each entry. The Mac comes from the session, not from the log. Example: a log of type
     * "alarm" posts Logs = [{logType: "alarm", logInfo: ..., createTime: ...}].
     */
    public void addCtrlLog(CtrlLog ctrlLog, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        List<Map<String, Object>> logs = new ArrayList<>();
        Map<String, Object> log = new HashMap<>();
        log.put("logType", ctrlLog.getLogType());
        log.put("logInfo", ctrlLog.getLogInfo());
        log.put("createTime", ctrlLog.getCreateTime());
        logs.add(log);
        params.put("Logs", logs);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/remotectrl/updateCtrlLog",
                "getCtrlLog", params, null, aHttpCallBack, 1);
    }

}
