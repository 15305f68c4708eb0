/*
 * Implements CarInfo storage on greenDAO: rows are written with insertOrReplace, filtered by user
 * id and MAC, and a user's rows are removed together.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.ICarInfoDao;
import com.ixvavia.base.greendao.CarInfoDao;

import java.util.List;

public class CarInfoDaoImp implements ICarInfoDao {

    private CarInfoDao carInfoDao = GreenDaoUtils.getDaoSession().getCarInfoDao();

    @Override
    public void delete(Long userId) {
        // Collects all of the user's rows first so deleteInTx removes them in one transaction.
        List<CarInfo> carInfos = carInfoDao.queryBuilder().where(CarInfoDao.Properties.UserId.eq(userId)).build().list();
        carInfoDao.deleteInTx(carInfos);
    }

    @Override
    public void deleteAll() {
        carInfoDao.deleteAll();
    }

    @Override
    public void insert(CarInfo CarInfo) {
        carInfoDao.insertOrReplace(CarInfo);
    }

    @Override
    public CarInfo query(Long userId, String mac) {
        List<CarInfo> carInfos = carInfoDao.queryBuilder().where(CarInfoDao.Properties.UserId.eq(userId),
                CarInfoDao.Properties.Mac.eq(mac)).build().list();
        // Only the first match is returned when several rows share the user and MAC; no match
        // gives null.
        if (carInfos != null && carInfos.size() > 0) {
            return carInfos.get(0);
        }
        return null;
    }
}
