/*
 * Shows a paged, filterable list of goods from the server and lets the user stock one item into
 * the shop. onCreate binds the views, creates the adapter, loads the filter panel's type options
 * and starts a refresh. Pull-to-refresh, load-more and the filter's confirm button all lead to
 * getDataList, which sends GoodFilterView's values as filter rules. The listeners and the response
 * handler share page and loadType, and loadType decides whether results replace or extend the
 * list. A row's save button opens GoodCatalogueHelper's dialog, and saveProdInfoRequest posts its
 * result and then updates the local product records.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.GoodFilterView;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.GoodApiService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * 描述: 商品目录
 */
public class GoodCatalogueActivity extends BaseActivity {
    /**
     * These are package-private, which lets the generated binder in the same package assign them
     * during onCreate.
     */
    TextView titleText;
    TextView filterText;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;
    GoodFilterView filterView;

    private GoodCatalogueAdapter adapter;
    /**
     * Next page for load-more. It is set to 2 after a refresh response and raised by one after
     * each load-more response.
     */
    private int page;
    /**
     * Holds 0 until the first request, then REFRESH or LOAD_MORE. The response handlers read it,
     * so the listeners set it before they call getDataList.
     */
    private int loadType;

    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GoodCatalogueActivity.class);
        context.startActivity(intent);
    }

    public GoodCatalogueActivity() {
        page = 1;
        loadType = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_catalogue);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("商品目录");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initListener() {
        titleText.setOnClickListener(view -> finish());
        // Refresh always asks for page 1. The page field only changes once the response arrives.
        refreshLayout.setOnRefreshListener(layout -> {
           loadType = REFRESH;
           getDataList(1);
        });
        // Load-more requests the stored page, for example 2 right after a refresh.
        refreshLayout.setOnLoadMoreListener(layout -> {
           loadType = LOAD_MORE;
           getDataList(page);
        });
        // The lambda's adapter parameter shadows the field, so this.adapter is used for the item
        // lookup.
        adapter.setOnItemClickListener((adapter,view,position) -> {
            GoodDetailActivity.startActivity(this,this.adapter.getItem(position));
        });
        filterText.setOnClickListener(view -> {
           filterView.toggle();
        });

        // autoRefresh fires the refresh listener above, so confirming the filter reloads page 1
        // with the new filter values.
        filterView.setSureListener(view -> {
            refreshLayout.autoRefresh();
        });
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data. Rows arrive through setNewData or addData.
        adapter = new GoodCatalogueAdapter(null);
        recyclerView.setAdapter(adapter);
        // Loads the children of parent id "0" into the filter panel. This request runs
        // independently of the list load.
        getTypeList();
        refreshLayout.autoRefresh();
    }

    private void getTypeList() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("parentId",
                RequestBody.create(MediaType.parse("text/plain"), "0")
        );
        // Work runs on an io thread and results come back on the main thread, so the callbacks can
        // touch filterView. The subscription is handed to addDisposable.
        addDisposable(GoodApiService.instance().api().getSubProdType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        data -> {
                            filterView.setTypeData(data);
                        },
                        err -> {
                            ToastUtil.toastAppErrorMsg(this, err);
                        })
        );
    }

    /**
     * Requests one page of 10 rows, with a filters field holding JSON such as
     * {"rules":[{"field":"ktGoods","data":1},{"field":"productName","data":"tea"}]}. The ktGoods
     * rule is always sent, and each other rule only when its filterView field is non-empty. The
     * parameter shadows the page field.
     */
    private void getDataList(int page) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("page",
                RequestBody.create(MediaType.parse("text/plain"),
                        page+""));
        map.put("rows",
                RequestBody.create(MediaType.parse("text/plain"), "10"));

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonField = new JSONObject();
        jsonField.put("field", "ktGoods");
        jsonField.put("data", 1);
        jsonArray.add(jsonField);

        if (!TextUtils.isEmpty(filterView.productName)){
            JSONObject jsonField2 = new JSONObject();
            jsonField2.put("field","productName");
            jsonField2.put("data",filterView.productName);
            jsonArray.add(jsonField2);
        }
        if (!TextUtils.isEmpty(filterView.supplierName)){
            JSONObject jsonField2 = new JSONObject();
            jsonField2.put("field","supplierName");
            jsonField2.put("data",filterView.supplierName);
            jsonArray.add(jsonField2);
        }
        if (!TextUtils.isEmpty(filterView.productCode)){
            JSONObject jsonField2 = new JSONObject();
            jsonField2.put("field","productCode");
            jsonField2.put("data",filterView.productCode);
            jsonArray.add(jsonField2);
        }
        if (!TextUtils.isEmpty(filterView.stateId)){
            JSONObject jsonField2 = new JSONObject();
            jsonField2.put("field","state");
            jsonField2.put("data",filterView.stateId);
            jsonArray.add(jsonField2);
        }
        if (!TextUtils.isEmpty(filterView.typeId)){
            JSONObject jsonField2 = new JSONObject();
            jsonField2.put("field","typeId");
            jsonField2.put("data",filterView.typeId);
            jsonArray.add(jsonField2);
        }
        jsonObject.put("rules", jsonArray);
        map.put("filters", RequestBody.create(MediaType.parse("text/plain"), jsonObject.toJSONString()));
        addDisposable(GoodApiService.instance().api().getProdInfoList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        data -> {
                            // Stops the spinner that matches loadType, even when the page is
                            // empty.
                            handleRefreshLayout();
                            List<GoodCatalogueInfo> list = data.getList();
                            // A refresh replaces the list and sets page to 2 for the next
                            // load-more. A load-more appends and advances page by one, for example
                            // from 2 to 3.
                            if (loadType == REFRESH) {
                                adapter.setNewData(list);
                                this.page = 2;
                            } else {
                                adapter.addData(list);
                                this.page++;
                            }
                            // A full page of 10 keeps load-more enabled, while a short page such
                            // as 7 items turns it off until the next refresh. This threshold
                            // matches the rows value sent above.
                            refreshLayout.setEnableLoadMore(list.size() >= 10);
                            // The empty view is set only when the adapter holds no rows at all,
                            // for example after a refresh that returns nothing.
                            if (adapter.getData().isEmpty()){
                                adapter.setEmptyView(new RVEmptyView(this));
                            }
                        },
                        err -> {
                            // On error the spinner is stopped, but page and the list stay
                            // unchanged, so the next load-more asks for the same page again.
                            handleRefreshLayout();
                            ToastUtil.toastAppErrorMsg(this, err);
                        })
        );
    }

    /**
     * Binds one GoodCatalogueInfo to each row inflated from adapter_good_catalogue_item.
     */
    private class GoodCatalogueAdapter extends BaseQuickAdapter<GoodCatalogueInfo, BaseViewHolder> {
        public GoodCatalogueAdapter(List<GoodCatalogueInfo> data) {
            super(R.layout.adapter_good_catalogue_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodCatalogueInfo item) {
            ImageView goodImage = helper.getView(R.id.goodImage);
            showImage(item.getImageUrl(), goodImage);
            helper.setText(R.id.goodNameText, "名称：" + item.getProductName());
            helper.setText(R.id.supplierText, "供应商：" + item.getSupplierName());
            helper.setText(R.id.barcodeText, "条码：" + item.getQrCode());
            helper.setText(R.id.typeText, "类型：" + item.getProdTypeName());
            helper.setText(R.id.stateText, "状态：" + item.getStateStr());
            Button saveButton = helper.getView(R.id.saveBtn);
            // The save button shows only when the state is "1" or "5". Rows are recycled, so both
            // branches are needed to reset visibility.
            if (!"1".equals(item.getState()) && !"5".equals(item.getState())){
                saveButton.setVisibility(View.GONE);
            } else {
                saveButton.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind, so a recycled row acts on the item it now
            // shows.
            saveButton.setOnClickListener(view -> {
                showDialog(item);
            });
        }

        private void showImage(String path, ImageView img) {
            // Shows the no_pic image when loading fails.
            ImageLoaderUtil.load(img, ImageOptions.create().picPath(path).errorImage(R.mipmap.no_pic));
        }
    }


    /**
     * Uses the loadType of the request that just finished. Any value other than REFRESH, including
     * the initial 0, finishes load-more.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Copies the row into a ProductInfo with quantity 1, which seeds the dialog. The product the
     * dialog saves carries totalPrice as cost times quantity, and that value becomes the request's
     * total.
     */
    private void showDialog(GoodCatalogueInfo item) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProdName(item.getProductName());
        productInfo.setRtlPrice(item.getRtlPrice());
        productInfo.setCstPrice(item.getCstPrice());
        productInfo.setBarCode(item.getQrCode());
        productInfo.setImageUrl(item.getImageUrl());
        productInfo.setProdNumber(1);
        productInfo.setProdTypeId(item.getProdTypeId());
        GoodCatalogueHelper.showProdDialog(this,productInfo,prod -> {
            saveProdInfoRequest(Collections.singletonList(prod),Double.parseDouble(prod.getTotalPrice()));
        });
    }

    /**
     * Posts the stocked products for the current shop and, on success, updates the matching local
     * ProductInfo records. List items are changed in place before serialization: barcodes starting
     * with "z" are cleared and shopId is set.
     */
    private void saveProdInfoRequest(List<ProductInfo> productInfoList, double prodMoneyCount) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        String shopId = PreferenceManager.getInstance().getUserShopId();
        for (ProductInfo g: productInfoList){
            if (g.getBarCode().startsWith("z")){
                g.setBarCode("");
            }
            g.setShopId(shopId);
        }
        params.put("prodList", AppManager.getGson().toJson(productInfoList));
        // userId is sent empty when AppManager has no user info.
        params.put("userId", AppManager.getUserInfo()!=null?AppManager.getUserInfo().getUserId():"");
        params.put("shopId", shopId);
        params.put("totalPrice", StringUtils.getSumPrice(StringUtils.numberFormat(prodMoneyCount)+""));
        // Every callback branch hides the loading dialog shown above. The request handle is passed
        // to addCancelRequest.
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                ToastUtil.TextToast(GoodCatalogueActivity.this, "入库成功");
                /** 这里是对产品的库存进行修改*/
                try {
                    // getString throws JSONException when data is missing, which leads to the
                    // catch below and its error toast.
                    String jsonString = response.getString("data");
                    LogUtil.error("TAG",""+response.getString("data"));
                    /** 这里是对本地的产品信息进行修改*/
                    for (ProductInfo prod : productInfoList) {
                        String cgtBarCodeStr = prod.getBarCode();
                        // Only barcodes longer than 4 characters are looked up, so barcodes
                        // cleared from "z" are skipped. Each local match gets the stocked quantity
                        // added, for example stock 3 plus 1 becomes 4, and is written back.
                        if (!"".equals(cgtBarCodeStr) && cgtBarCodeStr.length() > 4) {
                            ProductInfo productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(cgtBarCodeStr);
                            /** 把本地商品的库存加上其数量*/
                            if (productInfo != null) {
                                productInfo.setStock(productInfo.getStocke() + prod.getProdNumber());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                            }
                        }
                    }
                    /** 把返回的seqId设置到本地productInfo中*/
                    List<ProductInfo> prodcutInfoList2 = AppManager.getGson().fromJson(jsonString, new TypeToken<List<ProductInfo>>() {}.getType());
                    // Parses the same data array as products. Each product with a usable barcode
                    // gives its seqId to the local record with that barcode.
                    for (ProductInfo prod : prodcutInfoList2) {
                        String cgtBarcodeStr = prod.getBarCode();
                        if (!"".equals(cgtBarcodeStr) && cgtBarcodeStr.length() > 4) {
                            ProductInfo productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(cgtBarcodeStr);
                            if (productInfo != null) {
                                productInfo.setSeqId(prod.getSeqId());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                            }
                        }
                    }
                    hideLoadingDialog();
                }catch (JSONException e){
                    hideLoadingDialog();
                    ToastUtil.TextToast(GoodCatalogueActivity.this, "返回数据有误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // onError shows the server's message, while onFailure below shows a fixed network
                // message.
                hideLoadingDialog();
                ToastUtil.TextToast(GoodCatalogueActivity.this, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable errorResponse, org.json.JSONObject obj) {
                hideLoadingDialog();
                ToastUtil.TextToast(GoodCatalogueActivity.this, "网络开小差了，请稍后重试");
            }
        }));
    }

}
