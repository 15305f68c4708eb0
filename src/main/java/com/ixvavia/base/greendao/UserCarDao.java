/*
 * Maps UserCar objects to and from rows of the SQLite table USER_CAR for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. Both bindValues overloads copy an entity's 27
 * fields into a prepared statement. readKey and the two readEntity methods rebuild those fields
 * from a cursor row. updateKeyAfterInsert, getKey and hasKey let the base class track the Long
 * primary key. Four places must agree on the position of each column: the ordinals in Properties,
 * the order in CREATE TABLE, the bind indices (ordinal + 1) and the cursor reads (offset +
 * ordinal).
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.UserCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_CAR".
*/
public class UserCarDao extends AbstractDao<UserCar, Long> {

    /**
     * Name of the table, though createTable and dropTable spell "USER_CAR" as a literal, so
     * changing this constant alone does not rename the table in those statements.
     */
    public static final String TABLENAME = "USER_CAR";

    /**
     * Properties of entity UserCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Id is
         * the only property flagged as primary key, and it maps to column _id. Each ordinal must
         * equal the column's position in CREATE TABLE and its cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "Mac", false, "MAC");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Brand = new Property(3, String.class, "brand", false, "BRAND");
        public final static Property BrandId = new Property(4, Long.class, "brandId", false, "BRAND_ID");
        public final static Property CarNum = new Property(5, String.class, "carNum", false, "CAR_NUM");
        public final static Property MachineId = new Property(6, String.class, "machineId", false, "MACHINE_ID");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        /**
         * Permission is the only property typed as a primitive (int.class). This matches its NOT
         * NULL column, its unconditional bind in bindValues and its read without an isNull check
         * in readEntity.
         */
        public final static Property Permission = new Property(8, int.class, "permission", false, "PERMISSION");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(10, Long.class, "typeId", false, "TYPE_ID");
        /**
         * Column names here must match those created in createTable exactly, or queries built from
         * these Property objects would refer to a column that does not exist.
         */
        public final static Property UsernNme = new Property(11, String.class, "usernNme", false, "USERN_NME");
        public final static Property CarTypePhoto = new Property(12, String.class, "CarTypePhoto", false, "CAR_TYPE_PHOTO");
        public final static Property Year = new Property(13, String.class, "year", false, "YEAR");
        public final static Property YearId = new Property(14, Long.class, "yearId", false, "YEAR_ID");
        public final static Property UpdateTime = new Property(15, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property EndTime = new Property(16, String.class, "endTime", false, "END_TIME");
        public final static Property OverdueTime = new Property(17, String.class, "overdueTime", false, "OVERDUE_TIME");
        public final static Property UserState = new Property(18, Integer.class, "UserState", false, "USER_STATE");
        public final static Property SetStatus = new Property(19, Integer.class, "setStatus", false, "SET_STATUS");
        public final static Property AdminState = new Property(20, Integer.class, "AdminState", false, "ADMIN_STATE");
        public final static Property WindowControl = new Property(21, Integer.class, "WindowControl", false, "WINDOW_CONTROL");
        public final static Property BurglarAlarm = new Property(22, Integer.class, "BurglarAlarm", false, "BURGLAR_ALARM");
        public final static Property FuncLevel = new Property(23, Integer.class, "FuncLevel", false, "FUNC_LEVEL");
        public final static Property FourSPhone = new Property(24, String.class, "FourSPhone", false, "FOUR_SPHONE");
        public final static Property MacControl = new Property(25, String.class, "macControl", false, "MAC_CONTROL");
        public final static Property DoorIoByWin = new Property(26, Integer.class, "doorIoByWin", false, "DOOR_IO_BY_WIN");
    }


    /**
     * Builds the DAO from its DaoConfig alone, with no owning session passed to AbstractDao.
     */
    public UserCarDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public UserCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting a NULL
        // id gets an automatically assigned key, which updateKeyAfterInsert then writes back.
        // PERMISSION is the only NOT NULL column; every other column accepts the NULLs that
        // bindValues produces by leaving a parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CAR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MAC\" TEXT," + // 1: Mac
                "\"USER_ID\" TEXT," + // 2: userId
                "\"BRAND\" TEXT," + // 3: brand
                "\"BRAND_ID\" INTEGER," + // 4: brandId
                "\"CAR_NUM\" TEXT," + // 5: carNum
                "\"MACHINE_ID\" TEXT," + // 6: machineId
                "\"NAME\" TEXT," + // 7: name
                "\"PERMISSION\" INTEGER NOT NULL ," + // 8: permission
                "\"TYPE\" TEXT," + // 9: type
                "\"TYPE_ID\" INTEGER," + // 10: typeId
                "\"USERN_NME\" TEXT," + // 11: usernNme
                "\"CAR_TYPE_PHOTO\" TEXT," + // 12: CarTypePhoto
                "\"YEAR\" TEXT," + // 13: year
                "\"YEAR_ID\" INTEGER," + // 14: yearId
                "\"UPDATE_TIME\" INTEGER," + // 15: updateTime
                "\"END_TIME\" TEXT," + // 16: endTime
                "\"OVERDUE_TIME\" TEXT," + // 17: overdueTime
                "\"USER_STATE\" INTEGER," + // 18: UserState
                "\"SET_STATUS\" INTEGER," + // 19: setStatus
                "\"ADMIN_STATE\" INTEGER," + // 20: AdminState
                "\"WINDOW_CONTROL\" INTEGER," + // 21: WindowControl
                "\"BURGLAR_ALARM\" INTEGER," + // 22: BurglarAlarm
                "\"FUNC_LEVEL\" INTEGER," + // 23: FuncLevel
                "\"FOUR_SPHONE\" TEXT," + // 24: FourSPhone
                "\"MAC_CONTROL\" TEXT," + // 25: macControl
                "\"DOOR_IO_BY_WIN\" INTEGER);"); // 26: doorIoByWin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is missing; with true, it
        // becomes DROP TABLE IF EXISTS "USER_CAR" and never fails for that reason.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CAR\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field into its 1-based parameter at index ordinal + 1; for example, brandId
     * (ordinal 4) goes to parameter 5 and doorIoByWin (ordinal 26) to parameter 27. Null fields
     * are skipped, which leaves their parameters NULL after the clear below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCar entity) {
        // The statement is reused from one entity to the next, and SQLite keeps bindings until
        // they are cleared. Without this call, a null field would silently reuse the previous
        // entity's value at that index.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the rowid itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Mac = entity.getMac();
        if (Mac != null) {
            stmt.bindString(2, Mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(4, brand);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(5, brandId);
        }
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(6, carNum);
        }
 
        String machineId = entity.getMachineId();
        if (machineId != null) {
            stmt.bindString(7, machineId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        // Permission is a primitive int, so there is no null case and it is always bound,
        // satisfying the NOT NULL column.
        stmt.bindLong(9, entity.getPermission());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(11, typeId);
        }
 
        String usernNme = entity.getUsernNme();
        if (usernNme != null) {
            stmt.bindString(12, usernNme);
        }
 
        String CarTypePhoto = entity.getCarTypePhoto();
        if (CarTypePhoto != null) {
            stmt.bindString(13, CarTypePhoto);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(14, year);
        }
 
        Long yearId = entity.getYearId();
        if (yearId != null) {
            stmt.bindLong(15, yearId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(16, updateTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(17, endTime);
        }
 
        String overdueTime = entity.getOverdueTime();
        if (overdueTime != null) {
            stmt.bindString(18, overdueTime);
        }
        stmt.bindLong(19, entity.getUserState());
 
        Integer setStatus = entity.getSetStatus();
        if (setStatus != null) {
            stmt.bindLong(20, setStatus);
        }
        stmt.bindLong(21, entity.getAdminState());
 
        Integer WindowControl = entity.getWindowControl();
        if (WindowControl != null) {
            stmt.bindLong(22, WindowControl);
        }
 
        Integer BurglarAlarm = entity.getBurglarAlarm();
        if (BurglarAlarm != null) {
            stmt.bindLong(23, BurglarAlarm);
        }
 
        Integer FuncLevel = entity.getFuncLevel();
        if (FuncLevel != null) {
            stmt.bindLong(24, FuncLevel);
        }
 
        String FourSPhone = entity.getFourSPhone();
        if (FourSPhone != null) {
            stmt.bindString(25, FourSPhone);
        }
 
        String macControl = entity.getMacControl();
        if (macControl != null) {
            stmt.bindString(26, macControl);
        }
 
        Integer doorIoByWin = entity.getDoorIoByWin();
        if (doorIoByWin != null) {
            // Index 27 is the last parameter, matching the 27 columns of USER_CAR.
            stmt.bindLong(27, doorIoByWin);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's own
     * SQLiteStatement. Any added, removed or reordered column must be changed identically in both
     * methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCar entity) {
        // Cleared for the same reason as in the other overload: an unbound parameter must mean
        // NULL, not a value left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Mac = entity.getMac();
        if (Mac != null) {
            stmt.bindString(2, Mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(4, brand);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(5, brandId);
        }
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(6, carNum);
        }
 
        String machineId = entity.getMachineId();
        if (machineId != null) {
            stmt.bindString(7, machineId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        // Always bound, as in the other overload, because permission cannot be null.
        stmt.bindLong(9, entity.getPermission());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(11, typeId);
        }
 
        String usernNme = entity.getUsernNme();
        if (usernNme != null) {
            stmt.bindString(12, usernNme);
        }
 
        String CarTypePhoto = entity.getCarTypePhoto();
        if (CarTypePhoto != null) {
            stmt.bindString(13, CarTypePhoto);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(14, year);
        }
 
        Long yearId = entity.getYearId();
        if (yearId != null) {
            stmt.bindLong(15, yearId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(16, updateTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(17, endTime);
        }
 
        String overdueTime = entity.getOverdueTime();
        if (overdueTime != null) {
            stmt.bindString(18, overdueTime);
        }
        stmt.bindLong(19, entity.getUserState());
 
        Integer setStatus = entity.getSetStatus();
        if (setStatus != null) {
            stmt.bindLong(20, setStatus);
        }
        stmt.bindLong(21, entity.getAdminState());
 
        Integer WindowControl = entity.getWindowControl();
        if (WindowControl != null) {
            stmt.bindLong(22, WindowControl);
        }
 
        Integer BurglarAlarm = entity.getBurglarAlarm();
        if (BurglarAlarm != null) {
            stmt.bindLong(23, BurglarAlarm);
        }
 
        Integer FuncLevel = entity.getFuncLevel();
        if (FuncLevel != null) {
            stmt.bindLong(24, FuncLevel);
        }
 
        String FourSPhone = entity.getFourSPhone();
        if (FourSPhone != null) {
            stmt.bindString(25, FourSPhone);
        }
 
        String macControl = entity.getMacControl();
        if (macControl != null) {
            stmt.bindString(26, macControl);
        }
 
        Integer doorIoByWin = entity.getDoorIoByWin();
        if (doorIoByWin != null) {
            stmt.bindLong(27, doorIoByWin);
        }
    }

    /**
     * The offset is where this entity's columns begin in the cursor row, so the key is read from
     * column offset + 0. A NULL _id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserCar readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must follow UserCar's constructor
        // parameters. Each nullable column is tested with isNull first because getLong and getInt
        // return primitives and cannot report NULL. For example, with offset 5, Mac is read from
        // column 6 and doorIoByWin from column 31.
        UserCar entity = new UserCar( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Mac
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brand
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // brandId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // carNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // machineId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.getInt(offset + 8), // permission
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // typeId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // usernNme
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CarTypePhoto
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // year
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // yearId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // updateTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // endTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // overdueTime
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // UserState
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // setStatus
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // AdminState
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // WindowControl
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // BurglarAlarm
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // FuncLevel
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // FourSPhone
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // macControl
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // doorIoByWin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCar entity, int offset) {
        // Overwrites every field of an existing instance, including its id, from the row at the
        // given offset. This refreshes the object in place rather than allocating a new UserCar,
        // and uses the same column positions as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCarNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMachineId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No null check here either, since the PERMISSION column can never hold NULL.
        entity.setPermission(cursor.getInt(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUsernNme(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCarTypePhoto(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYear(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setYearId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setEndTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOverdueTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserState(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setSetStatus(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setAdminState(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setWindowControl(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setBurglarAlarm(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setFuncLevel(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setFourSPhone(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMacControl(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // This is the last column (offset + 26); a column added to the schema must also get a line
        // here and in the four-argument constructor call.
        entity.setDoorIoByWin(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserCar entity, long rowId) {
        // Stores the rowid that SQLite assigned into the entity, so later updates, deletes and
        // getKey calls see the key. For example, inserting with a null id that SQLite numbers 12
        // leaves the entity's id set to 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserCar entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserCar entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null. A false result
        // means the id was never set, as in a new UserCar built without one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that UserCar instances may have their fields
        // overwritten after creation, as updateKeyAfterInsert and the three-argument readEntity
        // do.
        return true;
    }
    
}
