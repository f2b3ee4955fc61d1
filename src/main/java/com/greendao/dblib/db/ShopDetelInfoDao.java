/*
 * Maps ShopDetelInfo objects to rows of a nine-column SQLite table whose TEXT primary key is the
 * bar code, for greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues
 * copies entity fields into statement parameters for writes. The readKey and readEntity methods
 * turn cursor rows back into keys and objects. One column order ties them together: Properties
 * ordinal n is cursor column offset + n and statement parameter n + 1, so adding or moving a
 * column means changing every method in step.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopDetelInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_DETEL_INFO".
*/
public class ShopDetelInfoDao extends AbstractDao<ShopDetelInfo, String> {

    /**
     * The quoted literals in createTable and dropTable do not read this constant, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "SHOP_DETEL_INFO";

    /**
     * Properties of entity ShopDetelInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes barCode the primary key, which is why readKey reads
         * offset + 0 and bindValues binds it at parameter 1.
         */
        public final static Property BarCode = new Property(0, String.class, "barCode", true, "BAR_CODE");
        public final static Property BarName = new Property(1, String.class, "barName", false, "BAR_NAME");
        public final static Property ProdName = new Property(2, String.class, "prodName", false, "PROD_NAME");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Price = new Property(4, String.class, "price", false, "PRICE");
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "QUANTITY");
        public final static Property BenefitAmt = new Property(6, String.class, "benefitAmt", false, "BENEFIT_AMT");
        public final static Property State = new Property(7, String.class, "state", false, "STATE");
        /**
         * The last ordinal is 8, so a full row spans nine cursor columns, from offset through
         * offset + 8.
         */
        public final static Property TakeNumber = new Property(8, String.class, "takeNumber", false, "TAKE_NUMBER");
    }

    public ShopDetelInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopDetelInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "SHOP_DETEL_INFO" (...),
        // so a repeat call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only BAR_CODE is NOT NULL. An entity with a null barCode leaves parameter 1 unbound, so
        // the insert fails on that constraint. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_DETEL_INFO\" (" +
                "\"BAR_CODE\" TEXT PRIMARY KEY NOT NULL," + // 0: barCode
                "\"BAR_NAME\" TEXT," + // 1: barName
                "\"PROD_NAME\" TEXT," + // 2: prodName
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"PRICE\" TEXT," + // 4: price
                "\"QUANTITY\" TEXT," + // 5: quantity
                "\"BENEFIT_AMT\" TEXT," + // 6: benefitAmt
                "\"STATE\" TEXT," + // 7: state
                "\"TAKE_NUMBER\" TEXT);"); // 8: takeNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_DETEL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopDetelInfo entity) {
        // Null fields are skipped rather than bound, so bindings left on a reused statement must
        // be cleared first. Otherwise, writing a row with price "9.90" and then one with a null
        // price would store "9.90" twice.
        stmt.clearBindings();
        String barCode = entity.getBarCode();
        if (barCode != null) {
            // Statement parameters are 1-based, one above the Property ordinal.
            stmt.bindString(1, barCode);
        }
        String barName = entity.getBarName();
        if (barName != null) {
            stmt.bindString(2, barName);
        }
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(3, prodName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
        String benefitAmt = entity.getBenefitAmt();
        if (benefitAmt != null) {
            stmt.bindString(7, benefitAmt);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(8, state);
        }
        String takeNumber = entity.getTakeNumber();
        if (takeNumber != null) {
            stmt.bindString(9, takeNumber);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopDetelInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShopDetelInfo readEntity(Cursor cursor, int offset) {
        // Arguments must follow the entity constructor's parameter order, which here matches the
        // column order. Each SQL NULL is passed as Java null.
        ShopDetelInfo entity = new ShopDetelInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // barCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // barName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prodName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // benefitAmt
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // state
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // takeNumber
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopDetelInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor form.
        entity.setBarCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBarName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProdName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBenefitAmt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTakeNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(ShopDetelInfo entity, long rowId) {
        // The key is the bar code supplied by the caller, not the SQLite rowid, so rowId is
        // ignored and the existing barCode is returned.
        return entity.getBarCode();
    }

    @Override
    public String getKey(ShopDetelInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getBarCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopDetelInfo entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null.
        return entity.getBarCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks instances as changeable in place through their setters, as the
        // three-argument readEntity does.
        return true;
    }

}
