/*
 * Manages per-user shop rows through a shared instance. insertShopsInfoList upserts each given
 * shop, but a null or empty list clears the whole table instead. Reads filter by UserId and return
 * null rather than an empty list when nothing matches. getShopsInfosSEC builds on getShopsInfos to
 * reorder one user's shops. When mDao is null, writes do nothing and reads return null.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.db.ShopsInfoDao;

import java.util.ArrayList;
import java.util.List;

public class ShopsInfoDaoInstance extends BaseLogic<ShopsInfo>{

    private static ShopsInfoDaoInstance mShopsInfoDaoInstance = new ShopsInfoDaoInstance();

    public static ShopsInfoDaoInstance getInstance() {
        return mShopsInfoDaoInstance;
    }


    public void insertShopsInfoList(List<ShopsInfo> value){
        // Empty input removes rows for all users, not just one; a non-empty list is not cleared
        // first, so shops missing from value stay stored.
        if (null == value || value.size() == 0){
            deleteShopsInfos();
            return;
        }
        if (null == mDao) {
            return;
        }
        for(ShopsInfo shopsInfo:value){
            mDao.insertOrReplace(shopsInfo);
        }
    }

    public List<ShopsInfo> getAuthedShopList(String userId) {
        if (null == mDao) {
            return null;
        }
        // Both conditions must hold: State equal to the string "1" and the given UserId.
        List<ShopsInfo> entities = mDao.queryBuilder().where(ShopsInfoDao.Properties.State.eq("1"),ShopsInfoDao.Properties.UserId.eq(userId)).list();
        if (entities.size() > 0) {
            return entities;
        }
        return null;
    }


    /**
     * 插入一个
     *
     * @param shopsInfo
     */
    public void insertShopsInfo(ShopsInfo shopsInfo) {
        if (null == mDao) {
            return;
        }
        if (!TextUtils.isEmpty(shopsInfo.getShopId())) {
            mDao.insertOrReplace(shopsInfo);
        }
    }

    public ShopsInfo getShopInfo(String userId,String shopId){
        // An empty shopId returns null without querying.
        if (null == mDao || TextUtils.isEmpty(shopId)) {
            return null;
        }
        List<ShopsInfo> entities = mDao.queryBuilder().where(ShopsInfoDao.Properties.ShopId.eq(shopId),ShopsInfoDao.Properties.UserId.eq(userId)).list();
        if (entities.size() > 0) {
            return entities.get(0);
        }
        return null;
    }

    public List<ShopsInfo> getShopsInfos(String userId){
        if (null == mDao) {
            return null;
        }
        List<ShopsInfo> entities = mDao.queryBuilder().where(ShopsInfoDao.Properties.UserId.eq(userId)).list();
        if (entities.size() > 0) {
            return entities;
        }
        return null;
    }

    /**
     * Reorders the user's shops. The row matching shopId is put at index 0 when it is reached.
     * State "1" rows go to index 1 while the shopId row stands at index 0, otherwise to index 0,
     * so the selected shop comes first and the state "1" shops next. All other rows are appended.
     * Returns null when the user has no shops.
     */
    public List<ShopsInfo> getShopsInfosSEC(String userId,String shopId){
        List<ShopsInfo> infos = getShopsInfos(userId);
        if(null != infos){
            List<ShopsInfo> sortinfos = new ArrayList<>();
            for(int i=0;i<infos.size();i++){
                // Worked example with selected S: input A(state 0), B(state 1), S, C(state 1)
                // gives [A], then [B, A], then [S, B, A], then [S, C, B, A]. State "1" rows that
                // come after S land at index 1, so they end up in reverse input order.
                if(infos.get(i).getShopId().equals(shopId)){
                    sortinfos.add(0,infos.get(i));
                }else{
                    if(infos.get(i).getState().equals("1")){
                        // Checking index 0 keeps the selected shop first once it is placed; before
                        // S is reached, state "1" rows go to the front, ahead of rows already
                        // appended.
                        if(sortinfos.size()>0 && sortinfos.get(0).getShopId().equals(shopId)){
                            sortinfos.add(1,infos.get(i));
                        }else{
                            sortinfos.add(0,infos.get(i));
                        }

                    }else{
                        sortinfos.add(infos.get(i));
                    }
                }
            }
            return sortinfos;
        }
        return null;
    }

    public void deleteShopsInfos() {

        if (null == mDao) {
            return;
        }
        // Deletes every row regardless of user.
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
