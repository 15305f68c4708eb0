/*
 * Works in three passes over arrays indexed like daoClasses. Every table the old schema has is
 * snapshotted before the first drop. Every table gets its new form before the first refill. Only
 * tables that had a snapshot are refilled.
 */
package com.ixvavia.base.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the rows of the given tables across a schema upgrade: each table is copied to a temp
 * table, dropped and created in its new form, and the columns both forms share are copied back.
 * A new NOT NULL column is filled with 0; a table the old schema lacked starts empty.
 */
public final class MigrationHelper {

    /**
     * Suffix that names a table's snapshot, e.g. CAR_INFO becomes CAR_INFO_TEMP.
     */
    private static final String TEMP = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        String[] tables = new String[daoClasses.length];
        boolean[] copied = new boolean[daoClasses.length];
        for (int i = 0; i < daoClasses.length; i++) {
            // DaoConfig resolves the table name that the DAO class declares.
            tables[i] = new DaoConfig(db, daoClasses[i]).tablename;
            Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tables[i]});
            // count(*) always yields one row, so copied is true exactly when the table exists in
            // the old schema.
            copied[i] = cursor.moveToFirst() && cursor.getInt(0) > 0;
            cursor.close();
            // Clears a snapshot left by an earlier run on this connection, because the CREATE
            // below has no IF NOT EXISTS and would fail on it.
            db.execSQL("DROP TABLE IF EXISTS \"" + tables[i] + TEMP + "\"");
            if (copied[i]) {
                // A TEMPORARY table belongs to this connection only and is gone once the
                // connection closes.
                db.execSQL("CREATE TEMPORARY TABLE \"" + tables[i] + TEMP + "\" AS SELECT * FROM \"" + tables[i] + "\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // The methods are static, so the target is null. dropTable gets true (IF EXISTS),
                // so tables the old schema lacks pass. createTable gets false because the table is
                // gone by now.
                daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new DaoException("Could not recreate table of " + daoClass.getSimpleName(), e);
            }
        }
        for (int i = 0; i < tables.length; i++) {
            if (copied[i]) {
                restore(db, tables[i]);
            }
        }
    }

    /**
     * Pairs a column list with a value list over the new table's columns. Columns the snapshot has
     * are copied by name, and new NOT NULL columns get the literal 0. New nullable columns are
     * left out, and old columns no longer present are never named. E.g. snapshot (_id, VIN) and
     * new (_id, VIN, BRAND_ID NOT NULL, MAC) give INSERT INTO "T" ("_id","VIN","BRAND_ID") SELECT
     * "_id","VIN",0 FROM "T_TEMP".
     */
    private static void restore(Database db, String table) {
        String temp = table + TEMP;
        // LIMIT 0 returns the snapshot's column names without reading rows.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null);
        List<String> oldColumns = Arrays.asList(cursor.getColumnNames());
        cursor.close();
        StringBuilder into = new StringBuilder();
        StringBuilder from = new StringBuilder();
        cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        while (cursor.moveToNext()) {
            String column = cursor.getString(cursor.getColumnIndex("name"));
            boolean kept = oldColumns.contains(column);
            if (kept || cursor.getInt(cursor.getColumnIndex("notnull")) == 1) {
                // One separator serves both builders, so the i-th column and the i-th value stay
                // paired.
                String sep = into.length() == 0 ? "" : ",";
                into.append(sep).append('"').append(column).append('"');
                from.append(sep).append(kept ? "\"" + column + "\"" : "0");
            }
        }
        cursor.close();
        // An empty column list is not valid SQL, so the insert is skipped; the snapshot is still
        // dropped.
        if (into.length() > 0) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + from + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
