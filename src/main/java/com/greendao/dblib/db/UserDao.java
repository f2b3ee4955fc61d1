/*
 * Maps User entities to the USER table through greenDAO's AbstractDao, keyed by a TEXT userId that
 * the caller supplies rather than a generated row id. bindValues copies the five string fields and
 * the int isMyFriend flag into statements. The two readEntity forms and readKey read them back
 * from a cursor at a given column offset. getKey and hasKey expose userId as the identity. Column
 * positions follow the Properties ordinals throughout.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property HeadUrl = new Property(3, String.class, "headUrl", false, "HEAD_URL");
        public final static Property MasterFlag = new Property(4, String.class, "masterFlag", false, "MASTER_FLAG");
        /**
         * This is a primitive int, so the column is NOT NULL and is bound and read without a null
         * check. An entity that never set it stores 0.
         */
        public final static Property IsMyFriend = new Property(5, int.class, "isMyFriend", false, "IS_MY_FRIEND");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is TEXT PRIMARY KEY NOT NULL. Inserting a User whose userId is null leaves
        // parameter 1 unbound, and the insert then fails on the NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: userId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"HEAD_URL\" TEXT," + // 3: headUrl
                "\"MASTER_FLAG\" TEXT," + // 4: masterFlag
                "\"IS_MY_FRIEND\" INTEGER NOT NULL);"); // 5: isMyFriend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        stmt.clearBindings();
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
        String masterFlag = entity.getMasterFlag();
        if (masterFlag != null) {
            stmt.bindString(5, masterFlag);
        }
        // There is no null check because the primitive getter always yields a value; it is bound
        // to parameter 6 as a long.
        stmt.bindLong(6, entity.getIsMyFriend());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The last column is read with getInt and no isNull check, since the column is NOT NULL.
        // With offset 0 the six fields come from columns 0 to 5.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // masterFlag
            cursor.getInt(offset + 5) // isMyFriend
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMasterFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsMyFriend(cursor.getInt(offset + 5));
     }

    /**
     * The key is the userId the caller set, not the SQLite row id, so rowId is ignored and the
     * entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        return entity.getUserId();
    }

    @Override
    public String getKey(User entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity. It returns false for a User whose userId was
     * never set.
     */
    @Override
    public boolean hasKey(User entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
