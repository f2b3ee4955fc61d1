/*
 * Holds one CustInfo record: insertAuthInfo wipes the table before inserting, and getInfo returns
 * the first row or null. Every method returns early when no DAO is set.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.CustInfo;

import java.util.List;

public class CustInfoDaoInstance extends BaseLogic<CustInfo> {
    private static CustInfoDaoInstance mCustInfoDaoInstance = new CustInfoDaoInstance();

    // 单例模式获取实例
    public static CustInfoDaoInstance getInstance() {
        return mCustInfoDaoInstance;
    }

    // 查询数据库
    public CustInfo getInfo() {
        if (null == mDao) {
            return null;
        }
        List<CustInfo> list = mDao.queryBuilder().list();
        if (null == list || list.size() <= 0) {
            return null;
        }

        return list.get(0);
    }

    public void insertAuthInfo(CustInfo custInfo) {
        // A record with an empty custCode is ignored, and the existing record is then left in
        // place.
        if (null == mDao || TextUtils.isEmpty(custInfo.getCustCode())) {
            return;
        }
        // Deleting everything before the insert keeps a single row for getInfo to read.
        deleteInfo();
        mDao.insertOrReplace(custInfo);
    }

    public void deleteInfo() {
        if (null == mDao) {
            return;
        }
        mDao.deleteAll();
    }
}
