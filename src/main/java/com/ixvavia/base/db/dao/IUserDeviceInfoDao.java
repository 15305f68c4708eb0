/*
 * Links between users and devices: stores a UserDeviceInfo, and lists or deletes a user's links,
 * optionally narrowed to one device.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.UserDeviceInfo;

import java.util.List;

public interface IUserDeviceInfoDao {
    public void delete(String deviceInfo, Long uid);

    public void delete(Long uid);

    public void insert(UserDeviceInfo userDeviceInfo);

    public List<UserDeviceInfo> query(String deviceInfo, Long uid);

    public List<UserDeviceInfo> query(Long uid);

    public void deleteAll();
}
