/*
 * Backs IUserCarDao with the greenDAO UserCarDao. Lookups and deletes filter on the Mac and UserId
 * properties, inserts replace a row with the same key, and single-record reads go by primary key
 * or by first match.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import android.text.TextUtils;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IUserCarDao;
import com.ixvavia.base.greendao.UserCarDao;

import java.util.List;

public class UserCarDaoImp implements IUserCarDao {
    /**
     * Taken from the shared session once, when the instance is built.
     */
    private UserCarDao userCarDao = GreenDaoUtils.getDaoSession().getUserCarDao();

    @Override
    public void delete(String carMac) {
        // Loads every row for the mac and deletes them in one transaction; no match gives an empty
        // list.
        List<UserCar> userCars = userCarDao.queryBuilder().where(UserCarDao.Properties.Mac.eq(carMac)).build().list();
        userCarDao.deleteInTx(userCars);
    }

    @Override
    public void delete(String carMac, String userId) {
        // Both conditions must hold, so only that user's rows for the car are removed.
        List<UserCar> userCars = userCarDao.queryBuilder().where(UserCarDao.Properties.Mac.eq(carMac),
                UserCarDao.Properties.UserId.eq(userId)).build().list();
        userCarDao.deleteInTx(userCars);
    }

    @Override
    public void insert(UserCar userCar) {
        // A row whose key equals the entity's key is overwritten instead of failing.
        userCarDao.insertOrReplace(userCar);
    }

    @Override
    public List<UserCar> query(String userId) {
        return userCarDao.queryBuilder().where(UserCarDao.Properties.UserId.eq(userId)).build().list();
    }

    @Override
    public UserCar queryUserCarInfo(String carMac) {
        // A null or empty mac returns null without running a query.
        if (TextUtils.isEmpty(carMac)) {
            return null;
        }
        List<UserCar> userCars = userCarDao.queryBuilder().where(UserCarDao.Properties.Mac.eq(carMac)).build().list();
        if (userCars != null && userCars.size() > 0) {
            // With several matches the first is returned, and the query sets no order.
            return userCars.get(0);
        }
        return null;
    }

    @Override
    public void deleteAll() {
        userCarDao.deleteAll();
    }

    @Override
    public UserCar query(Long carId) {
        // Looks the row up by primary key.
        return userCarDao.load(carId);
    }
}
