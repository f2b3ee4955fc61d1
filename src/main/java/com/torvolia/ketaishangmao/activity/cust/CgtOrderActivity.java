/*
 * Routes a payment flow according to the status of the customer's period order. On create it reads
 * the cached customer authorization info and the pay type extra. It then uses the period order
 * cached in AppManager, or, when none is cached, posts the customer code to the period-orders
 * endpoint and caches the parsed OrderDetail. The order status then either ends the screen with a
 * toast or forwards the incoming extras to OrderPayConfirmActivity or PayMainActivity. Each
 * failure path finishes the activity.
 */
package com.torvolia.ketaishangmao.activity.cust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.OrderPayConfirmActivity;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CgtOrderActivity extends BaseActivity {
    /**
     * True only when the org code equals one of the two listed codes; a null or empty code gives
     * false.
     */
    private boolean isGuiyangStyle;
    ImageView ivLeft;
    private CgtCustInfo cgtCustInfo;
    /**
     * Launch intent, kept from initData so gotoNextActivity can read the extras to forward; it is
     * null until initData reaches that point.
     */
    private Intent intent;
    /**
     * Defaults to 0 when the launching intent has no such extra; it is forwarded only to
     * OrderPayConfirmActivity.
     */
    private int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_must);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first, because it is what assigns ivLeft.
        ivLeft.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        cgtCustInfo = AppManager.getCgtCustInfo();

        // Without authorization info there is no customer code to query, so the screen closes
        // after a toast.
        if (cgtCustInfo == null) {
            ToastUtil.TextToast(mActivity, "获取授权信息失败");
            finishActivity();
            return;
        }
        String orgCode = cgtCustInfo.getOrgCode();
        isGuiyangStyle = !TextUtils.isEmpty(orgCode) && ("11520102".equals(orgCode) || "11520501".equals(orgCode));

        intent = getIntent();
        //获取支付类型
        payType = intent.getIntExtra("payType", 0);
        getOrdersByPeriod(cgtCustInfo.getCustCode());
    }

    private void getOrdersByPeriod(String custCode) {
        // A cached period order skips the request entirely, and its own status decides the route.
        OrderDetail periodOrder = AppManager.getPeriodOrder();
        if (periodOrder != null) {
            gotoNextActivity(periodOrder.getStatus());
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        // The loading dialog is shown just before this call and hidden first in every callback, so
        // no outcome leaves it up.
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without data closes the activity, with no toast and no
                // navigation.
                if (response == null || !response.has("data")) {
                    finish();
                    return;
                }
                try {
                    // If data is not a JSON object, this throws JSONException and the catch closes
                    // the screen; the same text is then parsed by Gson and cached, so the next
                    // call takes the cached path.
                    JSONObject data = response.getJSONObject("data");
                    String sData = response.getString("data");
                    OrderDetail orderDetail = AppManager.getGson().fromJson(sData, OrderDetail.class);
                    AppManager.putPeriodOrder(orderDetail);
                    // The order is cached even when it has no status, but in that case the screen
                    // just finishes without routing.
                    if (data.has("status")) {
                        String status = data.getString("status");
                        gotoNextActivity(status);
                    } else {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                finish();
            }
        });
    }

    private void gotoNextActivity(String status) {
        // A status of "24" ends the flow with a long toast and starts no further screen.
        if (!TextUtils.isEmpty(status) && "24".equals(status)) {
            ToastUtil.TextToastLong(mActivity, "订单不满足订购规则，请修改后提交");
            finish();
            return;
        }
        if (intent != null) {
            OrderDetail order = (OrderDetail) intent.getSerializableExtra("OrderDetail");
            // With no OrderDetail extra, the bank card, merchant id, customer id and pay type go
            // to the confirm screen; the bank card is put under both "BankCard" and "entity".
            if (order == null) {
                BankCard bankCard = (BankCard) intent.getSerializableExtra("BankCard");
                String merId = intent.getStringExtra("merId");
                String customerId = intent.getStringExtra("customerId");
                Intent intentPay = new Intent(mActivity, OrderPayConfirmActivity.class);
                intentPay.putExtra("BankCard", bankCard);
                intentPay.putExtra("merId", merId);
                intentPay.putExtra("customerId", customerId);
                intentPay.putExtra("payType", payType);
                intentPay.putExtra("entity", bankCard);
                mActivity.startActivity(intentPay);
            } else {
                Intent intentPayMain = new Intent(mActivity, PayMainActivity.class);
                intentPayMain.putExtra("OrderDetail", order);
                mActivity.startActivity(intentPayMain);
            }
            // Finishing after starting the next screen removes this one from the back stack.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishActivity runs only while no loading dialog is showing.
        if (!isLoadingShowed())
            finishActivity();
    }

    /**
     * Hides the dialog before finishing so it is not left attached to a closing window.
     */
    private void finishActivity() {
        hideLoadingDialog();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        hideLoadingDialog();
    }

    /**
     * Invoked by the debounced click listener that the view binder attaches to ll_left.
     */
    public void onViewClicked() {
        finishActivity();
    }
}
