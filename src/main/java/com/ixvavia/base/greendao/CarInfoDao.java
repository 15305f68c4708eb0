/*
 * Maps CarInfo objects to the CAR_INFO table for greenDAO, with id as key in _id, set from the
 * rowid after each insert. Five int properties (brandId, fourSId, machineId, typeId, yearId)
 * become NOT NULL columns. They are always bound and read with no null checks. Strings and the
 * Long userId are nullable and stay unbound when null. createTable, the Properties ordinals, the
 * bind positions and the cursor offsets share one column order.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.CarInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_INFO".
*/
public class CarInfoDao extends AbstractDao<CarInfo, Long> {

    /**
     * DaoConfig reads this constant reflectively, which is how MigrationHelper finds the table.
     */
    public static final String TABLENAME = "CAR_INFO";

    /**
     * Properties of entity CarInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0: bind position 1, cursor offset 0, column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both the property name and the column name are VIN, and the getter is getVIN.
         */
        public final static Property VIN = new Property(1, String.class, "VIN", false, "VIN");
        public final static Property Brand = new Property(2, String.class, "brand", false, "BRAND");
        public final static Property BrandId = new Property(3, int.class, "brandId", false, "BRAND_ID");
        public final static Property CarNum = new Property(4, String.class, "carNum", false, "CAR_NUM");
        /**
         * The column is FOUR_SID, so queries should go through this constant rather than a
         * hand-written name.
         */
        public final static Property FourSId = new Property(5, int.class, "fourSId", false, "FOUR_SID");
        /**
         * Here machineId is a plain NOT NULL int column, not the key as in BLEDeviceDao.
         */
        public final static Property MachineId = new Property(6, int.class, "machineId", false, "MACHINE_ID");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(9, int.class, "typeId", false, "TYPE_ID");
        public final static Property Year = new Property(10, String.class, "year", false, "YEAR");
        public final static Property YearId = new Property(11, int.class, "yearId", false, "YEAR_ID");
        public final static Property Mac = new Property(12, String.class, "mac", false, "MAC");
        /**
         * Nullable Long at the last ordinal, 13, so rows have 14 columns.
         */
        public final static Property UserId = new Property(13, Long.class, "userId", false, "USER_ID");
    }

    public CarInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class.
     */
    public CarInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked. On an upgrade, MigrationHelper fills new NOT
        // NULL columns such as BRAND_ID with 0.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VIN\" TEXT," + // 1: VIN
                "\"BRAND\" TEXT," + // 2: brand
                "\"BRAND_ID\" INTEGER NOT NULL ," + // 3: brandId
                "\"CAR_NUM\" TEXT," + // 4: carNum
                "\"FOUR_SID\" INTEGER NOT NULL ," + // 5: fourSId
                "\"MACHINE_ID\" INTEGER NOT NULL ," + // 6: machineId
                "\"NAME\" TEXT," + // 7: name
                "\"TYPE\" TEXT," + // 8: type
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 9: typeId
                "\"YEAR\" TEXT," + // 10: year
                "\"YEAR_ID\" INTEGER NOT NULL ," + // 11: yearId
                "\"MAC\" TEXT," + // 12: mac
                "\"USER_ID\" INTEGER);"); // 13: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement throws if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarInfo entity) {
        // Cleared first so an unbound null field is NULL, not a value left from the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL and SQLite picks the rowid.
            stmt.bindLong(1, id);
        }
 
        String VIN = entity.getVIN();
        if (VIN != null) {
            stmt.bindString(2, VIN);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
        // brandId is a primitive int and always bound, so NOT NULL holds on every insert.
        stmt.bindLong(4, entity.getBrandId());
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(5, carNum);
        }
        // fourSId and machineId bind at 6 and 7 with no null case.
        stmt.bindLong(6, entity.getFourSId());
        stmt.bindLong(7, entity.getMachineId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
        stmt.bindLong(10, entity.getTypeId());
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(11, year);
        }
        // yearId at 12 is the last of the five unconditional binds.
        stmt.bindLong(12, entity.getYearId());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(13, mac);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // userId takes the last position, 14.
            stmt.bindLong(14, userId);
        }
    }

    /**
     * Same mapping for the platform statement type; keep both overloads in step with createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String VIN = entity.getVIN();
        if (VIN != null) {
            stmt.bindString(2, VIN);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
        // Same unconditional int binds as above.
        stmt.bindLong(4, entity.getBrandId());
 
        String carNum = entity.getCarNum();
        if (carNum != null) {
            stmt.bindString(5, carNum);
        }
        stmt.bindLong(6, entity.getFourSId());
        stmt.bindLong(7, entity.getMachineId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
        stmt.bindLong(10, entity.getTypeId());
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(11, year);
        }
        stmt.bindLong(12, entity.getYearId());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(13, mac);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(14, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key at offset + 0; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CarInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; the int fields use getInt with no null
        // check.
        CarInfo entity = new CarInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // VIN
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brand
            cursor.getInt(offset + 3), // brandId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // carNum
            cursor.getInt(offset + 5), // fourSId
            cursor.getInt(offset + 6), // machineId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.getInt(offset + 9), // typeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // year
            cursor.getInt(offset + 11), // yearId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mac
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVIN(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrand(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // brandId and the other int fields are read directly because their columns are NOT NULL.
        entity.setBrandId(cursor.getInt(offset + 3));
        entity.setCarNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFourSId(cursor.getInt(offset + 5));
        entity.setMachineId(cursor.getInt(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTypeId(cursor.getInt(offset + 9));
        entity.setYear(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYearId(cursor.getInt(offset + 11));
        entity.setMac(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // userId becomes null when the column is NULL.
        entity.setUserId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CarInfo entity, long rowId) {
        // The insert's rowid becomes id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CarInfo entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarInfo entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
