/*
 * Caches nearby-shop rows and answers the shop-list queries: by name keyword, by area, by
 * distance, and a short recommended list. One shared instance holds the inherited mDao; with mDao
 * null, every read returns null and every write does nothing. Every read also turns an empty
 * result into null. Bulk inserts do not clear the table first, so rows with new keys are added and
 * rows with matching keys are replaced. deleteNearbyShops empties the table.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.db.NearbyShopsDao;

import java.util.List;

/**
 * 描述：附近商家entity操作类
 */
public class NearByShopListDaoInstance extends BaseLogic<NearbyShops> {
    private static NearByShopListDaoInstance mNearByShopListDaoInstance = new NearByShopListDaoInstance();

    public synchronized static NearByShopListDaoInstance getInstance() {
        return mNearByShopListDaoInstance;
    }

    /**
     * 插入多条数据
     */
    public void insertNearbyShops(List<NearbyShops> NearbyShopsList) {
        if (mDao == null) {
            return;
        }
        // No ShopId check is made here, unlike the single-row insert below.
        for (NearbyShops NearbyShops : NearbyShopsList) {
            mDao.insertOrReplace(NearbyShops);
        }
    }

    /**
     * 查询附近商家列表
     */
    public List<NearbyShops> getNearByShopList(String keyWord) {
        if (mDao == null) {
            return null;
        }
        // The keyword is wrapped as %keyword%, so any ShopName containing it matches; for example,
        // "tea" matches "Green Tea House". An empty keyword gives "%%", which matches every
        // non-null ShopName. A % or _ inside the keyword acts as a wildcard.
        List<NearbyShops> results = mDao.queryBuilder().where(NearbyShopsDao.Properties.ShopName.like("%" + keyWord + "%"))
                .list();
        if (results.size() <= 0) {
            return null;
        }

        return results;
    }

    public List<NearbyShops> getNearByShopList() {
        if (mDao == null) {
            return null;
        }
        // Nearest first, by ascending Distance.
        List<NearbyShops> results = mDao.queryBuilder().orderAsc(NearbyShopsDao.Properties.Distance)
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    public List<NearbyShops> getAreaNearByShopList(String areaId) {
        if (mDao == null) {
            return null;
        }
        // Filters to one AreaId, then sorts nearest first.
        List<NearbyShops> results = mDao.queryBuilder().where(NearbyShopsDao.Properties.AreaId.eq(areaId))
                .orderAsc(NearbyShopsDao.Properties.Distance)
                .list();
        if (results.size() <= 0) {
            return null;
        }

        return results;
    }

    public List<NearbyShops> getRecommodShopList() {
        if (mDao == null) {
            return null;
        }
        // Skips rows without a SortNo, sorts the rest ascending and returns at most three. With
        // sort numbers 5, 1, 3 and 2, the result is the rows numbered 1, 2 and 3.
        List<NearbyShops> results = mDao.queryBuilder().limit(3).orderAsc(NearbyShopsDao.Properties.SortNo)
                .where(NearbyShopsDao.Properties.SortNo.isNotNull())
                .list();
        if (results.size() <= 0) {
            return null;
        }

        return results;
    }


    /**
     * 插入一条附近商家的数据
     */
    public void insertNearByShopList(NearbyShops nearbyShops) {
        if (mDao == null) {
            return;
        }

        if (!TextUtils.isEmpty(nearbyShops.getShopId())) {
            mDao.insertOrReplace(nearbyShops);

        }
    }


    /**
     * 删除所有附近商家的信息
     */
    public void deleteNearbyShops() {
        if (mDao == null) {
            return;
        }
        // Runs one DELETE over the whole table without detaching entities already loaded in the
        // session.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();

    }

}
