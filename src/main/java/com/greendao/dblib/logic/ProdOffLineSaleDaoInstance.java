/*
 * Records offline-sale product entries through one shared instance whose inherited mDao does the
 * database work. Entries are written only when they have a shopId, listed newest TimeDate first,
 * and deleted by primary key. The list read gives null when mDao is null or the table is empty.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.db.ProdOffLineSaleDao;

import java.util.List;

/**
 * 描述：线下销售商品操作类
 */
public class ProdOffLineSaleDaoInstance extends BaseLogic<ProdOffLineSale> {
    private static ProdOffLineSaleDaoInstance mProdOffLineSaleDaoInstance = new ProdOffLineSaleDaoInstance();

    public static ProdOffLineSaleDaoInstance getInstance() {
        return mProdOffLineSaleDaoInstance;
    }

    /**
     * 插入一条信息
     */
    public void insertProductInfo(ProdOffLineSale prodOffLineSale) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(prodOffLineSale.getShopId())) {
            mDao.insertOrReplace(prodOffLineSale);
        }
    }

    /**
     * Returns null rather than an empty list when no rows exist.
     */
    public List<ProdOffLineSale> getProductInfoList() {
        if (mDao == null) {
            return null;
        }
        List<ProdOffLineSale> results = mDao.queryBuilder().orderDesc(ProdOffLineSaleDao.Properties.TimeDate).list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 根据shopId删除特定的数据
     */
    public void deleteProductInfo(String shopId) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(shopId)) {
            // shopId is passed as the primary key value, so the row removed is the one whose key
            // equals it.
            mDao.deleteByKey(shopId);
        }
    }



}
