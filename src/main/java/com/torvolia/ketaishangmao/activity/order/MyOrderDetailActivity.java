/*
 * Shows one order's line items and lets the user edit, resubmit, reorder, track, rate or receive
 * it, depending on the "ordertype" extra. onCreate reads the order and flag from the intent, then
 * runs initView, setView and initLinstener in that order. initView sets visibility and custCode
 * for the flag, setView starts the detail request only when custCode and coNum are both present,
 * and initLinstener wires the buttons. The detail response fills the adapter and builds two shared
 * models: mOrderDetail, which edit hands to the order center, and mSubmitOrder, which commit
 * serializes for delete, insert or update calls. Views and order-center actions are usable only
 * after that response arrives, so both edit actions and commit do nothing or show a toast until
 * then.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.HisOrderDetailAdapter;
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
import com.torvolia.ketaishangmao.util.HandlerManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.TextColorUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.XSMOrderPaySuccess;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：我的订单详情页面
 */
public class MyOrderDetailActivity extends BaseActivity {
    /**
     * Order passed in as the "order" serializable extra; header text, totals and the tracking,
     * rating and receive actions all read from it.
     */
    MyOrder order;
    /**
     * Screen mode taken from the "ordertype" extra; "his", "onpay", "scan" and "task" each select
     * a different layout and back behaviour.
     */
    String flag;
    /**
     * Order number copied from order in initView; setView needs it to be non-empty before it
     * requests the detail.
     */
    String coNum;
    /**
     * Customer code, set from AppManager customer info for "onpay" and "his", or from the
     * "custCode" extra for "scan" and "task".
     */
    String custCode;
    /**
     * List shown by mAdapter; the detail response replaces it with the server's data list.
     */
    List<HisOrderDetailItem.DataBean> dataBean;
    HisOrderDetailItem hisOrderItem;
    @Bind(R.id.tv_order_time)
    TextView order_date;
    @Bind(R.id.time_desc_tv)
    TextView time_desc_tv;
    @Bind(R.id.order_item_lv)
    ListView list;
    @Bind(R.id.order_unit_count)
    TextView total_tv;
    @Bind(R.id.order_sum_tv)
    TextView sum_tv;
    @Bind(R.id.order_edit_tv)
    TextView edit_order_tv;
    @Bind(R.id.order_pay_tv)
    TextView commit_tv;

    @Bind(R.id.order_detail_time_rl)
    RelativeLayout time_rl;
    @Bind(R.id.order_num)
    TextView mOrderNum;
    @Bind(R.id.order_num_tv)
    TextView mOrderNumTv;
    @Bind(R.id.edit_iv)
    TextView mEditIv;
    @Bind(R.id.wuliu_iv)
    TextView mWuliuIv;
    @Bind(R.id.pinjia_iv)
    TextView mPinjiaIv;
    @Bind(R.id.receive_iv)
    TextView mReceiveIv;

    @Bind(R.id.tv_back)
    TextView tvBack;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_state)
    TextView tvState;
    /**
     * Built only after a successful detail response that has at least one item; null until then,
     * which keeps the edit buttons inactive.
     */
    private OrderDetail mOrderDetail = null;
    /**
     * Order-center line items derived from dataBean; baseUIMessage reads its size for the total
     * line.
     */
    private List<OrderItem> orderItems = null;
    HisOrderDetailAdapter mAdapter;
    private CgtCustInfo mCgtCustInfo;
    /**
     * Handle of the detail request, kept so a repeat call and onDestroy can cancel it.
     */
    RequestHandle getHisOrderDetailRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        //初始化butterknife
        ButterKnife.bind(this);
        EventBusInstance.getInstance().registerEvent(this);
        // With "his", back returns to OrderHistoryActivity before closing. With "onpay", back only
        // closes and the right title reads as a delete action. Other flags attach no listener
        // here.
        if (getIntent() != null) {
            order = (MyOrder) getIntent().getSerializableExtra("order");
            flag = getIntent().getStringExtra("ordertype");// 订单标示
            LogUtil.info("orderdetail", order.toString());
            tvBack.setText("订单详情");
            if (!TextUtils.isEmpty(flag)) {
                if (flag.equals("his")) {
                    tvBack.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            IntentUtils.gotoActivity(mActivity, OrderHistoryActivity.class);
                            finish();
                        }
                    });
                } else if (flag.equals("onpay")) {
                    tvBack.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            finish();
                        }
                    });
                    tvRight.setText("删除订单");
                }
            }
        }
        initView();
        setView();
        initLinstener();
    }

    private void initView() {
        edit_order_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Edit works only once the detail has loaded and customer info exists. It sets
                // RESULT_OK, passes mOrderDetail to the order center with mode 2 and closes this
                // screen.
                if (mOrderDetail != null && AppManager.getCgtCustInfo() != null) {
                    setResult(RESULT_OK);
                    IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                    finish();
                }
            }
        });
        // Each branch picks its own title, its visible controls and where custCode comes from. For
        // "onpay" commit reads as submit, for "his" it reads as reorder, and for "scan" and "task"
        // it is hidden. "task" also hides the order time.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("onpay")) {
                String onpay = getString(R.string.orderlist_onpay);
                setToolBarTitle(onpay);
                edit_order_tv.setVisibility(View.VISIBLE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setVisibility(View.VISIBLE);
                commit_tv.setText("提交订单");
                if (AppManager.getCgtCustInfo() != null) {
                    mCgtCustInfo = AppManager.getCgtCustInfo();
                    custCode = mCgtCustInfo.getCustCode();
                }
            } else if (flag.equals("his")) {
                String his = getString(R.string.orderlist_his);
                setToolBarTitle(his);
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setText("再次订货");
                if (AppManager.getCgtCustInfo() != null) {
                    mCgtCustInfo = AppManager.getCgtCustInfo();
                    custCode = mCgtCustInfo.getCustCode();
                } else {
                    ToastUtil.TextToast(mActivity, "未获取到烟证号授权");
                    return;
                }
                if (order != null) {
                    // Tracking and receive are shown only for orders where isRec() is true. Rating
                    // and edit are shown for every history order.
                    if (order.isRec()) {
                        mWuliuIv.setVisibility(View.VISIBLE);
                        mReceiveIv.setVisibility(View.VISIBLE);
                    } else {
                        mWuliuIv.setVisibility(View.GONE);
                        mReceiveIv.setVisibility(View.GONE);
                    }
                    mPinjiaIv.setVisibility(View.VISIBLE);
                    mEditIv.setVisibility(View.VISIBLE);
                }
            } else if (flag.equals("scan")) {
                String his = getString(R.string.orderlist_his);
                setToolBarTitle(his);
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setVisibility(View.GONE);
                custCode = getIntent().getStringExtra("custCode");
            } else if (flag.equals("task")) {
                String his = getString(R.string.orderlist_his);
                setToolBarTitle(his);
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                order_date.setVisibility(View.GONE);
                time_desc_tv.setVisibility(View.GONE);
                commit_tv.setVisibility(View.GONE);
                custCode = getIntent().getStringExtra("custCode");

            }
        }
        if (order != null) {
            order_date.setText(order.getOrderDate());
            sum_tv.setText("" + order.getAmt());
            String pmtStatus = order.getPmtStatus();
            coNum = order.getCoNum();
            // With an order number, the state shows 已付款 when pmtStatus is "1" and 待支付 otherwise.
            // Without one, the order has not reached the server and the state reads 待提交.
            if (!TextUtils.isEmpty(order.getCoNum())) {
                mOrderNum.setVisibility(View.VISIBLE);
                mOrderNumTv.setVisibility(View.VISIBLE);
                mOrderNumTv.setText(order.getCoNum());
                tvState.setText(pmtStatus.equals("1") ? "已付款" : "待支付");
            } else {
                mOrderNum.setVisibility(View.GONE);
                mOrderNumTv.setVisibility(View.GONE);
                tvState.setText("待提交");
            }

        }
        // The adapter starts with an empty list; the detail response replaces it through setData.
        dataBean = new ArrayList<>();
        mAdapter = new HisOrderDetailAdapter(this, dataBean);
        list.setAdapter(mAdapter);
    }

    private void setView() {
        LogUtil.info("orderdetail", custCode + coNum);
        // Both values are required. Without either, the screen keeps only the header filled by
        // initView and mOrderDetail and mSubmitOrder stay null.
        if (TextUtils.isEmpty(custCode) || TextUtils.isEmpty(coNum)) {
            return;
        }
        getHisOrderDetail(custCode, coNum);
    }

    /**
     * 意图：获取历史订单详情
     */
    private void getHisOrderDetail(String custCode, String coNum) {
        showLoadingDialog();
        // Cancels an earlier detail request still in flight, so an older response cannot overwrite
        // this one.
        cancelHttpRequestHandle(getHisOrderDetailRequest);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("coNum", coNum);
        // "task" and "scan" read the delivery-order detail endpoint; every other flag reads the
        // order-item endpoint. Both send the same custCode and coNum.
        String url = ("task".equals(flag) || "scan".equals(flag)) ? "/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail" : "/qcy/clouderp-order/api/cgt/order/getOrderItem";
        getHisOrderDetailRequest = AppHttpRequests.getInstance().sendOrderRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                try {
                    // Only code "000" with a "data" key updates anything. Other codes leave the
                    // list and both models as they were and show no message.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            // The old list is cleared before it is replaced, so the adapter holds
                            // no stale rows even if setData is given a null list.
                            dataBean.clear();
                            hisOrderItem = AppManager.getGson().fromJson(response.toString(), HisOrderDetailItem.class);
                            dataBean = hisOrderItem.getData();
                            mAdapter.setData(dataBean);
                            mAdapter.notifyDataSetChanged();
                            orderItems = new ArrayList<>();
                            if (dataBean != null && dataBean.size() > 0) {
                                for (HisOrderDetailItem.DataBean i : dataBean) {
                                    OrderItem item = new OrderItem();
                                    item.setImageUrl(i.getImageUrl());
                                    item.setIsColMulti(i.getIsColMulti());
                                    // Line amount is price times quantity. For example, price 12.5
                                    // and qty 4 give ordAmt 50. The requested, ordered and
                                    // verified quantities all take the same qty.
                                    item.setOrdAmt((i.getPrice() * i.getQty()));
                                    item.setOrdQty(i.getQty());
                                    item.setPrice(i.getPrice());
                                    item.setProductCode(i.getProductCode());
                                    item.setReqQty(i.getQty());
                                    item.setProductName(i.getProductName());
                                    item.setUnit(i.getUnit());
                                    item.setVfyQty(i.getQty());
                                    orderItems.add(item);
                                }

                                // Posts message 3 so that baseUIMessage can write the total line.
                                // orderItems is already filled at this point, which that method
                                // needs.
                                HandlerManager.getInstance().sendEmptyMessage(3, 3);
                                mOrderDetail = new OrderDetail();
                                // Totals come from the order passed in, not from a sum over the
                                // items, so they match the list screen's figures.
                                mOrderDetail.setOrdAmtSum(order.getAmt());
                                if (AppManager.getCgtCustInfo() != null) {
                                    mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
                                } else {
                                    mOrderDetail.setCustCode("");
                                }
                                mOrderDetail.setOrdQtySum(order.getQty());

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // Order and state dates are both set to the current device time,
                                // not to the original order's date.
                                String format = sdf.format(new Date(System.currentTimeMillis()));
                                mOrderDetail.setOrderDate(format);
                                mOrderDetail.setStateDate(format);
                                // The order number and type come from AppManager's stored order
                                // info, not from this order. If none is stored they stay unset,
                                // and commit then goes to insertOrder.
                                if (AppManager.getOrderDetailInfo() != null) {
                                    mOrderDetail.setCoNum(AppManager.getOrderDetailInfo().getCoNum());
                                    mOrderDetail.setType(AppManager.getOrderDetailInfo().getType());
                                }
                                mOrderDetail.setVfyQtySum(order.getQty());
                                mOrderDetail.setItems(orderItems);
                            }
                            // mSubmitOrder is rebuilt from mOrderDetail on each successful load,
                            // so commit always sends the latest server items.
                            if (mOrderDetail != null) {
                                mSubmitOrder = new SubmitOrder();
                                mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
                                mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
                                mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
                                mSubmitOrder.setCoNum(mOrderDetail.getCoNum());
                                List<OrderItem> itemList = mOrderDetail.getItems();
                                List<OrderSubItem> ordersub = new ArrayList<OrderSubItem>();
                                if (itemList != null && itemList.size() > 0) {
                                    for (OrderItem item : itemList) {
                                        OrderSubItem subitem = new OrderSubItem();
                                        // Amount is price times verified quantity, multiplied
                                        // through BigDecimalUtils. For example, 12.5 × 4 gives 50.
                                        // qtyLmt and rtlPrice reuse vfyQty and price.
                                        subitem.setAmount(BigDecimalUtils.mul(item.getPrice(), item.getVfyQty()));
                                        subitem.setOrdQty(item.getOrdQty());
                                        subitem.setPrice(item.getPrice());
                                        subitem.setProductCode(item.getProductCode());
                                        subitem.setQtyLmt(item.getVfyQty());
                                        subitem.setReqQty(item.getReqQty());
                                        subitem.setRtlPrice(item.getPrice());
                                        subitem.setUnit(item.getUnit());
                                        subitem.setVfyQty(item.getVfyQty());
                                        ordersub.add(subitem);
                                    }
                                }
                                mSubmitOrder.setItems(ordersub);
                            }


                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errno, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");

            }
        });
    }

    private void initLinstener() {
        commit_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Commit needs mSubmitOrder from a loaded detail and current customer info.
                // Without mSubmitOrder the user is asked to edit again; without customer info
                // nothing happens.
                if (mSubmitOrder != null) {
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    if (cgtCustInfo == null) {
                        return;
                    }
                    // beginDate must be at least eight digits in yyyyMMdd form. It becomes
                    // yyyy-MM-dd followed by a space and orderBeginTime, to match the current
                    // date-time string.
                    String beginDate = cgtCustInfo.getBeginDate();
                    String year = beginDate.substring(0, 4);
                    String month = beginDate.substring(4, 6);
                    String day = beginDate.substring(6, 8);
                    StringBuffer sb = new StringBuffer();
                    sb.append(year).append("-").append(month).append("-").append(day);
                    beginDate = sb.toString() + " " + cgtCustInfo.getOrderBeginTime();
                    String currentDate = DateDistance.getCurrentDateTime();
                    // The comparison is lexical, so it orders times correctly only when both
                    // strings use the same zero-padded layout. Equal times count as open.
                    if (currentDate.compareTo(beginDate) >= 0) {
                        // Type "20" orders are first deleted on the server and then re-inserted.
                        // Others are updated when they already have an order number and inserted
                        // when they do not.
                        if ("20".equals(mOrderDetail.getType())) {
                            if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                                deleteWPOrder(mOrderDetail.getCoNum());
                            } else {
                                ToastUtil.TextToast(mActivity, "订单数据异常");
                            }
                        } else {
                            if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                                updateOrder();
                            } else {
                                insertOrder();
                            }
                        }
                    } else {
                        // Before ordering opens, the toast shows the remaining days, hours and
                        // minutes from the first three entries of the returned array.
                        long[] distanceTimes = DateDistance.getDistanceTimes(currentDate, beginDate);
                        ToastUtil.TextToast(mActivity, distanceTimes[0] + "天" + distanceTimes[1] + "小时" + distanceTimes[2] + "分后可订烟");
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "数据异常，请重新编辑");
                }
            }
        });
        mEditIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOrderDetail != null && AppManager.getCgtCustInfo() != null) {
                    setResult(RESULT_OK);
                    IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                    finish();
                }
            }
        });
        mWuliuIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(MyOrderDetailActivity.this, QueryDeliveryAddressActivity.class);
                intent.putExtra("data", order.getCoNum());
                intent.putExtra("isReceived", "1".equals(order.getInstockFlag()));
                // The result code is checked in onActivityResult; RESULT_OK hides the tracking
                // button.
                startActivityForResult(intent, REQ_AI_STORAGE);
            }
        });
        mPinjiaIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(mActivity, HisOrderEvaActivity.class, order.getCoNum());
            }
        });
        mReceiveIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showReceiveQRCode();
            }
        });
    }

    /**
     * Shows a 300 dp square dialog holding a QR code of custCode followed by "scanType=2", with
     * the R.mipmap.name_zgyc image passed to the generator.
     */
    private void showReceiveQRCode() {
        Dialog dialog = new Dialog(mActivity);
        LinearLayout linelayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(mActivity, 300),
                ScreenUtils.dip2px(mActivity, 300));
        ImageView view = new ImageView(mActivity);
        QrCodeGeneraterUtil qrCodeGeneraterUtil = new QrCodeGeneraterUtil();
        view.setImageBitmap(QrCodeGeneraterUtil.createQRImage(mActivity, custCode + "scanType=2", BitmapFactory.decodeResource(getResources(), R.mipmap.name_zgyc)));
        view.setLayoutParams(linearParams);
        linelayout.addView(view);
        dialog.setContentView(linelayout);
        dialog.setTitle("收货");
        dialog.show();
    }

    private void deleteWPOrder(String coNum) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);
        // Shares mUpdateRequest with updateOrder, so starting a delete cancels any pending update
        // and the reverse.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                // After the delete succeeds, the order number is cleared so the following
                // insertOrder sends the order as new. The response body is only logged, not
                // checked.
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String errno, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });
    }

    private void insertOrder() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The whole mSubmitOrder is sent as JSON in one "data" parameter.
        String toJson = AppManager.getGson().toJson(mSubmitOrder);
        params.put("data", toJson);
        cancelHttpRequestHandle(mInsertRequest);
        mInsertRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject oldObj = response.getJSONObject("data");
                            if (oldObj != null && !TextUtils.isEmpty(oldObj.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(oldObj.toString(), OrderDetail.class);
                                // cutOrder runs only when both the local detail and the server's
                                // returned detail have items. Otherwise the user sees "数据异常".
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
            public void onError(String errno, String msg) {
                ToastUtil.TextToast(mActivity, msg);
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
     * Request handles kept so that a new call of the same kind, and onDestroy, can cancel them.
     */
    private RequestHandle mUpdateRequest;
    private RequestHandle mInsertRequest;
    private RequestHandle mStorageRequestHandle;
    private SubmitOrder mSubmitOrder;
    /**
     * Request code for the tracking screen, matched in onActivityResult.
     */
    private static final int REQ_AI_STORAGE = 10001;

    /**
     * Sends the same JSON payload as insertOrder, to the update endpoint, and handles the response
     * the same way, ending in cutOrder.
     */
    private void updateOrder() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        String toJson = AppManager.getGson().toJson(mSubmitOrder);
        params.put("data", toJson);
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject oldObj = response.getJSONObject("data");
                            if (oldObj != null && !TextUtils.isEmpty(oldObj.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(oldObj.toString(), OrderDetail.class);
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
            public void onError(String errno, String msg) {
                ToastUtil.TextToast(mActivity, msg);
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
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        ButterKnife.unbind(this);
        // Cancels every outstanding request, so callbacks do not touch views that unbind has just
        // cleared.
        cancelHttpRequestHandle(getHisOrderDetailRequest, mUpdateRequest, mInsertRequest, mStorageRequestHandle);
        HandlerManager.getInstance().release();
    }

    /**
     * The subscription is registered in onCreate and removed in onDestroy. Any pay-success event
     * closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXSMOrderPaySuccess(XSMOrderPaySuccess xsmOrderPaySuccess) {
        if (xsmOrderPaySuccess != null) {
            finish();
        }
    }

    @Override
    public void baseUIMessage(Message msg) {
        super.baseUIMessage(msg);
        // For example, 3 items and order qty 30 give "订购合计:共3品规30条", which is passed to markNumber
        // with color #ff0000. orderItems must already be set by the detail response.
        String str = "订购合计:" + "共" + orderItems.size() + "品规" + order.getQty() + "条";
        SpannableString spannableString = TextColorUtils.getInstance().markNumber(str, "#ff0000");
        total_tv.setText(spannableString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers handler 3 on every resume, the same ID the detail response posts to.
        addHandler(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_AI_STORAGE) {
            mWuliuIv.setVisibility(View.GONE);
        }
    }

}
