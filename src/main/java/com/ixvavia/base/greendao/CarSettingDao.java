/*
 * Maps CarSetting objects to rows of the CAR_SETTING SQLite table for greenDAO, keyed by the mac
 * string. Several things follow one shared column order: the Properties ordinals, the column order
 * in createTable, the 1-based parameter indexes in both bindValues methods, and the cursor offsets
 * in readKey and both readEntity methods. Adding or moving a column therefore means changing all
 * of them together. AbstractDao drives these hooks: bindValues when it writes a row, readEntity
 * when it turns query results into objects, and the key methods when it tracks and looks up
 * entities by mac.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.CarSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_SETTING".
*/
public class CarSettingDao extends AbstractDao<CarSetting, String> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable; changing
     * only one of them points the DAO and the DDL at different tables.
     */
    public static final String TABLENAME = "CAR_SETTING";

    /**
     * Properties of entity CarSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset used in readEntity, so Mac at ordinal 0 is read
         * at offset+0 and bound at parameter 1. Only Mac is flagged as primary key.
         */
        public final static Property Mac = new Property(0, String.class, "mac", true, "MAC");
        public final static Property AutoDistance = new Property(1, int.class, "autoDistance", false, "AUTO_DISTANCE");
        public final static Property AutoLightTime = new Property(2, int.class, "autoLightTime", false, "AUTO_LIGHT_TIME");
        public final static Property AutoUnlock = new Property(3, int.class, "autoUnlock", false, "AUTO_UNLOCK");
        public final static Property AutoWindowOff = new Property(4, int.class, "autoWindowOff", false, "AUTO_WINDOW_OFF");
        public final static Property AutoWindowOn = new Property(5, int.class, "autoWindowOn", false, "AUTO_WINDOW_ON");
        public final static Property Id = new Property(6, int.class, "id", false, "ID");
        public final static Property MachineId = new Property(7, int.class, "machineId", false, "MACHINE_ID");
        public final static Property RunFriday = new Property(8, int.class, "runFriday", false, "RUN_FRIDAY");
        public final static Property RunLowPower = new Property(9, int.class, "runLowPower", false, "RUN_LOW_POWER");
        public final static Property RunMonday = new Property(10, int.class, "runMonday", false, "RUN_MONDAY");
        public final static Property RunSaturday = new Property(11, int.class, "runSaturday", false, "RUN_SATURDAY");
        public final static Property RunSunday = new Property(12, int.class, "runSunday", false, "RUN_SUNDAY");
        /**
         * Properties declared with Integer.class rather than int.class map to the columns created
         * without NOT NULL, such as RUN_TEMP_SENSE here. They come back as null when the column
         * holds NULL.
         */
        public final static Property RunTempSense = new Property(13, Integer.class, "runTempSense", false, "RUN_TEMP_SENSE");
        public final static Property RunTempTargetSum = new Property(14, Integer.class, "runTempTargetSum", false, "RUN_TEMP_TARGET_SUM");
        public final static Property RunTempTargetWin = new Property(15, Integer.class, "runTempTargetWin", false, "RUN_TEMP_TARGET_WIN");
        public final static Property RunTempTarget = new Property(16, int.class, "runTempTarget", false, "RUN_TEMP_TARGET");
        public final static Property RunThursday = new Property(17, int.class, "runThursday", false, "RUN_THURSDAY");
        /**
         * Besides Mac, the two run-time fields are the only String properties, and both map to
         * nullable TEXT columns.
         */
        public final static Property RunTimeOne = new Property(18, String.class, "runTimeOne", false, "RUN_TIME_ONE");
        public final static Property RunTimeTwo = new Property(19, String.class, "runTimeTwo", false, "RUN_TIME_TWO");
        public final static Property RunTuesday = new Property(20, int.class, "runTuesday", false, "RUN_TUESDAY");
        public final static Property RunWednesday = new Property(21, int.class, "runWednesday", false, "RUN_WEDNESDAY");
        public final static Property RunWorkDay = new Property(22, int.class, "runWorkDay", false, "RUN_WORK_DAY");
        public final static Property MaintainSwitch = new Property(23, Integer.class, "maintainSwitch", false, "MAINTAIN_SWITCH");
        public final static Property VolumeSwitch = new Property(24, int.class, "volumeSwitch", false, "VOLUME_SWITCH");
        public final static Property AutoEngineOffTime = new Property(25, Integer.class, "autoEngineOffTime", false, "AUTO_ENGINE_OFF_TIME");
        public final static Property BluetoothShake = new Property(26, Integer.class, "bluetoothShake", false, "BLUETOOTH_SHAKE");
        public final static Property KeepBackground = new Property(27, Integer.class, "keepBackground", false, "KEEP_BACKGROUND");
        public final static Property EngineDoor = new Property(28, Integer.class, "engineDoor", false, "ENGINE_DOOR");
        public final static Property LfDoor = new Property(29, Integer.class, "lfDoor", false, "LF_DOOR");
        public final static Property LrDoor = new Property(30, Integer.class, "lrDoor", false, "LR_DOOR");
        public final static Property RfDoor = new Property(31, Integer.class, "rfDoor", false, "RF_DOOR");
        /**
         * RrDoor is the last ordinal, 32, so the table has 33 columns and statement parameters run
         * from 1 to 33.
         */
        public final static Property RrDoor = new Property(32, Integer.class, "rrDoor", false, "RR_DOOR");
    }


    /**
     * Builds the DAO with no session; AbstractDao takes the table and statement setup from config.
     */
    public CarSettingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession owns the DAO, giving the base class access to that session.
     */
    public CarSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes an already existing table a no-op instead of an
        // SQLite error, so the call can run against a database that may already have the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the 0 to 32 positions used by Properties, bindValues and
        // readEntity. NOT NULL columns pair with int properties, and the others with Integer or
        // String ones. MAC is TEXT PRIMARY KEY NOT NULL, so each mac appears in at most one row
        // and no row can be stored without one.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_SETTING\" (" + //
                "\"MAC\" TEXT PRIMARY KEY NOT NULL ," + // 0: mac
                "\"AUTO_DISTANCE\" INTEGER NOT NULL ," + // 1: autoDistance
                "\"AUTO_LIGHT_TIME\" INTEGER NOT NULL ," + // 2: autoLightTime
                "\"AUTO_UNLOCK\" INTEGER NOT NULL ," + // 3: autoUnlock
                "\"AUTO_WINDOW_OFF\" INTEGER NOT NULL ," + // 4: autoWindowOff
                "\"AUTO_WINDOW_ON\" INTEGER NOT NULL ," + // 5: autoWindowOn
                "\"ID\" INTEGER NOT NULL ," + // 6: id
                "\"MACHINE_ID\" INTEGER NOT NULL ," + // 7: machineId
                "\"RUN_FRIDAY\" INTEGER NOT NULL ," + // 8: runFriday
                "\"RUN_LOW_POWER\" INTEGER NOT NULL ," + // 9: runLowPower
                "\"RUN_MONDAY\" INTEGER NOT NULL ," + // 10: runMonday
                "\"RUN_SATURDAY\" INTEGER NOT NULL ," + // 11: runSaturday
                "\"RUN_SUNDAY\" INTEGER NOT NULL ," + // 12: runSunday
                "\"RUN_TEMP_SENSE\" INTEGER," + // 13: runTempSense
                "\"RUN_TEMP_TARGET_SUM\" INTEGER," + // 14: runTempTargetSum
                "\"RUN_TEMP_TARGET_WIN\" INTEGER," + // 15: runTempTargetWin
                "\"RUN_TEMP_TARGET\" INTEGER NOT NULL ," + // 16: runTempTarget
                "\"RUN_THURSDAY\" INTEGER NOT NULL ," + // 17: runThursday
                "\"RUN_TIME_ONE\" TEXT," + // 18: runTimeOne
                "\"RUN_TIME_TWO\" TEXT," + // 19: runTimeTwo
                "\"RUN_TUESDAY\" INTEGER NOT NULL ," + // 20: runTuesday
                "\"RUN_WEDNESDAY\" INTEGER NOT NULL ," + // 21: runWednesday
                "\"RUN_WORK_DAY\" INTEGER NOT NULL ," + // 22: runWorkDay
                "\"MAINTAIN_SWITCH\" INTEGER," + // 23: maintainSwitch
                "\"VOLUME_SWITCH\" INTEGER NOT NULL ," + // 24: volumeSwitch
                "\"AUTO_ENGINE_OFF_TIME\" INTEGER," + // 25: autoEngineOffTime
                "\"BLUETOOTH_SHAKE\" INTEGER," + // 26: bluetoothShake
                "\"KEEP_BACKGROUND\" INTEGER," + // 27: keepBackground
                "\"ENGINE_DOOR\" INTEGER," + // 28: engineDoor
                "\"LF_DOOR\" INTEGER," + // 29: lfDoor
                "\"LR_DOOR\" INTEGER," + // 30: lrDoor
                "\"RF_DOOR\" INTEGER," + // 31: rfDoor
                "\"RR_DOOR\" INTEGER);"); // 32: rrDoor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS makes dropping a missing table do nothing instead of
        // raising an SQLite error. DaoMaster.dropAllTables passes its own flag through to here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_SETTING\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one parameter per column in table
     * order. Each parameter index is the property ordinal plus one because SQLite parameters start
     * at 1; for example RrDoor, ordinal 32, binds to 33. This must stay in step with the
     * SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarSetting entity) {
        // A statement can be reused across calls, so clearing it first makes every parameter
        // skipped below for a null value bind as SQL NULL. Without this, such a parameter would
        // keep the value from the previous entity.
        stmt.clearBindings();
 
        String mac = entity.getMac();
        // A null mac leaves parameter 1 as NULL, which the NOT NULL primary key on MAC makes
        // SQLite reject when the statement runs.
        if (mac != null) {
            stmt.bindString(1, mac);
        }
        // Parameters 2 through 18 are bound without a null check, each value widened to the long
        // that bindLong takes. Parameter n carries the property at ordinal n-1; for example getId,
        // ordinal 6, goes to parameter 7.
        stmt.bindLong(2, entity.getAutoDistance());
        stmt.bindLong(3, entity.getAutoLightTime());
        stmt.bindLong(4, entity.getAutoUnlock());
        stmt.bindLong(5, entity.getAutoWindowOff());
        stmt.bindLong(6, entity.getAutoWindowOn());
        stmt.bindLong(7, entity.getId());
        stmt.bindLong(8, entity.getMachineId());
        stmt.bindLong(9, entity.getRunFriday());
        stmt.bindLong(10, entity.getRunLowPower());
        stmt.bindLong(11, entity.getRunMonday());
        stmt.bindLong(12, entity.getRunSaturday());
        stmt.bindLong(13, entity.getRunSunday());
        stmt.bindLong(14, entity.getRunTempSense());
        stmt.bindLong(15, entity.getRunTempTargetSum());
        stmt.bindLong(16, entity.getRunTempTargetWin());
        stmt.bindLong(17, entity.getRunTempTarget());
        stmt.bindLong(18, entity.getRunThursday());
 
        // The nullable text columns are bound only when set; a null run time stays NULL because of
        // the clearBindings call above.
        String runTimeOne = entity.getRunTimeOne();
        if (runTimeOne != null) {
            stmt.bindString(19, runTimeOne);
        }
 
        String runTimeTwo = entity.getRunTimeTwo();
        if (runTimeTwo != null) {
            stmt.bindString(20, runTimeTwo);
        }
        stmt.bindLong(21, entity.getRunTuesday());
        stmt.bindLong(22, entity.getRunWednesday());
        stmt.bindLong(23, entity.getRunWorkDay());
        stmt.bindLong(24, entity.getMaintainSwitch());
        stmt.bindLong(25, entity.getVolumeSwitch());
        stmt.bindLong(26, entity.getAutoEngineOffTime());
 
        // From here to the end, every column is bound only when its Integer is non-null. For
        // example, a bluetoothShake of 1 is stored as the integer 1 through parameter 27.
        Integer bluetoothShake = entity.getBluetoothShake();
        if (bluetoothShake != null) {
            stmt.bindLong(27, bluetoothShake);
        }
 
        Integer keepBackground = entity.getKeepBackground();
        if (keepBackground != null) {
            stmt.bindLong(28, keepBackground);
        }
 
        Integer engineDoor = entity.getEngineDoor();
        if (engineDoor != null) {
            stmt.bindLong(29, engineDoor);
        }
 
        Integer lfDoor = entity.getLfDoor();
        if (lfDoor != null) {
            stmt.bindLong(30, lfDoor);
        }
 
        Integer lrDoor = entity.getLrDoor();
        if (lrDoor != null) {
            stmt.bindLong(31, lrDoor);
        }
 
        Integer rfDoor = entity.getRfDoor();
        if (rfDoor != null) {
            stmt.bindLong(32, rfDoor);
        }
 
        Integer rrDoor = entity.getRrDoor();
        if (rrDoor != null) {
            stmt.bindLong(33, rrDoor);
        }
    }

    /**
     * Does the same binding as the Database overload above for a plain Android SQLiteStatement.
     * Any change to column order or null handling has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarSetting entity) {
        // Cleared for the same reason as in the other overload, so parameters skipped for null
        // values end up NULL.
        stmt.clearBindings();
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(1, mac);
        }
        stmt.bindLong(2, entity.getAutoDistance());
        stmt.bindLong(3, entity.getAutoLightTime());
        stmt.bindLong(4, entity.getAutoUnlock());
        stmt.bindLong(5, entity.getAutoWindowOff());
        stmt.bindLong(6, entity.getAutoWindowOn());
        stmt.bindLong(7, entity.getId());
        stmt.bindLong(8, entity.getMachineId());
        stmt.bindLong(9, entity.getRunFriday());
        stmt.bindLong(10, entity.getRunLowPower());
        stmt.bindLong(11, entity.getRunMonday());
        stmt.bindLong(12, entity.getRunSaturday());
        stmt.bindLong(13, entity.getRunSunday());
        stmt.bindLong(14, entity.getRunTempSense());
        stmt.bindLong(15, entity.getRunTempTargetSum());
        stmt.bindLong(16, entity.getRunTempTargetWin());
        stmt.bindLong(17, entity.getRunTempTarget());
        stmt.bindLong(18, entity.getRunThursday());
 
        String runTimeOne = entity.getRunTimeOne();
        if (runTimeOne != null) {
            stmt.bindString(19, runTimeOne);
        }
 
        String runTimeTwo = entity.getRunTimeTwo();
        if (runTimeTwo != null) {
            stmt.bindString(20, runTimeTwo);
        }
        stmt.bindLong(21, entity.getRunTuesday());
        stmt.bindLong(22, entity.getRunWednesday());
        stmt.bindLong(23, entity.getRunWorkDay());
        stmt.bindLong(24, entity.getMaintainSwitch());
        stmt.bindLong(25, entity.getVolumeSwitch());
        stmt.bindLong(26, entity.getAutoEngineOffTime());
 
        // Parameters 27 to 33 repeat the null checks of the other overload, each door column at
        // its ordinal plus one.
        Integer bluetoothShake = entity.getBluetoothShake();
        if (bluetoothShake != null) {
            stmt.bindLong(27, bluetoothShake);
        }
 
        Integer keepBackground = entity.getKeepBackground();
        if (keepBackground != null) {
            stmt.bindLong(28, keepBackground);
        }
 
        Integer engineDoor = entity.getEngineDoor();
        if (engineDoor != null) {
            stmt.bindLong(29, engineDoor);
        }
 
        Integer lfDoor = entity.getLfDoor();
        if (lfDoor != null) {
            stmt.bindLong(30, lfDoor);
        }
 
        Integer lrDoor = entity.getLrDoor();
        if (lrDoor != null) {
            stmt.bindLong(31, lrDoor);
        }
 
        Integer rfDoor = entity.getRfDoor();
        if (rfDoor != null) {
            stmt.bindLong(32, rfDoor);
        }
 
        Integer rrDoor = entity.getRrDoor();
        if (rrDoor != null) {
            stmt.bindLong(33, rrDoor);
        }
    }

    /**
     * Reads the primary key from a cursor row whose CAR_SETTING columns begin at offset, so they
     * may follow other columns in the same row. MAC is the first column, read at offset+0, and a
     * NULL there gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new CarSetting from one row by reading column offset+i for property ordinal i. The
     * values are passed to the constructor by position, so their order must match its parameter
     * order. NOT NULL columns are read directly with getInt. Nullable ones are first tested with
     * isNull, so a NULL becomes null rather than whatever getInt returns for it.
     */
    @Override
    public CarSetting readEntity(Cursor cursor, int offset) {
        CarSetting entity = new CarSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mac
            cursor.getInt(offset + 1), // autoDistance
            cursor.getInt(offset + 2), // autoLightTime
            cursor.getInt(offset + 3), // autoUnlock
            cursor.getInt(offset + 4), // autoWindowOff
            cursor.getInt(offset + 5), // autoWindowOn
            cursor.getInt(offset + 6), // id
            cursor.getInt(offset + 7), // machineId
            cursor.getInt(offset + 8), // runFriday
            cursor.getInt(offset + 9), // runLowPower
            cursor.getInt(offset + 10), // runMonday
            cursor.getInt(offset + 11), // runSaturday
            cursor.getInt(offset + 12), // runSunday
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // runTempSense
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // runTempTargetSum
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // runTempTargetWin
            cursor.getInt(offset + 16), // runTempTarget
            cursor.getInt(offset + 17), // runThursday
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // runTimeOne
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // runTimeTwo
            cursor.getInt(offset + 20), // runTuesday
            cursor.getInt(offset + 21), // runWednesday
            cursor.getInt(offset + 22), // runWorkDay
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // maintainSwitch
            cursor.getInt(offset + 24), // volumeSwitch
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // autoEngineOffTime
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // bluetoothShake
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // keepBackground
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // engineDoor
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // lfDoor
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // lrDoor
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // rfDoor
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // rrDoor
        );
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing entity from the row instead of creating a new one,
     * using the same offsets and null handling as the constructor form above. All 33 setters are
     * called, so no field keeps a value from before the refresh.
     */
    @Override
    public void readEntity(Cursor cursor, CarSetting entity, int offset) {
        entity.setMac(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAutoDistance(cursor.getInt(offset + 1));
        entity.setAutoLightTime(cursor.getInt(offset + 2));
        entity.setAutoUnlock(cursor.getInt(offset + 3));
        entity.setAutoWindowOff(cursor.getInt(offset + 4));
        entity.setAutoWindowOn(cursor.getInt(offset + 5));
        entity.setId(cursor.getInt(offset + 6));
        entity.setMachineId(cursor.getInt(offset + 7));
        entity.setRunFriday(cursor.getInt(offset + 8));
        entity.setRunLowPower(cursor.getInt(offset + 9));
        entity.setRunMonday(cursor.getInt(offset + 10));
        entity.setRunSaturday(cursor.getInt(offset + 11));
        entity.setRunSunday(cursor.getInt(offset + 12));
        // Offsets 13 to 15 are nullable; for example, a NULL in RUN_TEMP_TARGET_SUM sets
        // runTempTargetSum to null rather than to a number read from the NULL.
        entity.setRunTempSense(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRunTempTargetSum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setRunTempTargetWin(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setRunTempTarget(cursor.getInt(offset + 16));
        entity.setRunThursday(cursor.getInt(offset + 17));
        entity.setRunTimeOne(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRunTimeTwo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRunTuesday(cursor.getInt(offset + 20));
        entity.setRunWednesday(cursor.getInt(offset + 21));
        entity.setRunWorkDay(cursor.getInt(offset + 22));
        entity.setMaintainSwitch(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setVolumeSwitch(cursor.getInt(offset + 24));
        entity.setAutoEngineOffTime(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setBluetoothShake(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setKeepBackground(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setEngineDoor(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setLfDoor(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setLrDoor(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setRfDoor(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setRrDoor(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /**
     * The key is the entity's own mac, not the SQLite rowId. So rowId is ignored, and the mac
     * already bound at parameter 1 is returned as the key after an insert.
     */
    @Override
    protected final String updateKeyAfterInsert(CarSetting entity, long rowId) {
        return entity.getMac();
    }
    
    /**
     * Returns null for a null entity instead of throwing. Otherwise it returns the mac, which may
     * itself be null if the entity was never given one.
     */
    @Override
    public String getKey(CarSetting entity) {
        if(entity != null) {
            return entity.getMac();
        } else {
            return null;
        }
    }

    /**
     * True only when mac is set. Unlike getKey, this reads the entity without a null check, so it
     * expects a non-null entity.
     */
    @Override
    public boolean hasKey(CarSetting entity) {
        return entity.getMac() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
