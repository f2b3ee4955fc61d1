/*
 * Maps ExChangeCard records to EX_CHANGE_CARD, a table holding only the text key CARD_NO, so each
 * stored row records just that a card number is present. Writing binds that one value at index 1,
 * and reading takes it from the cursor at the given offset. After an insert, the key stays the
 * cardNo already on the entity.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ExChangeCard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EX_CHANGE_CARD".
*/
public class ExChangeCardDao extends AbstractDao<ExChangeCard, String> {

    public static final String TABLENAME = "EX_CHANGE_CARD";

    /**
     * Properties of entity ExChangeCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only column, so it is both the key and the whole stored content of the entity.
         */
        public final static Property CardNo = new Property(0, String.class, "cardNo", true, "CARD_NO");
    }

    public ExChangeCardDao(DaoConfig config) {
        super(config);
    }

    public ExChangeCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because the single column is the PRIMARY KEY, inserting the same card number twice fails
        // on the second insert.
        db.execSQL("CREATE TABLE " + constraint + "\"EX_CHANGE_CARD\" (" +
                "\"CARD_NO\" TEXT PRIMARY KEY NOT NULL);"); // 0: cardNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EX_CHANGE_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExChangeCard entity) {
        // Clearing first means a null cardNo leaves index 1 unbound rather than reusing an earlier
        // card number. The unbound index binds NULL, which the NOT NULL key column rejects.
        stmt.clearBindings();
        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(1, cardNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExChangeCard entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first and only column of this entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ExChangeCard readEntity(Cursor cursor, int offset) {
        ExChangeCard entity = new ExChangeCard(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // cardNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExChangeCard entity, int offset) {
        // Reads the same column as readKey, since the key is the entity's only field.
        entity.setCardNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }

    @Override
    protected final String updateKeyAfterInsert(ExChangeCard entity, long rowId) {
        // The SQLite row id is ignored; the cardNo is returned as the key.
        return entity.getCardNo();
    }

    @Override
    public String getKey(ExChangeCard entity) {
        if(entity != null) {
            return entity.getCardNo();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExChangeCard entity) {
        return entity.getCardNo() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
