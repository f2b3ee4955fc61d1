/*
 * Holds a Shuff list through a shared instance, read back in storage order with no sort.
 * insertShuffList replaces the whole list: it deletes every row, then inserts each given item.
 * getShuffList returns null when mDao is null or the table is empty.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.Shuff;
import com.greendao.dblib.bean.User;

import java.util.List;

public class ShuffDaoInstance extends BaseLogic<User>{

    private static ShuffDaoInstance mShuffDaoInstance = new ShuffDaoInstance();

    public static ShuffDaoInstance getInstance() {
        return mShuffDaoInstance;
    }

    public List<Shuff> getShuffList(){
        if(null == mDao){
            return null;
        }

        List<Shuff> entities = mDao.queryBuilder().list();
        if (entities.size() > 0){
            return entities;
        }
        return null;
    }


    public void insertShuffList(List<Shuff> value){
        if (null == mDao) {
            return;
        }
        // Every stored row is removed before the inserts, so afterwards the table holds exactly
        // the given items; value must be non-null.
        deleteShuffList();
        for(Shuff shuff:value){
            mDao.insertOrReplace(shuff);
        }
    }

    public void deleteShuffList() {
        if (null == mDao) {
            return;
        }
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
