/*
 * Implements CarSetting storage on greenDAO, with the machine-state MAC string as the primary key
 * for load and delete.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.ICarSettingDao;
import com.ixvavia.base.greendao.CarSettingDao;

public class CarSettingDaoImp implements ICarSettingDao {

    private CarSettingDao carSettingDao = GreenDaoUtils.getDaoSession().getCarSettingDao();

    @Override
    public void delete(String machineStateMac) {
        carSettingDao.deleteByKey(machineStateMac);
    }

    @Override
    public void deleteAll() {
        carSettingDao.deleteAll();
    }

    @Override
    public void insert(CarSetting CarInfo) {
        carSettingDao.insertOrReplace(CarInfo);
    }

    @Override
    public CarSetting query(String machineStateMac) {
        // load returns null when no row has this key.
        return carSettingDao.load(machineStateMac);
    }

    @Override
    public void update(CarSetting carSetting) {
        // Uses insertOrReplace rather than update, so updating a setting that has no row yet
        // creates it.
        carSettingDao.insertOrReplace(carSetting);
    }
}
