/*
 * Maps UserInfo objects to rows of the USER_INFO SQLite table through greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates and loads entities. Properties gives each
 * column's index, Java type and column name. That index order must match four other places: the
 * column order in createTable, the bind slots (index + 1) in both bindValues methods, and the
 * cursor offsets in both readEntity methods. Adding or moving a column therefore means changing
 * all of them together. The key is the Long id held in _id, and after an insert the row id from
 * SQLite is written back into the entity.
 */
package com.ixvavia.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvavia.base.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out in quotes, so changing this
     * value alone does not rename the table.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (0 to 17) is the column's position in the SELECT that readEntity reads. Id
         * is the only property flagged as primary key, and it maps to "_id" rather than an
         * upper-case column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
        public final static Property PassWord = new Property(3, String.class, "passWord", false, "PASS_WORD");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Create_time = new Property(5, String.class, "create_time", false, "CREATE_TIME");
        public final static Property PushToken = new Property(6, String.class, "pushToken", false, "PUSH_TOKEN");
        /**
         * registerType, gender, userMoney and isLogout are primitive int, so their columns are NOT
         * NULL. DateStatus and UserType are Integer and may be NULL.
         */
        public final static Property RegisterType = new Property(7, int.class, "registerType", false, "REGISTER_TYPE");
        public final static Property Gender = new Property(8, int.class, "gender", false, "GENDER");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property UserMoney = new Property(10, int.class, "userMoney", false, "USER_MONEY");
        public final static Property VerifyCode = new Property(11, String.class, "verifyCode", false, "VERIFY_CODE");
        public final static Property Use_end_time = new Property(12, String.class, "use_end_time", false, "USE_END_TIME");
        public final static Property HeadImage = new Property(13, String.class, "headImage", false, "HEAD_IMAGE");
        public final static Property LoginTime = new Property(14, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property IsLogout = new Property(15, int.class, "isLogout", false, "IS_LOGOUT");
        /**
         * These two property names start with a capital letter, unlike the others, and are used as
         * they stand.
         */
        public final static Property DateStatus = new Property(16, Integer.class, "DateStatus", false, "DATE_STATUS");
        public final static Property UserType = new Property(17, Integer.class, "UserType", false, "USER_TYPE");
    }

    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed on to AbstractDao; this class keeps no reference of its own.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "USER_INFO"", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "INTEGER PRIMARY KEY" makes _id SQLite's rowid alias, so an insert with no id bound gets
        // a fresh row id, which updateKeyAfterInsert then stores.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"EMAIL\" TEXT," + // 2: email
                "\"PASS_WORD\" TEXT," + // 3: passWord
                "\"PHONE\" TEXT," + // 4: phone
                "\"CREATE_TIME\" TEXT," + // 5: create_time
                "\"PUSH_TOKEN\" TEXT," + // 6: pushToken
                "\"REGISTER_TYPE\" INTEGER NOT NULL ," + // 7: registerType
                "\"GENDER\" INTEGER NOT NULL ," + // 8: gender
                "\"TOKEN\" TEXT," + // 9: token
                "\"USER_MONEY\" INTEGER NOT NULL ," + // 10: userMoney
                "\"VERIFY_CODE\" TEXT," + // 11: verifyCode
                "\"USE_END_TIME\" TEXT," + // 12: use_end_time
                "\"HEAD_IMAGE\" TEXT," + // 13: headImage
                "\"LOGIN_TIME\" TEXT," + // 14: loginTime
                "\"IS_LOGOUT\" INTEGER NOT NULL ," + // 15: isLogout
                "\"DATE_STATUS\" INTEGER," + // 16: DateStatus
                "\"USER_TYPE\" INTEGER);"); // 17: UserType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is DROP TABLE "USER_INFO", which fails with an SQL error
        // when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, where each slot is the property index +
     * 1; for example email, index 2, goes into slot 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // All slots are reset to NULL first, so a null field that is skipped below stays NULL
        // instead of keeping the previous entity's value in a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(4, passWord);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(6, create_time);
        }
 
        String pushToken = entity.getPushToken();
        if (pushToken != null) {
            stmt.bindString(7, pushToken);
        }
        // Primitive ints are bound every time, which keeps the NOT NULL columns filled.
        stmt.bindLong(8, entity.getRegisterType());
        stmt.bindLong(9, entity.getGender());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
        stmt.bindLong(11, entity.getUserMoney());
 
        String verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(12, verifyCode);
        }
 
        String use_end_time = entity.getUse_end_time();
        if (use_end_time != null) {
            stmt.bindString(13, use_end_time);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(14, headImage);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(15, loginTime);
        }
        stmt.bindLong(16, entity.getIsLogout());
 
        // The Integer fields are bound only when non-null, because unboxing a null would throw.
        Integer DateStatus = entity.getDateStatus();
        if (DateStatus != null) {
            stmt.bindLong(17, DateStatus);
        }
 
        Integer UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindLong(18, UserType);
        }
    }

    /**
     * Does the same binding for a plain Android SQLiteStatement. The slot numbers here must stay
     * identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(4, passWord);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(6, create_time);
        }
 
        String pushToken = entity.getPushToken();
        if (pushToken != null) {
            stmt.bindString(7, pushToken);
        }
        stmt.bindLong(8, entity.getRegisterType());
        stmt.bindLong(9, entity.getGender());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
        stmt.bindLong(11, entity.getUserMoney());
 
        String verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(12, verifyCode);
        }
 
        String use_end_time = entity.getUse_end_time();
        if (use_end_time != null) {
            stmt.bindString(13, use_end_time);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(14, headImage);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(15, loginTime);
        }
        stmt.bindLong(16, entity.getIsLogout());
 
        Integer DateStatus = entity.getDateStatus();
        if (DateStatus != null) {
            stmt.bindLong(17, DateStatus);
        }
 
        Integer UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindLong(18, UserType);
        }
    }

    /**
     * Reads only the _id column and returns null when it is NULL. The offset lets the user columns
     * start later in a wider cursor; with offset 5 the key comes from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // The arguments are passed in property order to UserInfo's constructor. The four int
        // columns are read without an isNull check because they are declared NOT NULL.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // passWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pushToken
            cursor.getInt(offset + 7), // registerType
            cursor.getInt(offset + 8), // gender
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // token
            cursor.getInt(offset + 10), // userMoney
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // verifyCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // use_end_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // headImage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // loginTime
            cursor.getInt(offset + 15), // isLogout
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // DateStatus
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // UserType
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, so NULL columns turn the matching
     * fields into null.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check here, because REGISTER_TYPE is NOT NULL.
        entity.setRegisterType(cursor.getInt(offset + 7));
        entity.setGender(cursor.getInt(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserMoney(cursor.getInt(offset + 10));
        entity.setVerifyCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUse_end_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHeadImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLoginTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsLogout(cursor.getInt(offset + 15));
        entity.setDateStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setUserType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    /**
     * Writes the row id SQLite returned into the entity, so later updates and deletes address the
     * same row, and returns that id as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(UserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity. Returns true once id is set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update statements for UserInfo.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
