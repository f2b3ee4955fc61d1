/*
 * Stores Message entities in the "MESSAGE" SQLite table through greenDAO's AbstractDao, keyed by a
 * numberId string that the caller sets. Its four other fields are primitive ints, so bindValues
 * always binds them and readEntity reads them without null checks; only the key goes through a
 * null test. The Properties ordinals, the CREATE TABLE column order, the cursor offsets and the
 * bind indexes (ordinal plus one) must stay in step.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, String> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property, which matches the DAO's String key type.
         */
        public final static Property NumberId = new Property(0, String.class, "numberId", true, "NUMBER_ID");
        public final static Property IsAccept = new Property(1, int.class, "isAccept", false, "IS_ACCEPT");
        public final static Property IsVitctory = new Property(2, int.class, "isVitctory", false, "IS_VITCTORY");
        public final static Property SkyNum = new Property(3, int.class, "skyNum", false, "SKY_NUM");
        public final static Property MySky = new Property(4, int.class, "mySky", false, "MY_SKY");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every int column is NOT NULL, matching the primitive fields, which cannot carry null.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"NUMBER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: numberId
                "\"IS_ACCEPT\" INTEGER NOT NULL," + // 1: isAccept
                "\"IS_VITCTORY\" INTEGER NOT NULL," + // 2: isVitctory
                "\"SKY_NUM\" INTEGER NOT NULL," + // 3: skyNum
                "\"MY_SKY\" INTEGER NOT NULL);"); // 4: mySky
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // The reset makes a null numberId on a reused statement bind as NULL instead of the prior
        // row's value.
        stmt.clearBindings();
        String numberId = entity.getNumberId();
        // Leaving parameter 1 NULL makes an insert fail on the PRIMARY KEY NOT NULL column, so
        // numberId has to be set first.
        if (numberId != null) {
            stmt.bindString(1, numberId);
        }
        // The int getters widen to long for bindLong. For example, isAccept at ordinal 1 binds at
        // index 2.
        stmt.bindLong(2, entity.getIsAccept());
        stmt.bindLong(3, entity.getIsVitctory());
        stmt.bindLong(4, entity.getSkyNum());
        stmt.bindLong(5, entity.getMySky());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // offset shifts every read when this entity's columns follow others in a joined row. With
        // offset 2, mySky comes from cursor column 6.
        Message entity = new Message(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // numberId
            cursor.getInt(offset + 1), // isAccept
            cursor.getInt(offset + 2), // isVitctory
            cursor.getInt(offset + 3), // skyNum
            cursor.getInt(offset + 4) // mySky
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Overwrites all five fields of an existing instance, key included, using the same column
        // mapping.
        entity.setNumberId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsAccept(cursor.getInt(offset + 1));
        entity.setIsVitctory(cursor.getInt(offset + 2));
        entity.setSkyNum(cursor.getInt(offset + 3));
        entity.setMySky(cursor.getInt(offset + 4));
     }

    @Override
    protected final String updateKeyAfterInsert(Message entity, long rowId) {
        // The key is the numberId that the caller supplied, so rowId is ignored and numberId is
        // returned unchanged.
        return entity.getNumberId();
    }

    @Override
    public String getKey(Message entity) {
        if(entity != null) {
            return entity.getNumberId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // Dereferences entity, so a null argument throws, whereas getKey returns null for it.
        return entity.getNumberId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
