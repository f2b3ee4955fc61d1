/*
 * Lists the signed-in customer's orders from the first day of last month up to now and lets the
 * user act on each one. After fetching, it narrows the list by the pmtStatus or instockFlag
 * arguments. Row taps open the order detail screen, and child buttons open logistics, evaluation
 * or a receipt QR dialog, or start payment. Payment runs a chain of callbacks: getHisOrderDetail
 * fills orderItems, setOrderDetail builds mOrderDetail, mSubmitOrder is derived from it, and
 * submitPay then deletes and reinserts, updates, or inserts the order on the server. These steps
 * share the fields orderItems, mOrderDetail and mSubmitOrder, so they must run in that order.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.OrderHelper;
import com.torvolia.ketaishangmao.adapter.MyOrderNewAdapter;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentMyOrderBinding;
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
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CigOrderChangeEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单
 */
@Deprecated
public class MyOrderFragment extends DataBindingFragment<FragmentMyOrderBinding> {

  /**
   * Request code passed when the detail or logistics screen is started for a result.
   */
  private static final int REQ_AI_STORAGE = 10001;

  /**
   * 订单状态
   */
  private String pmtStatus;
  /**
   * Second list filter from the arguments. An order is kept if its pmtStatus matches pmtStatus, or
   * failing that, if its instockFlag matches this value.
   */
  private String instockFlag;
  /**
   * Set in initView from AppManager's customer info, or "" when there is none. An empty value
   * stops the order fetch. It is also the prefix of the receipt QR content and is sent with the
   * detail request.
   */
  private String custCode;
  /**
   * Query range for getOrder: from the first day of last month (beginDate) to the current time
   * (endDate), both filled in initView.
   */
  private String beginDate;
  private String endDate;
  private MyOrderNewAdapter adapter;


  public MyOrderFragment() {

  }

  /**
   * Stores both filters under the keys that onViewCreated reads back. Passing null or "" for both
   * turns filtering off in getOrder.
   */
  public static MyOrderFragment newInstance(String pmtStatus, String instockFlag) {
    Bundle args = new Bundle();

    args.putString("pmtStatus", pmtStatus);
    args.putString("instockFlag", instockFlag);
    MyOrderFragment fragment = new MyOrderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_order, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments are required here because getString is called on the bundle directly. newInstance
    // is the path that sets them.
    Bundle bundle = getArguments();
    pmtStatus = bundle.getString("pmtStatus");
    instockFlag = bundle.getString("instockFlag");
    // Runs after the filters are read, because the order callback filters with pmtStatus and
    // instockFlag.
    initView();
  }

  private void initView() {
    if (AppManager.getCgtCustInfo() != null) {
      custCode = AppManager.getCgtCustInfo().getCustCode();
    } else {
      custCode = "";
    }
    beginDate = DateUtil.getFirstDayOfLastMonth();
    endDate = DateUtil.getCurrTime();
    // The fetch runs only when the customer code and both range ends are non-empty. Without a
    // customer, the list stays empty and the no-data view is left as the layout defines it.
    if (!TextUtils.isEmpty(custCode) && !TextUtils.isEmpty(beginDate) && !TextUtils
        .isEmpty(endDate)) {
      getOrder(custCode, beginDate, endDate);
    }
    adapter = new MyOrderNewAdapter(R.layout.item_my_order);
    binding.rvMyOrder.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rvMyOrder.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        MyOrder myOrder1 = (MyOrder) adapter1.getData().get(position);
        // An order whose pmtStatus is "0" opens the detail screen in "onpay" mode. Every other
        // status opens it in "his" mode.
        if ("0".equals(myOrder1.getPmtStatus())) {
          Intent intent = IntentUtils
              .getCigOrderDetailActivity(getActivity(), myOrder1, "onpay", "");
          // A CigOrderDetailsActivity host launches the detail screen for a result with
          // REQ_AI_STORAGE. Any other host just starts it.
          if (getActivity() instanceof CigOrderDetailsActivity) {
            ((CigOrderDetailsActivity) getActivity()).startActivityForResult(intent, REQ_AI_STORAGE);
          } else {
            getActivity().startActivity(intent);
          }
        } else {
          Intent intent = IntentUtils.getCigOrderDetailActivity(getActivity(), myOrder1, "his", "");
          if (getActivity() instanceof CigOrderDetailsActivity) {
            ((CigOrderDetailsActivity) getActivity()).startActivityForResult(intent, REQ_AI_STORAGE);
          } else {
            getActivity().startActivity(intent);
          }
        }

      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrder myOrder = (MyOrder) adapter.getData().get(position);
        switch (view.getId()) {
          case R.id.tv_logistics: {//查看物流
            Intent intent = new Intent(getActivity(), ViewLogisticsActivity.class);
            // Sends the order number, plus a boolean that is true only when instockFlag is "1".
            intent.putExtra("data", myOrder.getCoNum());
            intent.putExtra("isReceived", "1".equals(myOrder.getInstockFlag()));
            getActivity().startActivityForResult(intent, REQ_AI_STORAGE);
          }
          break;

          case R.id.tv_pay: {//支付
            // Type 2 makes getHisOrderDetail continue into submitPay once the line items are
            // loaded.
            getHisOrderDetail(custCode, myOrder, 2);
          }
          break;

          case R.id.tv_evaluate: {//评价
            // Hands the whole clicked order to the evaluation screen under the "MyOrder" key.
            startActivity(new Intent(getActivity(), EvaluateActivity.class)
                .putExtra("MyOrder", myOrder));
          }
          break;

          case R.id.tv_confirmReceipt: {//确认收货
            // Receipt confirmation only shows a QR code. It sends no request from here.
            showReceiveQRCode();
          }
        }
      }
    });
  }

  /**
   * Shared between the payment steps: getHisOrderDetail replaces orderItems, then setOrderDetail
   * attaches that same list to a new mOrderDetail.
   */
  private OrderDetail mOrderDetail = null;
  private List<OrderItem> orderItems = null;

  /**
   * Builds a new OrderDetail from the clicked order's totals and the current time. It must run
   * after orderItems is filled, since the items are taken from that field as they stand.
   */
  private void setOrderDetail(MyOrder myOrder) {
    mOrderDetail = new OrderDetail();
    mOrderDetail.setOrdAmtSum(myOrder.getAmt());//订货总金额
    if (AppManager.getCgtCustInfo() != null) {
      mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());//客户id
    } else {
      mOrderDetail.setCustCode("");
    }
    mOrderDetail.setOrdQtySum(myOrder.getQty());//订货总数量
    // The order date and state date get the same current timestamp, in the same layout that
    // submitPay compares against.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String date = sdf.format(new Date(System.currentTimeMillis()));
    mOrderDetail.setOrderDate(date);
    mOrderDetail.setStateDate(date);
    mOrderDetail.setCoNum(myOrder.getCoNum());//订单号
    if (AppManager.getOrderDetailInfo() != null
        && TextUtils.equals(myOrder.getCoNum(), AppManager.getOrderDetailInfo().getCoNum())) {
      // The order number comes from the clicked MyOrder. The type comes from
      // AppManager.getOrderDetailInfo() only when that info describes the same order; otherwise it
      // stays unset and submitPay never takes the type "20" branch.
      mOrderDetail.setType(AppManager.getOrderDetailInfo().getType());//订单类型
    }
    // The payable quantity is set to the full ordered quantity, so the whole order is payable.
    mOrderDetail.setVfyQtySum(myOrder.getQty());//可支付数量
    mOrderDetail.setItems(orderItems);
  }

  /**
   * 获取订单
   */
  private void getOrder(String custCode, String beginDate, String endDate) {
    // The loading state is cleared in each of the three callbacks.
    onProcessing(true);
    RequestParams requestParams = new RequestParams();
    requestParams.put("custCode", custCode);
    requestParams.put("beginDate", beginDate);
    requestParams.put("endDate", endDate);
    AppHttpRequests.getInstance()
        .sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getOrder", requestParams,
            new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response)
                  throws InterruptedException {
                onProcessing(false);
                LogUtil.info("myorder", response.toString());
                try {
                  // A reply whose code is not "000", or that has no data, changes nothing on
                  // screen apart from clearing the loading state.
                  if ("000".equals(response.getString("code"))
                      && response.has("data")) {
                    String data = response.getString("data");
                    // A non-empty data string is parsed as a JSON array of MyOrder. An empty one
                    // shows the no-data view.
                    if (!TextUtils.isEmpty(data)) {
                      Type itemType = new TypeToken<List<MyOrder>>() {
                      }.getType();
                      List<MyOrder> myOrders = AppManager.getGson().fromJson(data, itemType);
                      List<MyOrder> tmp = new ArrayList<>();
                      // Filtering applies if either argument is non-empty. Example: with pmtStatus
                      // "0" and instockFlag null, an order with status "1" goes to the instockFlag
                      // test, equals(null) is false, and the order is dropped.
                      if ((pmtStatus != null && !TextUtils.isEmpty(pmtStatus)) || (
                          instockFlag != null && !TextUtils.isEmpty(instockFlag))) {
                        tmp.clear();
                        for (int i = 0; i < myOrders.size(); i++) {
                          if (myOrders.get(i).getPmtStatus().equals(pmtStatus)) {
                            tmp.add(myOrders.get(i));
                          } else if (myOrders.get(i).getInstockFlag().equals(instockFlag)) {
                            tmp.add(myOrders.get(i));
                          }
                        }
                        // The no-data view tracks whether any order survived the filter.
                        if (tmp.size() > 0) {
                          binding.tvNoData.setVisibility(View.GONE);
                        } else {
                          binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewData(tmp);
                      } else {
                        // With no filters, every parsed order is shown and the no-data view is
                        // hidden.
                        adapter.setNewData(myOrders);
                        binding.tvNoData.setVisibility(View.GONE);
                      }
                      LogUtil.info("myorder", myOrders.toString());

                    } else {
                      //抽取数据为空值
                      binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                  }
                } catch (JSONException e) {
                  // A missing "code" key or a malformed payload lands here, and the list keeps its
                  // earlier contents.
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(String code, String message) {
                onProcessing(false);
                ToastUtil.TextToast(getActivity(), message);
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject errorResponse) {
                onProcessing(false);
                // Shows the raw throwable text, unlike the generic message the other requests use.
                ToastUtil.TextToast(getActivity(), throwable.toString());
              }
            });
  }

  /**
   * Payload for insertOrder or updateOrder. It is rebuilt on each successful detail fetch and is
   * null until the first one.
   */
  private SubmitOrder mSubmitOrder;

  /**
   * 获取历史订单详情
   */
  private void getHisOrderDetail(final String custCode, MyOrder myOrder, final int type) {
    onProcessing(true);
    RequestParams requestParams = new RequestParams();
    requestParams.put("custCode", custCode);
    requestParams.put("coNum", myOrder.getCoNum());
    // The "task" and "scan" statuses read the delivery-order detail endpoint. Every other status
    // reads the order-item endpoint.
    AppHttpRequests.getInstance()
        .sendOrderRequestPost(
            "task".equals(pmtStatus) || "scan".equals(pmtStatus)
                ? "/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail"
                : "/qcy/clouderp-order/api/cgt/order/getOrderItem", requestParams,
            new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response)
                  throws InterruptedException {
                onProcessing(false);
                try {
                  if ("000".equals(response.getString("code"))
                      && response.has("data")) {
                    // The whole response, not just its data field, is parsed into
                    // HisOrderDetailItem.
                    HisOrderDetailItem hisOrderDetailItem = AppManager.getGson()
                        .fromJson(response.toString(), HisOrderDetailItem.class);
                    // A fresh list replaces the field even when the reply has no items, so items
                    // from an earlier tap are never carried into this order.
                    orderItems = new ArrayList<>();
                    if (hisOrderDetailItem.getData() != null && hisOrderDetailItem.getData().size()
                        > 0) {
                      for (HisOrderDetailItem.DataBean item : hisOrderDetailItem.getData()) {
                        OrderItem orderItem = new OrderItem();
                        orderItem.setImageUrl(item.getImageUrl());
                        orderItem.setIsColMulti(item.getIsColMulti());
                        // The line amount is price times quantity, for example 10 × 3 = 30. The
                        // same quantity is used for ordered, requested and payable counts.
                        orderItem.setOrdAmt(item.getPrice() * item.getQty());
                        orderItem.setOrdQty(item.getQty());
                        orderItem.setPrice(item.getPrice());
                        orderItem.setProductCode(item.getProductCode());
                        orderItem.setReqQty(item.getQty());
                        orderItem.setProductName(item.getProductName());
                        orderItem.setUnit(item.getUnit());
                        orderItem.setVfyQty(item.getQty());
                        orderItems.add(orderItem);
                      }
                    }
                    // Called only after orderItems is complete, because setOrderDetail attaches
                    // that list.
                    setOrderDetail(myOrder);
                    if (mOrderDetail != null) {
                      //订单上传更新
                      mSubmitOrder = new SubmitOrder();
                      mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
                      mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
                      mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
                      mSubmitOrder.setCoNum(mOrderDetail.getCoNum());//增加订单号

                      // This local list shadows the field but is the same list, read back through
                      // mOrderDetail.
                      List<OrderItem> orderItems = mOrderDetail.getItems();
                      List<OrderSubItem> orderSubItems = new ArrayList<>();
                      if (orderItems != null && orderItems.size() > 0) {
                        for (OrderItem item : orderItems) {
                          OrderSubItem orderSubItem = new OrderSubItem();
                          // BigDecimalUtils.mul multiplies price by the payable quantity, for
                          // example 10 and 3 give 30. It matches the amount computed above because
                          // vfyQty was set to qty.
                          orderSubItem.setAmount(BigDecimalUtils
                              .mul(new double[]{item.getPrice(), item.getVfyQty()}));
                          orderSubItem.setOrdQty(item.getOrdQty());
                          orderSubItem.setPrice(item.getPrice());
                          orderSubItem.setProductCode(item.getProductCode());
                          // The limit equals the payable quantity, so each line can be paid in
                          // full but not beyond it.
                          orderSubItem.setQtyLmt(item.getVfyQty());//限量 设置可以支付的数值
                          orderSubItem.setReqQty(item.getReqQty());
                          // Retail price is filled with the same unit price.
                          orderSubItem.setRtlPrice(item.getPrice());
                          orderSubItem.setUnit(item.getUnit());
                          orderSubItem.setVfyQty(item.getVfyQty());
                          orderSubItems.add(orderSubItem);
                        }
                      }
                      mSubmitOrder.setItems(orderSubItems);
                    }

                    //继续新建订单
                    if (type == 1) {
                      if (mOrderDetail != null && AppManager
                          .getCgtCustInfo() != null) {
                        // Marks the host's result as OK, opens the order mall with the rebuilt
                        // order, posts an order change event, and finishes the host.
                        getActivity().setResult(Activity.RESULT_OK);
                        IntentUtils
                            .gotoOrderMallActivity(getActivity(), 2, mOrderDetail);
                        EventBusInstance.getInstance().post(new CigOrderChangeEvent());
                        getActivity().finish();
                      }
                    } else if (type == 2) {
                      submitPay();
                    }

                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(String code, String message) {
                onProcessing(false);
                ToastUtil.TextToast(getActivity(), message);
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject errorResponse) {
                onProcessing(false);
                // Network failures show one generic retry message instead of the throwable.
                ToastUtil.TextToast(getActivity(), "网络开小差了，请稍后重试");
              }
            });
  }

  private void showReceiveQRCode() {
    Dialog dialog = new Dialog(getActivity());
    LinearLayout llShow = new LinearLayout(getActivity());
    // The QR image is a 300 dp square, converted to pixels for this device.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        ScreenUtils.dip2px(getActivity(), 300), ScreenUtils.dip2px(getActivity(), 300));
    ImageView iv = new ImageView(getActivity());

    QrCodeGeneraterUtil qrCodeGeneraterUtil = new QrCodeGeneraterUtil();
    // The QR content is the customer code with "scanType=2" appended directly after it. A bundled
    // image is passed to the generator along with it.
    Bitmap bm = qrCodeGeneraterUtil
        .createQRImage(getActivity(), custCode + "scanType=2",
            BitmapFactory.decodeResource(getResources(), R.mipmap.name_zgyc));
    iv.setImageBitmap(bm);
    iv.setLayoutParams(lp);
    llShow.addView(iv);
    dialog.setContentView(llShow);
    dialog.setTitle("收货");
    dialog.show();
  }

  /**
   * description：提交支付
   */
  private void submitPay() {
    if (mSubmitOrder != null) {
      //订单开始时间
      CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
      // Returning silently here also protects deleteWPOrder, which reads the customer code from
      // AppManager without a null check.
      if (cgtCustInfo == null) {
        return;
      }
      String beginDate = cgtCustInfo.getBeginDate();
      // beginDate must be at least eight digits laid out as year, month, day. The substrings are
      // joined as year-month-day with dashes, then a space and orderBeginTime are added.
      String year = beginDate.substring(0, 4);
      String month = beginDate.substring(4, 6);
      String day = beginDate.substring(6, 8);
      StringBuffer sb = new StringBuffer();
      sb.append(year).append("-").append(month).append("-").append(day);
      //拼接时间：
      String orderBeginDate = sb.toString() + " " + cgtCustInfo.getOrderBeginTime();
      //当前时间
      String now = DateDistance.getCurrentDateTime();
      // Plain string comparison orders the times correctly only when now uses the same zero-padded
      // year-month-day time layout as orderBeginDate.
      boolean flag = now.compareTo(orderBeginDate) >= 0;
      //比较当前时间和开始时间的订单时间
      if (flag) {
        // Type "20" orders are deleted and then inserted again, never updated. The type is set
        // only when AppManager's order info matches this order number.
        if ("20".equals(mOrderDetail.getType())) {
          if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            deleteWPOrder(mOrderDetail.getCoNum());
          } else {
            ToastUtil.TextToast(getActivity(), "订单数据异常");
          }
          return;
        }
        // setOrderDetail copies the clicked order's number, so any order that has a number takes
        // the update path.
        if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
          updateOrder();
        } else {
          insertOrder();
        }
      } else {
        // The array holds days, hours and minutes from now until ordering opens.
        long[] diff = DateDistance.getDistanceTimes(now, orderBeginDate);
        ToastUtil.TextToast(getActivity(), diff[0] + "天" + diff[1] + "小时" + diff[2] + "分后可订烟");
      }
    } else {
      // Shown when no detail fetch has succeeded yet.
      ToastUtil.TextToast(getActivity(), "数据异常，请重新编辑");
    }
  }

  /**
   * 删除订单，之后提交新的订单
   */
  private void deleteWPOrder(String coNum) {
    // On success, the existing order is replaced by a new one through insertOrder.
    onProcessing(true);
    RequestParams requestParams = new RequestParams();
    requestParams.put("custCode", AppManager.getCgtCustInfo().getCustCode());
    requestParams.put("coNum", coNum);

    AppHttpRequests.getInstance()
        .sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/deleteOrder", requestParams,
            new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                // The order number is cleared so the insert creates a new order instead of reusing
                // the deleted one. The response code is not checked before this.
                mSubmitOrder.setCoNum("");
                insertOrder();
              }

              @Override
              public void onError(String code, String message) {

                // A server error only shows the message. No insert follows, so the old order is
                // gone only if the server did delete it.
                ToastUtil.TextToast(getActivity(), message);
                onProcessing(false);
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject errorResponse) {
                ToastUtil.TextToast(getActivity(), "网络开小差了，请稍后重试");
                onProcessing(false);
              }
            });
  }

  /**
   * description：新增订单
   */
  private void insertOrder() {
    onProcessing(true);
    RequestParams requestParams = new RequestParams();
    requestParams.put("data", AppManager.getGson().toJson(mSubmitOrder));
    AppHttpRequests.getInstance()
        .updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/insertOrder", requestParams,
            new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                try {
                  if ("000".equals(response.getString("code"))
                      && response.has("data")) {
                    // getJSONObject throws if data is not an object. That throw is caught below
                    // and only printed.
                    JSONObject data = response.getJSONObject("data");
                    if (data != null && !TextUtils.isEmpty(data.toString())) {
                      OrderDetail orderDetail = AppManager.getGson()
                          .fromJson(data.toString(), OrderDetail.class);
                      // OrderHelper.cutOrder receives both the local order and the server's order
                      // only when both have at least one item. Otherwise a data error toast is
                      // shown.
                      if (mOrderDetail != null && mOrderDetail.getItems() != null
                          && mOrderDetail.getItems().size() > 0 && orderDetail != null
                          && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                        OrderHelper.cutOrder(getActivity(), mOrderDetail, orderDetail);
                      } else {
                        ToastUtil.TextToast(getActivity(), "数据异常");
                      }
                    }
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(String code, String message) {
                ToastUtil.TextToast(getActivity(), message);
                onProcessing(false);
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject errorResponse) {
                ToastUtil.TextToast(getActivity(), "网络开小差了，请稍后重试");
                onProcessing(false);
              }
            });
  }

  /**
   * description：更新订单
   */

  private void updateOrder() {
    onProcessing(true);
    RequestParams requestParams = new RequestParams();
    requestParams.put("data", AppManager.getGson().toJson(mSubmitOrder));
    AppHttpRequests.getInstance()
        .updateOrderRequestPost("/qcy/clouderp-order/api/cgt/order/updateOrder", requestParams,
            new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                LogUtil.info(getClass().getSimpleName(), response.toString());
                try {
                  if ("000".equals(response.getString("code"))
                      && response.has("data")) {
                    JSONObject data = response.getJSONObject("data");
                    if (data != null && !TextUtils.isEmpty(data.toString())) {
                      OrderDetail orderDetail = AppManager.getGson()
                          .fromJson(data.toString(), OrderDetail.class);
                      if (mOrderDetail != null && mOrderDetail.getItems() != null
                          && mOrderDetail.getItems().size() > 0 && orderDetail != null
                          && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                        // Continues with the local and updated orders, as insertOrder does after a
                        // new order is created.
                        OrderHelper.cutOrder(getActivity(), mOrderDetail, orderDetail);
                      } else {
                        ToastUtil.TextToast(getActivity(), "数据异常");
                      }
                    }
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(String code, String message) {

                ToastUtil.TextToast(getActivity(), message);
                onProcessing(false);
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject errorResponse) {
                // Network failures show the same generic retry message as the other order
                // requests.
                ToastUtil.TextToast(getActivity(), "网络开小差了，请稍后重试");
                onProcessing(false);
              }
            });
  }

}
