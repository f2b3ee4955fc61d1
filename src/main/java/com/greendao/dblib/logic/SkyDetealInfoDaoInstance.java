/*
 * Keeps a list of SkyDetealInfo records through a shared instance and reads it newest OperatorTime
 * first. insertSkyDetealInfoList replaces the stored list: it calls deleteAll, then inserts only
 * records with a non-empty describe value. Reads return null when mDao is null or nothing is
 * stored.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.db.SkyDetealInfoDao;

import java.util.List;

public class SkyDetealInfoDaoInstance extends BaseLogic<SkyDetealInfo>{

    private static SkyDetealInfoDaoInstance mSkyDetealInfoDaoInstance = new SkyDetealInfoDaoInstance();

    public static SkyDetealInfoDaoInstance getInstance() {
        return mSkyDetealInfoDaoInstance;
    }

    public List<SkyDetealInfo> getSkyDetealInfoList(){
        if (null == mDao){
            return null;
        }
        // orderDesc puts the largest OperatorTime first.
        List<SkyDetealInfo> entities = mDao.queryBuilder().orderDesc(SkyDetealInfoDao.Properties.OperatorTime).list();
        if (entities.size() > 0){
            return entities;
        }
        return null;
    }

    public void insertSkyDetealInfoList(List<SkyDetealInfo> value){
        if (null == mDao) {
            return;
        }
        deleteSkyDetealInfoList();
        for (SkyDetealInfo skyDetealInfo : value) {
            // Records with an empty describe are dropped, so the stored list can be shorter than
            // the input.
            if (!TextUtils.isEmpty(skyDetealInfo.getDescribe())) {
                mDao.insertOrReplace(skyDetealInfo);
            }
        }
    }

    public void deleteSkyDetealInfoList(){
        if (null == mDao) {
            return;
        }
        // deleteAll empties this entity's table in one call.
        mDao.deleteAll();
    }

}
