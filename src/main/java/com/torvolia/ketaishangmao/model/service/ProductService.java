/*
 * Exposes the shop's product endpoints as RxJava Single, Observable and Completable values. Most
 * methods hand a path, RequestParams and a parser to AsyncHttp2RxConverter. getProductList instead
 * drives AppHttpRequests by hand and emits once per product type. getProductByBarcode goes through
 * CommonService's Retrofit API and sets its own schedulers. Three write methods share the
 * saveProduct path and differ only in which fields they send. ProductApi is the Retrofit interface
 * bound to the AppApiService base.
 */
package com.torvolia.ketaishangmao.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.ProdTypeInfoBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.request.ProductInfoQueryParam;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ProductService extends AppApiService<ProductService.ProductApi> {

    private static ProductService instance;

    private ProductService() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ProductService instance() {
        if (instance == null) {
            instance = new ProductService();
        }
        return instance;
    }

    public interface ProductApi {

        /**
         * Posts the customer code as a form field. JsonPath marks the reply for the app's JSON
         * converter, which unwraps it into the CgtProduct list.
         */
        @FormUrlEncoded
        @POST("/qcy/clouderp-order/api/cgt/order/getProduct")
        @JsonPath
        Single<List<CgtProduct>> getCgtProducts(@Field("custCode") String custCode);
    }

    /**
     * Filters the shop's products by a begin and end date, passed as the given strings. The
     * anonymous ListResponseParser subclass exists only to raise the timeout to 18 × 1000 = 18000
     * ms. The three shop-product queries all share this timeout.
     */
    public static Single<List<ProductInfo>> getShopProducts(String shopId, String beginDate, String endDate) {
        return AsyncHttp2RxConverter.requestResponse(
                "/qcy/clouderp-goods/api/product/getShopProductListV1",
                RequestParamsUtil.ofNonNullable("shopId", shopId, "beginDate", beginDate, "endDate", endDate),
                new AsyncHttp2RxConverter.ListResponseParser<ProductInfo>(ProductInfo.class) {
                    @Override
                    protected int getTimeout() {
                        return 18*1000;
                    }
                });
    }

    /**
     * 获取入库商品 (可以通过传空的 prodTypeId 获取所有商品)
     */
    public static Single<List<ProductInfo>> getShopProducts(String shopId) {
        return AsyncHttp2RxConverter.requestResponse(
                "/qcy/clouderp-goods/api/product/getShopProductListV1",
                RequestParamsUtil.ofNonNullable("shopId", shopId, "prodTypeId", ""),
                new AsyncHttp2RxConverter.ListResponseParser<ProductInfo>(ProductInfo.class) {
                    @Override
                    protected int getTimeout() {
                        return 18*1000;
                    }
                });
    }

    /**
     * The page size is fixed at 100 items per request. pageIndex is sent as given, so its starting
     * value must match what the server expects.
     */
    public static Single<List<ProductInfo>> getShopProductsByPage(String shopId,int pageIndex,String prodTypeId) {
        return AsyncHttp2RxConverter.requestResponse(
                "/qcy/clouderp-goods/api/product/getShopProductListV1",
                RequestParamsUtil.ofNonNullable("shopId", shopId, "prodTypeId", prodTypeId, "pageIndex", pageIndex, "pageSize", 100),
                new AsyncHttp2RxConverter.ListResponseParser<ProductInfo>(ProductInfo.class) {
                    @Override
                    protected int getTimeout() {
                        return 18*1000;
                    }
                });
    }

    /**
     * Emits one List<ProductInfo> for each product type in the response, then completes. Each
     * type's getData value is turned back into JSON and parsed again as a ProductInfo list, which
     * converts whatever Gson built for it into that type.
     */
    public static Observable<List<ProductInfo>> getProductList(String shopId) {
        return Observable.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-goods/api/product/getShopProductTypeList",
                new RequestParams("shopId", shopId),
                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String content) {
                        Type type = new TypeToken<List<ProdTypeInfoBean>>(){}.getType();
                        List<ProdTypeInfoBean> prodTypeInfoBeans = AppManager.getGson().fromJson(content, type);
                        // If the response holds no product types, nothing is emitted and the
                        // stream completes at once.
                        for (ProdTypeInfoBean prodTypeInfoBean:prodTypeInfoBeans){
                            emitter.onNext(AppManager.getGson().fromJson(AppManager.getGson().toJson(prodTypeInfoBean.getData()),
                                    new TypeToken<List<ProductInfo>>(){}.getType()));
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Skipping the call after disposal keeps RxJava from sending the error to
                        // its global error handler.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Sends the full product record together with the caller's shelf settings. A product named
     * 未知商品 has its name sent as null rather than that literal. The stock value goes out twice, as
     * both stock and quantity.
     */
    public static Completable saveProduct(String userId, String shopId, Integer pointAmt, String shelvesOnTime, String shelvesOffTime, Integer shelvesStock, String isPost, final String imgUrl, final ProductInfo productInfo) {
        return AsyncHttp2RxConverter.request(
                "/qcy/clouderp-goods/api/product/saveProduct",
                RequestParamsUtil.ofNonNullable(
                        "userId", userId,
                        "seqId", productInfo.getSeqId(),
                        "prodName", "未知商品".equals(productInfo.getProdName()) ? null : productInfo.getProdName(),
                        "barCode", productInfo.getBarCode(),
                        "shopId", shopId,
                        "cstPrice", productInfo.getCstPrice(),
                        "rtlPrice", productInfo.getRtlPrice(),
                        "pointAmt", pointAmt,
                        "shelvesFlag", productInfo.getShelvesFlag(),
                        "shelvesOnTime", shelvesOnTime,
                        "shelvesOffTime", shelvesOffTime,
                        "shelvesStock", shelvesStock,
                        "imageUrl", imgUrl,
                        "isPost", isPost,
                        "spec", productInfo.getSpec(),
                        "address", productInfo.getAddress(),
                        "mfrName", productInfo.getMfrName(),
                        "productTypeId", productInfo.getProdTypeId(),
                        "warningStock", productInfo.getWarningStock(),
                        "stock", productInfo.getStock(),
                        "quantity", productInfo.getStock()),
                new AsyncHttp2RxConverter.ResponseParser<>(Object.class));
    }

    /**
     * Uses the same saveProduct path, but sends only seqId and barCode to identify the product,
     * plus the shelf fields. shelvesFlag is always "1", so every update also puts the product on
     * shelf.
     */
    public static Completable updateOnShelfProduct(String userId, String shopId, Integer shelvesStock, String isPost, String shelvesOnTime, String shelvesOffTime,Integer pointAmt,final ProductInfo productInfo) {
        return AsyncHttp2RxConverter.request(
                "/qcy/clouderp-goods/api/product/saveProduct",
                RequestParamsUtil.ofNonNullable(
                        "userId", userId,
                        "seqId", productInfo.getSeqId(),
                        "barCode", productInfo.getBarCode(),
                        "shopId", shopId,
                        "shelvesStock", shelvesStock,
                        "pointAmt", pointAmt,
                        "isPost", isPost,
                        "shelvesOnTime", shelvesOnTime,
                        "shelvesOffTime", shelvesOffTime,
                        "shelvesFlag", "1"),
                new AsyncHttp2RxConverter.ResponseParser<>(Object.class));
    }

    /**
     * Changes shelf state alone through saveProduct. onShelf true sends shelvesFlag "1" and false
     * sends "0"; no other product data is included.
     */
    public static Completable updateProductShelfState(String userId, String seqId, String barCode, String shopId, boolean onShelf) {
        return AsyncHttp2RxConverter.request(
                "/qcy/clouderp-goods/api/product/saveProduct",
                RequestParamsUtil.ofNonNullable(
                        "userId", userId,
                        "seqId", seqId,
                        "barCode", barCode,
                        "shopId", shopId,
                        "shelvesFlag", onShelf ? "1" : "0"),
                new AsyncHttp2RxConverter.ResponseParser<>(Object.class));
    }

    /**
     * Sends an empty RequestParams to the type-list endpoint and parses the reply as a list of
     * ProductTypeInfo.
     */
    public static Single<List<ProductTypeInfo>> getProductTypes() {
        return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-goods/api/product/getProductTypeList", new RequestParams(), new AsyncHttp2RxConverter.ListResponseParser<ProductTypeInfo>(ProductTypeInfo.class));
    }

    /**
     * Builds a QueryParams whose equal clause holds the shop id and the barcode, and serializes it
     * to a JSON string with fastjson. That string goes to CommonService's getProductInfoByBc. The
     * request runs on the IO scheduler and the result arrives on the Android main thread.
     */
    public static Single<ProductInfo> getProductByBarcode(String shopId, String barcode) {
        QueryParams<ProductInfoQueryParam> queryParams = new QueryParams<>();
        ProductInfoQueryParam queryParam = new ProductInfoQueryParam();
        // The given shop id is used; without one, the local shop is used, and with neither the
        // query is sent without a shop id.
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopId != null) {
            queryParam.setShopId(shopId);
        } else if (localUserShopInfo != null) {
            queryParam.setShopId(localUserShopInfo.getShopId());
        }
        queryParam.setQueryCode(barcode);
        queryParams.setEqual(queryParam);

        return CommonService.instance().api().getProductInfoByBc(JSONObject.toJSONString(queryParams))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
