/*
 * Holds the greenDAO DAO that each singleton subclass queries; it stays null until setDao runs.
 */
package com.greendao.dblib.logic;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseLogic<T> {
    AbstractDao mDao;

    public AbstractDao getDao() {
        return mDao;
    }

    public void setDao(AbstractDao mDao) {
        this.mDao = mDao;
    }
}
