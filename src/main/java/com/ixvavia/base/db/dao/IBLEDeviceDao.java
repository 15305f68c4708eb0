/*
 * Persistence operations for BLEDevice records, looked up by MAC address, by numeric id, or as the
 * most recent device.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.BLEDevice;

public interface IBLEDeviceDao {
    public void delete(BLEDevice bleDevice);

    public void deleteAll();

    public void insert(BLEDevice bleDevice);

    public BLEDevice query(String mac);

    public BLEDevice query(Long id);

    public BLEDevice queryLastDevice();

    public void update(BLEDevice bleDevice);

    public void delete(String mac);
}
