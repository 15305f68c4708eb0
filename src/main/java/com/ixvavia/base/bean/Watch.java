/*
 * Holds one watch's settings and status, mostly int flags and strings, plus a list of WatchTheme
 * styles. The nested StyleConverter implements greenDAO's PropertyConverter so the style list can
 * be stored as a single JSON string: convertToDatabaseValue encodes it on write and
 * convertToEntityProperty decodes it on read, both through GsonUtils. All other members are plain
 * getters, setters and two constructors.
 */
package com.ixvavia.base.bean;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Watch {
    private String createTime;
    /**
     * The capitalized field is still read and written through getId and setId.
     */
    private int Id;
    private String mac;
    private int phonePush;
    private int qqPush;
    private int sitWarn;
    private int smsPush;
    private int tiredWarn;
    private int turnWarn;
    private long userId;
    /**
     * The one non-scalar field; StyleConverter handles its conversion to and from a string.
     */
    private List<WatchTheme> style;
    private String version;
    private int wechatPush;
    /**
     * 手表mac
     */
    private String watchMac;

    //绑定手机的电量
    private int power;

    //绑定手机更新电量的时间
    private String powerUpdateTime;

    /**
     * Six int parameters in a row, phonePush through turnWarn, take any int, so mixing up their
     * order still compiles and silently swaps settings.
     */
    public Watch(int Id, String createTime, String mac, int phonePush,
            int qqPush, int sitWarn, int smsPush, int tiredWarn, int turnWarn,
            long userId, List<WatchTheme> style, String version, int wechatPush,
            String watchMac, int power, String powerUpdateTime) {
        this.Id = Id;
        this.createTime = createTime;
        this.mac = mac;
        this.phonePush = phonePush;
        this.qqPush = qqPush;
        this.sitWarn = sitWarn;
        this.smsPush = smsPush;
        this.tiredWarn = tiredWarn;
        this.turnWarn = turnWarn;
        this.userId = userId;
        this.style = style;
        this.version = version;
        this.wechatPush = wechatPush;
        this.watchMac = watchMac;
        this.power = power;
        this.powerUpdateTime = powerUpdateTime;
    }

    /**
     * Leaves every int at 0 and every reference, style included, at null.
     */
    public Watch() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return Id;
    }

    public String getMac() {
        return mac;
    }

    public int getPhonePush() {
        return phonePush;
    }

    public int getPower() {
        return power;
    }

    public String getPowerUpdateTime() {
        return powerUpdateTime;
    }

    public int getQqPush() {
        return qqPush;
    }

    public int getSitWarn() {
        return sitWarn;
    }

    public int getSmsPush() {
        return smsPush;
    }

    /**
     * Returns the stored list reference, so changes by the caller alter this Watch.
     */
    public List<WatchTheme> getStyle() {
        return style;
    }

    public int getTiredWarn() {
        return tiredWarn;
    }

    public int getTurnWarn() {
        return turnWarn;
    }


    public long getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getWatchMac() {
        return watchMac;
    }

    public int getWechatPush() {
        return wechatPush;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPhonePush(int phonePush) {
        this.phonePush = phonePush;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setPowerUpdateTime(String powerUpdateTime) {
        this.powerUpdateTime = powerUpdateTime;
    }

    public void setQqPush(int qqPush) {
        this.qqPush = qqPush;
    }

    public void setSitWarn(int sitWarn) {
        this.sitWarn = sitWarn;
    }

    public void setSmsPush(int smsPush) {
        this.smsPush = smsPush;
    }

    public void setStyle(List<WatchTheme> style) {
        this.style = style;
    }

    public void setTiredWarn(int tiredWarn) {
        this.tiredWarn = tiredWarn;
    }

    public void setTurnWarn(int turnWarn) {
        this.turnWarn = turnWarn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWatchMac(String watchMac) {
        this.watchMac = watchMac;
    }

    public void setWechatPush(int wechatPush) {
        this.wechatPush = wechatPush;
    }

    /**
     * Has no fields, so one instance can serve any number of conversions.
     */
    public static class StyleConverter implements PropertyConverter<List<WatchTheme>, String> {
        @Override
        public List<WatchTheme> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the full generic type ArrayList<WatchTheme>
            // at run time, so decodeJSON receives the element type and not just a raw list class.
            // The result is cast to ArrayList, so a returned object of another type would throw
            // ClassCastException here.
            return (ArrayList<WatchTheme>) GsonUtils.decodeJSON(databaseValue, new TypeToken<ArrayList<WatchTheme>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<WatchTheme> entityProperty) {
            // The whole list becomes one string, the reverse of convertToEntityProperty, so the
            // two must stay symmetric for a stored value to read back as the same list.
            return GsonUtils.encodeJSON(entityProperty);
        }
    }

}
