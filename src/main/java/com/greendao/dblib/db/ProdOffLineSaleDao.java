/*
 * Persists ProdOffLineSale records in an eight-column TEXT table through greenDAO's AbstractDao.
 * The primary key is on SHOP_ID, the second column, rather than the first. bindValues fills
 * statements for writes, readEntity and readKey rebuild objects and keys from a cursor, and
 * getKey, hasKey and updateKeyAfterInsert expose shopId as identity. Because SHOP_ID is the key,
 * the table keeps at most one row per shop id. Amounts, totals and the product list are all held
 * as strings. The Properties ordinals, column order, bind indexes and cursor offsets must move
 * together whenever any column changes.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProdOffLineSale;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROD_OFF_LINE_SALE".
*/
public class ProdOffLineSaleDao extends AbstractDao<ProdOffLineSale, String> {

    public static final String TABLENAME = "PROD_OFF_LINE_SALE";

    /**
     * Properties of entity ProdOffLineSale.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TimeDate is ordinal 0 but not the key; ShopId at ordinal 1 carries the key flag, which
         * is why readKey reads offset + 1 and bindValues binds the key at index 2.
         */
        public final static Property TimeDate = new Property(0, String.class, "timeDate", false, "TIME_DATE");
        public final static Property ShopId = new Property(1, String.class, "shopId", true, "SHOP_ID");
        public final static Property Amt = new Property(2, String.class, "amt", false, "AMT");
        public final static Property Total = new Property(3, String.class, "total", false, "TOTAL");
        public final static Property BenefitPrice = new Property(4, String.class, "benefitPrice", false, "BENEFIT_PRICE");
        /**
         * productInfoList is one TEXT value; this class stores whatever string the entity holds
         * without parsing it.
         */
        public final static Property ProductInfoList = new Property(5, String.class, "productInfoList", false, "PRODUCT_INFO_LIST");
        public final static Property BatchNo = new Property(6, String.class, "batchNo", false, "BATCH_NO");
        public final static Property OrderId = new Property(7, String.class, "orderId", false, "ORDER_ID");
    }

    public ProdOffLineSaleDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the other form builds the DAO
     * without one.
     */
    public ProdOffLineSaleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes each field's bind index and cursor offset; ORDER_ID, the eighth
        // column, is bound at index 8 and read at offset + 7.
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_OFF_LINE_SALE\" (" +
                "\"TIME_DATE\" TEXT," + // 0: timeDate
                "\"SHOP_ID\" TEXT PRIMARY KEY NOT NULL," + // 1: shopId
                "\"AMT\" TEXT," + // 2: amt
                "\"TOTAL\" TEXT," + // 3: total
                "\"BENEFIT_PRICE\" TEXT," + // 4: benefitPrice
                "\"PRODUCT_INFO_LIST\" TEXT," + // 5: productInfoList
                "\"BATCH_NO\" TEXT," + // 6: batchNo
                "\"ORDER_ID\" TEXT);"); // 7: orderId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_OFF_LINE_SALE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdOffLineSale entity) {
        // Clearing first means a null field, skipped below, is bound as NULL and not as the
        // previous entity's value.
        stmt.clearBindings();
        String timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindString(1, timeDate);
        }
        String shopId = entity.getShopId();
        // A null shopId leaves parameter 2 NULL and the NOT NULL key rejects the insert, while a
        // null timeDate at index 1 is allowed.
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(3, amt);
        }
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(4, total);
        }
        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(5, benefitPrice);
        }
        String productInfoList = entity.getProductInfoList();
        if (productInfoList != null) {
            stmt.bindString(6, productInfoList);
        }
        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(7, batchNo);
        }
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(8, orderId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdOffLineSale entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The key is the second column of this table's block, so with offset 0 this reads column 1 and
     * with offset 4 it reads column 5.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /**
     * Builds a new entity from columns offset through offset + 7 in table order, so the
     * constructor's first argument is timeDate, not the key.
     */
    @Override
    public ProdOffLineSale readEntity(Cursor cursor, int offset) {
        ProdOffLineSale entity = new ProdOffLineSale(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // timeDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // amt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // total
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // benefitPrice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productInfoList
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // batchNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // orderId
        );
        return entity;
    }

    /**
     * Overwrites all eight fields of an existing entity, the key included, mapping SQL NULL to
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, ProdOffLineSale entity, int offset) {
        entity.setTimeDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBenefitPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductInfoList(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBatchNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /**
     * shopId is already the key, so the rowId SQLite returns is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(ProdOffLineSale entity, long rowId) {
        return entity.getShopId();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(ProdOffLineSale entity) {
        if(entity != null) {
            return entity.getShopId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once shopId is set.
     */
    @Override
    public boolean hasKey(ProdOffLineSale entity) {
        return entity.getShopId() != null;
    }

    /**
     * True lets the base class assign fields after construction, as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
