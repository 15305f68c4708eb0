/*
 * Builds and sends vehicle-control and control-log requests through HttpRequestProxy, each method
 * filling a fresh parameter map and returning at once, with results delivered later to the
 * caller's AHttpCallBack. Most calls read the user id, token and latest device MAC from the
 * SessionManager singleton at call time, so the session must already hold user info before any of
 * them runs. restart is the one exception for the MAC, which the caller supplies. Command strings
 * for the remote endpoint come from the ControlCar constants.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public final class ControlApi {
    public static final String CAR_CONTROL = "control";

    /**
     * 远程控制设备
     */
    public static void remote(@ControlCar.CmdAction String action, AHttpCallBack callBack) {
        // The action string is sent verbatim as the action field, since the annotation on the
        // parameter does no runtime check: any ControlCar value, or any other string, reaches the
        // server unchanged.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/control/remote";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        // The MAC is read fresh on each call, so if the session's latest device changes between
        // two calls, the second command goes to the new device.
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("action",action);
        HttpRequestProxy.getInstance().post(url, "remote", params, null, callBack, 1);
    }

    /**
     * Action codes for the action field of /v1.0/control/remote; as interface fields they are
     * implicitly public static final String constants.
     */
    public interface ControlCar {
        String TRUNK_OPEN = "boot_open";
        String TRUNK_CLOSE = "boot_close";

        String LT_DOOR = "left_front_door";
        String RT_DOOR = "right_front_door";
        String LB_DOOR = "left_rear_door";
        String RB_DOOR = "right_rear_door";

        String WINDOW_OPEN = "window_open";
        String WINDOW_CLOSE = "window_close";
        String RECOVER = "recover";

        String RING = "ring";
        String RING_OFF = "ring_off";

        String RAB_OPEN = "rab_open";
        String RAB_CLOSE = "rab_close";

        String LOCK = "lock";
        String UNLOCK = "unlock";
        String KEY_RELATE = "key_relate";

        String RESTART = "restart";
        String STOP = "engine_off";
        String  ENGINE_DOOR = "engine_door";

        String UNLOCK_START = "engine_start_unlock";
        String LOCK_START = "engine_start_lock";

        /**
         * A source-retention marker only: it is dropped at compile time and lists no allowed
         * values, so it documents the parameter without enforcing anything.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface CmdAction {

        }
    }


    /**
     * 设备重启
     */
    public static void restart(String mac, AHttpCallBack callBack) {
        // Uses the same endpoint and tag as remote, with the action fixed to RESTART and the MAC
        // taken from the argument instead of the session, so a device other than the latest one
        // can be restarted.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/control/remote";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", mac);
        params.put("action",ControlCar.RESTART);
        HttpRequestProxy.getInstance().post(url, "remote", params, null, callBack, 1);
    }


    /**
     * /v1.0/control/log
     */
    public static void getLog(int page,String logType,String tag, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/control/log";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        // The page number and log type are passed through unchecked, and the caller also chooses
        // the request tag, whereas the other methods here use a fixed tag.
        params.put("page", page);
        params.put("logType", logType);
        HttpRequestProxy.getInstance().get(url, tag, params, null, callBack);
    }

    public static void deleteLog(String logType, AHttpCallBack callBack) {
        // Uses the same URL as getLog but sends a DELETE that carries the log type and no page
        // number.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/control/log";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("logType", logType);
        HttpRequestProxy.getInstance().delete(url, "deleteLog", params, null, callBack,0);
    }

    public static void addBleLog(String content, AHttpCallBack callBack) {
        // Posts the caller's content string to the Bluetooth log path, together with the session
        // user, token and latest device MAC.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/control/log/buletooth";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("content", content);
        HttpRequestProxy.getInstance().post(url, "addBleLog", params, null, callBack, 1);
    }
}
