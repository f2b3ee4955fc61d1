/*
 * Drives the home tab. On view creation it sizes the banner, wires the refresh and click handlers,
 * observes notice LiveData from the view model, and starts loading. loadData is the shared entry
 * for first display, pull-to-refresh and returning to the tab, and it runs two chains. The shop
 * chain fetches the shop list, then the sales summary, then renders it. The customer chain loads
 * the banner, notices, order window, profile refresh and a one-time popup. The customer profile is
 * reread from AppManager at each step and written back after network updates, so later readers see
 * merged values. Most Rx subscriptions go into one CompositeDisposable that is cleared in
 * onDestroy, and the showToast flag decides whether errors reach the base onError.
 */
package com.torvolia.ketaishangmao.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.wildfirechat.remote.ChatHelper;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SummaryListActivity;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.MainBannerRadiusAdapter;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.FragmentMainV1Binding;
import com.torvolia.ketaishangmao.databinding.ItemMainNotifyBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.ui.main.MainViewModel;
import com.torvolia.ketaishangmao.ui.main.QuickFunctionSearchActivity;
import com.torvolia.ketaishangmao.ui.qcmall.CgtMallV1Activity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetOrderTimeResponse;
import com.torvolia.ketaishangmao.util.AnimUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.SignUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.apputils.AppUtils;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description ：新版首页
 */
public class MainFragment extends
        StateFragment<MainViewModel, FragmentMainV1Binding> implements MainBannerRadiusAdapter.OnPagerItemClickListener {

    /**
     * Today's sales statistics, assigned on the UI thread by getAndShowSummary and read by
     * showSummary; null makes showSummary render zeros.
     */
    private SaleStatisticInfo summaryInfo;
    /**
     * True between onAttach and onDetach; onHiddenChanged reloads only while this is set.
     */
    private boolean isAttach;
    private MainActivity mainActivity;
    private Context mContext;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * When false, onError drops errors silently. Only pull-to-refresh sets it to true; reshowing
     * the tab and onPause set it back to false, so background loads fail quietly.
     */
    private boolean showToast = false;
    /**
     * Keeps the home popup notice to at most one showing per fragment instance. It is checked
     * before the request and again in the callback, because several loadCgtData calls can be in
     * flight at once.
     */
    private boolean hasShowDialogNotice = false;
    /**
     * Link returned by the view model for the one title-matched banner branch; once set, later
     * clicks open it directly without another request.
     */
    private String bocmLinkUrl;

    private String shopId;

    /**
     * One handler for the scan icon, summary card, version label and quick-function entry;
     * OnNoDoubleClickListener filters rapid repeat taps before onNoDoubleClick runs.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.ivScan: {

                    // Scanning is not handled here; a SignEvent is posted and whichever subscriber
                    // is registered for it reacts.
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SCAN));
                    break;
                }
                case R.id.ll_today_summary: {
                    // Opens the summary list for the shop id kept in preferences, which
                    // getShopList points at an active shop whenever it finds one.
                    IntentUtils.gotoActivity(mContext, SummaryListActivity.class, PreferenceManager.getInstance().getUserShopId());
                    break;
                }
                case R.id.tvVersion: {
                    // Guards against a click arriving after the fragment has lost its activity.
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).checkVersion(true);
                    }
                    break;
                }
                case R.id.quickFunctionText: {
                    //打开快速功能
                    QuickFunctionSearchActivity.startActivity(getContext());
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The arguments bundle is empty but attached, so the system can recreate the fragment through
     * its default constructor.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_v1, container, false);
    }

    /**
     * Wires all UI and starts the first load. The LiveData observers are bound to the view
     * lifecycle, so they stop when the view is destroyed rather than with the fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        mainActivity = (MainActivity) getActivity();
        // Posting defers the measurement until after layout, so getWidth is non-zero. The height
        // is the width times 0.37900874; for example, a 1080 px wide banner gets (int) 409.33 =
        // 409 px.
        binding.autoSwipeBanner.post(() -> {//适配尺寸
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.autoSwipeBanner.getLayoutParams();
            int margin = binding.autoSwipeBanner.getWidth();
            params.height = (int) (binding.autoSwipeBanner.getWidth() * 0.37900874F);//改变banner的高度
            binding.autoSwipeBanner.setLayoutParams(params);
        });

        //设置刷新的Loading颜色
        binding.header.setColorSchemeColors(Color.parseColor("#007755"));
        // Pull-to-refresh turns on error toasts, reloads everything, and closes the indicator
        // after 1000 ms whatever the requests do; getAndShowSummary may close it earlier.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            showToast = true;
            loadData();//下拉刷新
            refreshLayout.finishRefresh(1000);
        });
        //扫码事件
        binding.quickFunctionText.setOnClickListener(onViewClick);
        binding.ivScan.setOnClickListener(onViewClick);
        binding.llTodaySummary.setOnClickListener(onViewClick);
        // The item click listener is set again on every emission and routes list taps to
        // loadHeadlineDetials.
        viewModel.getNotifies().observe(getViewLifecycleOwner(), notifies -> {
            binding.homeFuncView.setMsgData(notifies);
            binding.homeFuncView.setOnItemClickListener(this::loadHeadlineDetials);
        });
        // The badge adds the local chat unread count to the server count. For example, server "3"
        // with 2 local unread shows "5", and Double.valueOf lets a string like "3.0" count as 3.
        // If the local count is 0, or the server string is empty, the server string is shown
        // unchanged.
        viewModel.getNotifiesUnReadSize().observe(getViewLifecycleOwner(), unreadSize -> {
            int localUnread = ChatHelper.getAllUnreadCount();
            String sum = unreadSize;
            if (localUnread > 0 && !TextUtils.isEmpty(unreadSize)) {
                sum = (localUnread + Double.valueOf(unreadSize).intValue()) + "";
            }
            binding.homeFuncView.setUnreadCount(sum);
        });
        // The host must be MainActivity, since it is cast and passed as the scan-out listener.
        binding.homeFuncView.setOnScanOutClickListener((MainActivity) getActivity());
        loadData();
        // Registered here and unregistered in onDestroy, so events are delivered even while the
        // fragment is hidden.
        EventBusInstance.getInstance().registerEvent(this);
        //版本号
        binding.tvVersion.setText("V" + PhoneInfoUtil.getInstance(getContext()).getVersionName());
        binding.tvVersion.setOnClickListener(onViewClick);
        loadData();
        // The order button inside the customer card goes through toCgtOrder, again with double-tap
        // filtering.
        binding.homeCgtInfoView.setOnToOrderListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toCgtOrder();
            }
        });
    }

    /**
     * The body runs as a callback handed to mainActivity.go2Cgt. It posts
     * {"pojo":{"custCode":...}} as JSON to loginAnonymousHy with the progress indicator on. If the
     * response, or either of its two URLs, is missing, it falls back to the native mall activity;
     * otherwise it opens the web mall through RuleActivity with the token URL. On error it clears
     * progress and shows an error dialog.
     */
    private void toCgtOrder() {
        mainActivity.go2Cgt(() -> {
            JSONObject jsonObject = new JSONObject();

            JSONObject posBodyJson = new JSONObject();
            // Requires a stored profile; the order button sits in the customer card, which
            // loadCgtData shows only for a valid profile.
            posBodyJson.put("custCode", AppManager.getCgtCustInfo().getCustCode());
            jsonObject.put("pojo", posBodyJson);
            onProcessing(true);
            Disposable loginDisposable = CommonService.instance().api()
                    .loginAnonymousHy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                        onProcessing(false);
                        if (null == o || TextUtils.isEmpty(o.getTokenUrl()) || TextUtils.isEmpty(o.getTobaccoMatchUrl())) {
                            startActivity(CgtMallV1Activity.class);
                            return;
                        }
                        RuleActivity.startActivityForCgtMall(getContext(), o, "", o.getTokenUrl(), null);

                    }, e -> {
                        onProcessing(false);
                        showErrorDialog(e);
                    });
            // Tracked so the request is disposed in onDestroy if the fragment goes away first.
            compositeDisposable.add(loginDisposable);
        });
    }

    /**
     * Reloads when the fragment is shown again, but only while attached and when the activity's
     * current tab index is 0. showToast is reset first, so errors from this reload stay silent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && isAttach) {
            if (((MainActivity) getActivity()).getCurrentTab() == 0) {
                showToast = false;
                loadData();
            }
        }
    }

    /**
     * Notices are also refreshed on every resume, separately from loadData, so the unread badge
     * catches changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadNotify();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isAttach = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttach = false;
    }

    /**
     * Item binder for a notice list adapter. Each item binds its HeadlineInfo and routes taps to
     * loadHeadlineDetials; setting the fragment as lifecycle owner lets LiveData bound in the item
     * layout update.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemMainNotifyBinding, HeadlineInfo> itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(MainFragment.this);
        binding.setInfo(data);
        binding.cons.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                loadHeadlineDetials(data);
            }
        });
    };

    /**
     * Items without a slot id do nothing. An item with a main uuid and column code "620" already
     * carries what the jump needs. Any other item has its details fetched by slot id, and the
     * fetched entity drives the jump; failures go to onError and stay silent unless a refresh is
     * active.
     */
    private void loadHeadlineDetials(HeadlineInfo info) {
        String slotId = info.getInfoSlotId();
        if (TextUtils.isEmpty(slotId)) {
            return;
        }
        if (!TextUtils.isEmpty(info.getHsMainUuid()) && "620".equals(info.getInfoColumnCode())) {
            InfoPushHelper.handleJump(getContext(), info);
        } else {
            Disposable notifyDisposable = viewModel.loadNotifyDetails(slotId)
                    .subscribe(entity -> InfoPushHelper.handleJump(getContext(), entity),
                            this::onError);
            compositeDisposable.add(notifyDisposable);
        }
    }

    private void loadData() {
        ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Hides the shop card up front when there is no local shop or the employee type equals
        // "003002"; getShopList may make it visible again once its request returns.
        if (null == shopInfo || "003002".equals(shopInfo.getEmpType())) { //不是创客隐藏
            binding.consShop.setVisibility(View.GONE);
        }

        getShopList();
        loadCgtData();
    }

    /**
     * Renders the customer part of the page from the stored profile. A profile that is null or
     * invalid shows the empty view in place of the card.
     */
    private void loadCgtData() {
        getBanner();
        viewModel.loadNotify();
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        binding.homeCgtInfoView.setVisibility(cgtCustInfo == null || cgtCustInfo.isInvalid() ? View.GONE : View.VISIBLE);
        /**
         * start 机构渲染
         */
        //机构没配置或者没有数据
        if (null == cgtCustInfo || cgtCustInfo.isInvalid()) {
            binding.homeCgtInfoEmpytView.setVisibility(View.VISIBLE);
            binding.homeCgtInfoView.setVisibility(View.GONE);
        } else {
            binding.homeCgtInfoView.setVisibility(View.VISIBLE);
            binding.homeCgtInfoEmpytView.setVisibility(View.GONE);
        }
        /**
         * end 机构渲染
         */
        //存在有效
        if (null != cgtCustInfo && !cgtCustInfo.isInvalid()) {
            // Only for a valid profile: the card is filled, the order entry is hidden for the one
            // literal customer code, and the order window and profile fields are refreshed. Both
            // requests read AppManager again when they run.
            binding.homeCgtInfoView.setCgtData(cgtCustInfo);
            if (!TextUtils.isEmpty(cgtCustInfo.getCustCode()) && "512001000001".equals(cgtCustInfo.getCustCode())) {
                binding.homeCgtInfoView.hideToOrderView();
            }
            getCustOrderTime();
            fetchCustInfo();
        }
        // Runs whatever the profile's validity; getDialogNotice itself requires a non-null
        // profile.
        getDialogNotice();
    }

    /**
     * Queries the ordering window by customer uuid. On success with both dates present, the start
     * goes into begin date and time, the end goes into end date and time, and the profile is
     * saved. The card is then redrawn from CgtHelper, not from the raw strings. A failure or
     * non-success response shows "-" for both dates; a success with a missing date leaves the card
     * as it was.
     */
    private void getCustOrderTime() {
        Disposable getTimeDisposable = HSHttpSend.getInstance().getOrderTime(AppManager.getCgtCustInfo().getCustUuid())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        GetOrderTimeResponse.OrderTime orderTime = response.getOrderInfo();
                        if (null != orderTime) {
                            if (!TextUtils.isEmpty(orderTime.getStartOrderDate()) && !TextUtils.isEmpty(orderTime.getEndOrderDate())) {
                                String startTime = orderTime.getStartOrderDate();
                                if (getActivity() == null) {
                                    return;
                                }
                                // Moves the profile update and redraw onto the UI thread
                                // explicitly, since this chain sets no observeOn of its own.
                                getActivity().runOnUiThread(() -> {
                                    // Rereads the stored profile instead of capturing it, so
                                    // fields saved meanwhile by fetchCustInfo are kept.
                                    CgtCustInfo info = AppManager.getCgtCustInfo();
                                    if (null != info) {
                                        info.setBeginDate(startTime);
                                        info.setBeginTime(startTime);
                                        info.setEndDate(orderTime.getEndOrderDate());
                                        info.setEndTime(orderTime.getEndOrderDate());
                                        AppManager.putCgtCustInfo(info);
                                    }
                                    binding.homeCgtInfoView.setDate(CgtHelper.getCgtMallMainBeginTime(), CgtHelper.getCgtMallMainEndTime());
                                });
                            }
                        }
                    } else {
                        binding.homeCgtInfoView.setDate("-", "-");
                    }
                }, e -> binding.homeCgtInfoView.setDate("-", "-"));
        compositeDisposable.add(getTimeDisposable);
    }

    /**
     * Looks the customer up by the user's mobile number and copies five fields into the stored
     * profile. It does this only when the returned customer code equals the stored one, so a
     * response for another customer is ignored. It then saves the profile and redraws the level;
     * errors are ignored.
     */
    private void fetchCustInfo() {
        Disposable custInfoDisposable = CommonService.instance().api()
                .isPhoneBindXSM(AppManager.getUserInfo().getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(custInfo -> {
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    if (cgtCustInfo == null || custInfo == null || custInfo.getCustInfo() == null
                            || !cgtCustInfo.getCustCode().equals(custInfo.getCustInfo().getCustCode())) {
                        return;
                    }
                    cgtCustInfo.setCustSeg(custInfo.getCustInfo().getCustSeg());
                    cgtCustInfo.setSigarLevel(custInfo.getCustInfo().getSigarLevel());
                    cgtCustInfo.setCustName(custInfo.getCustInfo().getCustName());
                    cgtCustInfo.setCustLmtType(custInfo.getCustInfo().getCustLmtType());
                    cgtCustInfo.setBusiType(custInfo.getCustInfo().getBusiType());
                    AppManager.putCgtCustInfo(cgtCustInfo);
                    binding.homeCgtInfoView.setLevel(cgtCustInfo);
                }, e -> {

                });
        compositeDisposable.add(custInfoDisposable);
    }


    /**
     * 获取门店信息
     */
    private void getShopList() {
        // doFinally calls getAndShowSummary on both success and error, so the summary is always
        // attempted after the shop list settles.
        Disposable getShopInfoDisposable = ShopService
                .getShopInfoByUser(AccountManager.getInstance().getLocalUserInfo().getUserId())
                .doFinally(() -> {
                    //获取门店销售统计信息
                    getAndShowSummary();
                }).subscribe(shopsInfoList -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (null != shopsInfoList && shopsInfoList.size() != 0) {
                        // Only shops with state "1" are kept. If none remain, the local shop table
                        // is cleared and the method returns without touching the card or the
                        // preference.
                        List<ShopsInfo> shopsInfos = Stream.of(shopsInfoList).filter(info -> "1".equals(info.getState())).toList();
                        if (shopsInfos == null || shopsInfos.size() == 0) {
                            ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                            return;
                        }
                        ShopsInfoDaoInstance.getInstance().insertShopsInfoList(shopsInfos);
                        binding.consShop.setVisibility(View.VISIBLE);
                        // Keeps the stored shop id if it belongs to an active shop, otherwise uses
                        // the first active shop. For example, stored "B" with active [A, B] stays
                        // "B"; with active [A, C] it becomes "A"; with nothing stored it becomes
                        // "A".
                        String userShopId = PreferenceManager.getInstance().getUserShopId();
                        if (TextUtils.isEmpty(userShopId)) {
                            PreferenceManager.getInstance().setUserShopId(shopsInfos.get(0).getShopId());
                        } else {
                            boolean isCurrentShop = false;
                            for (ShopsInfo shopsInfo : shopsInfos) {
                                if (shopsInfo.getShopId().equals(userShopId)) {
                                    isCurrentShop = true;
                                    break;
                                }
                            }
                            PreferenceManager.getInstance().setUserShopId(isCurrentShop ? userShopId : shopsInfos.get(0).getShopId());
                        }
                    } else {
                        // An empty or null list hides the card and clears the local shop table.
                        binding.consShop.setVisibility(View.GONE);
                        ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                    }
                }, e -> {
                    if (getActivity() == null) {
                        return;
                    }
                    onError(e);
                });
        compositeDisposable.add(getShopInfoDisposable);
    }

    private void getAndShowSummary() {
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Tells the view model whether a local shop exists before any further checks, so observers
        // of hasShop update even when the card is hidden.
        viewModel.getHasShop().setValue(shopsInfo != null);
        if (shopsInfo == null) {
            binding.consShop.setVisibility(View.GONE);
            return;
        }
        // This early exit also ends the refresh indicator, because no statistics request will run
        // to end it.
        if (null != shopsInfo && "003002".equals(shopsInfo.getEmpType())) { //不是创客隐藏
            binding.consShop.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            return;
        }
        binding.consShop.setVisibility(View.VISIBLE);
        // Requests statistics with both the start and the end time set to now. doFinally ends the
        // refresh and renders on both success and error.
        Disposable disposable = ShopService.getSaleStatistics(null, shopsInfo.getEmpType(), Calendar
                .getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis())
                .doFinally(() -> {
                    binding.refreshLayout.finishRefresh();
                    showSummary();
                })
                .subscribe(res -> {
                    if (getActivity() == null) {
                        return;
                    }
                    // An error never assigns summaryInfo, so the previous figures, or zeros if
                    // there were none, are rendered again.
                    getActivity().runOnUiThread(() -> summaryInfo = res);
                }, e -> {
                });
        compositeDisposable.add(disposable);
    }

    /**
     * A null summary shows fixed zero text. Otherwise amount and profit are rounded with the
     * "0.00" pattern, parsed back to double, and animated over 1000 ms. For example, 1234.567
     * formats to "1234.57" and animates to 1234.57; the order count is animated unrounded.
     */
    private void showSummary() {
        if (summaryInfo == null) {
            binding.tvSale.setText("0.00");
            binding.tvOrder.setText("0");
            binding.tvBenefit.setText("0.00");
            return;
        }
        DecimalFormat format = new DecimalFormat("0.00");
        AnimUtils.getInstance().numAnim(binding.tvSale, Double.valueOf(format.format(new BigDecimal(summaryInfo.getTotalAmt()))), 1000);
        AnimUtils.getInstance().numAnim(binding.tvOrder, Double.valueOf(summaryInfo.getQuantity()), 1000);
        AnimUtils.getInstance().numAnim(binding.tvBenefit, Double.valueOf(format.format(new BigDecimal(summaryInfo.getProfit()))), 1000);
    }

    /**
     * Requires a logged-in user. The click listener is set on every call. Without a customer code
     * the banner is shown with null data; otherwise the banner list for that code with type "1501"
     * is loaded, and errors are only logged.
     */
    private void getBanner() {
        if (AppManager.getUserInfo() == null) {
            return;
        }
        binding.autoSwipeBanner.setClickWithoutReadClickListener(this);
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        String orgId = cgtCustInfo == null ? "" : cgtCustInfo.getCustCode();
        if (TextUtils.isEmpty(orgId)) {
            showBanner(null);
        } else {
            Disposable disposable = viewModel.loadBanner(orgId, "1501").subscribe(pageListData -> {
                if (getActivity() == null) {
                    return;
                }
                showBanner(pageListData);
            }, e -> ELog.e("error->" + e));
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Fetches home notices for the stored customer code only while no popup has been shown. A
     * non-empty list sets the flag before HomeDialogHandler starts, so a second overlapping
     * response cannot open another. Errors are toasted directly, not through showToast.
     */
    private void getDialogNotice() {
        if (AppManager.getCgtCustInfo() != null && !hasShowDialogNotice) {
            Disposable disposable = viewModel.fetchHomeNotice(AppManager.getCgtCustInfo().getCustCode()).subscribe(pageListData -> {
                if (getActivity() == null) {
                    return;
                }
                if (pageListData.getList() != null && !pageListData.getList().isEmpty() && !hasShowDialogNotice) {
                    hasShowDialogNotice = true;
                    new HomeDialogHandler(getContext(), pageListData.getList()).start();
                }
            }, e -> {
                ToastUtil.toastAppErrorMsg(mContext, e);
            });
            compositeDisposable.add(disposable);
        }
    }


    /**
     * Posted to the UI thread because it is called from request callbacks as well as directly.
     */
    private void showBanner(PageListData<HeadlineInfo> pageListData) {
        getActivity().runOnUiThread(() -> binding.autoSwipeBanner.showBanner(pageListData));

    }

    /**
     * Routes a banner tap. Null or empty type, URL and title are first turned into "". Type codes
     * "10", "08", "02", "04", "06" and "07" each have a fixed handler; any other type falls
     * through to the title and URL checks in the final branch.
     */
    @Override
    public void onPagerItemClick(HeadlineInfo headlineInfo) {
        String targetType = TextUtils.isEmpty(headlineInfo.getTargetType()) ? ""
                : headlineInfo.getTargetType();
        String referUrl = TextUtils.isEmpty(headlineInfo.getReferUrl()) ? "" : headlineInfo.getReferUrl();
        String showTitle = TextUtils.isEmpty(headlineInfo.getShowTitle()) ? "" : headlineInfo.getShowTitle();
        if ("10".equals(targetType)) {
            ClientUser userInfo = AppManager.getUserInfo();
            // Type "10" builds query parameters and starts them with "&" if referUrl already
            // contains "?", else "?". The mobile number is DES-encoded through OrgEncode. The same
            // values go into a map that is sorted by key and signed, and the sign is appended
            // last. Without user info the URL opens unchanged.
            String params = "";
            StringBuilder builder = new StringBuilder();
            Map<String, String> signParams = new HashMap<>();
            if (userInfo != null) {
                builder.append(referUrl.contains("?") ? "&" : "?").append("mobile=").append(OrgEncode.encodeDes(userInfo.getMobile()));
                signParams.put("mobile", OrgEncode.encodeDes(userInfo.getMobile()));
                builder.append("&userId=").append(userInfo.getUserId());
                signParams.put("userId", userInfo.getUserId());
                builder.append("&shopId=").append(PreferenceManager.getInstance().getUserShopId());
                signParams.put("shopId", PreferenceManager.getInstance().getUserShopId());
                CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                if (cgtCustInfo != null) {
                    builder.append("&custCode=").append(cgtCustInfo.getCustCode());
                    signParams.put("custCode", cgtCustInfo.getCustCode());
                    builder.append("&orgCode=").append(cgtCustInfo.getOrgCode());
                    signParams.put("orgCode", cgtCustInfo.getOrgCode());
                }
                String sign = SignUtils.sign(SignUtils.sortMapByKey(signParams));
                builder.append("&sign=").append(sign);
            }
            params = builder.toString();
            IntentUtils.gotoH5Activity(getContext(), referUrl + params, "");
        } else if ("08".equals(targetType)) {
            // Type "08" adds the same parameters, but sends the mobile number plain as card_no,
            // adds no signature, and titles the page with showTitle.
            ClientUser userInfo = AppManager.getUserInfo();
            StringBuilder builder = new StringBuilder();
            if (userInfo != null) {
                builder.append(referUrl.contains("?") ? "&" : "?").append("card_no=").append(userInfo.getMobile());
                builder.append("&userId=").append(userInfo.getUserId());
                builder.append("&shopId=").append(PreferenceManager.getInstance().getUserShopId());
                if (AppManager.getCgtCustInfo() != null) {
                    builder.append("&custCode=").append(AppManager.getCgtCustInfo().getCustCode());
                    builder.append("&orgCode=").append(AppManager.getCgtCustInfo().getOrgCode());
                }
            }
            String params = builder.toString();
            IntentUtils.gotoH5Activity(getContext(), referUrl + params, showTitle);
        } else if ("02".equals(targetType)) {
            // Type "02" resolves the final link through the points service before opening it.
            String userId = AppManager.getUserInfo().getUserId();
            openPointsUrl(referUrl, userId);
        } else if ("04".equals(targetType)) {//贵阳银行
            gotoGuiYangBank();
        } else if ("06".equals(targetType)) {
            // Types "06" and "07" need a stored customer code; without one they show the
            // authorisation toast and open nothing.
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (null == cgtCustInfo || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
                return;
            }
            IntentUtils.gotoH5Activity(getContext(), "https://wap.tobacco-partner.example?custCode=" + AppManager.getCgtCustInfo().getCustCode() + "&userId=" + AppManager.getUserInfo().getUserId(), "");
        } else if ("07".equals(targetType)) {
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (null == cgtCustInfo || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
                return;
            }
            IntentUtils.gotoH5Activity(getContext(), "https://cloud.bankofchina.com/gz/ysd/#/Commitment/" + AppManager.getCgtCustInfo().getCustCode(), "");
        } else {
            // Title checks run first, then the URL marker check, then the empty-URL exit, then the
            // shopId check, and finally the generic web page; reordering them changes which
            // handler wins.
            if ("乡村调研".equals(showTitle)) {
                CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                if (null == cgtCustInfo || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                    ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
                    return;
                }
                // "?custCode=" is appended without checking whether referUrl already has a query.
                IntentUtils.gotoH5Activity(getContext(), referUrl + "?custCode=" + AppManager.getCgtCustInfo().getCustCode(), showTitle);
            } else if ("交通银行".equals(showTitle)) {
                CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                // Reuses the cached link if present. Otherwise it requests the link through the
                // view model and observes getLinkUrl, removing earlier observers first so repeated
                // taps do not stack observers. The observer is tied to the fragment's lifecycle,
                // not the view's.
                if (!TextUtils.isEmpty(bocmLinkUrl)) {
                    IntentUtils.gotoH5Activity(getContext(), bocmLinkUrl, "交通银行");
                    return;
                }
                if (null == cgtCustInfo) {
                    ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
                    return;
                }
                viewModel.getBOCMSecurityLinkUrl(cgtCustInfo.getCustCode());
                viewModel.getLinkUrl().removeObservers(this);
                viewModel.getLinkUrl().observe(this, bocmLinkUrl -> {
                    if (!TextUtils.isEmpty(bocmLinkUrl)) {
                        this.bocmLinkUrl = bocmLinkUrl;
                        IntentUtils.gotoH5Activity(getContext(), this.bocmLinkUrl, "交通银行");
                    }
                });
            } else if ("贵州银行".equals(showTitle)) {
                IntentUtils.gotoGuiZhouBank(getContext());
            } else if (referUrl.contains("crm.partner.example")) {//带官方链接的新标识
                ClientUser userInfo = AppManager.getUserInfo();
                if (userInfo == null || TextUtils.isEmpty(userInfo.getMobile())) {
                    ToastUtil.TextToast(getContext(), "获取用户信息失败！");
                    return;
                }
                IntentUtils.gotoH5Activity(getContext(), referUrl + "&card_no=" + AppManager.getUserInfo().getMobile(), showTitle);
            } else if (TextUtils.isEmpty(referUrl)) {
                return;
            } else if (referUrl.contains("shopId=")) {
                // The id is referUrl with its first seven characters dropped; for example,
                // "shopId=42" gives "42". The request shows a LoadingDialog through
                // Singles.bindStatus. HTTP errors show the server message, and any other error
                // shows a generic network toast.
                String shopId = referUrl.substring("shopId=".length());
                ShopService.getNearShopInfoById(shopId)
                        .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                        .subscribe(shopsInfoList -> {
                                    IntentUtils.gotoShopDetailActivity(getContext(), shopId, shopsInfoList);
                                },
                                e -> {
                                    if (e instanceof SimpleHttpException) {
                                        toast(e.getMessage());
                                    } else
                                        ToastUtil.toastSimpleNetworkError(mContext, "获取店铺信息失败");
                                });
            } else {
                // Any other non-empty URL opens in RuleActivity with a back title and no right
                // close button.
                startActivity(new RuleActivity.StyleBuilder(getContext())
                        .title(getString(R.string.back))
                        .hideRightCloseButton(true)
                        .build()
                        .putExtra("url", referUrl));
            }
        }
    }

    /**
     * 跳转贵阳银行
     */
    private void gotoGuiYangBank() {
        // Needs a stored customer code. If the external banking app package is not installed, a
        // dialog offers to download its installer through a browser. Otherwise a deep link
        // carrying the customer code is opened, but only if some activity resolves it.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            ToastUtils.showShortToast("请先授权烟证号！");
            return;
        }

        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {
            DialogUtil.getInstance().showNoticeDialog(getContext(), "您未安装贵阳银行APP，点击前往下载", "取消", "前往", new OnNoticeDialogClick() {
                @Override
                public void operate(boolean isOperate) {
                    if (isOperate) {
                        String url = "https://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk";
                        if (!AppUtils.openBrowser(getContext(), url)) {
                            ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                        }
                    }
                }
            });
            return;
        }

        String url = "gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + cgtCustInfo.getCustCode();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (null != getContext() && null != intent.resolveActivity(getContext().getPackageManager())) {
            startActivity(intent);
        } else {
            ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
        }
    }

    /**
     * 查询用户积分后获取授权的积分兑换链接并打开
     */
    private void openPointsUrl(String referUrl, String userId) {
        // Chains two calls: it reads the user's points, then asks for an authorised link with
        // those points and referUrl. It runs through Singles.async with a LoadingDialog bound
        // through Singles.bindStatus; errors are printed and toasted.
        IntegralService.IntegralApi api = IntegralService.instance().api();
        api.getUserPoints(userId).flatMap(points -> api.getAuthorizedPointsConsumeUrl(userId, points, referUrl))
                .compose(Singles.async())
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe(url -> {
                    IntentUtils.gotoH5Activity(getContext(), url, "积分活动");
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                });
    }

    /**
     * mContext is cast to AppCompatActivity, so it must be the host activity; it is set from
     * getContext in onViewCreated.
     */
    public void toast(String toast) {
        ((AppCompatActivity) mContext).runOnUiThread(() -> ToastUtil.TextToast(mContext, toast));
    }

    /**
     * Delivered on the main thread; reruns only the customer chain, leaving the shop data
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecivedEvent(CgtUpdateEvent event) {
        loadCgtData();
    }


    /**
     * Leaving the screen turns error toasts off until the next pull-to-refresh.
     */
    @Override
    public void onPause() {
        super.onPause();
        showToast = false;
    }

    /**
     * clear disposes every tracked request so no callback touches the binding afterwards; the
     * unregistration matches the registration in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Passes errors to the base handler only after a pull-to-refresh within the current visible
     * session.
     */
    @Override
    protected void onError(Throwable e) {
        if (!showToast) {
            return;
        }
        super.onError(e);
    }
}
