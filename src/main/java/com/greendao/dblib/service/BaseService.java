package com.greendao.dblib.service;

import org.greenrobot.greendao.AbstractDao;

/**
 * Base of the table services: holds the DAO of the table the subclass works on.
 */
public class BaseService<T, K> {

    protected final AbstractDao<T, ?> mDao;

    public BaseService(AbstractDao<T, ?> dao) {
        this.mDao = dao;
    }
}
