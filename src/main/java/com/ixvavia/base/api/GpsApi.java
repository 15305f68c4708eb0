/*
 * Builds and posts the geofence ("rail") and common-site requests for the current session's user
 * and device. Each method fills a new HashMap with the session's user id and token, and usually
 * the latest device MAC, then adds its own fields. It hands the map to HttpRequestProxy.post with
 * an endpoint under ServerKeys.getHostAndPort() + "/gps/" and a tag string. Every method returns
 * void, so results reach the caller only through the AHttpCallBack, and since the class keeps no
 * fields the calls do not depend on one another.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.bean.Rail;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

public class GpsApi {

    /**
     * Sends one position fix. The MAC is read from the session at call time, so the fix goes with
     * whichever device is latest when this runs.
     */
    public void gpsUpload(double longitude, double latitude, AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("Longitude", longitude);
        params.put("Latitude", latitude);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/gpsUpload",
                "gpsUpload", params, null, aHttpCallBack, 1);
    }

    /**
     * Sends only UserId, Token and Mac, with no rail id. The request therefore covers the latest
     * device's rails as a whole.
     */
    public void getRail(AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/getRail",
                "getRail", params, null, aHttpCallBack, 1);
    }

    /**
     * Unlike the rail calls, this one sends no Mac, so the common sites set by setCommonSite go
     * with the user and not with a device.
     */
    public void getCommonSite(AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/getCommonSite",
                "getCommonSite", params, null, aHttpCallBack, 1);
    }

    /**
     * railId is passed through unchanged as a String under "RailId", the same key that updateRail
     * fills from rail.getId().
     */
    public void deleteRail(String railId, AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("RailId", railId);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/deleteRail",
                "deleteRail", params, null, aHttpCallBack, 1);
    }

    /**
     * Creates a circular rail around longitude/latitude. addCityRail posts to the same
     * /gps/addRail endpoint, and only RailType and the fields sent tell the two kinds apart.
     * Example: addAreaRail(lon, lat, 500, "Home", 1, cb) sends Radius 500, Name "Home", Status 1
     * and RailType 1, with no Site key.
     */
    public void addAreaRail(double longitude, double latitude, int radius, String name, int status,
                        AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("Longitude", longitude);
        params.put("Latitude", latitude);
        params.put("Radius", radius);
        params.put("Name", name);
        params.put("Status", status);
        params.put("RailType", 1);//围栏类型（1区域型，2城市型）
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/addRail",
                "addAreaRail", params, null, aHttpCallBack, 1);
    }

    /**
     * The city is sent under the "Site" key, and no coordinates or radius are sent.
     */
    public void addCityRail(String name, String cityName, int status, AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("Site", cityName);
        params.put("Name", name);
        params.put("Status", status);
        params.put("RailType", 2);//围栏类型（1区域型，2城市型）
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/addRail",
                "addCityRail", params, null, aHttpCallBack, 1);
    }

    /**
     * Each group of four keys is sent only when its name is non-empty, and the address and
     * coordinates follow the name even if the address itself is null. Example:
     * setCommonSite("Home", "addr", lon, lat, null, null, 0, 0, cb) posts UserId, Token and only
     * the four Home* keys.
     */
    public void setCommonSite(String HomeName, String HomeAddress, double HomeLon, double HomeLat,
                              String CompanyName, String CompanyAddress, double CompanyLon, double CompanyLat,
                              AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        if (!TextUtils.isEmpty(HomeName)) {
            params.put("HomeName", HomeName);
            params.put("HomeAddress", HomeAddress);
            params.put("HomeLon", HomeLon);
            params.put("HomeLat", HomeLat);
        }
        if (!TextUtils.isEmpty(CompanyName)) {
            params.put("CompanyName", CompanyName);
            params.put("CompanyAddress", CompanyAddress);
            params.put("CompanyLon", CompanyLon);
            params.put("CompanyLat", CompanyLat);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/updateCommonSite",
                "setCommonSite", params, null, aHttpCallBack, 1);
    }

    public void getUsingRail(AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/getUsingRail",
                "getUsingRail", params, null, aHttpCallBack, 1);
    }

    /**
     * Copies every Rail field into the request, whatever the rail type. An area rail still carries
     * Site, and a city rail still carries Longitude, Latitude and Radius, each as the bean returns
     * it.
     */
    public void updateRail(Rail rail, AHttpCallBack aHttpCallBack){
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("RailId", rail.getId());
        params.put("Longitude", rail.getLongitude());
        params.put("Latitude", rail.getLatitude());
        params.put("Radius",rail.getRadius());//这个点的半径
        params.put("Name", rail.getName());
        params.put("Status", rail.getStatus());
        params.put("RailType", rail.getRailtype());//围栏类型（1区域型，2城市型）
        params.put("Site", rail.getSite());//城市名字
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/gps/updateRail",
                "addCityRail", params, null, aHttpCallBack, 1);
    }
}
