/*
 * Persists HisOrderDetailItemDB entities in an SQLite table whose only column is an
 * autoincrementing _id, through greenDAO's AbstractDao with a Long key. bindValues writes the id,
 * and readEntity and readKey read it back. After an insert, updateKeyAfterInsert copies the id the
 * database assigned onto the entity.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.HisOrderDetailItemDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HIS_ORDER_DETAIL_ITEM_DB".
*/
public class HisOrderDetailItemDBDao extends AbstractDao<HisOrderDetailItemDB, Long> {

    public static final String TABLENAME = "HIS_ORDER_DETAIL_ITEM_DB";

    /**
     * Properties of entity HisOrderDetailItemDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is named _id, not ID. Ordinal 0 is the cursor offset, and one less than the
         * bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public HisOrderDetailItemDBDao(DaoConfig config) {
        super(config);
    }

    public HisOrderDetailItemDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, and AUTOINCREMENT stops the
        // ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HIS_ORDER_DETAIL_ITEM_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HIS_ORDER_DETAIL_ITEM_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HisOrderDetailItemDB entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so the insert writes NULL and SQLite chooses the next id
        // itself; an id that is already set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HisOrderDetailItemDB entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps an absent id as null, because the key is a boxed Long rather than
        // a primitive.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HisOrderDetailItemDB readEntity(Cursor cursor, int offset) {
        HisOrderDetailItemDB entity = new HisOrderDetailItemDB(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HisOrderDetailItemDB entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(HisOrderDetailItemDB entity, long rowId) {
        // Because _id aliases the rowid, the rowId returned by the insert is the new key. For
        // example, an insert that returns 42 sets id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HisOrderDetailItemDB entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HisOrderDetailItemDB entity) {
        // Dereferences entity, so a null argument throws, whereas getKey returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
