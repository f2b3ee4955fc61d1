/*
 * Keeps the exchange card table as a snapshot: insertExChangeCardList deletes all rows and writes
 * the cards given, and getExChangeCardList returns them or null. No DAO means nothing is read or
 * written.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ExChangeCard;

import java.util.List;

public class ExchangeCardDaoInstance extends BaseLogic<ExChangeCard> {
    private static ExchangeCardDaoInstance mExchangeCardDaoInstance = new ExchangeCardDaoInstance();

    // 单例模式获取实例
    public static ExchangeCardDaoInstance getInstance() {
        return mExchangeCardDaoInstance;
    }

    // 查询数据库
    public List<ExChangeCard> getExChangeCardList() {
        if (null == mDao) {
            return null;
        }

        List<ExChangeCard> list = mDao.queryBuilder().list();

        // An empty table gives null, not an empty list.
        if (list.size() <= 0) {
            return null;
        }

        return list;
    }

    public void insertExChangeCardList(List<ExChangeCard> list) {
        if (null == mDao) {
            return;
        }

        // 先删除表内所有数据
        deleteExChangeCardList();

        for (ExChangeCard exChangeCard : list) {
            // Cards with an empty card number are not stored, and no count is reported back.
            if (TextUtils.isEmpty(exChangeCard.getCardNo())) {
                continue;
            }
            mDao.insertOrReplace(exChangeCard);
        }
    }

    public void deleteExChangeCardList() {
        if (null == mDao) {
            return;
        }
        mDao.deleteAll();

    }
}
