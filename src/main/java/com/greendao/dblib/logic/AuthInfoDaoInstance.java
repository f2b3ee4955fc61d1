/*
 * Reads, replaces and deletes AuthInfo rows matched on customer code, using the DAO stored in
 * BaseLogic. Each method returns null or does nothing until setDao has given the shared instance a
 * DAO.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.db.AuthInfoDao;

import java.util.List;

public class AuthInfoDaoInstance extends BaseLogic<AuthInfo> {
    /**
     * Built eagerly when the class loads, so every caller shares this object and whatever DAO was
     * set on it.
     */
    private static AuthInfoDaoInstance mAuthInfoDaoInstance = new AuthInfoDaoInstance();

    // 单例模式获取实例
    public static AuthInfoDaoInstance getInstance() {
        return mAuthInfoDaoInstance;
    }

    // 查询数据库
    public AuthInfo getAuthInfoByAccount(String custCode) {
        if (null == mDao) {
            return null;
        }
        List<AuthInfo> list = mDao.queryBuilder().where(AuthInfoDao.Properties.CustCode.eq(custCode)).list();

        // No match gives null rather than an empty list; when several rows share a code, only the
        // first in query order is returned.
        if (null == list || list.size() <= 0) {
            return null;
        }

        return list.get(0);
    }

    public void insertAuthInfo(AuthInfo authInfo) {
        // Records with an empty custCode are skipped without any signal to the caller.
        if (null == mDao || TextUtils.isEmpty(authInfo.getCustCode())) {
            return;
        }

        mDao.insertOrReplace(authInfo);
    }

    public void deleteAuthInfoByAccount(String custCode) {
        if (null == mDao) {
            return;
        }

        // Runs a SQL delete on the matching rows; entities already loaded into the DAO's identity
        // scope are left attached.
        mDao.queryBuilder().where(AuthInfoDao.Properties.CustCode.eq(custCode)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
