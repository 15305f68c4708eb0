/*
 * Implements UserInfo storage on greenDAO keyed by user id, plus a lookup of the most recently
 * logged-in user.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IUserInfoDao;
import com.ixvavia.base.greendao.UserInfoDao;

import java.util.List;

public class UserInfoDaoImp implements IUserInfoDao{
   private UserInfoDao userInfoDao= GreenDaoUtils.getDaoSession().getUserInfoDao();

    @Override
    public void delete(Long userId) {
        userInfoDao.deleteByKey(userId);
    }

    @Override
    public void deleteAll() {
        userInfoDao.deleteAll();
    }

    @Override
    public void insert(UserInfo userInfo) {
        // Writes by key, replacing any existing row for the same user.
        userInfoDao.insertOrReplace(userInfo);
    }

    @Override
    public UserInfo query(Long userId) {
        // Yields null when no row has this user id.
        return userInfoDao.load(userId);
    }

    @Override
    public UserInfo queryLast() {
        // Sorting LoginTime descending puts the latest login first; an empty table gives null.
        List<UserInfo> userInfoList = userInfoDao.queryBuilder()
                .orderDesc(UserInfoDao.Properties.LoginTime).list();
        if (userInfoList!=null&&userInfoList.size()!=0){
            return userInfoList.get(0);
        }
        return null;
    }
}
