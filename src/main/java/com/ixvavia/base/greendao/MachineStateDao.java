/*
 * Maps MachineState objects to rows of the SQLite table MACHINE_STATE through greenDAO's
 * AbstractDao, keyed by the Long machineId stored in the "_id" column. Everything in the class
 * follows one fixed order of 43 columns: the Properties ordinals, the column list in createTable,
 * the 1-based bind indexes in both bindValues overloads and the cursor offsets in readKey and both
 * readEntity methods. So the column at ordinal n is bound at index n+1 and read at offset+n.
 * greenDAO calls bindValues when writing a row, readEntity when loading one and
 * updateKeyAfterInsert once an insert returns a row id. createTable must have run on the database
 * before any of these statements can work.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.MachineState;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MACHINE_STATE".
*/
public class MachineStateDao extends AbstractDao<MachineState, Long> {

    /**
     * Table name as greenDAO holds it; createTable and dropTable spell the same name as a literal,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "MACHINE_STATE";

    /**
     * Properties of entity MachineState.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the "_id" column; readKey,
         * getKey, hasKey and updateKeyAfterInsert all work on this property, not on Id below.
         */
        public final static Property MachineId = new Property(0, Long.class, "machineId", true, "_id");
        /**
         * Id is an ordinary nullable INTEGER column with no key role, so lookups by row key must
         * go through MachineId instead.
         */
        public final static Property Id = new Property(1, Long.class, "Id", false, "ID");
        /**
         * String properties are stored as TEXT exactly as given; the DAO neither parses nor checks
         * their contents.
         */
        public final static Property Bluetooth_state = new Property(2, String.class, "bluetooth_state", false, "BLUETOOTH_STATE");
        public final static Property Car_door = new Property(3, String.class, "car_door", false, "CAR_DOOR");
        public final static Property Car_lock = new Property(4, String.class, "car_lock", false, "CAR_LOCK");
        public final static Property Car_trunk = new Property(5, String.class, "car_trunk", false, "CAR_TRUNK");
        public final static Property Car_window = new Property(6, String.class, "car_window", false, "CAR_WINDOW");
        public final static Property ACC = new Property(7, String.class, "ACC", false, "ACC");
        public final static Property Car_find = new Property(8, String.class, "car_find", false, "CAR_FIND");
        public final static Property Car_light = new Property(9, String.class, "car_light", false, "CAR_LIGHT");
        public final static Property Car_moving = new Property(10, String.class, "car_moving", false, "CAR_MOVING");
        public final static Property Hood = new Property(11, String.class, "hood", false, "HOOD");
        public final static Property Lf_door_open = new Property(12, String.class, "lf_door_open", false, "LF_DOOR_OPEN");
        public final static Property Lf_win_open = new Property(13, String.class, "lf_win_open", false, "LF_WIN_OPEN");
        public final static Property Lock_door = new Property(14, String.class, "lock_door", false, "LOCK_DOOR");
        public final static Property On_defend = new Property(15, String.class, "on_defend", false, "ON_DEFEND");
        public final static Property Lock_door1 = new Property(16, String.class, "lock_door1", false, "LOCK_DOOR1");
        public final static Property Lr_door_open = new Property(17, String.class, "lr_door_open", false, "LR_DOOR_OPEN");
        public final static Property Lr_win_open = new Property(18, String.class, "lr_win_open", false, "LR_WIN_OPEN");
        public final static Property Park_gear = new Property(19, String.class, "park_gear", false, "PARK_GEAR");
        public final static Property Rab = new Property(20, String.class, "rab", false, "RAB");
        public final static Property Rf = new Property(21, String.class, "rf", false, "RF");
        public final static Property Rf_door_open = new Property(22, String.class, "rf_door_open", false, "RF_DOOR_OPEN");
        public final static Property Rf_win_open = new Property(23, String.class, "rf_win_open", false, "RF_WIN_OPEN");
        public final static Property Roof_open = new Property(24, String.class, "roof_open", false, "ROOF_OPEN");
        public final static Property Rr_door_open = new Property(25, String.class, "rr_door_open", false, "RR_DOOR_OPEN");
        public final static Property Rr_win_open = new Property(26, String.class, "rr_win_open", false, "RR_WIN_OPEN");
        public final static Property Wash = new Property(27, String.class, "wash", false, "WASH");
        public final static Property Car_work = new Property(28, String.class, "car_work", false, "CAR_WORK");
        /**
         * One of three properties typed int rather than a wrapper, together with Temp and Voltage;
         * their columns are NOT NULL, bindValues binds them unconditionally and readEntity reads
         * them without a null check.
         */
        public final static Property Gprs_signal = new Property(29, int.class, "gprs_signal", false, "GPRS_SIGNAL");
        /**
         * Integer wrapper, so a null device_wake is stored as SQL NULL and read back as null,
         * unlike the int Gprs_signal beside it.
         */
        public final static Property Device_wake = new Property(30, Integer.class, "device_wake", false, "DEVICE_WAKE");
        public final static Property Gps_state = new Property(31, String.class, "gps_state", false, "GPS_STATE");
        /**
         * Primitive int like Gprs_signal, backed by a NOT NULL column.
         */
        public final static Property Temp = new Property(32, int.class, "temp", false, "TEMP");
        public final static Property Update_time = new Property(33, String.class, "update_time", false, "UPDATE_TIME");
        /**
         * Plain nullable INTEGER column; nothing in this DAO ties it to another table.
         */
        public final static Property UserId = new Property(34, Long.class, "userId", false, "USER_ID");
        /**
         * Third and last int-typed property, likewise NOT NULL in the schema.
         */
        public final static Property Voltage = new Property(35, int.class, "voltage", false, "VOLTAGE");
        public final static Property Mac = new Property(36, String.class, "mac", false, "MAC");
        /**
         * Integer wrapper like Device_wake, so it may be null in the entity and NULL in the table.
         */
        public final static Property Car_protect = new Property(37, Integer.class, "car_protect", false, "CAR_PROTECT");
        public final static Property Air_open = new Property(38, String.class, "air_open", false, "AIR_OPEN");
        public final static Property Air_temp = new Property(39, String.class, "air_temp", false, "AIR_TEMP");
        public final static Property Air_speed = new Property(40, String.class, "air_speed", false, "AIR_SPEED");
        public final static Property Ac_open = new Property(41, String.class, "ac_open", false, "AC_OPEN");
        /**
         * Ordinal 42 is the last column; a new property must take ordinal 43 and be appended in
         * the same position in createTable, both bindValues methods and both readEntity methods.
         */
        public final static Property Air_version = new Property(42, String.class, "air_version", false, "AIR_VERSION");
    }


    /**
     * Passes only the config, so the base class has no DaoSession to reach from this DAO.
     */
    public MachineStateDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used when a DaoSession creates its DAOs; the session is handed to AbstractDao
     * together with the config that carries this table's metadata.
     */
    public MachineStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // a row inserted with machineId left NULL gets a new id assigned; only GPRS_SIGNAL, TEMP
        // and VOLTAGE carry NOT NULL, matching the three int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"MACHINE_STATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: machineId
                "\"ID\" INTEGER," + // 1: Id
                "\"BLUETOOTH_STATE\" TEXT," + // 2: bluetooth_state
                "\"CAR_DOOR\" TEXT," + // 3: car_door
                "\"CAR_LOCK\" TEXT," + // 4: car_lock
                "\"CAR_TRUNK\" TEXT," + // 5: car_trunk
                "\"CAR_WINDOW\" TEXT," + // 6: car_window
                "\"ACC\" TEXT," + // 7: ACC
                "\"CAR_FIND\" TEXT," + // 8: car_find
                "\"CAR_LIGHT\" TEXT," + // 9: car_light
                "\"CAR_MOVING\" TEXT," + // 10: car_moving
                "\"HOOD\" TEXT," + // 11: hood
                "\"LF_DOOR_OPEN\" TEXT," + // 12: lf_door_open
                "\"LF_WIN_OPEN\" TEXT," + // 13: lf_win_open
                "\"LOCK_DOOR\" TEXT," + // 14: lock_door
                "\"ON_DEFEND\" TEXT," + // 15: on_defend
                "\"LOCK_DOOR1\" TEXT," + // 16: lock_door1
                "\"LR_DOOR_OPEN\" TEXT," + // 17: lr_door_open
                "\"LR_WIN_OPEN\" TEXT," + // 18: lr_win_open
                "\"PARK_GEAR\" TEXT," + // 19: park_gear
                "\"RAB\" TEXT," + // 20: rab
                "\"RF\" TEXT," + // 21: rf
                "\"RF_DOOR_OPEN\" TEXT," + // 22: rf_door_open
                "\"RF_WIN_OPEN\" TEXT," + // 23: rf_win_open
                "\"ROOF_OPEN\" TEXT," + // 24: roof_open
                "\"RR_DOOR_OPEN\" TEXT," + // 25: rr_door_open
                "\"RR_WIN_OPEN\" TEXT," + // 26: rr_win_open
                "\"WASH\" TEXT," + // 27: wash
                "\"CAR_WORK\" TEXT," + // 28: car_work
                "\"GPRS_SIGNAL\" INTEGER NOT NULL ," + // 29: gprs_signal
                "\"DEVICE_WAKE\" INTEGER," + // 30: device_wake
                "\"GPS_STATE\" TEXT," + // 31: gps_state
                "\"TEMP\" INTEGER NOT NULL ," + // 32: temp
                "\"UPDATE_TIME\" TEXT," + // 33: update_time
                "\"USER_ID\" INTEGER," + // 34: userId
                "\"VOLTAGE\" INTEGER NOT NULL ," + // 35: voltage
                "\"MAC\" TEXT," + // 36: mac
                "\"CAR_PROTECT\" INTEGER," + // 37: car_protect
                "\"AIR_OPEN\" TEXT," + // 38: air_open
                "\"AIR_TEMP\" TEXT," + // 39: air_temp
                "\"AIR_SPEED\" TEXT," + // 40: air_speed
                "\"AC_OPEN\" TEXT," + // 41: ac_open
                "\"AIR_VERSION\" TEXT);"); // 42: air_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false gives a bare DROP TABLE, which fails when the table is absent; true turns
        // the drop into a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MACHINE_STATE\"";
        db.execSQL(sql);
    }

    /**
     * Binds all 43 columns of an insert or update through greenDAO's DatabaseStatement wrapper;
     * the SQLiteStatement overload below must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MachineState entity) {
        // Clearing first matters because greenDAO reuses prepared statements across entities: a
        // column whose field is null is simply not bound, so it has to be NULL already rather than
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one, since SQLite parameters start at 1; a null machineId
        // leaves _id NULL so SQLite assigns the row id, which updateKeyAfterInsert then copies
        // back into the entity.
        Long machineId = entity.getMachineId();
        if (machineId != null) {
            stmt.bindLong(1, machineId);
        }
 
        // Index 2 carries the non-key Id property at ordinal 1.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(2, Id);
        }
 
        // Each nullable String follows the same pattern: call the getter once, bind only when
        // non-null, and otherwise leave the cleared parameter as SQL NULL.
        String bluetooth_state = entity.getBluetooth_state();
        if (bluetooth_state != null) {
            stmt.bindString(3, bluetooth_state);
        }
 
        String car_door = entity.getCar_door();
        if (car_door != null) {
            stmt.bindString(4, car_door);
        }
 
        String car_lock = entity.getCar_lock();
        if (car_lock != null) {
            stmt.bindString(5, car_lock);
        }
 
        String car_trunk = entity.getCar_trunk();
        if (car_trunk != null) {
            stmt.bindString(6, car_trunk);
        }
 
        String car_window = entity.getCar_window();
        if (car_window != null) {
            stmt.bindString(7, car_window);
        }
 
        String ACC = entity.getACC();
        if (ACC != null) {
            stmt.bindString(8, ACC);
        }
 
        String car_find = entity.getCar_find();
        if (car_find != null) {
            stmt.bindString(9, car_find);
        }
 
        String car_light = entity.getCar_light();
        if (car_light != null) {
            stmt.bindString(10, car_light);
        }
 
        String car_moving = entity.getCar_moving();
        if (car_moving != null) {
            stmt.bindString(11, car_moving);
        }
 
        String hood = entity.getHood();
        if (hood != null) {
            stmt.bindString(12, hood);
        }
 
        String lf_door_open = entity.getLf_door_open();
        if (lf_door_open != null) {
            stmt.bindString(13, lf_door_open);
        }
 
        String lf_win_open = entity.getLf_win_open();
        if (lf_win_open != null) {
            stmt.bindString(14, lf_win_open);
        }
 
        String lock_door = entity.getLock_door();
        if (lock_door != null) {
            stmt.bindString(15, lock_door);
        }
 
        String on_defend = entity.getOn_defend();
        if (on_defend != null) {
            stmt.bindString(16, on_defend);
        }
 
        String lock_door1 = entity.getLock_door1();
        if (lock_door1 != null) {
            stmt.bindString(17, lock_door1);
        }
 
        String lr_door_open = entity.getLr_door_open();
        if (lr_door_open != null) {
            stmt.bindString(18, lr_door_open);
        }
 
        String lr_win_open = entity.getLr_win_open();
        if (lr_win_open != null) {
            stmt.bindString(19, lr_win_open);
        }
 
        String park_gear = entity.getPark_gear();
        if (park_gear != null) {
            stmt.bindString(20, park_gear);
        }
 
        String rab = entity.getRab();
        if (rab != null) {
            stmt.bindString(21, rab);
        }
 
        String rf = entity.getRf();
        if (rf != null) {
            stmt.bindString(22, rf);
        }
 
        String rf_door_open = entity.getRf_door_open();
        if (rf_door_open != null) {
            stmt.bindString(23, rf_door_open);
        }
 
        String rf_win_open = entity.getRf_win_open();
        if (rf_win_open != null) {
            stmt.bindString(24, rf_win_open);
        }
 
        String roof_open = entity.getRoof_open();
        if (roof_open != null) {
            stmt.bindString(25, roof_open);
        }
 
        String rr_door_open = entity.getRr_door_open();
        if (rr_door_open != null) {
            stmt.bindString(26, rr_door_open);
        }
 
        String rr_win_open = entity.getRr_win_open();
        if (rr_win_open != null) {
            stmt.bindString(27, rr_win_open);
        }
 
        String wash = entity.getWash();
        if (wash != null) {
            stmt.bindString(28, wash);
        }
 
        String car_work = entity.getCar_work();
        if (car_work != null) {
            stmt.bindString(29, car_work);
        }
        // Gprs_signal is an int and is bound without a null check at index 30, its ordinal 29 plus
        // one, which keeps the NOT NULL GPRS_SIGNAL column filled.
        stmt.bindLong(30, entity.getGprs_signal());
 
        // The Integer is unboxed into bindLong only after the null check, so a null device_wake
        // never triggers an unboxing exception.
        Integer device_wake = entity.getDevice_wake();
        if (device_wake != null) {
            stmt.bindLong(31, device_wake);
        }
 
        String gps_state = entity.getGps_state();
        if (gps_state != null) {
            stmt.bindString(32, gps_state);
        }
        // Second unconditional int bind: Temp, index 33 for ordinal 32.
        stmt.bindLong(33, entity.getTemp());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(34, update_time);
        }
 
        // Long bound at index 35 for ordinal 34, only when present.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(35, userId);
        }
        // Third unconditional int bind: Voltage, index 36 for ordinal 35.
        stmt.bindLong(36, entity.getVoltage());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(37, mac);
        }
 
        // Integer widened to long for bindLong, and bound only when non-null, as with device_wake.
        Integer car_protect = entity.getCar_protect();
        if (car_protect != null) {
            stmt.bindLong(38, car_protect);
        }
 
        String air_open = entity.getAir_open();
        if (air_open != null) {
            stmt.bindString(39, air_open);
        }
 
        String air_temp = entity.getAir_temp();
        if (air_temp != null) {
            stmt.bindString(40, air_temp);
        }
 
        String air_speed = entity.getAir_speed();
        if (air_speed != null) {
            stmt.bindString(41, air_speed);
        }
 
        String ac_open = entity.getAc_open();
        if (ac_open != null) {
            stmt.bindString(42, ac_open);
        }
 
        // Last parameter, index 43; the prepared statement covers the 43 columns, so an added
        // column needs its own bind at index 44 here and in the overload below.
        String air_version = entity.getAir_version();
        if (air_version != null) {
            stmt.bindString(43, air_version);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement directly;
     * the two must stay identical index for index, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MachineState entity) {
        // Cleared for the same reason as in the other overload: parameters left unbound for null
        // fields must read as NULL.
        stmt.clearBindings();
 
        // Key handling matches the other overload: a null machineId leaves _id for SQLite to
        // assign.
        Long machineId = entity.getMachineId();
        if (machineId != null) {
            stmt.bindLong(1, machineId);
        }
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(2, Id);
        }
 
        String bluetooth_state = entity.getBluetooth_state();
        if (bluetooth_state != null) {
            stmt.bindString(3, bluetooth_state);
        }
 
        String car_door = entity.getCar_door();
        if (car_door != null) {
            stmt.bindString(4, car_door);
        }
 
        String car_lock = entity.getCar_lock();
        if (car_lock != null) {
            stmt.bindString(5, car_lock);
        }
 
        String car_trunk = entity.getCar_trunk();
        if (car_trunk != null) {
            stmt.bindString(6, car_trunk);
        }
 
        String car_window = entity.getCar_window();
        if (car_window != null) {
            stmt.bindString(7, car_window);
        }
 
        String ACC = entity.getACC();
        if (ACC != null) {
            stmt.bindString(8, ACC);
        }
 
        String car_find = entity.getCar_find();
        if (car_find != null) {
            stmt.bindString(9, car_find);
        }
 
        String car_light = entity.getCar_light();
        if (car_light != null) {
            stmt.bindString(10, car_light);
        }
 
        String car_moving = entity.getCar_moving();
        if (car_moving != null) {
            stmt.bindString(11, car_moving);
        }
 
        String hood = entity.getHood();
        if (hood != null) {
            stmt.bindString(12, hood);
        }
 
        String lf_door_open = entity.getLf_door_open();
        if (lf_door_open != null) {
            stmt.bindString(13, lf_door_open);
        }
 
        String lf_win_open = entity.getLf_win_open();
        if (lf_win_open != null) {
            stmt.bindString(14, lf_win_open);
        }
 
        String lock_door = entity.getLock_door();
        if (lock_door != null) {
            stmt.bindString(15, lock_door);
        }
 
        String on_defend = entity.getOn_defend();
        if (on_defend != null) {
            stmt.bindString(16, on_defend);
        }
 
        String lock_door1 = entity.getLock_door1();
        if (lock_door1 != null) {
            stmt.bindString(17, lock_door1);
        }
 
        String lr_door_open = entity.getLr_door_open();
        if (lr_door_open != null) {
            stmt.bindString(18, lr_door_open);
        }
 
        String lr_win_open = entity.getLr_win_open();
        if (lr_win_open != null) {
            stmt.bindString(19, lr_win_open);
        }
 
        String park_gear = entity.getPark_gear();
        if (park_gear != null) {
            stmt.bindString(20, park_gear);
        }
 
        String rab = entity.getRab();
        if (rab != null) {
            stmt.bindString(21, rab);
        }
 
        String rf = entity.getRf();
        if (rf != null) {
            stmt.bindString(22, rf);
        }
 
        String rf_door_open = entity.getRf_door_open();
        if (rf_door_open != null) {
            stmt.bindString(23, rf_door_open);
        }
 
        String rf_win_open = entity.getRf_win_open();
        if (rf_win_open != null) {
            stmt.bindString(24, rf_win_open);
        }
 
        String roof_open = entity.getRoof_open();
        if (roof_open != null) {
            stmt.bindString(25, roof_open);
        }
 
        String rr_door_open = entity.getRr_door_open();
        if (rr_door_open != null) {
            stmt.bindString(26, rr_door_open);
        }
 
        String rr_win_open = entity.getRr_win_open();
        if (rr_win_open != null) {
            stmt.bindString(27, rr_win_open);
        }
 
        String wash = entity.getWash();
        if (wash != null) {
            stmt.bindString(28, wash);
        }
 
        String car_work = entity.getCar_work();
        if (car_work != null) {
            stmt.bindString(29, car_work);
        }
        // Unconditional int bind at index 30, mirroring the other overload.
        stmt.bindLong(30, entity.getGprs_signal());
 
        Integer device_wake = entity.getDevice_wake();
        if (device_wake != null) {
            stmt.bindLong(31, device_wake);
        }
 
        String gps_state = entity.getGps_state();
        if (gps_state != null) {
            stmt.bindString(32, gps_state);
        }
        // Temp bound unconditionally at index 33, as above.
        stmt.bindLong(33, entity.getTemp());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(34, update_time);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(35, userId);
        }
        // Voltage bound unconditionally at index 36, as above.
        stmt.bindLong(36, entity.getVoltage());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(37, mac);
        }
 
        Integer car_protect = entity.getCar_protect();
        if (car_protect != null) {
            stmt.bindLong(38, car_protect);
        }
 
        String air_open = entity.getAir_open();
        if (air_open != null) {
            stmt.bindString(39, air_open);
        }
 
        String air_temp = entity.getAir_temp();
        if (air_temp != null) {
            stmt.bindString(40, air_temp);
        }
 
        String air_speed = entity.getAir_speed();
        if (air_speed != null) {
            stmt.bindString(41, air_speed);
        }
 
        String ac_open = entity.getAc_open();
        if (ac_open != null) {
            stmt.bindString(42, ac_open);
        }
 
        // Index 43 closes the list, matching the other overload.
        String air_version = entity.getAir_version();
        if (air_version != null) {
            stmt.bindString(43, air_version);
        }
    }

    /**
     * offset is the cursor column where this entity's block begins, which is 0 when the query
     * selects only this table's columns; the key is the first column of that block.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than 0, so a row without a key stays distinguishable from
        // key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MachineState readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 43-argument constructor, whose parameter order must
        // match the column order exactly. Each argument reads column offset plus its ordinal: with
        // offset 0 gprs_signal comes from column 29 and voltage from column 35, while with offset
        // 10 they come from columns 39 and 45. Wrapper-typed fields check isNull first so SQL NULL
        // becomes Java null; the three int fields call getInt directly.
        MachineState entity = new MachineState(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // machineId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bluetooth_state
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // car_door
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // car_lock
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // car_trunk
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // car_window
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ACC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // car_find
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // car_light
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // car_moving
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hood
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lf_door_open
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lf_win_open
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lock_door
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // on_defend
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lock_door1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lr_door_open
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lr_win_open
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // park_gear
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // rab
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // rf
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // rf_door_open
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // rf_win_open
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // roof_open
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // rr_door_open
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // rr_win_open
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // wash
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // car_work
            cursor.getInt(offset + 29), // gprs_signal
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // device_wake
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // gps_state
            cursor.getInt(offset + 32), // temp
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // update_time
            cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // userId
            cursor.getInt(offset + 35), // voltage
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // mac
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // car_protect
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // air_open
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // air_temp
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // air_speed
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ac_open
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // air_version
        );
        // The returned object is newly constructed; the overload below refreshes an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MachineState entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor path, so an object already held elsewhere takes on the row's current values,
        // key included.
        entity.setMachineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBluetooth_state(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCar_door(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCar_lock(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCar_trunk(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCar_window(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setACC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCar_find(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCar_light(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCar_moving(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHood(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLf_door_open(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLf_win_open(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLock_door(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOn_defend(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLock_door1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLr_door_open(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLr_win_open(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPark_gear(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRab(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRf(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRf_door_open(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRf_win_open(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRoof_open(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRr_door_open(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRr_win_open(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWash(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCar_work(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // No isNull check here, because gprs_signal is an int field backed by a NOT NULL column.
        entity.setGprs_signal(cursor.getInt(offset + 29));
        entity.setDevice_wake(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setGps_state(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Temp is read without a null check, like gprs_signal.
        entity.setTemp(cursor.getInt(offset + 32));
        entity.setUpdate_time(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUserId(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        // Voltage is the third int read directly.
        entity.setVoltage(cursor.getInt(offset + 35));
        entity.setMac(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCar_protect(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setAir_open(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAir_temp(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAir_speed(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAc_open(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // offset plus 42 is the final column; adding a field means one more setter here, reading
        // offset plus 43.
        entity.setAir_version(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MachineState entity, long rowId) {
        // greenDAO calls this after an insert with the row id SQLite returned; since _id aliases
        // the rowid, that id is the key, and writing it into machineId lets later updates and
        // deletes find the same row. The same value is returned as the key.
        entity.setMachineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MachineState entity) {
        // Null-safe: a null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getMachineId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MachineState entity) {
        // Unlike getKey this dereferences the entity, so the argument must not be null; a key
        // counts as present only once machineId is set, by the caller or by updateKeyAfterInsert.
        return entity.getMachineId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that MachineState objects may be changed by the DAO, as
        // updateKeyAfterInsert does when it writes the new row id into machineId.
        return true;
    }
    
}
