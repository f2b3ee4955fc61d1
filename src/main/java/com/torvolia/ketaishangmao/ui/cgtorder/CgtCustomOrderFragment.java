/*
 * Builds a sectioned, letter-indexed product list for placing an order. Data comes either from
 * AppManager caches or from two chained POST requests, filters first and then products.
 * initCgtProducts turns that data into header rows (type 0) and product rows (type 1) in
 * mProductTypeItems, which the adapter shows. Products that already appear in the cached order
 * detail are moved into a leading cart section, with their quantities copied over. The side bar
 * jumps to section headers, a search activity narrows the rows, and event bus events change or
 * clear order quantities in place between initView and onDestroy.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderCgtAdapter;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtCustomOrderFragment extends Page {


    /**
     * Request code for the product search activity. onActivityResult handles only this code.
     */
    private static final int SEARCHDATA = 1;

    /**
     * These five view fields are filled by the generated binder in onCreateView and set to null in
     * onDestroyView.
     */
    TextView mDialog;

    SideBar mSidrbar;

    RelativeLayout mRootLayout;

    PinnedSectionListView mOrderLv;

    LinearLayout prodmanaLlProdsearch;

    private OrderDetail mOrderDetail;


    private OrderCgtAdapter mOrderCgtAdapter;
    /**
     * Each filter's key groups products into a section, and its label becomes that section's
     * header title. initData replaces this list with the cached one, while getProductFilter
     * appends to it.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();

    /**
     * Flattened rows that drive the list: a header row (type 0) is followed by its product rows
     * (type 1). initCgtProducts only appends to it, so any rebuild must clear it first.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();

    List<CgtProduct>  cgtProducts = new ArrayList<>();


    private String mCustCode;

    @Override
    public void initView() {

        // Pairs with unRegisterEvent in onDestroy. The @Subscribe handlers below receive events
        // only while registered.
        EventBusInstance.getInstance().registerEvent(this);
        prodmanaLlProdsearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListeners() {

        // The adapter must exist before initCgtProducts or the event handlers run, because each of
        // them calls notifyDataSetChanged on it.
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);

        mOrderLv.setAdapter(mOrderCgtAdapter);


        mOrderLv.setShadowVisible(false);

        initSliderBar();

    }

    private void initSliderBar(){
        // pos is scaled by the list sizes below. While touching is true the letter bubble shows,
        // and on release or with no filters it is hidden.
        mSidrbar.setOnTouchingLetterChangedListener((touching, pos) -> {
            if (touching && !mFilters.isEmpty()) {
                mDialog.setVisibility(View.VISIBLE);
                // pos is scaled to a filter index. For example, pos 0.5 with 5 filters gives
                // (int)(0.5*4) = 2, the third filter.
                ProductFilter filter = mFilters.get((int) (pos * (mFilters.size() - 1)));
                mDialog.setText(filter.getFilterLabel());
                // Scrolls to the first header row whose title equals the chosen filter's label. If
                // no such header exists (that letter had no products), it falls back to the same
                // proportional position in the whole row list.
                int firstVisiblePos = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(index -> {
                            ProductTypeItem item = (ProductTypeItem) mOrderCgtAdapter.getItem(index);

                            return item.getType() == 0
                                    && filter.getFilterLabel().equals(item.getTitle());
                        })
                        .findFirst().orElse((int) (pos * (mOrderCgtAdapter.getCount() - 1)));
                mOrderLv.setSelection(firstVisiblePos);
            } else {
                mDialog.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mOrderDetail = AppManager.getOrderDetailInfo();
        // An empty code is used when no customer info is cached. It is later sent as the custCode
        // request parameter.
        mCustCode =  AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "";
        // A missing or empty cache of either filters or products triggers a fresh network load of
        // both. Only when both caches hold data is the list built locally.
        if (AppManager.getProductFilters() == null || AppManager.getProductFilters().getFilter() == null ||
                AppManager.getProductFilters().getFilter().size() <= 0 || AppManager.getCgtProductBaseInfo() == null || AppManager.getCgtProductBaseInfo().getProducts() == null ||
                AppManager.getCgtProductBaseInfo().getProducts().size() <= 0) {
            getProductVersion(mCustCode);
        } else {
            mFilters =  AppManager.getProductFilters().getFilter();
            List<CgtProduct> products = AppManager.getCgtProductBaseInfo().getProducts();
            cgtProducts.addAll(products);
            initCgtProducts(products);

        }

    }

    /**
     * Delegates to getProductFilter. That request's success starts GetCgts with the mCustCode
     * field.
     */
    private void getProductVersion(String custCode) {


        getProductFilter();

    }

    /**
     * Builds rows from products. Cart items come first, then one section per filter in mFilters
     * order. Rows are appended, not replaced, and matched cart products are removed from the
     * passed-in list itself.
     */
    private void initCgtProducts(final List<CgtProduct> products) {

        List<CgtProduct> orderItemList = new ArrayList<>();

        List<CgtProduct>  productInfoList =  new ArrayList<>();

        productInfoList.addAll(products);


        //将购物车数据给对应的商品列
        if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
            // For each order item, the first product with the same code gets the verified quantity
            // and recommended number, joins the cart list, and is removed from products. That way
            // it does not appear again under its letter section. One OrderChangedEvent is posted
            // per match.
            for (OrderItem item : mOrderDetail.getItems()) {

                if (productInfoList.size() > 0) {
                    for (int i = 0; i < productInfoList.size(); i++) {
                        // Order items with an empty product code never match any product.
                        if (!TextUtils.isEmpty(item.getProductCode())) {

                            CgtProduct cgtProduct = productInfoList.get(i);
                            if (item.getProductCode().equals(cgtProduct.getProductCode())) {
                                cgtProduct.setOrderNum(item.getVfyQty());
                                cgtProduct.setRecommendNum(item.getRecommendNum());

                                orderItemList.add(cgtProduct);
                                products.remove(cgtProduct);

                                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                break;
                            }

                        }
                    }
                }
            }

        }


        // The cart section exists only when at least one order item matched. Its header uses
        // filter key "#".
        if (orderItemList.size() > 0) {

            ProductTypeItem productTypeItem = new ProductTypeItem();
            productTypeItem.setType(0);
            productTypeItem.setTitle("购物车");

            productTypeItem.setFilterKey("#");
            mProductTypeItems.add(productTypeItem);
            for (int i = 0; i < orderItemList.size(); i++) {

                ProductTypeItem item = new ProductTypeItem();
                item.setType(1);
                item.setCgtProduct(orderItemList.get(i));
                mProductTypeItems.add(item);
            }
        }




        // A header is added only when some product's filter equals that key, so letters without
        // products get no section. The adapter is notified only in this branch, so an empty
        // mFilters leaves the display unrefreshed.
        if(mFilters != null && mFilters.size() > 0){

            for(int i = 0; i < mFilters.size() ; i++){
                ProductFilter filter = mFilters.get(i);

                ProductTypeItem mProductTypeItem = new ProductTypeItem();
                mProductTypeItem.setType(0);
                mProductTypeItem.setTitle(filter.getFilterLabel());
                mProductTypeItem.setFilterKey(filter.getFilterKey());


                List<ProductTypeItem> byFilters = getByFilterLetter(products,filter.getFilterKey());
                if(byFilters !=null && byFilters.size() > 0){

                    mProductTypeItems.add(mProductTypeItem);
                    mProductTypeItems.addAll(byFilters);

                }




            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }


    }

    private RequestHandle mGetProductFilterRequest;

    // 商品过滤器列表
    private void getProductFilter(){


        // The dialog stays up through both requests and is hidden by the product request's reply
        // or when either request fails.
        showLoadingDialog();

        RequestParams params = new RequestParams();


        cancelHttpRequestHandle(mGetProductFilterRequest);
        mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                LogUtil.info("productFilter",response.toString());
                try {
                    // Only code "000" with a non-empty data string goes on to load products. Any
                    // other code, empty data or a JSONException falls through to hide the dialog
                    // and show the retry toast.
                    String code = response.getString("code");
                    if ("000".equals(code)){
                        if (response.has("data")){
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)){
                                Type type = new TypeToken<List<ProductFilter>>() {
                                }.getType();
                                List<ProductFilter> filter = AppManager.getGson().fromJson(data, type);
                                CgtProductFilter productFilter = new CgtProductFilter();
                                productFilter.setFilter(filter);
                                // The filters are appended to mFilters before the product request
                                // is sent. The return skips the dialog hiding below, so loading
                                // continues into GetCgts.
                                mFilters.addAll(filter);

                                GetCgts(mCustCode);
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideLoadingDialog();
                ToastUtil.TextToast(mBaseActivity, "网络开小差了，请稍后重试");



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



    /**
     * Wraps every product whose filter equals filterKey exactly in a type-1 row, keeping input
     * order. A null or empty product list yields an empty list, and filterKey must not be null.
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> products,String filterKey){
        List<ProductTypeItem>  data = new ArrayList<>();
        if (products != null && products.size() > 0) {

            for(CgtProduct product : products){

                if(filterKey.equals(product.getFilter())){
                    ProductTypeItem item = new ProductTypeItem();
                    item.setType(1);
                    item.setCgtProduct(product);
                    data.add(item);
                }

            }

        }
        return data;
    }


    private RequestHandle mGetCgtRequest;

    private void GetCgts(final String custCode) {


        RequestParams params = new RequestParams();
        // The customer code is the only parameter, and it is empty when no customer info was
        // cached.
        params.put("custCode", custCode);

        cancelHttpRequestHandle(mGetCgtRequest);
        mGetCgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                // The dialog is hidden on any successful reply. A non-"000" code or empty data
                // therefore leaves the list unchanged without a message.
                hideLoadingDialog();
                LogUtil.info("cgts", response.toString());
                try {
                    String code = response.getString("code");
                    if ("000".equals(code)) {
                        if (response.has("data")) {
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Type type = new TypeToken<List<CgtProduct>>() {
                                }.getType();
                                List<CgtProduct> productInfos = AppManager.getGson().fromJson(data, type);

                                cgtProducts.addAll(productInfos);
                                CgtProductBase productBase = new CgtProductBase();
                                productBase.setProducts(productInfos);

                                // The received list is passed to initCgtProducts, so matched cart
                                // products are removed from productInfos itself.
                                initCgtProducts(productInfos);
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
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mBaseActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });


    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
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
        ButterKnife.unbind(this);
    }

    /**
     * Copies the new order number onto the first product row whose code matches the event's
     * product, then refreshes and stops. Header rows are skipped because only type-1 rows are
     * compared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        if (event != null && event.getCgtProduct() != null) {

            CgtProduct cgtProduct = event.getCgtProduct();

            if(mProductTypeItems != null && mProductTypeItems.size() > 0){
                for (int index = 0 ; index < mProductTypeItems.size() ; index++){

                    ProductTypeItem productTypeItem = mProductTypeItems.get(index);
                    if(1 == mProductTypeItems.get(index).getType()
                    ){
                        CgtProduct  tempCgtPtoduct = mProductTypeItems.get(index).getCgtProduct();
                        // A row product with a null product code would throw here. The event
                        // product's code is only read, never dereferenced.
                        if(tempCgtPtoduct != null && tempCgtPtoduct.getProductCode() .equals(cgtProduct.getProductCode())){
                            tempCgtPtoduct.setOrderNum(cgtProduct.getOrderNum());
                            productTypeItem.setCgtProduct(tempCgtPtoduct);
                            mProductTypeItems.set(index,productTypeItem);
                            mOrderCgtAdapter.notifyDataSetChanged();

                            return;
                        }

                    }

                }

            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent event) {

        // Resets every row with a positive order number back to 0 and refreshes the adapter once
        // at the end. Rows already at 0 are left untouched.
        if(event != null && mProductTypeItems.size() > 0){
            for(int i = 0 ; i < mProductTypeItems.size() ;i++){
                ProductTypeItem productTypeItem = mProductTypeItems.get(i);
                if(productTypeItem.getCgtProduct() != null && productTypeItem.getCgtProduct().getOrderNum() > 0){
                    CgtProduct tempCgtPtoduct = productTypeItem.getCgtProduct();
                    tempCgtPtoduct.setOrderNum(0L);
                    productTypeItem.setCgtProduct(tempCgtPtoduct);
                    mProductTypeItems.set(i,productTypeItem);
                }

            }

            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reached through the binder's debounced click listener. Only the search row id starts the
     * search activity, with request code SEARCHDATA.
     */
    public void OnClick(View view){
        switch(view.getId()){
            case R.id.prodmana_ll_prodsearch:
                startActivityForResult(new Intent(mBaseActivity, ProductManageSearchActivity.class), SEARCHDATA);
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case SEARCHDATA:
                // A canceled result changes nothing. An OK result with search text shows only the
                // matching rows, and one without text restores the full row list.
                if(Activity.RESULT_OK == resultCode){
                    if(data != null && data.getStringExtra("prodmanage_data") != null){
                        String prodmanage_data = data.getStringExtra("prodmanage_data");
                        List<ProductTypeItem> datas = search(prodmanage_data, mProductTypeItems);
                        mOrderCgtAdapter.setDatas(datas);

                    }else{
                        mOrderCgtAdapter.setDatas(mProductTypeItems);
                    }
                }
                break;

        }
    }

    /**
     * Keeps product rows whose name, code or help code contains prodDatas, in list order. For
     * example, "a.c" matches a name containing the literal text "a.c" but not "abc".
     */
    public List<ProductTypeItem> search(String prodDatas, List<ProductTypeItem> productInfos) {
        List<ProductTypeItem> search_data = new ArrayList<>();
        // the search text is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(prodDatas));
        for (int i = 0; i < productInfos.size(); i++) {
            // Header rows are always dropped, so the search result has no section titles.
            if (productInfos.get(i).getType() == 1) {
                Matcher pmatcher = pattern.matcher(productInfos.get(i).getCgtProduct().getProductName());
                Matcher pcmatcher = pattern.matcher(productInfos.get(i).getCgtProduct().getProductCode());

                String helpCode = productInfos.get(i).getCgtProduct().getHelpCode();
                // A null or empty help code becomes "" so the matcher gets a non-null input, and
                // an empty help code matches only when prodDatas is empty.
                if(TextUtils.isEmpty(helpCode)){
                    helpCode = "";
                }

                Matcher pdmatcher = pattern.matcher(helpCode);
                if (pmatcher.find() || pcmatcher.find()
                        || pdmatcher.find()) {
                    search_data.add(productInfos.get(i));
                }
            }

        }

        return search_data;
    }

    @Override
    public void reverseListOrderByPrice() {
        if(mFilters != null){
            Collections.reverse(mFilters);
            List<CgtProduct> productTypeItems =   Stream.of(mProductTypeItems)
                    .map(ProductTypeItem::getCgtProduct)
                    .withoutNulls()
                    .toList();
            mProductTypeItems.clear();
            initCgtProducts(productTypeItems);
        }
    }
}
