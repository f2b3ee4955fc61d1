/*
 * Maps CustAuthInfo objects to the two-column CUST_AUTH_INFO table for greenDAO's AbstractDao,
 * keyed by the text custCode. Properties fixes each column's ordinal. That ordinal is also the
 * column's cursor offset from where the row starts, and plus one it is the bind index; createTable
 * lays out the columns in the same order. On write, the base class calls bindValues to fill an
 * insert or update statement. On read, it calls readKey and one of the readEntity forms with the
 * offset where this table's columns begin. The key comes from the entity itself, so no row id is
 * written back after an insert.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CustAuthInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUST_AUTH_INFO".
*/
public class CustAuthInfoDao extends AbstractDao<CustAuthInfo, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CUST_AUTH_INFO";

    /**
     * Properties of entity CustAuthInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CustCode = new Property(0, String.class, "custCode", true, "CUST_CODE");
        /**
         * Ordinal 1 means bind index 2 and cursor column offset + 1. Changing an ordinal means
         * changing createTable, bindValues and both readEntity forms together.
         */
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
    }

    public CustAuthInfoDao(DaoConfig config) {
        super(config);
    }

    public CustAuthInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUST_AUTH_INFO\" (" +
                "\"CUST_CODE\" TEXT PRIMARY KEY NOT NULL," + // 0: custCode
                "\"PASSWORD\" TEXT);"); // 1: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUST_AUTH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustAuthInfo entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // fields that are null now. A null field is left unbound and so is stored as NULL. A null
        // custCode therefore reaches the NOT NULL key column as NULL, which SQLite rejects.
        stmt.clearBindings();
        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustAuthInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3 the key is read
        // from column 3 and password from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CustAuthInfo readEntity(Cursor cursor, int offset) {
        CustAuthInfo entity = new CustAuthInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // custCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // password
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustAuthInfo entity, int offset) {
        entity.setCustCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(CustAuthInfo entity, long rowId) {
        // The rowId SQLite reports is ignored because the caller already supplied the text key.
        return entity.getCustCode();
    }

    @Override
    public String getKey(CustAuthInfo entity) {
        if(entity != null) {
            return entity.getCustCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustAuthInfo entity) {
        return entity.getCustCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
