/*
 * Maps ProductTypeInfo objects to a three-column TEXT table keyed by prodTypeId, using greenDAO's
 * AbstractDao, with a type name and a timeStamp beside the key. bindValues writes, readEntity and
 * readKey read, and getKey, hasKey and updateKeyAfterInsert report identity. All of them share the
 * column order PROD_TYPE_ID, PROD_TYPE_NAME, TIME_STAMP, which the Properties ordinals, the
 * 1-based bind indexes and the cursor offsets must follow together.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProductTypeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_TYPE_INFO".
*/
public class ProductTypeInfoDao extends AbstractDao<ProductTypeInfo, String> {

    public static final String TABLENAME = "PRODUCT_TYPE_INFO";

    /**
     * Properties of entity ProductTypeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 makes PROD_TYPE_ID the first column and the key; TimeStamp at ordinal 2 is
         * bound at index 3 and read at offset + 2.
         */
        public final static Property ProdTypeId = new Property(0, String.class, "prodTypeId", true, "PROD_TYPE_ID");
        public final static Property ProdTypeName = new Property(1, String.class, "prodTypeName", false, "PROD_TYPE_NAME");
        public final static Property TimeStamp = new Property(2, String.class, "timeStamp", false, "TIME_STAMP");
    }

    public ProductTypeInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the other form builds the DAO
     * without one.
     */
    public ProductTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only PROD_TYPE_ID is NOT NULL; the name and timeStamp may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_TYPE_INFO\" (" +
                "\"PROD_TYPE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: prodTypeId
                "\"PROD_TYPE_NAME\" TEXT," + // 1: prodTypeName
                "\"TIME_STAMP\" TEXT);"); // 2: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTypeInfo entity) {
        // Clearing first keeps a skipped null field from carrying over the previous entity's value
        // on the reused statement.
        stmt.clearBindings();
        String prodTypeId = entity.getProdTypeId();
        // A null prodTypeId leaves parameter 1 NULL, which the NOT NULL key rejects on insert.
        if (prodTypeId != null) {
            stmt.bindString(1, prodTypeId);
        }
        String prodTypeName = entity.getProdTypeName();
        if (prodTypeName != null) {
            stmt.bindString(2, prodTypeName);
        }
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(3, timeStamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTypeInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * offset is where this table's columns begin in the cursor; the key is read from offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Creates a new entity from columns offset through offset + 2, mapping SQL NULL to null.
     */
    @Override
    public ProductTypeInfo readEntity(Cursor cursor, int offset) {
        ProductTypeInfo entity = new ProductTypeInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // prodTypeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // prodTypeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // timeStamp
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place, replacing all three fields including the key.
     */
    @Override
    public void readEntity(Cursor cursor, ProductTypeInfo entity, int offset) {
        entity.setProdTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProdTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeStamp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    /**
     * The text prodTypeId is the key, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(ProductTypeInfo entity, long rowId) {
        return entity.getProdTypeId();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(ProductTypeInfo entity) {
        if(entity != null) {
            return entity.getProdTypeId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once prodTypeId is set.
     */
    @Override
    public boolean hasKey(ProductTypeInfo entity) {
        return entity.getProdTypeId() != null;
    }

    /**
     * True lets the base class assign fields after construction, as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
