/*
 * greenDAO mapping between CommodityInfo and the COMMODITY_INFO table: 22 columns keyed by the
 * text orderId. The Property ordinals 0 to 21, the column list in createTable, the statement
 * indexes in bindValues and the cursor offsets in both readEntity forms must all describe one
 * order, so adding or moving a field means changing each of them together. rowNum and
 * commodityType are the only primitive ints and sit in NOT NULL columns; the other twenty columns
 * are nullable text. An insert keeps the entity's orderId as its key instead of using the SQLite
 * row id.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CommodityInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMODITY_INFO".
*/
public class CommodityInfoDao extends AbstractDao<CommodityInfo, String> {

    public static final String TABLENAME = "COMMODITY_INFO";

    /**
     * Properties of entity CommodityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs an ordinal, the Java type, the field name, whether it is the primary
         * key and the column name; only OrderId is marked as the key.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property Amt = new Property(1, String.class, "amt", false, "AMT");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property OperatorTime = new Property(3, String.class, "operatorTime", false, "OPERATOR_TIME");
        public final static Property BenefitPrice = new Property(4, String.class, "benefitPrice", false, "BENEFIT_PRICE");
        /**
         * int.class here matches the NOT NULL INTEGER column and the unconditional bindLong in
         * bindValues.
         */
        public final static Property RowNum = new Property(5, int.class, "rowNum", false, "ROW_NUM");
        public final static Property TotalPrice = new Property(6, String.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property Mobile = new Property(7, String.class, "mobile", false, "MOBILE");
        public final static Property CommodityType = new Property(8, int.class, "commodityType", false, "COMMODITY_TYPE");
        public final static Property ShopId = new Property(9, String.class, "shopId", false, "SHOP_ID");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        /**
         * STATUS and STATE are separate text columns at ordinals 10 and 11; the schema constrains
         * neither.
         */
        public final static Property State = new Property(11, String.class, "state", false, "STATE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property BmMerId = new Property(13, String.class, "bmMerId", false, "BM_MER_ID");
        /**
         * SUB_MER_ID keeps the field name as the entity spells it, matching its getSUB_MER_ID and
         * setSUB_MER_ID accessors.
         */
        public final static Property SUB_MER_ID = new Property(14, String.class, "SUB_MER_ID", false, "SUB_MER_ID");
        public final static Property TranType = new Property(15, String.class, "tranType", false, "TRAN_TYPE");
        public final static Property TranTypeName = new Property(16, String.class, "tranTypeName", false, "TRAN_TYPE_NAME");
        public final static Property CustomerName = new Property(17, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerMobile = new Property(18, String.class, "customerMobile", false, "CUSTOMER_MOBILE");
        public final static Property CustomerAddress = new Property(19, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
        public final static Property ShopName = new Property(20, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Type = new Property(21, String.class, "type", false, "TYPE");
    }

    public CommodityInfoDao(DaoConfig config) {
        super(config);
    }

    public CommodityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_INFO\" (" +
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: orderId
                "\"AMT\" TEXT," + // 1: amt
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"OPERATOR_TIME\" TEXT," + // 3: operatorTime
                "\"BENEFIT_PRICE\" TEXT," + // 4: benefitPrice
                "\"ROW_NUM\" INTEGER NOT NULL," + // 5: rowNum
                "\"TOTAL_PRICE\" TEXT," + // 6: totalPrice
                "\"MOBILE\" TEXT," + // 7: mobile
                "\"COMMODITY_TYPE\" INTEGER NOT NULL," + // 8: commodityType
                "\"SHOP_ID\" TEXT," + // 9: shopId
                "\"STATUS\" TEXT," + // 10: status
                "\"STATE\" TEXT," + // 11: state
                "\"REMARK\" TEXT," + // 12: remark
                "\"BM_MER_ID\" TEXT," + // 13: bmMerId
                "\"SUB_MER_ID\" TEXT," + // 14: SUB_MER_ID
                "\"TRAN_TYPE\" TEXT," + // 15: tranType
                "\"TRAN_TYPE_NAME\" TEXT," + // 16: tranTypeName
                "\"CUSTOMER_NAME\" TEXT," + // 17: customerName
                "\"CUSTOMER_MOBILE\" TEXT," + // 18: customerMobile
                "\"CUSTOMER_ADDRESS\" TEXT," + // 19: customerAddress
                "\"SHOP_NAME\" TEXT," + // 20: shopName
                "\"TYPE\" TEXT);"); // 21: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; when the drop
        // succeeds, all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommodityInfo entity) {
        // Clearing first means any field left null below stays SQL NULL, instead of keeping the
        // value bound for the previous entity when the statement is reused.
        stmt.clearBindings();
        // Statement indexes are 1-based, so each field binds at its Property ordinal plus one:
        // orderId, ordinal 0, goes to index 1, and type, ordinal 21, goes to index 22.
        String orderId = entity.getOrderId();
        // A null orderId stays unbound, so the NOT NULL primary key column rejects the insert.
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(2, amt);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // Each nullable string follows the same pattern: read the getter once and bind only a
        // non-null value, so a null leaves the cleared index as NULL.
        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(4, operatorTime);
        }
        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(5, benefitPrice);
        }
        // rowNum is a primitive int, so it is bound on every call, as 0 when never set, which
        // satisfies the NOT NULL ROW_NUM column.
        stmt.bindLong(6, entity.getRowNum());
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(7, totalPrice);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
        // commodityType is bound the same way as rowNum, at index 9 for ordinal 8.
        stmt.bindLong(9, entity.getCommodityType());
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(10, shopId);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(12, state);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
        String bmMerId = entity.getBmMerId();
        if (bmMerId != null) {
            stmt.bindString(14, bmMerId);
        }
        // The local name mirrors the getter; it binds to index 15 for ordinal 14.
        String SUB_MER_ID = entity.getSUB_MER_ID();
        if (SUB_MER_ID != null) {
            stmt.bindString(15, SUB_MER_ID);
        }
        String tranType = entity.getTranType();
        if (tranType != null) {
            stmt.bindString(16, tranType);
        }
        String tranTypeName = entity.getTranTypeName();
        if (tranTypeName != null) {
            stmt.bindString(17, tranTypeName);
        }
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(18, customerName);
        }
        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(19, customerMobile);
        }
        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(20, customerAddress);
        }
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(21, shopName);
        }
        String type = entity.getType();
        if (type != null) {
            // type is the last column, at index 22. A field added after it would take index 23
            // here and ordinal 22 in Properties.
            stmt.bindString(22, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommodityInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is not 0 when its
        // columns follow another entity's in a joined row; the key is the column at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CommodityInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order, which must match the column order. Each text
        // column is read through isNull, so SQL NULL maps to a Java null.
        CommodityInfo entity = new CommodityInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // amt
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operatorTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // benefitPrice
            cursor.getInt(offset + 5), // rowNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // totalPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobile
            cursor.getInt(offset + 8), // commodityType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shopId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // state
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bmMerId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SUB_MER_ID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tranType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // tranTypeName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // customerName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // customerMobile
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customerAddress
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // shopName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommodityInfo entity, int offset) {
        // Fills an existing entity in place instead of creating one, using the same offsets as the
        // constructing form above, so the two must be changed together.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperatorTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBenefitPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt on ROW_NUM and COMMODITY_TYPE needs no isNull check because createTable declares
        // both columns NOT NULL.
        entity.setRowNum(cursor.getInt(offset + 5));
        entity.setTotalPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommodityType(cursor.getInt(offset + 8));
        entity.setShopId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBmMerId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSUB_MER_ID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTranType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTranTypeName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCustomerName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCustomerMobile(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomerAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShopName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // type is read from offset + 21, the last of the 22 columns, so the cursor must supply all
        // 22 columns starting at offset.
        entity.setType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }

    @Override
    protected final String updateKeyAfterInsert(CommodityInfo entity, long rowId) {
        // Ignores rowId: the key is the text orderId already set on the entity, so an insert
        // leaves the entity's key unchanged.
        return entity.getOrderId();
    }

    @Override
    public String getKey(CommodityInfo entity) {
        // Returns null for a null entity instead of throwing; otherwise returns the orderId, which
        // may itself be null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityInfo entity) {
        // An entity counts as keyed only when orderId is set; a null orderId means it has no key
        // yet.
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
