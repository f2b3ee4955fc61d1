/*
 * Stores SkyDetealInfo records in the SKY_DETEAL_INFO table through greenDAO's AbstractDao. The
 * table has an autoincrement INTEGER key plus six nullable TEXT columns. Writes go from entity to
 * statement in bindValues, reads go from cursor to entity in the two readEntity forms, and
 * updateKeyAfterInsert copies the assigned row id back after an insert. The ordinals in Properties
 * fix the column order. createTable, the bind indexes (ordinal plus one) and the cursor offsets
 * (offset plus ordinal) all depend on that order.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.SkyDetealInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SKY_DETEAL_INFO".
*/
public class SkyDetealInfoDao extends AbstractDao<SkyDetealInfo, Long> {

    public static final String TABLENAME = "SKY_DETEAL_INFO";

    /**
     * Properties of entity SkyDetealInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All six non-key values, amount and time included, are kept as strings; nothing in this
         * DAO parses or checks their format.
         */
        public final static Property Describe = new Property(1, String.class, "describe", false, "DESCRIBE");
        public final static Property OperatorTime = new Property(2, String.class, "operatorTime", false, "OPERATOR_TIME");
        public final static Property Amt = new Property(3, String.class, "amt", false, "AMT");
        public final static Property CoinType = new Property(4, String.class, "coinType", false, "COIN_TYPE");
        public final static Property Integral = new Property(5, String.class, "integral", false, "INTEGRAL");
        public final static Property ProductName = new Property(6, String.class, "productName", false, "PRODUCT_NAME");
    }

    public SkyDetealInfoDao(DaoConfig config) {
        super(config);
    }

    public SkyDetealInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SKY_DETEAL_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"DESCRIBE\" TEXT," + // 1: describe
                "\"OPERATOR_TIME\" TEXT," + // 2: operatorTime
                "\"AMT\" TEXT," + // 3: amt
                "\"COIN_TYPE\" TEXT," + // 4: coinType
                "\"INTEGRAL\" TEXT," + // 5: integral
                "\"PRODUCT_NAME\" TEXT);"); // 6: productName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKY_DETEAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkyDetealInfo entity) {
        // The statement may be reused across entities, so it is reset before binding. Each null
        // field below is then skipped and stored as NULL, and a null id lets AUTOINCREMENT assign
        // the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(2, describe);
        }
        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(3, operatorTime);
        }
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(4, amt);
        }
        String coinType = entity.getCoinType();
        if (coinType != null) {
            stmt.bindString(5, coinType);
        }
        String integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindString(6, integral);
        }
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(7, productName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SkyDetealInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * A NULL key column gives null rather than 0, which fits the Long key type and tells a row
     * without a key apart from row id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from seven consecutive columns starting at offset, and each NULL column
     * becomes a null field. With offset 3, id comes from column 3 and productName from column 9,
     * as used when this entity's columns sit after another table's in a joined cursor.
     */
    @Override
    public SkyDetealInfo readEntity(Cursor cursor, int offset) {
        SkyDetealInfo entity = new SkyDetealInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // describe
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // operatorTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // amt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coinType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // integral
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // productName
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in the same column order as the constructor
     * form. Fields whose column is NULL are set to null, so no earlier value survives the reload.
     */
    @Override
    public void readEntity(Cursor cursor, SkyDetealInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperatorTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoinType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntegral(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(SkyDetealInfo entity, long rowId) {
        // rowId is the SQLite row id, which for an INTEGER PRIMARY KEY column is the _id value
        // itself, so it can be copied into the entity unchanged.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SkyDetealInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity directly, so callers must pass a non-null entity. The
     * result is true once the id has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(SkyDetealInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
