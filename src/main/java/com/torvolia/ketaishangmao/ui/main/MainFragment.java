/*
 * Home-screen fragment of the store app. It sets up the title bar, data binding and click routing,
 * then loads the user's shop list, banners and today's sales summary, and reloads them on
 * pull-to-refresh, on resume after a pause, and when it becomes shown or visible again. Function
 * tiles and views open other screens, and banner taps are routed by url type, title or url content
 * to in-app web pages, shop details or another installed app. The fields summaryInfo, isPause and
 * bocmLinkUrl carry state between the loaders, the lifecycle callbacks and the banner handler.
 * onViewCreated must run first, because it creates loadingDialog and mContext, which later
 * handlers use.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.activity.newcenter.AttendanceManagerActivity;
import com.torvolia.ketaishangmao.activity.newcenter.LabelPrinterActivity;
import com.torvolia.ketaishangmao.activity.newcenter.MaterialActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ValuableMerchandiseActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SettlementManager;
import com.torvolia.ketaishangmao.activity.storemanager.ApplyShopsActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SummaryListActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.TerminalImageActivity;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.FragmentMainBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.FuncItem;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.expressdelivery.ExpressDeliveryActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaishangmao.util.AnimUtils;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.SignUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.apputils.AppUtils;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.annimon.stream.function.Consumer;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends StateFragment, which supplies the binding and viewModel fields used here but not
 * declared here. It also implements OnPagerItemClickListener, so the banner adapter built in
 * getBanner can call back into onPagerItemClick.
 */
@Deprecated
public class MainFragment extends StateFragment<MainViewModel, FragmentMainBinding> implements OnPagerItemClickListener {
    /**
     * Set in onPause and cleared in onResume, so onResume reloads data only when coming back from
     * a pause. The first resume after creation does not reload, because onViewCreated has already
     * started getShopList.
     */
    private boolean isPause;
    /**
     * Holds the link delivered by the view model's LiveData for the "交通银行" banner, so later taps
     * on that banner open it directly without another request.
     */
    private String bocmLinkUrl;

    @Override
    public void OnPagerItemClick(int position, String url) {

    }

    /**
     * The last statistics received. While it is null, showSummary shows zeros. It is only assigned
     * on success, so after a failed request showSummary renders the value from the previous
     * successful load, if there was one.
     */
    private SaleStatisticInfo summaryInfo;
    /**
     * Captured in onViewCreated and used by the click handlers and toasts; toast() casts it to
     * AppCompatActivity.
     */
    private Context mContext;
    /**
     * Used only by cancelAuth, which shows it and hides it in each of its three callbacks. Other
     * flows build their own LoadingDialog through Singles.bindStatus.
     */
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Taken after super.onViewCreated, so it is available to every handler wired up below.
        mContext = getContext();
        binding.llTitle.setTitleInfo(new TitleInfo("首页", R.mipmap.ic_scan_black, false));
        // Enlarges and bolds the title text that the TitleInfo above puts into the bar.
        binding.llTitle.tvBack.setTextSize(19);
        binding.llTitle.tvBack.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.setViewModel(viewModel);
        binding.setView(this);
        // Layout clicks go through the OnViewClick wrapper, whose onNoDoubleClick forwards to the
        // private onViewClick dispatcher below.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                MainFragment.this.onViewClick(v);
            }
        });
        binding.setLifecycleOwner(this);// 支持LiveData
        // Pull-to-refresh reloads the data. The spinner is stopped in getAndShowSummary on every
        // path, including its early return.
        binding.refreshLayout.setOnRefreshListener(this::loadRealtimeData);
        loadingDialog = new LoadingDialog(getContext());
        // Neither back nor an outside touch dismisses the dialog, so it stays up until a
        // cancelAuth callback hides it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // First load. getShopList loads the banners and the summary in doFinally, so they run
        // whether or not the shop request succeeds.
        getShopList();
    }

    /**
     * Switches only on the title resource id; the item string is not read. Every FuncItem in
     * shopGroup and incrementGroup has a case here, and ids with no case do nothing.
     */
    public void onClickFunctionItem(@NonNull String item, @StringRes int title) {
        switch (title) {
            case R.string.jiesuanguanli:
                IntentUtils.gotoActivity(mContext, SettlementManager.class);
                break;
            case R.string.pankuguanli:
                // The two stock screens share one entry point and are told apart by the title and
                // the number passed.
                IntentUtils.gotoSalerMana(mContext, "盘库管理", 4);
                break;
            case R.string.rukuguanli:
                IntentUtils.gotoSalerMana(mContext, "入库管理", 5);
                break;
            case R.string.wuliaoguanli:
                // The query carries the shop id from preferences, the same id that getShopList
                // stores.
                String url ="https://api.store-app.example/clouderp-mas-web/api/shopHtml/scratchoff?shopId="
                        + PreferenceManager.getInstance().getUserShopId();
                IntentUtils.gotoRuleActivity(mContext, url, "物料管理");
                break;
            case R.string.saomachuhuo:
                // The extra tells the scanner screen it was opened from this fragment.
                startActivity(new Intent(getContext(), ScanBarCodeByScannerActivity.class).putExtra(Common.EXTRA_TYPE, "from_main"));
                break;
            case R.string.shangpinguanli:
                IntentUtils.gotoActivity(mContext, ProductManageListNewActivity.class);
                break;
            case R.string.kaoqinguanli:
                IntentUtils.gotoActivity(mContext, AttendanceManagerActivity.class);
                break;
            // These four ids fall through to a single toast and open no screen.
            case R.string.daijiaodianfei:
            case R.string.daijiaoshuifei:
            case R.string.daishoubaoxian:
            case R.string.daibankuandai:
                ToastUtil.TextToast(mContext, "开发中，敬请期待");
                break;
            case R.string.kuaididaishoufa:
                IntentUtils.gotoActivity(mContext, ExpressDeliveryActivity.class);
                break;
            case R.string.material:
                IntentUtils.gotoActivity(mContext, MaterialActivity.class);
                break;
            case R.string.terminal_image:
                IntentUtils.gotoActivity(mContext, TerminalImageActivity.class);
                break;
            case R.string.biaoqiandayin:
                IntentUtils.gotoActivity(mContext, LabelPrinterActivity.class);
                break;
            case R.string.zhucehuiyuan:
                IntentUtils.gotoMemberRegister(mContext,PreferenceManager.getInstance().getUserShopId());
                break;
            case R.string.xianshangdingdan:
                IntentUtils.gotoSalesListActivity(mContext,"4");
                break;
            case R.string.spsy:
                IntentUtils.gotoActivity(getActivity(), ValuableMerchandiseActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids with no case do nothing.
     */
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_store:
                IntentUtils.gotoStoreManagerActivity(mContext);
                break;
            case R.id.ll_today_summary:
                IntentUtils.gotoActivity(mContext, SummaryListActivity.class, PreferenceManager.getInstance().getUserShopId());
                break;
            case R.id.iv_right_fir:
                // Created on the first scan-icon tap and reused for later permission requests.
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                // The scan-login screen is opened only from the callback that PermissionUtils runs
                // for the camera permission.
                PermissionUtils.requestPermission(binding.refreshLayout, Manifest.permission.CAMERA, "扫码功能",
                        permissionDialogState, () -> IntentUtils.gotoScanLoginActivity(getActivity()));
                break;
            case R.id.ll_order_goods:
                CustManager cm = CustManager.instance();
                // Clears any stored period order before the ordering flow starts.
                AppManager.putPeriodOrder(null);
                // With no local customer info there are two paths: with no stored auth the binding
                // is cancelled; with stored auth the account is verified and the customer info
                // fetched before the order screen opens.
                if (CustInfoDaoInstance.getInstance().getInfo() == null) {
                    CustAuthInfo caInfo = CustAuthInfoDaoInstance.getInstance().getInfo();
                    if (caInfo == null) {
                        cancelAuth();
                    } else {
                        // The verification has to finish before getCgtCustInfo(true) runs. The
                        // work runs on a new thread, and the result or error is handled on the
                        // main thread, so UI calls in the lambdas are allowed.
                        cm.verifyXsmAccount(caInfo.getCustCode(), caInfo.getPassword())
                                .andThen(cm.getCgtCustInfo(true))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> startActivity(OrderGoodsMainActivity.class), e -> {
                                    if (e instanceof CustInfoGettingFailInfo) {
                                        if (e instanceof CustInfoGettingFailInfo.XSMAuthFail) {
                                            String code = ((CustInfoGettingFailInfo.XSMAuthFail) e).getCode();
                                            // Only these two codes from an XSMAuthFail delete the
                                            // local customer info and go straight to
                                            // CgtAuthActivity. The return skips the generic
                                            // dialog.
                                            if ("1011001".equals(code) || "1011002".equals(code)) {
                                                CustInfoDaoInstance.getInstance().deleteInfo();
                                                IntentUtils.gotoActivity(mContext, CgtAuthActivity.class);
                                                return;
                                            }
                                        }
                                    }
                                    // For any other error, the dialog shows the parsed message.
                                    // When its callback reports false, cancelAuth runs; true ends
                                    // here with no further action.
                                    DialogUtil.getInstance().showMessageOperateDialog(getContext(),
                                            AppErrorParseUtil.getXsmVerifyFailMsg(e), "重新授权", "稍后重试", isUserConfirm -> {
                                                if (!isUserConfirm) {
                                                    cancelAuth();
                                                }
                                            });
                                });
                    }
                } else {
                    // Local customer info already exists, so no verification is done.
                    startActivity(OrderGoodsMainActivity.class);
                }
                break;
            case R.id.iv_apply_shop:
                IntentUtils.gotoActivity(getContext(), ApplyShopsActivity.class);
                break;
            case R.id.iv_coupon_center:
                startActivity(CouponCenterActivity.class);
                break;
            case R.id.iv_game_center:
                // The url comes through a LiveData observed with this fragment as owner, and the
                // web screen opens when it emits.
                viewModel.fetchGameUrl().observe(this, (Consumer<String>) url -> IntentUtils.gotoH5Activity(getContext(), url, "游戏大玩家"));
                break;
        }
    }

    /**
     * Deletes the stored auth locally before the request is sent, so it is gone even if the server
     * call fails. The server result only decides whether the cached customer info is cleared and
     * the auth screen opened.
     */
    private void cancelAuth() {
        loadingDialog.showLoadingDialog();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/doCancelCustAuth", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loadingDialog.hideLoadingDialog();
                try {
                    // Only code "000" together with a data field counts as success. Any other
                    // response just hides the dialog. A missing "code" throws JSONException, which
                    // is caught and printed.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            AppManager.putCgtCustInfo(null);
                            CustInfoDaoInstance.getInstance().deleteInfo();
                            IntentUtils.gotoActivity(mContext, CgtAuthActivity.class);
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String mess) {
                loadingDialog.hideLoadingDialog();
                ToastUtil.TextToast(mContext, mess);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                loadingDialog.hideLoadingDialog();
                // Network-level failures show a fixed message instead of anything from
                // errorResponse.
                ToastUtil.TextToast(mContext, "用户新商盟解绑失败，网络异常");
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads when the fragment is shown again after being hidden, as happens when fragments
        // are switched with show and hide.
        super.onHiddenChanged(hidden);
        if (!hidden)
            loadRealtimeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            isPause = false;
            loadRealtimeData();
        }
    }

    /**
     * With no local shop info it defers to getShopList, whose doFinally loads the banners and the
     * summary; returning here avoids loading them twice. getShopList never calls back into this
     * method, so the two cannot loop.
     */
    private void loadRealtimeData() {
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {
            getShopList();
            return;
        }
        binding.shopGroup.setVisibility(View.VISIBLE);
        binding.shopfunc.setVisibility(View.GONE);
        getBanner();
        getAndShowSummary();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Publishes whether a shop exists to the view model's hasShop LiveData, then hides the summary
     * card when there is no shop or the employee type is "003002". Otherwise it requests
     * statistics with both the start and end time set to now.
     */
    private void getAndShowSummary() {
        ShopsInfo info = AccountManager.getInstance().getLocalUserShopInfo();
        viewModel.getHasShop().setValue(info != null);
        if (info == null || "003002".equals(info.getEmpType())) {
            binding.llTodaySummary.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        binding.llTodaySummary.setVisibility(View.VISIBLE);
        ShopService.getSaleStatistics(null, info.getEmpType(),
                Calendar.getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis())
                .doFinally(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    showSummary();
                })
                .subscribe(summary -> {
                    if (getActivity() == null) {
                        return;
                    }
                    // The value is assigned on the UI thread; the callback itself may run on
                    // another thread.
                    getActivity().runOnUiThread(() -> summaryInfo = summary);
                }, e -> {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        // A SimpleHttpException shows its own message, a NullPointerException
                        // shows nothing, and any other error shows a generic network toast.
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (!(e instanceof NullPointerException) ) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取销售汇总失败");
                        }
                    });
                });
    }

    /**
     * Does nothing when no user is logged in. The adapter gets a radius value of 8 and this
     * fragment as its click listener.
     */
    private void getBanner() {
        if (AppManager.getUserInfo() == null) {
            return;
        }
        AccountService.getUserBanner()
                .subscribe(banners -> {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(getContext(), 8, this);
                        // The adapter is set only for a non-empty list, so an empty or null
                        // response leaves any banners already shown.
                        if (banners != null && banners.size() != 0) {
                            binding.banners.setAdapter(adapter, banners);
                        }
                    });
                }, e -> {
                    // banner loading errors are ignored
                });
    }

    @Override
    public void onPagerItemClick(Banner banner) {
        if ("10".equals(banner.getUrlType())) {
            ClientUser user = AppManager.getUserInfo();
            StringBuilder url = new StringBuilder();
            Map<String, String> param = new HashMap<>();
            if (user != null) {
                // The separator depends on whether the url already has a query. For example,
                // "page?a=1" gets "&mobile=...", while "page" gets "?mobile=...". Here the mobile
                // number is encoded with OrgEncode.encodeDes.
                url.append(banner.getUrl().contains("?")?"&":"?").append("mobile=").append(OrgEncode.encodeDes(user.getMobile()));
                param.put("mobile", OrgEncode.encodeDes(user.getMobile()));
                url.append("&userId=").append(user.getUserId());
                param.put("userId", user.getUserId());
                url.append("&shopId=").append(PreferenceManager.getInstance().getUserShopId());
                param.put("shopId", PreferenceManager.getInstance().getUserShopId());
                CgtCustInfo cct = AppManager.getCgtCustInfo();
                if (cct != null) {
                    url.append("&custCode=").append(cct.getCustCode());
                    param.put("custCode", cct.getCustCode());
                    url.append("&orgCode=").append(cct.getOrgCode());
                    param.put("orgCode", cct.getOrgCode());
                }
                // Signs the key-sorted map, which holds exactly the values put into the url:
                // mobile, userId and shopId, plus custCode and orgCode when customer info exists.
                // The sign is appended last. Without a user, the bare url opens with no sign.
                String sign = SignUtils.sign(SignUtils.sortMapByKey(param));
                url.append("&sign=").append(sign);
            }
            IntentUtils.gotoH5Activity(getContext(), banner.getUrl() + url.toString(), "");
        } else if ("08".equals(banner.getUrlType())) {
            ClientUser user = AppManager.getUserInfo();
            StringBuilder url = new StringBuilder();
            if (user != null) {
                // Same parameters as type "10", but the mobile number goes in unencoded as
                // card_no, no sign is added, and the banner title is passed.
                url.append(banner.getUrl().contains("?")?"&":"?").append("card_no=").append(user.getMobile());
                url.append("&userId=").append(user.getUserId());
                url.append("&shopId=").append(PreferenceManager.getInstance().getUserShopId());
                if (AppManager.getCgtCustInfo() != null) {
                    url.append("&custCode=").append(AppManager.getCgtCustInfo().getCustCode());
                    url.append("&orgCode=").append(AppManager.getCgtCustInfo().getOrgCode());
                }
            }
            IntentUtils.gotoH5Activity(getContext(), banner.getUrl() + url.toString(), banner.getTitle());
        } else if ("02".equals(banner.getUrlType())) {
            String userId = AppManager.getUserInfo().getUserId();
            IntegralService.IntegralApi api = IntegralService.instance().api();
            // Fetches the user's points first, then exchanges them with the banner url for the
            // final page url. Singles.async and bindStatus with a fresh LoadingDialog wrap the
            // chain.
            api.getUserPoints(userId)
                    .flatMap(integer -> api.getAuthorizedPointsConsumeUrl(userId, integer, banner.getUrl()))
                    .compose(Singles.async())
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(url -> IntentUtils.gotoH5Activity(getContext(), url, "积分活动"), e -> {
                        e.printStackTrace();
                        ToastUtil.toastAppErrorMsg(getContext(), e);
                    });
        } else if ("04".equals(banner.getUrlType())) {
            gotoGuiYangBank();
        } else if ("06".equals(banner.getUrlType())) {
            CgtCustInfo custInfo = AppManager.getCgtCustInfo();
            // Types "06" and "07" and the "乡村调研" title need a non-empty customer code; otherwise
            // only a toast is shown.
            if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
                IntentUtils.gotoH5Activity(getContext(), "https://wap.tobacco-partner.example"
                        + "?custCode="+ AppManager.getCgtCustInfo().getCustCode() + "&userId="
                        + AppManager.getUserInfo().getUserId(),"");
            }  else {
                ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
            }

        } else if ("07".equals(banner.getUrlType())) {
            CgtCustInfo custInfo = AppManager.getCgtCustInfo();
            if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
                IntentUtils.gotoH5Activity(getContext(), "https://cloud.bankofchina.com/gz/ysd/#/Commitment/"+
                        AppManager.getCgtCustInfo().getCustCode(),"");
            } else {
                ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
            }
        } else if ("乡村调研".equals(banner.getTitle())) {
            CgtCustInfo custInfo = AppManager.getCgtCustInfo();
            if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
                IntentUtils.gotoH5Activity(getContext(),
                        banner.getUrl()+"?custCode="+AppManager.getCgtCustInfo().getCustCode(),banner.getTitle());
            } else {
                ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
            }
        } else if ("交通银行".equals(banner.getTitle())) {
            CgtCustInfo custInfo = AppManager.getCgtCustInfo();
                // A cached link wins. Otherwise it needs customer info, asks the view model for
                // the link, and observes the result.
                if (!TextUtils.isEmpty(bocmLinkUrl)) {
                    IntentUtils.gotoH5Activity(getContext(), bocmLinkUrl, "交通银行");
                } else if (custInfo == null) {
                    ToastUtil.TextToast(getContext(), "获取烟证号授权失败");
                } else {
                    viewModel.getBOCMSecurityLinkUrl(custInfo.getCustCode());
                    // Removing earlier observers before observing again keeps repeated taps from
                    // stacking observers. The first non-empty url is cached and opened.
                    viewModel.getLinkUrl().removeObservers(this);
                    viewModel.getLinkUrl().observe(this, url -> {
                        if (!TextUtils.isEmpty(url)) {
                            bocmLinkUrl = url;
                            IntentUtils.gotoH5Activity(getContext(), bocmLinkUrl, "交通银行");
                        }
                    });
                }
        } else if ("贵州银行".equals(banner.getTitle())) {
            IntentUtils.gotoGuiZhouBank(getContext());
        } else if (banner.getUrl().contains("qc-zy-crm.zsmart.me")) {
            ClientUser user = AppManager.getUserInfo();
            if (user == null || TextUtils.isEmpty(user.getMobile())) {
                ToastUtil.TextToast(getContext(), "获取用户信息失败！");
            } else {
                IntentUtils.gotoH5Activity(getContext(), banner.getUrl() + "&card_no=" + AppManager.getUserInfo().getMobile(), banner.getTitle());
            }
        } else {
            String url = banner.getUrl();
            if (TextUtils.isEmpty(url)){
                return;
            }
            if (url.contains("shopId=")){
                // Takes everything after the seventh character as the shop id; for example,
                // "shopId=123" gives "123".
                String shopId = url.substring(7,url.length());
                ShopService.getNearShopInfoById(shopId)
                        .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                        .subscribe(shops -> {
                            IntentUtils.gotoShopDetailActivity(getContext(),shopId, shops);
                        },e ->{
                            if (e instanceof SimpleHttpException) {
                                // Uses toast(), which posts to the UI thread, because this error
                                // callback is not moved to the main thread here.
                                toast(e.getMessage());
                            } else {
                                ToastUtil.toastSimpleNetworkError(mContext, "获取店铺信息失败");
                            }
                        });
            }else {
                // Any other non-empty url opens in RuleActivity with the back title and the right
                // close button hidden.
                RuleActivity.StyleBuilder builder = new RuleActivity.StyleBuilder(getContext())
                        .title(getString(R.string.back)).hideRightCloseButton(true);
                startActivity(builder.build().putExtra("url",url));
            }
        }
    }

    /**
     * Requires customer info with a non-empty customer code. If the target app is missing, the
     * user is offered a download through a browser; otherwise the app is launched through a
     * custom-scheme link carrying that customer code.
     */
    private void gotoGuiYangBank() {
        CgtCustInfo cct = AppManager.getCgtCustInfo();
        if (null == cct || TextUtils.isEmpty(cct.getCustCode())) {
            ToastUtils.showShortToast("请先授权新商盟！");
            return;
        }

        // 下载贵阳银行app
        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {

            DialogUtil.getInstance().showNoticeDialog(getContext(), "您未安装贵阳银行APP，点击前往下载", "取消", "前往", new OnNoticeDialogClick() {
                @Override
                public void operate(boolean targetOperate) {
                    // Only the positive choice tries the download. openBrowser returning false
                    // means no browser could take the link.
                    if (targetOperate) {
                        if(!AppUtils.openBrowser(getContext(), "https://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk")){
                            ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                        }
                    }
                }
            });
            return;
        } else {
            Uri uri = Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + cct.getCustCode());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starts the intent only if some activity resolves it, which avoids an
            // ActivityNotFoundException when the installed app has no matching screen.
            if (intent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // 没有能打开该链接的界面
                ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
            }
        }
    }

    /**
     * With no data it writes fixed zero strings. Otherwise the amounts are rounded to two places
     * through BigDecimal and DecimalFormat, then animated over 1000 ms; for example, an amount of
     * 3.456 is shown as 3.46. The quantity is animated unrounded.
     */
    private void showSummary() {
        if (summaryInfo == null) {
            binding.tvSale.setText("0.00");
            binding.tvOrder.setText("0");
            binding.tvBenefit.setText("0.00");
            return;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        AnimUtils.getInstance().numAnim(binding.tvSale,
                Double.valueOf(df.format(new BigDecimal(summaryInfo.getTotalAmt()))), 1000);
        AnimUtils.getInstance().numAnim(binding.tvOrder,
                Double.valueOf(summaryInfo.getQuantity()), 1000);
        AnimUtils.getInstance().numAnim(binding.tvBenefit,
                Double.valueOf(df.format(new BigDecimal(summaryInfo.getProfit()))), 1000);
    }

    /**
     * Posts to the UI thread through mContext, so callers on background threads can show a toast.
     */
    public void toast(String msg) {
        ((AppCompatActivity)mContext).runOnUiThread(() -> ToastUtil.TextToast(mContext, msg));
    }

    /**
     * 设置Fragment是否可见，可见时刷新实时数据。
     *
     * @param isVisibleToUser true表示Fragment可见，反之不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This is one of three independent triggers of loadRealtimeData, together with
        // onHiddenChanged and onResume.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            loadRealtimeData();
    }
    /**
     * Each pair holds a group title resource and its tiles. Wrapping Arrays.asList in an ArrayList
     * makes the lists resizable. Every tile's title id has a matching case in onClickFunctionItem.
     */
    public final Pair<Integer, List<FuncItem>> shopGroup = new Pair<>(R.string.dianpuyingyong, new ArrayList<>(Arrays.asList(
                new FuncItem(R.string.rukuguanli, R.mipmap.ic_store_stockin),
                new FuncItem(R.string.pankuguanli, R.mipmap.ic_store_makestock),
                new FuncItem(R.string.shangpinguanli, R.mipmap.ic_store_goods_manager),
                new FuncItem(R.string.saomachuhuo, R.mipmap.ic_store_scan_out),
                new FuncItem(R.string.xianshangdingdan, R.mipmap.ic_store_order_online),
                new FuncItem(R.string.zhucehuiyuan, R.mipmap.ic_store_vips),
                new FuncItem(R.string.kaoqinguanli, R.mipmap.ic_store_attendance),
                new FuncItem(R.string.jiesuanguanli, R.mipmap.ic_store_pay_manager),
                new FuncItem(R.string.wuliaoguanli, R.mipmap.ic_store_materials),
                new FuncItem(R.string.biaoqiandayin, R.mipmap.ic_store_label),
                new FuncItem(R.string.spsy, R.mipmap.ic_spsy)
                ))),
                                               incrementGroup = new Pair<>(R.string.zengzhiyewu, new ArrayList<>(Arrays.asList(
                new FuncItem(R.string.kuaididaishoufa, R.mipmap.ic_increment_delivery),
                new FuncItem(R.string.material, R.mipmap.ic_material)
                )));
    private PermissionDialogState permissionDialogState;

    public void getShopList() {
        // The user id comes from the local account info. doFinally loads the banners and the
        // summary after either outcome, so the summary card reflects whatever shop info is stored
        // locally.
        ShopService.getShopInfoByUser(AccountManager.getInstance().getLocalUserInfo().getUserId())
                .doFinally(() -> {
                    getBanner();
                    getAndShowSummary();
                })
                .subscribe(shopsInfos -> {
                    if (shopsInfos != null && shopsInfos.size() != 0) {
                        binding.shopGroup.setVisibility(View.VISIBLE);
                        binding.shopfunc.setVisibility(View.GONE);
                        // Stores the id of the first shop whose state is "1". If none matches, the
                        // stored shop id is left unchanged.
                        for (ShopsInfo shopsInfo : shopsInfos) {
                            if (shopsInfo.getState().equals("1")) {
                                PreferenceManager.getInstance().setUserShopId(shopsInfo.getShopId());
                                break;
                            }
                        }
                    } else {
                        // An empty or null list and a request error both hide the shop group and
                        // show shopfunc instead.
                        binding.shopGroup.setVisibility(View.GONE);
                        binding.shopfunc.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    binding.shopGroup.setVisibility(View.GONE);
                    binding.shopfunc.setVisibility(View.VISIBLE);
                });
    }
}
