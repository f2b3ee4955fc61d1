/*
 * Maps NearbyShops entities to rows of the "NEARBY_SHOPS" SQLite table through greenDAO's
 * AbstractDao, keyed by a shopId string that the caller supplies. Of the twenty fields, only
 * distance and stock are ints; all the rest, longitude and latitude included, are stored as TEXT.
 * bindValues writes an entity into a statement in Properties order, the two readEntity forms build
 * or refill an entity from a cursor row, and readKey reads only the key. Each ordinal is the
 * column's CREATE TABLE position and cursor offset, and one less than its bind index.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.NearbyShops;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEARBY_SHOPS".
*/
public class NearbyShopsDao extends AbstractDao<NearbyShops, String> {

    /**
     * Used as the table identifier; the SQL strings below repeat it in double quotes.
     */
    public static final String TABLENAME = "NEARBY_SHOPS";

    /**
     * Properties of entity NearbyShops.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only shopId carries the primary-key flag, which matches the DAO's String key type.
         */
        public final static Property ShopId = new Property(0, String.class, "shopId", true, "SHOP_ID");
        public final static Property MinuxFlag = new Property(1, String.class, "minuxFlag", false, "MINUX_FLAG");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property ShopName = new Property(3, String.class, "shopName", false, "SHOP_NAME");
        public final static Property CouponFlag = new Property(4, String.class, "couponFlag", false, "COUPON_FLAG");
        public final static Property EvaluationScore = new Property(5, String.class, "evaluationScore", false, "EVALUATION_SCORE");
        /**
         * The coordinates are typed String, so comparisons on these columns are text comparisons,
         * not numeric ones: "10.5" sorts before "9.2".
         */
        public final static Property Longitude = new Property(6, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, String.class, "latitude", false, "LATITUDE");
        public final static Property LastSaleMsg = new Property(8, String.class, "lastSaleMsg", false, "LAST_SALE_MSG");
        public final static Property ImageUrl = new Property(9, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * distance is one of the two int properties and maps to a NOT NULL INTEGER column.
         */
        public final static Property Distance = new Property(10, int.class, "distance", false, "DISTANCE");
        public final static Property IsExp = new Property(11, String.class, "isExp", false, "IS_EXP");
        public final static Property StateDate = new Property(12, String.class, "stateDate", false, "STATE_DATE");
        public final static Property UserId = new Property(13, String.class, "userId", false, "USER_ID");
        public final static Property State = new Property(14, String.class, "state", false, "STATE");
        public final static Property UserName = new Property(15, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(16, String.class, "mobile", false, "MOBILE");
        public final static Property Stock = new Property(17, int.class, "stock", false, "STOCK");
        public final static Property AreaId = new Property(18, String.class, "areaId", false, "AREA_ID");
        public final static Property SortNo = new Property(19, String.class, "sortNo", false, "SORT_NO");
    }

    public NearbyShopsDao(DaoConfig config) {
        super(config);
    }

    public NearbyShopsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets createTable run against a database that already has the table without
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The twenty columns follow ordinals 0 to 19. DISTANCE and STOCK are NOT NULL because
        // their fields are primitive, while the other non-key TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEARBY_SHOPS\" (" +
                "\"SHOP_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: shopId
                "\"MINUX_FLAG\" TEXT," + // 1: minuxFlag
                "\"ADDRESS\" TEXT," + // 2: address
                "\"SHOP_NAME\" TEXT," + // 3: shopName
                "\"COUPON_FLAG\" TEXT," + // 4: couponFlag
                "\"EVALUATION_SCORE\" TEXT," + // 5: evaluationScore
                "\"LONGITUDE\" TEXT," + // 6: longitude
                "\"LATITUDE\" TEXT," + // 7: latitude
                "\"LAST_SALE_MSG\" TEXT," + // 8: lastSaleMsg
                "\"IMAGE_URL\" TEXT," + // 9: imageUrl
                "\"DISTANCE\" INTEGER NOT NULL," + // 10: distance
                "\"IS_EXP\" TEXT," + // 11: isExp
                "\"STATE_DATE\" TEXT," + // 12: stateDate
                "\"USER_ID\" TEXT," + // 13: userId
                "\"STATE\" TEXT," + // 14: state
                "\"USER_NAME\" TEXT," + // 15: userName
                "\"MOBILE\" TEXT," + // 16: mobile
                "\"STOCK\" INTEGER NOT NULL," + // 17: stock
                "\"AREA_ID\" TEXT," + // 18: areaId
                "\"SORT_NO\" TEXT);"); // 19: sortNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEARBY_SHOPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NearbyShops entity) {
        // Null fields on this entity skip their bind, so clearing the bindings first makes them
        // NULL instead of keeping values from the previous use of the statement.
        stmt.clearBindings();
        String shopId = entity.getShopId();
        // A null shopId leaves parameter 1 NULL, which violates the PRIMARY KEY NOT NULL column on
        // insert.
        if (shopId != null) {
            stmt.bindString(1, shopId);
        }
        String minuxFlag = entity.getMinuxFlag();
        if (minuxFlag != null) {
            stmt.bindString(2, minuxFlag);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(4, shopName);
        }
        String couponFlag = entity.getCouponFlag();
        if (couponFlag != null) {
            stmt.bindString(5, couponFlag);
        }
        String evaluationScore = entity.getEvaluationScore();
        if (evaluationScore != null) {
            stmt.bindString(6, evaluationScore);
        }
        // Coordinates are bound as strings, exactly as the entity holds them, with no numeric
        // conversion.
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(8, latitude);
        }
        String lastSaleMsg = entity.getLastSaleMsg();
        if (lastSaleMsg != null) {
            stmt.bindString(9, lastSaleMsg);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
        // distance is bound unconditionally at index 11, one past its ordinal 10; the int widens
        // to long.
        stmt.bindLong(11, entity.getDistance());
        String isExp = entity.getIsExp();
        if (isExp != null) {
            stmt.bindString(12, isExp);
        }
        String stateDate = entity.getStateDate();
        if (stateDate != null) {
            stmt.bindString(13, stateDate);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(14, userId);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(15, state);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
        // stock, at ordinal 17, binds at 18 under the same unconditional rule.
        stmt.bindLong(18, entity.getStock());
        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(19, areaId);
        }
        String sortNo = entity.getSortNo();
        if (sortNo != null) {
            // sortNo is the last field, ordinal 19, so it binds at 20, the highest parameter this
            // statement uses.
            stmt.bindString(20, sortNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NearbyShops entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the first column of the entity's block at the given offset; a NULL cell is
        // returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NearbyShops readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row. If its twenty columns
        // follow four columns of another table, offset is 4 and sortNo is read from column 23.
        // Text cells are null-checked, while distance and stock are read with getInt because their
        // columns are NOT NULL.
        NearbyShops entity = new NearbyShops(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shopId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // minuxFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shopName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // couponFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // evaluationScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastSaleMsg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageUrl
            cursor.getInt(offset + 10), // distance
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isExp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stateDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // state
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobile
            cursor.getInt(offset + 17), // stock
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // areaId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // sortNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NearbyShops entity, int offset) {
        // Refills an existing instance field by field, key included, using the same offsets as the
        // constructor form.
        entity.setShopId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMinuxFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCouponFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvaluationScore(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastSaleMsg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The integer columns skip the isNull test because their NOT NULL constraint guarantees a
        // value is present.
        entity.setDistance(cursor.getInt(offset + 10));
        entity.setIsExp(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStateDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setState(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMobile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStock(cursor.getInt(offset + 17));
        entity.setAreaId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSortNo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }

    @Override
    protected final String updateKeyAfterInsert(NearbyShops entity, long rowId) {
        // The caller set the key, so the SQLite rowId is ignored and shopId is returned as it is.
        return entity.getShopId();
    }

    @Override
    public String getKey(NearbyShops entity) {
        if(entity != null) {
            // A null entity yields null rather than an exception.
            return entity.getShopId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NearbyShops entity) {
        // Expects a non-null entity; passing null throws NullPointerException.
        return entity.getShopId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns a constant true to the base class; the in-place readEntity above is what
        // rewrites an existing instance.
        return true;
    }

}
