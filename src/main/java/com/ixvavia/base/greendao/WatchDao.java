/*
 * Maps Watch entities to rows of the SQLite table WATCH for greenDAO, keyed by the watch MAC text
 * column rather than by a row id. The Properties ordinals, the column order in createTable, the
 * 1-based parameter indexes in bindValues and the cursor offsets in readEntity and readKey all
 * follow one layout. Adding or reordering a column therefore means changing all of them together.
 * The style list is turned into TEXT and back through one StyleConverter instance shared by the
 * write and read paths. Null text fields are left unbound on write and come back as null on read.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.Watch;
import com.ixvavia.base.bean.WatchTheme;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH".
*/
public class WatchDao extends AbstractDao<Watch, String> {

    public static final String TABLENAME = "WATCH";

    /**
     * Properties of entity Watch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the Id column; it is NOT NULL but not the primary key, so it is written and
         * read like any other int column.
         */
        public final static Property Id = new Property(0, int.class, "Id", false, "ID");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property PhonePush = new Property(3, int.class, "phonePush", false, "PHONE_PUSH");
        public final static Property QqPush = new Property(4, int.class, "qqPush", false, "QQ_PUSH");
        public final static Property SitWarn = new Property(5, int.class, "sitWarn", false, "SIT_WARN");
        public final static Property SmsPush = new Property(6, int.class, "smsPush", false, "SMS_PUSH");
        public final static Property TiredWarn = new Property(7, int.class, "tiredWarn", false, "TIRED_WARN");
        public final static Property TurnWarn = new Property(8, int.class, "turnWarn", false, "TURN_WARN");
        public final static Property UserId = new Property(9, long.class, "userId", false, "USER_ID");
        public final static Property Style = new Property(10, String.class, "style", false, "STYLE");
        public final static Property Version = new Property(11, String.class, "version", false, "VERSION");
        public final static Property WechatPush = new Property(12, int.class, "wechatPush", false, "WECHAT_PUSH");
        /**
         * The only property flagged as primary key; its ordinal 13 is the offset that readKey and
         * readEntity use for the key.
         */
        public final static Property WatchMac = new Property(13, String.class, "watchMac", true, "WATCH_MAC");
        public final static Property Power = new Property(14, int.class, "power", false, "POWER");
        public final static Property PowerUpdateTime = new Property(15, String.class, "powerUpdateTime", false, "POWER_UPDATE_TIME");
    };

    /**
     * Shared by bindValues and both readEntity methods, so the TEXT form written to STYLE must be
     * one that convertToEntityProperty can parse back into the same list.
     */
    private final Watch.StyleConverter styleConverter = new Watch.StyleConverter();

    public WatchDao(DaoConfig config) {
        super(config);
    }
    
    public WatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true turns a repeated creation into a no-op instead of an SQL error when the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are declared NOT NULL, while String and list columns
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: Id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"MAC\" TEXT," + // 2: mac
                "\"PHONE_PUSH\" INTEGER NOT NULL ," + // 3: phonePush
                "\"QQ_PUSH\" INTEGER NOT NULL ," + // 4: qqPush
                "\"SIT_WARN\" INTEGER NOT NULL ," + // 5: sitWarn
                "\"SMS_PUSH\" INTEGER NOT NULL ," + // 6: smsPush
                "\"TIRED_WARN\" INTEGER NOT NULL ," + // 7: tiredWarn
                "\"TURN_WARN\" INTEGER NOT NULL ," + // 8: turnWarn
                "\"USER_ID\" INTEGER NOT NULL ," + // 9: userId
                "\"STYLE\" TEXT," + // 10: style
                "\"VERSION\" TEXT," + // 11: version
                "\"WECHAT_PUSH\" INTEGER NOT NULL ," + // 12: wechatPush
                "\"WATCH_MAC\" TEXT PRIMARY KEY NOT NULL ," + // 13: watchMac
                "\"POWER\" INTEGER NOT NULL ," + // 14: power
                "\"POWER_UPDATE_TIME\" TEXT);"); // 15: powerUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Watch entity) {
        // Statements are reused across inserts, so earlier bindings are cleared first; a null
        // field below is then simply skipped and its parameter stays NULL instead of keeping the
        // previous row's value.
        stmt.clearBindings();
        // The parameter index is the property ordinal plus one, e.g. ordinal 0 Id binds to
        // parameter 1 and ordinal 13 watchMac binds to parameter 14.
        stmt.bindLong(1, entity.getId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        stmt.bindLong(4, entity.getPhonePush());
        stmt.bindLong(5, entity.getQqPush());
        stmt.bindLong(6, entity.getSitWarn());
        stmt.bindLong(7, entity.getSmsPush());
        stmt.bindLong(8, entity.getTiredWarn());
        stmt.bindLong(9, entity.getTurnWarn());
        stmt.bindLong(10, entity.getUserId());
 
        List<WatchTheme> style = entity.getStyle();
        if (style != null) {
            // The list is stored as converter-produced text; a null list leaves STYLE NULL, which
            // readEntity maps back to null without calling the converter.
            stmt.bindString(11, styleConverter.convertToDatabaseValue(style));
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
        stmt.bindLong(13, entity.getWechatPush());
 
        String watchMac = entity.getWatchMac();
        // A null key is left unbound here, and because WATCH_MAC is PRIMARY KEY NOT NULL, SQLite
        // rejects such a row.
        if (watchMac != null) {
            stmt.bindString(14, watchMac);
        }
        stmt.bindLong(15, entity.getPower());
 
        String powerUpdateTime = entity.getPowerUpdateTime();
        if (powerUpdateTime != null) {
            stmt.bindString(16, powerUpdateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Watch entity) {
        // Same bindings as the DatabaseStatement overload but for the Android statement type; both
        // must be edited together so their parameter indexes stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        stmt.bindLong(4, entity.getPhonePush());
        stmt.bindLong(5, entity.getQqPush());
        stmt.bindLong(6, entity.getSitWarn());
        stmt.bindLong(7, entity.getSmsPush());
        stmt.bindLong(8, entity.getTiredWarn());
        stmt.bindLong(9, entity.getTurnWarn());
        stmt.bindLong(10, entity.getUserId());
 
        List<WatchTheme> style = entity.getStyle();
        if (style != null) {
            stmt.bindString(11, styleConverter.convertToDatabaseValue(style));
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
        stmt.bindLong(13, entity.getWechatPush());
 
        String watchMac = entity.getWatchMac();
        if (watchMac != null) {
            stmt.bindString(14, watchMac);
        }
        stmt.bindLong(15, entity.getPower());
 
        String powerUpdateTime = entity.getPowerUpdateTime();
        if (powerUpdateTime != null) {
            stmt.bindString(16, powerUpdateTime);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Watch exposes a setter for every column, which the in-place readEntity below relies on.
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits 13 columns past offset; offset lets the same code read the row when the
        // entity's columns start later in the cursor.
        return cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
    }    

    /** @inheritdoc */
    @Override
    public Watch readEntity(Cursor cursor, int offset) {
        // Builds a new Watch through its all-columns constructor, with arguments in column order;
        // primitive columns are read directly with getInt or getLong, while nullable columns are
        // checked with isNull first.
        Watch entity = new Watch( //
            cursor.getInt(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.getInt(offset + 3), // phonePush
            cursor.getInt(offset + 4), // qqPush
            cursor.getInt(offset + 5), // sitWarn
            cursor.getInt(offset + 6), // smsPush
            cursor.getInt(offset + 7), // tiredWarn
            cursor.getInt(offset + 8), // turnWarn
            cursor.getLong(offset + 9), // userId
            cursor.isNull(offset + 10) ? null : styleConverter.convertToEntityProperty(cursor.getString(offset + 10)), // style
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // version
            cursor.getInt(offset + 12), // wechatPush
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // watchMac
            cursor.getInt(offset + 14), // power
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // powerUpdateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Watch entity, int offset) {
        // Fills an existing instance in place, using the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.getInt(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhonePush(cursor.getInt(offset + 3));
        entity.setQqPush(cursor.getInt(offset + 4));
        entity.setSitWarn(cursor.getInt(offset + 5));
        entity.setSmsPush(cursor.getInt(offset + 6));
        entity.setTiredWarn(cursor.getInt(offset + 7));
        entity.setTurnWarn(cursor.getInt(offset + 8));
        entity.setUserId(cursor.getLong(offset + 9));
        entity.setStyle(cursor.isNull(offset + 10) ? null : styleConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setVersion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWechatPush(cursor.getInt(offset + 12));
        entity.setWatchMac(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPower(cursor.getInt(offset + 14));
        entity.setPowerUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Watch entity, long rowId) {
        // The row id SQLite assigns is ignored because the key is the MAC string already held by
        // the entity.
        return entity.getWatchMac();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Watch entity) {
        if(entity != null) {
            // A null entity yields a null key instead of a NullPointerException.
            return entity.getWatchMac();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Watch entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity; an
        // entity without a MAC counts as having no key.
        return entity.getWatchMac() != null;
    }

}
