/*
 * Maps ShopReceiveCodeInfo objects to a six-column SQLite table whose primary key, id, sits in the
 * second column rather than the first. The schema methods build and remove the table. bindValues
 * fills parameters 1 to 6 from type, id, shopId, userId, createTime and payUrl, and the read
 * methods pull the same fields from cursor columns offset to offset + 5. Key lookups go through
 * id, which is why readKey reads offset + 1 and the key methods return getId().
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopReceiveCodeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_RECEIVE_CODE_INFO".
*/
public class ShopReceiveCodeInfoDao extends AbstractDao<ShopReceiveCodeInfo, String> {

    public static final String TABLENAME = "SHOP_RECEIVE_CODE_INFO";

    /**
     * Properties of entity ShopReceiveCodeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * type is ordinal 0 but not the key; the true flag on Id below marks the primary key.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        /**
         * At ordinal 1, the key is bound at parameter 2 and read from cursor column offset + 1.
         */
        public final static Property Id = new Property(1, String.class, "id", true, "ID");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOP_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property PayUrl = new Property(5, String.class, "payUrl", false, "PAY_URL");
    }

    public ShopReceiveCodeInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopReceiveCodeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the ordinals, so TYPE comes before the ID primary key. Only ID
        // is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_RECEIVE_CODE_INFO\" (" +
                "\"TYPE\" TEXT," + // 0: type
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 1: id
                "\"SHOP_ID\" TEXT," + // 2: shopId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"PAY_URL\" TEXT);"); // 5: payUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_RECEIVE_CODE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopReceiveCodeInfo entity) {
        // Any null field is skipped, so old bindings must be cleared first. For example, a null
        // payUrl would otherwise reuse the last value bound at parameter 6.
        stmt.clearBindings();
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 2 NULL, which the ID column's NOT NULL rule rejects on
            // insert.
            stmt.bindString(2, id);
        }
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        String payUrl = entity.getPayUrl();
        if (payUrl != null) {
            stmt.bindString(6, payUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopReceiveCodeInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads offset + 1, not offset + 0, because id is the second column; reading offset + 0
        // would return type as the key.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public ShopReceiveCodeInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order, with type first and id second.
        ShopReceiveCodeInfo entity = new ShopReceiveCodeInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // payUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopReceiveCodeInfo entity, int offset) {
        // Refreshes an existing instance in place, reading the same offsets as the constructor
        // form.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPayUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final String updateKeyAfterInsert(ShopReceiveCodeInfo entity, long rowId) {
        // id is supplied by the caller, so rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(ShopReceiveCodeInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopReceiveCodeInfo entity) {
        // There is no null check on entity here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
