/*
 * Builds and sends account, weather, region, login and order requests, mostly under the server's
 * "/api" paths. Each method fills a fresh HashMap and hands it, with the caller's AHttpCallBack,
 * to the HttpRequestProxy singleton. Most methods post, while getArea and sendSMS use get.
 * Session-backed methods take UserId and Token from SessionManager. Some add them only when
 * isLogin() is true, and others read getUserInfo() without that check. The only state is the
 * PhoneType field, fixed at construction and sent with the app version by register, login,
 * loginPhone and wechatAuth.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;
import com.ixvavia.library.utils.ApplicationUtils;

import java.util.HashMap;
import java.util.Map;

public final class ApiApi {

    /**
     * Evaluated once when ApiApi is constructed, so ApplicationUtils.getApp() must already return
     * the application by then. The package "com.ixvavia.car" reports "android_hm", and any
     * other package reports "android".
     */
    public String PhoneType = "com.ixvavia.car".equals(ApplicationUtils.getApp().getPackageName()) ? "android_hm" : "android";

    // 退出登录
    public void logout(AHttpCallBack callBack) {
        // When logged out, the map stays empty and the logout request is still posted, with no
        // UserId or Token.
        Map<String, Object> paraMap = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/logout", "logout", paraMap, null, callBack, 1);
    }

    // 获取商城
    public void getStoreInfo(AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }

        // Mac is always sent, whether or not a user is logged in.
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/getStoreInfo", "getStoreInfo", paraMap, null, callBack, 1);
    }

    public void changePhone(String newCode, String newPhone, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }

        // NewCode and NewPhone are sent even when logged out, in which case the request carries no
        // account keys.
        paraMap.put("NewCode", newCode);
        paraMap.put("NewPhone", newPhone);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/changePhone", "changePhone", paraMap, null, callBack, 1);
    }
    // 验证码检查

    public void checkPhoneCode(String phone, String code, AHttpCallBack callBack) {
        // Phone comes from the argument here, while the one-argument overload below reads it from
        // the session.
        Map<String, Object> paraMap = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        paraMap.put("Phone", phone);
        paraMap.put("Code", code);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/checkPhoneCode", "checkPhoneCode", paraMap, null, callBack, 1);
    }

    /**
     * When logged out, only Code is sent, because Phone is read from the session inside the
     * isLogin() block.
     */
    public void checkPhoneCode(String code, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
            paraMap.put("Phone", SessionManager.getInstance().getUserInfo().getPhone());
        }

        paraMap.put("Code", code);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/checkPhoneCode", "checkPhoneCode", paraMap, null, callBack, 1);
    }

    /**
     * city 为空时不传该参数
     *
     * @param city
     * @param callBack
     */
    public void getCityWeather(String city, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();

        if (!TextUtils.isEmpty(city))
            paraMap.put("City", city);
        // Posts to the same path and label as getCurrentWeather; the two differ only in sending
        // City here and Mac there.
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/getWeather", "getCurrentWeather", paraMap, null, callBack, 1);
    }


    /**
     * 获取当前设备天气
     *
     * @param mac
     * @param callBack
     */
    public void getCurrentWeather(String mac, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();

        // Mac is put even when null or empty, whereas getCityWeather skips City when it is empty.
        paraMap.put("Mac", mac);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/getWeather", "getCurrentWeather", paraMap, null, callBack, 1);
    }

    /**
     * Reads the session user without an isLogin() check, so it must only be called after login.
     */
    public void checkRescueService(AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();

        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/checkRescueService", "checkRescueService", paraMap, null, callBack, 1);
    }

    /**
     * 获取所有的区域
     *
     * @param aid
     * @param callBack
     */
    public void getArea(int aid, AHttpCallBack callBack) {
        // Unlike most methods here it calls get, and the key "aid" is lower-case.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("aid", aid);

        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + "/api/Areas", "getArea", paraMap, null, callBack);
    }


    /**
     * RegisterType is fixed at 0, and AppVersion is read on each call from
     * ApplicationUtils.getVersionName().
     */
    public void register(String phone, String password, String code, String pushToken, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("Phone", phone);
        paraMap.put("Code", code);
        paraMap.put("Password", password);
        paraMap.put("RegisterType", 0);
        paraMap.put("PhoneType", PhoneType);
        paraMap.put("AppVersion", ApplicationUtils.getVersionName());
        paraMap.put("PushToken", pushToken);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/register", "register", paraMap, null, callBack, 1);
    }

    /**
     * Uses the same fixed RegisterType 0 as register, but sends no Code.
     */
    public void login(String phone, String password, String pushToken, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("Phone", phone);
        paraMap.put("RegisterType", 0);
        paraMap.put("Password", password);
        paraMap.put("PhoneType", PhoneType);
        paraMap.put("AppVersion", ApplicationUtils.getVersionName());
        paraMap.put("PushToken", pushToken);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/login", "login", paraMap, null, callBack, 1);
    }

    /**
     * A userId of -1 means none is sent: userId=-1 omits UserId, while userId=42 sends "UserId":
     * 42; the code goes under SmsCode, not Code.
     */
    public void loginPhone(int userId, String phone, String code, String pushToken, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        if (userId != -1)
            paraMap.put("UserId", userId);
        paraMap.put("Phone", phone);
        paraMap.put("SmsCode", code);
        paraMap.put("PhoneType", PhoneType);
        paraMap.put("AppVersion", ApplicationUtils.getVersionName());
        paraMap.put("PushToken", pushToken);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/login_phone", "loginPhone", paraMap, null, callBack, 1);
    }


    /**
     * Uses its own path "/v1.0/user/sms-code" with the lower-case keys phone and actionType, sent
     * through get.
     */
    public void sendSMS(String mPhone, int actionType, AHttpCallBack callBack) {
        String url = "/v1.0/user/sms-code";

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("actionType", actionType);
        params.put("phone", mPhone);
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + url, "获取验证码", params, null, callBack);
    }

    /**
     * Sends no UserId or Token; the code argument goes under Code.
     */
    public void wechatAuth(String code, String pushToken, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("Code", code);
        paraMap.put("State", "15500000000");
        paraMap.put("PhoneType", PhoneType);
        paraMap.put("AppVersion", ApplicationUtils.getVersionName());
        paraMap.put("PushToken", pushToken);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/wechat_auth", "微信登录", paraMap, null, callBack, 1);
    }

    /**
     * 查询违章
     */
    public void queryViolation(long userId, String token, String cartype, String plateNo, String engineNo, String classNo, int month, AHttpCallBack callBack) {
        // Takes userId and token as arguments instead of reading SessionManager, so the caller
        // decides which account is used; month is sent as an int.
        Map<String, Object> paraMap = new HashMap<>();

        paraMap.put("UserId", userId);
        paraMap.put("Token", token);
        paraMap.put("CarType", cartype);
        paraMap.put("PlateNo", plateNo);
        paraMap.put("EngineNo", engineNo);
        paraMap.put("ClassNo", classNo);
        paraMap.put("Month", month);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/queryViolation", "queryViolation", paraMap, null, callBack, 1);
    }

    /**
     * 获取违章商店(需要登录)
     *
     * @param callBack
     */
    public void getViolationInfo(AHttpCallBack callBack) {
        // There is no isLogin() guard, so callers must confirm a session before calling.
        Map<String, Object> paraMap = new HashMap<>();

        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());


        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/getViolationInfo", "getViolationInfo", paraMap, null, callBack, 1);
    }

    /**
     * 创建订单
     *
     * @param money
     * @param callBack
     */
    public void createOrder(int type, float money, AHttpCallBack callBack) {
        // Money is boxed as a Float exactly as passed, with no conversion to cents or a decimal
        // string, and Type is sent alongside it.
        Map<String, Object> paraMap = new HashMap<>();

        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Type", type);
        paraMap.put("Money", money);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/api/createOrder", "zhifubaoPay", paraMap, null, callBack, 1);
    }

}
