/*
 * Shows the details of one cigarette order passed in through the intent, and lets the user pay for
 * it, resubmit it, track it, evaluate it or confirm its receipt. onCreate reads the MyOrder extra
 * and the "ordertype" flag. initView then fills the header, picks which action buttons are visible
 * and, when both a customer code and an order number exist, fetches the line items. The fetch
 * callback fills the list adapter and then builds three shared pieces of state in order:
 * orderItems, then mOrderDetail through setOrderDetail, then mSubmitOrder. The cancel and pay
 * paths refuse to act until that state exists. Payment is gated on the customer's ordering start
 * time and ends in deleteWPOrder, updateOrder or insertOrder, whose server result is handed to
 * OrderHelper.cutOrder.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.OrderHelper;
import com.torvolia.ketaishangmao.adapter.CigOrderDetailsAdapter;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.ActivityCigOrderDetailsBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.HisOrderDetailItem;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrderSubItem;
import com.torvolia.ketaishangmao.model.bean.SubmitOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CigOrderChangeEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卷烟订单详情
 */
@Deprecated
public class CigOrderDetailsActivity extends DataBindingActivity<ActivityCigOrderDetailsBinding> {
    /**
     * Public request code; this class itself never uses it.
     */
    public final static int REQ_NEXT_BUY = 10001;
    /**
     * Request code passed when the logistics screen is opened for a result.
     */
    private static final int REQ_AI_STORAGE = 10001;
    /**
     * Created in initView and filled with the server's line items in the getHisOrderDetail
     * callback.
     */
    private CigOrderDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the listeners below can be attached to its views.
        setBindLayout(R.layout.activity_cig_order_details);

        // Every clickable view shares the one listener, which dispatches on the view id.
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvOrderNumCopy.setOnClickListener(onViewClick);
        binding.tvLogistics.setOnClickListener(onViewClick);
        binding.tvCancelOrder.setOnClickListener(onViewClick);
        binding.tvPay.setOnClickListener(onViewClick);
        binding.tvEvaluate.setOnClickListener(onViewClick);
        binding.tvConfirmReceipt.setOnClickListener(onViewClick);
        // Both the order and the flag must be read before initView runs, because initView renders
        // the order and getHisOrderDetail picks its endpoint from the flag.
        if (getIntent() != null) {
            order = (MyOrder) getIntent().getSerializableExtra("order");
            flag = getIntent().getStringExtra("ordertype");
            LogUtil.info("orderdetail", order.toString());
            // The inner if is the whole body of this one, so the right-hand title action is shown
            // and wired only when the flag is non-empty and equals "onpay".
            if(!TextUtils.isEmpty(flag))
            if (flag.equals("onpay")) {
                binding.consTitle.tvRight.setVisibility(View.VISIBLE);
                binding.consTitle.tvRight.setOnClickListener(onViewClick);
            }
        }
        // Runs after the extras are read; if the order is null, the header stays blank, but the
        // detail fetch can still be skipped or run depending on coNum.
        initView();
    }

    private void initView() {
        if (order != null) {
            binding.tvOrderDate.setText(order.getOrderDate());
            binding.orderSumTv.setText("￥"+order.getAmt());
            binding.orderSumTv1.setText(""+order.getAmt());
            binding.tvAmt.setText("￥"+order.getAmt());
            binding.tvTotalNum.setText(order.getQty()+"条");
            // Kept in a field so that copyText and the detail request can use the order number
            // later.
            coNum = order.getCoNum();
            if (!TextUtils.isEmpty(order.getCoNum())){
                binding.orderNumTv.setText(order.getCoNum()+" | ");
                // A present order number means the order was submitted; its payment status "1"
                // selects the paid label and color, and any other value selects the
                // pending-payment label.
                binding.tvState.setText(order.getPmtStatus().equals("1") ?"已付款": "待支付");
                binding.tvState.setTextColor(Color.parseColor(order.getPmtStatus().equals("1") ?"#0EB88D": "#F23D00"));
            }else{
                // Without an order number, the order has not been submitted yet.
                binding.tvState.setText("待提交");
                binding.tvState.setTextColor(Color.parseColor("#F23D00"));
            }
            // Waiting for payment shows only the pay button.
            if (order.isWaitPay()) {
                binding.tvPay.setVisibility(View.VISIBLE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.tvLogistics.setVisibility(View.GONE);
                binding.tvEvaluate.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
            } else if (order.isPaid()) {
                // A paid order that isRec offers cancel and confirm-receipt; any other paid order
                // offers cancel, logistics and evaluate. Orders in neither state keep the layout's
                // default visibility.
                if(order.isRec()){
                    binding.tvPay.setVisibility(View.GONE);
                    binding.tvCancelOrder.setVisibility(View.VISIBLE);
                    binding.tvLogistics.setVisibility(View.GONE);
                    binding.tvEvaluate.setVisibility(View.GONE);
                    binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
                }else{
                    binding.tvPay.setVisibility(View.GONE);
                    binding.tvCancelOrder.setVisibility(View.VISIBLE);
                    binding.tvLogistics.setVisibility(View.VISIBLE);
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                    binding.tvConfirmReceipt.setVisibility(View.GONE);
                }

            }
        }
        // The customer code comes from the global customer info, not from the order, and stays
        // null when no info is stored.
        if(AppManager.getCgtCustInfo()!=null)
            custCode = AppManager.getCgtCustInfo().getCustCode();

        LogUtil.info("orderdetail",custCode+coNum);
        // Both keys are required by the request; without them, no items load and mSubmitOrder
        // stays null, so pay later shows its data error toast.
        if(!TextUtils.isEmpty(custCode)&&!TextUtils.isEmpty(coNum)){
            getHisOrderDetail(custCode,coNum);
        }

        // The adapter is created here and starts empty until the callback calls setNewData.
        adapter = new CigOrderDetailsAdapter(R.layout.item_cig_order_details_layout);
        binding.rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderDetails.setAdapter(adapter);
    }

    /**
     * The "ordertype" extra; "task" and "scan" switch the detail endpoint, and "onpay" shows the
     * right-hand title action.
     */
    private String flag;

    /**
     * The order shown, deserialized from the "order" intent extra.
     */
    private MyOrder order;
    /**
     * Payload for insertOrder and updateOrder, built only after a successful detail fetch.
     */
    private SubmitOrder mSubmitOrder;
    /**
     * Line items rebuilt from the server response on each successful fetch; setOrderDetail stores
     * this same list in mOrderDetail.
     */
    private List<OrderItem> orderItems = null;
    /**
     * Set by setOrderDetail; the cancel action needs it, and submitPay reads its type and number.
     */
    private OrderDetail mOrderDetail = null;
    /**
     * Keys for the detail request; custCode is also the QR code prefix, and coNum is what copyText
     * puts on the clipboard.
     */
    private String custCode,coNum;
    /**
     * Loads the line items, then derives mOrderDetail and mSubmitOrder from them so that the pay
     * and cancel actions have data to send.
     */
    private void getHisOrderDetail(String custCode,String coNum) {
        onProcessing(true);
        RequestParams params = new RequestParams();

        params.put("custCode", custCode);
        params.put("coNum", coNum);

        // Orders opened with the flag "task" or "scan" use the delivery-order detail endpoint; all
        // others use the order-item endpoint.
        AppHttpRequests.getInstance().sendOrderRequestPost(("task".equals(flag)||"scan".equals(flag))?"/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail":"/qcy/clouderp-order/api/cgt/order/getOrderItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                // The loading state is cleared first, so it is also cleared when parsing below
                // throws.
                onProcessing(false);
                try {
                    // Only a response whose code is "000" and that carries data is used; anything
                    // else leaves the list and the derived state untouched.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        HisOrderDetailItem item = AppManager.getGson().fromJson(response.toString(), HisOrderDetailItem.class);


                        adapter.setNewData(item.getData());
                        // A fresh list replaces any earlier one, so repeated fetches do not add
                        // up.
                        orderItems = new ArrayList<>();
                        if (item.getData() != null && item.getData().size() > 0) {
                            for (HisOrderDetailItem.DataBean bean : item.getData()) {
                                OrderItem orderItem = new OrderItem();
                                orderItem.setImageUrl(bean.getImageUrl());
                                orderItem.setIsColMulti(bean.getIsColMulti());
                                // The line amount is a plain double product; for example, price
                                // 20.5 times quantity 3 gives 61.5.
                                orderItem.setOrdAmt(bean.getPrice() * bean.getQty());
                                orderItem.setOrdQty(bean.getQty());
                                orderItem.setPrice(bean.getPrice());
                                orderItem.setProductCode(bean.getProductCode());
                                // The requested and verified quantities are both set to the
                                // delivered quantity, so the later submission asks for exactly
                                // what the server returned.
                                orderItem.setReqQty(bean.getQty());
                                orderItem.setProductName(bean.getProductName());
                                orderItem.setUnit(bean.getUnit());
                                orderItem.setVfyQty(bean.getQty());
                                orderItems.add(orderItem);
                            }
                            // The item count is written only when items exist; an empty response
                            // leaves the count text unchanged.
                            binding.tvTotal.setText(orderItems.size() + "品规");
                        }
                        // Called even when the item list is empty, so mOrderDetail then carries an
                        // empty items list.
                        setOrderDetail(order);


                        // Builds the submit payload from mOrderDetail, reusing its totals,
                        // customer code and order number.
                        if (mOrderDetail != null) {
                            mSubmitOrder = new SubmitOrder();
                            mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
                            mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
                            mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
                            mSubmitOrder.setCoNum(mOrderDetail.getCoNum());
                            List<OrderItem> dataBeans = mOrderDetail.getItems();
                            List<OrderSubItem> subItemList = new ArrayList<>();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                for (OrderItem dataBean : dataBeans) {

                                    OrderSubItem subItem = new OrderSubItem();
                                    // The amount is computed through BigDecimalUtils from price
                                    // and verified quantity, for example 20.5 and 3 giving 61.5,
                                    // rather than reusing the double product stored above.
                                    subItem.setAmount(BigDecimalUtils.mul(new double[]{dataBean.getPrice(), dataBean.getVfyQty()}));
                                    subItem.setOrdQty(dataBean.getOrdQty());
                                    subItem.setPrice(dataBean.getPrice());
                                    subItem.setProductCode(dataBean.getProductCode());
                                    // The quantity limit equals the verified quantity, so each
                                    // line is capped at what was loaded.
                                    subItem.setQtyLmt(dataBean.getVfyQty());
                                    subItem.setReqQty(dataBean.getReqQty());
                                    subItem.setRtlPrice(dataBean.getPrice());       //零售价
                                    subItem.setUnit(dataBean.getUnit());
                                    subItem.setVfyQty(dataBean.getVfyQty());

                                    subItemList.add(subItem);

                                }
                            }
                            // Set even when the list is empty, so the payload always has an items
                            // list.
                            mSubmitOrder.setItems(subItemList);
                        }

                    }

                } catch (JSONException e) {
                    // A missing code field lands here; the loading state is already cleared, but
                    // nothing is shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                onProcessing(false);
                ToastUtil.TextToast(CigOrderDetailsActivity.this, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                onProcessing(false);
                ToastUtil.TextToast(CigOrderDetailsActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Builds mOrderDetail from the header order and the line items just loaded; it must run after
     * orderItems is filled, because it stores that list.
     */
    private void setOrderDetail(MyOrder order) {
        mOrderDetail = new OrderDetail();
        // The totals come from the order header, not from a sum of the loaded lines.
        mOrderDetail.setOrdAmtSum(order.getAmt());
        if (AppManager.getCgtCustInfo() != null) {
            mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        } else {
            mOrderDetail.setCustCode("");
        }
        mOrderDetail.setOrdQtySum(order.getQty());
        // The order date and the state date are both stamped with the current device time, not
        // with the order's own date.
        String orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        mOrderDetail.setOrderDate(orderDate);
        mOrderDetail.setStateDate(orderDate);
        // The coNum comes from the order shown here. The type comes from the globally stored order
        // detail only when that detail is the same order.
        mOrderDetail.setCoNum(order.getCoNum());
        if (AppManager.getOrderDetailInfo() != null
                && TextUtils.equals(order.getCoNum(), AppManager.getOrderDetailInfo().getCoNum())) {
            mOrderDetail.setType(AppManager.getOrderDetailInfo().getType());
        }
        // The verified total is taken equal to the ordered quantity, matching how each line sets
        // its verified quantity.
        mOrderDetail.setVfyQtySum(order.getQty());
        // The same list object is stored, not a copy, so mOrderDetail sees exactly the items built
        // in the callback.
        mOrderDetail.setItems(orderItems);
    }


    /**
     * The single click handler for the title bar and every action button, dispatching on the view
     * id.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_orderNumCopy:
                    copyText();
                    break;
                case R.id.tv_logistics:
                    Intent it = new Intent(CigOrderDetailsActivity.this, ViewLogisticsActivity.class);
                    // The logistics screen receives the order number and whether the stock-in flag
                    // is "1".
                    it.putExtra("data", order.getCoNum());
                    it.putExtra("isReceived", "1".equals(order.getInstockFlag()));
                    startActivityForResult(it, REQ_AI_STORAGE);
                    break;
                case R.id.tv_cancelOrder:
                    // Does nothing until the detail fetch has produced mOrderDetail.
                    if (mOrderDetail == null) {
                        return;
                    }
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    if (cgtCustInfo == null) {
                        return;
                    }
                    // The result is set before finish so that the caller receives RESULT_OK.
                    setResult(RESULT_OK);
                    // Opens the order mall with mode 2 and the loaded detail, then posts a change
                    // event so listeners can refresh before this screen closes.
                    IntentUtils.gotoOrderMallActivity(CigOrderDetailsActivity.this, 2, mOrderDetail);
                    EventBusInstance.getInstance().post(new CigOrderChangeEvent());
                    finish();
                    break;
                case R.id.tv_pay:
                    submitPay();
                    break;
                case R.id.tv_evaluate:
                    // The evaluation screen receives the whole order under the "MyOrder" key.
                    startActivity(new Intent(CigOrderDetailsActivity.this, EvaluateActivity.class)
                            .putExtra("MyOrder", order));
                    break;
                case R.id.tv_confirmReceipt:
                    showReceiveQRCode();
                    break;
                // The right-hand title action, visible only in the "onpay" case, shows a toast and
                // nothing more.
                case R.id.tv_right:
                    ToastUtil.TextToast(CigOrderDetailsActivity.this,"删除订单！");
                    break;
            }
        }
    };

    /**
     * Puts the order number on the system clipboard; when the order had no number, coNum is null.
     */
    private void copyText() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(coNum);
        ToastUtils.showShortToast("复制成功!");
    }

    /**
     * 显示二维码
     */
    private void showReceiveQRCode() {
        Dialog dialog = new Dialog(this);
        LinearLayout linearLayout = new LinearLayout(this);
        // The QR image is fixed at 300 by 300 dp, converted to pixels for this screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 300), ScreenUtils.dip2px(this, 300));
        ImageView imageView = new ImageView(this);
        QrCodeGeneraterUtil util = new QrCodeGeneraterUtil();
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.name_zgyc);
        // The QR content is the customer code followed directly by "scanType=2", with the app logo
        // drawn over it.
        imageView.setImageBitmap(QrCodeGeneraterUtil.createQRImage(this, custCode+"scanType=2", logo));
        imageView.setLayoutParams(layoutParams);
        linearLayout.addView(imageView);
        dialog.setContentView(linearLayout);
        dialog.setTitle("收货");
        dialog.show();
    }

    /**
     * Checks that the customer's ordering window has opened, then either replaces, updates or
     * inserts the order on the server.
     */
    private void submitPay() {
        // mSubmitOrder exists only after a successful detail fetch; without it, the user is asked
        // to edit again.
        if (mSubmitOrder != null) {
            CgtCustInfo orderDetailInfo = AppManager.getCgtCustInfo();
            if (orderDetailInfo == null) {
                return;
            }
            String beginDate = orderDetailInfo.getBeginDate();  //订购开始时间
            // beginDate must be at least eight characters, year, then month, then day; a shorter
            // value makes substring throw.
            String year = beginDate.substring(0, 4);
            String month = beginDate.substring(4, 6);
            String day = beginDate.substring(6, 8);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(year).append("-").append(month).append("-").append(day);
            // Builds "year-month-day time" from the start date and the start time so that it can
            // be compared with the current date-time string.
            String beginOrderDateTime = stringBuffer.toString() + " " + orderDetailInfo.getOrderBeginTime();
            String currentDateTime = DateDistance.getCurrentDateTime();
            // A plain string comparison, which orders times correctly only when both strings share
            // the same zero-padded layout.
            if (currentDateTime.compareTo(beginOrderDateTime) >= 0) {
                // When the stored type is "20", the existing order is deleted and then inserted
                // again instead of being updated.
                if ("20".equals(mOrderDetail.getType())) {
                    if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                        deleteWPOrder(mOrderDetail.getCoNum());
                    } else {
                        ToastUtil.TextToast(this, "订单数据异常");
                    }
                } else {
                    // An order that already has a number is updated; one without a number is
                    // inserted as new.
                    if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                        updateOrder();
                    } else {
                        insertOrder();
                    }
                }

            } else {
                // Before the window opens, the remaining time is split into days, hours and
                // minutes for the toast.
                long[] times = DateDistance.getDistanceTimes(currentDateTime, beginOrderDateTime);
                ToastUtil.TextToast(this, (times[0] + "天" + times[1] + "小时" + times[2] + "分后可订烟"));
            }

        } else {
            ToastUtil.TextToast(this, "数据异常，请重新编辑");
        }

    }

    /**
     * Deletes the existing server order, then resubmits the same payload as a new order.
     */
    private void deleteWPOrder(String coNum) {
        onProcessing(true);

        RequestParams params = new RequestParams();

        // Reads the customer code straight from global state; submitPay has already checked that
        // it is not null.
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);

        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);

                LogUtil.info(this.getClass().getSimpleName(), response.toString());


                // Clearing the number makes the following insert create a fresh order instead of
                // referring to the deleted one.
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, errorMsg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });
    }

    /**
     * Sends mSubmitOrder as a new order and hands the server's returned detail to
     * OrderHelper.cutOrder.
     */
    private void insertOrder() {
        onProcessing(true);
        RequestParams params = new RequestParams();

        // The whole payload is sent as one JSON string under the "data" key.
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));

        // Uses updateOrderRequestPost, the same sender as updateOrder; only the path differs.
        AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);

                LogUtil.info(this.getClass().getSimpleName(), response.toString());

                try {
                    // The same success gate as the detail fetch: code "000" with a data field.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data != null && !TextUtils.isEmpty(data.toString())) {
                            OrderDetail item = AppManager.getGson().fromJson(data.toString(), OrderDetail.class);

                            // cutOrder runs only when both the local detail and the server's reply
                            // hold at least one item; otherwise a data error toast is shown.
                            if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0 && item != null && item.getItems() != null && item.getItems().size() > 0) {
                                OrderHelper.cutOrder(CigOrderDetailsActivity.this, mOrderDetail, item);
                            } else {
                                ToastUtil.TextToast(CigOrderDetailsActivity.this, "数据异常");
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, errorMsg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });
    }

    /**
     * Sends mSubmitOrder as a change to the numbered order; on success, it follows the same
     * handling as insertOrder.
     */
    private void updateOrder() {
        onProcessing(true);
        RequestParams params = new RequestParams();

        params.put("data", AppManager.getGson().toJson(mSubmitOrder));

        // Same parameters and sender as insertOrder; only the update path differs.
        AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);

                LogUtil.info(this.getClass().getSimpleName(), response.toString());

                try {
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data != null && !TextUtils.isEmpty(data.toString())) {
                            OrderDetail item = AppManager.getGson().fromJson(data.toString(), OrderDetail.class);
                            // As with insert, both item lists must be non-empty before the local
                            // and returned details go to cutOrder.
                            if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0 && item != null && item.getItems() != null && item.getItems().size() > 0) {
                                OrderHelper.cutOrder(CigOrderDetailsActivity.this, mOrderDetail, item);
                            } else {
                                ToastUtil.TextToast(CigOrderDetailsActivity.this, "数据异常");
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, errorMsg);
                onProcessing(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                ToastUtil.TextToast(CigOrderDetailsActivity.this, "网络开小差了，请稍后重试");
                onProcessing(false);
            }
        });
    }
}
