/*
 * Builds request bodies for the tobacco mall endpoints and wraps each call in a Single that
 * subscribes on the io scheduler and delivers its result on the Android main thread. It also keeps
 * a local shopping cart in the LocalShoppingCarGoodsDaoInstance store, converting between
 * QCCgtProduct, ShoppingCarGoods and LocalShoppingCarGoods by serializing one type to JSON with
 * Gson and parsing it as the other. Requests take one of three shapes: a hand-built JSONObject
 * nested under "pojo" and posted as a RequestBody, a PojoParams wrapping a parameter bean, or a
 * QueryParams/ListPageParam turned into a JSON string by fastjson. Most cart operations come in
 * pairs: a Single form that waits for subscription before touching the store, and a plain form
 * that runs at once on the calling thread. The view model holds no fields of its own; the customer
 * code is passed in as an argument or read from AppManager.getCgtCustInfo().
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.common.DictInfo;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.bean.UnionLoginInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.main.MainViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 琦彩烟仓基类
 * getCigarPriceGroupList()    查询雪茄价格分组列表
 * getTobaccoGoodsList()       查询当前客户烟列表
 * getTobaccoPriceRange()      查询当前客户烟价格设计
 * getTobaccoGoodsType()       商品类别
 * getTobaccoGoodsMfrs()       制造商列表
 * loginAnonymousHy()          匿名登录
 * getTobaccoHotType()         热销
 * getMallService()            服务图标列表
 * getDict()                   商城公告字典
 */
public class QCCgtMallViewModel extends CgtOrderViewModel {

    /**
     * Carries the shop id as the equal condition of getShopStock's query; as a non-static inner
     * class, each instance holds a reference to the enclosing view model.
     */
    class ShopStockParam {
        String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * One price band, given by its start and end values, carried in
     * CgtListQueryParam.priceFilterList; both bounds are boxed, so either one can be left null.
     */
    static class PriceFilterInfo {
        Integer startValue;
        Integer endValue;
    }

    /**
     * Manufacturer entry in the list returned by getTobaccoGoodsMfrs; mfrNameSelect is a selection
     * flag kept beside the server fields, and no code here sets it.
     */
    public static class CgtProductMfr {
        String mfrId;
        String mfrName;
        String mfrCode;
        String shortName;
        String address;
        String oriMfrId;
        private boolean mfrNameSelect;

        public boolean isMfrNameSelect() {
            return mfrNameSelect;
        }

        public void setMfrNameSelect(boolean mfrNameSelect) {
            this.mfrNameSelect = mfrNameSelect;
        }

        public String getMfrId() {
            return mfrId;
        }

        public void setMfrId(String mfrId) {
            this.mfrId = mfrId;
        }

        public String getMfrName() {
            return mfrName;
        }

        public void setMfrName(String mfrName) {
            this.mfrName = mfrName;
        }

        public String getMfrCode() {
            return mfrCode;
        }

        public void setMfrCode(String mfrCode) {
            this.mfrCode = mfrCode;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOriMfrId() {
            return oriMfrId;
        }

        public void setOriMfrId(String oriMfrId) {
            this.oriMfrId = oriMfrId;
        }
    }

    /**
     * Product category returned by getTobaccoGoodsType; the selected flag sits beside the id and
     * name and is only read and written through its accessors.
     */
    public static class CgtProductType {
        public String tobaccoProdTypeId;
        public String tobaccoProdTypeName;
        private boolean selected;

        public String getTobaccoProdTypeId() {
            return tobaccoProdTypeId;
        }

        public void setTobaccoProdTypeId(String tobaccoProdTypeId) {
            this.tobaccoProdTypeId = tobaccoProdTypeId;
        }

        public String getTobaccoProdTypeName() {
            return tobaccoProdTypeName;
        }

        public void setTobaccoProdTypeName(String tobaccoProdTypeName) {
            this.tobaccoProdTypeName = tobaccoProdTypeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Body of getDict, which sets idxCode to the dictionary key of the mall notice before wrapping
     * it in PojoParams.
     */
    public static class DictParam {
        String idxCode;
    }

    /**
     * Filter and sort criteria that getTobaccoGoodsList posts unchanged inside PojoParams; the
     * Boolean, Float and Integer fields are boxed, so each can stay null when that criterion is
     * not chosen.
     */
    public static class CgtListQueryParam {
        List<PriceFilterInfo> priceFilterList;
        String isCigar;
        public String licenseKey;
        /**
         * A primitive int, so unlike the boxed criteria it is 0, not null, when the caller never
         * sets it.
         */
        public int purchaseType;
        String tobaccoProdTypeId;
        Boolean cstPriceAsc;
        Boolean rtlPriceAsc;
        String unionSearch;
        Float minCstPrice;
        Float maxCstPrice;
        Float minRtlPrice;
        Float maxRtlPrice;
        String mfrId;
        String mfrName;
        String productName;

        public List<PriceFilterInfo> getPriceFilterList() {
            return priceFilterList;
        }

        public void setPriceFilterList(List<PriceFilterInfo> priceFilterList) {
            this.priceFilterList = priceFilterList;
        }

        public String getUnionSearch() {
            return unionSearch;
        }

        public void setUnionSearch(String unionSearch) {
            this.unionSearch = unionSearch;
        }

        public String getLicenseKey() {
            return licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public int getPurchaseType() {
            return purchaseType;
        }

        public void setPurchaseType(int purchaseType) {
            this.purchaseType = purchaseType;
        }

        public String getTobaccoProdTypeId() {
            return tobaccoProdTypeId;
        }

        public void setTobaccoProdTypeId(String tobaccoProdTypeId) {
            this.tobaccoProdTypeId = tobaccoProdTypeId;
        }

        public Boolean getCstPriceAsc() {
            return cstPriceAsc;
        }

        public void setCstPriceAsc(Boolean cstPriceAsc) {
            this.cstPriceAsc = cstPriceAsc;
        }

        public Boolean getRtlPriceAsc() {
            return rtlPriceAsc;
        }

        public void setRtlPriceAsc(Boolean rtlPriceAsc) {
            this.rtlPriceAsc = rtlPriceAsc;
        }

        public Float getMinCstPrice() {
            return minCstPrice;
        }

        public void setMinCstPrice(Float minCstPrice) {
            this.minCstPrice = minCstPrice;
        }

        public Float getMaxCstPrice() {
            return maxCstPrice;
        }

        public void setMaxCstPrice(Float maxCstPrice) {
            this.maxCstPrice = maxCstPrice;
        }

        public Float getMinRtlPrice() {
            return minRtlPrice;
        }

        public void setMinRtlPrice(Float minRtlPrice) {
            this.minRtlPrice = minRtlPrice;
        }

        public Float getMaxRtlPrice() {
            return maxRtlPrice;
        }

        public void setMaxRtlPrice(Float maxRtlPrice) {
            this.maxRtlPrice = maxRtlPrice;
        }

        public String getMfrId() {
            return mfrId;
        }

        public void setMfrId(String mfrId) {
            this.mfrId = mfrId;
        }

        public String getMfrName() {
            return mfrName;
        }

        public void setMfrName(String mfrName) {
            this.mfrName = mfrName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * Bean for saving a single cart line, with separate quantity and reqQty counts and a maxQty
     * bound.
     */
    class SaveGoodsParam {
        String licenseKey;
        String productCode;
        Integer quantity;
        Integer reqQty;
        String isCigar;
        String isTop;
        String isColMulti;
        Integer maxQty;
    }

    class DelGoodsParam {
        String licenseKey;
        String productCode;

        public String getLicenseKey() {
            return licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }

    /**
     * Body shared by submitCgtOrder and updateCgtOrder: submitCgtOrder leaves orderNo null, and
     * updateCgtOrder sets it to the order being changed.
     */
    class SubmitOrderParam {
        String custCode;
        List<SubmitOrderItem> orderItemList;
        String orderNo;

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public List<SubmitOrderItem> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<SubmitOrderItem> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * One order line; submitCgtOrder and updateCgtOrder copy reqQty and qty from the cart item
     * only when those values are non-null, so a missing count stays null here.
     */
    class SubmitOrderItem {
        String productCode;
        Integer reqQty;
        Integer qty;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public Integer getReqQty() {
            return reqQty;
        }

        public void setReqQty(Integer reqQty) {
            this.reqQty = reqQty;
        }

        public Integer getQty() {
            return qty;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }
    }

    /**
     * Result of getTobaccoLimit, holding the period's total quantity and the quantity still
     * orderable; it implements Serializable, so instances can pass through Java serialization.
     */
    public static class CgtLimitInfo implements Serializable {
        Integer totalQty;
        Integer canQty;

        public Integer getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(Integer totalQty) {
            this.totalQty = totalQty;
        }

        public Integer getCanQty() {
            return canQty;
        }

        public void setCanQty(Integer canQty) {
            this.canQty = canQty;
        }
    }

    /**
     * Service icon entry returned by getMallService; only the name and code have accessors, and
     * custCode and iconGroupCode are plain fields.
     */
    public class MallServiceInfo {
        String custCode;
        String iconName;
        String iconCode;

        String iconGroupCode;

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public String getIconCode() {
            return iconCode;
        }

        public void setIconCode(String iconCode) {
            this.iconCode = iconCode;
        }
    }

    /**
     * Equal condition of getMallService, pairing the customer code with the icon group to list.
     */
    public static class MallServiceQueryParam {
        String custCode;
        String iconGroupCode;

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getIconGroupCode() {
            return iconGroupCode;
        }

        public void setIconGroupCode(String iconGroupCode) {
            this.iconGroupCode = iconGroupCode;
        }
    }

    /**
     * 匿名登录
     *
     * @return 登录信息
     */
    public Single<UnionLoginInfo> loginAnonymousHy(String custCode) {
        // The JSON is built by hand as {"pojo":{"custCode":...}} and posted as a UTF-8 JSON
        // RequestBody, not through PojoParams.
        JSONObject tempJsonObj = new JSONObject();
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("custCode", custCode);
        tempJsonObj.put("pojo", jsonObj);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                tempJsonObj.toString());
        // subscribeOn(io) makes the request run off the main thread wherever it sits in the chain,
        // and observeOn(mainThread) moves the result back to the main thread for the UI; every
        // network method below uses the same pair.
        return CommonService.instance().api().loginAnonymousHy(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no parameters, so the category list depends only on what the endpoint derives from the
     * session.
     */
    public Single<List<CgtProductType>> getTobaccoGoodsType() {
        return CommonService.instance().api().getTobaccoGoodsType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<DictInfo>> getDict() {
        PojoParams queryParams = new PojoParams();
        DictParam dictParam = new DictParam();
        // A fixed dictionary key, so this call only ever fetches the mall notice entries.
        dictParam.idxCode = "tobacco_mall_notice";
        queryParams.setPojo(dictParam);
        return CommonService.instance().api().getDict(queryParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Here the equal condition is the customer code string itself rather than a bean, serialized
     * with fastjson and passed as a string argument. If AppManager has no cgt customer info,
     * getCgtCustInfo() returns null and getCustCode() throws a NullPointerException right here,
     * before any Single exists.
     */
    public Single<List<CgtProductMfr>> getTobaccoGoodsMfrs() {
        QueryParams queryParams = new QueryParams();
        queryParams.setEqual(AppManager.getCgtCustInfo().getCustCode());
        return CommonService.instance().api().getTobaccoGoodsmfrs(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Stock count for one bar code, as returned per shop by getShopStock.
     */
    public static class ShopStock {
        private String barCode;
        private Integer stock;

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }
    }

    /**
     * 返回该店铺商品的库存
     *
     * @param shopId 店铺ID
     */
    public Single<List<ShopStock>> getShopStock(String shopId) {
        // The shop id is wrapped in ShopStockParam and becomes the equal condition of a
        // QueryParams, which fastjson then turns into the string the endpoint takes.
        QueryParams<ShopStockParam> queryParams = new QueryParams<>();
        ShopStockParam shopStockParam = new ShopStockParam();
        shopStockParam.shopId = shopId;
        queryParams.setEqual(shopStockParam);

        return CommonService.instance().api().getShopStock(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments and returns the ProductFilter price ranges, which the caller can use to
     * fill CgtListQueryParam's price fields.
     */
    public Single<List<ProductFilter>> getTobaccoPriceRange() {
        return CommonService.instance().api().getTobaccoPriceRange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The caller's param is wrapped as is, so any field left null or at its default goes to the
     * endpoint in that state.
     */
    public Single<List<QCCgtProduct>> getTobaccoGoodsList(CgtListQueryParam param) {
        PojoParams<CgtListQueryParam> queryParams = new PojoParams<>();
        queryParams.setPojo(param);
        return CommonService.instance().api().getTobaccoGoodsList(queryParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same endpoint as getCgtPriceGroupList but fixes purchaseType at 4 and adds isCigar
     * "1". Its argument, although named licenseType, goes in as licenseKey. For example,
     * getCigarPriceGroupList("k") sends
     * {"pojo":{"purchaseType":4,"licenseKey":"k","isCigar":"1"}}.
     */
    public Single<List<CgtPriceGroupProduct>> getCigarPriceGroupList(String licenseType) {
        JSONObject tempJsonObj = new JSONObject();
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("purchaseType", 4);
        jsonObj.put("licenseKey", licenseType);
        jsonObj.put("isCigar", "1");

        tempJsonObj.put("pojo", jsonObj);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                tempJsonObj.toString());
        return CommonService.instance().api().getCgtPriceGroupList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The price groups of one purchase type (the tab type) with their goods, for licence licenseKey.
     */
    public Single<List<CgtPriceGroupProduct>> getCgtPriceGroupList(String licenseKey, int purchaseType) {
        // Unlike getCigarPriceGroupList, it sends no isCigar key, and the caller picks the
        // purchaseType.
        JSONObject tempJsonObj = new JSONObject();
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("purchaseType", purchaseType);
        jsonObj.put("licenseKey", licenseKey);
        tempJsonObj.put("pojo", jsonObj);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                tempJsonObj.toString());
        return CommonService.instance().api().getCgtPriceGroupList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The customer's total and still orderable quantity of the period.
     */
    public Single<CgtLimitInfo> getTobaccoLimit(String custCode) {
        // The custCode argument itself is the equal condition, so a null argument is sent as is,
        // and AppManager is not consulted.
        QueryParams queryParams = new QueryParams();
        queryParams.setEqual(custCode);
        return CommonService.instance().api().getTobaccoLimit(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Lists the service icons of a single fixed icon group for the given customer, sent as the
     * equal condition of a fastjson-serialized QueryParams.
     */
    public Single<List<MallServiceInfo>> getMallService(String custCode) {
        QueryParams<MallServiceQueryParam> queryParams = new QueryParams<>();
        MallServiceQueryParam mallServiceQueryParam = new MallServiceQueryParam();
        mallServiceQueryParam.custCode = custCode;
        // A fixed group code; to show a different icon group, this string has to change.
        mallServiceQueryParam.iconGroupCode = "app_icon_group_code_01";
        queryParams.setEqual(mallServiceQueryParam);

        return CommonService.instance().api().getMallService(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Turns each cart entry into a SubmitOrderItem and posts the whole list as a new order for the
     * AppManager customer; orderNo stays null. For example, a cart line with quantity 3 and reqQty
     * null becomes an item with qty 3 and reqQty null. The endpoint returns a String result.
     */
    public Single<String> submitCgtOrder(List<ShoppingCarGoods> shoppingCarGoodsList) {
        PojoParams<SubmitOrderParam> queryParams = new PojoParams<>();
        SubmitOrderParam param = new SubmitOrderParam();
        // Needs cgt customer info in AppManager; if it is null, this line throws before the
        // request is built.
        param.custCode = AppManager.getCgtCustInfo().getCustCode();

        // The mapping keeps the cart order and produces one item per cart entry, with duplicates
        // included; updateCgtOrder repeats it, so changes to the item mapping must be made in both
        // places.
        param.orderItemList = Stream.of(shoppingCarGoodsList)
                .map(it -> {
                    SubmitOrderItem orderItem = new SubmitOrderItem();
                    orderItem.productCode = it.getProductCode();
                    if (it.getReqQty() != null) {
                        orderItem.reqQty = it.getReqQty();
                    }
                    if (it.getQuantity() != null) {
                        orderItem.qty = it.getQuantity();
                    }
                    return orderItem;
                })
                .toList();
        queryParams.setPojo(param);
        return CommonService.instance().api().saveCgtOrder(queryParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same body and mapping as submitCgtOrder, plus orderNo, posted to the update endpoint so that
     * the items of an existing order are sent again.
     */
    public Single<String> updateCgtOrder(String orderNo, List<ShoppingCarGoods> shoppingCarGoodsList) {
        PojoParams<SubmitOrderParam> queryParams = new PojoParams<>();
        SubmitOrderParam param = new SubmitOrderParam();
        param.custCode = AppManager.getCgtCustInfo().getCustCode();
        param.orderNo = orderNo;

        param.orderItemList = Stream.of(shoppingCarGoodsList)
                .map(it -> {
                    SubmitOrderItem orderItem = new SubmitOrderItem();
                    orderItem.productCode = it.getProductCode();
                    if (it.getReqQty() != null) {
                        orderItem.reqQty = it.getReqQty();
                    }
                    if (it.getQuantity() != null) {
                        orderItem.qty = it.getQuantity();
                    }

                    return orderItem;
                })
                .toList();
        queryParams.setPojo(param);
        return CommonService.instance().api().updateCgtOrder(queryParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Customer-scoped list of hot-selling type strings, queried with the customer code as a bare
     * equal condition like getTobaccoGoodsMfrs.
     */
    public Single<List<String>> getTobaccoHotType() {
        QueryParams queryParams = new QueryParams();
        queryParams.setEqual(AppManager.getCgtCustInfo().getCustCode());
        return CommonService.instance().api().getTobaccoHotType(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Bean holding a single ssoToken value with its accessors.
     */
    public class BiInfo {
        String ssoToken;

        public String getSsoToken() {
            return ssoToken;
        }

        public void setSsoToken(String ssoToken) {
            this.ssoToken = ssoToken;
        }
    }

    /**
     * 获取购物车商品
     */
    public Single<List<QCCgtProduct>> getShoppingCarGoods() {
        // Single.create postpones the DAO read until subscription. No subscribeOn is applied here,
        // so the read runs on the subscriber's thread unless the caller adds a scheduler.
        return Single.create(emitter -> {
            List<LocalShoppingCarGoods> all = LocalShoppingCarGoodsDaoInstance.getInstance().getShoppingCarGoods();
            // A null or empty store result yields a new empty list, so subscribers never receive
            // null.
            if (all == null || all.size() == 0) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                Gson gson = AppManager.getGson();
                TypeToken<List<QCCgtProduct>> typeToken = new TypeToken<List<QCCgtProduct>>() {
                };

                // Gson round trip: the LocalShoppingCarGoods list is written to JSON and read back
                // as QCCgtProduct, so fields match by JSON name, and a field missing on either
                // side is dropped or left at its default.
                emitter.onSuccess(gson.fromJson(gson.toJson(all), typeToken.getType()));
            }

        });
    }

    /**
     * Synchronous counterpart of getShoppingCarGoods: the same read and conversion, but it runs
     * immediately on the calling thread and returns the list directly.
     */
    public List<QCCgtProduct> getLocalQcCarGoods() {
        List<LocalShoppingCarGoods> all = LocalShoppingCarGoodsDaoInstance.getInstance().getShoppingCarGoods();
        if (all == null || all.size() == 0) {
            return new ArrayList<>();
        } else {
            Gson gson = AppManager.getGson();
            TypeToken<List<QCCgtProduct>> typeToken = new TypeToken<List<QCCgtProduct>>() {
            };

            return gson.fromJson(gson.toJson(all), typeToken.getType());
        }
    }

    /**
     * Same read and empty-list rule as getLocalQcCarGoods, but the Gson round trip targets
     * ShoppingCarGoods, the type the order and delete methods take.
     */
    public List<ShoppingCarGoods> getLocalShoppingCarGoods() {
        List<LocalShoppingCarGoods> all = LocalShoppingCarGoodsDaoInstance.getInstance().getShoppingCarGoods();
        if (all == null || all.size() == 0) {
            return new ArrayList<>();
        } else {
            Gson gson = AppManager.getGson();
            TypeToken<List<ShoppingCarGoods>> typeToken = new TypeToken<List<ShoppingCarGoods>>() {
            };

            return gson.fromJson(gson.toJson(all), typeToken.getType());
        }
    }

    /**
     * 更新购物车商品
     *
     * @param shoppingCarGoodsList 购物车列表
     */
    public Single<Object> resetShoppingCarGoods(List<QCCgtProduct> shoppingCarGoodsList) {
        // Converts the whole list to LocalShoppingCarGoods and hands it to replaceShoppingGoods in
        // one call, then emits true as a plain success marker.
        return Single.create(emitter -> {
            LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
            Gson gson = AppManager.getGson();
            TypeToken<List<LocalShoppingCarGoods>> typeToken = new TypeToken<List<LocalShoppingCarGoods>>() {
            };

            instance.replaceShoppingGoods(gson.fromJson(gson.toJson(shoppingCarGoodsList), typeToken.getType()));
            emitter.onSuccess(true);
        });
    }

    /**
     * Synchronous counterpart of resetShoppingCarGoods, with the same conversion and a single
     * replaceShoppingGoods call on the calling thread.
     */
    public void resetLocalShoppingCarGoods(List<QCCgtProduct> shoppingCarGoodsList) {
        LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
        Gson gson = AppManager.getGson();
        TypeToken<List<LocalShoppingCarGoods>> typeToken = new TypeToken<List<LocalShoppingCarGoods>>() {
        };

        instance.replaceShoppingGoods(gson.fromJson(gson.toJson(shoppingCarGoodsList), typeToken.getType()));
    }

    /**
     * 更新购物车商品
     *
     * @param shoppingCarGoodsList 购物车列表
     */
    public Single<Object> updateShoppingCarGoods(List<ShoppingCarGoods> shoppingCarGoodsList) {
        // Unlike resetShoppingCarGoods, this calls saveGoods once per entry, converting each one
        // separately. An empty list makes no store calls and still emits true.
        return Single.create(emitter -> {
            LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
            Gson gson = AppManager.getGson();
            Stream.of(shoppingCarGoodsList)
                    .forEach(it -> {
                        instance.saveGoods(gson.fromJson(gson.toJson(it), LocalShoppingCarGoods.class));
                    });

            emitter.onSuccess(true);
        });
    }

    /**
     * Synchronous counterpart of the list form of updateShoppingCarGoods: one saveGoods call per
     * entry, in list order.
     */
    public void updateLocalShoppingCarGoods(List<ShoppingCarGoods> shoppingCarGoodsList) {
        LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
        Gson gson = AppManager.getGson();
        Stream.of(shoppingCarGoodsList)
                .forEach(it -> {
                    instance.saveGoods(gson.fromJson(gson.toJson(it), LocalShoppingCarGoods.class));
                });
    }

    /**
     * 更新购物车商品，数量均为空或为0时从购物车删除
     *
     * @param cgtProduct 商品
     */
    public Single<Object> updateShoppingCarGoods(QCCgtProduct cgtProduct) {
        // Chooses between deleting and saving a single product: if both counts are missing or
        // zero, the line is removed by product_uuid; otherwise it is saved.
        return Single.create(emitter -> {
            // Both counts null means the cart line is removed from the store.
            if (cgtProduct.getQuantity() == null && cgtProduct.getReqQty() == null) {
                deleteShoppingCarGoods(cgtProduct);
                emitter.onSuccess(true);
                return;
            }

            // Zero counts the same as null: quantity 0 with reqQty null is deleted, while quantity
            // 0 with reqQty 2 falls through and is saved.
            if ((cgtProduct.getQuantity() == null || cgtProduct.getQuantity() == 0)
                    && (cgtProduct.getReqQty() == null || cgtProduct.getReqQty() == 0)) {
                deleteShoppingCarGoods(cgtProduct);
                emitter.onSuccess(true);
                return;
            }

            saveGoods2ShoppingCar(cgtProduct);
            emitter.onSuccess(true);
        });
    }

    /**
     * Synchronous counterpart of updateShoppingCarGoods(QCCgtProduct), following the same
     * delete-or-save rule on the calling thread.
     */
    public void updateLocalShoppingCarGoods(QCCgtProduct cgtProduct) {
        if (cgtProduct.getQuantity() == null && cgtProduct.getReqQty() == null) {
            deleteShoppingCarGoods(cgtProduct);
            return;
        }

        if ((cgtProduct.getQuantity() == null || cgtProduct.getQuantity() == 0)
                && (cgtProduct.getReqQty() == null || cgtProduct.getReqQty() == 0)) {
            deleteShoppingCarGoods(cgtProduct);
            return;
        }

        saveGoods2ShoppingCar(cgtProduct);
    }

    /**
     * Converts the product to LocalShoppingCarGoods through a Gson round trip and passes it to the
     * store's saveGoods.
     */
    private void saveGoods2ShoppingCar(QCCgtProduct cgtProduct) {
        LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
        Gson gson = AppManager.getGson();
        instance.saveGoods(gson.fromJson(gson.toJson(cgtProduct), LocalShoppingCarGoods.class));
    }

    /**
     * Deletes by product_uuid alone, so the quantities and other fields of the product play no
     * part.
     */
    private void deleteShoppingCarGoods(QCCgtProduct cgtProduct) {
        LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
        instance.deleteShoppingCarGoods(cgtProduct.getProduct_uuid());
    }

    /**
     * 删除购物车商品
     *
     * @param shoppingCarGoodsList 购物车列表
     */
    public Single<Object> deleteShoppingCarGoods(List<ShoppingCarGoods> shoppingCarGoodsList) {
        // Collects each entry's product_uuid and deletes them all in one store call;
        // QCCgtProduct::getProduct_uuid applies to ShoppingCarGoods because ShoppingCarGoods is a
        // subtype of QCCgtProduct.
        return Single.create(emitter -> {
            LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
            instance.deleteShoppingCarGoods(Stream.of(shoppingCarGoodsList).map(QCCgtProduct::getProduct_uuid).toList());

            emitter.onSuccess(true);
        });
    }

    /**
     * Synchronous counterpart of deleteShoppingCarGoods(List), with the same single call keyed by
     * uuid on the calling thread.
     */
    public void deleteLocalShoppingCarGoods(List<ShoppingCarGoods> shoppingCarGoodsList) {
        LocalShoppingCarGoodsDaoInstance instance = LocalShoppingCarGoodsDaoInstance.getInstance();
        instance.deleteShoppingCarGoods(Stream.of(shoppingCarGoodsList).map(QCCgtProduct::getProduct_uuid).toList());
    }

    /**
     * 查询当前客户公告
     *
     * @param custCode 客户id
     */
    public Single<PageListData<HeadlineInfo>> fetchMallNotice(String custCode) {
        // Requests only the first page, up to 10 headlines from info column "1303" for the given
        // customer; later pages are never fetched here.
        ListPageParam<MainViewModel.TempNotify> param = new ListPageParam<>();

        MainViewModel.TempNotify tempNotify = new MainViewModel.TempNotify();
        tempNotify.setInfoColumnCode("1303");
        tempNotify.setCustCode(custCode);

        param.setEqual(tempNotify);
        param.setPageIndex(1);
        param.setPageSize(10);

        return CommonService.instance().api().getCommonHeadlineList(JSONObject.toJSONString(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
