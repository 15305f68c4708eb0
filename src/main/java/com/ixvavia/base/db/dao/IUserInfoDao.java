/*
 * Declares how UserInfo records are stored, found by user id, or fetched as the latest login.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.UserInfo;

/**
 * 对数据表的增删改查接口访问
 */
public interface IUserInfoDao {
    public void delete(Long userId);

    public void deleteAll();

    public void insert(UserInfo userInfo);

    public UserInfo query(Long userId);

    public UserInfo queryLast();
}
