/*
 * Keeps the product search history through one shared instance whose inherited mDao does the
 * database work. The history read never returns null: it gives an empty list when mDao is null or
 * no rows exist, and otherwise lists the newest TimeStamp first. Entries with empty content are
 * not saved, single entries are deleted by passing the content as the primary key, and the whole
 * history can be cleared in one DELETE.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.db.ProdSearchHistoryInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品搜索历史操作entity类
 */
public class ProdSearchHistoryInfoDaoInstance extends BaseLogic<ProdSearchHistoryInfo> {
    private static ProdSearchHistoryInfoDaoInstance mProdSearchinfo = new ProdSearchHistoryInfoDaoInstance();

    public static ProdSearchHistoryInfoDaoInstance getInstance() {
        return mProdSearchinfo;
    }

    /**
     * 获取商品搜索历史记录
     */
    public List<ProdSearchHistoryInfo> getProdSearchHistory() {
        if (mDao == null) {
            // An empty list rather than null, so callers can iterate the result directly.
            return new ArrayList<>();
        }
        List<ProdSearchHistoryInfo> results = mDao.queryBuilder()
                .orderDesc(ProdSearchHistoryInfoDao.Properties.TimeStamp)
                .list();
        if (results.size() <= 0) {
            return new ArrayList<>();
        }
        return results;
    }

    /**
     * 插入商品的搜索记录
     */
    public void insertProdSearchHistory(ProdSearchHistoryInfo produ) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(produ.getContent())) {
            // Saving a row whose primary key already exists replaces the old row instead of adding
            // a duplicate.
            mDao.insertOrReplace(produ);
        }
    }

    /**
     * 删除所有的历史记录
     */
    public void deleteProdSearchHistyryList() {
        if (mDao == null) {
            return;
        }

        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除一条历史记录
     */
    public void deleteProdSearchOneHistory(String content) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            // content is used as the primary key value here.
            mDao.deleteByKey(content);
        }
    }
}
