/*
 * Implements user-device links on greenDAO, filtering on the DeviceInfo and Uid columns. insert
 * first looks for an existing link for the same device MAC and user, then reuses its id so
 * insertOrReplace overwrites that row instead of adding a duplicate.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import com.ixvavia.base.bean.UserDeviceInfo;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IUserDeviceInfoDao;
import com.ixvavia.base.greendao.UserDeviceInfoDao;

import java.util.List;

public class UserDeviceInfoDaoImp implements IUserDeviceInfoDao {
    private UserDeviceInfoDao userDeviceInfoDao = GreenDaoUtils.getDaoSession().getUserDeviceInfoDao();

    @Override
    public void delete(String mac, Long uid) {
        // The mac argument is compared against the DeviceInfo column; all matching links are
        // removed together in one transaction.
        List<UserDeviceInfo> userDeviceInfos = userDeviceInfoDao.queryBuilder().where(UserDeviceInfoDao.Properties.DeviceInfo.eq(mac),
                UserDeviceInfoDao.Properties.Uid.eq(uid)).build().list();
        if (userDeviceInfos != null) {
            userDeviceInfoDao.deleteInTx(userDeviceInfos);
        }
    }

    @Override
    public void deleteAll() {
        userDeviceInfoDao.deleteAll();
    }

    @Override
    public void insert(UserDeviceInfo userDeviceInfo) {
        if (userDeviceInfo == null) {
            return;
        }
        // The session is attached first because greenDAO entities resolve to-one relations such as
        // getDeviceInfo and getUserInfo through it; both must be non-null here.
        userDeviceInfo.__setDaoSession(GreenDaoUtils.getDaoSession());
        List<UserDeviceInfo> userDeviceInfos = query(userDeviceInfo.getDeviceInfo().getMac(), userDeviceInfo.getUserInfo().getId());
        if (userDeviceInfos != null && userDeviceInfos.size() > 0) {
            // Example: if a link with id 7 already exists for this MAC and user, the new object
            // gets id 7 and replaces that row.
            userDeviceInfo.setId(userDeviceInfos.get(0).getId());
        }
        userDeviceInfoDao.insertOrReplace(userDeviceInfo);
    }

    @Override
    public List<UserDeviceInfo> query(String mac, Long uid) {
        List<UserDeviceInfo> userDevices = userDeviceInfoDao.queryBuilder().where(UserDeviceInfoDao.Properties.DeviceInfo.eq(mac),
                UserDeviceInfoDao.Properties.Uid.eq(uid)).build().list();
        return userDevices;
    }

    @Override
    public List<UserDeviceInfo> query(Long uid) {
        List<UserDeviceInfo> userDevices = userDeviceInfoDao
                .queryBuilder().where(UserDeviceInfoDao.Properties.Uid.eq(uid)).build().list();
        return userDevices;
    }

    @Override
    public void delete(Long uid) {
        // Fetches every link for the user, then removes them in one transaction.
        List<UserDeviceInfo> userDevices = query(uid);

        userDeviceInfoDao.deleteInTx(userDevices);

    }
}
