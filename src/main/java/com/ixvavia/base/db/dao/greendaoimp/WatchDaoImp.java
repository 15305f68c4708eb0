/*
 * Implements Watch storage on greenDAO: the watch MAC is the primary key used by query and delete,
 * while the car-MAC methods search the Mac column through a query builder. Empty MAC arguments
 * make the key lookup return null and the deletes do nothing.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import android.text.TextUtils;

import com.ixvavia.base.bean.Watch;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IWatchDao;
import com.ixvavia.base.greendao.WatchDao;

import java.util.List;

public class WatchDaoImp implements IWatchDao{
    private WatchDao watchDao = GreenDaoUtils.getDaoSession().getWatchDao();

    @Override
    public void insertWatch(Watch watch) {
        watchDao.insertOrReplace(watch);
    }

    @Override
    public Watch query(String mac) {
        if (TextUtils.isEmpty(mac)){
           return null;
        }
        return watchDao.load(mac);
    }

    @Override
    public Watch queryWithCarMac(String mac) {
       // Filters on the Mac column and returns only the first match, or null.
       List<Watch> watches= watchDao.queryBuilder().where(WatchDao.Properties.Mac.eq(mac))
                .build().list();
       if (watches==null || watches.size()==0){
           return null;
       }else {
           return watches.get(0);
       }
    }

    @Override
    public List<Watch> queryList(Long userId) {
        List<Watch> watches= watchDao.queryBuilder().where(WatchDao.Properties.UserId.eq(userId))
                .build().list();
        // No matching watches gives null, not an empty list, so callers must check for null.
        if (watches==null || watches.size()==0){
            return null;
        }else {
            return watches;
        }
    }

    @Override
    public void delete(String watchMac) {
        if (TextUtils.isEmpty(watchMac)){
          return;
        }
        watchDao.deleteByKey(watchMac);
    }

    @Override
    public void deleteWithCarMac(String carMac) {
        if (TextUtils.isEmpty(carMac)){
            return;
        }
        // Only the first watch found for this MAC is deleted; any further matches stay.
        Watch watch=queryWithCarMac(carMac);
        if (watch==null){
            return;
        }
        watchDao.delete(watch);
    }

    @Override
    public void deleteAll() {
        watchDao.deleteAll();
    }
}
