/*
 * Gives one shared service for ProductTypeInfo rows keyed by Long, built on the product-type DAO
 * taken from the database session.
 */
package com.greendao.dblib.service;

import com.greendao.dblib.DbManager;
import com.greendao.dblib.bean.ProductTypeInfo;

public class ProductTypeService extends BaseService<ProductTypeInfo, Long> {

    public ProductTypeService() {
        super(DbManager.getInstance().getSession().getProductTypeInfoDao());
    }

    //内部类实现单例
    private static class SingleLoader {
        /**
         * Created only when getInstance first runs, so the DbManager session must be ready by
         * then.
         */
        static final ProductTypeService INSTANCE = new ProductTypeService();
    }

    public static ProductTypeService getInstance() {
        return SingleLoader.INSTANCE;
    }
}
