/*
 * Sends account requests to the "/user/" endpoints: password change and recovery, security
 * questions, profile and avatar updates, a permission lookup and a Bluetooth-control report. Some
 * methods read the user id and token from SessionManager, while others take them as arguments; the
 * two updatePassword overloads differ mainly in this. Optional fields are added only when a type
 * code selects them, a question id is not -1, or a string is non-empty. The map then goes to
 * HttpRequestProxy.post, where the avatar upload passes 3 instead of 1.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserApi {

    /**
     * type chooses what is attached. 1 adds Code, 3 adds CheckToken if it is non-empty, and 4 adds
     * OldPassWord (even when null) plus the session UserId and Token if logged in. Any other type
     * sends only Type, Phone and NewPassWord. Example: type 1 sends Type, Phone, Code and
     * NewPassWord, ignoring checkToken and oldPassword.
     */
    public void updatePassword(int type, String phone, String code, String checkToken,
                               String newPsw, String oldPassword, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("Type", type);
        params.put("Phone", phone);
        if (type == 1) {
            params.put("Code", code);
        }
        if (type == 3 && !TextUtils.isEmpty(checkToken)) {
            params.put("CheckToken", checkToken);
        }
        if (type == 4) {
            if(SessionManager.getInstance().isLogin()) {
                params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
                params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
            }
            params.put("OldPassWord", oldPassword);
        }
        params.put("NewPassWord", newPsw);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/updatePassword",
                "updatePassword", params, null, aHttpCallBack, 1);
    }

    /**
     * The credentials come from the arguments, not the session, so the request is made for
     * whatever user id and token the caller passes.
     */
    public void getUserServiceDate(Long oldUserId, String oldToken, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", oldUserId);
        params.put("Token", oldToken);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/getUserServiceDate",
                "getUserServiceDate", params, null, aHttpCallBack, 1);
    }

    /**
     * userId is sent as a String here, where most other methods send a number. MacList is a
     * one-element list holding {"Mac": "All"}.
     */
    public void getMyPermissionDetail(String userId, String token, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("Token", token);
        List<Map<String, String>> macList = new ArrayList<>(1);
        Map<String, String> mac = new HashMap<>();
        mac.put("Mac", "All");
        macList.add(mac);
        params.put("MacList", macList);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/getMyPermissionDetail",
                "login", params, null, aHttpCallBack, 1);
    }

    /**
     * The token argument goes out as PushToken, while the auth Token comes from the session. This
     * posts to the same /user/updateUserInfo endpoint as updateUserInfo, but with only PhoneType
     * and PushToken as its own fields.
     */
    public void updatePhoneType(String phoneType, String token, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("PhoneType", phoneType);
        params.put("PushToken", token);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/updateUserInfo",
                "updatePhoneType", params, null, aHttpCallBack, 1);
    }

    /**
     * Puts the File under "Avatar" and passes 3 to post, as SystemSettingAPI.updateQuestion does
     * for its file.
     */
    public void avatar(File file, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Avatar", file);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/avatar",
                "avatar", params, null, aHttpCallBack, 3);
    }

    /**
     * The login check guards only UserId and Token; OldPassWord is always put.
     */
    public void checkOldPassword(String oldPassword, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        if (SessionManager.getInstance().isLogin()) {
            params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
            params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        }
        params.put("OldPassWord", oldPassword);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/checkOldPassword",
                "checkOldPassword", params, null, aHttpCallBack, 1);
    }

    public void getPassWordQuestion(AHttpCallBack aHttpCallBack) {
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort() + "/user/getPassWordQuestion", "getPassWordQuestion",
                null, null, aHttpCallBack);
    }

    /**
     * A question id of -1 skips that slot, leaving out both its id and its answer. Example:
     * setQuestion(id, token, 3, "a", -1, null, cb) sends only QuestionId1 3 and QuestionAnswer1
     * "a" besides UserId and Token.
     */
    public void setQuestion(long userId, String token, int q1, String a1, int q2, String a2, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("Token", token);
        if (q1 != -1) {
            params.put("QuestionId1", q1);
            params.put("QuestionAnswer1", a1);
        }
        if (q2 != -1) {
            params.put("QuestionId2", q2);
            params.put("QuestionAnswer2", a2);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/setPassWordAnswer",
                "setQuestion", params, null, aHttpCallBack, 1);
    }

    /**
     * A null or "" name or gender leaves that key out, so passing only a gender sends UserId,
     * Token and Gender.
     */
    public void updateUserInfo(Long userId, String token, String name, String gender, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("Token", token);
        if (!TextUtils.isEmpty(name)) {
            params.put("Name", name);
        }
        if (!TextUtils.isEmpty(gender)) {
            params.put("Gender", gender);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/updateUserInfo",
                "updateUserInfo", params, null, aHttpCallBack, 1);
    }

    /**
     * Identifies the account by phone alone, with no user id or token.
     */
    public void getQuestion(String phone, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("Phone", phone);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/getMyQuestion",
                "getQuestion", params, null, aHttpCallBack, 1);
    }

    /**
     * Applies the same -1 skip rule as setQuestion, but keys the request by phone instead of user
     * id and token.
     */
    public void checkPassWordAnswer(String phone, int q1, String a1, int q2, String a2, AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("Phone", phone);
        if (q1 != -1) {
            params.put("QuestionId1", q1);
            params.put("QuestionAnswer1", a1);
        }
        if (q2 != -1) {
            params.put("QuestionId2", q2);
            params.put("QuestionAnswer2", a2);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/checkPassWordAnswer",
                "checkPassWordAnswer", params, null, aHttpCallBack, 1);
    }

    /**
     * Returns before building the map when no user is logged in, so aHttpCallBack is not invoked
     * in that case.
     */
    public void sendBlueControl(String mac, String content, AHttpCallBack aHttpCallBack){
        if (!SessionManager.getInstance().isLogin()){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        params.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        params.put("Content", content);
        params.put("Mac", mac);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/buletoothControl",
                "sendBlueControl", params, null, aHttpCallBack, 1);
    }

    /**
     * Follows the same type rules as the other overload, except that type 4 always sends the
     * userId and token arguments and adds OldPassWord only when it is non-empty.
     */
    public void updatePassword(int type, String phone, String code, String checkToken,
                               String newPsw, String oldPassword, long userId, String token,
                               AHttpCallBack aHttpCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("Type", type);
        params.put("Phone", phone);
        if (type == 1) {
            params.put("Code", code);
        }
        if (type == 3 && !TextUtils.isEmpty(checkToken)) {
            params.put("CheckToken", checkToken);
        }
        if (type == 4) {
            params.put("UserId", userId);
            params.put("Token", token);
            if (!TextUtils.isEmpty(oldPassword)) {
                params.put("OldPassWord", oldPassword);
            }
        }
        params.put("NewPassWord", newPsw);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/user/updatePassword",
                "updatePassword", params, null, aHttpCallBack, 1);
    }
}
