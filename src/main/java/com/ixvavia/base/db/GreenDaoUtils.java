/*
 * Opens the smart_car_db database through SmartSQLiteOpenHelper and keeps one writable greenDAO
 * session in a static field.
 */
package com.ixvavia.base.db;

import android.content.Context;

import com.ixvavia.base.greendao.DaoMaster;
import com.ixvavia.base.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public final class GreenDaoUtils {

    public static final String DB_NAME = "smart_car_db";

    private static DaoSession mDaoSession;

    public static void init(Context context) {
        SmartSQLiteOpenHelper helper = new SmartSQLiteOpenHelper(context, DB_NAME, null);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * Returns null until init has run; calling init again replaces the session with a new one.
     */
    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

}
