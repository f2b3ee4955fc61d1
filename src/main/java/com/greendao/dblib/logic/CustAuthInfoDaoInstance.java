/*
 * Keeps a single CustAuthInfo record: saving wipes the table and inserts the new one, and reading
 * returns the first row of an unfiltered query. Without a DAO, reads return null and writes do
 * nothing.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.CustAuthInfo;

import java.util.List;

public class CustAuthInfoDaoInstance extends BaseLogic<CustAuthInfo> {
    private static CustAuthInfoDaoInstance mCustAuthInfoDaoInstance = new CustAuthInfoDaoInstance();

    // 单例模式获取实例
    public static CustAuthInfoDaoInstance getInstance() {
        return mCustAuthInfoDaoInstance;
    }

    // 查询数据库
    public CustAuthInfo getInfo() {
        if (null == mDao) {
            return null;
        }
        List<CustAuthInfo> list = mDao.queryBuilder().list();
        if (null == list || list.size() <= 0) {
            return null;
        }

        return list.get(0);
    }

    public void insertAuthInfo(CustAuthInfo custAuthInfo) {
        if (null == mDao || TextUtils.isEmpty(custAuthInfo.getCustCode())) {
            return;
        }
        // Clearing first keeps the table to one row, so getInfo's unfiltered first-row read
        // returns this record.
        deleteInfo();
        mDao.insertOrReplace(custAuthInfo);
    }

    public void deleteInfo() {
        if (null == mDao) {
            return;
        }
        mDao.deleteAll();
    }
}
