/*
 * Caches product information locally and answers lookups by barcode, product code, category and
 * free-text search. One shared instance holds the inherited mDao, and each method does nothing or
 * returns an empty or null value while it is null. Single-row finders return null for no match,
 * while the search, stock and category queries return an empty list instead. Bulk loading wipes
 * the table, then stamps each product with the current time and clears its price before writing
 * it.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.db.ProductInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品信息操作类
 */
public class ProductInfoDaoInstance extends BaseLogic<ProductInfo> {
    private static ProductInfoDaoInstance mProductInfoDaoInstance = new ProductInfoDaoInstance();
    private int index;

    public static ProductInfoDaoInstance getInstance() {
        return mProductInfoDaoInstance;
    }

    /**
     * 根据barCode从本地数据库中查询商品
     */
    public ProductInfo getProdInfoByBarCode(String barCode) {
        if (mDao == null) {
            return null;
        }
        // Returns the first row with this BarCode, or null if there is none.
        List<ProductInfo> results = mDao.queryBuilder().where(ProductInfoDao.Properties.BarCode.eq(barCode))
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 根据productCode从本地数据库中查询商品
     */
    public ProductInfo getProdInfoByProductCode(String productCode) {
        if (mDao == null) {
            return null;
        }
        // Same pattern, matched on ProductCode.
        List<ProductInfo> results = mDao.queryBuilder().where(ProductInfoDao.Properties.ProductCode.eq(productCode))
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 获取所有的商品数据
     */
    public List<ProductInfo> getProductInfoList() {
        if (mDao == null) {
            return null;
        }
        // Oldest TimeStamp first, so rows loaded by insertProdList sort by the millisecond in
        // which each was written.
        List<ProductInfo> results = mDao.queryBuilder()
                .orderAsc(ProductInfoDao.Properties.TimeStamp)
                .list();
        if (results.size() <= 0) {
            return null;
        }
        return results;
    }

    /**
     * 模糊查询
     */
    public List<ProductInfo> getProductInfoList(String searchContent) {
        if (mDao == null) {
            return new ArrayList<>();
        }
        // A row matches if ProdName, BarCode or HelpCode contains the text; for "690", a barcode
        // "6901234" matches. An empty string becomes "%%" and matches every row with at least one
        // of those columns non-null. distinct() drops duplicate rows.
        List<ProductInfo> results = mDao.queryBuilder()
                .whereOr(ProductInfoDao.Properties.ProdName.like("%" + searchContent + "%")
                        , ProductInfoDao.Properties.BarCode.like("%" + searchContent + "%")
                        , ProductInfoDao.Properties.HelpCode.like("%" + searchContent + "%"))
                .distinct()
                .list();
        if (results.size() <= 0) {
            return new ArrayList<>();
        }
        return results;
    }

    /**
     * 插入一条商品的数据
     */
    public void insertProductInfo(ProductInfo productInfo) {
        if (mDao == null) {
            return;
        }

        // Products without a barcode are skipped.
        if (!TextUtils.isEmpty(productInfo.getBarCode())) {
            mDao.insertOrReplace(productInfo);
        }
    }

    /**
     * 删除指定的商品
     */
    public void deleteProductInfo(String barcode) {
        if (mDao == null) {
            return;
        }
        if (!TextUtils.isEmpty(barcode)) {
            // The barcode string is passed as the primary key value.
            mDao.deleteByKey(barcode);
        }
    }

    /**
     * 删除所有商品数据
     */
    public void deleteProductInfo(ProductInfo proInfo) {
        if (mDao == null) {
            return;
        }
        // The argument's fields are not read: any non-null product clears the whole table.
        if (proInfo != null) {
            mDao.deleteAll();
        }
    }

    /**
     * 批量插入数据
     */
    public void insertProdList(List<ProductInfo> prodList) {
        if (mDao == null) {
            return;
        }
        // A null list throws after the table has already been emptied.
        deleteProdList();
        for (ProductInfo productInfo : prodList) {
            if (!TextUtils.isEmpty(productInfo.getBarCode())) {
                // The time is stored as a decimal string of epoch milliseconds taken at each
                // product's own write.
                productInfo.setTimeStamp(System.currentTimeMillis() + "");
                // The price is cleared on every loaded product, on the caller's objects, before
                // saving.
                productInfo.setPrice(null);
                mDao.insertOrReplace(productInfo);
            }
        }
    }

    /**
     * 删除数据
     */
    public void deleteProdList() {
        if (mDao == null) {
            return;
        }
        mDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取非0的数据集合
     */
    public List<ProductInfo> getNoZeroProductList() {
        if (mDao == null) {
            return new ArrayList<>();
        }
        // Returns the query result unchanged. Rows whose Stock is NULL are also left out, because
        // NULL <> 0 is not true in SQL.
        return mDao.queryBuilder()
                .where(ProductInfoDao.Properties.Stock.notEq(0))
                .list();
    }

    /**
     * 根据商品类别Id获取当前分类下商品的数据集合
     */
    public List<ProductInfo> getProductInfoListByTypeId(String prodTypeId) {
        if (mDao == null) {
            return new ArrayList<>();
        }
        // Both conditions must hold: the given ProdTypeId and a Stock other than 0.
        List<ProductInfo> results = mDao.queryBuilder()
                .where(ProductInfoDao.Properties.ProdTypeId.eq(prodTypeId)
                        , ProductInfoDao.Properties.Stock.notEq(0))
                .distinct()
                .list();
        if (results.size() <= 0) {
            return new ArrayList<>();
        }
        return results;
    }
}
