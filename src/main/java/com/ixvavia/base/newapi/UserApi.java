/*
 * Wraps the account endpoints: SMS codes, registration, and login by password, SMS code or WeChat;
 * password and phone changes, profile edits, logout, logoff and its check, avatar upload and error
 * reporting. Login, registration and code requests send the phone and client details without
 * session data: the app version from ApplicationUtils, a push token and a fixed "android" app
 * type. The profile, password-check and logout calls read the user id and token from
 * SessionManager. Several methods share a URL and differ only in HTTP method or in the fields they
 * put. Only reportErrorLog guards against a missing session, and in that case it returns without
 * sending anything.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;
import com.ixvavia.library.utils.ApplicationUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final public class UserApi {
    public static final String USER = "user";


    /**
     * 获取验证码
     * @param mobile 手机号
     */
    public static void getCode(String mobile, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/sms-code";

        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        // actionType goes out as the string "1", not as a number; checkCode posts to this same URL
        // to verify the code the user received.
        params.put("actionType", "1");

        HttpRequestProxy.getInstance().get(url, "getCode", params, null, callBack);
    }

    /**
     * type 为 1 时用短信凭证修改密码，否则用旧密码修改（type 按 2 提交）
     */
    public static void changePwd(int type,String smsToken, String phone, String newPassword,long userId,String token,String oldPassword, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/password";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("newPassword", newPassword);

        // Any type other than 1 is rewritten to 2. For example, type 0 puts userId, token and
        // oldPassword and then sends type 2, while type 1 adds only smsToken beside phone and
        // newPassword.
        if (type==1){
            params.put("smsToken", smsToken);
        }else {
            params.put("userId", userId);
            params.put("token", token);
            params.put("oldPassword", oldPassword);
            type = 2;
        }
        // Placed after the branch so that the normalised value is the one sent.
        params.put("type", type);

        HttpRequestProxy.getInstance().put(url, "changePwd", params, null, callBack,1);

    }


    public static void checkCode(String phone, String code, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/sms-code";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", code);

        // A POST on the sms-code URL that getCode reads with GET; it reuses the tag "getCode"
        // rather than having a tag of its own.
        HttpRequestProxy.getInstance().post(url, "getCode", params, null, callBack,1);
    }


    public static void changeGender(int  gender, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/info";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        // changeGender and changeName share the /user/info PUT, and each sends just one profile
        // field beside the session credentials.
        params.put("gender", gender);

        HttpRequestProxy.getInstance().put(url, "changeGender", params, null, callBack,1);

    }

    public static void changeName(String name, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/info";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("name", name);

        HttpRequestProxy.getInstance().put(url, "changeName", params, null, callBack,1);

    }


    public static void checkOldPwd(String oldPwd, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/password/old";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("oldPassword", oldPwd);

        HttpRequestProxy.getInstance().post(url, "checkOldPwd", params, null, callBack,1);
    }

    public static void changeMobile(String oldMobile,String newMobile, String code, String smsCode, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/phone";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("oldPhone", oldMobile);
        params.put("newPhone", newMobile);
        // The code argument goes out as smsToken and smsCode as smsCode; both are Strings, so
        // swapping them at a call site still compiles.
        params.put("smsToken", code);
        params.put("smsCode", smsCode);

        HttpRequestProxy.getInstance().put(url, "changeMobile", params, null, callBack,1);
    }

    /**
     * 注册
     * @param mobile 手机号
     * @param pwd 密码
     */
    public static void register(String mobile, String code, String pwd,String pushToken, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/register";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("smsCode", code);
        params.put("password", pwd);
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        params.put("appType","android");

        HttpRequestProxy.getInstance().post(url, "register", params, null, callBack,1);
    }

    public static void registerWithName(String mobile, String code, String pwd,String pushToken,String name, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/register";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("smsCode", code);
        params.put("password", pwd);
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        // Identical to register apart from the extra name field, including the URL and the
        // "register" tag.
        params.put("name", name);
        params.put("appType","android");

        HttpRequestProxy.getInstance().post(url, "register", params, null, callBack,1);
    }

    /**
     * 绑定手机号
     */
    public static void bindWxMobile(String mobile, String code, int wxAuthId,String pushToken,String pwd, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/register";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("smsCode", code);
        // The WeChat auth id is sent under the userId key to the register URL; the password is
        // added only when non-null, so a bind can omit it.
        params.put("userId", wxAuthId);
        if (pwd!=null){

        params.put("password", pwd);
        }
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        params.put("appType","android");

        HttpRequestProxy.getInstance().post(url, "register", params, null, callBack,1);
    }

    /**
     * 登录
     * @param mobile 手机号
     * @param pwd 密码
     */
    public static void loginPwd(String mobile, String pwd,String pushToken, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/login";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("password", pwd);
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        params.put("appType","android");
        HttpRequestProxy.getInstance().post(url, "loginPwd", params, null, callBack,1);
    }

    /**
     * 登录
     * @param mobile 手机号
     * @param code 验证码
     */
    public static void loginCode(String mobile, String code,String pushToken, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/login";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        // Uses the same login URL as loginPwd, sending smsCode where loginPwd sends password.
        params.put("smsCode", code);
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        params.put("appType","android");
        HttpRequestProxy.getInstance().post(url, "loginCode", params, null, callBack,1);
    }



    public static void loginWX(String wxCode,String pushToken, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/wechat-auth";
        Map<String, Object> params = new HashMap<>();
        params.put("wxCode", wxCode);
        params.put("appVersion", ApplicationUtils.getVersionName());
        params.put("pushToken", pushToken);
        params.put("appType","android");

        HttpRequestProxy.getInstance().post(url, "loginWX", params, null, callBack,1);

    }



    /**
     * 注销
     */
    public static void logout(AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/logout";
        Map<String, Object> params = new HashMap<>();
        // The session getters are called without a null check, so user info must be present before
        // calling this.
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());

        HttpRequestProxy.getInstance().post(url, "logout", params, null, callBack,1);

    }

    public static void logoff( AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/logoff";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        HttpRequestProxy.getInstance().post(url, "logoff", params, null, callBack,1);

    }

    public static void logoffCheck( AHttpCallBack callBack) {
        // logoff posts to and logoffCheck reads from this same /user/logoff URL with identical
        // credentials; the HTTP method alone separates them.
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/logoff";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        HttpRequestProxy.getInstance().get(url, "logoffCheck", params, null, callBack);

    }

    public static void uploadHeadImg(File filePath, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/head-image";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        // The File object itself is placed in the map under "image", and this call passes 4 as its
        // last argument where the other PUT calls here pass 1.
        params.put("image", filePath);
        HttpRequestProxy.getInstance().put(url, "uploadHeadImg", params, null, callBack, 4);
    }


    public static void reportErrorLog(String errorType, String errorInfo, String extend) {
        // Unlike the other methods here, this checks the session first and returns quietly when no
        // user is logged in or the user has no id, so callers need no session check of their own.
        if (!SessionManager.getInstance().isLogin()) {
            return;
        }
        UserInfo user = SessionManager.getInstance().getUserInfo();
        if (user == null || user.getId() == null) {
            return;
        }

        final String url = ServerKeys.getHostAndPort() + "/v1.0/user/error-log";

        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.getId());
        params.put("token", user.getToken());
        // A new formatter is created on each call, which avoids sharing a SimpleDateFormat, a
        // class that is not thread-safe; the time is formatted in the device's default time zone.
        params.put("errorTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // Null arguments are replaced so every key gets a string value: a null errorType becomes
        // "request_error", and a null errorInfo or extend becomes an empty string.
        params.put("errorType", errorType == null ? "request_error" : errorType);
        params.put("errorInfo", errorInfo == null ? "" : errorInfo);
        params.put("extend", extend == null ? "" : extend);

        // 上报结果无需处理
        HttpRequestProxy.getInstance().post(url, "reportErrorLog", params, null, new AHttpCallBack() {
            @Override
            public void onSuccess(String result, String message) {
            }

            @Override
            public void onFail(int status, String message, String requestTag) {
            }

            @Override
            public void onStart() {
            }
        }, 1);
    }
}
