/*
 * Access to UserCar records keyed by car MAC and user id: listing a user's cars, finding one by
 * MAC or id, and deletes.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.UserCar;

import java.util.List;

public interface IUserCarDao {
    public void delete(String carMac);

    public void delete(String carMac, String userId);

    public void insert(UserCar userCar);

    public List<UserCar> query(String userId);

    public UserCar queryUserCarInfo(String carMac);

    public void deleteAll();

    public UserCar query(Long carId);
}
