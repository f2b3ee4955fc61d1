/*
 * Maps Shuff entities to the SHUFF table through greenDAO's AbstractDao, where the only column is
 * an autoincrement INTEGER key. createTable and dropTable build the schema SQL. bindValues writes
 * the key into statements, readKey and readEntity read it back from a cursor, and
 * updateKeyAfterInsert stores the row id SQLite assigned. Every index here follows the ordinal in
 * Properties, so these places must change together.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.Shuff;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHUFF".
*/
public class ShuffDao extends AbstractDao<Shuff, Long> {

    public static final String TABLENAME = "SHUFF";

    /**
     * Properties of entity Shuff.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset used by the read methods, and ordinal plus one is the
         * bind index in bindValues. The true flag marks it as the primary key held in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ShuffDao(DaoConfig config) {
        super(config);
    }

    public ShuffDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHUFF\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHUFF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Shuff entity) {
        // The statement may be reused, so clearing first stops a value bound for an earlier entity
        // from carrying over. A null id then leaves parameter 1 unbound, SQLite sees NULL and
        // AUTOINCREMENT picks the next row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Shuff entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Shuff readEntity(Cursor cursor, int offset) {
        Shuff entity = new Shuff(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Shuff entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(Shuff entity, long rowId) {
        // The row id is written back so a later update or delete of the same object finds its row.
        // For example, an entity inserted with a null id that got row 42 now returns 42 from
        // getId.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Shuff entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Shuff entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
