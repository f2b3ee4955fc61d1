/*
 * Stores payment methods and gives two views of them; both views leave out methods "3" and "4" and
 * sort by PayMethod. One shared instance holds the inherited mDao. Reads give null when mDao is
 * null or nothing matches, and writes do nothing while it is null. The bulk write clears the table
 * before inserting, so the table then holds only the given methods that have a non-empty
 * PayMethod.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.db.PayTypeInfoDao;

import java.util.List;

/**
 * 描述：支付方式操作类
 */
public class PayTypeInfoDaoInstance extends BaseLogic<PayTypeInfo> {
    private static PayTypeInfoDaoInstance mPaytypeInfo = new PayTypeInfoDaoInstance();

    public static PayTypeInfoDaoInstance getInstance() {
        return mPaytypeInfo;
    }

    /**
     * 获取不按status状态筛选的支付方式数据（排除支付方式3和4）
     */
    public List<PayTypeInfo> getPayTypeList() {
        if (mDao == null) {
            return null;
        }
        // Conditions passed to where are combined with AND. For methods "1", "2", "3", "4" and
        // "5", this returns "1", "2" and "5".
        List<PayTypeInfo> results = mDao.queryBuilder().where(PayTypeInfoDao.Properties.PayMethod.notEq("3")
                , PayTypeInfoDao.Properties.PayMethod.notEq("4"))
                .orderAsc(PayTypeInfoDao.Properties.PayMethod).list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 获取status为1的支付方式数据（排除支付方式3和4）
     */
    public List<PayTypeInfo> getAvailablePayTypeList() {
        if (mDao == null) {
            return null;
        }
        // Same filter as above, plus Status equal to "1". A method "2" with Status "0" is left out
        // here but kept by getPayTypeList.
        List<PayTypeInfo> results = mDao.queryBuilder().where(PayTypeInfoDao.Properties.Status.eq("1")
                , PayTypeInfoDao.Properties.PayMethod.notEq("3")
                , PayTypeInfoDao.Properties.PayMethod.notEq("4"))
                .orderAsc(PayTypeInfoDao.Properties.PayMethod).list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 插入一条支付方式数据
     */
    public void insertPayType(PayTypeInfo payTypeInfo) {
        if (mDao == null) {
            return;
        }

        // Methods with an empty PayMethod are skipped.
        if (!TextUtils.isEmpty(payTypeInfo.getPayMethod())) {
            mDao.insertOrReplace(payTypeInfo);
        }
    }

    /**
     * 插入多条支付方式数据
     */
    public void insertPayTypeList(List<PayTypeInfo> payTypeInfoList) {
        if (mDao == null) {
            return;
        }

        // Wipes the table in a single DELETE before the loop writes the new list.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        for (PayTypeInfo infoList : payTypeInfoList) {
            if (!TextUtils.isEmpty(infoList.getPayMethod())) {
                mDao.insertOrReplace(infoList);
            }
        }
    }
}
