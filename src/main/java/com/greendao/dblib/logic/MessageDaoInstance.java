/*
 * Saves and reads Message rows built from a numberId plus four integer values, through one shared
 * instance whose inherited mDao does the database work. Reads find a row by its NumberId column
 * and give null for no match or a null mDao. Writes ignore an empty numberId.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.Message;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.db.MessageDao;

import java.util.List;

/**
 * 描述：消息entity操作类
 */
public class MessageDaoInstance extends BaseLogic<User> {
    private static MessageDaoInstance mMessageDaoInstance = new MessageDaoInstance();

    public static MessageDaoInstance getInstance() {
        return mMessageDaoInstance;
    }

    /**
     * 根据numberId从本地数据库中查询出指定的消息
     */
    public Message getMessageId(String numberId) {
        if (mDao == null) {
            return null;
        }
        // If several rows share the NumberId, only the first match is returned.
        List<Message> results = mDao.queryBuilder().where(MessageDao.Properties.NumberId.eq(numberId)).list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 插入指定的消息
     */
    public void insertMessageId(String numberId, int isAccept, int isVictory, int skyNum, int mySky) {
        if (mDao == null) {
            return;
        }

        if (!TextUtils.isEmpty(numberId)) {
            // A fresh entity is built on each call. insertOrReplace matches on the primary key, so
            // whether this replaces an existing row depends on that key.
            Message data = new Message();
            data.setNumberId(numberId);
            data.setIsAccept(isAccept);
            data.setIsVitctory(isVictory);
            data.setSkyNum(skyNum);
            data.setMySky(mySky);
            mDao.insertOrReplace(data);
        }
    }

    /**
     * 删除指定的消息
     */
    public void deleteMessage(String dataId) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataId)) {
            // dataId is treated as the primary key value.
            mDao.deleteByKey(dataId);
        }
    }

}
