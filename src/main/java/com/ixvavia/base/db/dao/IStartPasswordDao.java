/*
 * Stores, loads and deletes StartPassword records by their numeric id, or clears them all.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.StartPassword;

public interface IStartPasswordDao {
    public void delete(Long id);

    public void deleteAll();

    public void insert(StartPassword startPassword);

    public StartPassword query(Long id);
}
