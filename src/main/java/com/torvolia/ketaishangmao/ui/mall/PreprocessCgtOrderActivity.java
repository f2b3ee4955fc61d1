/*
 * Acts as a short-lived routing screen for the period cigarette order: onCreate makes a
 * main-thread Handler, then handle reads the stored period order and orderCgt picks a route.
 * isCurrentOrderWaitPay fills in current-order fields and returns an empty string only when an
 * order exists and its pmtStatus is not "1". That case opens the order detail page; any non-empty
 * message leads GetCustLimits to fetch the customer's quantity limit and open the order mall with
 * it. A 10-second delayed finish posted on the shared Handler closes the page if no callback does,
 * and onDestroy clears that Handler.
 */
package com.torvolia.ketaishangmao.ui.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class PreprocessCgtOrderActivity extends BaseActivity {
    /**
     * Period order read from AppManager in handle and replaced by getCgtOrder;
     * isCurrentOrderWaitPay reads and changes it, so its value decides every routing branch.
     */
    private OrderDetail currentOrderDetail;
    /**
     * Order dialog that the status check dismisses when there is nothing to pay and getCgtOrder's
     * error path shows; isCurrentOrderWaitPay checks it for null before dismissing.
     */
    private Dialog cgtOrderDialog;
    /**
     * Bound to the main Looper so the delayed finish() calls run on the UI thread; it is cleared
     * in onDestroy.
     */
    private Handler handler;

    /**
     * Starts this screen with no extras; whatever period order AppManager holds at that moment
     * decides the route.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PreprocessCgtOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before handle(), because finishPageDelay and the dialog dismiss listener
        // both post to this Handler.
        handler = new Handler(Looper.getMainLooper());
        handle();
    }

    /**
     * Routes first, then arms the 10-second fallback; if orderCgt already called finish(), the
     * fallback sees isFinishing() and does nothing.
     */
    private void handle() {
        currentOrderDetail = AppManager.getPeriodOrder();
        orderCgt(currentOrderDetail);
        finishPageDelay();
    }

    /**
     * An empty status string (order present and not paid) opens the order detail page in mode 2
     * and closes this screen; a message (no order, or already paid) sends the flow to the limit
     * request instead.
     */
    private void orderCgt(OrderDetail orderDetail) {
        String isCurrentOrderWaitPay = isCurrentOrderWaitPay();
        if (TextUtils.isEmpty(isCurrentOrderWaitPay)) {
            AppManager.putOrderDetailInfo(orderDetail);
            IntentUtils.gotoNewOrderDetailActivity(mActivity, orderDetail, 2);
            finish();
        } else {
            // 需要获取用户的订烟限量
            GetCustLimits();
            // If the base class's loading dialog exists, dismissing it schedules finish() 400 ms
            // later on the shared Handler, so closing that dialog by any means also closes the
            // page.
            if (mLoadingDialog != null) {
                mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        handler.postDelayed(() -> finish(), 400);
                    }
                });
            }
        }
    }

    /**
     * Fetches the current-period orders for the stored customer code, parses the data field into
     * an OrderDetail, stores it as the period order and re-runs the status check: a message is
     * shown through getToastInfo, while an empty result opens the order detail in mode 2 and
     * finishes.
     */
    private void getCgtOrder() {
        showLoadingDialog();
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        addDisposable(XSMService.getOrdersByPeriod(cust.getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(jsonObject -> {
                    hideLoadingDialog();
                    try {
                        // getString throws JSONException when data is absent; the catch below only
                        // prints it, so no route is taken.
                        String data = jsonObject.getString("data");
                        // An empty data string changes nothing: the stored period order and the
                        // screen stay as they are.
                        if (!TextUtils.isEmpty(data)) {
                            currentOrderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                            AppManager.putPeriodOrder(currentOrderDetail);
                            String isCurrentOrderWaitPay = isCurrentOrderWaitPay();
                            if (!TextUtils.isEmpty(isCurrentOrderWaitPay)) {
                                getToastInfo(isCurrentOrderWaitPay);
                            } else {
                                IntentUtils.gotoNewOrderDetailActivity(mActivity, currentOrderDetail, 2);
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    if (!isFinishing()){
                        cgtOrderDialog.show();
                    }
                    // A SimpleHttpException carries a server message; an empty message returns
                    // with no toast, after the dialog has already been shown above.
                    if (throwable instanceof SimpleHttpException) {
                        String errorMsg = throwable.getMessage();
                        if (TextUtils.isEmpty(errorMsg)) {
                            return;
                        }
                        // Only this one message text closes the dialog before the toast; any other
                        // server message leaves it open.
                        if (errorMsg.contains("\u5f53\u524d\u8ba2\u70df\u5468\u671f\u6ca1\u6709\u8ba2\u5355\u6570\u636e")) {
                            // 没有订单则关闭弹窗
                            cgtOrderDialog.dismiss();
                        }
                        getToastInfo(errorMsg);
                    } else {
                        // 网络错误
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单异常");
                    }
                }));
    }

    /**
     * 检查当期订单状态：可以继续时返回空串，否则返回提示信息
     */
    private String isCurrentOrderWaitPay() {
        // A null order returns the no-order message; otherwise any items are copied into the
        // current-order fields and their recommend counts summed before the payment check.
        if (currentOrderDetail != null) {
            if (currentOrderDetail != null && currentOrderDetail.getItems() != null && currentOrderDetail.getItems().size() > 0) {
                currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());
                currentOrderDetail.setIsCurrentOrder(true);
                currentOrderDetail.setItems(currentOrderDetail.getItems());
                // Sums recommendNum over all items; e.g. items with 3, 0 and 5 give a jifenSum of
                // 8.
                int jifen = 0;
                for (int j = 0; j < currentOrderDetail.getItems().size(); j++) {
                    OrderItem orderItem = currentOrderDetail.getItems().get(j);
                    if (orderItem.getRecommendNum() != 0) {
                        jifen += orderItem.getRecommendNum();
                    }
                }
                currentOrderDetail.setJifenSum(jifen);
            }
            // 当前的订单已经支付了
            if ("1".equals(currentOrderDetail.getPmtStatus())) {
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing())
                    cgtOrderDialog.dismiss();
                return "您当期卷烟订单已支付";
            }
        } else {
            if (cgtOrderDialog != null && cgtOrderDialog.isShowing())
                cgtOrderDialog.dismiss();
            return "您当前没有卷烟订单！";
        }
        // Stored only on the continue path, so AppManager's order detail info is left unchanged
        // whenever a message is returned.
        AppManager.putOrderDetailInfo(currentOrderDetail);
        return "";
    }

    // 获取用户的订烟限量
    private void GetCustLimits() {
        showLoadingDialog();
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        RequestParams params = new RequestParams();
        // getCgtCustInfo has to return a customer here, since getCustCode is called on it
        // directly; custCode is the only parameter sent.
        params.put("custCode", cust.getCustCode());

        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt"
                , params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        hideLoadingDialog();
                        LogUtil.info(TAG, object.toString());

                        // Only code "000" with a data object holding coQtyLmt opens the order mall
                        // (mode 1, the current order and that limit) and finishes; any other reply
                        // leaves closing to the dismiss listener or the 10-second fallback.
                        try {
                            String code = object.getString("code");
                            if ("000".equals(code)) {
                                if (object.has("data")) {
                                    JSONObject jobj = object.getJSONObject("data");
                                    if (jobj.has("coQtyLmt")) {
                                        int coQtyLimit = jobj.getInt("coQtyLmt");
                                        IntentUtils.gotoOrderMallActivity(mActivity, 1, currentOrderDetail, coQtyLimit);
                                        finish();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Server-reported errors show the message after a fixed prefix and close
                        // the screen.
                        hideLoadingDialog();
                        Toast.makeText(getApplicationContext(),
                                "获取订烟限量失败，" + msg, Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject res) {
                        hideLoadingDialog();

                        // Transport failures show a fixed network-error toast and close the
                        // screen; the application context lets the toast outlive this activity.
                        Toast.makeText(getApplicationContext(),
                                "获取订烟限量失败，网络异常", Toast.LENGTH_LONG).show();
                        finish();
                    }

                }));
    }


    @Override
    protected void onDestroy() {
        // Drops the pending 10-second finish and any 400 ms dismiss task so none of them runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void finishPageDelay() {
        // Fallback close after 10000 ms; the isFinishing() check avoids a second finish() when a
        // route has already closed the page.
        handler.postDelayed(() -> {
            if (!isFinishing()) {
                finish();
            }
        }, 10000);
    }
}
