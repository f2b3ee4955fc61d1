/*
 * Drives the mall home screen. On creation it loads the shop's top five sales analyses into the
 * chart view, and taps open the brand hall, replenishment, service requests, a web page for the
 * non-cigarette mall, or the cigarette ordering flow. The cigarette flow shares
 * currentOrderDetail: getCgtOrder fetches the current period's order into it, and
 * isCurrentOrderWaitPay classifies it as unpaid, paid or absent. orderCgt then either opens the
 * unpaid order or fetches the customer's quantity limit before opening a new order. Network work
 * is registered with the base activity through addDisposable or addCancelRequest.
 */
package com.torvolia.ketaishangmao.ui.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigReplenishmentActivity;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.SalesTop5View;
import com.torvolia.ketaishangmao.ui.mall.brand.BrandHallActivity;
import com.torvolia.ketaishangmao.ui.mall.service.ServiceApplyActivity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;

import org.json.JSONException;

public class QCMallActivity extends BaseActivity {

    /**
     * Set by the generated binder during ButterKnife.bind and filled with requestData's result.
     */
    @Bind(R.id.salesTop5View)
    SalesTop5View salesTop5View;
    /**
     * 弹跳提示
     */
    private Dialog cgtOrderDialog;
    /**
     * Only getCgtOrder sets this, from the current period's response. Until then it stays null,
     * and isCurrentOrderWaitPay reports that there is no order.
     */
    private OrderDetail currentOrderDetail;
    /**
     * Read from AppManager at view setup. GetCustLimits takes its customer code from here, while
     * getCgtOrder reads AppManager again.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * 非烟商城url
     */
    private String notCgtMallUrl;

    /**
     * A plain launch with no extras, because the screen loads all its data itself.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QCMallActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_mall);
        // Binding must come before initView and initData, because requestData's callback writes
        // into salesTop5View.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        cgtCustInfo = AppManager.getCgtCustInfo();
        // The notice dialog is built here but not shown. getCgtOrder shows it after a failed
        // fetch. Its confirm button (true) calls getCgtOrder again, and cancel does nothing.
        cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(this,
                "当期已存在卷烟订单？",
                "取消", "去支付", b -> {
                    if (b) {
                        getCgtOrder();
                    }
                });
    }

    private void initData() {
        requestData();
    }

    /**
     * 请求销售数据
     */
    private void requestData() {
        showLoadingDialog();
        String shopId = PreferenceManager.getInstance().getUserShopId();
        // The request body has the shape {"pageIndex":1,"pageSize":5,"equal":{"shopId":shopId}},
        // which asks for the first page of five rows filtered to the stored user's shop.
        JSONObject reqJson = new JSONObject();
        JSONObject dataJson = new JSONObject();
        reqJson.put("pageIndex", 1);
        reqJson.put("pageSize", 5);
        dataJson.put("shopId", shopId);
        reqJson.put("equal", dataJson);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views. Each callback hides the loading dialog shown above.
        Disposable disposable = CommonService.instance().api().getAnalysisTop5(reqJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(analyses -> {
                    hideLoadingDialog();
                    salesTop5View.refreshData(analyses);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                });
        // Registered so the base activity can dispose of the request together with the screen.
        addDisposable(disposable);
    }


    @OnClick({R.id.brandHallImage, R.id.cgtMallEntryView, R.id.normalMallEntryView,
            R.id.oneKeyText, R.id.serviceApplyText})
    public void onClick(View view) {
        // These cases must match both the @OnClick list and the generated binder; an id missing
        // from them does nothing.
        switch (view.getId()) {
            case R.id.brandHallImage://品牌馆
                BrandHallActivity.startActivity(this);
                break;
            case R.id.cgtMallEntryView://卷烟入口
                // Passes whatever currentOrderDetail holds at tap time, which is null unless
                // getCgtOrder has already succeeded.
                orderCgt(currentOrderDetail);
                break;
            case R.id.normalMallEntryView://非烟商城
                toNotCgtMall();
                break;
            case R.id.oneKeyText://一键补货
                CigReplenishmentActivity.startActivity(this);
                break;
            case R.id.serviceApplyText://服务申请
                ServiceApplyActivity.startActivity(getContext());
                break;
        }
    }

    /**
     * 跳转非烟商城
     */
    private void toNotCgtMall() {

        // The decoded URL is cached after the first successful fetch, so later taps open the web
        // page without another request.
        if (!TextUtils.isEmpty(notCgtMallUrl)) {
            IntentUtils.gotoH5Activity(this, notCgtMallUrl);
        } else {
            Disposable disposable = XSMService.getCgtNoneOrderList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(Singles.bindStatus(new LoadingDialog(this)))
                    .subscribe(pair -> {
                        // An empty address leaves the screen as it is, with no message. Otherwise
                        // the percent-encoded value is decoded as UTF-8 before it is cached, so
                        // for example "%2F" becomes "/".
                        if (!TextUtils.isEmpty(pair.first)) {
                            String url = pair.first;
                            notCgtMallUrl = URLDecoder.decode(url, "UTF-8");
                            IntentUtils.gotoH5Activity(this,notCgtMallUrl);
                        }
                    }, throwable -> {
                        // A SimpleHttpException's own message is shown as it is; any other error
                        // gets the fixed network-failure toast.
                        if (throwable instanceof SimpleHttpException) {
                            ToastUtil.TextToast(this, throwable.getMessage());
                        } else {
                            ToastUtil.toastSimpleNetworkError(this, "获取非烟商城地址失败");
                        }
                    });
            addDisposable(disposable);
        }

    }

    /**
     * 卷烟订单
     */
    private void orderCgt(OrderDetail orderDetail) {
        String toastTxt = isCurrentOrderWaitPay();
        // An empty string means an unpaid current order exists, and it is opened in mode 2. A
        // non-empty string means the order is paid or there is none, and both cases go to
        // GetCustLimits to start a new order.
        if (TextUtils.isEmpty(toastTxt)) {
            // isCurrentOrderWaitPay has already cached this detail; it is stored again just before
            // the detail screen opens.
            AppManager.putOrderDetailInfo(orderDetail);
            //未支付
            IntentUtils.gotoNewOrderDetailActivity(mActivity, orderDetail, 2);
        }else {
            //已经支付或者不存在(进入新订单)
            GetCustLimits();
        }
    }

    private void getCgtOrder() {
        showLoadingDialog();
        // The customer code comes from AppManager, not from the cgtCustInfo field.
        Disposable disposable = XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(
                        response -> {
                            hideLoadingDialog();
                            try {
                                // getString throws JSONException when "data" is absent, and that
                                // is only logged. An empty data string also leaves
                                // currentOrderDetail unchanged.
                                String data = response.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    currentOrderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                                    // Stored as the period order before classification, which may
                                    // then also cache it as the order detail.
                                    AppManager.putPeriodOrder(currentOrderDetail);
                                    String toastTxt = isCurrentOrderWaitPay();
                                    // Unlike in orderCgt, a paid or missing order only produces a
                                    // message here, while an unpaid one opens its detail in mode
                                    // 2.
                                    if (!TextUtils.isEmpty(toastTxt)) {
                                        getToastInfo(toastTxt);
                                    } else {
                                        IntentUtils.gotoNewOrderDetailActivity(mActivity, currentOrderDetail, 2);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, throwable -> {
                            hideLoadingDialog();
                            // Guarded so the dialog is not shown over an activity that is
                            // finishing.
                            if (!isFinishing()) {
                                cgtOrderDialog.show();
                            }
                            if (throwable instanceof SimpleHttpException) {
                                String error = throwable.getMessage();
                                if (!TextUtils.isEmpty(error)) {
                                    // When the server says the current ordering period has no
                                    // order data, the dialog shown above is closed again and only
                                    // the message is passed on.
                                    if (error.contains("当前订烟周期没有订单数据")) {
                                        cgtOrderDialog.dismiss();
                                    }
                                    getToastInfo(error);
                                }
                            } else {
                                ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单异常");
                            }

                        });
        addDisposable(disposable);
    }

    /**
     * Returns "" when an unpaid order is present and a message otherwise, so callers test for
     * emptiness. Besides classifying, it changes currentOrderDetail, caches it and may dismiss
     * cgtOrderDialog.
     */
    private String isCurrentOrderWaitPay() {
        if (currentOrderDetail != null) {
            //计算积分总和
            if (currentOrderDetail.getItems() != null && currentOrderDetail.getItems().size() > 0) {
                // Copies the item list into the current-order slot and marks the detail as the
                // current order before the points are summed.
                currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());

                currentOrderDetail.setIsCurrentOrder(true);
                currentOrderDetail.setItems(currentOrderDetail.getItems());
                int jifen = 0;
                // Adds each item's recommendNum to the points total, casting each long to int. For
                // example, items with 3, 0 and 5 give 8. The zero check skips nothing that would
                // change the sum.
                for (int j = 0; j < currentOrderDetail.getItems().size(); j++) {
                    OrderItem orderItem = currentOrderDetail.getItems().get(j);
                    if (orderItem.getRecommendNum() != 0L) {
                        jifen += (int) orderItem.getRecommendNum();
                    }
                }
                currentOrderDetail.setJifenSum(jifen);
            }
            // A payment status of "1" counts as paid. Any other value, including null, counts as
            // waiting for payment.
            if ("1".equals(currentOrderDetail.getPmtStatus())) {
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }
                return "您当期卷烟订单已支付";
            } else {
                //缓存数据
                AppManager.putOrderDetailInfo(currentOrderDetail);
                return "";
            }
        } else {
            // With no order, the dialog is closed so it does not stay on screen behind the
            // message.
            if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                cgtOrderDialog.dismiss();
            }
            return "您当前没有卷烟订单！";
        }
    }


    /**
     * Fetches the customer's ordering quantity limit by posting custCode to the order service. It
     * then opens the order mall in mode 1 with that limit and currentOrderDetail, which may be
     * null.
     */
    private void GetCustLimits() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", cgtCustInfo.getCustCode());
        // addCancelRequest registers the call with the base activity so it can be cancelled along
        // with the screen.
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());

                try {
                    // The flow continues only for code "000" with a data object holding coQtyLmt.
                    // Any other response just closes the loading dialog, with no message.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            org.json.JSONObject jsonObject = response.getJSONObject("data");
                            if (jsonObject.has("coQtyLmt")) {
                                int lim = jsonObject.getInt("coQtyLmt");
                                IntentUtils.gotoOrderMallActivity(mActivity, 1, currentOrderDetail, lim);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // onError shows the returned message after a fixed prefix in a confirm dialog with no
            // action, while onFailure below uses fixed network-error text.
            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                DialogUtil.getInstance().showConfirmDialog(QCMallActivity.this,
                        "获取订烟限量失败，" + msg,
                        "确定", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  org.json.JSONObject errorResponse) {
                hideLoadingDialog();
                DialogUtil.getInstance().showConfirmDialog(QCMallActivity.this,
                        "获取订烟限量失败，网络异常",
                        "确定", null);
            }


        }));
    }


}
