/*
 * greenDAO mapping between AuthInfo and the AUTH_INFO table, keyed by the text custCode.
 * createTable and dropTable manage the schema. bindValues writes an entity into a prepared
 * statement, and readKey and both readEntity forms read a cursor row back; all of them rely on the
 * same column order of custCode, errorCount, timestamp. Because the key is a string supplied by
 * the entity, an insert does not take its key from the SQLite row id.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.AuthInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUTH_INFO".
*/
public class AuthInfoDao extends AbstractDao<AuthInfo, String> {

    public static final String TABLENAME = "AUTH_INFO";

    /**
     * Properties of entity AuthInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CustCode = new Property(0, String.class, "custCode", true, "CUST_CODE");
        public final static Property ErrorCount = new Property(1, Integer.class, "errorCount", false, "ERROR_COUNT");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
    }

    public AuthInfoDao(DaoConfig config) {
        super(config);
    }

    public AuthInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH_INFO\" (" +
                "\"CUST_CODE\" TEXT PRIMARY KEY NOT NULL," + // 0: custCode
                "\"ERROR_COUNT\" INTEGER," + // 1: errorCount
                "\"TIMESTAMP\" INTEGER NOT NULL);"); // 2: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthInfo entity) {
        // Clearing first leaves every unbound parameter as SQL NULL, so a null custCode or
        // errorCount cannot reuse a value bound for an earlier entity. Statement indexes are
        // 1-based, one above the Property ordinals.
        stmt.clearBindings();
        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }
        Integer errorCount = entity.getErrorCount();
        if (errorCount != null) {
            stmt.bindLong(2, errorCount);
        }
        // timestamp is a primitive long and is bound on every call, matching the NOT NULL
        // TIMESTAMP column.
        stmt.bindLong(3, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is the column at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AuthInfo readEntity(Cursor cursor, int offset) {
        AuthInfo entity = new AuthInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // custCode
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // errorCount
            cursor.getLong(offset + 2) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AuthInfo entity, int offset) {
        entity.setCustCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // errorCount is an Integer, so a NULL column reads back as null rather than 0.
        entity.setErrorCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
     }

    @Override
    protected final String updateKeyAfterInsert(AuthInfo entity, long rowId) {
        // Ignores rowId and returns the entity's own custCode, since the key is text, not the
        // SQLite row id.
        return entity.getCustCode();
    }

    @Override
    public String getKey(AuthInfo entity) {
        if(entity != null) {
            return entity.getCustCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuthInfo entity) {
        return entity.getCustCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
