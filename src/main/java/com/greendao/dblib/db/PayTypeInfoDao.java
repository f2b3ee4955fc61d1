/*
 * Stores PayTypeInfo objects in a four-column TEXT table keyed by the payMethod value, using
 * greenDAO's AbstractDao. Writes go through bindValues, reads through readEntity and readKey, and
 * identity through getKey, hasKey and updateKeyAfterInsert. All of them share the column order
 * PAY_METHOD, STATUS, SHOP_ID, SEQ_ID, which the Properties ordinals, the 1-based bind indexes and
 * the cursor offsets must follow together. Because payMethod is the key, the table holds at most
 * one row per payment method value.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.PayTypeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_TYPE_INFO".
*/
public class PayTypeInfoDao extends AbstractDao<PayTypeInfo, String> {

    public static final String TABLENAME = "PAY_TYPE_INFO";

    /**
     * Properties of entity PayTypeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 makes PAY_METHOD both the first column and the primary key; SeqId at ordinal 3
         * is bound at index 4 and read at offset + 3.
         */
        public final static Property PayMethod = new Property(0, String.class, "payMethod", true, "PAY_METHOD");
        public final static Property Status = new Property(1, String.class, "status", false, "STATUS");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOP_ID");
        public final static Property SeqId = new Property(3, String.class, "seqId", false, "SEQ_ID");
    }

    public PayTypeInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the other form builds the DAO
     * without one.
     */
    public PayTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only PAY_METHOD is NOT NULL; status, shopId and seqId may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_TYPE_INFO\" (" +
                "\"PAY_METHOD\" TEXT PRIMARY KEY NOT NULL," + // 0: payMethod
                "\"STATUS\" TEXT," + // 1: status
                "\"SHOP_ID\" TEXT," + // 2: shopId
                "\"SEQ_ID\" TEXT);"); // 3: seqId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayTypeInfo entity) {
        // Clearing first keeps a skipped null field from inheriting the previous entity's value on
        // the reused statement.
        stmt.clearBindings();
        String payMethod = entity.getPayMethod();
        // A null payMethod leaves parameter 1 NULL, which the NOT NULL key column rejects on
        // insert.
        if (payMethod != null) {
            stmt.bindString(1, payMethod);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(4, seqId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PayTypeInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * offset is the index of this table's first column in the cursor; the key sits at offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Creates a fresh entity from columns offset through offset + 3, mapping SQL NULL to null.
     */
    @Override
    public PayTypeInfo readEntity(Cursor cursor, int offset) {
        PayTypeInfo entity = new PayTypeInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // payMethod
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // seqId
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place, replacing all four fields including the key.
     */
    @Override
    public void readEntity(Cursor cursor, PayTypeInfo entity, int offset) {
        entity.setPayMethod(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeqId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * The text payMethod is the key, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(PayTypeInfo entity, long rowId) {
        return entity.getPayMethod();
    }

    @Override
    public String getKey(PayTypeInfo entity) {
        if(entity != null) {
            return entity.getPayMethod();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once payMethod is set.
     */
    @Override
    public boolean hasKey(PayTypeInfo entity) {
        return entity.getPayMethod() != null;
    }

    /**
     * True lets the base class assign fields after construction, as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
