/*
 * Keeps ProdSearchHistoryInfo entries in a two-column TEXT table through greenDAO's AbstractDao,
 * with the content string itself as the primary key and a timeStamp stored beside it. Because the
 * key is the text, the same content can occupy only one row. bindValues, readEntity and readKey
 * all rely on the order CONTENT then TIME_STAMP, matching Properties ordinals 0 and 1, bind
 * indexes 1 and 2, and cursor offsets offset + 0 and offset + 1.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProdSearchHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROD_SEARCH_HISTORY_INFO".
*/
public class ProdSearchHistoryInfoDao extends AbstractDao<ProdSearchHistoryInfo, String> {

    public static final String TABLENAME = "PROD_SEARCH_HISTORY_INFO";

    /**
     * Properties of entity ProdSearchHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Content carries the key flag, so the stored text doubles as the row's identity.
         */
        public final static Property Content = new Property(0, String.class, "content", true, "CONTENT");
        /**
         * timeStamp is plain TEXT; no format or ordering is enforced by this class.
         */
        public final static Property TimeStamp = new Property(1, String.class, "timeStamp", false, "TIME_STAMP");
    }

    public ProdSearchHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the other form builds the DAO
     * without one.
     */
    public ProdSearchHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONTENT is NOT NULL as the key; TIME_STAMP may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_SEARCH_HISTORY_INFO\" (" +
                "\"CONTENT\" TEXT PRIMARY KEY NOT NULL," + // 0: content
                "\"TIME_STAMP\" TEXT);"); // 1: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_SEARCH_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdSearchHistoryInfo entity) {
        // Clearing first stops a null timeStamp from keeping the previous entity's bound value on
        // the reused statement.
        stmt.clearBindings();
        String content = entity.getContent();
        // A null content leaves parameter 1 NULL, which the NOT NULL key column rejects on insert.
        if (content != null) {
            stmt.bindString(1, content);
        }
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(2, timeStamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdSearchHistoryInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads the content column at offset, the first column of this table's block in the cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from columns offset and offset + 1, passing null for SQL NULL.
     */
    @Override
    public ProdSearchHistoryInfo readEntity(Cursor cursor, int offset) {
        ProdSearchHistoryInfo entity = new ProdSearchHistoryInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // content
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // timeStamp
        );
        return entity;
    }

    /**
     * Replaces both fields of the given entity, including the key.
     */
    @Override
    public void readEntity(Cursor cursor, ProdSearchHistoryInfo entity, int offset) {
        entity.setContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTimeStamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    /**
     * The key is the content text, so the SQLite rowId is unused.
     */
    @Override
    protected final String updateKeyAfterInsert(ProdSearchHistoryInfo entity, long rowId) {
        return entity.getContent();
    }

    @Override
    public String getKey(ProdSearchHistoryInfo entity) {
        if(entity != null) {
            return entity.getContent();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once content is set.
     */
    @Override
    public boolean hasKey(ProdSearchHistoryInfo entity) {
        return entity.getContent() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
