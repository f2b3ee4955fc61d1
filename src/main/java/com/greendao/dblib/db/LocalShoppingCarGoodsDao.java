/*
 * Maps LocalShoppingCarGoods objects to rows of the SQLite table LOCAL_SHOPPING_CAR_GOODS, keyed
 * by the product_uuid string, and plugs into greenDAO's AbstractDao, which drives inserts,
 * updates, loads and queries through the hooks below. The Properties list fixes a single column
 * order that every other part repeats: createTable declares the columns in it, both bindValues
 * overloads bind them at ordinal plus one, and both readEntity methods read them at offset plus
 * ordinal. The only shared state is a PriceGroupConvert instance that turns the price group object
 * into TEXT on write and back on read. Changing a column means editing all of these places
 * together.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CgtPriceGroupProduct;
import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.utils.PriceGroupConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_SHOPPING_CAR_GOODS".
*/
public class LocalShoppingCarGoodsDao extends AbstractDao<LocalShoppingCarGoods, String> {

    /**
     * Table name for this DAO. The SQL strings in createTable and dropTable spell the name out
     * literally instead of using this constant, so renaming the table means editing those strings
     * as well.
     */
    public static final String TABLENAME = "LOCAL_SHOPPING_CAR_GOODS";

    /**
     * Properties of entity LocalShoppingCarGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the ordinal, Java type, field name, primary-key flag and column
         * name of one column. The ordinal is the column's position everywhere: readEntity reads it
         * at cursor column offset + ordinal, and bindValues binds it at ordinal + 1. For example,
         * ProductCode has ordinal 0, so it is bind position 1 and cursor column offset + 0.
         */
        public final static Property ProductCode = new Property(0, String.class, "productCode", false, "PRODUCT_CODE");
        /**
         * The only property flagged as primary key. Its column is TEXT PRIMARY KEY NOT NULL, and
         * it is the value that readKey, getKey, hasKey and updateKeyAfterInsert work with.
         */
        public final static Property Product_uuid = new Property(1, String.class, "product_uuid", true, "PRODUCT_UUID");
        /**
         * double is a primitive, so rtlPrice can never be null in Java and the column is REAL NOT
         * NULL. CstPrice at ordinal 7 follows the same rule.
         */
        public final static Property RtlPrice = new Property(2, double.class, "rtlPrice", false, "RTL_PRICE");
        public final static Property IsColMulti = new Property(3, String.class, "isColMulti", false, "IS_COL_MULTI");
        public final static Property IsCigar = new Property(4, String.class, "isCigar", false, "IS_CIGAR");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ProductName = new Property(6, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property CstPrice = new Property(7, double.class, "cstPrice", false, "CST_PRICE");
        /**
         * A boxed Integer marks a nullable INTEGER column. A null value is left unbound on write
         * and comes back as null on read, unlike the primitive int used for Index.
         */
        public final static Property Stock = new Property(8, Integer.class, "stock", false, "STOCK");
        public final static Property MfrName = new Property(9, String.class, "mfrName", false, "MFR_NAME");
        public final static Property MaxQty = new Property(10, Integer.class, "maxQty", false, "MAX_QTY");
        public final static Property LimitQtyHide = new Property(11, Integer.class, "limitQtyHide", false, "LIMIT_QTY_HIDE");
        public final static Property NewsGoodsStatus = new Property(12, String.class, "newsGoodsStatus", false, "NEWS_GOODS_STATUS");
        public final static Property ReqQty = new Property(13, Integer.class, "reqQty", false, "REQ_QTY");
        /**
         * INDEX is an SQL keyword. That is why every column name in the SQL here is wrapped in
         * double quotes; without the quotes the CREATE TABLE statement would not parse for this
         * column.
         */
        public final static Property Index = new Property(14, int.class, "index", false, "INDEX");
        /**
         * Stored in an INTEGER NOT NULL column as 1 or 0. bindValues writes 1L for true, and
         * readEntity treats any non-zero value as true.
         */
        public final static Property IsVisibleNum = new Property(15, boolean.class, "isVisibleNum", false, "IS_VISIBLE_NUM");
        public final static Property Quantity = new Property(16, Integer.class, "quantity", false, "QUANTITY");
        public final static Property ProductId = new Property(17, String.class, "productId", false, "PRODUCT_ID");
        public final static Property CategoryId = new Property(18, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property BrandId = new Property(19, String.class, "brandId", false, "BRAND_ID");
        public final static Property MfrId = new Property(20, String.class, "mfrId", false, "MFR_ID");
        public final static Property ShortName = new Property(21, String.class, "shortName", false, "SHORT_NAME");
        public final static Property ShortCode = new Property(22, String.class, "shortCode", false, "SHORT_CODE");
        public final static Property PackQrCode = new Property(23, String.class, "packQrCode", false, "PACK_QR_CODE");
        public final static Property QrCode = new Property(24, String.class, "qrCode", false, "QR_CODE");
        public final static Property ValidateDay = new Property(25, String.class, "validateDay", false, "VALIDATE_DAY");
        public final static Property Unit = new Property(26, String.class, "unit", false, "UNIT");
        public final static Property Spec = new Property(27, String.class, "spec", false, "SPEC");
        public final static Property Reserve01 = new Property(28, String.class, "reserve01", false, "RESERVE01");
        public final static Property Reserve02 = new Property(29, String.class, "reserve02", false, "RESERVE02");
        public final static Property Remark = new Property(30, String.class, "remark", false, "REMARK");
        public final static Property State = new Property(31, String.class, "state", false, "STATE");
        public final static Property StateDate = new Property(32, String.class, "stateDate", false, "STATE_DATE");
        public final static Property DelFlag = new Property(33, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property Address = new Property(34, String.class, "address", false, "ADDRESS");
        public final static Property IsTop15 = new Property(35, String.class, "isTop15", false, "IS_TOP15");
        public final static Property SelfCode = new Property(36, String.class, "selfCode", false, "SELF_CODE");
        public final static Property HelpCode = new Property(37, String.class, "helpCode", false, "HELP_CODE");
        public final static Property ProdBrandId = new Property(38, String.class, "prodBrandId", false, "PROD_BRAND_ID");
        public final static Property ShopModifyFlag = new Property(39, String.class, "shopModifyFlag", false, "SHOP_MODIFY_FLAG");
        public final static Property ProductType = new Property(40, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property BonusPointsFlag = new Property(41, String.class, "bonusPointsFlag", false, "BONUS_POINTS_FLAG");
        public final static Property ProdTypeId = new Property(42, String.class, "prodTypeId", false, "PROD_TYPE_ID");
        public final static Property ProdTypeId1 = new Property(43, String.class, "prodTypeId1", false, "PROD_TYPE_ID1");
        /**
         * DeliverPrice and MinPrice are String properties stored as TEXT, not REAL like RtlPrice
         * and CstPrice, so any arithmetic on them needs parsing elsewhere.
         */
        public final static Property DeliverPrice = new Property(44, String.class, "deliverPrice", false, "DELIVER_PRICE");
        public final static Property MinPrice = new Property(45, String.class, "minPrice", false, "MIN_PRICE");
        public final static Property DetailImageUrl = new Property(46, String.class, "detailImageUrl", false, "DETAIL_IMAGE_URL");
        public final static Property ProductTypeId1 = new Property(47, String.class, "productTypeId1", false, "PRODUCT_TYPE_ID1");
        public final static Property ProductTypeId = new Property(48, String.class, "productTypeId", false, "PRODUCT_TYPE_ID");
        public final static Property ProductArea = new Property(49, String.class, "productArea", false, "PRODUCT_AREA");
        public final static Property SpecType = new Property(50, String.class, "specType", false, "SPEC_TYPE");
        public final static Property PurchaseAttribute = new Property(51, String.class, "purchaseAttribute", false, "PURCHASE_ATTRIBUTE");
        public final static Property CigSpec = new Property(52, String.class, "cigSpec", false, "CIG_SPEC");
        public final static Property Points = new Property(53, String.class, "points", false, "POINTS");
        public final static Property LogicDel = new Property(54, String.class, "logicDel", false, "LOGIC_DEL");
        public final static Property TobaccoProdTypeId = new Property(55, String.class, "tobaccoProdTypeId", false, "TOBACCO_PROD_TYPE_ID");
        /**
         * Declared as String because the column is TEXT, while the entity field is a
         * CgtPriceGroupProduct. priceGroupInfoConverter converts between the two on every write
         * and every read.
         */
        public final static Property PriceGroupInfo = new Property(56, String.class, "priceGroupInfo", false, "PRICE_GROUP_INFO");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods. It turns a CgtPriceGroupProduct into a TEXT value and back. Null values never reach
     * it, because each caller checks for null before calling it.
     */
    private final PriceGroupConvert priceGroupInfoConverter = new PriceGroupConvert();

    /**
     * Creates the DAO from a DaoConfig alone, without a DaoSession. AbstractDao takes the database
     * and table metadata from config.
     */
    public LocalShoppingCarGoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands AbstractDao the DaoSession that owns this DAO.
     */
    public LocalShoppingCarGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists. With false, SQLite rejects the statement if the table is
        // already there, and execSQL fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Property ordinal order, and the trailing comments repeat each
        // ordinal. PRODUCT_UUID is the key. The four columns backed by Java primitives (RTL_PRICE,
        // CST_PRICE, INDEX and IS_VISIBLE_NUM) are NOT NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_SHOPPING_CAR_GOODS\" (" + //
                "\"PRODUCT_CODE\" TEXT," + // 0: productCode
                "\"PRODUCT_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 1: product_uuid
                "\"RTL_PRICE\" REAL NOT NULL ," + // 2: rtlPrice
                "\"IS_COL_MULTI\" TEXT," + // 3: isColMulti
                "\"IS_CIGAR\" TEXT," + // 4: isCigar
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"PRODUCT_NAME\" TEXT," + // 6: productName
                "\"CST_PRICE\" REAL NOT NULL ," + // 7: cstPrice
                "\"STOCK\" INTEGER," + // 8: stock
                "\"MFR_NAME\" TEXT," + // 9: mfrName
                "\"MAX_QTY\" INTEGER," + // 10: maxQty
                "\"LIMIT_QTY_HIDE\" INTEGER," + // 11: limitQtyHide
                "\"NEWS_GOODS_STATUS\" TEXT," + // 12: newsGoodsStatus
                "\"REQ_QTY\" INTEGER," + // 13: reqQty
                "\"INDEX\" INTEGER NOT NULL ," + // 14: index
                "\"IS_VISIBLE_NUM\" INTEGER NOT NULL ," + // 15: isVisibleNum
                "\"QUANTITY\" INTEGER," + // 16: quantity
                "\"PRODUCT_ID\" TEXT," + // 17: productId
                "\"CATEGORY_ID\" TEXT," + // 18: categoryId
                "\"BRAND_ID\" TEXT," + // 19: brandId
                "\"MFR_ID\" TEXT," + // 20: mfrId
                "\"SHORT_NAME\" TEXT," + // 21: shortName
                "\"SHORT_CODE\" TEXT," + // 22: shortCode
                "\"PACK_QR_CODE\" TEXT," + // 23: packQrCode
                "\"QR_CODE\" TEXT," + // 24: qrCode
                "\"VALIDATE_DAY\" TEXT," + // 25: validateDay
                "\"UNIT\" TEXT," + // 26: unit
                "\"SPEC\" TEXT," + // 27: spec
                "\"RESERVE01\" TEXT," + // 28: reserve01
                "\"RESERVE02\" TEXT," + // 29: reserve02
                "\"REMARK\" TEXT," + // 30: remark
                "\"STATE\" TEXT," + // 31: state
                "\"STATE_DATE\" TEXT," + // 32: stateDate
                "\"DEL_FLAG\" TEXT," + // 33: delFlag
                "\"ADDRESS\" TEXT," + // 34: address
                "\"IS_TOP15\" TEXT," + // 35: isTop15
                "\"SELF_CODE\" TEXT," + // 36: selfCode
                "\"HELP_CODE\" TEXT," + // 37: helpCode
                "\"PROD_BRAND_ID\" TEXT," + // 38: prodBrandId
                "\"SHOP_MODIFY_FLAG\" TEXT," + // 39: shopModifyFlag
                "\"PRODUCT_TYPE\" TEXT," + // 40: productType
                "\"BONUS_POINTS_FLAG\" TEXT," + // 41: bonusPointsFlag
                "\"PROD_TYPE_ID\" TEXT," + // 42: prodTypeId
                "\"PROD_TYPE_ID1\" TEXT," + // 43: prodTypeId1
                "\"DELIVER_PRICE\" TEXT," + // 44: deliverPrice
                "\"MIN_PRICE\" TEXT," + // 45: minPrice
                "\"DETAIL_IMAGE_URL\" TEXT," + // 46: detailImageUrl
                "\"PRODUCT_TYPE_ID1\" TEXT," + // 47: productTypeId1
                "\"PRODUCT_TYPE_ID\" TEXT," + // 48: productTypeId
                "\"PRODUCT_AREA\" TEXT," + // 49: productArea
                "\"SPEC_TYPE\" TEXT," + // 50: specType
                "\"PURCHASE_ATTRIBUTE\" TEXT," + // 51: purchaseAttribute
                "\"CIG_SPEC\" TEXT," + // 52: cigSpec
                "\"POINTS\" TEXT," + // 53: points
                "\"LOGIC_DEL\" TEXT," + // 54: logicDel
                "\"TOBACCO_PROD_TYPE_ID\" TEXT," + // 55: tobaccoProdTypeId
                "\"PRICE_GROUP_INFO\" TEXT);"); // 56: priceGroupInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "LOCAL_SHOPPING_CAR_GOODS"
        // and is a no-op on a missing table. With false, execSQL fails when the table is absent.
        // All rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_SHOPPING_CAR_GOODS\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of entity into an insert or update statement, at bind position ordinal +
     * 1. This overload works on greenDAO's DatabaseStatement wrapper. The SQLiteStatement overload
     * below must bind the same positions in the same way, or rows written through the two paths
     * would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalShoppingCarGoods entity) {
        // A statement can be run again for another entity, and SQLite keeps bound values until
        // they are cleared. Without this reset, a field that is null now would silently take the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // productCode has ordinal 0, so it binds at position 1. Like every nullable String below,
        // it is bound only when non-null; otherwise the cleared position gives the column NULL.
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(1, productCode);
        }
 
        // The key is bound like any other column. A null uuid leaves position 2 NULL, which the
        // NOT NULL primary key rejects, so callers must set product_uuid before an insert.
        String product_uuid = entity.getProduct_uuid();
        if (product_uuid != null) {
            stmt.bindString(2, product_uuid);
        }
        // rtlPrice is a primitive double, so it is bound unconditionally, with no null check.
        stmt.bindDouble(3, entity.getRtlPrice());
 
        // isColMulti has ordinal 3 and so binds at position 4. The same one-higher shift holds for
        // every column down to priceGroupInfo at ordinal 56, bound at 57.
        String isColMulti = entity.getIsColMulti();
        if (isColMulti != null) {
            stmt.bindString(4, isColMulti);
        }
 
        String isCigar = entity.getIsCigar();
        if (isCigar != null) {
            stmt.bindString(5, isCigar);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(7, productName);
        }
        // cstPrice is a primitive double at ordinal 7, bound at position 8 without a null check.
        stmt.bindDouble(8, entity.getCstPrice());
 
        // The Integer is unboxed when it is passed to bindLong. The null check before it is what
        // prevents a NullPointerException from unboxing a missing stock.
        Integer stock = entity.getStock();
        if (stock != null) {
            stmt.bindLong(9, stock);
        }
 
        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(10, mfrName);
        }
 
        // maxQty follows the same nullable Integer rule: a null leaves column MAX_QTY NULL, and
        // any value is widened to long for binding.
        Integer maxQty = entity.getMaxQty();
        if (maxQty != null) {
            stmt.bindLong(11, maxQty);
        }
 
        // A null limitQtyHide is stored as NULL rather than 0, so readers can tell "unset" apart
        // from zero.
        Integer limitQtyHide = entity.getLimitQtyHide();
        if (limitQtyHide != null) {
            stmt.bindLong(12, limitQtyHide);
        }
 
        String newsGoodsStatus = entity.getNewsGoodsStatus();
        if (newsGoodsStatus != null) {
            stmt.bindString(13, newsGoodsStatus);
        }
 
        // reqQty, ordinal 13, binds at 14. A null stays NULL, and readEntity turns NULL back into
        // a null Integer.
        Integer reqQty = entity.getReqQty();
        if (reqQty != null) {
            stmt.bindLong(14, reqQty);
        }
        // index is a primitive int, so it is always bound, widened to long. A default 0 is written
        // as 0, not NULL.
        stmt.bindLong(15, entity.getIndex());
        // SQLite has no boolean type, so true is stored as 1 and false as 0 in IS_VISIBLE_NUM.
        stmt.bindLong(16, entity.getIsVisibleNum() ? 1L: 0L);
 
        // quantity, ordinal 16, binds at position 17. Like the other Integer fields, it is bound
        // only when present.
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(17, quantity);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(18, productId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(19, categoryId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(20, brandId);
        }
 
        String mfrId = entity.getMfrId();
        if (mfrId != null) {
            stmt.bindString(21, mfrId);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(22, shortName);
        }
 
        String shortCode = entity.getShortCode();
        if (shortCode != null) {
            stmt.bindString(23, shortCode);
        }
 
        String packQrCode = entity.getPackQrCode();
        if (packQrCode != null) {
            stmt.bindString(24, packQrCode);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(25, qrCode);
        }
 
        String validateDay = entity.getValidateDay();
        if (validateDay != null) {
            stmt.bindString(26, validateDay);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(27, unit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(28, spec);
        }
 
        String reserve01 = entity.getReserve01();
        if (reserve01 != null) {
            stmt.bindString(29, reserve01);
        }
 
        String reserve02 = entity.getReserve02();
        if (reserve02 != null) {
            stmt.bindString(30, reserve02);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(32, state);
        }
 
        String stateDate = entity.getStateDate();
        if (stateDate != null) {
            stmt.bindString(33, stateDate);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(34, delFlag);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(35, address);
        }
 
        String isTop15 = entity.getIsTop15();
        if (isTop15 != null) {
            stmt.bindString(36, isTop15);
        }
 
        String selfCode = entity.getSelfCode();
        if (selfCode != null) {
            stmt.bindString(37, selfCode);
        }
 
        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(38, helpCode);
        }
 
        String prodBrandId = entity.getProdBrandId();
        if (prodBrandId != null) {
            stmt.bindString(39, prodBrandId);
        }
 
        String shopModifyFlag = entity.getShopModifyFlag();
        if (shopModifyFlag != null) {
            stmt.bindString(40, shopModifyFlag);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(41, productType);
        }
 
        String bonusPointsFlag = entity.getBonusPointsFlag();
        if (bonusPointsFlag != null) {
            stmt.bindString(42, bonusPointsFlag);
        }
 
        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(43, prodTypeId);
        }
 
        String prodTypeId1 = entity.getProdTypeId1();
        if (prodTypeId1 != null) {
            stmt.bindString(44, prodTypeId1);
        }
 
        // deliverPrice is bound as text, exactly as held in the entity. No numeric conversion
        // happens here.
        String deliverPrice = entity.getDeliverPrice();
        if (deliverPrice != null) {
            stmt.bindString(45, deliverPrice);
        }
 
        String minPrice = entity.getMinPrice();
        if (minPrice != null) {
            stmt.bindString(46, minPrice);
        }
 
        String detailImageUrl = entity.getDetailImageUrl();
        if (detailImageUrl != null) {
            stmt.bindString(47, detailImageUrl);
        }
 
        String productTypeId1 = entity.getProductTypeId1();
        if (productTypeId1 != null) {
            stmt.bindString(48, productTypeId1);
        }
 
        String productTypeId = entity.getProductTypeId();
        if (productTypeId != null) {
            stmt.bindString(49, productTypeId);
        }
 
        String productArea = entity.getProductArea();
        if (productArea != null) {
            stmt.bindString(50, productArea);
        }
 
        String specType = entity.getSpecType();
        if (specType != null) {
            stmt.bindString(51, specType);
        }
 
        String purchaseAttribute = entity.getPurchaseAttribute();
        if (purchaseAttribute != null) {
            stmt.bindString(52, purchaseAttribute);
        }
 
        String cigSpec = entity.getCigSpec();
        if (cigSpec != null) {
            stmt.bindString(53, cigSpec);
        }
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(54, points);
        }
 
        String logicDel = entity.getLogicDel();
        if (logicDel != null) {
            stmt.bindString(55, logicDel);
        }
 
        // tobaccoProdTypeId is the last plain String column, ordinal 55, bound at position 56.
        String tobaccoProdTypeId = entity.getTobaccoProdTypeId();
        if (tobaccoProdTypeId != null) {
            stmt.bindString(56, tobaccoProdTypeId);
        }
 
        // priceGroupInfo is the only field that goes through a converter. A null object skips the
        // converter entirely and leaves the last column NULL.
        CgtPriceGroupProduct priceGroupInfo = entity.getPriceGroupInfo();
        if (priceGroupInfo != null) {
            // The converted text is bound at position 57, the final column PRICE_GROUP_INFO
            // (ordinal 56).
            stmt.bindString(57, priceGroupInfoConverter.convertToDatabaseValue(priceGroupInfo));
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, but for Android's SQLiteStatement. The
     * two bodies must stay identical in positions and null handling; an edit to one has to be
     * copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalShoppingCarGoods entity) {
        // Clears values left from a previous run of this statement, for the same reason as in the
        // other overload.
        stmt.clearBindings();
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(1, productCode);
        }
 
        // A null uuid leaves position 2 NULL here as well, which the primary key's NOT NULL
        // constraint rejects on insert.
        String product_uuid = entity.getProduct_uuid();
        if (product_uuid != null) {
            stmt.bindString(2, product_uuid);
        }
        // Primitive double, always bound at position 3.
        stmt.bindDouble(3, entity.getRtlPrice());
 
        String isColMulti = entity.getIsColMulti();
        if (isColMulti != null) {
            stmt.bindString(4, isColMulti);
        }
 
        String isCigar = entity.getIsCigar();
        if (isCigar != null) {
            stmt.bindString(5, isCigar);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(7, productName);
        }
        // Primitive double, always bound at position 8.
        stmt.bindDouble(8, entity.getCstPrice());
 
        // Same null guard as in the other overload; it prevents unboxing a null Integer into
        // bindLong.
        Integer stock = entity.getStock();
        if (stock != null) {
            stmt.bindLong(9, stock);
        }
 
        String mfrName = entity.getMfrName();
        if (mfrName != null) {
            stmt.bindString(10, mfrName);
        }
 
        Integer maxQty = entity.getMaxQty();
        if (maxQty != null) {
            stmt.bindLong(11, maxQty);
        }
 
        Integer limitQtyHide = entity.getLimitQtyHide();
        if (limitQtyHide != null) {
            stmt.bindLong(12, limitQtyHide);
        }
 
        String newsGoodsStatus = entity.getNewsGoodsStatus();
        if (newsGoodsStatus != null) {
            stmt.bindString(13, newsGoodsStatus);
        }
 
        Integer reqQty = entity.getReqQty();
        if (reqQty != null) {
            stmt.bindLong(14, reqQty);
        }
        // Primitive int, always bound at position 15.
        stmt.bindLong(15, entity.getIndex());
        // Writes 1 for true and 0 for false, matching what readEntity decodes.
        stmt.bindLong(16, entity.getIsVisibleNum() ? 1L: 0L);
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(17, quantity);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(18, productId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(19, categoryId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(20, brandId);
        }
 
        String mfrId = entity.getMfrId();
        if (mfrId != null) {
            stmt.bindString(21, mfrId);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(22, shortName);
        }
 
        String shortCode = entity.getShortCode();
        if (shortCode != null) {
            stmt.bindString(23, shortCode);
        }
 
        String packQrCode = entity.getPackQrCode();
        if (packQrCode != null) {
            stmt.bindString(24, packQrCode);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(25, qrCode);
        }
 
        String validateDay = entity.getValidateDay();
        if (validateDay != null) {
            stmt.bindString(26, validateDay);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(27, unit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(28, spec);
        }
 
        String reserve01 = entity.getReserve01();
        if (reserve01 != null) {
            stmt.bindString(29, reserve01);
        }
 
        String reserve02 = entity.getReserve02();
        if (reserve02 != null) {
            stmt.bindString(30, reserve02);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(32, state);
        }
 
        String stateDate = entity.getStateDate();
        if (stateDate != null) {
            stmt.bindString(33, stateDate);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(34, delFlag);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(35, address);
        }
 
        String isTop15 = entity.getIsTop15();
        if (isTop15 != null) {
            stmt.bindString(36, isTop15);
        }
 
        String selfCode = entity.getSelfCode();
        if (selfCode != null) {
            stmt.bindString(37, selfCode);
        }
 
        String helpCode = entity.getHelpCode();
        if (helpCode != null) {
            stmt.bindString(38, helpCode);
        }
 
        String prodBrandId = entity.getProdBrandId();
        if (prodBrandId != null) {
            stmt.bindString(39, prodBrandId);
        }
 
        String shopModifyFlag = entity.getShopModifyFlag();
        if (shopModifyFlag != null) {
            stmt.bindString(40, shopModifyFlag);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(41, productType);
        }
 
        String bonusPointsFlag = entity.getBonusPointsFlag();
        if (bonusPointsFlag != null) {
            stmt.bindString(42, bonusPointsFlag);
        }
 
        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(43, prodTypeId);
        }
 
        String prodTypeId1 = entity.getProdTypeId1();
        if (prodTypeId1 != null) {
            stmt.bindString(44, prodTypeId1);
        }
 
        String deliverPrice = entity.getDeliverPrice();
        if (deliverPrice != null) {
            stmt.bindString(45, deliverPrice);
        }
 
        String minPrice = entity.getMinPrice();
        if (minPrice != null) {
            stmt.bindString(46, minPrice);
        }
 
        String detailImageUrl = entity.getDetailImageUrl();
        if (detailImageUrl != null) {
            stmt.bindString(47, detailImageUrl);
        }
 
        String productTypeId1 = entity.getProductTypeId1();
        if (productTypeId1 != null) {
            stmt.bindString(48, productTypeId1);
        }
 
        String productTypeId = entity.getProductTypeId();
        if (productTypeId != null) {
            stmt.bindString(49, productTypeId);
        }
 
        String productArea = entity.getProductArea();
        if (productArea != null) {
            stmt.bindString(50, productArea);
        }
 
        String specType = entity.getSpecType();
        if (specType != null) {
            stmt.bindString(51, specType);
        }
 
        String purchaseAttribute = entity.getPurchaseAttribute();
        if (purchaseAttribute != null) {
            stmt.bindString(52, purchaseAttribute);
        }
 
        String cigSpec = entity.getCigSpec();
        if (cigSpec != null) {
            stmt.bindString(53, cigSpec);
        }
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(54, points);
        }
 
        String logicDel = entity.getLogicDel();
        if (logicDel != null) {
            stmt.bindString(55, logicDel);
        }
 
        String tobaccoProdTypeId = entity.getTobaccoProdTypeId();
        if (tobaccoProdTypeId != null) {
            stmt.bindString(56, tobaccoProdTypeId);
        }
 
        // A null object keeps column 57 NULL and never reaches the converter.
        CgtPriceGroupProduct priceGroupInfo = entity.getPriceGroupInfo();
        if (priceGroupInfo != null) {
            // Converted to text with the same converter instance that readEntity uses to rebuild
            // the object.
            stmt.bindString(57, priceGroupInfoConverter.convertToDatabaseValue(priceGroupInfo));
        }
    }

    /**
     * Reads only the primary key, at cursor column offset + 1, because product_uuid has ordinal 1.
     * A NULL there gives null. For example, with offset 0 it reads column 1, and with offset 57 it
     * reads column 58.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Uses the same isNull-then-getString pattern as readEntity, so a key read here always
        // matches the key that readEntity would put in the entity.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /**
     * Builds a new entity by passing all 57 column values to its constructor in ordinal order. The
     * arguments are positional, so their order must match the constructor's parameter order
     * exactly. offset is the cursor column where this entity's columns start, and table column i
     * is read at offset + i. Nullable columns go through isNull; the primitive columns (2, 7, 14
     * and 15) are read directly because the table declares them NOT NULL.
     */
    @Override
    public LocalShoppingCarGoods readEntity(Cursor cursor, int offset) {
        // isVisibleNum is read with getShort and compared against 0, so any non-zero stored value
        // gives true. priceGroupInfo is converted only when the column is not NULL.
        LocalShoppingCarGoods entity = new LocalShoppingCarGoods( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // productCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_uuid
            cursor.getDouble(offset + 2), // rtlPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isColMulti
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isCigar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // productName
            cursor.getDouble(offset + 7), // cstPrice
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // stock
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mfrName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // maxQty
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // limitQtyHide
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // newsGoodsStatus
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // reqQty
            cursor.getInt(offset + 14), // index
            cursor.getShort(offset + 15) != 0, // isVisibleNum
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // quantity
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // productId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // categoryId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // brandId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // mfrId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shortName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // shortCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // packQrCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // qrCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // validateDay
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // unit
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // spec
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // reserve01
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // reserve02
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // remark
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // state
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // stateDate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // delFlag
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // address
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isTop15
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // selfCode
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // helpCode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // prodBrandId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // shopModifyFlag
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // productType
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // bonusPointsFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // prodTypeId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // prodTypeId1
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // deliverPrice
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // minPrice
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // detailImageUrl
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // productTypeId1
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // productTypeId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // productArea
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // specType
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // purchaseAttribute
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // cigSpec
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // points
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // logicDel
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // tobaccoProdTypeId
            cursor.isNull(offset + 56) ? null : priceGroupInfoConverter.convertToEntityProperty(cursor.getString(offset + 56)) // priceGroupInfo
        );
        // The entity is returned as built from this single row; no field is derived from other
        // rows.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the current row, including product_uuid.
     * It uses the same offsets and null rules as the constructor-based version, so an object can
     * be refreshed in place without allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, LocalShoppingCarGoods entity, int offset) {
        // Column offset + 0 holds productCode. A NULL sets the field to null, overwriting any
        // earlier value.
        entity.setProductCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProduct_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive columns are read without an isNull check, because the table declares them NOT
        // NULL.
        entity.setRtlPrice(cursor.getDouble(offset + 2));
        entity.setIsColMulti(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsCigar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCstPrice(cursor.getDouble(offset + 7));
        // Nullable INTEGER columns are checked with isNull first, so a NULL stock becomes a null
        // Integer rather than a number.
        entity.setStock(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMfrName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMaxQty(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLimitQtyHide(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNewsGoodsStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReqQty(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // index is read as a plain int from column offset + 14, a NOT NULL column.
        entity.setIndex(cursor.getInt(offset + 14));
        // Decodes the stored 1 or 0: 1 reads as true and 0 as false.
        entity.setIsVisibleNum(cursor.getShort(offset + 15) != 0);
        entity.setQuantity(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setProductId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCategoryId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBrandId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMfrId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setShortName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShortCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPackQrCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setQrCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setValidateDay(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUnit(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSpec(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setReserve01(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReserve02(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRemark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setState(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setStateDate(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDelFlag(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // address is ordinal 34, read from column offset + 34. Like the other nullable Strings, a
        // NULL becomes null.
        entity.setAddress(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsTop15(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSelfCode(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setHelpCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setProdBrandId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setShopModifyFlag(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setProductType(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setBonusPointsFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setProdTypeId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setProdTypeId1(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDeliverPrice(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setMinPrice(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDetailImageUrl(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setProductTypeId1(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setProductTypeId(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setProductArea(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSpecType(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setPurchaseAttribute(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCigSpec(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setPoints(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setLogicDel(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTobaccoProdTypeId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // A NULL column skips the converter and sets null. Any other TEXT is passed to
        // convertToEntityProperty, which rebuilds the CgtPriceGroupProduct.
        entity.setPriceGroupInfo(cursor.isNull(offset + 56) ? null : priceGroupInfoConverter.convertToEntityProperty(cursor.getString(offset + 56)));
     }
    
    /**
     * Called by AbstractDao after an insert to obtain the entity's key. The key is the
     * product_uuid string, not the SQLite rowId, so rowId is ignored and the uuid already on the
     * entity is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(LocalShoppingCarGoods entity, long rowId) {
        return entity.getProduct_uuid();
    }
    
    /**
     * Returns null for a null entity instead of throwing. Otherwise it returns the entity's uuid,
     * which may itself be null.
     */
    @Override
    public String getKey(LocalShoppingCarGoods entity) {
        if(entity != null) {
            return entity.getProduct_uuid();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the key is set: an entity with a null product_uuid counts as having no key.
     */
    @Override
    public boolean hasKey(LocalShoppingCarGoods entity) {
        return entity.getProduct_uuid() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be modified by the DAO. In
     * particular, updateKeyAfterInsert above is consulted after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
