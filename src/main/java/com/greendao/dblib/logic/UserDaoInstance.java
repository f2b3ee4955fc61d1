/*
 * Reads and writes User rows through a shared instance. IsMyFriend equal to IS_CONTACT marks a
 * friend, and the friend queries filter on that value. The ExcludeXIAOYUN queries also leave out
 * several reserved negative user ids. insertFriendList replaces only the rows currently marked as
 * friends, while insertUser, deleteUser and modifyFriendStatu act on one user. Reads return null
 * both when mDao is null and when nothing matches.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.User;
import com.greendao.dblib.db.UserDao;

import java.util.ArrayList;
import java.util.List;

public class UserDaoInstance extends BaseLogic<User>{

    /**
     * Reserved user ids, kept as strings and compared against UserId in the exclusion queries.
     */
    public final static String DIANPU_ID1 = "-1";
    public final static String XIAOYUN_ID2 = "-2";
    public final static String XIAOYUN_ID3 = "-3";
    public final static String XIAOYUN_ID4 = "-4";
    public final static String DALABA = "-7";

    /**
     * Values of IsMyFriend: the friend queries match only 0, so UN_CONTACT and any other value are
     * left out.
     */
    public final static int IS_CONTACT = 0;
    public final static int UN_CONTACT = 1;


    private static UserDaoInstance mUserDaoInstance = new UserDaoInstance();

    public static UserDaoInstance getInstance() {
        return mUserDaoInstance;
    }

    public User getUserByUserId(String userId){
        if(null == mDao){
            return null;
        }

        List<User> entities = mDao.queryBuilder().where(UserDao.Properties.UserId.eq(userId)).list();
        if (entities.size() > 0){
            return entities.get(0);
        }
        return null;
    }

    /**
     * 获取好友列表
     * @return
     */
    public List<User> getFriendList(){
        if(null == mDao){
            return null;
        }

        List<User> entities = mDao.queryBuilder().where(UserDao.Properties.IsMyFriend.eq(IS_CONTACT)).list();
        if (entities.size() > 0){
            return entities;
        }
        return null;
    }

    /**
     * 获取好友列表 排掉 智能小睿、自定义名片 只排有是否好友值的
     * @return
     */
    public List<User> getFriendListExcludeXIAOYUN(){
        if(null == mDao){
            return null;
        }

        // All where conditions are combined with AND: a friend row is returned only if its UserId
        // differs from each of the five reserved ids.
        List<User> entities = mDao.queryBuilder().where(UserDao.Properties.IsMyFriend.eq(IS_CONTACT),
                UserDao.Properties.UserId.notEq(XIAOYUN_ID2),
                UserDao.Properties.UserId.notEq(XIAOYUN_ID3),
                UserDao.Properties.UserId.notEq(DIANPU_ID1),
                UserDao.Properties.UserId.notEq(XIAOYUN_ID4),
                UserDao.Properties.UserId.notEq(DALABA)//排除大喇叭
        ).list();
        if (entities.size() > 0){
            return entities;
        }
        return null;
    }


    /**
     * 获取好友列表 排掉 智能小睿、自定义名片 不排是否好友
     * @return
     */
    public List<User> getFriendListExcludeXIAOYUNAll(){
        if(null == mDao){
            return null;
        }

        // No IsMyFriend filter is applied and DIANPU_ID1 is not excluded, so non-friends and the
        // "-1" row are returned too.
        List<User> entities = mDao.queryBuilder().where(
                UserDao.Properties.UserId.notEq(XIAOYUN_ID2),
                UserDao.Properties.UserId.notEq(XIAOYUN_ID3),
                UserDao.Properties.UserId.notEq(XIAOYUN_ID4),
                UserDao.Properties.UserId.notEq(DALABA)//排除大喇叭
        ).list();
        if (entities.size() > 0){
            return entities;
        }
        return null;
    }



    public List<User> getUserListByIds(ArrayList<Long> userids){
        if(null == mDao){
            return null;
        }
        // Rows come back in database order rather than the order of userids, and ids without a row
        // are simply absent.
        List<User> entities = mDao.queryBuilder().where(UserDao.Properties.UserId.in(userids)).list();
        if (entities.size() > 0 && entities != null){
            return entities;
        }
        return null;
    }


    /**
     * 插入好友列表
     * @param value
     */
    public void insertFriendList(List<User> value){
        if (null == mDao) {
            return;
        }
        // Only rows marked IS_CONTACT are deleted first, so non-friend users survive. A listed
        // user already stored as a non-friend is overwritten by insertOrReplace, and users with an
        // empty userId are skipped.
        deleteFriendList();
        for (User user : value) {
            if (!TextUtils.isEmpty(user.getUserId())) {
                mDao.insertOrReplace(user);
            }
        }
    }

    /**
     * 删除好友
     */
    public void deleteFriendList(){
        if (null == mDao) {
            return;
        }
        mDao.queryBuilder().where(UserDao.Properties.IsMyFriend.eq(IS_CONTACT)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入或者更新一个用户
     * @param user
     */
    public void insertUser(User user){
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(user.getUserId())) {
            mDao.insertOrReplace(user);
        }
    }

    /**
     * 删除一个用户
     * @param userId
     */
    public void deleteUser(String userId){
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            // userId is passed as the primary key; an empty id deletes nothing.
            mDao.deleteByKey(userId);
        }
    }

    /**
     * 修改列表里指定好友的好友状态
     * @param userId
     * @param isMyFriend
     */
    public void modifyFriendStatu(String userId,int isMyFriend){
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            // unique() returns null when no row matches, so an unknown userId changes nothing; it
            // throws if more than one row matches.
            User queryUser = (User) mDao
                    .queryBuilder()
                    .where(UserDao.Properties.UserId.eq(userId)).build().unique();
            if (null != queryUser){
                queryUser.setIsMyFriend(isMyFriend);
                // update writes the whole loaded entity back, so only IsMyFriend differs from what
                // was stored.
                mDao.update(queryUser);
            }
        }
    }


}
