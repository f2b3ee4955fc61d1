/*
 * Shows one order's details and lets the user book its goods into store stock. onCreate reads the
 * order code and state from the intent, fetches the order, and fills the header text views and the
 * goods list. The in-stock button is shown only for the state "交易成功". Clicking it turns the loaded
 * goods lines into ProductInfo records and posts them as an in-stock request. On success it raises
 * local database stock per barcode and copies server seqIds into those records, so that request
 * relies on the goods list, amtReceive and the displayed order id filled by the detail response.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CgtNoGoodsAdapter;
import com.torvolia.ketaishangmao.model.bean.CgtNoGoodsInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtNoHisDetailActivity extends BaseActivity {


    TextView tvOrderId;
    TextView tvOrderTime;
    TextView tvGoodsNum;
    TextView tvTotal;
    TextView tvState;
    RecyclerView rvGoods;
    TextView tvInStock;

    /**
     * Order code from the "orderId" extra; an empty value makes initView close the screen.
     */
    private String orderCode = "";
    private RequestHandle mRequestHandle;
    /**
     * The same list instance is handed to the adapter and is refilled in place with clear and
     * addAll, so the adapter keeps seeing it.
     */
    private List<CgtNoGoodsInfo> goodsInfos;
    private CgtNoGoodsAdapter cgtNoGoodsAdapter;
    /**
     * Amount string from the detail response, later sent as totalPrice; it stays null until a
     * response containing amtReceive arrives.
     */
    private String amtReceive;
    /**
     * State text from the "state" extra; it is shown as is and decides whether the in-stock button
     * is visible.
     */
    private String orderState;
    private RequestHandle mStorageRequestHandle;
    private RequestHandle saveProdInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_no_his_detail);
        // Binding must follow setContentView so the generated binder can find the views, and must
        // precede initView, which configures rvGoods.
        ButterKnife.bind(this);
        initView();
        getOrderDetails();
        setListener();

    }

    private void initView() {
        setToolBarTitle("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            orderCode = intent.getStringExtra("orderId");
            orderState = intent.getStringExtra("state");
        }

        // An empty or absent orderId means there is nothing to load, so the user is told the order
        // doesn't exist and the screen is finished.
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtil.TextToast(mActivity, "该订单不存在");
            finish();
            return;
        }

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsInfos = new ArrayList<>();
        cgtNoGoodsAdapter = new CgtNoGoodsAdapter(this, goodsInfos);
        rvGoods.setAdapter(cgtNoGoodsAdapter);
    }

    private void setListener() {
        tvInStock.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                inStockCgtNo();
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("code", orderCode);

        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle = AppHttpRequests.getInstance().sendCgtNoRequestGet(
                "http://orders.example", "/platform/api/getOrderDetail", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) throws InterruptedException {

                        hideLoadingDialog();
                        // A response without a data object only dismisses the loading dialog; the
                        // views keep their layout defaults.
                        if (object != null && object.has("data")) {

                            try {
                                JSONObject jsonObject = object.getJSONObject("data");
                                // Each header field is optional; a missing key leaves its view
                                // unchanged instead of throwing.
                                if (jsonObject.has("code")) {
                                    tvOrderId.setText(jsonObject.getString("code"));

                                }
                                if (jsonObject.has("orderTime")) {
                                    tvOrderTime.setText("订单时间：" + jsonObject.getString("orderTime"));

                                }

                                if (jsonObject.has("itemNum")) {
                                    tvGoodsNum.setText(jsonObject.getString("itemNum"));

                                }
                                if (jsonObject.has("amtReceive")) {
                                    // Kept as the raw string so the in-stock request sends exactly
                                    // the amount shown, e.g. "128.50" is displayed as ￥128.50 and
                                    // posted as 128.50.
                                    amtReceive = jsonObject.getString("amtReceive");
                                    tvTotal.setText("￥" + jsonObject.getString("amtReceive"));
                                }
                                tvState.setText(orderState);


                                if (jsonObject.has("items")) {
                                    List<CgtNoGoodsInfo> data = AppManager.getGson().fromJson(jsonObject.getString("items"), new TypeToken<List<CgtNoGoodsInfo>>() {
                                    }.getType());
                                    if (data == null || data.size() == 0) {
                                        return;
                                    }


                                    goodsInfos.clear();
                                    goodsInfos.addAll(data);
                                    cgtNoGoodsAdapter.notifyDataSetChanged();

                                }

                                // The in-stock action is offered only when the state string equals
                                // "交易成功" exactly; any other state hides it.
                                tvInStock.setVisibility("交易成功".equals(orderState) ? View.VISIBLE : View.GONE);

                            } catch (JSONException e) {
                                ToastUtil.TextToast(mActivity, "获取订单详情异常");
                                finish();
                                e.printStackTrace();
                            }


                        }


                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "获取订单详情异常");
                        finish();

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "获取订单详情异常");
                        finish();
                    }
                });
    }


    /**
     * 仓库调用
     */
    private void inStockCgtNo() {

        // A previous in-stock post still held in saveProdInfoRequest is handed to
        // cancelHttpRequestHandle before a new one is built.
        cancelHttpRequestHandle(saveProdInfoRequest);
        RequestParams requestParams = new RequestParams();
        final List<ProductInfo> goods = new ArrayList<>();
        // One ProductInfo is built per goods line, so an order with three lines posts a
        // three-element prodList. The line price fills both retail and cost price, the line total
        // becomes the cost sum, and seqId starts empty because the server supplies it.
        for (CgtNoGoodsInfo goodsInfo : goodsInfos) {

            ProductInfo productInfo = new ProductInfo();
            productInfo.setBarCode(goodsInfo.getBarCode());
            // The quantity arrives as a string and must parse as a double, e.g. "3" becomes 3.0,
            // which is later added to local stock.
            productInfo.setProdNumber(Double.parseDouble(goodsInfo.getNum()));
            productInfo.setRtlPrice(goodsInfo.getPrice());
            productInfo.setSeqId("");
            productInfo.setProdName(goodsInfo.getGoodsName());
            productInfo.setShopId(PreferenceManager.getInstance().getUserShopId());
            productInfo.setCstPrice(goodsInfo.getPrice());
            productInfo.setCstSumPrice(goodsInfo.getTotal());
            goods.add(productInfo);
        }

        requestParams.put("prodList", AppManager.getGson().toJson(goods));
        // When no user is logged in, an empty userId is sent instead of failing.
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("shopId", PreferenceManager.getInstance().getUserShopId());
        requestParams.put("type", "5");
        // The order number is read back from the view, so it is whatever code the detail response
        // displayed.
        requestParams.put("orderNo", tvOrderId.getText().toString());
        requestParams.put("totalPrice", amtReceive);
        saveProdInfoRequest =
                AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveInstock", requestParams, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {

                        // The success toast shows before the body is read, so a body without data
                        // still shows it, followed by the "返回数据有误" toast from the catch block.
                        ToastUtil.TextToast(mActivity, "入库成功");

                        try {

                            // getString throws here when data is absent, which jumps to the catch
                            // before any local stock is changed.
                            LogUtil.error("TAG", object.getString("data"));

                            // Local stock is raised by each posted quantity, e.g. a stored stock
                            // of 10 and a posted count of 3 give 13, and the record is written
                            // back with insertProductInfo. Barcodes that are empty or no longer
                            // than four characters, and barcodes with no local record, are
                            // skipped.
                            for (ProductInfo product : goods) {
                                String barCode = product.getBarCode();
                                if (TextUtils.isEmpty(barCode) || barCode.length() <= 4) {
                                    continue;
                                }
                                ProductInfo prodInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                                if (prodInfo != null) {
                                    prodInfo.setStock(prodInfo.getStocke() + product.getProdNumber());
                                    ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfo);
                                }
                            }

                            // The same data string is read a second time, now as a list of
                            // products carrying server-assigned seqIds.
                            List<ProductInfo> prodStockList = AppManager.getGson().fromJson(object.getString("data"),
                                    new TypeToken<List<ProductInfo>>() {
                                    }.getType());

                            // This second pass copies each returned seqId onto the local record
                            // with the same barcode, using the same barcode length rule as the
                            // stock pass.
                            for (ProductInfo productInfo : prodStockList) {
                                String barCode = productInfo.getBarCode();
                                if (TextUtils.isEmpty(barCode) || barCode.length() <= 4) {
                                    continue;
                                }
                                ProductInfo prodInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                                if (prodInfo != null) {
                                    prodInfo.setSeqId(productInfo.getSeqId());
                                    ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfo);
                                }


                            }

                        } catch (JSONException e) {
                            ToastUtil.TextToast(mActivity, "返回数据有误");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Server errors show the server's own message and leave the screen open.
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }
}
