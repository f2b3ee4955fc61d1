/*
 * Gives one shared service for ProductInfo rows keyed by Long, built on the product-info DAO taken
 * from the database session.
 */
package com.greendao.dblib.service;

import com.greendao.dblib.DbManager;
import com.greendao.dblib.bean.ProductInfo;

public class ProductInfoService extends BaseService<ProductInfo, Long> {

    public ProductInfoService() {
        super(DbManager.getInstance().getSession().getProductInfoDao());
    }

    //内部类实现单例
    private static class SingleLoader {
        /**
         * Created only when getInstance first runs, so the DbManager session must be ready by
         * then.
         */
        static final ProductInfoService INSTANCE = new ProductInfoService();
    }

    public static ProductInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }
}
