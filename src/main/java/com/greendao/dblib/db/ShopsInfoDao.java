/*
 * Maps ShopsInfo objects to a thirteen-column SQLite table keyed by shopId: eleven nullable TEXT
 * columns followed by two boolean flags stored as INTEGER NOT NULL. bindValues fills parameters 1
 * to 13 in Properties order, writing the flags as 1 or 0. readEntity and readKey read the same
 * layout starting at the cursor offset. Text fields round-trip null as SQL NULL, while the flags
 * have no null state because they are Java primitives.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOPS_INFO".
*/
public class ShopsInfoDao extends AbstractDao<ShopsInfo, String> {

    public static final String TABLENAME = "SHOPS_INFO";

    /**
     * Properties of entity ShopsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set, which is why readKey reads offset + 0 and bindValues
         * binds shopId at parameter 1.
         */
        public final static Property ShopId = new Property(0, String.class, "shopId", true, "SHOP_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ShopName = new Property(2, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShortName = new Property(3, String.class, "shortName", false, "SHORT_NAME");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property EmpType = new Property(5, String.class, "empType", false, "EMP_TYPE");
        public final static Property ImageUrl = new Property(6, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property SsoToken = new Property(7, String.class, "ssoToken", false, "SSO_TOKEN");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property CustCode = new Property(9, String.class, "custCode", false, "CUST_CODE");
        public final static Property Mobile = new Property(10, String.class, "mobile", false, "MOBILE");
        /**
         * The type is boolean.class, not Boolean: ordinals 11 and 12 are primitives, so every row
         * carries a value and both columns are NOT NULL.
         */
        public final static Property ZhiYing = new Property(11, boolean.class, "zhiYing", false, "ZHI_YING");
        public final static Property OrderQuestionEnable = new Property(12, boolean.class, "orderQuestionEnable", false, "ORDER_QUESTION_ENABLE");
    }

    public ShopsInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions here must equal the Property ordinals. The two flag columns are INTEGER
        // NOT NULL, matching the primitive booleans.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOPS_INFO\" (" +
                "\"SHOP_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: shopId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SHOP_NAME\" TEXT," + // 2: shopName
                "\"SHORT_NAME\" TEXT," + // 3: shortName
                "\"STATE\" TEXT," + // 4: state
                "\"EMP_TYPE\" TEXT," + // 5: empType
                "\"IMAGE_URL\" TEXT," + // 6: imageUrl
                "\"SSO_TOKEN\" TEXT," + // 7: ssoToken
                "\"ADDRESS\" TEXT," + // 8: address
                "\"CUST_CODE\" TEXT," + // 9: custCode
                "\"MOBILE\" TEXT," + // 10: mobile
                "\"ZHI_YING\" INTEGER NOT NULL," + // 11: zhiYing
                "\"ORDER_QUESTION_ENABLE\" INTEGER NOT NULL);"); // 12: orderQuestionEnable
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopsInfo entity) {
        // The text fields skip binding when null, so leftover values must be cleared first.
        // Otherwise, a row with a null mobile written after one with mobile set would keep the old
        // value at parameter 11.
        stmt.clearBindings();
        String shopId = entity.getShopId();
        if (shopId != null) {
            // Statement parameters are 1-based, one above each Property ordinal.
            stmt.bindString(1, shopId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(3, shopName);
        }
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(4, shortName);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        String empType = entity.getEmpType();
        if (empType != null) {
            stmt.bindString(6, empType);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }
        String ssoToken = entity.getSsoToken();
        if (ssoToken != null) {
            stmt.bindString(8, ssoToken);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(10, custCode);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(11, mobile);
        }
        // The flags are always bound, with no null branch: true becomes 1 and false becomes 0. For
        // example, zhiYing true binds 1 at parameter 12.
        stmt.bindLong(12, entity.isZhiYing() ? 1L: 0L);
        stmt.bindLong(13, entity.isOrderQuestionEnable() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopsInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's slice of the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShopsInfo readEntity(Cursor cursor, int offset) {
        // The thirteen arguments follow the constructor order, which equals the column order. The
        // flags are decoded with getShort != 0, so 1 reads as true and 0 as false.
        ShopsInfo entity = new ShopsInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shopId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // empType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ssoToken
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // custCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobile
            cursor.getShort(offset + 11) != 0, // zhiYing
            cursor.getShort(offset + 12) != 0 // orderQuestionEnable
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopsInfo entity, int offset) {
        // Overwrites every field of an existing instance, reading the same offsets as the
        // constructor form.
        entity.setShopId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmpType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSsoToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The flags are read with no null check; createTable declares both columns NOT NULL.
        entity.setZhiYing(cursor.getShort(offset + 11) != 0);
        entity.setOrderQuestionEnable(cursor.getShort(offset + 12) != 0);
     }

    @Override
    protected final String updateKeyAfterInsert(ShopsInfo entity, long rowId) {
        // shopId is set by the caller, so the SQLite rowId is ignored.
        return entity.getShopId();
    }

    @Override
    public String getKey(ShopsInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getShopId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopsInfo entity) {
        // Dereferences entity directly, so entity must not be null.
        return entity.getShopId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks instances as changeable in place through setters, as the
        // three-argument readEntity does.
        return true;
    }

}
