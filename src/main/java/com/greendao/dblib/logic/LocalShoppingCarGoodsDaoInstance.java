/*
 * Manages locally stored shopping-cart goods through one shared instance whose inherited mDao does
 * the database work. The read returns an empty list when the table has no rows but null when mDao
 * itself is null, so callers see two different "nothing" values. Goods are removed by their
 * Product_uuid column rather than by primary key, with one delete statement per uuid. A full
 * replace clears the table before writing the new goods.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.db.LocalShoppingCarGoodsDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：本地购物车商品数据的操作类
 */
public class LocalShoppingCarGoodsDaoInstance extends BaseLogic<LocalShoppingCarGoods> {
    private static LocalShoppingCarGoodsDaoInstance instance = new LocalShoppingCarGoodsDaoInstance();

    public static LocalShoppingCarGoodsDaoInstance getInstance() {
        return instance;
    }

    /**
     * 获取所有的商品数据
     */
    public List<LocalShoppingCarGoods> getShoppingCarGoods() {
        if (mDao == null) {
            return null;
        }
        // No ordering is set, so rows come back in whatever order the database returns them.
        List<LocalShoppingCarGoods> goods = mDao.queryBuilder().list();
        if (goods == null || goods.size() <= 0) {
            return new ArrayList<>();
        }
        return goods;
    }

    /**
     * 替换商品数据
     */
    public void replaceShoppingGoods(List<LocalShoppingCarGoods> goods) {
        if (mDao == null) {
            return;
        }
        // No entry is filtered out here: every given good is written after the table is cleared.
        deleteGoods();
        for (LocalShoppingCarGoods good : goods) {
            mDao.insertOrReplace(good);
        }
    }

    /**
     * 保存商品的数据
     */
    public void saveGoods(LocalShoppingCarGoods goods) {
        if (mDao == null) {
            return;
        }
        mDao.insertOrReplace(goods);

    }

    /**
     * 删除特定的商品数据
     */
    public void deleteShoppingCarGoods(String localShoppingCarGoods) {
        if (mDao == null) {
            return;
        }
        // Builds and runs a DELETE with WHERE Product_uuid = ?. The WithoutDetaching variant
        // leaves any entity objects already loaded in the session cached.
        mDao.queryBuilder().where(LocalShoppingCarGoodsDao.Properties.Product_uuid.eq(localShoppingCarGoods))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除多个特定的商品数据
     */
    public void deleteShoppingCarGoods(List<String> localShoppingCarGoodsList) {
        if (mDao == null) {
            return;
        }
        // The loop has no braces, so the whole chained delete below is its body. An empty list
        // deletes nothing.
        for (String localShoppingCarGoods : localShoppingCarGoodsList)
            mDao.queryBuilder().where(LocalShoppingCarGoodsDao.Properties.Product_uuid.eq(localShoppingCarGoods))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有商品数据
     */
    public void deleteGoods() {
        if (mDao == null) {
            return;
        }
        mDao.deleteAll();
    }
}
