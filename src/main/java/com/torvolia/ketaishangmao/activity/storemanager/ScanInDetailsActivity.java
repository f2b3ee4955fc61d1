/*
 * Shows the details of one stock-in order and reuses the generic order-detail layout, with its
 * labels rewritten for stock-in. It takes a CommodityInfo passed in the intent under "info" and
 * fills the header from it. It then posts the order id to the server and fills the list with the
 * goods that come back. ButterKnife.bind must run before initView, because the view fields are
 * null until then. initView must run before initData, because the response callback writes into
 * mAdapter, which initView creates.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderDetelsAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入库详情
 */
public class ScanInDetailsActivity extends BaseActivity {
    TextView order_num;
    TextView order_numTv;
    TextView order_date;
    TextView person;
    TextView person_name;
    TextView sale_goods;
    TextView sale_num;
    RecyclerView mRecyclerView;
    TextView total_money;
    TextView pay_money;
    LinearLayout total_layout;
    LinearLayout pay_layout;
    /**
     * Null when the launching intent has no "info" extra; initView and initData then both stop
     * early, so the layout keeps its default content.
     */
    private CommodityInfo info = null;

    private List<ShopDetelInfo> shopInfos = new ArrayList<ShopDetelInfo>();
    private OrderDetelsAdapter mAdapter;
    /**
     * Handle of the detail request, set in initData and cancelled in onDestroy if the request is
     * still running.
     */
    private RequestHandle orDerDetealsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_deteals);
        ButterKnife.bind(this);
        info = (CommodityInfo) getIntent().getSerializableExtra("info");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (orDerDetealsRequest != null) {
            orDerDetealsRequest.cancel(true);
        }
        super.onDestroy();
    }

    private void initView() {
        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        order_num.setText("入库单号");
        person.setText("入库人");
        sale_goods.setText("入库商品");
        pay_layout.setVisibility(View.GONE);
        DecimalFormat df = new DecimalFormat("0.00");
        // getTotalPrice must be a numeric string. It is parsed and printed with exactly two
        // decimals, so "12.5" shows as 12.50 and "3" as 3.00.
        total_money.setText(df.format(Double.parseDouble(info.getTotalPrice())) + "");
        order_numTv.setText(info.getOrderId());
        order_date.setText(info.getOperatorTime());
        // Falls back to the mobile number only when the user name is null; an empty name is shown
        // as empty.
        person_name.setText(info.getUserName() == null ? info.getMobile() : info.getUserName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));
        mAdapter = new OrderDetelsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    private void initData() {
        if (info == null) {
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("orderId", info.getOrderId());
        // orderType is fixed at "1" for every request from this screen.
        params.put("orderType", "1");
        // This local shadows the info field, so from here on in this method info means the shop,
        // not the order. shopId is sent only when a local shop is known.
        ShopsInfo info = AccountManager.getInstance().getLocalUserShopInfo();
        if (info != null) {
            params.put("shopId", info.getShopId());
        }
        orDerDetealsRequest = AppHttpRequests.getInstance().
                sendUserRequestPost("/qcy/clouderp-store/api/commodity/getOrderCommodityInfo", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // Each callback hides the loading dialog opened above before doing
                        // anything else, so the dialog closes on success, error and failure alike.
                        hideLoadingDialog();
                        try {
                            // Only a code of "000" counts as success. Any other code just closes
                            // the dialog and leaves the list as it was.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String result = response.getString("data");
                                    LogUtil.error("response", result);
                                    if (!TextUtils.isEmpty(result)) {

                                        // The anonymous TypeToken subclass keeps the
                                        // List<ShopDetelInfo> element type at runtime, so Gson
                                        // builds ShopDetelInfo objects and not generic maps.
                                        TypeToken<List<ShopDetelInfo>> type = new TypeToken<List<ShopDetelInfo>>() {
                                        };
                                        List<ShopDetelInfo> listInfo = AppManager.getGson().fromJson(result, type.getType());
                                        if (listInfo != null) {
                                            shopInfos = listInfo;
                                            // The count is the number of list entries, so a reply
                                            // with three entries shows 共3件商品.
                                            sale_num.setText("共" + shopInfos.size() + "件商品");
                                            mAdapter.setDatas(shopInfos);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error_code, String error_msg) {
                        hideLoadingDialog();
                        // Error code "100" is replaced by a fixed unknown-goods message; every
                        // other code shows the server's own message.
                        if (error_code.equals("100")) {
                            ToastUtil.TextToast(mActivity, "未知商品");
                        } else {
                            ToastUtil.TextToast(mActivity, error_msg);
                        }


                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }
}
