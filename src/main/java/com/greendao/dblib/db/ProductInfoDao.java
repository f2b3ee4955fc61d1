/*
 * Maps ProductInfo objects to rows of the SQLite table PRODUCT_INFO for greenDAO's AbstractDao,
 * keyed by a bar-code string. The ordinals in Properties set one column order that every method
 * here follows: the column list in createTable, the 1-based bind indexes in both bindValues
 * methods (ordinal + 1), and the cursor positions read by readEntity and readKey (offset +
 * ordinal). AbstractDao calls bindValues when it writes an entity and readEntity or readKey when
 * it loads one. Adding, removing or reordering a column therefore means editing all of these
 * places together. Three count-like fields are stored as REAL and every other column as TEXT.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_INFO".
*/
public class ProductInfoDao extends AbstractDao<ProductInfo, String> {

    /**
     * createTable and dropTable each spell out the same quoted table name, so renaming the table
     * means changing those two literals as well as this constant.
     */
    public static final String TABLENAME = "PRODUCT_INFO";

    /**
     * Properties of entity ProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose fourth argument, the primary-key flag, is true;
         * every other property passes false. The ordinal is the cursor offset and one less than
         * the bind index, so BarCode is bound at index 1 and read from offset + 0.
         */
        public final static Property BarCode = new Property(0, String.class, "barCode", true, "BAR_CODE");
        public final static Property Spec = new Property(1, String.class, "spec", false, "SPEC");
        public final static Property CstPrice = new Property(2, String.class, "cstPrice", false, "CST_PRICE");
        public final static Property ProdName = new Property(3, String.class, "prodName", false, "PROD_NAME");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property MfrName = new Property(6, String.class, "mfrName", false, "MFR_NAME");
        public final static Property SeqId = new Property(7, String.class, "seqId", false, "SEQ_ID");
        public final static Property ProductName = new Property(8, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property RtlPrice = new Property(9, String.class, "rtlPrice", false, "RTL_PRICE");
        /**
         * Quantity, Stock and Sales (ordinals 10 to 12) are the only Double properties. They map
         * to REAL columns, are written with bindDouble and are read with getDouble, while every
         * other column is TEXT and goes through bindString and getString.
         */
        public final static Property Quantity = new Property(10, Double.class, "quantity", false, "QUANTITY");
        public final static Property Stock = new Property(11, Double.class, "stock", false, "STOCK");
        public final static Property Sales = new Property(12, Double.class, "sales", false, "SALES");
        public final static Property TotalPrice = new Property(13, String.class, "totalPrice", false, "TOTAL_PRICE");
        /**
         * Price, TotalPrice and the other amounts are String properties stored as TEXT. SQL
         * comparisons and ORDER BY on these columns therefore compare strings, so "10" sorts
         * before "9" unless the query casts the value.
         */
        public final static Property Price = new Property(14, String.class, "price", false, "PRICE");
        public final static Property ShopId = new Property(15, String.class, "shopId", false, "SHOP_ID");
        public final static Property TimeStamp = new Property(16, String.class, "timeStamp", false, "TIME_STAMP");
        public final static Property WarningStock = new Property(17, String.class, "warningStock", false, "WARNING_STOCK");
        public final static Property ProdTypeId = new Property(18, String.class, "prodTypeId", false, "PROD_TYPE_ID");
        public final static Property ProductCode = new Property(19, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property Scale = new Property(20, String.class, "scale", false, "SCALE");
        public final static Property HelpCode = new Property(21, String.class, "helpCode", false, "HELP_CODE");
        public final static Property ShelvesFlag = new Property(22, String.class, "shelvesFlag", false, "SHELVES_FLAG");
        public final static Property PointAmt = new Property(23, String.class, "pointAmt", false, "POINT_AMT");
        public final static Property MfrId = new Property(24, String.class, "mfrId", false, "MFR_ID");
        public final static Property BetweenSales = new Property(25, String.class, "betweenSales", false, "BETWEEN_SALES");
        public final static Property DetailTypeId = new Property(26, String.class, "detailTypeId", false, "DETAIL_TYPE_ID");
        public final static Property ProductType = new Property(27, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property BetweenSaleAmt = new Property(28, String.class, "betweenSaleAmt", false, "BETWEEN_SALE_AMT");
        public final static Property VipPrice = new Property(29, String.class, "vipPrice", false, "VIP_PRICE");
        public final static Property BetweenProfit = new Property(30, String.class, "betweenProfit", false, "BETWEEN_PROFIT");
        public final static Property DispatchPrice = new Property(31, String.class, "dispatchPrice", false, "DISPATCH_PRICE");
        /**
         * 32 is the last ordinal, so a row has 33 columns: readEntity reads offset + 0 through
         * offset + 32, and bindValues uses indexes 1 through 33.
         */
        public final static Property SRtlPrice = new Property(32, String.class, "sRtlPrice", false, "S_RTL_PRICE");
    }


    /**
     * Passes only the configuration to AbstractDao and gives it no session.
     */
    public ProductInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession on to AbstractDao.
     */
    public ProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with "CREATE TABLE IF NOT EXISTS ", so
        // running it against a database that already has the table does nothing. With false,
        // SQLite reports an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order because the bind and read code works by position,
        // not by column name. BAR_CODE is TEXT PRIMARY KEY NOT NULL. An entity whose barCode is
        // null leaves bind index 1 unset, SQLite receives NULL there, and the NOT NULL constraint
        // rejects the insert.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_INFO\" (" +
                "\"BAR_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: barCode
                "\"SPEC\" TEXT," + // 1: spec
                "\"CST_PRICE\" TEXT," + // 2: cstPrice
                "\"PROD_NAME\" TEXT," + // 3: prodName
                "\"ADDRESS\" TEXT," + // 4: address
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"MFR_NAME\" TEXT," + // 6: mfrName
                "\"SEQ_ID\" TEXT," + // 7: seqId
                "\"PRODUCT_NAME\" TEXT," + // 8: productName
                "\"RTL_PRICE\" TEXT," + // 9: rtlPrice
                "\"QUANTITY\" REAL," + // 10: quantity
                "\"STOCK\" REAL," + // 11: stock
                "\"SALES\" REAL," + // 12: sales
                "\"TOTAL_PRICE\" TEXT," + // 13: totalPrice
                "\"PRICE\" TEXT," + // 14: price
                "\"SHOP_ID\" TEXT," + // 15: shopId
                "\"TIME_STAMP\" TEXT," + // 16: timeStamp
                "\"WARNING_STOCK\" TEXT," + // 17: warningStock
                "\"PROD_TYPE_ID\" TEXT," + // 18: prodTypeId
                "\"PRODUCT_CODE\" TEXT," + // 19: productCode
                "\"SCALE\" TEXT," + // 20: scale
                "\"HELP_CODE\" TEXT," + // 21: helpCode
                "\"SHELVES_FLAG\" TEXT," + // 22: shelvesFlag
                "\"POINT_AMT\" TEXT," + // 23: pointAmt
                "\"MFR_ID\" TEXT," + // 24: mfrId
                "\"BETWEEN_SALES\" TEXT," + // 25: betweenSales
                "\"DETAIL_TYPE_ID\" TEXT," + // 26: detailTypeId
                "\"PRODUCT_TYPE\" TEXT," + // 27: productType
                "\"BETWEEN_SALE_AMT\" TEXT," + // 28: betweenSaleAmt
                "\"VIP_PRICE\" TEXT," + // 29: vipPrice
                "\"BETWEEN_PROFIT\" TEXT," + // 30: betweenProfit
                "\"DISPATCH_PRICE\" TEXT," + // 31: dispatchPrice
                "\"S_RTL_PRICE\" TEXT);"); // 32: sRtlPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error; with false,
        // SQLite reports one. When the drop succeeds, the table and all of its rows are gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction. The
     * overload below does the same for a plain Android SQLiteStatement, so the two must keep
     * identical indexes and value types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Bindings are cleared first so that a field skipped for being null is sent as NULL.
        // Without this step, a value bound earlier on the same statement could be stored instead.
        stmt.clearBindings();
 
        // A field is bound only when it is non-null; any index that is skipped stays NULL after
        // clearBindings. Bind indexes are 1-based, so barCode, at ordinal 0, goes to index 1.
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }
 
        String cstPrice = entity.getCstPrice();
        if (cstPrice != null) {
            stmt.bindString(3, cstPrice);
        }
 
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(4, prodName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
 
        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(7, mfrName);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(8, seqId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }
 
        String rtlPrice = entity.getRtlPrice();
        if (rtlPrice != null) {
            stmt.bindString(10, rtlPrice);
        }
 
        // bindDouble unboxes the Double and stores it as REAL. A null value is skipped like the
        // strings, so the column stays NULL and does not become 0.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(11, quantity);
        }
 
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(12, stock);
        }
 
        Double sales = entity.getSales();
        if (sales != null) {
            stmt.bindDouble(13, sales);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(14, totalPrice);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(15, price);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            // Worked example of the index rule: shopId has ordinal 15, so it binds at index 16 and
            // is read back from cursor offset + 15.
            stmt.bindString(16, shopId);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(17, timeStamp);
        }
 
        String warningStock = entity.getWarningStock();
        if (warningStock != null) {
            stmt.bindString(18, warningStock);
        }
 
        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(19, prodTypeId);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(20, productCode);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(21, scale);
        }
 
        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(22, helpCode);
        }
 
        String shelvesFlag = entity.getShelvesFlag();
        if (shelvesFlag != null) {
            stmt.bindString(23, shelvesFlag);
        }
 
        String pointAmt = entity.getPointAmt();
        if (pointAmt != null) {
            stmt.bindString(24, pointAmt);
        }
 
        String mfrId = entity.getMfrId();
        if (mfrId != null) {
            stmt.bindString(25, mfrId);
        }
 
        String betweenSales = entity.getBetweenSales();
        if (betweenSales != null) {
            stmt.bindString(26, betweenSales);
        }
 
        String detailTypeId = entity.getDetailTypeId();
        if (detailTypeId != null) {
            stmt.bindString(27, detailTypeId);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(28, productType);
        }
 
        String betweenSaleAmt = entity.getBetweenSaleAmt();
        if (betweenSaleAmt != null) {
            stmt.bindString(29, betweenSaleAmt);
        }
 
        String vipPrice = entity.getVipPrice();
        if (vipPrice != null) {
            stmt.bindString(30, vipPrice);
        }
 
        String betweenProfit = entity.getBetweenProfit();
        if (betweenProfit != null) {
            stmt.bindString(31, betweenProfit);
        }
 
        String dispatchPrice = entity.getDispatchPrice();
        if (dispatchPrice != null) {
            stmt.bindString(32, dispatchPrice);
        }
 
        String sRtlPrice = entity.getSRtlPrice();
        if (sRtlPrice != null) {
            // Index 33 is the last placeholder and must line up with the 33rd column, S_RTL_PRICE.
            stmt.bindString(33, sRtlPrice);
        }
    }

    /**
     * Same column-to-index mapping as the DatabaseStatement version above, written against
     * android.database.sqlite.SQLiteStatement. Any change to a column's index or type must be made
     * in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        // Cleared for the same reason as in the other overload, so that skipped null fields are
        // sent as NULL.
        stmt.clearBindings();
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }
 
        String cstPrice = entity.getCstPrice();
        if (cstPrice != null) {
            stmt.bindString(3, cstPrice);
        }
 
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(4, prodName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
 
        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(7, mfrName);
        }
 
        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(8, seqId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }
 
        String rtlPrice = entity.getRtlPrice();
        if (rtlPrice != null) {
            stmt.bindString(10, rtlPrice);
        }
 
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            // Same Double handling as above: a null quantity leaves index 11 NULL instead of
            // binding 0.
            stmt.bindDouble(11, quantity);
        }
 
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(12, stock);
        }
 
        Double sales = entity.getSales();
        if (sales != null) {
            stmt.bindDouble(13, sales);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(14, totalPrice);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(15, price);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(16, shopId);
        }
 
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(17, timeStamp);
        }
 
        String warningStock = entity.getWarningStock();
        if (warningStock != null) {
            stmt.bindString(18, warningStock);
        }
 
        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(19, prodTypeId);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(20, productCode);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(21, scale);
        }
 
        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(22, helpCode);
        }
 
        String shelvesFlag = entity.getShelvesFlag();
        if (shelvesFlag != null) {
            stmt.bindString(23, shelvesFlag);
        }
 
        String pointAmt = entity.getPointAmt();
        if (pointAmt != null) {
            stmt.bindString(24, pointAmt);
        }
 
        String mfrId = entity.getMfrId();
        if (mfrId != null) {
            stmt.bindString(25, mfrId);
        }
 
        String betweenSales = entity.getBetweenSales();
        if (betweenSales != null) {
            stmt.bindString(26, betweenSales);
        }
 
        String detailTypeId = entity.getDetailTypeId();
        if (detailTypeId != null) {
            stmt.bindString(27, detailTypeId);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(28, productType);
        }
 
        String betweenSaleAmt = entity.getBetweenSaleAmt();
        if (betweenSaleAmt != null) {
            stmt.bindString(29, betweenSaleAmt);
        }
 
        String vipPrice = entity.getVipPrice();
        if (vipPrice != null) {
            stmt.bindString(30, vipPrice);
        }
 
        String betweenProfit = entity.getBetweenProfit();
        if (betweenProfit != null) {
            stmt.bindString(31, betweenProfit);
        }
 
        String dispatchPrice = entity.getDispatchPrice();
        if (dispatchPrice != null) {
            stmt.bindString(32, dispatchPrice);
        }
 
        String sRtlPrice = entity.getSRtlPrice();
        if (sRtlPrice != null) {
            stmt.bindString(33, sRtlPrice);
        }
    }

    /**
     * The key is the bar code supplied by the caller and is not generated by SQLite. The rowId
     * returned by the insert is therefore ignored, and the entity's own barCode is returned
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(ProductInfo entity, long rowId) {
        return entity.getBarCode();
    }
    
    /**
     * Returns null for a null entity instead of throwing. Otherwise it returns the bar code, which
     * may itself be null.
     */
    @Override
    public String getKey(ProductInfo entity) {
        if(entity != null) {
            return entity.getBarCode();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key exactly when its bar code reference is non-null.
     */
    @Override
    public boolean hasKey(ProductInfo entity) {
        return entity.getBarCode() != null;
    }

    /**
     * Marks ProductInfo as a mutable entity for AbstractDao. This matches the class having a
     * setter for every column, as the three-argument readEntity below uses.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the cursor's current row. offset is the index of this table's first
     * column in the cursor, so with offset 5, barCode comes from column 5 and shopId (ordinal 15)
     * from column 20. This lets the same code read rows where this table's columns come after
     * other columns.
     */
    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, so they must match the parameter order of the
        // ProductInfo constructor. Each column is tested with isNull first so that SQL NULL
        // becomes Java null rather than whatever getString or getDouble would return for it.
        ProductInfo entity = new ProductInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // barCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spec
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cstPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // prodName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mfrName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // seqId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rtlPrice
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // quantity
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // stock
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // sales
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // totalPrice
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shopId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // timeStamp
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // warningStock
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // prodTypeId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // productCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // scale
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // helpCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // shelvesFlag
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pointAmt
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // mfrId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // betweenSales
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // detailTypeId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // productType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // betweenSaleAmt
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // vipPrice
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // betweenProfit
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // dispatchPrice
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // sRtlPrice
        );
        // The cursor is not moved or closed here; positioning and closing it are left to the
        // caller.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offset rule
     * as the method above. A NULL column sets its field to null rather than leaving the old value
     * in place.
     */
    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        // The key field is overwritten too, so after this call the entity carries the row's bar
        // code even if it held a different one before.
        entity.setBarCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpec(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCstPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProdName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMfrName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSeqId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRtlPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Ordinals 10 to 12 are read with getDouble and boxed for the Double setters; reading them
        // with getString would hand a String to a Double setter and would not compile.
        entity.setQuantity(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setStock(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSales(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setTotalPrice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPrice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShopId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTimeStamp(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWarningStock(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProdTypeId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProductCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setScale(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHelpCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShelvesFlag(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPointAmt(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMfrId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBetweenSales(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDetailTypeId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setProductType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBetweenSaleAmt(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setVipPrice(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBetweenProfit(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDispatchPrice(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSRtlPrice(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /**
     * Reads only the primary-key column at offset + 0, so AbstractDao can learn a row's key
     * without building the whole entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null only when the cursor's column at this offset holds NULL. Rows stored
        // through createTable's schema cannot have a NULL BAR_CODE because of its NOT NULL
        // constraint.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
        
}
