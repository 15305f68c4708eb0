/*
 * Maps UserDeviceInfo objects to the USER_DEVICE_INFO table for greenDAO, with id as key in _id.
 * The entity's DeviceInfoConverter turns the DeviceInfo field into TEXT when binding and back when
 * reading. A null object skips the converter in both directions. When built with a session, the
 * DAO hands it to every entity it attaches.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.DeviceInfo;
import com.ixvavia.base.bean.UserDeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_DEVICE_INFO".
*/
public class UserDeviceInfoDao extends AbstractDao<UserDeviceInfo, Long> {

    public static final String TABLENAME = "USER_DEVICE_INFO";

    /**
     * Properties of entity UserDeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        /**
         * Typed String because the column stores the converter's text, although the entity field
         * is a DeviceInfo.
         */
        public final static Property DeviceInfo = new Property(2, String.class, "deviceInfo", false, "DEVICE_INFO");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        /**
         * Primitive int, so PERMISSION is NOT NULL and always bound.
         */
        public final static Property Permission = new Property(5, int.class, "permission", false, "PERMISSION");
    }

    /**
     * Stays null after the one-argument constructor, so attached entities then receive a null
     * session.
     */
    private DaoSession daoSession;

    /**
     * One converter per DAO, shared by both bind overloads and both read methods.
     */
    private final UserDeviceInfo.DeviceInfoConverter deviceInfoConverter = new UserDeviceInfo.DeviceInfoConverter();

    public UserDeviceInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserDeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept for attachEntity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PERMISSION is the only NOT NULL column; MigrationHelper fills it with 0 for old rows
        // that lack it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DEVICE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" INTEGER," + // 1: uid
                "\"DEVICE_INFO\" TEXT," + // 2: deviceInfo
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"PERMISSION\" INTEGER NOT NULL );"); // 5: permission
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDeviceInfo entity) {
        // Clearing keeps unbound null fields NULL on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        DeviceInfo deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            // The converter's text is what gets stored, not the object.
            stmt.bindString(3, deviceInfoConverter.convertToDatabaseValue(deviceInfo));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        // permission is always bound, at the last position, 6.
        stmt.bindLong(6, entity.getPermission());
    }

    /**
     * Must stay identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDeviceInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        DeviceInfo deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(3, deviceInfoConverter.convertToDatabaseValue(deviceInfo));
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        stmt.bindLong(6, entity.getPermission());
    }

    @Override
    protected final void attachEntity(UserDeviceInfo entity) {
        // The base attach step runs first; then the entity receives the session kept at
        // construction.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserDeviceInfo readEntity(Cursor cursor, int offset) {
        // A NULL DEVICE_INFO gives a null field without calling the converter; other text is
        // converted back into a DeviceInfo.
        UserDeviceInfo entity = new UserDeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : deviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)), // deviceInfo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.getInt(offset + 5) // permission
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserDeviceInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // Same null guard before the converter as in the constructor path.
        entity.setDeviceInfo(cursor.isNull(offset + 2) ? null : deviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // permission is read without a null check because the column is NOT NULL.
        entity.setPermission(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserDeviceInfo entity, long rowId) {
        // The insert's rowid becomes id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserDeviceInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDeviceInfo entity) {
        // entity must not be null here; a null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
