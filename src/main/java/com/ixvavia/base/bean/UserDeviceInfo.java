/*
 * greenDAO entity linking one user to one device with a permission level and a start and end time.
 * It can also be filled by Gson from "Machine", "User", "Permission", "StartTime" and "EndTime".
 * uid is the stored link to the user, and getUserInfo loads that user lazily through the
 * DaoSession. userInfo__resolvedKey records which uid the cached userInfo belongs to, and
 * setUserInfo keeps uid and that key in step. delete, refresh, update and the lazy load all need a
 * session attached first through __setDaoSession, and otherwise throw DaoException.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;
import com.ixvavia.base.greendao.DaoSession;
import com.ixvavia.base.greendao.UserDeviceInfoDao;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.converter.PropertyConverter;

public class UserDeviceInfo implements Serializable {
    /**
     * A fixed version id, so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 201609202L;
    @SerializedName("Machine")
    private DeviceInfo deviceInfo;
    @SerializedName("EndTime")
    private String endTime;
    private Long id;
    @SerializedName("Permission")
    private int permission;
    @SerializedName("StartTime")
    private String startTime;
    private Long uid;
    @SerializedName("User")
    private UserInfo userInfo;
    /**
     * Transient, so it is skipped by Java serialization and by Gson's default exclusion, and a
     * deserialized copy will load its user again.
     */
    private transient Long userInfo__resolvedKey;

    // Stores a device by its MAC address only
    public static class DeviceInfoConverter implements PropertyConverter<DeviceInfo, String> {
        @Override
        public DeviceInfo convertToEntityProperty(String mac) {
            if (mac == null) {
                return null;
            }
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setMac(mac);
            return deviceInfo;
        }

        @Override
        public String convertToDatabaseValue(DeviceInfo deviceInfo) {
            return deviceInfo.getMac();
        }
    }

    public UserDeviceInfo() {
    }

    public UserDeviceInfo(Long id, Long uid, DeviceInfo deviceInfo, String startTime, String endTime, int permission) {
        this.id = id;
        this.uid = uid;
        this.deviceInfo = deviceInfo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.permission = permission;
    }

    /**
     * Sets userInfo without touching uid or the resolved key, so a later getUserInfo still goes to
     * the DAO session and replaces this object.
     */
    public UserDeviceInfo(UserInfo userInfo, String mac, int permission, String startTime, String endTime) {
        this.userInfo = userInfo;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMac(mac);
        this.deviceInfo = deviceInfo;
        this.permission = permission;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    private transient UserDeviceInfoDao myDao;

    /**
     * Passing null detaches the entity, after which the DAO-backed methods throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.myDao = daoSession != null ? daoSession.getUserDeviceInfoDao() : null;
    }

    public void delete() {
        if (this.myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        this.myDao.delete(this);
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Long getId() {
        return this.id;
    }

    public int getPermission() {
        return this.permission;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public Long getUid() {
        return this.uid;
    }

    // Lazily loads the user when the uid differs from the last resolved one
    public UserInfo getUserInfo() {
        Long uid = this.uid;
        Long resolvedKey = this.userInfo__resolvedKey;
        // For example, with the key resolved as 5 and setUid(7) called since, the user is loaded
        // again for 7. With both at 5, the cached object is returned.
        if ((resolvedKey == null) || (!resolvedKey.equals(uid))) {
            if (this.daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserInfo userInfo = this.daoSession.getUserInfoDao().load(uid);
            // Sets the user and its key together, so another thread holding this lock never sees a
            // user paired with another uid's key.
            synchronized (this) {
                this.userInfo = userInfo;
                this.userInfo__resolvedKey = uid;
            }
        }
        return this.userInfo;
    }

    /**
     * Levels 4 and below count as access. Since isAdmin needs 2 or below, every admin also passes
     * this check. For example, 3 passes this one but not isAdmin.
     */
    public boolean hasPermission() {
        return this.permission <= 4;
    }

    public boolean isAdmin() {
        return this.permission <= 2;
    }

    public void refresh() {
        if (this.myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        this.myDao.refresh(this);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Sets uid and the resolved key to the new user's id, so the next getUserInfo returns this
     * object without loading. Passing null clears all three.
     */
    public void setUserInfo(UserInfo userInfo) {
        synchronized (this) {
            this.userInfo = userInfo;
            Long userId;
            if (userInfo == null) {
                userId = null;
            } else {
                userId = userInfo.getId();
            }
            this.uid = userId;
            this.userInfo__resolvedKey = userId;
            return;
        }
    }

    public void update() {
        if (this.myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        this.myDao.update(this);
    }

    private transient DaoSession daoSession;
}
