/*
 * Maps Group objects to rows of a double-quoted "GROUP" SQLite table for greenDAO, keyed by a
 * groupId string that the caller supplies. The static createTable and dropTable manage the schema.
 * The base AbstractDao calls bindValues to write an entity into a statement, and calls readEntity
 * or readKey to turn a cursor row back into an entity. All three paths share one column order:
 * each Properties ordinal is the column's position in CREATE TABLE, its cursor offset, and, plus
 * one, its bind index. Changing a column therefore means changing all of them together.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.Group;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP".
*/
public class GroupDao extends AbstractDao<Group, String> {

    /**
     * Every SQL string below wraps this name in double quotes because GROUP is an SQL keyword, and
     * an unquoted CREATE TABLE GROUP would fail to parse.
     */
    public static final String TABLENAME = "GROUP";

    /**
     * Properties of entity Group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only groupId is flagged as the key, which matches the String key type of
         * the DAO.
         */
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property MasterId = new Property(1, String.class, "masterId", false, "MASTER_ID");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property MemberStatus = new Property(3, int.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property MemberNum = new Property(5, int.class, "memberNum", false, "MEMBER_NUM");
        public final static Property GroupName = new Property(6, String.class, "groupName", false, "GROUP_NAME");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Desc = new Property(8, String.class, "desc", false, "DESC");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property Info = new Property(10, String.class, "info", false, "INFO");
        public final static Property NoticeFlag = new Property(11, String.class, "noticeFlag", false, "NOTICE_FLAG");
        public final static Property TopFlag = new Property(12, String.class, "topFlag", false, "TOP_FLAG");
        public final static Property GroupType = new Property(13, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupScore = new Property(14, String.class, "groupScore", false, "GROUP_SCORE");
        public final static Property UserScore = new Property(15, String.class, "userScore", false, "USER_SCORE");
        public final static Property Character = new Property(16, String.class, "character", false, "CHARACTER");
    }

    public GroupDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to the base class along with the config.
     */
    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "GROUP" (...), so
        // running it against a database that already has the table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four int fields and the long createTime are primitives, so their columns are NOT
        // NULL; every String column except the key may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" +
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: groupId
                "\"MASTER_ID\" TEXT," + // 1: masterId
                "\"ICON\" TEXT," + // 2: icon
                "\"MEMBER_STATUS\" INTEGER NOT NULL," + // 3: memberStatus
                "\"TYPE\" INTEGER NOT NULL," + // 4: type
                "\"MEMBER_NUM\" INTEGER NOT NULL," + // 5: memberNum
                "\"GROUP_NAME\" TEXT," + // 6: groupName
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 7: createTime
                "\"DESC\" TEXT," + // 8: desc
                "\"STATUS\" INTEGER NOT NULL," + // 9: status
                "\"INFO\" TEXT," + // 10: info
                "\"NOTICE_FLAG\" TEXT," + // 11: noticeFlag
                "\"TOP_FLAG\" TEXT," + // 12: topFlag
                "\"GROUP_TYPE\" TEXT," + // 13: groupType
                "\"GROUP_SCORE\" TEXT," + // 14: groupScore
                "\"USER_SCORE\" TEXT," + // 15: userScore
                "\"CHARACTER\" TEXT);"); // 16: character
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an SQL error if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Group entity) {
        // The statement is reused across rows and a null field skips its bind, so this reset makes
        // that parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        String groupId = entity.getGroupId();
        // A null groupId leaves parameter 1 NULL, which the PRIMARY KEY NOT NULL column rejects,
        // so the key must be set before an insert.
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
        String masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindString(2, masterId);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        // Bind indexes are the ordinal plus one because SQLite parameters start at 1, so
        // memberStatus at ordinal 3 binds at 4. Primitive fields are bound unconditionally.
        stmt.bindLong(4, entity.getMemberStatus());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getMemberNum());
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(7, groupName);
        }
        // createTime is a long and goes through bindLong directly; the int fields widen to long on
        // the same call.
        stmt.bindLong(8, entity.getCreateTime());
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        stmt.bindLong(10, entity.getStatus());
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(11, info);
        }
        String noticeFlag = entity.getNoticeFlag();
        if (noticeFlag != null) {
            stmt.bindString(12, noticeFlag);
        }
        String topFlag = entity.getTopFlag();
        if (topFlag != null) {
            stmt.bindString(13, topFlag);
        }
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(14, groupType);
        }
        String groupScore = entity.getGroupScore();
        if (groupScore != null) {
            stmt.bindString(15, groupScore);
        }
        String userScore = entity.getUserScore();
        if (userScore != null) {
            stmt.bindString(16, userScore);
        }
        String character = entity.getCharacter();
        if (character != null) {
            // character is the last field, ordinal 16, so it binds at 17, the highest index this
            // statement uses.
            stmt.bindString(17, character);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Group entity) {
        // Same columns and indexes as the DatabaseStatement form above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, hence offset + 0; a NULL cell is
        // returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. If a join puts Group after three
        // other columns, offset is 3 and groupName is read from cursor column 9. String columns
        // are null-checked, while int and long columns are NOT NULL and read directly.
        Group entity = new Group(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // masterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.getInt(offset + 3), // memberStatus
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // memberNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupName
            cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desc
            cursor.getInt(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // info
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // noticeFlag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // topFlag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // groupType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // groupScore
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userScore
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // character
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        // Refills an existing instance with the same offsets and null handling as the constructor
        // form, overwriting every field including the key.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMasterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberStatus(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMemberNum(cursor.getInt(offset + 5));
        entity.setGroupName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNoticeFlag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTopFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGroupType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGroupScore(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserScore(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCharacter(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }

    @Override
    protected final String updateKeyAfterInsert(Group entity, long rowId) {
        // The caller assigns the key, so the SQLite rowId from the insert is ignored and the
        // stored groupId is returned unchanged.
        return entity.getGroupId();
    }

    @Override
    public String getKey(Group entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Group entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns a constant true to the base class. The three-argument readEntity above is the
        // method that rewrites an existing instance.
        return true;
    }

}
