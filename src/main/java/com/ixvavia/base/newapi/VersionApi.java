/*
 * Builds version-endpoint URLs as ServerKeys host and port plus "/v1.0/version/..." and sends them
 * through the HttpRequestProxy singleton, with results going to the caller's AHttpCallBack. The
 * device-specific calls read the connected device's MAC, and the upgrade call also reads the
 * user's id and token, from SessionManager at call time. These calls therefore need the session to
 * hold a connected device and user info first.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * 固件版本
 */
public final class VersionApi {
    /**
     * Path segment placed after "/v1.0/" in every URL built here.
     */
    public static final String Version = "version";
    /**
     * 获取硬件当前版本
     */
    public static void getDeviceVersion(AHttpCallBack http) {
        // The MAC is appended as the last path segment, so the request targets whichever device
        // the session holds now.
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/now/" + SessionManager.getInstance().getConnectDevice().getMac();
        HttpRequestProxy.getInstance().get(url, "getDeviceVersion", null, null, http);
    }

    /**
     * 获取APP最新版本
     */
    public static void getNewVersion(AHttpCallBack http) {
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/new/android";

        HttpRequestProxy.getInstance().get(url, "getNewVersion", null, null, http);
    }

    /**
     * 更新硬件最新版本号
     */
    public static void updateDeviceVersion(int versionId, AHttpCallBack http) {
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/device-upgrade";
        // The POST parameters carry user id, token, MAC and the chosen versionId.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        params.put("versionId", versionId);
        HttpRequestProxy.getInstance().post(url, "updateDeviceVersion", params, null, http, 1);
    }

    /**
     * 获取APP版本列表
     */
    public static void getAppVersion(AHttpCallBack http) {
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/all/android";
        HttpRequestProxy.getInstance().get(url, "getDeviceVersion", null, null, http);
    }

    /**
     * 获取硬件版本列表
     */
    public static void getDeviceVersionList(AHttpCallBack http) {
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/all/device";
        HttpRequestProxy.getInstance().get(url, "getDeviceVersion", null, null, http);
    }

    public static void getServerPhone(AHttpCallBack http) {
        // Requests the "/appAbout" path under the same version segment.
        String url = ServerKeys.getHostAndPort() + "/v1.0/" + Version + "/appAbout";
        HttpRequestProxy.getInstance().get(url, "appAbout", null, null, http);
    }
}
