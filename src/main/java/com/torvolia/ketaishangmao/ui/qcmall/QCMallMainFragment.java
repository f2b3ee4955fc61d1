/*
 * Drives the mall home tab: loadData reads the cached customer from AppManager and, when it is
 * present and valid, starts separate requests for the banner, order time window, cart count,
 * current order, icon menu and notice, adding each subscription to compositeDisposable and writing
 * each result straight into the view binding. Full reloads come from view creation,
 * pull-to-refresh, a posted CgtUpdateEvent and the tab being shown again, while a resume after
 * onPause refreshes only the cart count and current order. The showToast flag, set only by
 * pull-to-refresh, gates the overridden onProcessing so background reloads show no indicator;
 * calls to super.onProcessing skip that gate. Each tapped entry goes through go2Cgt, which asks
 * the user to authorize when no customer is cached and otherwise logs in to the HS service, if
 * needed, to fill in the account UUID before running the tapped action.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.cgt.IAccountAuth;
import com.torvolia.ketaishangmao.databinding.FragmentQCMallMainBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.HSCgtSubInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetOrderTimeResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CgtShoppingCartActivity;
import com.torvolia.ketaishangmao.ui.unionpay.view.AppIconFuncView;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mall home tab for the authorized customer. It loads the banner, the order time window, the cart
 * count, the current order, the function icons and a one-time notice. Subscriptions held in
 * compositeDisposable are cleared on each reload, when the tab is hidden and when it is destroyed.
 */
public class QCMallMainFragment extends StateFragment<QCCgtMallViewModel, FragmentQCMallMainBinding> {
    /**
     * Cleared by loadData before a new round of requests, so an older response cannot overwrite
     * newer results; clear() is used rather than dispose() so the container still accepts later
     * additions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in onPause and consumed in onResume, so only a resume that follows a pause triggers the
     * partial refresh, not the first resume after creation.
     */
    private boolean isOnPause;
    private RequestHandle mQueryDataRequest;
    /**
     * True only between a pull-to-refresh and the next onPause or reshow; while false, the
     * overridden onProcessing ignores every request to show or hide the indicator.
     */
    private boolean showToast = false;
    /**
     * Kept so an open current-order dialog can be dismissed before a new one is shown, and again
     * on resume and destroy, rather than stacking dialogs.
     */
    private Dialog currentCgtOrderDialog;
    private Disposable loginDisposable;

    /**
     * Snapshot refreshed by loadData and getCustOrderTime; toCgtMall, handleCgtMallJump and
     * fetchAppIcon read their UUIDs and customer code from it rather than from AppManager.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * Set once the first notice dialog is shown and never reset, so the notice appears at most
     * once per fragment instance, however many reloads follow.
     */
    private boolean hasShowDialogNotice = false;
    private AppIconFuncHelper appIconFuncHelper;

    public static QCMallMainFragment newInstance() {
        QCMallMainFragment fragment = new QCMallMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_q_c_mall_main, vg, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusInstance.getInstance().registerEvent(this);

        // Posted so it runs after layout, when getWidth returns the measured width; the height
        // keeps a fixed ratio to the width, e.g. 1080 px wide gives (int) 409.33 = 409 px high.
        binding.autoSwipeBanner.post(() -> {
            LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) binding.autoSwipeBanner.getLayoutParams();
            int width = binding.autoSwipeBanner.getWidth();
            bannerLp.height = (int) (width * 0.37900874f);
            binding.autoSwipeBanner.setLayoutParams(bannerLp);
        });

        binding.tvFuncIntegral.setOnClickListener(onViewClick);
        binding.ivFuncIntegral.setOnClickListener(onViewClick);
        binding.ivFuncCgt.setOnClickListener(onViewClick);
        binding.tvFuncCgt.setOnClickListener(onViewClick);
        binding.ivFuncBrand.setOnClickListener(onViewClick);
        binding.ivFuncQczx.setOnClickListener(onViewClick);
        binding.tvFuncQczx.setOnClickListener(onViewClick);
        binding.ivShoppingCar.setOnClickListener(onViewClick);
        binding.cons2ShoppingCar.setOnClickListener(onViewClick);
        binding.ivShoppingCar.setOnClickListener(onViewClick);

        // Only this path sets showToast, so only a manual refresh shows the loading indicator; the
        // header is closed after 1000 ms whether or not the requests have finished.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            showToast = true;
            loadData();
            refreshLayout.finishRefresh(1000);
        });

        // Goes through the overridden onProcessing, so view-model progress is also hidden unless
        // showToast is set; the null-context check skips updates after detach.
        viewModel.getProcessing().observe(getViewLifecycleOwner(), isProcessing -> {
            if (getContext() == null) {
                return;
            }
            onProcessing(isProcessing);
        });

        // One helper is shared by every AppIconFuncView built in handleAppIconInfo.
        appIconFuncHelper = new AppIconFuncHelper(getContext());

        loadData();
    }

    // 特定账号隐藏购物车和订单入口
    private void accountHide() {
        // Besides hiding entries for one customer code, this starts the order time, cart and
        // current-order requests, which therefore run only when the cached customer has a
        // non-empty code.
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        if (cust != null && !TextUtils.isEmpty(cust.getCustCode())) {
            // The cart entry, divider and both order groups are hidden for this one customer code;
            // postInvalidate asks each group to redraw.
            if ("512001000001".equals(cust.getCustCode())) {
                binding.cons2ShoppingCar.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);

                binding.group2Order.setVisibility(View.GONE);
                binding.group2Order.postInvalidate();

                binding.group2Orders.setVisibility(View.GONE);
                binding.group2Orders.postInvalidate();
            }

            getCustOrderTime();

            loadShoppingCarGoods();
            handleCurrentCgtOrder();

        }
    }

    /**
     * Every entry is wrapped in go2Cgt, so the switch runs only after the customer is known to
     * have an account UUID, possibly after an HS login.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (getActivity() == null) {
                return;
            }
            go2Cgt(() -> {
                AppManager.getUserInfo();
                switch (v.getId()) {
                    case R.id.iv_func_integral:
                    case R.id.tv_func_integral:
                        H5Helper.toIntegralMall(getContext());
                        break;
                    case R.id.iv_func_cgt:
                    case R.id.tv_func_cgt:
                        toCgtMall();
                        break;
                    case R.id.iv_func_brand:
                    // Opens an H5 page with userId and custCode query parameters read from
                    // AppManager at tap time.
                    case R.id.tv_mall_brand:
                        IntentUtils
                                .gotoH5Activity(getContext(), "https://brand.example/#/brandHall/brandHallIndex" + "?userId=" + AppManager.getUserInfo().getUserId() + "&" + "custCode=" + AppManager.getCgtCustInfo().getCustCode());
                        break;
                    case R.id.iv_func_qczx:
                    case R.id.tv_func_qczx:
                        IntentUtils.gotoCgtNoneWX(getContext());
                        break;
                    case R.id.iv_shopping_car:
                    case R.id.cons2ShoppingCar:
                        ShoppingCarActivity.startActivity(getActivity());
                        break;
                    default:
                        break;
                }
            });
        }
    };

    /**
     * Delivered on the main thread and reloads everything, whether or not the tab is currently
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecivedEvent(CgtUpdateEvent event) {
        loadData();
    }

    private void loadData() {
        cgtCustInfo = AppManager.getCgtCustInfo();

        // An unauthorized or invalid account gets the empty layout and no requests.
        if (cgtCustInfo == null || cgtCustInfo.isInvalid()) {
            //当账号没有授权或者是失效账号
            emptyView();
            return;
        }
        if (compositeDisposable != null && compositeDisposable.size() > 0) {
            compositeDisposable.clear();
        }
        initWebView();
        // Clears the cached current order; handleCurrentCgtOrder stores the fresh one, or null,
        // when its response arrives.
        AppManager.putPeriodOrder(null);

        getBanner();
        accountHide();
        fetchAppIcon();
        fetchNotice();
    }

    private void getBanner() {
        // Without user info the banner is left as it is; with an empty customer code it is hidden
        // through showBanner(null).
        if (AppManager.getUserInfo() == null) {
            return;
        }

        CgtCustInfo cust = AppManager.getCgtCustInfo();
        String custCode = cust == null ? "" : cust.getCustCode();
        if (TextUtils.isEmpty(custCode)) {
            showBanner(null);
            return;
        }
        Disposable disposable = viewModel.loadBanner(custCode, "1502")
                .subscribe(data -> {
                    if (getActivity() == null) {
                        return;
                    }
                    showBanner(data);
                }, e -> {
                    ELog.e("error->" + e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Posts to the UI thread so it works whichever thread delivers the result; the banner is
     * visible only for non-null data with a size above zero, yet showBanner is passed the data
     * even when it is null.
     */
    private void showBanner(PageListData<HeadlineInfo> data) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            binding.autoSwipeBanner.setVisibility(data == null || data.getSize() == 0 ? View.GONE : View.VISIBLE);
            binding.autoSwipeBanner.showBanner(data);
        });
    }

    /**
     * Hides the order-time divider, both cart badges and the web container and empties the icon
     * menu; the banner is not touched here.
     */
    private void emptyView() {
        binding.view.setVisibility(View.GONE);

        binding.tvShoppingCarSize1.setVisibility(View.GONE);
        binding.tvShoppingCarSize.setVisibility(View.GONE);

        binding.webViewContainer.setVisibility(View.GONE);
        binding.menuLayout.removeAllViews();
    }

    /**
     * Reads the UUIDs from AppManager without a null check, so callers must have confirmed a
     * cached customer first, as accountHide and onResume do.
     */
    private void handleCurrentCgtOrder() {
        if (showToast) {
            onProcessing(true);
        }
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        Disposable disposable = HSHttpSend.getInstance()
                .getTobaccoBuyInfo(cust.getAccountUuid(), cust.getCustUuid())
                .subscribe(cgtBuyInfoResponse -> {

                    onProcessing(false);
                    if (cgtBuyInfoResponse.isSuccess()) {
                        // The current order, null included, is cached in AppManager; any pmtStatus
                        // other than "1" replaces an open dialog with a new one offering the
                        // order's cart (isCurrent false) or its details by coNum (isCurrent true).
                        OrderDetail currentOrder = HS2Local.getCurrentOrder(cgtBuyInfoResponse);
                        AppManager.putPeriodOrder(currentOrder);
                        if (currentOrder != null) {
                            if (!"1".equals(currentOrder.getPmtStatus())) {
                                if (currentCgtOrderDialog != null && currentCgtOrderDialog.isShowing()) {
                                    currentCgtOrderDialog.dismiss();
                                }
                                currentCgtOrderDialog = DialogUtil.getInstance().showCurrentCgtOrderDialog(getContext(), isCurrent -> {
                                    if (!isCurrent) {
                                        startActivity(CgtShoppingCartActivity.ofCurrentOrderShoppingCarGoods(getContext()));
                                    } else {
                                        startActivity(CgtOrderDetailsActivity.of(getContext(), currentOrder.getCoNum()));
                                    }
                                    currentCgtOrderDialog.dismiss();
                                });
                            }
                        }
                    }
                }, throwable -> {
                    if (getContext() == null) {
                        return;
                    }
                    // super bypasses the showToast gate, so the error path hides the indicator
                    // even during a silent reload.
                    super.onProcessing(false);
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only while MainActivity reports tab 1 as current (QCMallMainActivity shows it
        // alone, so always there). showToast is reset so showing
        // the tab never shows a loading indicator.
        if (!hidden) { //显示
            if (getActivity() != null && (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).getCurrentTab() == 1)) {
                showToast = false;
                loadData();
            }
        } else {
            // Drops in-flight loads so a hidden tab gets no further callbacks, and hides any
            // indicator left showing.
            compositeDisposable.clear();
            if (mQueryDataRequest != null) {
                mQueryDataRequest.cancel(true);
            }
            super.onProcessing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOnPause) {//从其他页面返回
            isOnPause = false;
            // Same current-tab test as onHiddenChanged; the open order dialog is dismissed first
            // because handleCurrentCgtOrder may show a new one, and showToast is already false
            // from onPause, so this refresh is silent.
            if (getActivity() != null && (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).getCurrentTab() == 1)) {
                if (currentCgtOrderDialog != null && currentCgtOrderDialog.isShowing()) {
                    currentCgtOrderDialog.dismiss();
                }
                if (AppManager.getCgtCustInfo() != null){
                    loadShoppingCarGoods();
                    handleCurrentCgtOrder();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the gate so loads started after leaving the screen never show the indicator.
        showToast = false;
        isOnPause = true;
    }

    private void initWebView() {
        binding.webViewContainer.setVisibility(View.GONE);
    }

    /**
     * Uses the cgtCustInfo field set by loadData for the UUIDs and always shows the indicator
     * through super, so it appears even without a pull-to-refresh.
     */
    private void toCgtMall() {
        super.onProcessing(true);

        Disposable disposable = HSHttpSend.getInstance()
                .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(cgtBuyInfoResponse -> {
                    super.onProcessing(false);
                    if (cgtBuyInfoResponse.isSuccess()) {
                        // Success with limit info stores the limits as strings (e.g. totals 50 and
                        // 20 become "50" and "20") before jumping; success with no limit info or
                        // no context stops with no jump, while failure or an error jumps with null
                        // limits.
                        QCCgtMallViewModel.CgtLimitInfo cgtLimitInfo = HS2Local.getCgtLimitInfoFromHs(cgtBuyInfoResponse);
                        if (getContext() == null) {
                            return;
                        }
                        if (cgtLimitInfo == null) {
                            return;
                        }
                        //更新Cust配额
                        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                        cgtCustInfo.setLimit(cgtLimitInfo.getTotalQty() + "", cgtLimitInfo.getCanQty() + "");
                        AppManager.putCgtCustInfo(cgtCustInfo);
                        onProcessing(false);
                        handleCgtMallJump(cgtLimitInfo);
                    } else {
                        handleCgtMallJump(null);
                    }
                }, e -> {
                    if (getContext() == null) {
                        return;
                    }
                    super.onProcessing(false);
                    handleCgtMallJump(null);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Refreshes the cgtCustInfo field; the same start date is written to both begin date and begin
     * time, and the end date likewise, before the customer is persisted and CgtHelper formats the
     * shown times.
     */
    private void getCustOrderTime() {
        cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            binding.tvTime.setText("订货开始时间：-");
            binding.tvEndTime.setText("订货结束时间：-");
            return;
        }
        Disposable disposable = HSHttpSend.getInstance()
                .getOrderTime(cgtCustInfo.getCustUuid())
                .subscribe(orderTimeResponse -> {
                    if (orderTimeResponse.isSuccess()) {
                        GetOrderTimeResponse.OrderTime orderTime = orderTimeResponse.getOrderInfo();
                        // A successful response missing either date changes nothing on screen.
                        if (orderTime != null && !TextUtils.isEmpty(orderTime.getStartOrderDate()) && !TextUtils.isEmpty(orderTime.getEndOrderDate())) {
                            String beginTime = orderTime.getStartOrderDate();
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(() -> {
                                cgtCustInfo.setBeginDate(beginTime);
                                cgtCustInfo.setBeginTime(beginTime);
                                cgtCustInfo.setEndDate(orderTime.getEndOrderDate());
                                cgtCustInfo.setEndTime(orderTime.getEndOrderDate());
                                AppManager.putCgtCustInfo(cgtCustInfo);

                                binding.tvTime.setText("订货开始时间：" + CgtHelper.getCgtMallMainBeginTime());
                                binding.tvEndTime.setText("订货结束时间：" + CgtHelper.getCgtMallMainEndTime());
                                binding.view.setVisibility(View.VISIBLE);
                            });
                        }
                    } else {
                        binding.tvTime.setText("订货开始时间：-");
                        binding.tvEndTime.setText("订货结束时间：-");
                        // A failed response shows dashes and an error dialog, while a thrown error
                        // below shows only the dashes.
                        showErrorDialog(orderTimeResponse.getErrorDes());
                    }
                }, throwable -> {
                    binding.tvTime.setText("订货开始时间：-");
                    binding.tvEndTime.setText("订货结束时间：-");
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The badge shows the number of entries returned, e.g. three entries give "3"; an empty or
     * null result hides both badges.
     */
    private void loadShoppingCarGoods() {
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }

        if (showToast) {
            onProcessing(true);
        }
        Disposable disposable = viewModel.getShoppingCarGoods()
                .subscribe(maps -> {
                    if (showToast) {
                        onProcessing(false);
                    }
                    if (maps != null && maps.size() > 0) {
                        binding.tvShoppingCarSize1.setVisibility(View.VISIBLE);
                        binding.tvShoppingCarSize.setVisibility(View.VISIBLE);
                        binding.tvShoppingCarSize1.setText(String.format("%d", maps.size()));
                        binding.tvShoppingCarSize.setText(String.format("%d", maps.size()));
                    } else {
                        binding.tvShoppingCarSize1.setVisibility(View.GONE);
                        binding.tvShoppingCarSize.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (showToast) {
                        onProcessing(false);
                    }
                    // An ErrorResponseException with code "20001" is handled like an empty cart,
                    // hiding both badges and resetting them to "0" with no dialog; any other error
                    // shows a dialog.
                    if (throwable instanceof ErrorResponseException && ((ErrorResponseException) throwable).getCode().equals("20001")) {
                        binding.tvShoppingCarSize1.setVisibility(View.GONE);
                        binding.tvShoppingCarSize.setVisibility(View.GONE);
                        binding.tvShoppingCarSize1.setText("0");
                        binding.tvShoppingCarSize.setText("0");
                        return;
                    }
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * With no cached customer the user is offered the binding screen and auth is never called;
     * with an account UUID auth runs at once, otherwise only after authHS logs in successfully.
     */
    public void go2Cgt(IAccountAuth auth) {

        CgtCustInfo cgtCust = AppManager.getCgtCustInfo();

        if (cgtCust == null) {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您的账号暂未授权，是否授权？", "取消", "去授权", flag -> {
                if (flag) {
                    startActivity(XSMBindingActivity.of(getActivity()));
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(cgtCust.getAccountUuid())) {
            auth.onSuccess();
        } else {
            authHS(auth);
        }
    }

    /**
     * Returns silently when the code or password is missing or an account UUID already exists; the
     * login is kept in loginDisposable rather than compositeDisposable, so clearing the tab's
     * requests does not cancel it.
     */
    private void authHS(IAccountAuth auth) {
        final CgtCustInfo cgtCust = AppManager.getCgtCustInfo();
        if (cgtCust == null || TextUtils.isEmpty(cgtCust.getCustCode()) || TextUtils.isEmpty(cgtCust.getCustPwd())) {
            return;
        }
        if (!TextUtils.isEmpty(cgtCust.getAccountUuid())) {
            return;
        }

        onProcessing(true);
        // A non-empty real customer code is preferred as the login name over the cached code.
        String custCode = !TextUtils.isEmpty(cgtCust.getRealCustCode()) ? cgtCust.getRealCustCode() : cgtCust.getCustCode();
        loginDisposable = HSHttpSend.getInstance().login(custCode, cgtCust.getCustPwd())
                .subscribe(loginInfo -> {
                    onProcessing(false);
                    if (loginInfo == null) {
                        showErrorDialog("【核心系统】未获取到用户信息");
                        return;
                    }
                    if (loginInfo.isSuccess()) {
                        HSCgtSubInfo cgtInfo = loginInfo.getCgtInfo();
                        cgtCust.setAccountUuid(cgtInfo.getAccount_uuid());
                        // The cached customer code is replaced by the license code from the login
                        // response, so later requests and the saved auth record use that value.
                        cgtCust.setCustCode(cgtInfo.getLicense_code());
                        cgtCust.setCustUuid(cgtInfo.getCust_uuid());

                        AppManager.putCgtCustInfo(cgtCust);
                        // 保存登录信息
                        CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(cgtCust.getCustCode(), cgtCust.getCustPwd()));
                        auth.onSuccess();
                    } else {
                        String errorDes = loginInfo.getScriptErrorDes();
                        // Errors whose text contains the password-error phrase get a dedicated
                        // message; any other error text is shown after the same prefix.
                        if (!TextUtils.isEmpty(errorDes) && errorDes.contains("密码错误")) {
                            showErrorDialog("【核心系统】密码错误，请重新授权");
                            return;
                        }
                        showErrorDialog("【核心系统】" + loginInfo.getScriptErrorDes());
                    }
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
    }

    /**
     * Callers that must show or hide the indicator regardless of showToast call super.onProcessing
     * directly, as toCgtMall, handleCgtMallJump and some error paths do.
     */
    @Override
    public void onProcessing(boolean processing) {
        if (!showToast) {
            return;
        }
        super.onProcessing(processing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        EventBusInstance.getInstance().unRegisterEvent(this);
        compositeDisposable.clear();
        // The login a tap started is left running while the tab is hidden and released here.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        if (currentCgtOrderDialog != null && currentCgtOrderDialog.isShowing()) {
            currentCgtOrderDialog.dismiss();
        }
    }

    /**
     * Opens RuleActivity with the token URL only when the anonymous login returns both a token URL
     * and a match URL, and CgtMallV1Activity otherwise; cgtLimitInfo may be null on either path.
     */
    private void handleCgtMallJump(QCCgtMallViewModel.CgtLimitInfo cgtLimitInfo){
        super.onProcessing(true);
        Disposable disposable = viewModel
                .loginAnonymousHy(cgtCustInfo.getCustCode()).subscribe(loginAnonymousHy -> {
                    super.onProcessing(false);
                    if(loginAnonymousHy != null && !TextUtils.isEmpty(loginAnonymousHy.getTokenUrl())
                            && !TextUtils.isEmpty(loginAnonymousHy.getTobaccoMatchUrl())) {
                        RuleActivity.startActivityForCgtMall(getContext(), loginAnonymousHy, "", loginAnonymousHy.getTokenUrl(), cgtLimitInfo);
                        return;
                    }
                    startActivity(CgtMallV1Activity.ofMall(getContext(), cgtLimitInfo));
                },throwable -> {
                    if(getContext() == null) {
                        return;
                    }
                    super.onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * getCgtCustInfo() is dereferenced directly, relying on loadData having checked it; the flag
     * is checked again in the callback, and a notice arriving while hidden leaves it unset so a
     * later load tries again.
     */
    private void fetchNotice() {
        if (hasShowDialogNotice) {
            return;
        }
        Disposable disposable = viewModel.fetchMallNotice(AppManager.getCgtCustInfo().getCustCode()).subscribe(data -> {
            if (data.getList() != null && !data.getList().isEmpty()) {
                if (hasShowDialogNotice || isHidden()) {
                    return;
                }
                // Only the first entry of the list is shown; fetch errors are ignored.
                HeadlineInfo headlineInfo = data.getList().get(0);
                hasShowDialogNotice = true;
                DialogUtil.getInstance().showMallDialog(getContext(), headlineInfo);
            }
        }, e -> {

        });
        compositeDisposable.add(disposable);
    }

    private void fetchAppIcon() {
        if (cgtCustInfo == null) {
            binding.menuLayout.removeAllViews();
            return;
        }
        // Sends {"equal": {"custCode": ..., "appCode": "0"}} as the query body.
        JSONObject param = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("custCode", cgtCustInfo.getCustCode());
        equal.put("appCode", "0");
        param.put("equal", equal);

        // Observed on the main thread, so handleAppIconInfo can touch the views directly.
        Disposable disposable = CommonService.instance().api().getAppIconTree(param)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(info -> {
                    handleAppIconInfo(info);
                }, e -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                });
        compositeDisposable.add(disposable);
    }

    private void handleAppIconInfo(AppIconInfo info) {
        // Cleared first so a reload replaces the menu rather than appending a second copy, and an
        // empty response leaves it empty.
        binding.menuLayout.removeAllViews();
        if (info == null || info.getChildren() == null || info.getChildren().isEmpty()) {
            return;
        }

        // Only the children of the first child whose iconId is "10000" are shown.
        List<AppIconInfo> normalInfo = null;
        for (AppIconInfo e : info.getChildren()) {
            if ("10000".equals(e.getIconId())) {
                normalInfo = e.getChildren();
                break;
            }
        }
        if (normalInfo == null || normalInfo.isEmpty()) {
            return;
        }

        for (AppIconInfo e : normalInfo) {
            // Entries whose iconCode is "700" are skipped.
            if (e.getIconCode().equals("700")) {
                continue;
            }

            AppIconFuncView funcView = new AppIconFuncView(getContext());
            // Added before reading its layout params because the parent assigns them on addView;
            // the cast relies on that parent producing margin-capable params, and each row gets a
            // 14 dp top margin at full width.
            binding.menuLayout.addView(funcView);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) funcView.getLayoutParams();
            lp.setMargins(0, ScreenUtils.dip2px(getContext(), 14.0f), 0, 0);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            funcView.setLayoutParams(lp);
            funcView.init(appIconFuncHelper, e.getIconName(), e.getChildren());
        }
    }
}
