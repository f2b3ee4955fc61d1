/*
 * Keeps a process-wide store of a shop's product catalogue and product-type names, fetched through
 * ProductService and held in two in-memory lists. getProductTypeMap serves type id-to-name pairs
 * from the type cache. It fetches only when that cache is empty, and on any error it returns a
 * fixed built-in table. The three product fetches first resolve the user's shop id from
 * AccountManager. Each then replaces the product cache with what it received, so the cache
 * reflects only the latest successful call. Both caches are emptied when AccountManager reports a
 * logout.
 */
package com.torvolia.ketaishangmao.model;

import com.torvolia.ketaishangmao.model.service.ProductService;
import com.google.common.collect.ImmutableBiMap;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ShopRepository {

    /**
     * Eager singleton, created at class load, so the login subscription in the constructor starts
     * the first time the class is touched.
     */
    private static final ShopRepository ourInstance = new ShopRepository();

    public static ShopRepository getInstance() {
        return ourInstance;
    }

    /**
     * Fallback map from two-character type ids to display names, returned only when fetching or
     * building the map fails. Ids and names must each be unique, or build() throws during class
     * initialisation.
     */
    private final static ImmutableBiMap<String, String> productTypes =
            new ImmutableBiMap.Builder<String, String>()
                    .put("01", "酒")
                    .put("02", "饮料及常温液态奶制品")
                    .put("03", "休闲食品")
                    .put("04", "粮油")
                    .put("05", "卷烟")
                    .put("06", "日配(冷冻、冷藏)")
                    .put("07", "冲饮")
                    .put("08", "鲜食及自制饮品")
                    .put("09", "进口商品")
                    .put("10", "个人清洁")
                    .put("11", "家用清洁")
                    .put("12", "家庭消耗品")
                    .put("13", "百货、纺织类及小家电")
                    .put("14", "兑换品耗材及服务项目")
                    .put("15", "特殊商品")
                    .put("16", "烟具及烟嘴")
                    .put("18","彩票")
                    .build();

    private final AccountManager accountManager = AccountManager.getInstance();
    /**
     * Filled by getProductTypeMap. An empty list means not loaded, so an empty server reply is
     * fetched again on the next call.
     */
    private final List<ProductTypeInfo> cacheProductTypeInfo = new ArrayList<>();
    /**
     * Overwritten by every successful product fetch below, so after getAllProductDataByPage it
     * holds only that page.
     */
    private final List<ProductInfo> cacheProductInfo = new ArrayList<>();

    private ShopRepository() {
        // The subscription is never disposed, so it lives as long as the singleton. Only false
        // clears the caches; true leaves them as they are.
        AccountManager.getInstance().onLoginStateChanged
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (!aBoolean) {
                            clear();
                        }
                    }
                });
    }

    public Single<ImmutableBiMap<String, String>> getProductTypeMap() {
        return Single.just(cacheProductTypeInfo)
                .flatMap(new Function<List<ProductTypeInfo>, SingleSource<? extends List<ProductTypeInfo>>>() {
                    @Override
                    public SingleSource<? extends List<ProductTypeInfo>> apply(List<ProductTypeInfo> productTypeInfos) throws Exception {
                        // This check runs at subscription, not when the chain is built, so a call
                        // made after the cache was filled skips the network.
                        if (!productTypeInfos.isEmpty()) {
                            return Single.just(productTypeInfos);
                        }
                        return ProductService.getProductTypes()
                                .doOnSuccess(new Consumer<List<ProductTypeInfo>>() {
                                    @Override
                                    public void accept(List<ProductTypeInfo> productTypeInfos) throws Exception {
                                        // Clearing before addAll replaces the cache instead of
                                        // appending to it.
                                        cacheProductTypeInfo.clear();
                                        cacheProductTypeInfo.addAll(productTypeInfos);
                                    }
                                });
                    }
                })
                .map(new Function<List<ProductTypeInfo>, ImmutableBiMap<String, String>>() {
                    @Override
                    public ImmutableBiMap<String, String> apply(List<ProductTypeInfo> productTypeInfos) throws Exception {
                        // ImmutableBiMap.Builder.build throws if two entries share an id or a
                        // name. onErrorReturnItem turns that error, like a network failure, into
                        // the fallback table.
                        ImmutableBiMap.Builder<String, String> builder = new ImmutableBiMap.Builder<>();
                        for (ProductTypeInfo productTypeInfo : productTypeInfos) {
                            builder.put(productTypeInfo.getProdTypeId(), productTypeInfo.getProdTypeName());
                        }
                        return builder.build();
                    }
                })
                .onErrorReturnItem(productTypes);
    }
  /**
   * Passes null for both extra arguments of getShopProducts and stores the result in the product
   * cache.
   */
  public Single<List<ProductInfo>> getAllProducts() {

        return accountManager.getUserShopId()
                .toSingle()
                .flatMap(new Function<String, SingleSource<? extends List<ProductInfo>>>() {
                    @Override
                    public SingleSource<? extends List<ProductInfo>> apply(String shopId) throws Exception {
                        return ProductService.getShopProducts(shopId,null,null);
                    }
                })
                .doOnSuccess(new Consumer<List<ProductInfo>>() {
                    @Override
                    public void accept(List<ProductInfo> productInfos) {
                        cacheProductInfo.clear();
                        cacheProductInfo.addAll(productInfos);
                    }
                });
    }
    /**
     * Same flow as getAllProducts, but through the one-argument getShopProducts overload; it also
     * replaces the product cache.
     */
    public Single<List<ProductInfo>> getAllProductData() {

        return accountManager.getUserShopId()
                .toSingle()
                .flatMap(new Function<String, SingleSource<? extends List<ProductInfo>>>() {
                    @Override
                    public SingleSource<? extends List<ProductInfo>> apply(String shopId) throws Exception {
                        return ProductService.getShopProducts(shopId);
                    }
                })
                .doOnSuccess(new Consumer<List<ProductInfo>>() {
                    @Override
                    public void accept(List<ProductInfo> productInfos) {
                        cacheProductInfo.clear();
                        cacheProductInfo.addAll(productInfos);
                    }
                });
    }
    /**
     * Fetches a single page for the given page number and keyword. The cache then holds just that
     * page, not the pages fetched before it.
     */
    public Single<List<ProductInfo>> getAllProductDataByPage(final int page,final String keyword) {
        return accountManager.getUserShopId()
                .toSingle()
                .flatMap(new Function<String, SingleSource<? extends List<ProductInfo>>>() {
                    @Override
                    public SingleSource<? extends List<ProductInfo>> apply(String shopId) throws Exception {
                        return ProductService.getShopProductsByPage(shopId,page,keyword);
                    }
                })
                .doOnSuccess(new Consumer<List<ProductInfo>>() {
                    @Override
                    public void accept(List<ProductInfo> productInfos) {
                        cacheProductInfo.clear();
                        cacheProductInfo.addAll(productInfos);
                    }
                });
    }
    /**
     * Returns the live list, so callers see later refills and clears, and any change a caller
     * makes alters the cache.
     */
    public List<ProductInfo> getCacheProductInfo() {
        return cacheProductInfo;
    }

    private void clear() {
        cacheProductTypeInfo.clear();
        cacheProductInfo.clear();
    }
}
