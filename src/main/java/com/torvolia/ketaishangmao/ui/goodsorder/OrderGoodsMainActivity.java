/*
 * Runs the cigarette procurement home screen. onCreate binds the layout and view model, reads the
 * authorized customer from AppManager, starts a one-shot location fix, prepares the existing-order
 * dialog and requests banners. Each click goes through onClick, which either opens another screen
 * directly or first fetches data (the current-period order, recent orders, non-cigarette order
 * links, order limits or recommendations) and then navigates. Fields carry state between calls:
 * currentOrderDetail feeds orderCgt, myCgtOrders caches the latest order until refresh, accessUrl
 * and orderUrl are fetched once and reused, and the location listener fills latitude and
 * longitude.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity;
import com.torvolia.ketaishangmao.activity.order.OrderHistoryActivity;
import com.torvolia.ketaishangmao.databinding.ActivityOrderGoodsMainBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 烟草采购订货主页
 */
public class OrderGoodsMainActivity extends BaseActivity {

    /**
     * Status codes for getXsmOrders, which compares its argument with the literals "1" and "2", so
     * these values must stay in step with those checks.
     */
    private static final String TYPE_ALL = "-1";
    private static final String TYPE_WAIT_PAY = "1";
    private static final String TYPE_WAIT_REC = "2";

    private ActivityOrderGoodsMainBinding binding;
    private OrderGoodsMainViewModel viewModel;
    private PopupWindow mPopWindow;
    /**
     * Recommended products shown by the recommend dialog; the same list is cleared and refilled on
     * each successful fetch.
     */
    private List<CgtProduct> mDatas = new ArrayList<>();
    /**
     * Set only by a successful getCgtOrder; while it is null, isCurrentOrderWaitPay reports that
     * there is no order.
     */
    private OrderDetail currentOrderDetail;
    /**
     * Null means "not fetched yet" and makes the pending-payment and pending-receipt buttons
     * fetch; once filled it holds only the first order returned.
     */
    private List<MyOrder> myCgtOrders = null;
    /**
     * Snapshot taken in onCreate; GetCustLimits reads the customer code from here, while most
     * other methods re-read AppManager.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * Asks about an existing period order; confirming fetches it. It is shown again when that
     * fetch fails and dismissed when there is no order or it is already paid.
     */
    private Dialog cgtOrderDialog;
    /**
     * Banner list behind the main-banner dialog; clicks index into it by position.
     */
    private List<Banner> banners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_goods_main);
        binding.setLifecycleOwner(this);
        binding.setView(this);
        // The view model is scoped to this activity, so the binding and later code share one
        // instance.
        viewModel = ViewModelProviders.of(this).get(OrderGoodsMainViewModel.class);

        viewModel.getTitleInfo().setValue(new TitleInfo("采购订货"));
        // postValue delivers on the main thread later; loadData posts the same customer info
        // again.
        viewModel.getCgtCustInfo().postValue(AppManager.getCgtCustInfo());
        binding.setViewModel(viewModel);

        // Every bound click is forwarded to onClick, which dispatches on the view id.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                OrderGoodsMainActivity.this.onClick(view);
            }
        });

        // Kept separately so GetCustLimits does not have to read AppManager again.
        cgtCustInfo = AppManager.getCgtCustInfo();

        // When no customer info exists, loadData calls finish(), but onCreate keeps running, so
        // the dialog and banner request below are still set up.
        loadData();

        // The callback's boolean chooses the action: true fetches the current-period order, false
        // does nothing.
        cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(this, "当期已存在卷烟订单？", "取消", "去支付", confirmed -> {
            if (confirmed) {
                getCgtOrder();
            }
        });
        //目前只展示主页banner
        loadBanner();

    }

    /**
     * 获取当期卷烟定订单信息
     */
    private void getCgtOrder() {
        // Hidden again in both the success and the error callback.
        showLoadingDialog();
        addDisposable(XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread()).compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(resp -> {
                    hideLoadingDialog();
                    try {

                        // An empty "data" field leaves currentOrderDetail unchanged and shows
                        // nothing.
                        final String info = resp.getString("data");
                        if (!TextUtils.isEmpty(info)) {
                            // The parsed order is cached as the period order.
                            // isCurrentOrderWaitPay then returns an empty message for an unpaid
                            // order, which opens the order detail in mode 2; any other message is
                            // shown as a toast.
                            currentOrderDetail = AppManager.getGson().fromJson(info, OrderDetail.class);
                            AppManager.putPeriodOrder(currentOrderDetail);
                            String msg = isCurrentOrderWaitPay();
                            if (!TextUtils.isEmpty(msg)) {
                                getToastInfo(msg);
                            } else {
                                IntentUtils.gotoOrderDetailActivity(mActivity, currentOrderDetail, 2);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    // The dialog is only shown while the activity is not finishing, because
                    // showing it on a closing window would fail.
                    if (!isFinishing()) {
                        cgtOrderDialog.show();
                    }
                    // Errors other than SimpleHttpException get a generic network toast. For a
                    // SimpleHttpException, the server message is shown, and the "no order in the
                    // current period" message also dismisses the dialog.
                    if (!(throwable instanceof SimpleHttpException)) {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单异常");
                    } else {
                        String errMsg = throwable.getMessage();
                        if (TextUtils.isEmpty(errMsg)) {
                            // An empty server message leaves the dialog shown and shows no toast.
                            return;
                        }
                        if (errMsg.contains("当前订烟周期没有订单数据")) {
                            cgtOrderDialog.dismiss();
                        }

                        getToastInfo(errMsg);
                    }
                }));
    }

    /**
     * 当前卷烟订单是否是待支付状态
     *
     * @return 对应提示信息
     */
    private String isCurrentOrderWaitPay() {
        // An empty result means an order exists and is unpaid; any other result is a message to
        // show. The method also updates the order and the dialog as side effects.
        String info = "";
        //当前有订单
        if (currentOrderDetail != null) {
            // Only orders with items get marked as current and get their recommended amounts
            // totalled.
            if (currentOrderDetail.getItems() != null && currentOrderDetail.getItems().size() > 0){
                currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());
                currentOrderDetail.setIsCurrentOrder(true);
                currentOrderDetail.setItems(currentOrderDetail.getItems());
                // recommendNum is a long; the running total is cast back to int after every addition.
                int sum = 0;
                // Worked example: items with recommendNum 3, 0 and 5 skip the zero and give sum 8,
                // stored as jifenSum.
                for (int i = 0; i<currentOrderDetail.getItems().size();i++){
                    OrderItem orderItem = currentOrderDetail.getItems().get(i);
                    if (orderItem.getRecommendNum() != 0){
                        sum = (int) (sum + orderItem.getRecommendNum());
                    }
                }
                currentOrderDetail.setJifenSum(sum);
            }
            //当前订单已完成支付
            if ("1".equals(currentOrderDetail.getPmtStatus())) {

                // Once the order is known to be paid, the pay prompt is no longer relevant, so it
                // is closed.
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }

                return "您当期卷烟订单已支付";
            }
            //去下单的时候应该是当期订单信息，等待支付，跳转到订单详情页在进行取消操作
            AppManager.putOrderDetailInfo(currentOrderDetail);
        } else {

            if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                cgtOrderDialog.dismiss();
            }

            return "您当前没有卷烟订单！";
        }
        // Only reached for an existing unpaid order, so this is the empty string.
        return info;
    }

    /**
     * 获取必要参数，地址信息等
     */
    private void loadData() {
        //清空缓存的卷烟当期订单
        AppManager.putPeriodOrder(null);
        CgtCustInfo info = AppManager.getCgtCustInfo();
        if (info != null) {
            String orgCode = info.getOrgCode();
            // An empty orgCode leaves the invoice view at its layout default. Otherwise it is
            // visible for exactly two org codes, and INVISIBLE (still taking space) for all
            // others.
            if (!TextUtils.isEmpty(orgCode)) {
                //仅指定地区显示发票功能
                binding.tvInvoice.setVisibility("11520501".equals(orgCode) || "11522601".equals(orgCode) ? View.VISIBLE : View.INVISIBLE);
            }
            viewModel.getCgtCustInfo().postValue(AppManager.getCgtCustInfo());
            // Starts a single location fix early, so orderCgtNone usually finds coordinates ready.
            location();
        } else {
            ToastUtil.TextToast(mActivity, "烟证号授权获取失败！");
            // Without customer info, none of this screen's requests can be built, so the screen
            // closes.
            finish();
        }
    }

    /**
     * 获取banner
     */
    private void loadBanner() {
        // Replaced on every call; the success callback refills this list, and errors are ignored
        // silently.
        banners = new ArrayList<>();
        addDisposable(AccountService.getBanner(AccountService.BannerType.CGT_MAIN_BANNER)
                .subscribe(list -> {
                    // A null or empty banner list shows no dialog.
                    if (list != null && list.size() != 0) {
                        banners.clear();
                        banners.addAll(list);

                        showBanner();
                    }
                }, throwable -> {

                }));
    }

    /**
     * The click callback gives a position into banners. Code "URL" opens an H5 page with the
     * user's mobile appended, "recommend" fetches recommended products, and any other code shows a
     * toast.
     */
    private void showBanner() {
        DialogUtil.getInstance().showCgtMainBanner(this, banners, position -> {

            Banner banner = banners.get(position);
            String code = banner.getCode();

            if (TextUtils.isEmpty(code)){
                getToastInfo("参数缺失！");
                return;
            }

            if (code.equals("URL")){

                String url = banner.getUrl();
                if (TextUtils.isEmpty(url)){
                    getToastInfo("参数缺失，跳转异常！");
                    return;
                }

                ClientUser userInfo = AppManager.getUserInfo();

                StringBuilder stringBuilder = new StringBuilder();

                // Without user info, a URL banner click does nothing and shows no toast.
                if (userInfo != null){
                    // 跳h5 加入手机号
                    stringBuilder.append(banner.getUrl().contains("?") ? "&" : "?");
                    stringBuilder.append("card_no").append("=").append(userInfo.getMobile());

                    IntentUtils.gotoH5Activity(this,url + stringBuilder, banner.getTitle());
                }

            }else if (code.equals("recommend")){
                getRecommendProducts();
            }else {
                getToastInfo("未指定操作！");
            }
        });
    }

    public void onClick(View view) {
        // Every action below depends on the authorized customer, so the screen closes if it has
        // gone.
        if (AppManager.getCgtCustInfo() == null) {
            finish();
            return;
        }
        AppManager.getCgtCustInfo().getOrgCode();
        String custCode = AppManager.getCgtCustInfo().getCustCode();
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_finance:
                //金融服务
                IntentUtils.gotoActivity(mActivity, LoanBannerListActivity.class);
                break;
            case R.id.tv_bank:
                IntentUtils.gotoActivity(mActivity, MyBankCardActivity.class);
                break;
            case R.id.tv_refresh:
                //刷新采购订货
                AppManager.putPeriodOrder(null);
                myCgtOrders = null;
                binding.tvWaitPayNum.setVisibility(View.GONE);
                binding.tvWaitRecNum.setVisibility(View.GONE);
                getToastInfo("缓存清除成功");
                break;
            case R.id.tv_cancel_auth:
                cancelAuth();
                break;
            case R.id.tv_all:
                IntentUtils.gotoActivity(this, OrderHistoryActivity.class, "stockentry");
                break;
            case R.id.ll_order_cgt:
                //卷烟订货
                orderCgt(currentOrderDetail);

                break;
            case R.id.ll_order_cgt_none:
                // An empty status opens the access page; the other statuses open the order list
                // filtered by order_status.
                noneCgeOperate("");
                break;
            case R.id.tv_all_none:
                //卷烟非烟全部订单
                noneCgeOperate("ALL");
                break;
            case R.id.tv_wait_pay_none:
                //卷烟非烟待支付
                noneCgeOperate("WAIT_PAY");
                break;
            case R.id.tv_wait_rec_none:
                //卷烟非烟待收货
                noneCgeOperate("IN_DELIVERY");
                break;
            case R.id.tv_invoice:
                // The route depends on the custCode prefix. "5208" or "520501" opens
                // InvoiceActivity, "5226" opens an H5 invoice page with the user id, and "5204"
                // also opens InvoiceActivity. For example, "520412…" matches neither first prefix
                // nor "5226", so it reaches InvoiceActivity through the "5204" branch; other
                // prefixes get a toast.
                if (!custCode.startsWith("5208") && !custCode.startsWith("520501")) {
                    if(custCode.startsWith("5226")){
                        //贵州
                        IntentUtils.gotoH5Activity(this, "https://www.gzfapiao.cn/qcykp/?openId=" + AppManager.getUserInfo().getUserId());
                    }else if (custCode.startsWith("5204")) {
                        IntentUtils.gotoActivity(this, InvoiceActivity.class);
                    } else {
                        getToastInfo("暂未开放");
                    }
                } else {
                    IntentUtils.gotoActivity(this, InvoiceActivity.class);
                }

                break;
            case R.id.tv_wait_pay:
                // Before any fetch, getXsmOrders loads and navigates. After a fetch, the cached
                // first order is opened only if it is awaiting payment.
                if (myCgtOrders == null) {
                    getXsmOrders(TYPE_WAIT_PAY);
                } else if (myCgtOrders.size() > 0 && myCgtOrders.get(0).isWaitPay()) {
                    startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_nopay"));
                } else {
                    getToastInfo("暂无订单");
                }
                break;
            case R.id.tv_wait_rec:
                if (myCgtOrders == null) {
                    getXsmOrders(TYPE_WAIT_REC);
                } else if (myCgtOrders.size() != 0 && !myCgtOrders.get(0).isWaitPay() && "0".equals(myCgtOrders.get(0).getInstockFlag())) {
                    startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_norec"));
                } else {
                    getToastInfo("暂无订单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filled from the first successful getCgtNoneOrderList and reused afterwards; only orderUrl
     * being set decides whether the network is skipped.
     */
    private String accessUrl;
    private String orderUrl;

    private void noneCgeOperate(String status) {
        // A cached orderUrl skips the request, even if accessUrl was never set.
        if (!TextUtils.isEmpty(orderUrl)) {
            if (TextUtils.isEmpty(status)) {
                IntentUtils.gotoH5Activity(this, accessUrl);
            } else {
                IntentUtils.gotoH5Activity(this, orderUrl + "&order_status=" + status);
            }
            return;
        }
        XSMService.getCgtNoneOrderList().observeOn(AndroidSchedulers.mainThread()).compose(Singles.bindStatus(new LoadingDialog(this))).subscribe(pair -> {
            if (!TextUtils.isEmpty(pair.first)) {
                // Both links arrive URL-encoded and are decoded as UTF-8, for example "%26"
                // becomes "&".
                accessUrl = URLDecoder.decode(pair.first, "UTF-8");
            }
            if (!TextUtils.isEmpty(pair.second)) {
                orderUrl = URLDecoder.decode(pair.second, "UTF-8");
            }
            if (TextUtils.isEmpty(status)) {
                IntentUtils.gotoH5Activity(this, accessUrl);
            } else {
                if (!TextUtils.isEmpty(orderUrl)) {
                    // orderUrl is expected to carry a query already, since the status is appended
                    // with "&": "…?a=1" becomes "…?a=1&order_status=WAIT_PAY".
                    IntentUtils.gotoH5Activity(this, orderUrl + "&order_status=" + status);
                } else {
                    getToastInfo("地址为空");
                }

            }
        }, error -> {
            if (error instanceof SimpleHttpException) {
                ToastUtil.TextToast(this, error.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(this, "获取非烟订单失败");
            }
        });
    }

    /**
     * 获取卷烟订单
     *
     * @param type 订单状态
     */
    private void getXsmOrders(String type) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            return;
        }
        // The query window runs from one day before to two days after the current date.
        String date = DateDistance.getCurrentDate();            //当前日期

        String beforeDate = DateDistance.getSpecifiedDayBefore(date, 1); //1天前日期
        String afterDate = DateDistance.getSpecified2DayAfter(date);    //2天后日期

        // Reset first, so an empty or failed fetch leaves the cache null and the next tap fetches
        // again.
        myCgtOrders = null;
        XSMService.getOrders(cgtCustInfo.getCustCode(), beforeDate, afterDate)
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> {
                    if (orders == null || orders.size() == 0) {
                        ToastUtil.TextToast(mActivity, "暂无订单");
                        return;
                    }
                    myCgtOrders = new ArrayList<>();
                    // Only the first order returned is kept and checked.
                    MyOrder order = orders.get(0);
                    myCgtOrders.add(order);
                    boolean isWaitPay = order.isWaitPay();
                    // Only types "2" and "1" navigate; any other type just fills the cache.
                    if ("2".equals(type)) {
                        //待收货
                        if (!isWaitPay && "0".equals(order.getInstockFlag())) {
                            startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_norec"));
                        } else {
                            ToastUtil.TextToast(mActivity, "暂无订单");
                        }
                    } else if ("1".equals(type)) {
                        //待支付
                        if (!isWaitPay) {
                            ToastUtil.TextToast(mActivity, "暂无订单");
                        } else {
                            startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_nopay"));
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取待收货订单失败");
                    }
                });
    }

    /**
     * 显示二维码弹窗
     */
    public void showQrCodeDialogForCgtCode(String qrCodeInfo) {

        // An empty payload shows no dialog.
        if (TextUtils.isEmpty(qrCodeInfo)) {
            return;
        }
        Dialog dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        // 300dp converted to pixels is used both for the bitmap and for the view size, so the code
        // is drawn without scaling.
        int generaterSize = ScreenUtils.dip2px(this, 300.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(generaterSize, generaterSize);

        ImageView qrCodeImage = new ImageView(this);
        QrCodeGeneraterUtil qrCodeGeneraterUtil = new QrCodeGeneraterUtil();
        Bitmap qrcodeBitmap = qrCodeGeneraterUtil.createQRCode(qrCodeInfo, null, generaterSize);
        qrCodeImage.setImageBitmap(qrcodeBitmap);
        qrCodeImage.setLayoutParams(layoutParams);

        layout.addView(qrCodeImage);

        dialog.setContentView(layout);

        dialog.show();

    }

    /**
     * 非烟订货
     */
    private void orderCgtNone() {
        // Checks run in order: customer info, area code, location fix, then shop. The first
        // failure stops the method.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            ToastUtil.TextToast(mActivity, "获取烟证号授权失败");
            return;
        }
        String gbCode = cgtCustInfo.getGbCode();
        if (TextUtils.isEmpty(gbCode)) {
            ToastUtil.TextToast(mActivity, "未获取到店铺区域编码");
            // Without an area code, the token request cannot be built, so the screen is closed.
            finish();
            return;
        }
        // Zero doubles as "no fix yet", because the fields start at 0.0 and only a successful fix
        // sets them. A new fix is requested and the user must tap again.
        if (latitude == 0 || longitude == 0) {
            ToastUtil.TextToast(mActivity, "获取用户定位失败");
            location();
            return;
        }
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {
            ToastUtil.TextToast(mActivity, "当前用户暂无店铺，请先申请店铺");
            return;
        }
        addDisposable(XSMService.getCgtNoneToken(gbCode, longitude, latitude)
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // The "data" field is first checked as a non-empty string, and only then read
                    // as an object.
                    if (!TextUtils.isEmpty(object.getString("data"))) {

                        JSONObject data = object.getJSONObject("data");
                        if (data != null) {
                            data.getString("token");
                            // Opens the configured non-cigarette ordering page with the user id
                            // appended.
                            IntentUtils.gotoH5Activity(mActivity, HttpConstants.CGT_NONE_URL + "&userId=" + AppManager.getUserInfo().getUserId(), "非烟订货");
                        } else {
                            ToastUtil.TextToast(mActivity, "获取非烟订货授权失败");
                        }
                    } else {
                        ToastUtil.TextToast(mActivity, "获取非烟订货授权失败");
                    }
                }, throwable -> {

                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取非烟订货授权失败");
                    }
                }));
    }

    /**
     * 取消授权
     */
    private void cancelAuth() {
        // Nothing happens unless the user confirms.
        DialogUtil.getInstance().showNoticeDialog(this, "您将取消烟证号授权，是否继续", "取消", "确定", aBoolean -> {
            if (!aBoolean) {
                return;
            }
            ShopService.cancelAuth()
                    .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                    .subscribe(response -> {
                        // This chain has no observeOn, so toasts and finish are posted to the UI
                        // thread explicitly.
                        runOnUiThread(() -> {
                            if (mActivity != null) {
                                // Clears the cached cigarette goods before closing, so no data
                                // from the old authorization is reused.
                                AppManager.clearCgtGoods();
                                ToastUtil.TextToast(mActivity, "取消授权成功");
                                mActivity.finish();
                            }
                        });
                    }, throwable -> {
                        runOnUiThread(() -> {
                            ToastUtil.TextToast(mActivity, AppErrorParseUtil.getAppThrowableMsg(throwable));
                        });
                    });
        });
    }

    /**
     * 卷烟订货
     */
    private void orderCgt(OrderDetail orderDetailInfo) {
        // An unpaid current order opens its detail page. With no order or a paid one, the order
        // limit is fetched and the order center opens.
        String msg = isCurrentOrderWaitPay();
        if (TextUtils.isEmpty(msg)) {
            AppManager.putOrderDetailInfo(orderDetailInfo);
            IntentUtils.gotoOrderDetailActivity(mActivity, orderDetailInfo, 2);
        } else {
            //使用订货中心
            GetCustLimits();
        }
    }

    /**
     * 获取订烟限量
     */
    private void GetCustLimits() {
        // Hidden in all three callbacks.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", cgtCustInfo.getCustCode());
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                hideLoadingDialog();
                LogUtil.info(TAG, responses.toString());
                try {
                    // Only response code "000" with a data object proceeds. A missing coQtyLmt
                    // ends silently after the loading dialog is hidden.
                    if ("000".equals(responses.getString("code")) && responses.has("data")) {
                        JSONObject data = responses.getJSONObject("data");
                        if (data.has("coQtyLmt")) {
                            int cgQtyLimit = data.getInt("coQtyLmt");
                            //使用订货中心
                            IntentUtils.gotoOrderCenterActivity(mActivity, 1, currentOrderDetail, cgQtyLimit);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // onError carries a server-side error message, while onFailure below covers
                // transport failures.
                DialogUtil.getInstance().showConfirmDialog(OrderGoodsMainActivity.this, "获取订烟限量失败，" + errorMsg, "确定", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                hideLoadingDialog();
                DialogUtil.getInstance().showConfirmDialog(OrderGoodsMainActivity.this, "获取订烟限量失败，网络异常", "确定", null);
            }

        }));
    }

    /**
     * Stay 0.0 until a successful fix, and orderCgtNone treats 0 as missing.
     */
    private double latitude;
    private double longitude;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                // Only error code 0 counts as a fix; failed fixes leave the previous coordinates.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    latitude = amapLocation.getLatitude();//纬度
                    longitude = amapLocation.getLongitude();//经度
                }
            }
        }
    };

    private void location() {

        // Any earlier client is released before a new one is made, so repeated calls from
        // orderCgtNone do not stack clients.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        try {
            // If construction throws, no fix is requested and the coordinates keep their previous
            // values.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //初始化定位
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    protected void onDestroy() {
        // Releases the location client with the screen and drops the reference.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    /**
     * Sets the whole window's alpha: 1.0 is opaque and, for example, 0.5 makes it half
     * transparent.
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    private void showRemindPopWindow() {

        // Continuing from the recommendation dialog goes through the same orderCgt path as the
        // order button.
        DialogUtil.getInstance().showCgtRecommendDialog(this, mDatas, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                orderCgt(currentOrderDetail);
            }
        });
    }

    private void getRecommendProducts() {
        showLoadingDialog();
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // The request runs on the IO scheduler, and results come back on the main thread for the
        // dialog.
        addDisposable(ApiService.instance().api()
                .getProdRecommend(cgtCustInfo.getCustCode(), cgtCustInfo.getOrgCode())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    hideLoadingDialog();

                    // An empty recommendation list shows no dialog, and errors only hide the
                    // loading dialog.
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    mDatas.clear();
                    mDatas.addAll(list);
                    showRemindPopWindow();
                }, throwable -> {
                    hideLoadingDialog();
                }));
    }
}
