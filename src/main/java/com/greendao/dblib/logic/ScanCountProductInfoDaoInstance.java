/*
 * Keeps the products counted by barcode scanning through one shared instance whose inherited mDao
 * does the database work. Each save stamps the row's UpdateTime with the current time, and the
 * barcode lookup sorts by that time, so it returns the earliest-updated match. Reads return null
 * when mDao is null or nothing matches, and writes do nothing while mDao is null. Rows can be
 * removed one at a time by key, or all at once through either of two delete-all methods.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.db.ScanCountProductInfoDao;

import java.util.List;

/**
 * 描述：扫码计数商品操作类
 */
public class ScanCountProductInfoDaoInstance extends BaseLogic<ScanCountProductInfo> {
    private static ScanCountProductInfoDaoInstance mScanCountProductInfoDaoInstance = new ScanCountProductInfoDaoInstance();
    private int index;

    public static ScanCountProductInfoDaoInstance getInstance() {
        return mScanCountProductInfoDaoInstance;
    }

    /**
     * 根据barCode从本地数据库中查询指定的商品
     */
    public ScanCountProductInfo getProdInfoByBarCode(String barCode) {
        if (mDao == null) {
            return null;
        }
        // Sorted ascending by UpdateTime before taking the first row, so if two rows share a
        // BarCode, the one saved earliest wins. For times 1000 and 2000, it returns the 1000 row.
        List<ScanCountProductInfo> results = mDao.queryBuilder()
                .where(ScanCountProductInfoDao.Properties.BarCode.eq(barCode))
                .orderAsc(ScanCountProductInfoDao.Properties.UpdateTime)
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 根据productCode从本地数据库中查询商品
     */
    public ScanCountProductInfo getProdInfoByProductCode(String productCode) {
        if (mDao == null) {
            return null;
        }
        // No ordering is set; the first row the database returns is used.
        List<ScanCountProductInfo> results = mDao.queryBuilder()
                .where(ScanCountProductInfoDao.Properties.ProductCode.eq(productCode))
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 获取所有的数据
     */
    public List<ScanCountProductInfo> getScanCountProductInfoList() {
        if (mDao == null) {
            return null;
        }
        // Unordered, and null rather than an empty list when no rows exist.
        List<ScanCountProductInfo> results = mDao.queryBuilder()
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 插入一条数据
     */
    public void insertScanCountProductInfo(ScanCountProductInfo scanCountProductInfo) {
        if (mDao == null) {
            return;
        }
        // Scans without a barcode are ignored and get no timestamp.
        if (!TextUtils.isEmpty(scanCountProductInfo.getBarCode())) {
            // The stamp is set on the caller's own object, so the caller sees the new time after
            // the call.
            scanCountProductInfo.setUpdateTime(System.currentTimeMillis());
            mDao.insertOrReplace(scanCountProductInfo);
        }
    }

    /**
     * 删除指定的数据
     */
    public void deleteScanCountProductInfo(String barcode) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(barcode)) {
            // barcode is passed as the primary key value.
            mDao.deleteByKey(barcode);
        }
    }

    /**
     * 删除所有数据
     */
    public void deleteScanCountProductInfo(ScanCountProductInfo proInfo) {
        if (mDao == null) {
            return;
        }
        if (proInfo != null) {
            // Any non-null argument clears the whole table; its fields are not read.
            mDao.deleteAll();
        }
    }


    /**
     * 删除数据
     */
    public void deleteProdList() {
        if (mDao == null) {
            return;
        }
        // Same effect as the method above, but as one DELETE statement that needs no argument and
        // leaves loaded entities attached.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
