/*
 * Gives one shared entry point to the app's nine DAO interfaces, each backed by an implementation
 * class from the greendaoimp package. getInstance returns the single instance made at class load;
 * each getter builds its implementation on first call, stores it in the matching field and hands
 * back that same object on later calls. No getter depends on another, so they can be called in any
 * order.
 */
package com.ixvavia.base.db;

import com.ixvavia.base.db.dao.IBLEDeviceDao;
import com.ixvavia.base.db.dao.ICarInfoDao;
import com.ixvavia.base.db.dao.ICarSettingDao;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.db.dao.IStartPasswordDao;
import com.ixvavia.base.db.dao.IUserCarDao;
import com.ixvavia.base.db.dao.IUserDeviceInfoDao;
import com.ixvavia.base.db.dao.IUserInfoDao;
import com.ixvavia.base.db.dao.IWatchDao;
import com.ixvavia.base.db.dao.greendaoimp.BLEDeviceDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.CarInfoDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.CarSettingDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.MachineStateDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.StartPasswordDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.UserCarDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.UserDeviceInfoDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.UserInfoDaoImp;
import com.ixvavia.base.db.dao.greendaoimp.WatchDaoImp;

public class DaoUtils {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final DaoUtils ourInstance = new DaoUtils();

    /**
     * All nine fields stay null until their own getter first runs; nothing clears them afterward.
     */
    private IBLEDeviceDao bleDeviceDao;
    private ICarInfoDao carInfoDao;
    private ICarSettingDao carSettingDao;
    private IMachineStateDao machineStateDao;
    private IStartPasswordDao startPasswordDao;
    private IUserCarDao userCarDao;
    private IUserDeviceInfoDao userDeviceInfoDao;
    private IUserInfoDao userInfoDao;
    private IWatchDao watchDao;

    /**
     * Private so getInstance is the only way to reach the shared instance.
     */
    private DaoUtils() {
    }

    public static DaoUtils getInstance() {
        return ourInstance;
    }

    /**
     * Same lazy pattern as every getter below: the first call creates BLEDeviceDaoImp, later calls
     * return the stored one.
     */
    public IBLEDeviceDao getBleDeviceDao() {
        if (bleDeviceDao == null) {
            bleDeviceDao = new BLEDeviceDaoImp();
        }
        return bleDeviceDao;
    }

    public ICarInfoDao getCarInfoDao() {
        if (carInfoDao == null) {
            carInfoDao = new CarInfoDaoImp();
        }
        return carInfoDao;
    }

    public ICarSettingDao getCarSettingDao() {
        if (carSettingDao == null) {
            carSettingDao = new CarSettingDaoImp();
        }
        return carSettingDao;
    }

    public IMachineStateDao getMachineStateDao() {
        if (machineStateDao == null) {
            machineStateDao = new MachineStateDaoImp();
        }
        return machineStateDao;
    }

    public IStartPasswordDao getStartPasswordDao() {
        if (startPasswordDao == null) {
            startPasswordDao = new StartPasswordDaoImp();
        }
        return startPasswordDao;
    }

    public IUserCarDao getUserCarDao() {
        if (userCarDao == null) {
            userCarDao = new UserCarDaoImp();
        }
        return userCarDao;
    }

    public IUserDeviceInfoDao getUserDeviceInfoDao() {
        if (userDeviceInfoDao == null) {
            userDeviceInfoDao = new UserDeviceInfoDaoImp();
        }
        return userDeviceInfoDao;
    }

    public IUserInfoDao getUserInfoDao() {
        if (userInfoDao == null) {
            userInfoDao = new UserInfoDaoImp();
        }
        return userInfoDao;
    }

    public IWatchDao getWatchDao() {
        if (watchDao == null) {
            watchDao = new WatchDaoImp();
        }
        return watchDao;
    }
}
