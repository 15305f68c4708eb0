/*
 * Maps StartPassword entities to the START_PASSWORD table for greenDAO. Properties gives each
 * field its ordinal and column name, and createTable and dropTable build and remove the schema.
 * The bindValues methods write an entity's fields into a prepared statement in column order, and
 * readKey and readEntity read them back from a cursor starting at a given offset. userId is the
 * primary key in the _id column, and updateKeyAfterInsert copies the row id chosen on insert back
 * into the entity. The three flags are stored as 0 or 1 and read back as true when nonzero.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.StartPassword;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO 用于持久化实体 {@link StartPassword} .
 */
public class StartPasswordDao extends AbstractDao<StartPassword, Long> {

    public static final String TABLENAME = "START_PASSWORD";

    /**
     * 实体属性与数据库列的对应关系.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable, the statement bind indexes
         * (ordinal + 1) and the cursor offsets used below. The true argument marks userId as the
         * primary key column _id.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property IsFaceOpen = new Property(1, boolean.class, "isFaceOpen", false, "IS_FACE_OPEN");
        public final static Property IsFingerprintOpen = new Property(2, boolean.class, "isFingerprintOpen", false, "IS_FINGERPRINT_OPEN");
        public final static Property IsGestureOpen = new Property(3, boolean.class, "isGestureOpen", false, "IS_GESTURE_OPEN");
        public final static Property Gesture = new Property(4, String.class, "gesture", false, "GESTURE");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
    }


    public StartPasswordDao(DaoConfig config) {
        super(config);
    }
    
    public StartPasswordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement does nothing if the table already exists. The
        // flag columns are NOT NULL because bindValues always binds them, while GESTURE and NUMBER
        // may be NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"START_PASSWORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"IS_FACE_OPEN\" INTEGER NOT NULL ," + // 1: isFaceOpen
                "\"IS_FINGERPRINT_OPEN\" INTEGER NOT NULL ," + // 2: isFingerprintOpen
                "\"IS_GESTURE_OPEN\" INTEGER NOT NULL ," + // 3: isGestureOpen
                "\"GESTURE\" TEXT," + // 4: gesture
                "\"NUMBER\" TEXT);"); // 5: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, SQLite reports an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"START_PASSWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StartPassword entity) {
        // Clearing first matters because statements are reused. Otherwise a null field that is
        // skipped below would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // When userId is null, index 1 is left unbound and so binds NULL. On insert this lets
        // SQLite choose the INTEGER PRIMARY KEY value.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        // Booleans become 1L or 0L. For example, isFaceOpen true stores 1 in IS_FACE_OPEN.
        stmt.bindLong(2, entity.getIsFaceOpen() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsFingerprintOpen() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsGestureOpen() ? 1L: 0L);
 
        String gesture = entity.getGesture();
        if (gesture != null) {
            stmt.bindString(5, gesture);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
    }

    /**
     * This does the same binding for Android's SQLiteStatement, so any column change must be made
     * in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StartPassword entity) {
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        stmt.bindLong(2, entity.getIsFaceOpen() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsFingerprintOpen() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsGestureOpen() ? 1L: 0L);
 
        String gesture = entity.getGesture();
        if (gesture != null) {
            stmt.bindString(5, gesture);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin, with the key at offset + 0. A
     * NULL key gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StartPassword readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 through offset + 5 in Properties order. For example, with
        // offset 3, isFaceOpen comes from column 4. Any nonzero flag value reads as true.
        StartPassword entity = new StartPassword(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.getShort(offset + 1) != 0, // isFaceOpen
            cursor.getShort(offset + 2) != 0, // isFingerprintOpen
            cursor.getShort(offset + 3) != 0, // isGestureOpen
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gesture
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // number
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StartPassword entity, int offset) {
        // Overwrites every field of an existing entity in place, so no stale value survives a
        // refresh.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsFaceOpen(cursor.getShort(offset + 1) != 0);
        entity.setIsFingerprintOpen(cursor.getShort(offset + 2) != 0);
        entity.setIsGestureOpen(cursor.getShort(offset + 3) != 0);
        entity.setGesture(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StartPassword entity, long rowId) {
        // The row id from the insert becomes userId. For example, an entity inserted with a null
        // key and stored as row 7 ends up with userId 7.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StartPassword entity) {
        // A null entity yields a null key here instead of throwing. hasKey below has no such guard
        // and needs a non-null entity.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StartPassword entity) {
        // A null userId means the entity has no key yet.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows for these entities.
        return true;
    }
    
}
