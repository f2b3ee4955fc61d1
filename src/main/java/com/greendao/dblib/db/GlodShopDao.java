/*
 * Maps GlodShop records to the ten-column GLOD_SHOP table, keyed by the text id stored in a column
 * named ID. Every column, including the amount and time fields, is declared TEXT and handled as a
 * String, so this layer does no numeric conversion. bindValues writes fields to bind indexes 1
 * through 10 in Properties order. readEntity reads them back from cursor columns offset through
 * offset + 9. Properties exposes the same ordinals and column names for queries. The caller
 * supplies the key, so the row id SQLite reports after an insert is not used.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.GlodShop;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GLOD_SHOP".
*/
public class GlodShopDao extends AbstractDao<GlodShop, String> {

    public static final String TABLENAME = "GLOD_SHOP";

    /**
     * Properties of entity GlodShop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is ID, not _id, and holds text; nothing here generates its value.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Amounts are kept as text, so comparing or sorting on AMT in SQL follows string order,
         * where "10" sorts before "9".
         */
        public final static Property Amt = new Property(1, String.class, "amt", false, "AMT");
        public final static Property ProdIcon = new Property(2, String.class, "prodIcon", false, "PROD_ICON");
        public final static Property ProdName = new Property(3, String.class, "prodName", false, "PROD_NAME");
        public final static Property ExtData = new Property(4, String.class, "extData", false, "EXT_DATA");
        public final static Property CoinType = new Property(5, String.class, "coinType", false, "COIN_TYPE");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property SkipType = new Property(8, String.class, "skipType", false, "SKIP_TYPE");
        /**
         * Ordinal 9 gives bind index 10 and cursor column offset + 9. The last ordinal plus one
         * must equal the number of columns in createTable.
         */
        public final static Property OperatorTime = new Property(9, String.class, "operatorTime", false, "OPERATOR_TIME");
    }

    public GlodShopDao(DaoConfig config) {
        super(config);
    }

    public GlodShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID carries a constraint; the nine other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GLOD_SHOP\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"AMT\" TEXT," + // 1: amt
                "\"PROD_ICON\" TEXT," + // 2: prodIcon
                "\"PROD_NAME\" TEXT," + // 3: prodName
                "\"EXT_DATA\" TEXT," + // 4: extData
                "\"COIN_TYPE\" TEXT," + // 5: coinType
                "\"STATE\" TEXT," + // 6: state
                "\"TYPE\" TEXT," + // 7: type
                "\"SKIP_TYPE\" TEXT," + // 8: skipType
                "\"OPERATOR_TIME\" TEXT);"); // 9: operatorTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GLOD_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GlodShop entity) {
        // Clearing keeps the previous entity's values off a reused statement, so each null field
        // below is stored as NULL rather than as a stale value. A null id reaches the NOT NULL key
        // as NULL, and the row is rejected.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(2, amt);
        }
        String prodIcon = entity.getProdIcon();
        if (prodIcon != null) {
            stmt.bindString(3, prodIcon);
        }
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(4, prodName);
        }
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(5, extData);
        }
        String coinType = entity.getCoinType();
        if (coinType != null) {
            stmt.bindString(6, coinType);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
        String skipType = entity.getSkipType();
        if (skipType != null) {
            stmt.bindString(9, skipType);
        }
        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            // The highest bind index, 10, matches the ten columns because bind indexes count from
            // 1.
            stmt.bindString(10, operatorTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GlodShop entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Example: with offset 0 the key comes from column 0. With offset 10, such as when ten
        // other columns precede this table's in the row, it comes from column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GlodShop readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Because all ten are Strings, a swap
        // would compile and silently put values in the wrong fields.
        GlodShop entity = new GlodShop(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // amt
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prodIcon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // prodName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // extData
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coinType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // skipType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // operatorTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GlodShop entity, int offset) {
        // Every field is set, to null for NULL columns, so no value from the object's earlier
        // state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProdIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProdName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoinType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSkipType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOperatorTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final String updateKeyAfterInsert(GlodShop entity, long rowId) {
        // Returns the id the caller gave; rowId is unused because the key is text.
        return entity.getId();
    }

    @Override
    public String getKey(GlodShop entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GlodShop entity) {
        // Unlike getKey, this does not guard against a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
