/*
 * Implements StartPassword storage on greenDAO by primary key: insertOrReplace writes, load reads,
 * deleteByKey removes.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IStartPasswordDao;
import com.ixvavia.base.greendao.StartPasswordDao;

public class StartPasswordDaoImp implements IStartPasswordDao {

    private StartPasswordDao startPasswordDao = GreenDaoUtils.getDaoSession().getStartPasswordDao();

    @Override
    public void delete(Long id) {
        startPasswordDao.deleteByKey(id);
    }

    @Override
    public void deleteAll() {
        startPasswordDao.deleteAll();
    }

    @Override
    public void insert(StartPassword startPassword) {
        // Writing an existing id replaces that record rather than adding another.
        startPasswordDao.insertOrReplace(startPassword);
    }

    @Override
    public StartPassword query(Long id) {
        // Returns null when no record has this id.
        return startPasswordDao.load(id);
    }
}
