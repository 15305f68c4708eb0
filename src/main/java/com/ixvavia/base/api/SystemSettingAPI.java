/*
 * Requests app and device version data, device upgrades, feedback and FAQ data from the
 * "/system_setting/" endpoints. Most calls attach UserId and Token only when SessionManager
 * reports a login, so a signed-out call is still posted with just its other keys. Some calls also
 * add the latest device MAC, but only when the session holds a non-empty one. Plain lookups use
 * HttpRequestProxy.get with no parameters and the rest use post; the feedback upload carries a
 * File and passes 3 as the last post argument, where every other post here passes 1.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SystemSettingAPI {
    /**
     * Type is fixed to "New". BlueToothType is "bluetooth5" only when a BLEService exists and its
     * getBleType() returns 1; with no service, or any other type, it stays "bluetooth".
     */
    public void getNewVersion(AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        params.put("Type", "New");
        BLEService bleService = BLEService.getBLEService();
        String blueType = "bluetooth";
        if (bleService != null) {
            if (bleService.getBleType() == 1){
               blueType = "bluetooth5";
            }
        }
        params.put("BlueToothType", blueType);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getNewVersion",
                "getNewVersion", params, null, aHttpCallBack, 1);
    }


    /**
     * type 0 selects "app", and any other value, such as 1 or -1, selects "device".
     */
    public void getAppVersionList(int type, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        String aType = type == 0 ? "app" : "device";
        params.put("Type", aType);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getVersionList",
                "getAppVersionList", params, null, aHttpCallBack, 1);
    }

    /**
     * Here a non-zero type maps to "bluetooth" rather than "device" as in getAppVersionList, so
     * the same int gives different strings in the two calls. Example: getVersionDetail(1, 7, cb)
     * sends Type "bluetooth" and VersionId 7.
     */
    public void getVersionDetail(int type, int versionId, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        String aType = type == 0 ? "app" : "bluetooth";
        params.put("Type", aType);
        params.put("VersionId", versionId);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getVersionDetail",
                "getVersionDetail", params, null, aHttpCallBack, 1);
    }

    /**
     * Mac is left out when the session has no latest device. A signed-out call with no device
     * therefore posts an empty map.
     */
    public void getDeviceVersion(AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getMachineVersion",
                "getDeviceVersion", params, null, aHttpCallBack, 1);
    }

    /**
     * Uses the same optional UserId, Token and Mac handling as getDeviceVersion. AllowUpgrade is
     * hard-set to 1, so this call never sends any other value for it.
     */
    public void deviceUpgrade(int versionId, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        }
        params.put("VersionId", versionId);
        //允许升级
        params.put("AllowUpgrade", 1);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/deviceUpgrade",
                "deviceUpgrade", params, null, aHttpCallBack, 1);
    }

    /**
     * A GET with no query parameters and no user or token, so every caller sends the same request.
     */
    public void getFeedbackScenes(AHttpCallBack aHttpCallBack) {
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + "/system_setting/getFeedbackScenes", "getFeedbackScenes",
                null, null, aHttpCallBack);
    }

    /**
     * questionId becomes a path segment rather than a parameter; for example, 12 yields
     * ".../getFeedbackQuestion/12".
     */
    public void getFeedbackQuestion(int questionId, AHttpCallBack aHttpCallBack) {
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + "/system_setting/getFeedbackQuestion/" + questionId, "getFeedbackQuestion",
                null, null, aHttpCallBack);
    }

    /**
     * Title and AppLog are always put, even when null, while the six optional text fields are
     * added only when non-empty. The File in the map and the 3 passed to post set this call apart
     * from the other posts in this class.
     */
    public void updateQuestion(String title, String content, String userPhone, String deviceVersion,
                               String bluetoothVersion, String phoneType, String appVersion,
                               File file, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        params.put("Title", title);
        params.put("AppLog", file);
        if (!TextUtils.isEmpty(content)) {
            params.put("Content", content);
        }
        if (!TextUtils.isEmpty(userPhone)) {
            params.put("UserPhone", userPhone);
        }
        if (!TextUtils.isEmpty(deviceVersion)) {
            params.put("DeviceVersion", deviceVersion);
        }
        if (!TextUtils.isEmpty(bluetoothVersion)) {
            params.put("BluetoothVersion", bluetoothVersion);
        }
        if (!TextUtils.isEmpty(phoneType)) {
            params.put("PhoneType", phoneType);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            params.put("AppVersion", appVersion);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/updateQuestion",
                "getFeedbackQuestion", params, null, aHttpCallBack, 3);
    }

    /**
     * Sends only the optional UserId and Token, so when signed out the map is empty.
     */
    public void getFAQHistory(AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getFAQHistory",
                "getFAQHistory", params, null, aHttpCallBack, 1);
    }

    /**
     * Follows the same parameterless GET pattern as getFeedbackScenes.
     */
    public void getFAQList(AHttpCallBack aHttpCallBack) {
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + "/system_setting/getFAQList", "getNewVersion", null, null, aHttpCallBack);
    }

    /**
     * Uses the same optional UserId and Token as the other version queries, but sends no Mac or
     * Type.
     */
    public void getWatchVersion(AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if(SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/system_setting/getWatchVersion",
                "getWatchVersion", params, null, aHttpCallBack, 1);
    }

}
