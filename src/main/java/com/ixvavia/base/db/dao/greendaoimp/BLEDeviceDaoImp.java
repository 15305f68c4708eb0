/*
 * Implements the BLE device store on a greenDAO BLEDeviceDao taken from the DaoSession. MAC
 * lookups and the newest-device query run a query builder and return the first row or null, while
 * id lookups go straight to the primary key.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import android.text.TextUtils;

import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IBLEDeviceDao;
import com.ixvavia.base.greendao.BLEDeviceDao;

import java.util.List;

public class BLEDeviceDaoImp implements IBLEDeviceDao{
    /**
     * Obtained once per instance, so GreenDaoUtils must have a session ready before this class is
     * constructed.
     */
    private BLEDeviceDao bleDeviceDao = GreenDaoUtils.getDaoSession().getBLEDeviceDao();

    @Override
    public void delete(BLEDevice bleDevice) {
        bleDeviceDao.delete(bleDevice);
    }

    @Override
    public void deleteAll() {
        bleDeviceDao.deleteAll();
    }

    @Override
    public void insert(BLEDevice bleDevice) {
        // insertOrReplace overwrites a row with the same key instead of failing, so this acts as
        // an upsert.
        bleDeviceDao.insertOrReplace(bleDevice);
    }

    @Override
    public BLEDevice query(String mac) {
        // An empty or null MAC returns null without touching the database.
        if (TextUtils.isEmpty(mac)){
            return null;
        }
        List<BLEDevice> bleDevices = bleDeviceDao.queryBuilder().where(BLEDeviceDao.Properties.Mac.eq(mac))
                .build().list();
        if (bleDevices != null && bleDevices.size()>0){
            return bleDevices.get(0);
        }
        return null;
    }

    @Override
    public BLEDevice queryLastDevice() {
        // Sorting by Time descending puts the largest Time first, so element 0 is the newest
        // device; an empty table gives null.
        List<BLEDevice> bleDevices = bleDeviceDao.queryBuilder().orderDesc(BLEDeviceDao.Properties.Time)
                .build().list();
        if (bleDevices != null && bleDevices.size()>0){
            return bleDevices.get(0);
        }
        return null;
    }

    @Override
    public void update(BLEDevice bleDevice) {
        bleDeviceDao.update(bleDevice);
    }

    @Override
    public void delete(String mac) {
        // Every row matching the MAC is removed one at a time, not inside a single transaction.
        List<BLEDevice> bleDevices = bleDeviceDao.queryBuilder().where(BLEDeviceDao.Properties.Mac.eq(mac))
                .build().list();
        if (bleDevices != null && bleDevices.size()>0){
            for (BLEDevice info:bleDevices
                 ) {
                bleDeviceDao.delete(info);
            }
        }
    }

    @Override
    public BLEDevice query(Long id) {
        return bleDeviceDao.load(id);
    }
}
