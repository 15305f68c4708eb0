/*
 * Builds requests for car-related server endpoints and hands each one to the HttpRequestProxy
 * singleton. Every method forms a URL as ServerKeys host and port plus /v1.0/car/..., fills a
 * parameter map, and calls get, post, put or delete with a request tag and the caller's
 * AHttpCallBack. Replies arrive only through that callback. Most methods read the user id and
 * token, and most also the connected device MAC, from SessionManager, so they need that session
 * state at call time. Car-state and car-list requests are rate limited by shouldThrottle through
 * static timestamps shared across their overloads.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class CarApi {
    /**
     * Path segment in every URL below, each of the form host + /v1.0/car/...
     */
    public static final String CAR = "car";
    /**
     * Minimum gap in milliseconds between two sent requests that share one throttle timestamp.
     */
    private static final long MIN_INTERVAL_MS = 1000;
    /**
     * Shared by both getCarState overloads, so a call to either within a second of the other is
     * dropped. It starts at 0, so the first call always passes.
     */
    private static final AtomicLong lastGetCarStateAt = new AtomicLong(0);
    /**
     * Plays the same role for both getCarList overloads.
     */
    private static final AtomicLong lastGetCarListAt = new AtomicLong(0);

    /**
     * Uses the credentials passed in rather than SessionManager, answering the deputy-owner
     * request named by provideId with the given status.
     */
    public static void confirmAuthCar(String userId, String token, int provideId, int status, AHttpCallBack httpCallBack) {
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/deputy-owner/answer";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("provideId", provideId);
        map.put("status", status);
        HttpRequestProxy.getInstance().post(requestUrl, "confirmAuthCar", map, null, httpCallBack, 1);
    }

    //云数据设置
    public static void setting(String userId, String token, String mac, AHttpCallBack httpCallBack) {
        // GET of /setting, the same path that the single-field setters further down write to with
        // PUT.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("mac", mac);
        HttpRequestProxy.getInstance().get(requestUrl, "setting", map, null, httpCallBack);
    }

    //车辆状态
    public static void getCarState(String userId, String token, String mac, String type, AHttpCallBack httpCallBack) {
        // A throttled call returns without sending and without invoking httpCallBack, so a caller
        // waiting on a reply gets none. This overload also sends type.
        if (shouldThrottle(lastGetCarStateAt)) return;
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/state";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("mac", mac);
        map.put("type", type);
        HttpRequestProxy.getInstance().get(requestUrl, "getCarState", map, null, httpCallBack);
    }

    //车辆状态
    public static void getCarState(String userId, String token, String mac, AHttpCallBack httpCallBack) {
        // Same endpoint and same shared timestamp as the overload above, but without the type
        // parameter.
        if (shouldThrottle(lastGetCarStateAt)) return;
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/state";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("mac", mac);
        HttpRequestProxy.getInstance().get(requestUrl, "getCarState", map, null, httpCallBack);
    }

    //添加副车主
    public static void addDeputyOwner(int type, long time, String phone, AHttpCallBack httpCallBack) {
        // User id, token and MAC come from SessionManager's current user and connected device. The
        // deputy details travel as a nested JSON object under deputyOwnerInfo.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/deputy-owner";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        JSONObject subJsonObject = new JSONObject();
        try {
            subJsonObject.put("time", time);
            // Fixed at 3 here; setDeputyOwner is the method that sends other levels.
            subJsonObject.put("permissionLevel", 3);
            // Phone is added only when type is 1. For example, type 1 gives {time, permissionLevel
            // 3, phone}, while any other type gives just {time, permissionLevel 3}.
            if (type == 1 ) subJsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("deputyOwnerInfo", subJsonObject);
        map.put("type", type);
        HttpRequestProxy.getInstance().post(requestUrl, "addDeputyOwner", map, null, httpCallBack, 1);
    }

    //获取车辆授权副车主
    public static void getDeputyOwner(AHttpCallBack httpCallBack) {
        // Same path as adding, setting and deleting deputy owners; GET reads the deputy owners for
        // the connected device.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/deputy-owner";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        HttpRequestProxy.getInstance().get(requestUrl, "getDeputyOwner", map, null, httpCallBack);
    }

    //取消副车主授权
    public static void deleteDeputyOwner(int provideId, AHttpCallBack httpCallBack) {
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/deputy-owner";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("provideId", provideId);
        // Deletes here, in unBind and in deleteCard pass 0 as the last argument, where every post
        // and put call in this class passes 1.
        HttpRequestProxy.getInstance().delete(requestUrl, "deleteDeputyOwner", map, null, httpCallBack, 0);
    }

    //设置副车主属性
    public static void setDeputyOwner(int type, long time, int permissionLevel, int provideId, AHttpCallBack httpCallBack) {
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/deputy-owner";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        JSONObject subJsonObject = new JSONObject();
        try {
            //权限等级为6时不传时间
            if (6 != permissionLevel)
                subJsonObject.put("time", time);
            // permissionLevel and provideId are always sent. For example, level 6 with provideId 9
            // gives deputyOwnerInfo {permissionLevel 6, provideId 9} with no time key.
            subJsonObject.put("permissionLevel", permissionLevel);
            subJsonObject.put("provideId", provideId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("deputyOwnerInfo", subJsonObject);
        // Uses the same path and POST method as addDeputyOwner; this body also carries provideId,
        // and its level comes from the caller.
        map.put("type", type);
        HttpRequestProxy.getInstance().post(requestUrl, "setDeputyOwner", map, null, httpCallBack, 1);
    }

    //添加NFC卡
    public static void addCard(String nfcName, AHttpCallBack httpCallBack) {
        // POSTs a card name to /nfc; deleteCard uses the same path with DELETE and identifies the
        // card by keyId.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/nfc";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("nfcName", nfcName);
        HttpRequestProxy.getInstance().post(requestUrl, "addCard", map, null, httpCallBack, 1);
    }

    //获取NFC卡列表
    public static void getCardList(AHttpCallBack httpCallBack) {
        // The list is read from a separate nfc-list path, not from /nfc.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/nfc-list";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        HttpRequestProxy.getInstance().get(requestUrl, "getCardList", map, null, httpCallBack);
    }

    //删除NFC卡
    public static void deleteCard(String keyId, AHttpCallBack httpCallBack) {
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/nfc";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("keyId",keyId);
        HttpRequestProxy.getInstance().delete(requestUrl, "deleteCard", map, null, httpCallBack, 0);
    }

    //云数据设置
    //气温修改
    public static void airTempSet(int num, AHttpCallBack httpCallBack ){
        // The three air setters share this /setting/air path and the PUT method. They differ only
        // in the action value (temp, wind or ac) sent alongside num.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting/air";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("action","temp");
        map.put("num",num);
        HttpRequestProxy.getInstance().put(requestUrl, "airTempSet", map, null, httpCallBack, 1);
    }

    //风力修改
    public static void airWindSet(int num, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting/air";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("action","wind");
        map.put("num",num);
        HttpRequestProxy.getInstance().put(requestUrl, "airWindSet", map, null, httpCallBack, 1);
    }
    //空调修改
    public static void airAcSet(int num, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting/air";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("action","ac");
        map.put("num",num);
        HttpRequestProxy.getInstance().put(requestUrl, "airAcSet", map, null, httpCallBack, 1);
    }

    public static void bluetoothShake(int bluetoothShake, AHttpCallBack httpCallBack ){
        // Each setter from here through volumeSetting PUTs exactly one named value to /setting,
        // the path that setting() reads with GET; only the map key and the tag change.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("bluetoothShake",bluetoothShake);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    public static void autoEngineOffTime(int autoEngineOffTime, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("autoEngineOffTime",autoEngineOffTime);
        HttpRequestProxy.getInstance().put(requestUrl, "autoEngineOffTime", map, null, httpCallBack, 1);
    }
    public static void autoWindowClose(int autoWindowClose, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("autoWindowClose",autoWindowClose);
        HttpRequestProxy.getInstance().put(requestUrl, "autoWindowClose", map, null, httpCallBack, 1);
    }

    /**
     * The value is sent under the key engineDoor.
     */
    public static void setEngine(int engineDoor, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("engineDoor",engineDoor);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    /**
     * Door method names and keys differ: setLtdoor sends lfDoor, setRtdoor sends rfDoor, setRbdoor
     * sends rrDoor and setLbdoor sends lrDoor.
     */
    public static void setLtdoor(int lfDoor, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("lfDoor",lfDoor);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    public static void setRtdoor(int rfDoor, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("rfDoor",rfDoor);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    public static void setRbdoor(int rrDoor, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("rrDoor",rrDoor);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    public static void setLbdoor(int lrDoor, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("lrDoor",lrDoor);
        HttpRequestProxy.getInstance().put(requestUrl, "bluetoothShake", map, null, httpCallBack, 1);
    }
    public static void volumeSetting(int volumeSwitch, AHttpCallBack httpCallBack ){
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/setting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("volumeSwitch",volumeSwitch);
        HttpRequestProxy.getInstance().put(requestUrl, "volumeSetting", map, null, httpCallBack, 1);
    }

    //绑定车辆
    public static void bind(String userId, String token, String brand, int brandId, String type, int typeId, String year, int yearId, String carNum, String carName, String mac, AHttpCallBack httpCallBack) {
        // Takes user id, token and MAC as arguments instead of reading SessionManager. Brand, type
        // and year are each sent as both a display string and an id, and carName is sent under the
        // key storeName.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/bind";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("brand", brand);
        map.put("brandId", brandId);
        map.put("type", type);
        map.put("typeId", typeId);
        map.put("year", year);
        map.put("yearId", yearId);
        map.put("carNum", carNum);
        //车辆名称
        map.put("storeName", carName);
        map.put("mac", mac);
        HttpRequestProxy.getInstance().post(requestUrl, "bind", map, null, httpCallBack, 1);
    }

    //解绑车辆
    public static void unBind(String mac, AHttpCallBack httpCallBack) {
        // MAC is passed in rather than read from the connected device, while user id and token
        // still come from SessionManager.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/bind";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", mac);
        HttpRequestProxy.getInstance().delete(requestUrl, "unBind", map, null, httpCallBack, 0);
    }
    //人的所有车辆

    public static void getCarList(UserInfo userInfo, AHttpCallBack httpCallBack) {
        // Both overloads share lastGetCarListAt; a throttled call returns without sending or
        // calling back.
        if (shouldThrottle(lastGetCarListAt)) return;
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/all";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfo.getId());
        map.put("token", userInfo.getToken());
        HttpRequestProxy.getInstance().get(requestUrl, "getCarList", map, null, httpCallBack);
    }
    /**
     * Identical to the overload above except that the caller supplies the request tag passed to
     * HttpRequestProxy.
     */
    public static void getCarList(UserInfo userInfo, String requestTag, AHttpCallBack httpCallBack) {
        if (shouldThrottle(lastGetCarListAt)) return;
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/all";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfo.getId());
        map.put("token", userInfo.getToken());
        HttpRequestProxy.getInstance().get(requestUrl, requestTag, map, null, httpCallBack);
    }

    //车系列表
    public static void getCarType(int brandId, int typeId, AHttpCallBack httpCallBack) {
        // The ids go in the path and the map is empty, so no user id or token is sent. For
        // example, brandId 5 and typeId 12 give host/v1.0/car/type/5/12.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + "car" + "/type/" + brandId + "/" + typeId;
        HashMap<String, Object> map = new HashMap<>();
        HttpRequestProxy.getInstance().get(requestUrl, "getCarList", map, null, httpCallBack);
    }

    //修改车辆名称
    public static void changeCarName(long carId, String carName, AHttpCallBack httpCallBack) {
        // changeCarName, changeCarNum and changeCarBrand all PUT to /info with carId, each adding
        // only the fields it changes; the new name goes under the key name.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/info";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("carId", carId);
        map.put("name", carName);
        HttpRequestProxy.getInstance().put(requestUrl, "changeCarName", map, null, httpCallBack, 1);
    }

    //修改车辆牌号
    public static void changeCarNum(long carId, String carNum, AHttpCallBack httpCallBack) {
        // Sends only the new plate number under carNum, alongside carId and the session
        // credentials.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/info";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("carId", carId);
        map.put("carNum", carNum);
        HttpRequestProxy.getInstance().put(requestUrl, "changeCarNum", map, null, httpCallBack, 1);
    }

    //修改车辆品牌
    public static void changeCarBrand(UserCar userCar, Long carId , AHttpCallBack httpCallBack) {
        // Copies brand, type and year with their ids from userCar, while carId is passed
        // separately and may differ from any id userCar holds.
        String requestUrl = ServerKeys.getHostAndPort() + "/v1.0/" + CAR + "/info";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserInfo().getId());
        map.put("token", SessionManager.getInstance().getUserInfo().getToken());
        map.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        map.put("carId", carId);
        map.put("brand", userCar.getBrand());
        map.put("brandId", userCar.getBrandId());
        map.put("type", userCar.getType());
        map.put("typeId", userCar.getTypeId());
        map.put("year", userCar.getYear());
        map.put("yearId", userCar.getYearId());
        HttpRequestProxy.getInstance().put(requestUrl, "changeCarBrand", map, null, httpCallBack, 1);
    }

    //两次调用间隔小于MIN_INTERVAL_MS时返回true
    private static boolean shouldThrottle(AtomicLong lastCallAt) {
        // now is read once, before the loop. The stamp is recorded when the request is allowed,
        // before it is sent, so a request that later fails still blocks the next one for a second.
        // Example: with last at 10000, now 10500 gives 500 < 1000, so it is throttled; now 11000
        // gives 1000, not below 1000, so the stamp becomes 11000 and the call proceeds.
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastCallAt.get();
            if (now - last < MIN_INTERVAL_MS) return true;
            // compareAndSet stores now only if no other thread changed the stamp after it was
            // read. On a lost race the loop rereads, usually finds the winner's fresh stamp inside
            // the interval and returns true, so of two simultaneous calls only one goes out.
            if (lastCallAt.compareAndSet(last, now)) return false;
        }
    }
}
