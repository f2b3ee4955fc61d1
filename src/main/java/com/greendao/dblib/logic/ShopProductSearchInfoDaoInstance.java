/*
 * Keeps a product search history, read oldest TimeStamp first, through one shared instance. When
 * mDao is null, every method returns null or does nothing. insertProdSearchList replaces the whole
 * history: it clears every row with deleteProdSearchHistyryList, then inserts only entries with
 * non-empty content. insertProdSearchHistory adds or replaces a single entry under the same
 * content rule.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopProductSearchInfo;
import com.greendao.dblib.db.ShopProductSearchInfoDao;

import java.util.List;

public class ShopProductSearchInfoDaoInstance extends BaseLogic<ShopProductSearchInfo> {

    private static ShopProductSearchInfoDaoInstance mShopProductSearchInfoDaoInstance = new ShopProductSearchInfoDaoInstance();

    public static ShopProductSearchInfoDaoInstance getInstance() {
        return mShopProductSearchInfoDaoInstance;
    }

    /**
     * An empty table gives null rather than an empty list, so callers must check for null as well
     * as for a missing mDao.
     */
    public List<ShopProductSearchInfo> getProdSearchHistory() {
        if (null == mDao) {
            return null;
        }
        List<ShopProductSearchInfo> entities = mDao.queryBuilder().orderAsc(ShopProductSearchInfoDao.Properties.TimeStamp).list();
        if (entities.size() > 0) {
            return entities;
        }
        return null;
    }

    public void insertProdSearchHistory(ShopProductSearchInfo value) {
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(value.getContent())) {
            mDao.insertOrReplace(value);
        }
    }

    public void insertProdSearchList(List<ShopProductSearchInfo> value) {
        if (null == mDao) {
            return;
        }
        // Clearing first makes the stored history equal the filtered input afterwards; value must
        // be non-null for the loop that follows.
        deleteProdSearchHistyryList();
        for (ShopProductSearchInfo searchInfo : value) {
            if (!TextUtils.isEmpty(searchInfo.getContent())) {
                mDao.insertOrReplace(searchInfo);
            }
        }
    }

    public void deleteProdSearchHistyryList(){
        if (null == mDao) {
            return;
        }
        // Bulk delete of every row, issued without removing already-loaded entities from
        // greenDAO's identity scope.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();

    }

}
