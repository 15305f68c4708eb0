/*
 * Stores CarInfo rows and finds one by user id plus MAC, deleting per user.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.CarInfo;

public interface ICarInfoDao {
    public void delete(Long userId);

    public void deleteAll();

    public void insert(CarInfo CarInfo);

    public CarInfo query(Long userId, String mac);
}
