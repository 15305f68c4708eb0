/*
 * Builds and sends the device, shared-user and watch requests under the server's "/admin" paths.
 * Each method fills a fresh HashMap with the keys the server expects. It then posts that map
 * through the HttpRequestProxy singleton to ServerKeys.getHostAndPort() plus a path, passing the
 * caller's AHttpCallBack along unchanged. Identity comes either from a UserInfo the caller passes
 * or from SessionManager's current user. The device address comes from the argument, the session's
 * latest device or its connected device. The class holds no fields, so calls share no state here
 * and may come in any order.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

public class AdaminApi {

    /**
     * Reads UserId and Token from SessionManager without checking isLogin(), so call it only while
     * a user is signed in; the number to look up goes separately as CheckPhone.
     */
    public void checkRegisterUser(String checkPhone, AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("CheckPhone", checkPhone);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/checkRegisterUser", "checkRegisterUser", paraMap, null, callBack, 1);
    }

    /**
     * Identity comes from the userInfo argument, not the session, so the caller chooses whose
     * permission is checked for the given Bluetooth MAC.
     */
    public void getBlueToothHasPermissionToAdd(UserInfo userInfo, String bleMac, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", userInfo.getId());
        paraMap.put("Mac", bleMac);
        paraMap.put("Token", userInfo.getToken());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/getMachinePermissionInfo", "getBlueToothHasPermissionToAdd", paraMap, null, callBack, 1);
    }

    /**
     * The session user's Id, Phone and Token go at top level, while the machine description is
     * nested as one map under "Machines" rather than as flat fields.
     */
    public void addDevice(String mac, String name, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Phone", SessionManager.getInstance().getUserInfo().getPhone());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());

        Map<String, Object> paraMacMap = new HashMap<>();
        paraMacMap.put("Mac", mac);
        // A null or empty name is sent as "", so the MachineName key is always present; for
        // example name=null gives MachineName "".
        paraMacMap.put("MachineName", TextUtils.isEmpty(name)?"" : name);
        // MachineType and MachineMoney are fixed at 0 and 100 for every device added here, and
        // callers cannot set them.
        paraMacMap.put("MachineType", 0);
        paraMacMap.put("MachineMoney", 100);
        paraMacMap.put("AdminPass", "PASSWORD_PLACEHOLDER");
        paraMacMap.put("UserPass", "PASSWORD_PLACEHOLDER");

        paraMap.put("Machines", paraMacMap);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/addMachines", "adddevice", paraMap, null, callBack, 1);
    }


    /**
     * Unbinds the given MAC for the passed user; Phone is sent alongside Id and Token, whereas
     * getMachineLessUser sends only Id, Mac and Token.
     */
    public void unbondUserCar(UserInfo userInfo, String mac, AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", userInfo.getId());
        paraMap.put("Phone", userInfo.getPhone());
        paraMap.put("Mac", mac);
        paraMap.put("Token", userInfo.getToken());

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/unbondMachine", "unbondUserCar", paraMap, null, callBack, 1);
    }

    /**
     * Same request as the overload below, but with the fixed label "getUserOwnerCar".
     */
    public void getUserOwnerCar(UserInfo userInfo, AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", userInfo.getId());
        paraMap.put("Phone", userInfo.getPhone());
        paraMap.put("Token", userInfo.getToken());

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/getUserCar", "getUserOwnerCar", paraMap, null, callBack, 1);
    }

    /**
     * Differs from the overload above only in that the caller supplies the label passed as the
     * proxy's second argument; the path and parameters are identical.
     */
    public void getUserOwnerCar(UserInfo userInfo, AHttpCallBack callBack, String funcName) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", userInfo.getId());
        paraMap.put("Phone", userInfo.getPhone());
        paraMap.put("Token", userInfo.getToken());

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/getUserCar", funcName, paraMap, null, callBack, 1);
    }


    /**
     * Queries "/admin/getMachineLessUser" for the given MAC using the passed user's Id and Token,
     * not the session's.
     */
    public void getMachineLessUser(UserInfo userInfo, String mac, AHttpCallBack callBack) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", userInfo.getId());
        paraMap.put("Mac", mac);
        paraMap.put("Token", userInfo.getToken());

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/getMachineLessUser", "getMachineLessUser", paraMap, null, callBack, 1);
    }

    /**
     * Account keys come from the session and Mac from getLatestDeviceMac(), so the record edited
     * belongs to the most recently used device, not one the caller names; Type stays at top level
     * and the rest is nested under "LessUserInfo".
     */
    public void updateMachineLessUser(int type, long time, int id, int permission, String phone, int status, String trueName, AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Type", type);

        Map<String, Object> lessMap = new HashMap<>();
        // An id of 0 leaves the key out entirely: id=0 sends no Id, while id=12 sends "Id": 12.
        if(id != 0){
            lessMap.put("Id", id);
        }

        // Time and Permission are always sent, even when they are zero.
        lessMap.put("Time", time);
        lessMap.put("Permission", permission);
        // Phone and Name are added only when non-empty, so a null or "" phone or trueName omits
        // the key instead of sending an empty value.
        if(!TextUtils.isEmpty(phone)){
            lessMap.put("Phone", phone);
        }

        if(!TextUtils.isEmpty(trueName)){
            lessMap.put("Name", trueName);
        }

        // PositionStatus is always sent, taken from status.
        lessMap.put("PositionStatus", status);

        paraMap.put("LessUserInfo", lessMap);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/updateLessUser", "updateMachineLessUser", paraMap, null, callBack, 1);
    }


    /**
     * Deletes the entry with this id on the session's latest device, the same device that
     * updateMachineLessUser targets.
     */
    public void deleteMachineLessUser(int id, AHttpCallBack callBack){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Id", id);

        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/deleteLessUser", "deleteMachineLessUser", paraMap, null, callBack, 1);
    }

    /**
     * When isLogin() is false it returns before posting, so callBack is never invoked and the
     * caller receives neither success nor failure.
     */
    public void relateHardMethod(String deviceId, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        // Mac comes from getConnectDevice() rather than getLatestDeviceMac() as in the other
        // methods, so it reflects the currently connected device.
        paraMap.put("Mac", SessionManager.getInstance().getConnectDevice().getMac());
        paraMap.put("DeviceId", deviceId);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/relateMacDevice", "relateHardMethod", paraMap, null, callBack, 1);

    }

    /**
     * Returns with no callback when logged out.
     */
    public void checkICCID(String iccid, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        // The ICCID value is sent under the "Mac" key.
        paraMap.put("Mac", iccid);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/checkICCID", "checkICCID", paraMap, null, callBack, 1);
    }

    /**
     * Returns silently with no callback when not logged in, like the other guarded methods.
     */
    public void deleteMac(String mac, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", mac);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/deleteMac", "deleteMac", paraMap, null, callBack, 1);
    }


    /**
     * The id argument is sent under ProvideId, not Id, together with the Status value.
     */
    public void answerProviderLessUser(int id, int status, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("ProvideId", id);
        paraMap.put("Status", status);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/answerProvideLessUser", "answerProviderLessUser", paraMap, null, callBack, 1);

    }

    /**
     * Mac is the session's latest device and WatchMac is the argument, so the watch is added to
     * that device rather than one the caller picks.
     */
    public void addWatch(String mac, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        paraMap.put("WatchMac", mac);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/addWatch", "addWatch", paraMap, null, callBack, 1);

    }

    /**
     * Sends the same pair of MACs as addWatch, but posts to "/admin/unbondWatch".
     */
    public void unbondWatch(String watchMac, AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        paraMap.put("WatchMac", watchMac);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/unbondWatch", "unbondWatch", paraMap, null, callBack, 1);

    }

    /**
     * Sends only the session account and the latest device MAC; no watch MAC is included.
     */
    public void watchBondMachine(AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/watchBondMachine", "unbondWatch", paraMap, null, callBack, 1);

    }

    /**
     * Uses the same parameters as watchBondMachine, posted to "/admin/watchUnbondMachine".
     */
    public void watchUnbondMachine(AHttpCallBack callBack){
        if(!SessionManager.getInstance().isLogin()) return;

        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("UserId", SessionManager.getInstance().getUserInfo().getId());
        paraMap.put("Token", SessionManager.getInstance().getUserInfo().getToken());
        paraMap.put("Mac", SessionManager.getInstance().getLatestDeviceMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort() + "/admin/watchUnbondMachine", "unbondWatch", paraMap, null, callBack, 1);

    }
}
