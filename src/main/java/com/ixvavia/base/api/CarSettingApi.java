/*
 * Sends car and watch settings to the server. Each method fills a HashMap of fields and passes it
 * to HttpRequestProxy under the configured host with a fixed tag, and the outcome arrives only
 * through the caller's AHttpCallBack. Account fields come from the SessionManager user, and the
 * car-setting calls take Mac from the connected device, while the watch push calls take a watch
 * MAC argument. getWatchInfo, both replaceWatchStyles overloads and the update…Push methods skip
 * silently when logged out. volumeSetting and savePowerSwitch exclude each other: switching one on
 * also sends the other as 0 and stores that locally.
 */
package com.ixvavia.base.api;

import android.text.TextUtils;

import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

public class CarSettingApi {

    /***
     * 绑定车辆
     */
    public void bondCar(String brand, int brandId, String type, int typeId, String year, int yearId, String carNum, String name, String remark, int fourS, String mac,AHttpCallBack callBack) {
        // The body is nested: account fields and the given mac sit at top level, and the car
        // description goes into a separate CarInfo map placed under the CarInfo key.
        Map<String,Object> params=new HashMap<>();
        Map<String,Object> carInfo=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",mac);
        carInfo.put("Brand",brand);
        carInfo.put("BrandId",brandId);
        carInfo.put("Type",type);
        carInfo.put("TypeId",typeId);
        carInfo.put("Year",year);
        carInfo.put("YearId",yearId);
        carInfo.put("Name",name);
        carInfo.put("CarNum",carNum);
        params.put("CarInfo",carInfo);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/bondCar","bondCar",params,null,callBack,1);
    }

    /**
     * 绑定车辆
     */
    public void bondCar(String brand, int brandId, String type, int typeId, String year, int yearId, String carNum, int fourS,String mac,AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        Map<String,Object> carInfo=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",mac);
        carInfo.put("Brand",brand);
        carInfo.put("BrandId",brandId);
        carInfo.put("Type",type);
        carInfo.put("TypeId",typeId);
        carInfo.put("Year",year);
        carInfo.put("YearId",yearId);
        // In this overload Name is filled from the type string, and FourS is added to CarInfo.
        carInfo.put("Name",type);
        carInfo.put("FourS",fourS);
        carInfo.put("CarNum",carNum);
        params.put("CarInfo",carInfo);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/bondCar","bondCar",params,null,callBack,1);
    }

    /**
     * 获取车辆品牌
     */
    public void getCarBrand(int type,AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        // Id carries the type argument. UserType is added only when logged in, so this call reads
        // no session user otherwise.
        params.put("Id",type);
        if (SessionManager.getInstance().isLogin()){
            params.put("UserType",SessionManager.getInstance().getUserInfo().getUserType());
        }
        // The request is posted under the tag login.
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/getCarType","login",params,null,callBack,1);
    }

    /**
     * 获取车辆设置
     */
    public void getCarSetting(AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        // Mac comes from the connected device, not the latest device MAC that the local CarSetting
        // lookups below use. The result is reported under the tag volumeSetting.
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/getDefaultSetting","volumeSetting",params,null,callBack,1);
    }


    /**
     * 切换车辆同步系统音量
     * @param volumeSwitch:值0 | 1 [0:关闭 | 1:打开]
     * @param callBack
     */
    public void volumeSetting(int volumeSwitch, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        params.put("volumeSwitch",volumeSwitch);
        // Turning volume sync on (1) also sends savePowerSwitch 0 and writes keepBackground 0 into
        // the local CarSetting row before the request goes out, so the local row changes whatever
        // the server replies. Sending 0 touches neither the extra field nor the local row.
        if (volumeSwitch==1) {
            CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
            params.put("savePowerSwitch", 0);
            carSetting.setKeepBackground(0);
            DaoUtils.getInstance().getCarSettingDao().update(carSetting);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","volumeSetting",params,null,callBack,1);
    }


    /**
     * 保持车机页面在后台切换
     * @param savePower
     * @param callBack
     */
    public void savePowerSwitch(int savePower, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        params.put("savePowerSwitch",savePower);
        // Mirror of volumeSetting: savePower 1 also sends volumeSwitch 0 and stores volumeSwitch 0
        // locally, so no single request from these two methods carries both switches as 1.
        if (savePower==1) {
            params.put("volumeSwitch", 0);
            CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query(SessionManager.getInstance().getLatestDeviceMac());
            carSetting.setVolumeSwitch(0);
            DaoUtils.getInstance().getCarSettingDao().update(carSetting);

        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","savePowerSwitch",params,null,callBack,1);
    }

    /**
     * 设置车辆定时启动时间
     * @param runTimingStart
     * @param runMonday
     * @param runTuesday
     * @param runWednesday
     * @param runThursday
     * @param runFriday
     * @param runSaturday
     * @param runSunday
     * @param runTimeOne
     * @param runTimeTwo
     * @param callBack
     */
    public void timingStartSetting(int runTimingStart, int runMonday,
                                   int runTuesday, int runWednesday, int runThursday,
                                   int runFriday, int runSaturday, int runSunday, String runTimeOne,
                                   String runTimeTwo,AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // runTimingStart is sent under the key runWorkDay.
        params.put("runWorkDay",runTimingStart);
        // Each day flag is zero-padded to two digits: 1 becomes "01", 0 becomes "00", and 12 stays
        // "12". runTimeOne and runTimeTwo pass through unchanged.
        params.put("runMonday",String.format("%02d",runMonday));
        params.put("runTuesday",String.format("%02d",runTuesday));
        params.put("runWednesday",String.format("%02d",runWednesday));
        params.put("runThursday",String.format("%02d",runThursday));
        params.put("runFriday",String.format("%02d",runFriday));
        params.put("runSaturday",String.format("%02d",runSaturday));
        params.put("runSunday",String.format("%02d",runSunday));
        params.put("runTimeOne",runTimeOne);
        params.put("runTimeTwo",runTimeTwo);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/runSetting","timingStartSetting",params,null,callBack,1);
    }


    /**
     * 设置启动温度
     * @param runTempSense
     * @param runTempTarget
     * @param callBack
     */
    public void airSetting(int runTempSense, int runTempTarget,AHttpCallBack callBack) {
        // Posts only the two temperature fields, as given, to the same runSetting endpoint used by
        // timingStartSetting and lowPower.
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        params.put("runTempSense",runTempSense);
        params.put("runTempTarget",runTempTarget);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/runSetting","airSetting",params,null,callBack,1);

    }

    /**
     * 自动熄火时间设置
     * @param autoEngineOffTime
     */
    public void autoEngineOffTime(int autoEngineOffTime, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // This method, autoSettingLock, autoSettingDistance, autoSettingWindowOff, bleShakeSetting
        // and maintainSwitch each send one field to autoSwitchSetting, so the server receives only
        // the setting being changed.
        params.put("autoEngineOffTime",autoEngineOffTime);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","autoEngineOffTime",params,null,callBack,1);
    }

    /**
     * 自动解锁开关设置
     * @param unlockSwitch
     */
    public void autoSettingLock(int unlockSwitch, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // unlockSwitch is sent under the key autoUnlock, with the tag autoSetting shared by the
        // distance and window calls.
        params.put("autoUnlock",unlockSwitch);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","autoSetting",params,null,callBack,1);
    }

    /**
     * 设置自动锁车距离
     * @param station
     */
    public void autoSettingDistance(int station, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // station is sent as autoDistance with no range check here.
        params.put("autoDistance",station);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","autoSetting",params,null,callBack,1);
    }

    /**
     * 自动关窗开关设置
     * @param autoWindowOff
     */
    public void autoSettingWindowOff(int autoWindowOff, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // The value goes as given; 0 and 1 are not enforced.
        params.put("autoWindowOff",autoWindowOff);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","autoSetting",params,null,callBack,1);
    }

    /**
     * 低功耗设置
     * @param runLowPower
     */
    public void lowPower(int runLowPower, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // runLowPower goes to runSetting, not autoSwitchSetting.
        params.put("runLowPower",runLowPower);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/runSetting","lowPower",params,null,callBack,1);

    }

    /**
     * 震动报警开关设置
     * @param bluetoothShake
     */
    public void bleShakeSetting(int bluetoothShake, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // The vibration-alarm switch goes under the key bluetoothShake.
        params.put("bluetoothShake",bluetoothShake);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","bleShakeSetting",params,null,callBack,1);
    }

    /**
     * 车辆信息修改
     */
    public void updateCarInfo(String name, String carNum, UserCar info,Long carId,AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // Only CarId and the account fields are always sent. Brand, type and year fields are
        // copied from info when it is non-null, and name or carNum only when non-empty, so passing
        // null and empty strings sends just the identity fields. These keys are lower-camel,
        // unlike the capitalised CarInfo keys in bondCar.
        params.put("CarId",carId);
        if (info != null) {
            params.put("brand", info.getBrand());
            params.put("brandId", info.getBrandId());
            params.put("type", info.getType());
            params.put("typeId", info.getTypeId());
            params.put("year", info.getYear());
            params.put("yearId", info.getYearId());
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(carNum)) {
            params.put("carNum", carNum);
        }
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateCarInfo","updateCarInfo",params,null,callBack,1);
    }
    /**
     * 设置保养推送开关
     * @param munit
     */
    public void maintainSwitch(int munit, AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
        // Uses the shared autoSwitchSetting endpoint and reuses the tag volumeSetting.
        params.put("maintainSwitch", munit);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/autoSwitchSetting","volumeSetting",params,null,callBack,1);
    }
    /**
     * 获取手表信息
     */
    public void getWatchInfo(AHttpCallBack callBack) {
        // When logged out, nothing is posted and callBack is never called.
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/getWatchInfo","getWatchInfo",params,null,callBack,1);
        }
    }
    /**
     * 获取手表样式信息
     */
    public void getWatchStyles(AHttpCallBack callBack) {
        // A GET with no parameters and no login check, so it reads no session user; it reuses the
        // tag getWatchInfo.
        HttpRequestProxy.getInstance().get(ServerKeys.getHostAndPort()+"/carsetting/WatchStyles","getWatchInfo",null,null,callBack);
    }

    /**
     * 切换更换手表样式
     * @param oldId
     * @param newId
     */
    public void replaceWatchStyles(int oldId,int newId, AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()){
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("Mac",SessionManager.getInstance().getConnectDevice().getMac());
            // This overload identifies the car by the connected device's MAC and sends the old and
            // new style ids to replaceWatchStyles.
            params.put("OldStyleId",oldId);
            params.put("NewStyleId",newId);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/replaceWatchStyles","replaceWatchStyles",params,null,callBack,1);
        }
    }

    /**
     * 设置手表样式
     * @param macID
     * @param style
     */
    public void replaceWatchStyles(String macID, String style, AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            // This overload addresses the watch by macID and posts Style to updateWatchSetting
            // under the tag updateFatigueDrivingPush.
            params.put("WatchMac",macID);
            params.put("Style",style);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateFatigueDrivingPush",params,null,callBack,1);
        }
    }


    /**
     * 搜索4S店
     */
    public void searchSSSS(String keyWord , AHttpCallBack callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
        params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
        // Sends the user's phone along with the keyword. There is no login check, so the session
        // user is read directly.
        params.put("Phone",SessionManager.getInstance().getUserInfo().getPhone());
        params.put("KeyWord",keyWord);
        HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/searchStore","searchSSSS",params,null,callBack,1);
    }


    /**
     * 微信推送
     */
    public void updateWatchWechatPush(String macID ,  int isCheck, AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("WatchMac",macID);
            // The four push toggles differ only in key (WechatPush, QqPush, PhonePush, SmsPush)
            // and tag. Each sends isCheck unchanged to updateWatchSetting for the watch named by
            // macID.
            params.put("WechatPush",isCheck);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateWatchWechatPush",params,null,callBack,1);
        }
    }


    /**
     * QQ通知
     */
    public void updateWatchQqPush(String macID , int isCheck, AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("WatchMac",macID);
            // isCheck goes out as QqPush with no range check.
            params.put("QqPush",isCheck);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateWatchQqPush",params,null,callBack,1);
        }
    }


    /**
     * 电话
     */
    public void updateWatchPhonePush(String macID ,int isCheck , AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("WatchMac",macID);
            // isCheck goes out as PhonePush.
            params.put("PhonePush",isCheck);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateWatchPhonePush",params,null,callBack,1);
        }
    }


    /**
     * 短信
     */
    public void updateWatchMsgPush(String macID ,int isCheck , AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("WatchMac",macID);
            // isCheck goes out as SmsPush.
            params.put("SmsPush",isCheck);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateWatchMsgPush",params,null,callBack,1);
        }
    }


    /**
     * 疲劳驾驶
     */
    public void updateFatigueDrivingPush(String macID , int fistance, AHttpCallBack callBack) {
        if (SessionManager.getInstance().isLogin()) {
            Map<String,Object> params=new HashMap<>();
            params.put("UserId",SessionManager.getInstance().getUserInfo().getId());
            params.put("Token",SessionManager.getInstance().getUserInfo().getToken());
            params.put("WatchMac",macID);
            // fistance is sent as TiredWarn to the same updateWatchSetting endpoint used by the
            // push toggles and the String overload of replaceWatchStyles.
            params.put("TiredWarn",fistance);
            HttpRequestProxy.getInstance().post(ServerKeys.getHostAndPort()+"/carsetting/updateWatchSetting","updateFatigueDrivingPush",params,null,callBack,1);
        }
    }
}
