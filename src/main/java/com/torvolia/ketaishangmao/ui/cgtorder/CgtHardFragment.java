/*
 * Shows the products available for an order, grouped under filter headers, with a cart section
 * first and a side bar for jumping between groups. initData takes the filter groups from the
 * app-wide cache or fetches them, then GetCgts fetches the products. initCgtProducts turns those
 * into one flat list of header rows (type 0) and product rows (type 1) for the adapter. Event-bus
 * messages update or clear ordered quantities on those rows, and reverseListOrderByPrice rebuilds
 * the list with the group order flipped. The adapter created in initListeners must exist before
 * initCgtProducts runs.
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
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaishangmao.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtHardFragment extends Page {
    /**
     * These four fields are filled by ButterKnife in onCreateView and nulled in onDestroyView.
     * mDialog is the label bubble shown while the side bar is touched.
     */
    TextView mDialog;
    SideBar mSidrbar;
    RelativeLayout mRootLayout;
    PinnedSectionListView mOrderLv;

    private OrderCgtAdapter mOrderCgtAdapter;
    /**
     * Filter groups in display order. Each filter's key selects products by exact match on
     * CgtProduct.getFilter, and its label becomes the header title.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();
    /**
     * Flat rows for the list: type 0 headers carry a title and key, and type 1 rows carry a
     * product. initCgtProducts only appends, so a rebuild must clear it first.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();
    private OrderDetail mOrderDetail;
    /**
     * Kept so that a repeat call cancels the earlier request before sending a new one.
     */
    private RequestHandle mGetProductFilterRequest;
    private RequestHandle mGetCgtRequest;
    /**
     * Gathers every product fetched by GetCgts, including the ones that initCgtProducts later
     * moves into the cart section.
     */
    List<CgtProduct> cgtProducts = new ArrayList<>();
    @Override
    public void initView() {
        // Undone in onDestroy; the two @Subscribe methods receive events only while registered.
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    public void initListeners() {
        // mProductTypeItems is handed to the adapter here and is never reassigned afterwards. It
        // is only changed in place, and each change is followed by notifyDataSetChanged.
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);

        initSliderBar();
    }

    private void initSliderBar() {
        // s is true while the bar is touched. i is used as a fraction of the way down the bar to
        // choose both a filter and a fallback row.
        mSidrbar.setOnTouchingLetterChangedListener((s, i) -> {
            if (s && mFilters != null && !mFilters.isEmpty()) {
                mDialog.setVisibility(View.VISIBLE);
                // Worked example: with five filters and i = 0.6, (5 - 1) * 0.6 = 2.4, which
                // truncates to index 2, the third filter.
                ProductFilter product = mFilters.get((int) ((mFilters.size()-1) * i));
                mDialog.setText(product.getFilterLabel());
                // This is the fallback row, proportional to the touch (41 rows and i = 0.5 gives
                // 20). It is used when no header matches the label, such as a filter whose group
                // was left out for having no products.
                int position = (int) (i * (mOrderCgtAdapter.getCount() - 1));
                // Finds the first header row whose title equals the chosen label; type 1 product
                // rows are never matched.
                position = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(value -> {
                            ProductTypeItem typeItem = (ProductTypeItem) mOrderCgtAdapter.getItem(value);
                            return typeItem.getType() == 0 && product.getFilterLabel().equals(typeItem.getTitle());
                        })
                        .findFirst()
                        .orElse(position);
                mOrderLv.setSelection(position);
            } else {
                // The touch has ended or there are no filters, so the bubble is hidden.
                mDialog.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initData() {
        // The order detail supplies the items that initCgtProducts places in their own cart
        // section.
        mOrderDetail = AppManager.getOrderDetailInfo();
        if (AppManager.getProductFilters() != null && AppManager.getProductFilters().getFilter() != null) {
            // This is a copy, so reversing mFilters in reverseListOrderByPrice does not reorder
            // the list held by the cached filter object.
            mFilters = new ArrayList<>(AppManager.getProductFilters().getFilter());
            // Products are fetched only once the filters are known, because grouping needs them.
            // No loading dialog is shown on this path.
            GetCgts();
        } else {
            // 未有数据则向服务器请求
            getProductFilter();
        }
    }

    /**
     * Appends rows to mProductTypeItems in a set order. First come a cart header and one row per
     * order item. Then each filter in its current order gets a header plus its matching products,
     * and filters with none are skipped. Products already in the order are removed from the passed
     * list, which is modified, so they appear only in the cart.
     */
    private void initCgtProducts(List<CgtProduct> cgtProducts1) {
        List<CgtProduct> allCgtProducts=new ArrayList<>();
        // The loop below walks this copy while removing from cgtProducts1, so a removal never
        // shifts the index being iterated.
        allCgtProducts.addAll(cgtProducts1);
        //订货单已选中的产品
        List<CgtProduct> tempList = new ArrayList<>();
        //订货单已选中的产品不为空时
        if (null != mOrderDetail && null != mOrderDetail.getItems() && mOrderDetail.getItems().size() > 0) {
            for (OrderItem item : mOrderDetail.getItems()) {
                // Cart rows are new product objects built from the order item, with the verified
                // quantity as the ordered number, instead of the fetched product instances.
                CgtProduct cgtProduct = new CgtProduct();
                cgtProduct.setHasCheckLimt(false);
                cgtProduct.setImageUrl(item.getImageUrl());
                cgtProduct.setIsColMutil(item.getIsColMulti());
                cgtProduct.setPrice(item.getPrice());
                cgtProduct.setProductCode(item.getProductCode());
                cgtProduct.setQrCode(item.getBarCode());
                cgtProduct.setShortCode(item.getShortCode());
                cgtProduct.setUnit(item.getUnit());
                cgtProduct.setOrderNum(item.getVfyQty());
                cgtProduct.setRecommendNum(item.getRecommendNum());
                cgtProduct.setProductName(item.getProductName());
                tempList.add(cgtProduct);
                if(allCgtProducts.size()>0) {
                    for (int i=0;i<allCgtProducts.size();i++) {
                        // An order item without a product code matches nothing and removes
                        // nothing.
                        if (!TextUtils.isEmpty(item.getProductCode())) {
                            CgtProduct cgtProduct1 = allCgtProducts.get(i);
                            //已选中的商品和总数据中一致时删除
                            if (item.getProductCode().equals(cgtProduct1.getProductCode())) {
                                // Because of the break, only the first product with the same code
                                // is removed. For example, codes A, B, A in the list and an order
                                // item A leave B, A.
                                cgtProducts1.remove(cgtProduct1);
                                break;
                            }
                        }
                    }
                }
            }
        }
        //添加购物车数据
        if (tempList.size() > 0) {
            // The cart header title is the fixed text below, so the side bar can land on it only
            // if a filter's label is that same text.
            ProductTypeItem typeItem = new ProductTypeItem();
            typeItem.setType(0);
            typeItem.setTitle("购物车");
            typeItem.setFilterKey("#");
            mProductTypeItems.add(typeItem);
            for (int i = 0; i < tempList.size(); i++) {
                ProductTypeItem item = new ProductTypeItem();
                item.setType(1);
                item.setCgtProduct(tempList.get(i));
                mProductTypeItems.add(item);
            }
        }


        // A null side bar means the views are not bound. In that case no group rows are added and
        // the adapter is not refreshed.
        if (mFilters != null && mFilters.size() > 0 && mSidrbar != null) {

            for (int i = 0; i < mFilters.size(); i++) {
                ProductFilter productFilter = mFilters.get(i);
                ProductTypeItem typeItem = new ProductTypeItem();
                typeItem.setType(0);
                typeItem.setTitle(productFilter.getFilterLabel());
                typeItem.setFilterKey(productFilter.getFilterKey());
                // Products inside a group keep the order they have in the passed list.
                List<ProductTypeItem> items = getByFilterLetter(cgtProducts1, productFilter.getFilterKey());
                if (items != null && items.size() > 0) {
                    mProductTypeItems.add(typeItem);
                    mProductTypeItems.addAll(items);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 根据首字母 把对应商品装配到对应分组
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> productList, String key) {
        // The result is never null: a null or empty product list, or no matching product, gives an
        // empty list.
        List<ProductTypeItem> items = new ArrayList<>();
        if (productList != null && productList.size() > 0) {
            for (CgtProduct entity : productList) {
                if (key.equals(entity.getFilter())) {
                    ProductTypeItem item = new ProductTypeItem();
                    item.setType(1);
                    item.setCgtProduct(entity);
                    items.add(item);
                }
            }
        }
        return items;
    }
    /**
     * 获取商品订货筛选条件
     */
    private void getProductFilter() {
        // On error, failure or an unusable response the dialog is hidden here. Otherwise it is
        // hidden when the GetCgts response arrives.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Any request still pending from an earlier call is cancelled before this one replaces the
        // handle.
        cancelHttpRequestHandle(mGetProductFilterRequest);
        mGetProductFilterRequest = AppHttpRequests.getInstance()
                .sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info("productFilter", response.toString());
                        JSONObject jsonObject = response;

                        try {
                            // Only a response with code "000" and a non-empty data string counts
                            // as success; any other shape falls through to hide the dialog.
                            if ("000".equals(jsonObject.getString("code"))
                                    && jsonObject.has("data")) {
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<ProductFilter>> typeToken = new TypeToken<List<ProductFilter>>() {
                                    };
                                    List<ProductFilter> tempFilters = AppManager.getGson().fromJson(data, typeToken.getType());
                                    CgtProductFilter productFilter = new CgtProductFilter();
                                    productFilter.setFilter(tempFilters);
                                    // Caching the filters lets a later initData skip this request.
                                    // They are also appended to mFilters, which initData left
                                    // unchanged on this path.
                                    AppManager.putProductFilters(productFilter);
                                    mFilters.addAll(tempFilters);
                                    GetCgts();
                                    // Returning here skips hideLoadingDialog, so the dialog stays
                                    // up until GetCgts answers.
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            // A response without a code field lands here and then hides the dialog
                            // below.
                            e.printStackTrace();
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.TextToast(mBaseActivity, msg);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mBaseActivity, "网络开小差了，请稍后重试");
                        hideLoadingDialog();
                    }
                });
    }

    private void GetCgts() {
        // Any pending product request is cancelled before this one is sent.
        cancelHttpRequestHandle(mGetCgtRequest);
        mGetCgtRequest = AppHttpRequests.getInstance()
                .sendOrderRequestGet("/qcy/clouderp-store/api/shop/getTightPinSmoke", null, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // The dialog is hidden first, so every success callback ends the loading
                        // state, whether or not the response is usable.
                        hideLoadingDialog();
                        LogUtil.info("cgts", response.toString());
                        JSONObject jsonObject = response;
                        try {
                            if ("000".equals(jsonObject.getString("code"))
                                    && jsonObject.has("data")) {
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<CgtProduct>> typeToken = new TypeToken<List<CgtProduct>>() {
                                    };
                                    List<CgtProduct> cgts = AppManager.getGson().fromJson(data, typeToken.getType());
                                    // The full fetched list is kept before initCgtProducts removes
                                    // cart products from cgts.
                                    cgtProducts.addAll(cgts);
                                    // Rows are appended to mProductTypeItems without clearing it
                                    // first.
                                    initCgtProducts(cgts);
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
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mBaseActivity, "网络开小差了，请稍后重试");
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four view fields through the generated binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields. After this, initCgtProducts adds no group rows because mSidrbar
        // is null.
        ButterKnife.unbind(this);
    }

    /**
     * Copies the ordered quantity from an edited product onto the first product row with the same
     * code, then refreshes and stops. Headers and non-matching rows are left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        if (event != null && event.getCgtProduct() != null) {
            CgtProduct cgtProduct = event.getCgtProduct();
            if (mProductTypeItems != null && mProductTypeItems.size() > 0) {
                for (int i = 0; i < mProductTypeItems.size(); i++) {
                    ProductTypeItem item = mProductTypeItems.get(i);
                    if (1 == mProductTypeItems.get(i).getType()) {
                        CgtProduct itemCgtProduct = mProductTypeItems.get(i).getCgtProduct();
                        // Rows without a product code are skipped.
                        if (itemCgtProduct != null && itemCgtProduct.getProductCode() != null
                                && itemCgtProduct.getProductCode().equals(cgtProduct.getProductCode())) {
                            // The row's product object is changed in place, so the set call below
                            // stores the same item again.
                            itemCgtProduct.setOrderNum(cgtProduct.getOrderNum());
                            item.setCgtProduct(itemCgtProduct);
                            mProductTypeItems.set(i, item);
                            mOrderCgtAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets to 0 every row whose product has a positive ordered number, cart rows included, and
     * skips rows with a null product. It then refreshes once, even if nothing changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent event) {
        if (event != null && mProductTypeItems.size() > 0) {
            for (int i = 0; i < mProductTypeItems.size(); i++) {
                ProductTypeItem item = mProductTypeItems.get(i);
                if (item.getCgtProduct() != null && item.getCgtProduct().getOrderNum() > 0L) {
                    CgtProduct cgtProduct = item.getCgtProduct();
                    cgtProduct.setOrderNum(0L);
                    item.setCgtProduct(cgtProduct);
                    mProductTypeItems.set(i, item);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips the filter order and rebuilds the rows, so groups appear in reverse while products
     * keep their order inside each group. Group rows reuse the same product objects and so keep
     * their ordered numbers, while cart rows are rebuilt from the order detail.
     */
    @Override
    public void reverseListOrderByPrice() {
        //产品排列顺序对换并重新渲染
        if (mFilters != null){
            Collections.reverse(mFilters);
            // Takes products from both cart and group rows. initCgtProducts rebuilds the cart rows
            // from mOrderDetail and drops the first product per order code from this list again.
            List<CgtProduct> temp = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
            // Cleared before rebuilding because initCgtProducts only appends.
            mProductTypeItems.clear();
            initCgtProducts(temp);
        }
    }
}
