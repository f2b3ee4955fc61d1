/*
 * Stores commodity rows per shop and type and reads them back a page at a time, ordered by RowNum.
 * The two insert methods each delete first: one clears the whole table, the other only one
 * commodity type. Every method returns null, 0 or nothing when no DAO has been set.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.db.CommodityInfoDao;

import java.util.List;

public class CommodityInfoDaoInstance extends BaseLogic<CommodityInfo> {
    private static CommodityInfoDaoInstance mCommodityInfoDaoInstance = new CommodityInfoDaoInstance();

    // 单例模式获取实例
    public static CommodityInfoDaoInstance getInstance() {
        return mCommodityInfoDaoInstance;
    }

    // 按商品类型和店铺分页查询，pageNum 从 1 开始
    public List<CommodityInfo> getCommodityInfoList(int commodityType, int pageNum, int pageSize, String shopId) {
        if (null == mDao) {
            return null;
        }

        // Offset is (pageNum - 1) * pageSize, so pageNum 3 with pageSize 20 skips 40 rows and
        // returns rows 41 to 60 of the type and shop.
        List<CommodityInfo> list = mDao.queryBuilder().offset((pageNum - 1) * pageSize).limit(pageSize).where(CommodityInfoDao.Properties.CommodityType.eq(commodityType), CommodityInfoDao.Properties.ShopId.eq(shopId)).orderAsc(CommodityInfoDao.Properties.RowNum).list();

        // An empty page gives null rather than an empty list, so callers must null-check before
        // iterating.
        if (list.size() <= 0) {
            return null;
        }

        return list;
    }


    public CommodityInfo getCommodityInfoByOrderId(String orderId) {
        if (null == mDao) {
            return null;
        }
        List<CommodityInfo> list = mDao.queryBuilder().where(CommodityInfoDao.Properties.OrderId.eq(orderId)).list();

        if (list.size() <= 0) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Clears the whole table, including rows stamped with other shop ids, before inserting; the
     * count leaves out items skipped for an empty orderId.
     */
    public int insertCommodityInfoList(List<CommodityInfo> list, String shopId) {
        if (null == mDao) {
            return 0;
        }

        // 先删除表内所有数据
        deleteCommodityInfoList();

        int totalInsert = 0;
        for (CommodityInfo commodityInfo : list) {
            if (TextUtils.isEmpty(commodityInfo.getOrderId())) {
                continue;
            }
            // Stamping shopId here is what lets getCommodityInfoList filter these rows by shop.
            commodityInfo.setShopId(shopId);
            totalInsert++;
            mDao.insertOrReplace(commodityInfo);
        }
        return totalInsert;
    }

    /**
     * Only rows of the given type are removed, then the whole list is written in one transaction;
     * the returned count is the list size, with no items skipped.
     */
    public int insertCommodityInfoLists(List<CommodityInfo> list, String commodityType) {
        if (null == mDao) {
            return 0;
        }

        //先按商品类型删除旧数据
        deleteCommodityInfoList(commodityType);

        //批量插入新数据
        mDao.insertOrReplaceInTx(list);
        return list.size();
    }

    public void deleteCommodityInfoList() {
        if (null == mDao) {
            return;
        }

        // Deletes every row by SQL without detaching entities already held in the DAO's identity
        // scope.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //根据商品类型删除数据
    public void deleteCommodityInfoList(String commodityType) {
        if (null == mDao) {
            return;
        }

        mDao.queryBuilder().where(CommodityInfoDao.Properties.CommodityType.eq(commodityType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
