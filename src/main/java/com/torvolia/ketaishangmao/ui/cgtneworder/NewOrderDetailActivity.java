/*
 * Shows one order passed in through the intent extras and lets the user pay for it, edit it,
 * delete it or copy its number. onCreate reads the OrderDetail, builds a SubmitOrder payload from
 * its totals and items, and only then runs initView and initListener, which both read
 * mOrderDetail. Paying posts that payload as JSON to the updateOrder endpoint when the order
 * already has a coNum, and to insertOrder when it does not. A successful reply that has items goes
 * to OrderHelper.cutOrder together with the original detail. Deleting asks for confirmation first,
 * then either clears the cached order locally or calls the server before going back to the mall
 * screen.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.OrderHelper;
import com.torvolia.ketaishangmao.adapter.NewOrderDetailAdapter;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.ActivityNewOrderDetailsBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrderSubItem;
import com.torvolia.ketaishangmao.model.bean.SubmitOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CigOrderChangeEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Explain： 订单详情
 *
 */
@Deprecated
public class NewOrderDetailActivity extends DataBindingActivity<ActivityNewOrderDetailsBinding> {

    /**
     * Backing list for the RecyclerView adapter. initListener fills it from the detail's items, so
     * it is a separate list from the detail's own.
     */
    private List<OrderItem> mOrderItems = new ArrayList<>();
    /**
     * Read from the "OrderDetail" extra. When it is null, onCreate returns early, and no payload,
     * views or pay/edit listeners are set up.
     */
    private OrderDetail mOrderDetail;
    private int fromType;
    /**
     * Payload sent as JSON under "data" by both insertOrder and updateOrder. Whether its coNum is
     * empty decides which of the two endpoints the pay button calls.
     */
    private SubmitOrder mSubmitOrder = null;
    /**
     * Same list reference as the detail's items. initView uses it only to count product lines.
     */
    private List<OrderItem> tmpItems = null;
    private NewOrderDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_new_order_details);

        // Header clicks and the copy button all go to onViewClick, which dispatches on the view
        // id.
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.tvOrderNumCopy.setOnClickListener(onViewClick);
        binding.tvPay.setVisibility(View.VISIBLE);
        binding.tvEditOrder.setVisibility(View.VISIBLE);
        // The launching intent must carry extras, because bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        mOrderDetail = (OrderDetail) bundle.getSerializable("OrderDetail");
        LogUtil.error("tjs", "mOrderDetail=" + mOrderDetail);
        // An order with a coNum already exists on the server and is labelled pending payment.
        // Without one it is labelled pending submission. This label is set even when the detail
        // turns out to be null just below.
        if (mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            binding.tvState.setText("待支付");
        } else {
            binding.tvState.setText("待提交");
        }
        fromType = bundle.getInt("fromType");
        // Returning here leaves mSubmitOrder null and attaches no pay or edit handler, so only the
        // header buttons respond.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(this, "订单数据异常，请重试");
            return;
        }
        // With no coNum there is nothing to show or copy, so the number label, the value and the
        // copy button are hidden together.
        if (TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            binding.tvNum.setVisibility(View.GONE);
            binding.orderNumTv.setVisibility(View.GONE);
            binding.tvOrderNumCopy.setVisibility(View.GONE);
        } else {
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.orderNumTv.setVisibility(View.VISIBLE);
            binding.tvOrderNumCopy.setVisibility(View.VISIBLE);
            binding.orderNumTv.setText(mOrderDetail.getCoNum());
        }

        mSubmitOrder = new SubmitOrder();
        mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
        mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
        mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
        mSubmitOrder.setCoNum(mOrderDetail.getCoNum());
        tmpItems = mOrderDetail.getItems();
        List<OrderSubItem> tmpSubItems = new ArrayList<>();
        // A null or empty item list leaves the payload with an empty item list rather than a null
        // one.
        if (tmpItems != null && tmpItems.size() > 0) {
            for (OrderItem tmpData : tmpItems) {
                OrderSubItem tmpSubData = new OrderSubItem();
                // The line amount is price times verified quantity, not ordered quantity. For
                // example, price 12.5 and vfyQty 4 give 50.0. The ordered quantity is still copied
                // separately on the next line.
                tmpSubData.setAmount(BigDecimalUtils.mul(new double[]{tmpData.getPrice(), tmpData.getVfyQty()}));
                tmpSubData.setOrdQty(tmpData.getOrdQty());
                tmpSubData.setPrice(tmpData.getPrice());
                tmpSubData.setProductCode(tmpData.getProductCode());
                // The quantity limit and the retail price are filled from the verified quantity
                // and the same unit price, so each sub-item repeats those two values.
                tmpSubData.setQtyLmt(tmpData.getVfyQty());
                tmpSubData.setReqQty(tmpData.getReqQty());
                tmpSubData.setRtlPrice(tmpData.getPrice());
                tmpSubData.setUnit(tmpData.getUnit());
                tmpSubData.setVfyQty(tmpData.getVfyQty());
                tmpSubItems.add(tmpSubData);
            }
        }
        mSubmitOrder.setItems(tmpSubItems);

        initView();
        initListener();
    }

    /**
     * Fills the header totals straight from the detail instead of recomputing them from the items.
     */
    private void initView() {
        binding.tvOrderDate.setText(mOrderDetail.getStateDate());
        // The product-line count is the number of items, with null counted as 0. For example,
        // three items give "3品规".
        binding.tvTotal.setText((tmpItems != null ? tmpItems.size() : 0) + "品规");
        binding.tvTotalNum.setText(mOrderDetail.getVfyQtySum() + "条");
        // Amounts use two decimals. For example, 123.456 is shown as "￥123.46". orderSumTv1 shows
        // the same number without the currency sign.
        binding.orderSumTv.setText(String.format("￥%.2f", mOrderDetail.getOrdAmtSum()));
        binding.tvAmt.setText(String.format("￥%.2f", mOrderDetail.getOrdAmtSum()));
        binding.orderSumTv1.setText(String.format("%.2f", mOrderDetail.getOrdAmtSum()));
    }

    private void initListener() {
        if (mOrderDetail.getItems() != null) {
            mOrderItems.addAll(mOrderDetail.getItems());
        }
        // The adapter is given mOrderItems, so later changes to the list need the adapter to be
        // notified.
        mAdapter = new NewOrderDetailAdapter(R.layout.item_cig_order_details_layout, mOrderItems);
        binding.rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderDetails.setAdapter(mAdapter);

        /*订单编辑*/
        binding.tvEditOrder.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Posts an order-change event before opening the mall screen in mode 2 with the
                // current detail. finish() then removes this screen from the back stack.
                EventBusInstance.getInstance().post(new CigOrderChangeEvent());
                IntentUtils.gotoOrderMallActivity(NewOrderDetailActivity.this, 2, mOrderDetail);
                finish();
            }
        });

        /*订单支付*/
        binding.tvPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mSubmitOrder != null) {
                    // Without customer info or a customer code, a tap on pay does nothing and
                    // shows no message.
                    if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                            updateOrder();
                        } else {
                            insertOrder();
                        }
                    }
                } else {
                    ToastUtil.TextToast(NewOrderDetailActivity.this, "数据异常，请重新编辑");
                }
            }
        });
    }

    /**
     * 提交订单
     */
    private void insertOrder() {
        // Switches the processing state on. Every callback below switches it off again, on
        // success, error and network failure alike.
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                try {
                    // getString throws when "code" is missing. The catch only prints the stack
                    // trace, so the user sees nothing. Any code other than "000" is also ignored
                    // silently.
                    String retCode = response.getString("code");
                    if ("000".equals(retCode)) {
                        if (response.has("data")) {
                            // getJSONObject throws JSONException when "data" is not an object,
                            // which ends in the same catch.
                            JSONObject jsonObject = response.getJSONObject("data");
                            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
                                OrderDetail orderData = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);
                                // The returned order is passed on only when both the original
                                // detail and the server reply contain at least one item. Any other
                                // case shows a data-error toast.
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderData != null && orderData.getItems() != null && orderData.getItems().size() > 0) {
                                    OrderHelper.cutOrder(NewOrderDetailActivity.this, mOrderDetail, orderData);
                                } else {
                                    ToastUtil.TextToast(NewOrderDetailActivity.this, "数据异常");
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, msg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });

    }

    /**
     * 编辑订单
     */
    private void updateOrder() {
        // Mirrors insertOrder step by step. The only difference is the endpoint, which is used
        // when the payload already has a coNum.
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                try {
                    // As in insertOrder, only code "000" with a non-empty "data" object leads
                    // anywhere.
                    String retCode = response.getString("code");
                    if ("000".equals(retCode)) {
                        if (response.has("data")) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
                                OrderDetail orderData = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderData != null && orderData.getItems() != null && orderData.getItems().size() > 0) {
                                    OrderHelper.cutOrder(NewOrderDetailActivity.this, mOrderDetail, orderData);
                                } else {
                                    ToastUtil.TextToast(NewOrderDetailActivity.this, "数据异常");
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, msg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });

    }


    /**
     * Confirms deletion and then picks a local or a server delete, depending on whether the order
     * is known to the server.
     */
    private void showDeleteOrderDialog() {
        DialogUtil.getInstance().showNoticeDialog(this, "确定要删除订单吗？", "取消", "确定", result -> {
            // A false result means the user chose cancel, so nothing is changed.
            if (!result) {
                return;
            }

            if (mOrderDetail == null) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, "订单数据为空");
                return;
            }

            // An order with no coNum, or no customer info to send, cannot be deleted on the
            // server. It is only dropped from the cached order info, and the user returns to the
            // mall screen with no order. Both inner branches navigate the same way; only the first
            // also clears the cache.
            if (TextUtils.isEmpty(mOrderDetail.getCoNum()) || AppManager.getCgtCustInfo() == null
                    || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                if (AppManager.getOrderDetailInfo() != null) {
                    AppManager.putOrderDetailInfo(null);
                    IntentUtils.gotoOrderMallActivity(NewOrderDetailActivity.this, 2, null);
                    finish();
                } else {
                    IntentUtils.gotoOrderMallActivity(NewOrderDetailActivity.this, 2, null);
                    finish();
                }
            } else {
                // The cached order is cleared before the request is sent, so it stays cleared even
                // if the server call fails.
                if (AppManager.getOrderDetailInfo() != null) {
                    AppManager.putOrderDetailInfo(null);
                }
                deleteOrder();
            }

        });
    }

    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The back arrow and the title both close the screen. The right-hand text starts the
            // delete flow, and the copy button copies the order number.
            switch (v.getId()) {
                case R.id.iv_left:// 返回箭头
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_right:
                    /*清除订单重新选择*/
                    showDeleteOrderDialog();
                    break;
                case R.id.tv_orderNumCopy:
                    copyText();
                    break;
            }
        }
    };


    /**
     * Reached only from the dialog branch that has already checked for customer info and a coNum,
     * which is why getCgtCustInfo() is dereferenced here without a null check.
     */
    private void deleteOrder() {
        onProcessing(true);
        RequestParams params = new RequestParams();
        // Unlike insert and update, delete sends plain form parameters (customer code and order
        // number) through sendOrderRequestPost.
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", mOrderDetail.getCoNum());

        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                // Navigates back to the mall screen on any successful HTTP reply, without reading
                // the response code.
                IntentUtils.gotoOrderMallActivity(NewOrderDetailActivity.this, 2, null);
                finish();
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, msg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });

    }

    /**
     * Deletes the order with the given number, then submits the current payload again as a new
     * order.
     */
    private void deleteWPOrder(String coNum) {
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);

        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                // Clearing coNum before insertOrder makes the payload match a new order. It also
                // means a later tap on pay would take the insert path.
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, msg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(NewOrderDetailActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });

    }

    /**
     * Copies the text currently shown in the order-number view. onCreate sets it to coNum only
     * when one exists and otherwise hides this button.
     */
    private void copyText() {

        ClipboardManager cmb;
        cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(binding.orderNumTv.getText().toString());
        ToastUtils.showShortToast("复制成功!");
    }
}
