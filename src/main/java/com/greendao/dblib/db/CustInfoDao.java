/*
 * Maps CustInfo objects to rows of the CUST_INFO SQLite table through greenDAO's AbstractDao,
 * using the string customer code as the primary key. DaoMaster calls the static createTable and
 * dropTable methods when it builds or wipes the schema. On writes, bindValues fills statement
 * parameters 1 to 4 from the entity's fields. On reads, readKey and readEntity take columns
 * starting at a cursor offset. The column order in createTable, the Property ordinals, the bind
 * indices and the offset increments must all stay in the same order, or fields land in the wrong
 * columns.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CustInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUST_INFO".
*/
public class CustInfoDao extends AbstractDao<CustInfo, String> {

    public static final String TABLENAME = "CUST_INFO";

    /**
     * Properties of entity CustInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag (true); its ordinal 0 matches cursor
         * offset + 0 and bind index 1.
         */
        public final static Property CustCode = new Property(0, String.class, "custCode", true, "CUST_CODE");
        public final static Property BeginDate = new Property(1, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property OrderBeginTime = new Property(2, String.class, "orderBeginTime", false, "ORDER_BEGIN_TIME");
        public final static Property OrderEndTime = new Property(3, String.class, "orderEndTime", false, "ORDER_END_TIME");
    }


    public CustInfoDao(DaoConfig config) {
        super(config);
    }
    
    public CustInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CUST_CODE is NOT NULL; the other three TEXT columns accept NULL, matching the null
        // checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"CUST_INFO\" (" +
                "\"CUST_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: custCode
                "\"BEGIN_DATE\" TEXT," + // 1: beginDate
                "\"ORDER_BEGIN_TIME\" TEXT," + // 2: orderBeginTime
                "\"ORDER_END_TIME\" TEXT);"); // 3: orderEndTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustInfo entity) {
        // A reused statement keeps the previous entity's bindings; clearing them first means every
        // null field skipped below is sent as NULL rather than the last row's value.
        stmt.clearBindings();
 
        String custCode = entity.getCustCode();
        // A null custCode leaves parameter 1 unbound (NULL), which the NOT NULL primary key
        // rejects on insert.
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }
 
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(2, beginDate);
        }
 
        String orderBeginTime = entity.getOrderBeginTime();
        if (orderBeginTime != null) {
            stmt.bindString(3, orderBeginTime);
        }
 
        String orderEndTime = entity.getOrderEndTime();
        if (orderEndTime != null) {
            stmt.bindString(4, orderEndTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustInfo entity) {
        // Same binding as the DatabaseStatement variant, for the framework SQLiteStatement; both
        // must stay in step when columns change.
        stmt.clearBindings();
 
        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }
 
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(2, beginDate);
        }
 
        String orderBeginTime = entity.getOrderBeginTime();
        if (orderBeginTime != null) {
            stmt.bindString(3, orderBeginTime);
        }
 
        String orderEndTime = entity.getOrderEndTime();
        if (orderEndTime != null) {
            stmt.bindString(4, orderEndTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0; the
        // offset lets this entity's columns sit after other columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; with offset 5, custCode comes from column 5
        // and orderEndTime from column 8.
        CustInfo entity = new CustInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // custCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beginDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderBeginTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // orderEndTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustInfo entity, int offset) {
        // Fills an existing object in place instead of allocating, reading the same four columns
        // in the same order as the constructor path.
        entity.setCustCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBeginDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CustInfo entity, long rowId) {
        // The row id from the insert is ignored, because the key is the caller-supplied custCode
        // rather than an SQLite rowid.
        return entity.getCustCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CustInfo entity) {
        // A null entity yields a null key instead of a dereference.
        if(entity != null) {
            return entity.getCustCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CustInfo entity) {
        // An entity counts as keyed only when custCode is set; the other fields play no part.
        return entity.getCustCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
