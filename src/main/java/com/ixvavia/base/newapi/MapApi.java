/*
 * Wraps the server's map endpoints: the vehicle's parked position, electronic fences (rails) for
 * the latest device, and city area lookups. Every rail call reads the user id, token and latest
 * device MAC from SessionManager, while queryCity sends no credentials. There are two kinds of
 * rail. An area rail is a centre point with a radius (railType 1); a city rail is a site value
 * (railType 2). addAeraRail and addCityRail each hard-code their type, and updateRail sends
 * whatever type the Rail bean holds. Fetch, add, update and delete all use /v1.0/map/rail or its
 * /all and /using subpaths, and the calls on /rail itself differ by HTTP method.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.bean.Rail;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

final public class MapApi {
    public static final String MAP = "map";


    /**
     * 获取车辆停放位置
     */
    public static void getCarLocation( AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/position";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().get(url, "getCarLocation", params, null, callBack);
    }

    /**
     * These values equal the literal railType that addAeraRail (1) and addCityRail (2) put into
     * their requests.
     */
    public static final int areaRail = 1;
    public static final int cityRail = 2;
    /**
     * 删除电子围栏
     */
    public static void deleteRail(String railId,  AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        params.put("railId",railId);

        HttpRequestProxy.getInstance().delete(url, "deleteRail", params, null, callBack, 0) ;
    }

    public static void getAllRail(AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail/all";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().get(url, "getAllRail", params, null, callBack);
    }


    public static void updateRail(Rail rail,AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        // Every one of these fields is copied from the bean on each update, whatever the rail
        // type, so area and city rails go out in one request shape.
        params.put("railId",rail.getId());

        params.put("longitude",rail.getLongitude());
        params.put("latitude",rail.getLatitude());
        params.put("radius",rail.getRadius());
        params.put("name",rail.getName());

        params.put("status",rail.getStatus());
        params.put("railType",rail.getRailtype());
        // site is added only when non-null, so a rail without a site sends no site key at all
        // rather than a null entry.
        if (rail.getSite()!=null){
            params.put("site",rail.getSite());
        }
        HttpRequestProxy.getInstance().put(url, "updateRail", params, null, callBack, 1) ;
    }


    /**
     * 添加区域电子围栏
     * @param status 电子围栏状态
     * @param radius 半径
     */
    public static void addAeraRail(int status,int radius,double longitude,double latitude,String name,AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());

        // Example: addAeraRail(1, 500, 120.1, 30.2, "Home", cb) posts status 1, radius 500,
        // longitude 120.1, latitude 30.2, name "Home" and railType 1, plus the session user, token
        // and MAC.
        params.put("status",status);
        params.put("radius",radius);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("name",name);
        params.put("railType",1);
        HttpRequestProxy.getInstance().post(url, "addAeraRail", params, null, callBack, 1) ;
    }

    public static void addCityRail(int status,String site,String name,AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());

        params.put("status",status);
        params.put("site",site);
        params.put("name",name);
        // A city rail carries a site and a name but no centre point or radius.
        params.put("railType",2);

        HttpRequestProxy.getInstance().post(url, "addCityRail", params, null, callBack, 1) ;
    }


    public static void queryCity(int cityId,AHttpCallBack callBack){
        // The city id is appended to the path, so 42 gives /v1.0/map/areas/42; the parameter map
        // stays empty, so no credentials are sent.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/areas/"+cityId;
        HashMap<String,Object> param = new HashMap<>();
        HttpRequestProxy.getInstance().get(url,"queryCity",param,null,callBack);
    }

    public static void getUsingRing(AHttpCallBack callBack){
        // Sends the same session fields as getAllRail, but to the /using subpath.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/map/rail/using";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().get(url, "getUsingRing", params, null, callBack);
    }
}
