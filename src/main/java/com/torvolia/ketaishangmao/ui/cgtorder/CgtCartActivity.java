/*
 * Shows one order passed in the launching Intent, builds a submission payload from it, and runs
 * the server calls that delete, pay for or resubmit it. onCreate binds the views and then runs
 * three steps: initView creates the list adapter, initData reads the order into orderDetail and
 * derives submitOrder (or finishes the screen if the order has no items), and initListener wires
 * the buttons that later read both fields. A pay tap first asks getCustOrderTime for the
 * customer's ordering window, and its success path picks the pay-confirm screen, deleteWPOrder
 * followed by insertOrder, updateOrder, or insertOrder. Every request shows a loading dialog,
 * hides it in each callback, and is passed to the base activity's addCancelRequest.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.OrderHelper;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrderSubItem;
import com.torvolia.ketaishangmao.model.bean.OrderTimeInfo;
import com.torvolia.ketaishangmao.model.bean.SubmitOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.NumEditText;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtCartActivity extends BaseActivity {

    /**
     * These view fields are filled by the binder during ButterKnife.bind and are package-private
     * so that class can assign them.
     */
    TextView titleText;
    TextView deleteOrderText;
    TextView orderNumText;
    TextView orderTimeText;
    TextView orderStateText;
    RecyclerView recyclerView;
    TextView orderDescText;
    TextView orderAmountText;
    Button payOrderBtn;
    Button modifyOrderBtn;

    /**
     * Read once from the intent extra in initData; initData finishes the screen when it is null or
     * has no items, and every later method dereferences it without a null check.
     */
    private OrderDetail orderDetail;
    private OrderGoodAdapter orderGoodAdapter;
    /**
     * Derived from orderDetail in generateSubmitOrder and stays null if initData rejects the
     * order. Its coNum decides whether updateOrder or insertOrder runs, and deleteWPOrder blanks
     * that number before inserting.
     */
    private SubmitOrder submitOrder;

    /**
     * The order goes in under the key "orderDetail", which initData reads back with
     * getSerializableExtra, so OrderDetail has to be Serializable.
     */
    public static void startActivity(Context context, OrderDetail orderDetail) {
        Intent intent = new Intent(context, CgtCartActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_cart);
        // Binding has to come after setContentView so that the lookups find this layout's views,
        // and before initView, which uses them at once.
        ButterKnife.bind(this);
        initView();
        // initView runs before initListener because initListener registers a long-click listener
        // on the adapter that initView creates.
        initData();
        initListener();
    }

    private void initView() {
        // Tapping the title closes the screen.
        titleText.setOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows, and showOrderData fills it through setNewData.
        orderGoodAdapter = new OrderGoodAdapter(null);
        recyclerView.setAdapter(orderGoodAdapter);
    }

    private void initData() {
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        // A null order, or one with a null or empty item list, counts as no data. The screen then
        // shows a toast and finishes without building submitOrder.
        if (orderDetail != null && orderDetail.getItems() != null && !orderDetail.getItems().isEmpty()) {
            //显示数据
            showOrderData();
            //根据OrderDetail生成提交订单需要提交的对象
            generateSubmitOrder();
        } else {
            ToastUtil.TextToast(mActivity, "当前订单数据为空!");
            // finish does not return from onCreate, so initListener still runs on a screen that is
            // closing.
            finish();
        }
    }

    private void initListener() {
        //删除订单按钮事件
        deleteOrderText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteOrderDialog();
            }
        });

        //支付按钮
        payOrderBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // submitOrder is null only when initData rejected the order.
                if (submitOrder != null) {
                    // With no customer info or an empty customer code, the tap does nothing and
                    // shows no message.
                    if (AppManager.getCgtCustInfo() != null
                            && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                        getCustOrderTime(AppManager.getCgtCustInfo().getCustCode());
                    }
                } else {
                	ToastUtil.TextToast(mActivity, "数据异常!");
                }
            }
        });

        //修改订单
        modifyOrderBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The current order is handed to the order center with mode value 2, the same
                // value the delete paths pass with a null order. This screen then closes.
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, orderDetail);
                finish();
            }
        });

        // Returning false leaves the long press unconsumed, and the listener has no other effect.
        orderGoodAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
    }

    //显示订单数据
    private void showOrderData() {
        // A non-empty coNum marks an order the server already holds. In that case the state reads
        // 待支付 and the order number row is shown. Otherwise the state reads 待提交 and the number row
        // is hidden.
        if (!TextUtils.isEmpty(orderDetail.getCoNum())) {
            orderStateText.setText(new SpanUtils()
                    .append("订单状态： ")
                    .append("待支付")
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());
            orderNumText.setVisibility(View.VISIBLE);
            orderNumText.setText(new SpanUtils()
                    .append("订单编号： ")
                    .append(orderDetail.getCoNum())
                    .setForegroundColor(Color.parseColor("#808080"))
                    .create());
        } else {
            orderStateText.setText(new SpanUtils()
                    .append("订单状态： ")
                    .append("待提交")
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());
            orderNumText.setVisibility(View.GONE);
        }

        orderTimeText.setText(new SpanUtils()
                .append("下单时间： ")
                .append(orderDetail.getStateDate())
                .setForegroundColor(Color.parseColor("#808080"))
                .create());

        // The first red figure counts item lines and the second is the verified quantity total.
        // For example, 3 lines totalling 25 show as 共3品规25条, with 3 and 25 in red at size 12.
        int goodSumCount = orderDetail.getItems().size();
        int goodSumNum = orderDetail.getVfyQtySum();
        orderDescText.setText(new SpanUtils()
                .append("订购合计：共")
                .append("" + goodSumCount)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#ff0000"))
                .append("品规")
                .append("" + goodSumNum)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#ff0000"))
                .append("条")
                .create());

        // The amount is formatted to two decimals, so 123.5 becomes "123.50" and is shown after a
        // ¥ sign.
        String orderAmountStr = String.format("%.2f", orderDetail.getOrdAmtSum());
        orderAmountText.setText(new SpanUtils()
                .append("金额合计：")
                .append("¥" + orderAmountStr)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#ff0000"))
                .create());

        // The items list becomes the adapter's data, one row per OrderItem.
        orderGoodAdapter.setNewData(orderDetail.getItems());
    }

    //生成可以提交的订单
    private void generateSubmitOrder() {
        // The totals, customer code and order number are copied from orderDetail. The quantity
        // total here is ordQtySum, while the screen shows vfyQtySum.
        submitOrder = new SubmitOrder();
        submitOrder.setOrdQtySum(orderDetail.getOrdQtySum());
        submitOrder.setOrdAmtSum(orderDetail.getOrdAmtSum());
        submitOrder.setCustCode(orderDetail.getCustCode());
        submitOrder.setCoNum(orderDetail.getCoNum());

        List<OrderItem> orderItemList = orderDetail.getItems();
        List<OrderSubItem> orderSubItems = new ArrayList<>();
        // Each OrderItem becomes one OrderSubItem in the same order. initData has already ensured
        // the list is non-null and non-empty.
        for (OrderItem orderItem : orderItemList) {
            OrderSubItem orderSubItem = new OrderSubItem();
            // The line amount is built with BigDecimalUtils.mul from the unit price and the
            // verified quantity, not the ordered quantity.
            orderSubItem.setAmount(BigDecimalUtils.mul(orderItem.getPrice(), orderItem.getVfyQty()));
            orderSubItem.setOrdQty(orderItem.getOrdQty());
            orderSubItem.setPrice(orderItem.getPrice());
            orderSubItem.setProductCode(orderItem.getProductCode());
            // qtyLmt and vfyQty both take the verified quantity, and rtlPrice reuses the same
            // price as price.
            orderSubItem.setQtyLmt(orderItem.getVfyQty());
            orderSubItem.setReqQty(orderItem.getReqQty());
            orderSubItem.setRtlPrice(orderItem.getPrice());
            orderSubItem.setUnit(orderItem.getUnit());
            orderSubItem.setVfyQty(orderItem.getVfyQty());
            orderSubItems.add(orderSubItem);
        }
        // The sub-item list is attached last, so submitOrder is complete once this method returns.
        submitOrder.setItems(orderSubItems);
    }

    /*
     * 删除订单弹层
     */
    private void showDeleteOrderDialog() {
        // Only the confirm button calls handleDeleteOrder. Cancel just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除订单吗？")
                .setPositiveButton("确定", (dialog, which) -> handleDeleteOrder())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();

    }

    //处理删除订单事件
    private void handleDeleteOrder() {
        //删除网络订单
        if (!TextUtils.isEmpty(orderDetail.getCoNum())
                && AppManager.getCgtCustInfo() != null
                && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            //同时清空本地购物车数据
            if (AppManager.getOrderDetailInfo() != null) {
                // The locally stored order is cleared before the server request is sent. If the
                // server delete then fails, the local copy is already gone.
                AppManager.putOrderDetailInfo(null);
            }
            // deleteOrder sends the server request and moves to the order center only on a success
            // callback.
            deleteOrder();
        } else {
            //删除本地订单
            if (AppManager.getOrderDetailInfo() != null) {
                // This branch covers an order with no coNum or missing customer info. Clearing the
                // stored order is the whole deletion here, and no request is sent.
                AppManager.putOrderDetailInfo(null);
            }
            // Mode 2 is passed with a null order, then this screen closes.
            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
            finish();
        }
    }

    /*
     * 删除订单
     */
    private void deleteOrder() {
        // The dialog is hidden in each of the three callbacks below.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", orderDetail.getCoNum());
        // Both custCode and coNum are required. This path is reached only after handleDeleteOrder
        // checked both for emptiness.
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Any onSuccess callback counts as deleted. The response code is not inspected,
                // unlike getCustOrderTime.
                ToastUtil.TextToast(mActivity, "删除订单成功");
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        }));
    }

    /**
     * 获取当前客户的下单时间段
     */
    private void getCustOrderTime(String custCode) {
        // The loading dialog stays up until one of the three callbacks hides it.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustOrderTime", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    // Only code "000" goes on. Any other code, a missing data object, or time info
                    // without both begin date and begin time ends silently after the dialog is
                    // hidden.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject data = response.getJSONObject("data");
                            if (data != null) {
                                String dataStr = data.toString();
                                if (!TextUtils.isEmpty(dataStr)) {
                                    OrderTimeInfo orderTimeInfo = AppManager.getGson().fromJson(dataStr, OrderTimeInfo.class);
                                    if (orderTimeInfo != null) {
                                        if (!TextUtils.isEmpty(orderTimeInfo.getBeginDate())
                                                && !TextUtils.isEmpty(orderTimeInfo.getBeginTime())) {
                                            // beginDate is read as eight digits, year then month
                                            // then day, and is rebuilt with dashes. A string
                                            // shorter than eight characters throws
                                            // StringIndexOutOfBoundsException, which the
                                            // JSONException catch does not handle.
                                            String beginDate = orderTimeInfo.getBeginDate();
                                            String yearStr = beginDate.substring(0, 4);
                                            String monthStr = beginDate.substring(4, 6);
                                            String dayStr = beginDate.substring(6, 8);
                                            StringBuffer sb = new StringBuffer();
                                            sb.append(yearStr).append("-").append(monthStr).append("-").append(dayStr);

                                            String beginDateStr = sb.toString();
                                            String beginTimeStr = orderTimeInfo.getBeginTime();

                                            String dateStr = beginDateStr + " " + beginTimeStr;
                                            String nowDateStr = DateDistance.getCurrentDateTime();

                                            // The check compares the two strings character by
                                            // character. It gives time order only when both share
                                            // the same zero-padded year-month-day hour layout.
                                            int dateCode = nowDateStr.compareTo(dateStr);
                                            // Zero or above means the current time has reached the
                                            // window start.
                                            if (dateCode >= 0) {
                                                //已到下单时间
                                                if (orderDetail.isCurrentOrder()){
                                                    IntentUtils.gotoPayConfirmActivity(mActivity, orderDetail);
                                                }else if("20".equals(orderDetail.getType())) {//网配订单需先删除当前订单再重新生成订单
                                                    if (!TextUtils.isEmpty(orderDetail.getCoNum())) {
                                                        deleteWPOrder(orderDetail.getCoNum());
                                                    } else {
                                                        ToastUtil.TextToast(mActivity, "网配订单数据异常");
                                                    }
                                                }else if (!TextUtils.isEmpty(submitOrder.getCoNum())) {
                                                    updateOrder();
                                                } else {
                                                    insertOrder();
                                                }
                                            } else {
                                                // Indices 0, 1 and 2 of the returned array are read
                                                // as days, hours and minutes until the window opens.
                                                long[] timeList = DateDistance.getDistanceTimes(nowDateStr, dateStr);
                                                ToastUtil.TextToast(mActivity, timeList[0] + "天" + timeList[1] + "小时" + timeList[2] + "分后可订烟");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed. The dialog was already hidden at the top of
                    // onSuccess, so the screen is not left blocked.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        }));
    }

    /*
     * 插入订单
     */
    private void insertOrder() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The whole submitOrder object is sent as one JSON string under "data".
        params.put("data", AppManager.getGson().toJson(submitOrder));
        // Insert and update go through updateOrderRequestPost, while delete and the time check use
        // sendOrderRequestPost.
        addCancelRequest(AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject data = response.getJSONObject("data");
                            if (data != null) {
                                String dataStr = data.toString();
                                if (!TextUtils.isEmpty(dataStr)) {
                                    OrderDetail newOrderDetail = AppManager.getGson().fromJson(dataStr, OrderDetail.class);
                                    // OrderHelper.cutOrder runs only when both the original order
                                    // and the server's returned order have at least one item.
                                    // Otherwise a toast is shown.
                                    if (orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0
                                     && newOrderDetail != null && newOrderDetail.getItems() != null && newOrderDetail.getItems().size() > 0){
                                        // The original order and the server's version are both
                                        // handed on to OrderHelper.cutOrder.
                                        OrderHelper.cutOrder(mActivity, orderDetail, newOrderDetail);
                                    }else{
                                        ToastUtil.TextToast(mActivity,"数据异常");
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        }));
    }

    /*
     * 更新订单
     */
    private void updateOrder() {
        // The flow matches insertOrder except for the endpoint. It is chosen when submitOrder
        // already carries a coNum.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(submitOrder));
        addCancelRequest(AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject data = response.getJSONObject("data");
                            if (data != null) {
                                String dataStr = data.toString();
                                if (!TextUtils.isEmpty(dataStr)) {
                                    OrderDetail newOrderDetail = AppManager.getGson().fromJson(dataStr, OrderDetail.class);
                                    // The same two-sided item check as in insertOrder guards the
                                    // hand-off to OrderHelper.cutOrder.
                                    if (orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0
                                            && newOrderDetail != null && newOrderDetail.getItems() != null && newOrderDetail.getItems().size() > 0){
                                        OrderHelper.cutOrder(mActivity, orderDetail, newOrderDetail);
                                    }else{
                                        ToastUtil.TextToast(mActivity,"数据异常");
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        }));
    }

    /*
     * 删除网配订单后再插入新订单
     */
    private void deleteWPOrder(String coNum) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The customer info was checked only before getCustOrderTime started. This line reads it
        // again when the delete request is built.
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                // The deleted order's number is blanked so the following insert does not send it.
                submitOrder.setCoNum("");
                // The insert is chained only to a successful delete callback. On error or failure
                // nothing is inserted, and submitOrder keeps its coNum.
                insertOrder();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        }));
    }

    /* 订单商品列表自定义adapter */
    private static class OrderGoodAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
        /**
         * Every row uses the adapter_cgt_order_good layout, and data may be null, as initView
         * passes.
         */
        public OrderGoodAdapter(List<OrderItem> data) {
            super(R.layout.adapter_cgt_order_good, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderItem item) {
            ImageView flagImage = (ImageView) helper.getView(R.id.flagImage);
            ImageView goodImage = (ImageView) helper.getView(R.id.goodImage);
            NumEditText numEditText = (NumEditText) helper.getView(R.id.numEditText);

            // The flag is hidden only for the exact value "1". Any other value, including null,
            // shows it.
            if ("1".equals(item.getIsColMulti())) {
                flagImage.setVisibility(View.GONE);
            } else {
                flagImage.setVisibility(View.VISIBLE);
            }

            //显示产品图片
            CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), goodImage);
            helper.setText(R.id.nameText, item.getProductName());
            // The price text is followed by a gray /条 suffix at size 12.
            helper.setText(R.id.priceInfoText, new SpanUtils()
                    .append(item.getPrice() + "")
                    .append("/条")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#a2a2a2"))
                    .create());
            item.getOrdQty();
        }
    }

}
