/*
 * Shows one stock-take record that arrives through the "data" intent extra. onCreate binds the
 * views, initView fills the header from that record and sets up the item list, and quTakeStockItem
 * then posts takeId and shopId and fills the adapter from the reply. The record, takeId and shopId
 * are read in initView and used by the request and its callback, so initView has to run first. A
 * successful reply is also saved through AppManager.putUnMakeStorage together with the take id and
 * type. An unfinished record offers a button that opens MakeStockNewActivity to continue the take.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderDetelsAdapter;
import com.torvolia.ketaishangmao.model.bean.MakeProdStockInfo;
import com.torvolia.ketaishangmao.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeProdStockDetailActivity extends BaseActivity {
    TextView makeprodTvOrderid;
    TextView makeprodTvTime;
    TextView makeprodTvName;
    TextView makeprodTvTypenum;
    RecyclerView mRecyclerView;
    TextView saleStatus;
    TextView tvContinue;
    /**
     * takeId and shopId are copied from the intent record in initView and sent as the request
     * parameters.
     */
    private String takeId;
    private OrderDetelsAdapter mAdapter;
    private List<ShopDetelInfo> shopInfos = new ArrayList<>();
    /**
     * Handle of the item request, kept so onDestroy can cancel it.
     */
    private RequestHandle quTakeStockItem;
    private String shopId;
    private MakeProdStockInfo makeProdStockInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeprodstockdetail_layout);
        // Binding has to come before initView, which writes to the bound TextViews and
        // RecyclerView.
        ButterKnife.bind(this);
        setToolBarTitle("清单详情");
        initView();
        // Runs after initView because the request reads takeId and shopId and its callback fills
        // mAdapter.
        quTakeStockItem();
    }

    private void initView() {
        // There is no null check. The caller must put a MakeProdStockInfo under "data", as
        // MakeProdStockListActivity does with its adapter item, or the next line throws.
        makeProdStockInfo = (MakeProdStockInfo) getIntent().getSerializableExtra("data");
        takeId = makeProdStockInfo.getId();
        shopId = makeProdStockInfo.getShopId();
        makeprodTvOrderid.setText(takeId);
        makeprodTvTime.setText(makeProdStockInfo.getOperateTime());
        // Concatenating with "" always yields a String, and a null user name shows as the text
        // "null".
        makeprodTvName.setText("" + makeProdStockInfo.getUserName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mAdapter = new OrderDetelsAdapter(mActivity, 1);
        mRecyclerView.setAdapter(mAdapter);
        // Only the status "1" counts as unfinished and gets a red label and the continue button.
        // Any other value, including null, is shown as finished in green, because equals is called
        // on the literal.
        if ("1".equals(makeProdStockInfo.getStatus())) {
            saleStatus.setText("未完成");
            saleStatus.setTextColor(Color.parseColor("#FFF40012"));
            tvContinue.setVisibility(View.VISIBLE);
            tvContinue.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Carries this record's status, type and id as the take id into
                    // MakeStockNewActivity.of, which builds the intent for continuing the take.
                    ProductTakeInfo productTakeInfo = new ProductTakeInfo();
                    productTakeInfo.setStatus(makeProdStockInfo.getStatus());
                    productTakeInfo.setType(makeProdStockInfo.getType());
                    productTakeInfo.setTakeId(makeProdStockInfo.getId());
                    startActivity(MakeStockNewActivity.of(mActivity, makeProdStockInfo.getType(), productTakeInfo));
                }
            });
        } else {
            saleStatus.setText("已完成");
            saleStatus.setTextColor(Color.parseColor("#FF0FB88D"));
        }
    }

    private void quTakeStockItem() {
        // The loading dialog is hidden at the start of all three callbacks, so every outcome
        // closes it.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("takeId", takeId);
        requestParams.put("shopId", shopId);
        quTakeStockItem = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStockItem/quTakeStockItem", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only the code "000" is handled. Other codes reaching onSuccess leave the
                    // list and the count label untouched, without a message.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String result = response.getString("data");
                            LogUtil.error("response", result);
                            if (!TextUtils.isEmpty(result)) {
                                Type type = new TypeToken<List<ShopDetelInfo>>() {
                                }.getType();
                                List<ShopDetelInfo> shopsInfo =AppManager.getGson().fromJson(result, type);
                                MakeProdStockInfo makeProdStockInfo1 = new MakeProdStockInfo();
                                makeProdStockInfo1.setProdLists(result);
                                makeProdStockInfo1.setTakeId(takeId);
                                makeProdStockInfo1.setType("" + makeProdStockInfo.getType());
                                // The raw data string is stored, not the parsed list, so it is
                                // saved even when parsing yields null. The record type is turned
                                // into a String by concatenation before it is stored.
                                AppManager.putUnMakeStorage(AppManager.getGson().toJson(makeProdStockInfo1));
                                if (shopsInfo != null) {
                                    shopInfos = shopsInfo;
                                    // For example, three items give the label text 共3件商品.
                                    makeprodTvTypenum.setText("共" + shopInfos.size() + "件商品");
                                    // The adapter receives the parsed list itself, replacing the
                                    // empty list set up in the field.
                                    mAdapter.setDatas(shopInfos);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                // errorCode is dereferenced, so a null code would throw here. The code "100" shows
                // a fixed unknown-product text instead of the server message.
                if (errorCode.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity, message);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The request is cancelled through the handle stored when it was sent.
        cancelHttpRequestHandle(quTakeStockItem);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
