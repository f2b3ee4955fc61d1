/*
 * Maps PayOrderAddressInfo objects to rows of an eight-column SQLite table keyed by a text address
 * id, on top of greenDAO's AbstractDao. The base class calls bindValues to fill insert and update
 * statements, readKey and readEntity to turn cursor rows back into objects, and getKey, hasKey and
 * updateKeyAfterInsert to track identity. All of these depend on one shared order. The Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor offsets must
 * line up, so a column that is added or moved has to change in every one of these places together.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.PayOrderAddressInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_ORDER_ADDRESS_INFO".
*/
public class PayOrderAddressInfoDao extends AbstractDao<PayOrderAddressInfo, String> {

    /**
     * Table name for this DAO; createTable and dropTable repeat it as a quoted literal instead of
     * using this constant, so a rename must touch both.
     */
    public static final String TABLENAME = "PAY_ORDER_ADDRESS_INFO";

    /**
     * Properties of entity PayOrderAddressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position, so AddressId at 0 is bound at index 1 and read at
         * offset + 0, and Mobile at 7 is bound at index 8 and read at offset + 7. Only AddressId
         * has the key flag set.
         */
        public final static Property AddressId = new Property(0, String.class, "addressId", true, "ADDRESS_ID");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property DefaultFlag = new Property(2, String.class, "defaultFlag", false, "DEFAULT_FLAG");
        public final static Property ZoneName = new Property(3, String.class, "zoneName", false, "ZONE_NAME");
        public final static Property DetailAddress = new Property(4, String.class, "detailAddress", false, "DETAIL_ADDRESS");
        public final static Property State = new Property(5, String.class, "state", false, "STATE");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(7, String.class, "mobile", false, "MOBILE");
    }

    public PayOrderAddressInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware form hands daoSession to the base class; the single-argument form builds
     * the DAO without one.
     */
    public PayOrderAddressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false SQLite raises an error
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT and only ADDRESS_ID is NOT NULL, so each of the other seven fields
        // may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_ORDER_ADDRESS_INFO\" (" +
                "\"ADDRESS_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: addressId
                "\"ADDRESS\" TEXT," + // 1: address
                "\"DEFAULT_FLAG\" TEXT," + // 2: defaultFlag
                "\"ZONE_NAME\" TEXT," + // 3: zoneName
                "\"DETAIL_ADDRESS\" TEXT," + // 4: detailAddress
                "\"STATE\" TEXT," + // 5: state
                "\"USER_NAME\" TEXT," + // 6: userName
                "\"MOBILE\" TEXT);"); // 7: mobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_ORDER_ADDRESS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, one parameter per column in
     * table order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PayOrderAddressInfo entity) {
        // The statement is reused across entities, so old bindings are cleared first; a null field
        // is then skipped below and stays NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        String addressId = entity.getAddressId();
        // A null addressId leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the
        // id must be set before an insert.
        if (addressId != null) {
            stmt.bindString(1, addressId);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
        String defaultFlag = entity.getDefaultFlag();
        if (defaultFlag != null) {
            stmt.bindString(3, defaultFlag);
        }
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(4, zoneName);
        }
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(5, detailAddress);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(6, state);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PayOrderAddressInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the key column. offset is where this table's columns begin in the cursor, so
     * offset 3 in a joined query reads the id from column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from eight consecutive columns starting at offset, passing null for SQL
     * NULL; the constructor's argument order must match the column order.
     */
    @Override
    public PayOrderAddressInfo readEntity(Cursor cursor, int offset) {
        PayOrderAddressInfo entity = new PayOrderAddressInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // addressId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // defaultFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoneName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detailAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // mobile
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, the id included, with null
     * wherever the row holds NULL.
     */
    @Override
    public void readEntity(Cursor cursor, PayOrderAddressInfo entity, int offset) {
        entity.setAddressId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDefaultFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoneName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetailAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /**
     * The key is the text id the entity already carries, so the SQLite rowId returned by the
     * insert is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(PayOrderAddressInfo entity, long rowId) {
        return entity.getAddressId();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(PayOrderAddressInfo entity) {
        if(entity != null) {
            return entity.getAddressId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; reports whether the id has been set yet.
     */
    @Override
    public boolean hasKey(PayOrderAddressInfo entity) {
        return entity.getAddressId() != null;
    }

    /**
     * Returning true tells the base class the entity's fields can be assigned after construction,
     * as the in-place readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
