/*
 * Shows one order passed in through the "OrderDetail" intent extra, and lets the user edit it,
 * submit it or delete it. onCreate copies the detail into a SubmitOrder request body and fills the
 * header, the totals and the item list. The order number (coNum) decides the path: with one, the
 * order counts as submitted, "pay" sends an update and delete calls the server; without one, "pay"
 * sends an insert and delete only clears the cached order. Network calls share two request-handle
 * slots, mInsertRequest and mUpdateRequest, and onDestroy cancels them.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderDetailAdapter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrderSubItem;
import com.torvolia.ketaishangmao.model.bean.SubmitOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.TextColorUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.dialog.TipsDialog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: OrderDetailActivity
 * @Description: 订单详情
 */
@Deprecated
public class OrderDetailActivity extends BaseActivity{

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind, and nulled by unbind in
     * onDestroy.
     */
    TextView mOrderTimeTv;
    TextView mOrderSumTv;
    TextView mOrderUnitCount;
    ListView mOrderItemLv;
    TextView mOrderEditTv;
    TextView mOrderPayTv;
    TextView mOrderNum;
    TextView mOrderNumTv;
    TextView tvBack;
    TextView tvRight;
    LinearLayout llLeft;
    TextView tvState;

    /**
     * Displays mOrderItems, a separate list filled once in initListener from the detail's items.
     */
    private OrderDetailAdapter mAdapter;
    private List<OrderItem> mOrderItems = new ArrayList<>();
    private OrderDetail mOrderDetail;
    /**
     * Request body for insert and update. It is built once in onCreate and sent as JSON under the
     * "data" parameter, so later edits to mOrderDetail do not reach it.
     */
    private SubmitOrder mSubmitOrder = null;
    /**
     * This is the same list object as mOrderDetail.getItems(). initView reads its size, counting
     * a missing item list as zero rows.
     */
    private List<OrderItem> tmpItems = null;
    /**
     * Handles of pending requests. Each one is cancelled before its slot is reused, so at most one
     * request per slot is outstanding.
     */
    private RequestHandle mInsertRequest;
    private RequestHandle mUpdateRequest;
    private RequestHandle mQueryDataRequest;

    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // The back label doubles as the page title.
        tvBack.setText("订单详情");
        tvRight.setText("删除订单");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
               showDeleteOrderDialog();
            }
        });

        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mOrderPayTv.setVisibility(View.VISIBLE);
        mOrderEditTv.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        mOrderDetail = (OrderDetail) bundle.getSerializable("OrderDetail");
        LogUtil.error("tjs","mOrderDetail="+mOrderDetail);
        // The status is set before the null check below, so a missing detail still shows "待提交".
        if(mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            tvState.setText("待支付");
        }else{
            tvState.setText("待提交");
        }
        // A missing "fromType" key reads as 0.
        fromType = bundle.getInt("fromType");
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常，请重试");
            // Returning here skips initView and initListener, so the edit and pay buttons, which
            // are shown above, get no click handlers.
            return;
        }

        // Submitted orders show their number; unsubmitted ones hide both the label and the value.
        if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            mOrderNum.setVisibility(View.VISIBLE);
            mOrderNumTv.setVisibility(View.VISIBLE);
            mOrderNumTv.setText(mOrderDetail.getCoNum());
        } else {
            mOrderNum.setVisibility(View.GONE);
            mOrderNumTv.setVisibility(View.GONE);
        }

        mSubmitOrder = new SubmitOrder();
        mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
        mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
        mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
        // coNum is copied too, so the pay handler can choose between update and insert by whether
        // it is empty.
        mSubmitOrder.setCoNum(mOrderDetail.getCoNum());

        tmpItems = mOrderDetail.getItems();
        List<OrderSubItem> list = new ArrayList<>();
        if (tmpItems != null && tmpItems.size() > 0) {
            for (OrderItem item : tmpItems) {
                OrderSubItem orderSubItem = new OrderSubItem();
                // Amount and qtyLmt come from the verified quantity (vfyQty), not from ordQty,
                // while retail price is set to the same price as price.
                orderSubItem.setAmount(BigDecimalUtils.mul(item.getPrice(), item.getVfyQty()));
                orderSubItem.setOrdQty(item.getOrdQty());
                orderSubItem.setPrice(item.getPrice());
                orderSubItem.setProductCode(item.getProductCode());
                orderSubItem.setQtyLmt(item.getVfyQty());
                orderSubItem.setReqQty(item.getReqQty());
                orderSubItem.setRtlPrice(item.getPrice());
                orderSubItem.setUnit(item.getUnit());
                orderSubItem.setVfyQty(item.getVfyQty());
                list.add(orderSubItem);
            }
        }
        // The list is set even when empty, so the request body always carries an items list.
        mSubmitOrder.setItems(list);
        initView();
        initListener();

    }

    /**
     * Requires mOrderDetail to be non-null.
     */
    private void initView() {
        // Example: three items and a vfyQtySum of 20 give "订购合计:共3品规20条", with the numbers
        // coloured red by markNumber. An ordAmtSum of 12.5 is shown as "12.50".
        mOrderTimeTv.setText(mOrderDetail.getStateDate());
        mOrderUnitCount.setText(TextColorUtils.getInstance().markNumber("订购合计:共" + (tmpItems == null ? 0 : tmpItems.size()) + "品规" + mOrderDetail.getVfyQtySum() + "条", "#ff0000"));
        mOrderSumTv.setText(String.format("%.2f", mOrderDetail.getOrdAmtSum()));
    }

    private void initListener() {

        // Items are copied into mOrderItems rather than handed over, so the adapter's list is
        // separate from the detail's.
        if (mOrderDetail.getItems() != null) {
            mOrderItems.addAll(mOrderDetail.getItems());
        }

        mAdapter = new OrderDetailAdapter(mActivity, mOrderItems);
        mOrderItemLv.setAdapter(mAdapter);

        //编辑订单
        mOrderEditTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hands the current detail to the order centre in mode 2, then closes this screen
                // so it is not left under the editor.
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                finish();
            }
        });

        //提交订单
        mOrderPayTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mSubmitOrder != null) {
                    //判断网点客户是否存在
                    if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                            updateOrder();
                        } else {
                            insertOrder();
                        }
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "数据异常，请重新编辑");
                }
            }
        });
    }


    private void insertOrder() {
        // The loading dialog is hidden on every outcome: success, server error and network
        // failure.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        cancelHttpRequestHandle(mInsertRequest);
        // On success the response needs code "000" and a "data" object. cutOrder runs only when
        // both the local and the returned order have at least one item. A missing "code" or a
        // non-object "data" throws JSONException, which is only printed.
        mInsertRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    // Any other code, or a missing "data", ends the call with no message to the
                    // user.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject object = response.getJSONObject("data");
                            if (object != null && !TextUtils.isEmpty(object.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(object.toString(), OrderDetail.class);
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                                    OrderHelper.cutOrder(mActivity, mOrderDetail, orderDetail);
                                } else {
                                    ToastUtil.TextToast(mActivity, "数据异常");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });
    }

    //编辑订单 提交
    private void updateOrder() {
        // Same steps and response handling as insertOrder, but posted to updateOrder and tracked
        // in mUpdateRequest.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        // deleteOrder and deleteWPOrder use the same slot, so starting a delete cancels a pending
        // update and the other way round.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject object = response.getJSONObject("data");
                            if (object != null && !TextUtils.isEmpty(object.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(object.toString(), OrderDetail.class);
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                                    OrderHelper.cutOrder(mActivity, mOrderDetail, orderDetail);
                                } else {
                                    ToastUtil.TextToast(mActivity, "数据异常");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
                hideLoadingDialog();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });

    }


    private void showDeleteOrderDialog() {
        TipsDialog.showDialog(mActivity, "提示", "确定要删除订单吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mOrderDetail != null) {
                    // Only an order with a number and a known customer code is deleted on the
                    // server. Every other case just clears the cached order and returns to the
                    // order centre.
                    if (!TextUtils.isEmpty(mOrderDetail.getCoNum())
                            && AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        //已提交订单
                        if (AppManager.getOrderDetailInfo() != null) {
                            AppManager.putOrderDetailInfo(null);
                        }
                        deleteOrder();
                    } else {
                        //未提交订单
                        if (AppManager.getOrderDetailInfo() != null) {
                            AppManager.putOrderDetailInfo(null);
                            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                            finish();
                        } else {
                            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                            finish();
                        }
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "订单数据为空");
                }
            }
        });
    }

    //直接删除 进订单中心
    private void deleteOrder() {
        // The server removes the order by customer code and order number. Success returns to the
        // order centre whatever code the response holds.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", mOrderDetail.getCoNum());
        // Errors keep the user on this screen with a message.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Deletes the order with the given number and, on success, clears mSubmitOrder's coNum so that
     * the following insertOrder sends it as a new order.
     */
    private void deleteWPOrder(String coNum) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                // Setting coNum to "" makes later pay clicks take the insert path as well, since
                // they test for an empty coNum.
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After ButterKnife.unbind all view fields are null. The three request handles are then
        // passed to cancelHttpRequestHandle so no callback acts on this finished screen.
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mInsertRequest, mUpdateRequest, mQueryDataRequest);
    }
}
