/*
 * Reads and writes receive-code records through one shared instance. getShopReceiveList always
 * returns a list, sorted by Type ascending, which is empty when mDao is null or no rows exist.
 * getShopReceive looks up one record by Type and returns null when it is absent. A single insert
 * is dropped when its pay URL is empty, while the list insert writes every given record in one
 * transaction.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.db.ShopReceiveCodeInfoDao;

import java.util.ArrayList;
import java.util.List;

public class ShopReceiveCodeDaoInstance extends BaseLogic<ShopReceiveCodeInfo>{

    private static ShopReceiveCodeDaoInstance userFaceInfoDaoInstance = new ShopReceiveCodeDaoInstance();

    public synchronized static ShopReceiveCodeDaoInstance getInstance() {
        return userFaceInfoDaoInstance;
    }

    /**
     * 获取收款二维码信息
     * @return
     */
    public List<ShopReceiveCodeInfo> getShopReceiveList(){
        if(null == mDao){
            return new ArrayList<>();
        }

        List<ShopReceiveCodeInfo> entities = mDao.queryBuilder().orderAsc(ShopReceiveCodeInfoDao.Properties.Type).list();
        if (entities.size() > 0){
            return entities;
        }
        return new ArrayList<>();
    }

    public  ShopReceiveCodeInfo getShopReceive(String type){
        if (null == mDao){
            return null;
        }
        // When several rows share the type, only the first one the unordered query returns is
        // used.
        List<ShopReceiveCodeInfo> entities = mDao.queryBuilder().where(ShopReceiveCodeInfoDao.Properties.Type.eq(type)).list();
        if (entities.size() > 0) {
            return entities.get(0);
        }
        return null;
    }


    public void insertShopReceiveCodeInfo(ShopReceiveCodeInfo receiveCodeInfo) {
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(receiveCodeInfo.getPayUrl())) {
            mDao.insertOrReplace(receiveCodeInfo);
        }
    }

    public void insertShopReceiveCodeInfoList(List<ShopReceiveCodeInfo> value){
        // A null or empty list returns before the database is touched.
        if (null == mDao || null == value || value.size() <= 0) {
            return;
        }
        // insertOrReplaceInTx writes all items in one transaction with no pay URL check, so
        // records with an empty URL are stored here, unlike in insertShopReceiveCodeInfo.
        mDao.insertOrReplaceInTx(value);
    }

}
