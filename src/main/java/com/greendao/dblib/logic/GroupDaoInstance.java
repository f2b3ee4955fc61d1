/*
 * Stores and reads Group rows through one shared, eagerly created instance whose inherited mDao
 * runs the greenDAO queries. Each method returns early, or returns null, while mDao is null.
 * Single writes use insert-or-replace and skip groups with an empty group id. The bulk write
 * clears the table first, so it then holds only the given groups. Lookups give null when nothing
 * matches instead of an empty list.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.db.GroupDao;

import java.util.List;

/**
 * 描述：群聊信息entity操作类
 */
public class GroupDaoInstance extends BaseLogic<User> {
    private static GroupDaoInstance mGroupDaoInstance = new GroupDaoInstance();

    public static GroupDaoInstance getInstance() {
        return mGroupDaoInstance;
    }

    /**
     * 根据群组ID从本地数据库中查询出指定的群组
     */
    public Group getGroupByGroupId(String uuid) {
        if (mDao == null) {
            return null;
        }
        // If several rows share the GroupId, only the first row returned is used.
        List<Group> results = mDao.queryBuilder().where(GroupDao.Properties.GroupId.eq(uuid)).list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 获取所有的群组数据
     */
    public List<Group> getGroupList() {
        if (mDao == null) {
            return null;
        }
        // Newest CreateTime first; an empty table gives null.
        List<Group> results = mDao.queryBuilder().orderDesc(GroupDao.Properties.CreateTime).list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }


    /**
     * 批量插入
     */
    public void insertFriendList(List<Group> friendList) {
        if (mDao == null) {
            return;
        }
        //先删除所有的群组，然后再插入（ps：为了更新本地的数据）
        deleteGroupList();
        // A null list throws NullPointerException here, after the table has already been emptied.
        for (Group user : friendList) {
            if (!TextUtils.isEmpty(user.getGroupId())) {
                mDao.insertOrReplace(user);
            }
        }
    }

    /**
     * 更新群组信息
     */
    public void updateFriend(Group user) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(user.getGroupId())) {
            // insertOrReplace overwrites a row with the same primary key, so this call both adds
            // new groups and updates existing ones.
            mDao.insertOrReplace(user);
        }
    }

    /**
     * 删除
     */
    public void deleteGroupList() {
        if (mDao == null) {
            return;
        }
        mDao.deleteAll();
    }

    /**
     * 插入一条群组数据
     */
    public void insertGroup(Group group) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(group.getGroupId())) {
            mDao.insertOrReplace(group);
        }
    }


    /**
     * 删除指定的群组
     */
    public void deleteUser(String uuid) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(uuid)) {
            // Deletes by primary key, not by a query on the GroupId column.
            mDao.deleteByKey(uuid);
        }
    }

}
