/*
 * Create, read, update and delete access to CarSetting records, each addressed by a machine-state
 * MAC.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.CarSetting;

public interface ICarSettingDao {
    public void delete(String machineStateMac);

    public void deleteAll();

    public void insert(CarSetting carSetting);

    public CarSetting query(String machineStateMac);

    public void update(CarSetting carSetting);
}
