/*
 * Caches one string value per shop id in ShopTakeInfoGoods rows through a shared instance. insert
 * adds or overwrites the row for a shop, getStockGoodsList reads it back, and remove deletes it.
 * All three do nothing or return null when mDao is null.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.db.ShopTakeInfoGoods;
import com.greendao.dblib.db.ShopTakeInfoGoodsDao;

import java.util.List;

public class ShopTakeInfoDaoInstance extends BaseLogic<ShopTakeInfoGoods> {

    private static ShopTakeInfoDaoInstance instance = new ShopTakeInfoDaoInstance();

    public static ShopTakeInfoDaoInstance getInstance() {
        return instance;
    }

    public ShopTakeInfoGoods getStockGoodsList(String shopId) {
        if (null == mDao) {
            return null;
        }
        List<ShopTakeInfoGoods> entities = mDao.queryBuilder().where(ShopTakeInfoGoodsDao.Properties.ShopId.eq(shopId)).list();
        if (entities.size() > 0) {
            return entities.get(0);
        }
        return null;
    }

    public void insert(String shopId, String value) {
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(value)) {
            // insertOrReplace overwrites an existing row for the same key, so only the latest
            // value is kept; an empty value is skipped and leaves any earlier row in place.
            mDao.insertOrReplace(new ShopTakeInfoGoods(shopId, value));
        }
    }

    public void remove(String shopId) {
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(shopId)) {
            // shopId is passed as the primary key; an empty id deletes nothing.
            mDao.deleteByKey(shopId);
        }
    }
}
