/*
 * Sends device-management requests for a machine identified by its MAC: binding, deletion,
 * permission lookup, and reading or setting its ICCID. Only deleteMachine reads credentials from
 * SessionManager. machine, permission and setIccid take the user id and token from the caller, and
 * iccid sends the MAC alone.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

final public class MachineApi {
    public static final String MACHINE = "machine";

    public static void deleteMachine(String mac, AHttpCallBack callBack) {
        // Shares the /v1.0/machine URL and the "machine" tag with machine(); the two differ only
        // in HTTP method, DELETE here and POST there.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/machine";
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        HttpRequestProxy.getInstance().delete(url, "machine", params, null, callBack, 0);
    }

    public static void iccid(String mac, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/machine/iccid";
        Map<String, Object> params = new HashMap<>();
        // The GET counterpart of setIccid, on the same URL and with the same tag.
        params.put("mac", mac);
        HttpRequestProxy.getInstance().get(url, "iccid", params, null, callBack);
    }

    public static void machine(String mac, String userId, String token, String machineName, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/machine";
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("userId", userId);
        params.put("token", token);
        params.put("machineName", machineName);
        // Every argument is put into the map, including a null machineName; HashMap accepts null
        // values, so a null reaches the proxy as an entry rather than being dropped.
        HttpRequestProxy.getInstance().post(url, "machine", params, null, callBack, 1);
    }

    public static void permission(String mac, String userId, String token, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/machine/permission";
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("userId", userId);
        params.put("token", token);
        HttpRequestProxy.getInstance().get(url, "permission", params, null, callBack);

    }

    public static void setIccid(String mac, String userId, String token,String iccid, AHttpCallBack callBack) {
        // Uses the same URL and tag as iccid(), sent as a POST carrying the new ICCID plus the
        // caller-supplied credentials.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/machine/iccid";
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("userId", userId);
        params.put("token", token);
        params.put("iccid",iccid);
        HttpRequestProxy.getInstance().post(url, "iccid", params, null, callBack, 1);

    }
}
