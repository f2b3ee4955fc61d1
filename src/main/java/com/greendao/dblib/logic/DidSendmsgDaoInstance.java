/*
 * Keeps a per-conversation DidSendmsg record (message text and type for a user and chat target),
 * with lookup by chat target and update or delete by the user and target pair. Update never
 * creates a record; insertDidmsg is the only path that adds one.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.DidSendmsg;
import com.greendao.dblib.db.DidSendmsgDao;

import java.util.List;

public class DidSendmsgDaoInstance extends BaseLogic<DidSendmsg> {
    private static DidSendmsgDaoInstance mDidSendmsgDaoInstance = new DidSendmsgDaoInstance();

    /**
     * Values for the msgType stored with each record.
     */
    public static final int DIDMSG_TEXT = 0;
    public static final int DIDMSG_EMO = 1;

    // 单例模式获取实例
    public static DidSendmsgDaoInstance getInstance() {
        return mDidSendmsgDaoInstance;
    }

    // 查询数据库
    public DidSendmsg getDidmsgByUserId(String userid) {
        if (null == mDao) {
            return null;
        }
        // Filters only on ToChatName, ignoring UserId, so with several users' rows for one target
        // the first match is returned.
        List<DidSendmsg> list = mDao.queryBuilder().where(DidSendmsgDao.Properties.ToChatName.eq(userid)).list();

        if (list.size() <= 0) {
            return null;
        }
        return list.get(0);
    }

    public void updateDidmsgByUserId(String userId, String toChatName, String message, int msgType) {
        if (null == mDao || TextUtils.isEmpty(userId) || TextUtils.isEmpty(toChatName)
                || TextUtils.isEmpty(message)) {
            return;
        }
        // unique() returns null when nothing matches and throws if more than one row has this user
        // and target pair.
        DidSendmsg didSendmsg = (DidSendmsg) mDao.queryBuilder().where(DidSendmsgDao.Properties.UserId.eq(userId), DidSendmsgDao.Properties.ToChatName.eq(toChatName)).build().unique();
        // When no record exists the call does nothing, so a caller wanting upsert must call
        // insertDidmsg instead.
        if (didSendmsg != null) {
            didSendmsg.setMessage(message);
            didSendmsg.setMsgType(msgType);
            // Writes the changed entity back over its own primary key.
            mDao.insertOrReplace(didSendmsg);
        }
    }

    public void insertDidmsg(DidSendmsg didSendmsg) {
        // Only userId is checked, so a record with an empty toChatName can still be stored.
        if (null == mDao || TextUtils.isEmpty(didSendmsg.getUserId())) {
            return;
        }
        mDao.insertOrReplace(didSendmsg);
    }

    public void deleteDidmsgByUserId(String userId, String toChatName) {
        if (null == mDao || TextUtils.isEmpty(userId) || TextUtils.isEmpty(toChatName)) {
            return;
        }
        // Same pair lookup as the update; a missing record makes the delete a no-op.
        DidSendmsg didSendmsg = (DidSendmsg) mDao.queryBuilder().where(DidSendmsgDao.Properties.UserId.eq(userId), DidSendmsgDao.Properties.ToChatName.eq(toChatName)).build().unique();
        if (didSendmsg != null) {
            mDao.delete(didSendmsg);
        }
    }
}
