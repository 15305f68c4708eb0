/*
 * Watch records: save one, look one up or delete it by its own MAC or by car MAC, and list a
 * user's watches.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.Watch;

import java.util.List;

public interface IWatchDao {
    public void insertWatch(Watch watch);

    public Watch query(String mac);

    public Watch queryWithCarMac(String mac);

    public List<Watch> queryList(Long userId);

    public void delete(String watchMac);

    public void deleteWithCarMac(String carMac);

    public void deleteAll();
}
