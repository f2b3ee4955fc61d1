/*
 * Keeps a local table of GlodShop rows through one shared, eagerly created instance. The
 * instance's inherited mDao does the database work, and every method does nothing, or returns
 * null, while mDao is null. The list read returns the newest OperatorTime first. The bulk insert
 * wipes the table before writing, so afterwards the table holds only the given list.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.db.GlodShopDao;

import java.util.List;

/**
 * 描述：金铺
 */
public class GlodShopDaoInstance extends BaseLogic<GlodShop> {
    private static GlodShopDaoInstance mGlodShopDaoInstance = new GlodShopDaoInstance();

    public static GlodShopDaoInstance getInstance() {
        return mGlodShopDaoInstance;
    }

    /**
     * 获取所有的金铺数据
     */
    public List<GlodShop> getGlodShopList() {
        if (mDao == null) {
            return null;
        }
        List<GlodShop> results = mDao.queryBuilder().orderDesc(GlodShopDao.Properties.OperatorTime).list();
        // An empty table gives null, not an empty list, so callers must null-check the result.
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 批量插入
     */
    public void insertGlodShopList(List<GlodShop> glodShopList) {
        if (mDao == null) {
            return;
        }
        // Clearing first makes the table mirror the list. Entries with an empty id are dropped
        // rather than inserted, and a null list throws NullPointerException after the table is
        // already empty.
        deleteGlodShopList();
        for (GlodShop glodShop : glodShopList) {
            if (!TextUtils.isEmpty(glodShop.getId())) {
                mDao.insertOrReplace(glodShop);
            }
        }
    }

    /**
     * 删除
     */
    public void deleteGlodShopList() {
        if (mDao == null) {
            return;
        }
        mDao.deleteAll();
    }
}
