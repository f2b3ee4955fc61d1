/*
 * Keeps delivery addresses in a local table through one shared instance whose inherited mDao does
 * the database work. Addresses are written by insert-or-replace only when they carry an addressId.
 * The bulk write clears the table first, so the table ends up matching the given list. The default
 * address is the row whose DefaultFlag is the string "1". Reads return null when empty or when
 * mDao is null.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.db.PayOrderAddressInfoDao;

import java.util.List;

/**
 * 描述：订单地址管理操作类
 */
public class PayOrderAddressDaoInstance extends BaseLogic<PayOrderAddressInfo> {
    private static PayOrderAddressDaoInstance mPayOrderAddressDaoInstance = new PayOrderAddressDaoInstance();

    public synchronized static PayOrderAddressDaoInstance getInstance() {
        return mPayOrderAddressDaoInstance;
    }

    /**
     * 插入一条地址数据的信息
     */
    public void insertAddress(PayOrderAddressInfo addressInfo) {
        if (mDao == null) {
            return;
        }

        if (!TextUtils.isEmpty(addressInfo.getAddressId())) {
            mDao.insertOrReplace(addressInfo);
        }
    }

    /**
     * 批量插入地址数据的信息
     */
    public void insertAddressList(List<PayOrderAddressInfo> PayOrderAddressInfoList) {
        if (mDao == null) {
            return;
        }

        // Clearing first means addresses missing from the new list are gone afterwards. A null
        // list throws after this delete has already run.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        for (PayOrderAddressInfo addressInfo : PayOrderAddressInfoList) {
            if (!TextUtils.isEmpty(addressInfo.getAddressId())) {
                mDao.insertOrReplace(addressInfo);
            }
        }
    }


    /**
     * 根据addressID删除特定的地址数据
     */
    public void deleteAddress(String addressId) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(addressId)) {
            // addressId is used as the primary key value.
            mDao.deleteByKey(addressId);
        }
    }


    /**
     * 查询多个地址数据
     */
    public List<PayOrderAddressInfo> getPayOrderAddressList() {
        if (mDao == null) {
            return null;
        }
        // Sorted ascending on DefaultFlag, so with flags "0" and "1" the non-default addresses
        // come before the default one.
        List<PayOrderAddressInfo> results = mDao.queryBuilder().orderAsc(PayOrderAddressInfoDao.Properties.DefaultFlag).list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 查询默认地址数据
     */
    public PayOrderAddressInfo getDefaltPayOrderAddress() {
        if (mDao == null) {
            return null;
        }
        // If more than one row carries flag "1", the first row returned is used.
        List<PayOrderAddressInfo> results = mDao.queryBuilder().where(PayOrderAddressInfoDao.Properties.DefaultFlag.eq("1")).list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }



}
