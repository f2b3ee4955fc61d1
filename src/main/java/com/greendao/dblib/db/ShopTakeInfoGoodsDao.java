/*
 * Persists ShopTakeInfoGoods pairs in a two-column SQLite table keyed by shopId, so each shop id
 * has at most one row and its goods text lives in a single TEXT column. bindValues writes shopId
 * and goods to parameters 1 and 2. The read methods take them from cursor columns offset and
 * offset + 1, passing them to the entity's two-argument constructor or its setters.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_TAKE_INFO_GOODS".
*/
public class ShopTakeInfoGoodsDao extends AbstractDao<ShopTakeInfoGoods, String> {

    public static final String TABLENAME = "SHOP_TAKE_INFO_GOODS";

    /**
     * Properties of entity ShopTakeInfoGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set, matching the SHOP_ID primary key and bind parameter 1.
         */
        public final static Property ShopId = new Property(0, String.class, "shopId", true, "SHOP_ID");
        public final static Property Goods = new Property(1, String.class, "goods", false, "GOODS");
    }

    public ShopTakeInfoGoodsDao(DaoConfig config) {
        super(config);
    }

    public ShopTakeInfoGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A plain insert under an existing SHOP_ID fails on the primary key, and a null shopId
        // fails NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_TAKE_INFO_GOODS\" (" +
                "\"SHOP_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: shopId
                "\"GOODS\" TEXT);"); // 1: goods
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_TAKE_INFO_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopTakeInfoGoods entity) {
        // A null goods is left unbound, so clearing stops a reused statement from carrying the
        // previous entity's goods into parameter 2.
        stmt.clearBindings();
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(1, shopId);
        }
        String goods = entity.getGoods();
        if (goods != null) {
            stmt.bindString(2, goods);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopTakeInfoGoods entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's part of the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShopTakeInfoGoods readEntity(Cursor cursor, int offset) {
        // The constructor takes (shopId, goods), the same order as the columns.
        ShopTakeInfoGoods entity = new ShopTakeInfoGoods(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shopId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // goods
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopTakeInfoGoods entity, int offset) {
        entity.setShopId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoods(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(ShopTakeInfoGoods entity, long rowId) {
        // shopId is set by the caller, so the SQLite rowId plays no part in the key.
        return entity.getShopId();
    }

    @Override
    public String getKey(ShopTakeInfoGoods entity) {
        if(entity != null) {
            return entity.getShopId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopTakeInfoGoods entity) {
        // entity must be non-null, unlike in getKey.
        return entity.getShopId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
