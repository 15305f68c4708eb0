/*
 * Builds one greenDAO session over a database and gives out one DAO for each of nine entity
 * classes through its getters. The constructor takes each DAO's shared configuration from the map,
 * clones it so this session owns its own identity scope, creates the DAO with that clone and this
 * session, then registers the DAO under its entity class. The nine configuration fields stay in
 * this object so clear() can later reach every identity scope built here. After construction none
 * of the fields change, and each getter returns the same instance on every call.
 */
package com.ixvavia.base.greendao;

import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.bean.CarSetting;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserDeviceInfo;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.bean.Watch;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 一旦你拥有了一个DaoSession对象，你就能够访问可用的DAO对象(getCarInfoDao() 等). 其中的DAO对象代表你能按上述的面对对象方式处理实体.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own cloned configurations, not the map's entries, and each one
     * carries the identity scope that clear() empties.
     */
    private final DaoConfig bLEDeviceDaoConfig;
    private final DaoConfig carInfoDaoConfig;
    private final DaoConfig carSettingDaoConfig;
    private final DaoConfig machineStateDaoConfig;
    private final DaoConfig startPasswordDaoConfig;
    private final DaoConfig userCarDaoConfig;
    private final DaoConfig userDeviceInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig watchDaoConfig;

    private final BLEDeviceDao bLEDeviceDao;
    private final CarInfoDao carInfoDao;
    private final CarSettingDao carSettingDao;
    private final MachineStateDao machineStateDao;
    private final StartPasswordDao startPasswordDao;
    private final UserCarDao userCarDao;
    private final UserDeviceInfoDao userDeviceInfoDao;
    private final UserInfoDao userInfoDao;
    private final WatchDao watchDao;

    /**
     * daoConfigMap needs an entry for each of the nine DAO classes, because a missing key makes
     * get return null and the following clone call throw a NullPointerException. The type argument
     * sets the same identity scope kind for every DAO.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy, so two sessions
        // built from the same map do not share cached entities.
        bLEDeviceDaoConfig = daoConfigMap.get(BLEDeviceDao.class).clone();
        bLEDeviceDaoConfig.initIdentityScope(type);

        carInfoDaoConfig = daoConfigMap.get(CarInfoDao.class).clone();
        carInfoDaoConfig.initIdentityScope(type);

        carSettingDaoConfig = daoConfigMap.get(CarSettingDao.class).clone();
        carSettingDaoConfig.initIdentityScope(type);

        machineStateDaoConfig = daoConfigMap.get(MachineStateDao.class).clone();
        machineStateDaoConfig.initIdentityScope(type);

        startPasswordDaoConfig = daoConfigMap.get(StartPasswordDao.class).clone();
        startPasswordDaoConfig.initIdentityScope(type);

        userCarDaoConfig = daoConfigMap.get(UserCarDao.class).clone();
        userCarDaoConfig.initIdentityScope(type);

        userDeviceInfoDaoConfig = daoConfigMap.get(UserDeviceInfoDao.class).clone();
        userDeviceInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        watchDaoConfig = daoConfigMap.get(WatchDao.class).clone();
        watchDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every configuration is set up, and each one receives
        // this session so it can reach the others.
        bLEDeviceDao = new BLEDeviceDao(bLEDeviceDaoConfig, this);
        carInfoDao = new CarInfoDao(carInfoDaoConfig, this);
        carSettingDao = new CarSettingDao(carSettingDaoConfig, this);
        machineStateDao = new MachineStateDao(machineStateDaoConfig, this);
        startPasswordDao = new StartPasswordDao(startPasswordDaoConfig, this);
        userCarDao = new UserCarDao(userCarDaoConfig, this);
        userDeviceInfoDao = new UserDeviceInfoDao(userDeviceInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        watchDao = new WatchDao(watchDaoConfig, this);

        // Registering each DAO under its entity class lets the base session's generic insert, load
        // and delete calls find the right DAO from an entity's class.
        registerDao(BLEDevice.class, bLEDeviceDao);
        registerDao(CarInfo.class, carInfoDao);
        registerDao(CarSetting.class, carSettingDao);
        registerDao(MachineState.class, machineStateDao);
        registerDao(StartPassword.class, startPasswordDao);
        registerDao(UserCar.class, userCarDao);
        registerDao(UserDeviceInfo.class, userDeviceInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Watch.class, watchDao);
    }

    /**
     * Empties every DAO's identity scope. Entities already handed out stay usable objects, but
     * later loads build fresh instances from the rows. This helps after rows were changed by SQL
     * that did not go through these DAOs.
     */
    public void clear() {
        bLEDeviceDaoConfig.clearIdentityScope();
        carInfoDaoConfig.clearIdentityScope();
        carSettingDaoConfig.clearIdentityScope();
        machineStateDaoConfig.clearIdentityScope();
        startPasswordDaoConfig.clearIdentityScope();
        userCarDaoConfig.clearIdentityScope();
        userDeviceInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        watchDaoConfig.clearIdentityScope();
    }

    public BLEDeviceDao getBLEDeviceDao() {
        return bLEDeviceDao;
    }

    public CarInfoDao getCarInfoDao() {
        return carInfoDao;
    }

    public CarSettingDao getCarSettingDao() {
        return carSettingDao;
    }

    public MachineStateDao getMachineStateDao() {
        return machineStateDao;
    }

    public StartPasswordDao getStartPasswordDao() {
        return startPasswordDao;
    }

    public UserCarDao getUserCarDao() {
        return userCarDao;
    }

    public UserDeviceInfoDao getUserDeviceInfoDao() {
        return userDeviceInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public WatchDao getWatchDao() {
        return watchDao;
    }
}
