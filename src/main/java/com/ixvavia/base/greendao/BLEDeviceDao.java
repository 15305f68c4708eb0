/*
 * Maps BLEDevice objects to rows of the BLEDEVICE table for greenDAO. The Properties ordinals, the
 * column order in createTable, the 1-based bind positions and the 0-based cursor offsets all
 * follow one order, so adding or moving a column means changing all of them together. The key is
 * machineId, stored in _id at ordinal 2, not the string id stored in ID. After each insert the new
 * rowid is written back into machineId.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.BLEDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BLEDEVICE".
*/
public class BLEDeviceDao extends AbstractDao<BLEDevice, Long> {

    /**
     * DaoConfig reads this constant reflectively, which is how MigrationHelper finds the table.
     */
    public static final String TABLENAME = "BLEDEVICE";

    /**
     * Properties of entity BLEDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal plus one is the bind position.
         */
        public final static Property Mac = new Property(0, String.class, "mac", false, "MAC");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * The only property flagged as key: machineId maps to _id, while the separate id string
         * maps to the plain ID column.
         */
        public final static Property MachineId = new Property(2, Long.class, "machineId", true, "_id");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property UserPwd = new Property(4, String.class, "userPwd", false, "USER_PWD");
        public final static Property AdminPwd = new Property(5, String.class, "adminPwd", false, "ADMIN_PWD");
        /**
         * Primitive long, so the column is NOT NULL, bound unconditionally and read without a null
         * check.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Brand = new Property(7, String.class, "brand", false, "BRAND");
        public final static Property BrandId = new Property(8, String.class, "brandId", false, "BRAND_ID");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(10, String.class, "typeId", false, "TYPE_ID");
        public final static Property Year = new Property(11, String.class, "year", false, "YEAR");
        public final static Property YearId = new Property(12, String.class, "yearId", false, "YEAR_ID");
        public final static Property CarNum = new Property(13, String.class, "carNum", false, "CAR_NUM");
        public final static Property EngineNum = new Property(14, String.class, "engineNum", false, "ENGINE_NUM");
        public final static Property Vin = new Property(15, String.class, "vin", false, "VIN");
        /**
         * Last ordinal, 16, so a row has 17 columns and the highest bind position is 17.
         */
        public final static Property IsUpdate = new Property(16, String.class, "isUpdate", false, "IS_UPDATE");
    }

    /**
     * Builds a DAO without a session.
     */
    public BLEDeviceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; this DAO keeps no reference of its own.
     */
    public BLEDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; MigrationHelper passes
        // false because it has just dropped the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it when an insert
        // leaves it NULL. TIME is the only NOT NULL column, so MigrationHelper writes 0 there for
        // old rows that lack it.
        db.execSQL("CREATE TABLE " + constraint + "\"BLEDEVICE\" (" + //
                "\"MAC\" TEXT," + // 0: mac
                "\"ID\" TEXT," + // 1: id
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: machineId
                "\"NAME\" TEXT," + // 3: name
                "\"USER_PWD\" TEXT," + // 4: userPwd
                "\"ADMIN_PWD\" TEXT," + // 5: adminPwd
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"BRAND\" TEXT," + // 7: brand
                "\"BRAND_ID\" TEXT," + // 8: brandId
                "\"TYPE\" TEXT," + // 9: type
                "\"TYPE_ID\" TEXT," + // 10: typeId
                "\"YEAR\" TEXT," + // 11: year
                "\"YEAR_ID\" TEXT," + // 12: yearId
                "\"CAR_NUM\" TEXT," + // 13: carNum
                "\"ENGINE_NUM\" TEXT," + // 14: engineNum
                "\"VIN\" TEXT," + // 15: vin
                "\"IS_UPDATE\" TEXT);"); // 16: isUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds instead of throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLEDEVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BLEDevice entity) {
        // The statement is reused and a null field is simply not bound. Without this clear, such a
        // field would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        String mac = entity.getMac();
        if (mac != null) {
            // Bind positions are 1-based: ordinal 0 binds at 1.
            stmt.bindString(1, mac);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Long machineId = entity.getMachineId();
        if (machineId != null) {
            // A null machineId leaves position 3 NULL, which lets SQLite assign the next rowid on
            // insert.
            stmt.bindLong(3, machineId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(5, userPwd);
        }
 
        String adminPwd = entity.getAdminPwd();
        if (adminPwd != null) {
            stmt.bindString(6, adminPwd);
        }
        // Primitive time is always bound, so the NOT NULL constraint holds on every insert.
        stmt.bindLong(7, entity.getTime());
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(8, brand);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(9, brandId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(11, typeId);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(12, year);
        }
 
        String yearId = entity.getYearId();
        if (yearId != null) {
            stmt.bindString(13, yearId);
        }
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(14, carNum);
        }
 
        String engineNum = entity.getEngineNum();
        if (engineNum != null) {
            stmt.bindString(15, engineNum);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(16, vin);
        }
 
        String isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            // Position 17 closes the list and must match the 17 columns createTable declares.
            stmt.bindString(17, isUpdate);
        }
    }

    /**
     * Same binding for the platform statement type; both bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BLEDevice entity) {
        stmt.clearBindings();
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(1, mac);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Long machineId = entity.getMachineId();
        if (machineId != null) {
            // Same null rule for the key as in the overload above.
            stmt.bindLong(3, machineId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(5, userPwd);
        }
 
        String adminPwd = entity.getAdminPwd();
        if (adminPwd != null) {
            stmt.bindString(6, adminPwd);
        }
        // time again bound with no null case.
        stmt.bindLong(7, entity.getTime());
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(8, brand);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(9, brandId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(11, typeId);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(12, year);
        }
 
        String yearId = entity.getYearId();
        if (yearId != null) {
            stmt.bindString(13, yearId);
        }
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(14, carNum);
        }
 
        String engineNum = entity.getEngineNum();
        if (engineNum != null) {
            stmt.bindString(15, engineNum);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(16, vin);
        }
 
        String isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindString(17, isUpdate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 2, so it is read at offset + 2; a NULL _id gives a null key.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    @Override
    public BLEDevice readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order. offset is where this entity's columns begin
        // in the row, 0 for a plain query. Only time, at offset + 6, is read without a null check.
        BLEDevice entity = new BLEDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mac
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // machineId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userPwd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adminPwd
            cursor.getLong(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brand
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // brandId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // typeId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // year
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // yearId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // carNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // engineNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vin
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // isUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BLEDevice entity, int offset) {
        // Overwrites every field of an existing object from the row, nulls included, with the same
        // offsets as the constructor path.
        entity.setMac(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMachineId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserPwd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdminPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No null check for time, since the column is NOT NULL.
        entity.setTime(cursor.getLong(offset + 6));
        entity.setBrand(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBrandId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYear(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYearId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCarNum(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEngineNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsUpdate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BLEDevice entity, long rowId) {
        // The rowid SQLite returned for the insert becomes machineId, so the object carries its
        // key afterwards.
        entity.setMachineId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BLEDevice entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getMachineId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BLEDevice entity) {
        // Unlike getKey, this dereferences entity, so it must not be null. A null machineId counts
        // as no key.
        return entity.getMachineId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
