/*
 * Builds parameter maps for the vehicle endpoints and hands each one to HttpRequestProxy.post
 * under the configured host. The endpoints are last GPS position, machine state, control-log pages
 * and remote commands. Results reach the caller only through its AHttpCallBack. Most requests take
 * UserId and Token from the SessionManager user and Mac from its latest device MAC, but the two
 * state queries take these as arguments. The state queries may send nothing after checking the
 * locally stored MachineState, and sendRemoteCommand may drop the call, so the callback is not
 * guaranteed to fire.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.OperationEvent;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.utils.RemoteDelayUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;
import com.ixvavia.library.utils.SPUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AutoApi {

    /**
     * 获取车辆最后位置点
     * @param httpCallBack
     */
    public void getCarLocation(int funlevel,AHttpCallBack httpCallBack ){
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getLatestDeviceMac());
        // FuncLevel is normalised to 1 or 2: funlevel 1 sends 1, and any other value, such as 0, 3
        // or -1, sends 2.
        params.put("FuncLevel",funlevel==1?1:2);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/gps/getPositionGPS","getCarLocation",params,null,httpCallBack,1);
    }

    /**
     * 获取车辆状态
     * @param deviceId
     */
    public void getCarState(String userid,String token,String deviceId, AHttpCallBack httpCallBack){
        // When logged out or when deviceId is empty, nothing is posted and httpCallBack is never
        // called.
        if (!SessionManager.getInstance().isLogin()){
            return;
        }
        if (TextUtils.isEmpty(deviceId)){
            return;
        }
        IMachineStateDao machineStateDao = DaoUtils.getInstance().getMachineStateDao();
        // The cached row is looked up with the session user's id, not the userid argument that
        // goes into the request.
        MachineState machineState= machineStateDao.query(SessionManager.getInstance().getUserInfo().getId(),deviceId);
        if (machineState!=null){
            // The request is skipped only when a cached row exists, its gprs_signal is outside
            // (-100, -50], and the session is connected. For example, -100 or -40 while connected
            // sends nothing, -75 is sent, and with no cached row or no connection the request is
            // always sent.
            if (machineState.getGprs_signal()<=-100 || machineState.getGprs_signal()>-50){
                if (SessionManager.getInstance().isConnected()){
                    return;
                }
            }
        }
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",userid);
        params.put("Token",token);
        params.put("Mac",deviceId);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/getMachineState","getCarState",params,null,httpCallBack,1);
    }
    /**
     * 获取车辆状态
     * @param deviceId
     */
    public void getQueryCarState(String userid,String token,String deviceId,String type, AHttpCallBack httpCallBack){
        if (!SessionManager.getInstance().isLogin()){
            return;
        }
        if (TextUtils.isEmpty(deviceId)){
            return;
        }
        IMachineStateDao machineStateDao = DaoUtils.getInstance().getMachineStateDao();
        MachineState machineState= machineStateDao.query(SessionManager.getInstance().getUserInfo().getId(),deviceId);
        // Same cache gate as getCarState.
        if (machineState!=null){
            if (machineState.getGprs_signal()<=-100 || machineState.getGprs_signal()>-50){
                if (SessionManager.getInstance().isConnected()){
                    return;
                }
            }
        }
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",userid);
        params.put("Token",token);
        params.put("Mac",deviceId);
        // Type is the only extra field; the request goes to the same endpoint under the same tag
        // as getCarState.
        params.put("Type",type);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/getMachineState","getCarState",params,null,httpCallBack,1);
    }

    public void getRecordList(String logType,int pageNums,String tag,AHttpCallBack httpCallBack){
        // Fetches one page of the remote-control log for the latest device; Page is sent as given
        // and the tag comes from the caller.
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getLatestDeviceMac());
        params.put("LogType",logType);
        params.put("Page",pageNums);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/remotectrl/getCtrlLog",tag,params,null,httpCallBack,1);
    }

    /**
     * 发送远程控制指令
     * @param cmd
     * @param cmd_action
     * @param httpCallBack
     */
    public void sendRemoteCommand(String cmd, String cmd_action,String tag, AHttpCallBack httpCallBack){
        // While RemoteDelayUtils reports a delay, the command is dropped and httpCallBack is never
        // invoked. sendRemoteCommandWithoutDelay has no such check.
        if (RemoteDelayUtils.isDelay()){
            return;
        }
        // Matches only cmd_action lock with cmd yes. It then clears the stored car_key_restore
        // flag and posts OperationEvent "19" on the default EventBus before the request is built,
        // so both happen even if the request later fails.
        if (StartCar.CMD_LOCK.equals(cmd_action) && StartCar.OPTION_CMD_YES.equals(cmd)) {
            SPUtils.getInstance().put("car_key_restore",false);
            EventBus.getDefault().post(new OperationEvent("19",""));
        }
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getLatestDeviceMac());
        // FuncLevel is added only when logged in, the latest MAC is non-empty, a local UserCar row
        // exists for it, and that row's level is 1. For any other level the key is left out rather
        // than sent.
        if (SessionManager.getInstance().isLogin()
                && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())){
            UserCar userCar= DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar!=null){
                if (userCar.getFuncLevel()==1){
                    params.put("FuncLevel",userCar.getFuncLevel());
                }
            }

        }
        // The cmd argument goes out as Cmd_action and cmd_action as Cmd_data, so a lock sends
        // Cmd_action yes and Cmd_data lock.
        params.put("Cmd_action",cmd);
        params.put("Cmd_data",cmd_action);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/remotectrl/remoteCmd",tag,params,null,httpCallBack,1);
    }
    /**
     * 发送远程控制指令
     * @param cmd
     * @param cmd_action
     * @param httpCallBack
     */
    public void sendRemoteCommandWithoutDelay(String cmd, String cmd_action,String tag, AHttpCallBack httpCallBack){
        // Same request as sendRemoteCommand, but with no delay check and no lock side effects.
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getLatestDeviceMac());
        // Same FuncLevel rule as sendRemoteCommand.
        if (SessionManager.getInstance().isLogin()
                && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())){
            UserCar userCar= DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar!=null){
                if (userCar.getFuncLevel()==1){
                    params.put("FuncLevel",userCar.getFuncLevel());
                }
            }

        }
        params.put("Cmd_action",cmd);
        params.put("Cmd_data",cmd_action);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/remotectrl/remoteCmd",tag,params,null,httpCallBack,1);
    }

    /**
     * Command strings: the CMD_ values are matched against cmd_action and the OPTION_CMD_ values
     * against cmd in the lock check of sendRemoteCommand.
     */
    public interface StartCar {
        String CMD_CAR = "car";
        String CMD_LOCK = "lock";
        String CMD_TRUNK = "boot";
        String CMD_WINDOWS = "windows";
        String CMD_PROTECT = "rab";
        String CMD_SEARCH = "search";
        String CMD_RF = "rf";
        String CMD_RECOVER = "recover";

        String OPTION_CMD_YES = "yes";
        String OPTION_CMD_NO = "no";

        String CAR_START_LOCK = "engine_start_lock";//点火锁车
        String CAR_START_UNLOCK = "engine_start_unlock";//点火解锁
        String CAR_OFF = "engine_off";//熄火
        String CAR_OFF_UNLOCK = "engine_off_unlock";//熄火并解锁

        /**
         * Both annotations have no members and SOURCE retention, so they are dropped at compile
         * time and have no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CmdAction {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface CmdData {
        }
    }
}
