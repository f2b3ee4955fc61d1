/*
 * Fragment page that shows recommended products in a pinned-section list, grouped under
 * letter-filter headers, with a side bar for jumping between the headers. initData takes the
 * filter list from AppManager's cache or fetches it with getProductFilter. When customer info is
 * present, GetCgts then loads the recommendations, and initCgtProducts flattens them into
 * mProductTypeItems: first a cart section built from the current order's items, then a header and
 * its products for each filter that has matches. That list is shared with OrderCgtAdapter and
 * changed in place. EventBus events update or zero order quantities, and reverseListOrderByPrice
 * rebuilds the list with the filter order reversed.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderCgtAdapter;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaishangmao.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订货推荐界面
 *
 */
public class CgtRecommendFragment extends Page {

    /**
     * Filled by the generated ViewBinder in onCreateView and nulled in onDestroyView; these fields
     * are left non-private so the binder can assign them.
     */
    TextView mDialog;
    SideBar mSidrbar;
    RelativeLayout mRootLayout;
    TextView mNodataTv;
    PinnedSectionListView mOrderLv;

    private OrderCgtAdapter mOrderCgtAdapter;
    private OrderDetail mOrderDetail;
    /**
     * Letter filters in side-bar order. initData replaces this with a copy of the cached list, so
     * reversing it later never touches the data held by AppManager.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();
    /**
     * Flattened list rows. Type 0 rows are headers with a title and a filter key, and type 1 rows
     * carry a CgtProduct. The same list object is handed to OrderCgtAdapter, so it is only cleared
     * or mutated here, never reassigned.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();
    private RequestHandle mGetProductFilterRequest;

    /**
     * Latest recommendation result. It is passed to initCgtProducts, which removes from it the
     * products already in the order.
     */
    List<CgtProduct> cgtProducts = new ArrayList<>();
    private RequestHandle mGetCgtRequest;

    @Override
    public void initView() {
        // Pairs with unRegisterEvent in onDestroyView; without this registration the two
        // @Subscribe handlers below receive nothing.
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    public void initListeners() {
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);

        initSliderBar();
    }

    private void initSliderBar() {
        // ratio is the touch position along the bar. It picks a filter and also serves as a
        // fallback row. With 5 filters and 21 rows, ratio 0.5 picks filter index (int)(0.5*4)=2,
        // shows its label in mDialog and jumps to the first header titled with that label. If no
        // such header exists because the filter had no products, the list jumps to row
        // (int)(0.5*20)=10 instead.
        mSidrbar.setOnTouchingLetterChangedListener(((touching, ratio) -> {
            if (touching) {
                // With no filters, the index would be (int)(ratio*-1), which mFilters.get cannot
                // accept.
                if (mFilters.isEmpty()) return;
                mDialog.setVisibility(View.VISIBLE);
                ProductFilter productFilter = mFilters.get((int) (ratio * (mFilters.size() - 1)));
                mDialog.setText(productFilter.getFilterLabel());
                int position = Stream.range(0, mOrderCgtAdapter.getCount()).filter(pos -> {
                    ProductTypeItem item = (ProductTypeItem) mOrderCgtAdapter.getItem(pos);
                    if (item.getType() == 0 && productFilter.getFilterLabel().equals(item.getTitle())) {
                        return true;
                    } else {
                        return false;
                    }
                }).findFirst().orElse((int) (ratio * (mOrderCgtAdapter.getCount() - 1)));
                mOrderLv.setSelection(position);
            } else {
                mDialog.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public void initData() {
        mOrderDetail = AppManager.getOrderDetailInfo();
        // Cached filters are used when present, and the server is asked only otherwise.
        // Recommendations load only after filters are available, because initCgtProducts builds
        // its sections from mFilters. They also load only when customer info exists, because
        // GetCgts reads it without a null check.
        if (AppManager.getProductFilters() == null || AppManager.getProductFilters().getFilter() == null) {
            getProductFilter();
        } else {
            mFilters = new ArrayList<>(AppManager.getProductFilters().getFilter());
            if (AppManager.getCgtCustInfo() != null ){
                GetCgts();
            }
        }
    }

    /**
     * 获取筛选字母列表
     */
    private void getProductFilter() {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        cancelHttpRequestHandle(mGetProductFilterRequest);
        // On code "000" with non-empty data, the parsed filters are cached in AppManager as a
        // CgtProductFilter, appended to mFilters, and then the recommendations are requested. Any
        // other response leaves mFilters unchanged and loads nothing.
        mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info("productFilter", response.toString());
                hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String result = response.getString("data");
                        if (!TextUtils.isEmpty(result)) {
                            TypeToken<List<ProductFilter>> typeToken = new TypeToken<List<ProductFilter>>() {
                            };
                            List<ProductFilter> productFilters = AppManager.getGson().fromJson(result, typeToken.getType());
                            CgtProductFilter cgtProductFilter = new CgtProductFilter();
                            cgtProductFilter.setFilter(productFilters);
                            AppManager.putProductFilters(cgtProductFilter);
                            mFilters.addAll(productFilters);
                            if (AppManager.getCgtCustInfo() != null ){
                                GetCgts();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mBaseActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable responseString, JSONObject response) {
                ToastUtil.TextToast(mBaseActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });

    }

    /**
     * Appends rows to mProductTypeItems without clearing it, so a caller that rebuilds the list
     * must clear it first, as reverseListOrderByPrice does. Items of mOrderDetail become a cart
     * section at the top. Their product codes are removed from products so those products are not
     * shown again under a filter header.
     */
    private void initCgtProducts(List<CgtProduct> products){
        List<CgtProduct> temp = new ArrayList<>();
        // 处理订单中的数据
        List<CgtProduct> orderProducts = new ArrayList<>();
        // The loop iterates this copy while removing from products, which keeps its indexes
        // stable. The removal changes the caller's list, which is the cgtProducts field when the
        // call comes from GetCgts.
        temp.addAll(products);
        if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0){
            List<OrderItem> orderItems = mOrderDetail.getItems();
            for (OrderItem orderItem : orderItems){
                CgtProduct cgtProduct = new CgtProduct();
                // Cart products start unchecked against the limit and take the verified quantity
                // as their order number.
                cgtProduct.setHasCheckLimt(false);
                cgtProduct.setImageUrl(orderItem.getImageUrl());
                cgtProduct.setIsColMutil(orderItem.getIsColMulti());
                cgtProduct.setPrice(orderItem.getPrice());
                cgtProduct.setProductCode(orderItem.getProductCode());
                cgtProduct.setQrCode(orderItem.getBarCode());
                cgtProduct.setShortCode(orderItem.getShortCode());
                cgtProduct.setUnit(orderItem.getUnit());
                cgtProduct.setOrderNum(orderItem.getVfyQty());
                cgtProduct.setRecommendNum(orderItem.getRecommendNum());
                cgtProduct.setProductName(orderItem.getProductName());
                orderProducts.add(cgtProduct);
                // 删除推荐中已经加入订单中的cgtProduct
                if (temp.size() > 0){
                    // Each order item removes only the first recommendation with its code. Order
                    // items with an empty product code remove nothing.
                    for (int i = 0; i < temp.size(); i++) {
                        if (!TextUtils.isEmpty(orderItem.getProductCode())){
                            CgtProduct cgtProduct1 = temp.get(i);
                            if (orderItem.getProductCode().equals(cgtProduct1.getProductCode())){
                                products.remove(cgtProduct1);
                                break;
                            }
                        }
                    }
                }

            }
        }
        if (orderProducts.size() > 0){
            ProductTypeItem orderItem = new ProductTypeItem();
            orderItem.setType(0);
            orderItem.setTitle("购物车");
            orderItem.setFilterKey("#");
            mProductTypeItems.add(orderItem);
            for (int i = 0; i < orderProducts.size(); i++) {
                ProductTypeItem productTypeItem = new ProductTypeItem();
                productTypeItem.setType(1);
                productTypeItem.setCgtProduct(orderProducts.get(i));
                mProductTypeItems.add(productTypeItem);
            }
        }
        // A filter gets a header only when at least one remaining product's getFilter equals its
        // key, so letters without products add no rows. Products whose filter matches no key are
        // not shown at all. The adapter is notified once, after all sections are added.
        if (mFilters != null && mFilters.size() > 0 && mSidrbar != null) {
            for (int i = 0; i < mFilters.size(); i++) {
                ProductFilter productFilter = mFilters.get(i);
                ProductTypeItem categoryItem = new ProductTypeItem();
                categoryItem.setType(0);
                categoryItem.setTitle(productFilter.getFilterLabel());
                categoryItem.setFilterKey(productFilter.getFilterKey());
                List<ProductTypeItem> filters = getByFilterLetter(products, productFilter.getFilterKey());
                if (filters != null && filters.size() > 0) {
                    mProductTypeItems.add(categoryItem);
                    mProductTypeItems.addAll(filters);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps each product whose filter equals key as a type 1 row, keeping the products' order. It
     * returns an empty list, not null, when there are no products or no match.
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> products, String key) {
        List<ProductTypeItem> productTypeItems = new ArrayList<>();
        if (products != null && products.size() > 0) {
            for (CgtProduct cgtProduct : products) {
                if (key.equals(cgtProduct.getFilter())) {
                    ProductTypeItem typeItem = new ProductTypeItem();
                    typeItem.setType(1);
                    typeItem.setCgtProduct(cgtProduct);
                    productTypeItems.add(typeItem);
                }
            }
        }
        return productTypeItems;
    }

    /**
     * Reads customer info without a null check, so callers check AppManager.getCgtCustInfo first.
     */
    private void GetCgts(){
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views are touched. An empty result and an error both hide the list and show the
        // no-data text. Otherwise the result replaces cgtProducts, the rows are built, and an
        // OrderChangedEvent is posted.
        addDisposable(ApiService.instance().api()
                .getProdRecommend(cgtCustInfo.getCustCode(), cgtCustInfo.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingDialog();
                    if (result == null || result.size() == 0 ) {
                        mRootLayout.setVisibility(View.GONE);
                        mNodataTv.setVisibility(View.VISIBLE);

                    } else {
                        cgtProducts.clear();
                        cgtProducts.addAll(result);
                        initCgtProducts(cgtProducts);
                        EventBusInstance.getInstance().post(new OrderChangedEvent(null, true));
                    }
                }, throwable -> {
                    mRootLayout.setVisibility(View.GONE);
                    mNodataTv.setVisibility(View.VISIBLE);
                    hideLoadingDialog();
                }));
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering keeps the event handlers from
        // reaching those nulled views afterwards.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        if (event != null && event.getCgtProduct() != null) {
            CgtProduct product = event.getCgtProduct();
            if (mProductTypeItems != null && mProductTypeItems.size() > 0){
                for (int i= 0; i < mProductTypeItems.size(); i++){
                    ProductTypeItem typeItem = mProductTypeItems.get(i);
                    if ( 1 == mProductTypeItems.get(i).getType()){
                        CgtProduct cgtProduct = mProductTypeItems.get(i).getCgtProduct();
                        if (cgtProduct != null){
                            if (cgtProduct.getProductCode().equals(product.getProductCode())){
                                cgtProduct.setOrderNum(product.getOrderNum());
                                typeItem.setCgtProduct(cgtProduct);
                                mProductTypeItems.set(i, typeItem);
                                mOrderCgtAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent event){
        // Resets the order number to 0 on every row whose product has a positive one, skipping
        // rows without a product such as headers. The adapter is notified once whenever the list
        // is non-empty, even if nothing changed.
        if (event != null){
            if (mProductTypeItems.size() > 0){
                for (int i = 0; i < mProductTypeItems.size(); i++) {
                    ProductTypeItem typeItem = mProductTypeItems.get(i);
                    if (typeItem.getCgtProduct() != null &&typeItem.getCgtProduct().getOrderNum() > 0){
                        CgtProduct product = typeItem.getCgtProduct();
                        product.setOrderNum(0);
                        typeItem.setCgtProduct(product);
                        mProductTypeItems.set(i, typeItem);
                    }
                }
                mOrderCgtAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void reverseListOrderByPrice() {
        if (mFilters != null){
                Collections.reverse(mFilters);
                // Products must be collected before the clear, because initCgtProducts only
                // appends to mProductTypeItems.
                List<CgtProduct> products = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
                mProductTypeItems.clear();
                initCgtProducts(products);
        }
    }
}
