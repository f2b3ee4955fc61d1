/*
 * Maps EmployeeInfo records to the nine-column EMPLOYEE_INFO table, keyed by the text empId. Every
 * column is TEXT, and only the key is NOT NULL. bindValues writes the fields to bind indexes 1
 * through 9 in Properties order, and the readEntity forms read them back from the cursor at offset
 * through offset + 8. The first readEntity builds a new object from all nine values through its
 * constructor. The second overwrites each field of an existing object through setters. Because the
 * caller supplies the key, an insert leaves the entity's key unchanged.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.EmployeeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMPLOYEE_INFO".
*/
public class EmployeeInfoDao extends AbstractDao<EmployeeInfo, String> {

    public static final String TABLENAME = "EMPLOYEE_INFO";

    /**
     * Properties of entity EmployeeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this Property is marked as the primary key; the other eight columns have no
         * constraint beyond their TEXT type.
         */
        public final static Property EmpId = new Property(0, String.class, "empId", true, "EMP_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property HeadUrl = new Property(4, String.class, "headUrl", false, "HEAD_URL");
        public final static Property RoleCode = new Property(5, String.class, "roleCode", false, "ROLE_CODE");
        public final static Property RoleName = new Property(6, String.class, "roleName", false, "ROLE_NAME");
        public final static Property State = new Property(7, String.class, "state", false, "STATE");
        /**
         * ShopId has ordinal 8, so it is bind index 9 and cursor column offset + 8. All three must
         * move together if columns are reordered or added.
         */
        public final static Property ShopId = new Property(8, String.class, "shopId", false, "SHOP_ID");
    }

    public EmployeeInfoDao(DaoConfig config) {
        super(config);
    }

    public EmployeeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order bindValues and readEntity assume; adding a column in the
        // middle would shift every later index.
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE_INFO\" (" +
                "\"EMP_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: empId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"MOBILE\" TEXT," + // 3: mobile
                "\"HEAD_URL\" TEXT," + // 4: headUrl
                "\"ROLE_CODE\" TEXT," + // 5: roleCode
                "\"ROLE_NAME\" TEXT," + // 6: roleName
                "\"STATE\" TEXT," + // 7: state
                "\"SHOP_ID\" TEXT);"); // 8: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmployeeInfo entity) {
        // Without clearing, a field that is null now would keep the value bound for the previous
        // entity on a reused statement; with clearing, null fields are stored as NULL. A null
        // empId leaves the key unbound, and the NOT NULL key column rejects it.
        stmt.clearBindings();
        String empId = entity.getEmpId();
        if (empId != null) {
            stmt.bindString(1, empId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(5, headUrl);
        }
        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(6, roleCode);
        }
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(7, roleName);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(8, state);
        }
        String shopId = entity.getShopId();
        if (shopId != null) {
            // The last bind index is 9, the number of columns, because bind indexes start at 1
            // while ordinals start at 0.
            stmt.bindString(9, shopId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmployeeInfo entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Example: if this table's columns start at cursor column 5, the key is read from column 5
        // and shopId from column 13.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public EmployeeInfo readEntity(Cursor cursor, int offset) {
        // Argument order must match the constructor's parameter order. Because all nine are
        // Strings, swapping two of them would still compile but would load values into the wrong
        // fields.
        EmployeeInfo entity = new EmployeeInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // empId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roleCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // roleName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // state
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // shopId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EmployeeInfo entity, int offset) {
        // A null column sets its field to null, so stale values in the reused object are
        // overwritten rather than kept.
        entity.setEmpId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoleCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoleName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShopId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(EmployeeInfo entity, long rowId) {
        // rowId is ignored; the key is the empId the entity already holds.
        return entity.getEmpId();
    }

    @Override
    public String getKey(EmployeeInfo entity) {
        if(entity != null) {
            return entity.getEmpId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmployeeInfo entity) {
        // Unlike getKey, this does not guard against a null entity.
        return entity.getEmpId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
