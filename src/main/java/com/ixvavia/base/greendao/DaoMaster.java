/*
 * Ties together the nine greenDAO DAOs of schema version 4. It creates or drops all of their
 * tables, registers each DAO class so a DaoSession can build it from the shared config map, and
 * supplies open helpers that create the schema on a new database. Typical use opens a database
 * through an OpenHelper, wraps it in a DaoMaster and calls newSession. DevOpenHelper handles an
 * upgrade by dropping and recreating every table, which discards all stored rows.
 */
package com.ixvavia.base.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helpers and to the base class; raising it sends an existing database
     * with a lower stored version through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table with the same flag; passing true leaves tables that
        // already exist untouched.
        BLEDeviceDao.createTable(db, ifNotExists);
        CarInfoDao.createTable(db, ifNotExists);
        CarSettingDao.createTable(db, ifNotExists);
        MachineStateDao.createTable(db, ifNotExists);
        StartPasswordDao.createTable(db, ifNotExists);
        UserCarDao.createTable(db, ifNotExists);
        UserDeviceInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        WatchDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BLEDeviceDao.dropTable(db, ifExists);
        CarInfoDao.dropTable(db, ifExists);
        CarSettingDao.dropTable(db, ifExists);
        MachineStateDao.dropTable(db, ifExists);
        StartPasswordDao.dropTable(db, ifExists);
        UserCarDao.dropTable(db, ifExists);
        UserDeviceInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        WatchDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database through DevOpenHelper, so a schema version change
        // wipes every table before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DaoConfig to daoConfigMap, and any DAO not registered
        // here is missing from the sessions that newSession builds.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BLEDeviceDao.class);
        registerDaoClass(CarInfoDao.class);
        registerDaoClass(CarSettingDao.class);
        registerDaoClass(MachineStateDao.class);
        registerDaoClass(StartPasswordDao.class);
        registerDaoClass(UserCarDao.class);
        registerDaoClass(UserDeviceInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(WatchDao.class);
    }
    
    public DaoSession newSession() {
        // Uses IdentityScopeType.Session, under which entities loaded by key within one session
        // are cached and the same instance is returned again.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only on a database that has no schema
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder();
            sb.append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables");
            // With ifExists true, tables missing from the old version do not make the drop fail.
            // onCreate then rebuilds the current schema, leaving every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
