/*
 * Stores product categories through one shared instance whose inherited mDao does the database
 * work. The full read returns an empty list for an empty table but null when mDao is null. The
 * single lookup by ProdTypeId returns null for no match. Writes need a non-empty ProdTypeId, and
 * the bulk write deletes every category first, so the table then holds only the given list.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.db.ProductTypeInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品类别
 */
public class ProductTypeInfoDaoInstance extends BaseLogic<ProductTypeInfo> {
    private static ProductTypeInfoDaoInstance mProdTypeDao = new ProductTypeInfoDaoInstance();

    public static ProductTypeInfoDaoInstance getInstance() {
        return mProdTypeDao;
    }

    /**
     * 获取所有的商品类别数据
     */
    public List<ProductTypeInfo> getProductTypeInfoList() {
        if (mDao == null) {
            return null;
        }
        // Oldest TimeStamp first.
        List<ProductTypeInfo> results = mDao.queryBuilder()
                .orderAsc(ProductTypeInfoDao.Properties.TimeStamp)
                .list();
        // An empty or null result becomes a new empty list, so only a null mDao yields null.
        if (results != null && results.size() > 0) {
            return results;
        } else {
            return new ArrayList<ProductTypeInfo>();
        }
    }


    /**
     * 根据prodTypeId从本地数据库中查询商品类别
     */
    public ProductTypeInfo getProdInfoByBarCode(String prodTypeId) {
        if (mDao == null) {
            return null;
        }
        // Matches on the ProdTypeId column and returns the first match, or null.
        List<ProductTypeInfo> results = mDao.queryBuilder().where(ProductTypeInfoDao.Properties.ProdTypeId.eq(prodTypeId))
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 插入一条商品类别的数据
     */
    public void insertProductTypeInfo(ProductTypeInfo productTypeInfo) {
        if (mDao == null) {
            return;
        }

        if (!TextUtils.isEmpty(productTypeInfo.getProdTypeId())) {
            mDao.insertOrReplace(productTypeInfo);
        }
    }


    /**
     * 删除指定的商品类别
     */
    public void deleteProductInfo(String id) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(id)) {
            // id is used as the primary key value.
            mDao.deleteByKey(id);
        }
    }

    /**
     * Replaces the whole category table with the given list, skipping categories with an empty
     * ProdTypeId. A null list throws only after the table has been cleared.
     */
    public void insertProdTypeList(List<ProductTypeInfo> prodList) {
        if (mDao == null) {
            return;
        }
        //先删除所有的商品类别，然后再插入（ps：为了更新本地的数据）
        deleteProdTypeList();
        for (ProductTypeInfo productTypeInfo : prodList) {
            if (!TextUtils.isEmpty(productTypeInfo.getProdTypeId())) {
                mDao.insertOrReplace(productTypeInfo);
            }
        }
    }

    /**
     * Clears the category table in one DELETE without detaching entities already loaded in the
     * session; insertProdTypeList relies on this.
     */
    public void deleteProdTypeList() {
        if (mDao == null) {
            return;
        }
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
