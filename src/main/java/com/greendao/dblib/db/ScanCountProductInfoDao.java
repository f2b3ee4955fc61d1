/*
 * Stores ScanCountProductInfo records in an eight-column table keyed by the barCode text, through
 * greenDAO's AbstractDao. Unlike the text fields, stock is a nullable REAL, while scanCount and
 * updateTime are primitive int and long held in NOT NULL INTEGER columns, so they are always
 * written and always read without a null check. bindValues, readEntity and readKey share the
 * column order fixed in createTable, which the Properties ordinals, the 1-based bind indexes and
 * the cursor offsets must all follow.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ScanCountProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_COUNT_PRODUCT_INFO".
*/
public class ScanCountProductInfoDao extends AbstractDao<ScanCountProductInfo, String> {

    public static final String TABLENAME = "SCAN_COUNT_PRODUCT_INFO";

    /**
     * Properties of entity ScanCountProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * BarCode at ordinal 0 carries the key flag, so the scanned code is the row's identity and
         * each code has at most one row.
         */
        public final static Property BarCode = new Property(0, String.class, "barCode", true, "BAR_CODE");
        public final static Property ProductCode = new Property(1, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProdName = new Property(2, String.class, "prodName", false, "PROD_NAME");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Scale = new Property(4, String.class, "scale", false, "SCALE");
        /**
         * Stock uses boxed Double so a missing stock can be stored as NULL; ScanCount and
         * UpdateTime use primitive types and so never hold null.
         */
        public final static Property Stock = new Property(5, Double.class, "stock", false, "STOCK");
        public final static Property ScanCount = new Property(6, int.class, "scanCount", false, "SCAN_COUNT");
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public ScanCountProductInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the other form builds the DAO
     * without one.
     */
    public ScanCountProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SCAN_COUNT and UPDATE_TIME are NOT NULL to match their primitive fields; every other
        // column except BAR_CODE accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_COUNT_PRODUCT_INFO\" (" +
                "\"BAR_CODE\" TEXT PRIMARY KEY NOT NULL," + // 0: barCode
                "\"PRODUCT_CODE\" TEXT," + // 1: productCode
                "\"PROD_NAME\" TEXT," + // 2: prodName
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"SCALE\" TEXT," + // 4: scale
                "\"STOCK\" REAL," + // 5: stock
                "\"SCAN_COUNT\" INTEGER NOT NULL," + // 6: scanCount
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_COUNT_PRODUCT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanCountProductInfo entity) {
        // Clearing first matters because nullable fields are skipped below and must end up NULL
        // rather than holding the previous entity's values.
        stmt.clearBindings();
        String barCode = entity.getBarCode();
        if (barCode != null) {
            // A null barCode leaves parameter 1 NULL, which the NOT NULL key rejects on insert.
            stmt.bindString(1, barCode);
        }
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(2, productCode);
        }
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(3, prodName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(5, scale);
        }
        // The boxed stock is bound only when present, so a null stock leaves parameter 6 NULL.
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(6, stock);
        }
        // Primitive fields are bound unconditionally; the int scanCount widens to long for
        // bindLong.
        stmt.bindLong(7, entity.getScanCount());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanCountProductInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads the barcode key at offset, the first column of this table's block in the cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity; stock is checked for NULL, but scanCount and updateTime are read
     * directly because the schema forbids NULL there, so with offset 0 scanCount comes from column
     * 6 and updateTime from column 7.
     */
    @Override
    public ScanCountProductInfo readEntity(Cursor cursor, int offset) {
        ScanCountProductInfo entity = new ScanCountProductInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // barCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prodName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scale
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // stock
            cursor.getInt(offset + 6), // scanCount
            cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }

    /**
     * Overwrites all eight fields of an existing entity in place, the key included.
     */
    @Override
    public void readEntity(Cursor cursor, ScanCountProductInfo entity, int offset) {
        entity.setBarCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProdName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScale(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStock(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setScanCount(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
     }

    /**
     * The barcode is already the key, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(ScanCountProductInfo entity, long rowId) {
        return entity.getBarCode();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(ScanCountProductInfo entity) {
        if(entity != null) {
            return entity.getBarCode();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once barCode is set.
     */
    @Override
    public boolean hasKey(ScanCountProductInfo entity) {
        return entity.getBarCode() != null;
    }

    /**
     * True lets the base class assign fields after construction, as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
