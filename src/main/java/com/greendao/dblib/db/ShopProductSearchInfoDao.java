/*
 * Stores ShopProductSearchInfo objects in a two-column SQLite table keyed by the content string,
 * with an optional TEXT time stamp beside it. The schema methods create and drop the table.
 * bindValues writes content to parameter 1 and timeStamp to parameter 2, and the read methods take
 * the same values back from cursor columns offset and offset + 1. Because content is the key, each
 * distinct content string has at most one row.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopProductSearchInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_PRODUCT_SEARCH_INFO".
*/
public class ShopProductSearchInfoDao extends AbstractDao<ShopProductSearchInfo, String> {

    public static final String TABLENAME = "SHOP_PRODUCT_SEARCH_INFO";

    /**
     * Properties of entity ShopProductSearchInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so content is both the stored value and the
         * key.
         */
        public final static Property Content = new Property(0, String.class, "content", true, "CONTENT");
        public final static Property TimeStamp = new Property(1, String.class, "timeStamp", false, "TIME_STAMP");
    }

    public ShopProductSearchInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopProductSearchInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONTENT is TEXT PRIMARY KEY NOT NULL. A plain insert of a content already present fails
        // on uniqueness, and a null content fails NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_PRODUCT_SEARCH_INFO\" (" +
                "\"CONTENT\" TEXT PRIMARY KEY NOT NULL," + // 0: content
                "\"TIME_STAMP\" TEXT);"); // 1: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_PRODUCT_SEARCH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopProductSearchInfo entity) {
        // Cleared first because a null timeStamp is left unbound. A reused statement would
        // otherwise keep the previous entity's value in parameter 2.
        stmt.clearBindings();
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(1, content);
        }
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(2, timeStamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopProductSearchInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's slice of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShopProductSearchInfo readEntity(Cursor cursor, int offset) {
        ShopProductSearchInfo entity = new ShopProductSearchInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // content
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // timeStamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopProductSearchInfo entity, int offset) {
        // Fills an existing instance using the same offsets as the constructor form above.
        entity.setContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTimeStamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(ShopProductSearchInfo entity, long rowId) {
        // The key comes from content itself, so the SQLite rowId is not used.
        return entity.getContent();
    }

    @Override
    public String getKey(ShopProductSearchInfo entity) {
        if(entity != null) {
            return entity.getContent();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopProductSearchInfo entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getContent() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
