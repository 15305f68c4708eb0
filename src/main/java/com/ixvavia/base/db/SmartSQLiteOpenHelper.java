/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and sends schema upgrades to
 * MigrationHelper.migrate with the nine generated DAO classes. Both constructors only forward to
 * the parent; GreenDaoUtils uses the three-argument form with a null cursor factory.
 */
package com.ixvavia.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvavia.base.greendao.BLEDeviceDao;
import com.ixvavia.base.greendao.CarInfoDao;
import com.ixvavia.base.greendao.CarSettingDao;
import com.ixvavia.base.greendao.DaoMaster;
import com.ixvavia.base.greendao.MachineStateDao;
import com.ixvavia.base.greendao.StartPasswordDao;
import com.ixvavia.base.greendao.UserCarDao;
import com.ixvavia.base.greendao.UserDeviceInfoDao;
import com.ixvavia.base.greendao.UserInfoDao;
import com.ixvavia.base.greendao.WatchDao;

import org.greenrobot.greendao.database.StandardDatabase;

public class SmartSQLiteOpenHelper extends DaoMaster.OpenHelper {

    public SmartSQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    public SmartSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 此处作为统一的数据库升级入口。
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Migration runs only when oldVersion is below newVersion; an equal or lower old version
        // leaves the database untouched here.
        if (oldVersion < newVersion) {
            //此处列表记录各数据库表对应的Dao
            MigrationHelper.migrate(new StandardDatabase(db),
                    BLEDeviceDao.class,
                    UserInfoDao.class,
                    UserDeviceInfoDao.class,
                    CarInfoDao.class,
                    MachineStateDao.class,
                    StartPasswordDao.class,
                    UserCarDao.class,
                    CarSettingDao.class,
                    WatchDao.class);
        }
    }
}
