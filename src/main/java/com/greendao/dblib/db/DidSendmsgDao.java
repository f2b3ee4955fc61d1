/*
 * Maps DidSendmsg records to the DID_SENDMSG table, whose key is an autoincrementing integer _id
 * rather than a value the caller supplies. bindValues fills statements in Properties order.
 * readKey and the two readEntity forms read a row starting at a given cursor offset. After an
 * insert, updateKeyAfterInsert copies SQLite's new row id into the entity. An entity with a null
 * id is therefore inserted and afterwards carries the id SQLite chose.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.DidSendmsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DID_SENDMSG".
*/
public class DidSendmsgDao extends AbstractDao<DidSendmsg, Long> {

    public static final String TABLENAME = "DID_SENDMSG";

    /**
     * Properties of entity DidSendmsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column name _id differs from the field name id; queries must use the column name or
         * this Property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ToChatName = new Property(2, String.class, "toChatName", false, "TO_CHAT_NAME");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        /**
         * An int field, so it is never null: bindValues always binds it, and readEntity reads it
         * without a null check.
         */
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
    }

    public DidSendmsgDao(DaoConfig config) {
        super(config);
    }

    public DidSendmsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out row ids that are not reused after deletes. Leaving
        // _id bound as NULL lets SQLite pick the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"DID_SENDMSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TO_CHAT_NAME\" TEXT," + // 2: toChatName
                "\"MESSAGE\" TEXT," + // 3: message
                "\"MSG_TYPE\" INTEGER NOT NULL);"); // 4: msgType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DID_SENDMSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DidSendmsg entity) {
        // Clearing keeps a previously bound entity's values out of any column left unbound here.
        // Null fields are skipped and so go in as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Binding a non-null id inserts the row with that exact key instead of a new one.
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String toChatName = entity.getToChatName();
        if (toChatName != null) {
            stmt.bindString(3, toChatName);
        }
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
        // Bound unconditionally, which suits the NOT NULL MSG_TYPE column; a msgType of 0 is
        // stored as 0, not as NULL.
        stmt.bindLong(5, entity.getMsgType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DidSendmsg entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key at the start of this entity's columns; a NULL _id becomes null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DidSendmsg readEntity(Cursor cursor, int offset) {
        DidSendmsg entity = new DidSendmsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toChatName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.getInt(offset + 4) // msgType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DidSendmsg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToChatName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(DidSendmsg entity, long rowId) {
        // Example: inserting with a null id where SQLite assigns row 42 sets the entity's id to 42
        // and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DidSendmsg entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DidSendmsg entity) {
        // Decides whether the entity already has an id or still needs one from an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
