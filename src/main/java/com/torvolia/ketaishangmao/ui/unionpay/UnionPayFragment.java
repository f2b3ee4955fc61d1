/*
 * Drives a home tab that shows sales statistics, a shop scan-monitoring summary and grids of
 * function items grouped by user role, and sends each tapped item to an activity, a web page or an
 * event-bus event. onViewCreated wires the binding to the view model and to the RefreshModel and
 * GoodShopEntity fields, then starts the scan-permission, collection-permission and statistics
 * queries. A successful getIsShow call feeds getGoodShops, which fills entity; each radio-group
 * change runs queryData again. Item handlers share cached values (empCode, the two mobile-work
 * URLs, permissionDialogState), and their view-model subscriptions go into compositeDisposable,
 * which onDestroy clears.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaishangmao.activity.cust.CgtMustActivity;
import com.torvolia.ketaishangmao.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaishangmao.activity.order.OrderHistoryActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.MyTerminalApplyActivity;
import com.torvolia.ketaishangmao.chat.qcj.MyGroupListActivity;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentUnionPayBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.FuncItem;
import com.torvolia.ketaishangmao.model.bean.SignBean;
import com.torvolia.ketaishangmao.model.data.PeriodType;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectionActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoManageActivity;
import com.torvolia.ketaishangmao.ui.mall.forest.QCForestActivity;
import com.torvolia.ketaishangmao.ui.mall.forum.OnlineForumActivity;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.util.network.RequestManager;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.ProcessDialogObserver;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionPayFragment extends DataBindingFragment<FragmentUnionPayBinding> {

    /**
     * Package name of the external print app. printServiceIsAvailable uses it to detect the
     * install, and the songhuorizhi handler uses it as the component package when launching that
     * app's web activity.
     */
    private static final String printApplicationPkgName = "jp.co.fujixerox.prt.PrintUtil.PCL";
    /**
     * Menu codes passed to getMobileWorkUrl. They also decide which cached URL field
     * gotoMobileWorkOperate reads and fills: MOBILE_MENU_FOUR uses fourMobileWorkUrl, and any
     * other code uses mobileWorkUrl.
     */
    private static final String MOBILE_MENU_OA = "oavisit";
    private static final String MOBILE_MENU_FOUR = "fourEmp";
    /**
     * Set only when the settings response carries a scanPermission key. It is then forwarded to
     * getGoodShops and later to ScanMonitoringActivity. tvMore stays disabled until a shop-count
     * response arrives, and that only happens after this value exists.
     */
    private String scanPermission;     //扫码功能权限标识
    /**
     * Bound as the layout's refresh variable. getIsShow flips its visibility flag depending on
     * whether the user has a scan permission.
     */
    public RefreshModel model = new RefreshModel();
    /**
     * Bound as the layout's goodShop variable. getGoodShops and getMapindex both write its three
     * counts, so whichever response arrives last is what is shown.
     */
    public GoodShopEntity entity = new GoodShopEntity();
    /**
     * Static, so one value is shared by every instance and read from outside this class.
     * goInfoManage resets it to false on each call and sets it true only for the "40" permission
     * code.
     */
    public static boolean isManager = false;
    private UnionPayViewModel viewModel;
    private View view;
    /**
     * Created in onViewCreated, so onDestroy checks it for null in case the view was never
     * created.
     */
    private RequestManager requestManager = null;
    /**
     * Attempt counter for getIsShow. It is never reset, so the retry limit covers the whole life
     * of the fragment, not each call.
     */
    private int index = 0;
    /**
     * Raw collection-permission value, either a bare code or "code_managerCode". It stays null
     * until getCustCollectPermission succeeds, and goInfoManage treats null or empty as no access.
     */
    private String custCollectPermission;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the view field because gotoMobileWork looks up
        // cons_container through it.
        view = inflater.inflate(R.layout.fragment_union_pay, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestManager != null) {
            requestManager.cancelRequest();
        }
        // Disposes pending view-model subscriptions so their callbacks cannot reach a destroyed
        // fragment's context. clear() leaves the container usable, unlike dispose().
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RequestManager and view model must exist before the binding receives the view model
        // and before the observers below are attached.
        requestManager = new RequestManager(getContext());
        viewModel = ViewModelProviders.of(this).get(UnionPayViewModel.class);
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setRefresh(model);
        binding.setGoodShop(entity);
        // Observers use the view lifecycle owner so they detach when the view is destroyed, even
        // while the fragment instance lives on.
        viewModel.getProcessing().observe(getViewLifecycleOwner(), new ProcessDialogObserver(getContext()));
        viewModel.getError().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                ToastUtil.toastSimpleNetworkError(getContext(), "");
            }
        });
        viewModel.start();
        // Default selections are set before the listeners are attached, so they do not trigger a
        // query. The explicit queryData call at the end does the first load.
        binding.radioGroup.check(R.id.direct);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            queryData();
        });
        binding.radioGroupTime.check(R.id.year);
        binding.radioGroupTime.setOnCheckedChangeListener((group, checkedId) -> {
            queryData();
        });
        // tvMore starts disabled. Only a shop-count response, from getGoodShops or getMapindex,
        // enables it.
        binding.tvMore.setFocusable(false);
        binding.tvMore.setEnabled(false);
        // These three requests run independently, and their responses may arrive in any order.
        getIsShow();
        getCustCollectPermission();
        queryData();
    }

    /**
     * Reads both radio groups at call time. For example, coop with month checked queries
     * ShopType.cooperation for PeriodType.month.
     */
    private void queryData() {
        viewModel.querySaleStatistics(getCurrentCheckedShopType(),
                getCurrentCheckedTime());
    }

    /**
     * 获取用户扫码功能权限
     */
    public void getIsShow() {
        // The counter is incremented before sending, so the first try sets index to 1. Failures at
        // 1 and 2 retry, and a failure at 3 stops because 3 < 3 is false. That allows at most
        // three tries for the fragment's lifetime.
        index++;
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-uc/api/user/getUserSettings", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A response without "data" changes nothing, so the model's visibility keeps its
                // previous value.
                if (response.has("data")) {
                    try {
                        JSONObject json = response.getJSONObject("data");
                        // Visibility depends on whether the key is present, not on its value. An
                        // empty scanPermission still shows the section and is still sent to
                        // getGoodShops.
                        if (json.has("scanPermission")) {
                            model.setVisable(true);
                            scanPermission = json.optString("scanPermission");
                            getGoodShops(scanPermission);
                        } else {
                            model.setVisable(false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String errorMessage, String errorDetail) {
                // onError and onFailure both retry by calling getIsShow again, which increments
                // index, so both kinds of failure count toward the same three-try limit.
                if (index < 3) {
                    getIsShow();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (index < 3) {
                    getIsShow();
                }

            }
        });

    }

    /**
     * Hits the same settings endpoint as getIsShow as a separate request, but keeps only
     * custCollectPermission. There is no retry. If the key is absent, the field keeps its old
     * value, which is null on first load.
     */
    public void getCustCollectPermission() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-uc/api/user/getUserSettings", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        JSONObject json = response.getJSONObject("data");
                        if (json.has("custCollectPermission")) {
                            custCollectPermission = json.optString("custCollectPermission");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String errorMessage, String errorDetail) {
                // Errors only show a toast. custCollectPermission stays unset, so goInfoManage
                // later reports no access.
                ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
            }
        });
    }


    /**
     * Sends the scan permission as a query parameter and, on success, enables tvMore and writes
     * the good, total and derived shop counts into entity. Errors are ignored silently.
     */
    public void getGoodShops(String scanPermission) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("scanPermission", scanPermission);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/commodity/getScanMonitor", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        JSONObject json = response.getJSONObject("data");
                        if (json != null) {
                            // The "more" entry becomes clickable only once real counts exist.
                            binding.tvMore.setFocusable(true);
                            binding.tvMore.setEnabled(true);
                            String goodShops = json.optString("goodShops");
                            String totalShops = json.optString("totalShops");
                            entity.setGoodShops(goodShops);
                            entity.setTotalShops(totalShops);
                            // The third count is the total minus the good count. For example,
                            // totalShops "120" and goodShops "85" give "35". Both values must be
                            // integer strings for parseInt.
                            entity.setWdb(String.valueOf(Integer.parseInt(totalShops) - Integer.parseInt(goodShops)));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String errorMessage, String errorDetail) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });

    }

    /**
     * Maps the checked button to a shop type. With no selection (-1) or an unknown id, control
     * falls into default, which shares its body with direct, so the result is ShopType.direct.
     */
    private ShopType getCurrentCheckedShopType() {
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.coop:
                return ShopType.cooperation;
            case R.id.join:
                return ShopType.join;
            default:
            case R.id.direct:
                return ShopType.direct;
        }
    }

    /**
     * Maps the time radio group. The day button yields PeriodType.week, and no selection falls
     * through to PeriodType.year.
     */
    private PeriodType getCurrentCheckedTime() {
        switch (binding.radioGroupTime.getCheckedRadioButtonId()) {
            case R.id.day:
                return PeriodType.week;
            case R.id.month:
                return PeriodType.month;
            default:
            case R.id.year:
                return PeriodType.year;
        }
    }

    /**
     * Role groups pair a title string resource with FuncItems carrying text and icon resources.
     * The binding receives this fragment, so these public fields are reachable from the layout.
     * onClickFunctionItem receives the item's text id and, for some ids, compares groupName with
     * these titles.
     */
    public final Pair<Integer, List<FuncItem>> communityGroup =
            new Pair<>(R.string.qc_community, Arrays.asList(
                    new FuncItem(R.string.online_classroom, R.mipmap.shangpinchaxun),
                    new FuncItem(R.string.online_live, R.mipmap.ic_qn_player),
                    new FuncItem(R.string.online_activity, R.mipmap.shangpinchaxun),
                    new FuncItem(R.string.online_forum, R.mipmap.shangpinchaxun),
                    new FuncItem(R.string.qc_forest, R.mipmap.shangpinchaxun)));

    /**
     * Consumer group. Apart from the first item, every item here posts TabSwitchEvent(3) in
     * onClickFunctionItem instead of opening a screen.
     */
    public final Pair<Integer, List<FuncItem>> consumerGroup =
            new Pair<>(R.string.xiaofeizhe, Arrays.asList(
                    new FuncItem(R.string.fujingdianpu, R.drawable.bank_icon),
                    new FuncItem(R.string.shangpingchaxun, R.mipmap.shangpinchaxun),
                    new FuncItem(R.string.dianpuchaxun, R.mipmap.dianpuchaxun),
                    new FuncItem(R.string.lianxiduanzhu, R.mipmap.lianxidianzhu),
                    new FuncItem(R.string.yidongjubao, R.mipmap.yidongjubao)));

    /**
     * Retailer group. Its online ordering, settlement and delivery items require a non-empty
     * customer code.
     */
    public final Pair<Integer, List<FuncItem>> retailerGroup =
            new Pair<>(R.string.lingshouhu, Arrays.asList(
                    new FuncItem(R.string.wangshangdinghuo, R.mipmap.wangshangdinghuo),
                    new FuncItem(R.string.wangshangjiesuan, R.mipmap.wangshangjiesuan),
                    new FuncItem(R.string.wangshangpeihuo, R.mipmap.wangshangpeihuo),
                    new FuncItem(R.string.wangshangyingxiao, R.mipmap.wangshangyingxiao),
                    new FuncItem(R.string.zilvxiaozu, R.mipmap.zilvxiaozu),
                    new FuncItem(R.string.hudongxuxi, R.mipmap.hudxx),
                    new FuncItem(R.string.znzs, R.mipmap.ic_znkf),
                    new FuncItem(R.string.qn_player, R.mipmap.ic_qn_player)));

    /**
     * Marketing-man group, the largest set. Several ids (ydbg, ydbg_four, kucunchoucha,
     * kehudingdan, saomaxiaoshou, yichangchuli) also appear in other groups and are handled the
     * same way wherever they are tapped.
     */
    public final Pair<Integer, List<FuncItem>> marketingManGroup =
            new Pair<>(R.string.yingxiaoyuan, Arrays.asList(
                    new FuncItem(R.string.ydbg, R.mipmap.ic_ydbg),
                    new FuncItem(R.string.ydbg_four, R.mipmap.ic_four_mobile_work),
                    new FuncItem(R.string.terminal_image, R.mipmap.ic_terminal_image_launch),
                    new FuncItem(R.string.yonghuguanli, R.mipmap.dingdanguanli),
                    new FuncItem(R.string.kehudingdan, R.mipmap.ic_customer_order),
                    new FuncItem(R.string.jiesuanguanli, R.mipmap.jiesuanguanli),
                    new FuncItem(R.string.saomaxiaoshou, R.mipmap.saomaxiaoshou),
                    new FuncItem(R.string.kehufuwu, R.mipmap.kehufuwu),
                    new FuncItem(R.string.yingxiaohuodong, R.mipmap.yingxiaohuodong),
                    new FuncItem(R.string.shishijiankong, R.mipmap.shishijiankong),
                    new FuncItem(R.string.baifangguanli, R.mipmap.baifangguanli),
                    new FuncItem(R.string.chengxinguanli, R.mipmap.chengxinguanli),
                    new FuncItem(R.string.yinxiaoyidong, R.mipmap.yinxiaoyidong),
                    new FuncItem(R.string.yichangchuli, R.mipmap.yichangchuli),
                    new FuncItem(R.string.kehudiaoyan, R.mipmap.kehudiaoyan),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock),
                    new FuncItem(R.string.qn_player, R.mipmap.ic_qn_player),
                    new FuncItem(R.string.znzs, R.mipmap.ic_znkf),
                    new FuncItem(R.string.xxcj, R.mipmap.ic_info_manage),
                    new FuncItem(R.string.jywzqs, R.mipmap.ic_cig_sign)));

    /**
     * Courier group. Its title wuliuyuan is what the dingdanchaxun case checks before opening the
     * courier task screen.
     */
    public final Pair<Integer, List<FuncItem>> courierGroup =
            new Pair<>(R.string.wuliuyuan, Arrays.asList(
                    new FuncItem(R.string.dingdanchaxun, R.mipmap.dingdanchaxun),
                    new FuncItem(R.string.songhuorizhi, R.mipmap.fuc_my_order)));

    /**
     * The zhuanmaiyuan group. Its title is one of the names compared in the dingdanchaxun case.
     */
    public final Pair<Integer, List<FuncItem>> saleManGroup =
            new Pair<>(R.string.zhuanmaiyuan, Arrays.asList(
                    new FuncItem(R.string.yichangchuli, R.mipmap.yichangchuli),
                    new FuncItem(R.string.zhuanmaiyidong, R.mipmap.zhuanmaiyidong),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock)));

    /**
     * Visit-management group. mendianzoufang toggles between the store sign-in and sign-out
     * events.
     */
    public final Pair<Integer, List<FuncItem>> visitManageGroup =
            new Pair<>(R.string.zoufangguanli, Arrays.asList(
                    new FuncItem(R.string.ydbg, R.mipmap.ic_ydbg),
                    new FuncItem(R.string.ydbg_four, R.mipmap.ic_four_mobile_work),
                    new FuncItem(R.string.mendianzoufang, R.mipmap.mendianzoufang),
                    new FuncItem(R.string.kehudingdan, R.mipmap.ic_customer_order),
                    new FuncItem(R.string.saomaxiaoshou, R.mipmap.saomaxiaoshou),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock)));

    /**
     * Opens the cigarette sales statistics page in the in-app browser.
     */
    public void startAmountStat() {
        IntentUtils.gotoH5Activity(getContext(), HttpConstants.TOCACCO_SALE_STAT, "卷烟销售");
    }

    /**
     * Dispatches on the tapped item's text resource id. groupName tells apart ids whose action
     * depends on the group they sit in. Ids without a case fall to default and do nothing.
     */
    public void onClickFunctionItem(String groupName, int id) {
        // custCode stays empty unless cached customer info exists with a non-empty code. Several
        // cases use that emptiness as their authorization check.
        String custCode = "";
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (AppManager.getCgtCustInfo() != null &&
                !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
        }
        // Shared auto-login entry. Each gotoRuleActivity case adds its own page path to it.
        String url = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";

        switch (id) {
            case R.string.danpinfenxi:
                IntentUtils.gotoRuleActivity(getContext(), url, "单品分析", "checking/toSmokeCustomerStatistics");
                break;
            case R.string.kehufuwu:
                IntentUtils.gotoRuleActivity(getContext(), url, "客户服务", "/page/clouderpCloudlingText");
                break;
            case R.string.kehudingdan:
                // The trailing integer picks the sales-management page: 2 here, 1 for
                // shishijiankong, 3 for saomaxiaoshou, 0 for the yingxiaoyuan marketing case.
                IntentUtils.gotoSalerMana(getContext(), "订单管理", 2);
                break;
            case R.string.shishijiankong:
                IntentUtils.gotoSalerMana(getContext(), "实时监控", 1);
                break;
            case R.string.saomaxiaoshou:
                IntentUtils.gotoSalerMana(getContext(), "扫码销售", 3);
                break;
            case R.string.jiesuanguanli:
                IntentUtils.gotoRuleActivity(getContext(), url, "结算管理", "page/shipmentOrderDataStatistics");
                break;
            case R.string.xxcj: {
                goInfoManage();
                break;
            }
            case R.string.jywzqs:
                String materialUrl = HttpConstants.BASE_URL_USER + "/web/mobile/materials/index.html#/";
                // With null user info, none of the branches below run and the case just breaks.
                ClientUser userInfo = AppManager.getUserInfo();
                StringBuilder sb = new StringBuilder();
                if (userInfo != null) {
                    if (TextUtils.isEmpty(userInfo.getAreaId())) {
                        ToastUtil.TextToast(getContext(), "当前账号无权限！");
                        break;
                    } else {
                        // Without customer info, channel is "2". With customer info, only userType
                        // "2" may continue, and the channel becomes "1". Any other user type gets
                        // the no-permission toast.
                        String channel = "2";
                        if (cgtCustInfo != null) {
                            if (!userInfo.getUserType().equals("2")) {
                                ToastUtil.TextToast(getContext(), "当前账号无权限！");
                                break;
                            }
                            channel = "1";
                        }
                        // The separator depends on whether materialUrl already has "?". It has
                        // none, so the result reads like
                        // "…#/?channel=2&userId=…&areaId=…&deviceMark=…", with the query after the
                        // hash part.
                        sb.append(materialUrl.contains("?") ? "&" : "?").append("channel=").append(channel);
                        sb.append("&userId=").append(userInfo.getUserId());
                        sb.append("&areaId=").append(userInfo.getAreaId());
                        sb.append("&deviceMark=").append(PhoneInfoUtil.getInstance(getContext()).getDeviceId());
                        IntentUtils.gotoH5Activity(getContext(), materialUrl + sb.toString());
                    }
                }
                break;
            case R.string.kehujichuxinxi:
            case R.string.yonghuguanli:
                IntentUtils.gotoRuleActivity(getContext(), url, "客户管理", "/page/clouderpClienteleTobacco");
                break;
            case R.string.dingdanchaxun:
                // groupName is compared with the localized group titles. With any other group
                // name, the case does nothing.
                if (getString(R.string.wuliuyuan).equals(groupName)) {
                    IntentUtils.gotoTaskOfCourierActivity(getContext());
                } else if (getString(R.string.zhuanmaiyuan).equals(groupName)) {
                    IntentUtils.gotoRuleActivity(getContext(), url, "订单查询", "page/orderDataStatistics");
                }
                break;
            case R.string.dinghuoliangchaxun:
                String dinghuoliangUrl = "http://erp.vendor.example:20080/clouderp-mas-web/api/shopHtml/tobaccoCompany?phone=" + AppManager.getUserInfo().getMobile();
                IntentUtils.gotoRuleActivity(getContext(), dinghuoliangUrl, "订货量查询");
                break;
            case R.string.fujingdianpu:
            case R.string.dianpuchaxun:
            case R.string.shangpingchaxun:
            case R.string.yidongjubao:
            case R.string.zhuanmaiyidong:
            case R.string.yinxiaoyidong:
                // These six ids open no screen. They post a tab switch to index 3 for whatever
                // listens on the event bus.
                EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                break;
            case R.string.dingdanpeisong: {
                // The fragment is the lifecycle owner here. A true result means the user has
                // delivery tasks, so camera permission is requested and the scan screen opens only
                // after it is granted.
                viewModel.checkHasLogisticsOrder(AppManager.getUserInfo().getUserId())
                        .observe(UnionPayFragment.this, b -> {
                            if (b) {
                                // Created lazily and shared with gotoMobileWork, so both
                                // permission prompts use the same dialog state.
                                if (permissionDialogState == null) {
                                    permissionDialogState = new PermissionDialogState();
                                }
                                PermissionUtils.requestPermission(binding.consContainer, Manifest.permission.CAMERA, "订单配送，扫码功能", permissionDialogState, () -> {
                                    IntentUtils.gotoScanLoginActivity(getActivity());
                                });
                            } else {
                                ToastUtil.TextToast(getContext(), "您当前无配送任务");
                            }
                        });
            }
            // This break sits after the block but still ends the dingdanpeisong case, stopping
            // fall-through into peisongtongji.
            break;
            case R.string.peisongtongji:
                IntentUtils.gotoRuleActivity(getContext(), url, "配送统计", "shop/toAOGStatisticsList");
                break;
            case R.string.wangshangdinghuo:
                if (!TextUtils.isEmpty(custCode)) {
                    // A callback state of "5" opens the authorization-success screen. Otherwise
                    // any non-empty message is shown as a toast.
                    CgtMustActivity.startCgtMustActivity(getContext(), false, event -> {
                        if (!TextUtils.isEmpty(event.getState()) && "5".equals(event.getState())) {
                            IntentUtils.gotoAuthSucActivity(getContext());
                        } else if (!TextUtils.isEmpty(event.getMsg())) {
                            ToastUtil.TextToast(getContext(), event.getMsg());
                        }
                    });
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.wangshangjiesuan:
                if (!TextUtils.isEmpty(custCode)) {
                    IntentUtils.gotoActivity(getContext(), MyBankCardActivity.class);
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.wangshangpeihuo:
                if (!TextUtils.isEmpty(custCode)) {
                    // A loaded order opens its detail page. OrderNotPayException opens the order
                    // history instead, and any other failure shows a network-error toast.
                    viewModel.requestOrderDetail(custCode)
                            .observe(this, order -> {
                                IntentUtils.gotoMyOrderDetailActivity(getContext(), order, "his", "");
                            }, throwable -> {
                                if (throwable instanceof UnionPayViewModel.OrderNotPayException) {
                                    startActivity(OrderHistoryActivity.class);
                                } else {
                                    ToastUtil.toastSimpleNetworkError(getContext(), "获取当期订单失败");
                                }
                            });
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.wangshangyingxiao:
                EventBusInstance.getInstance().post(new TabSwitchEvent(0));
                break;
            case R.string.hudongxuxi:
                Intent intents = new Intent(getActivity(), HelpActivity.class);
                intents.putExtra("type", "study");
                startActivity(intents);
                break;
            case R.string.yingxiaohuodong:
                // groupName must be non-null here because equals is called on it. If it matches
                // neither title, nothing opens.
                if (groupName.equals(getString(R.string.yingxiaoyuan))) {
                    IntentUtils.gotoSalerMana(getContext(), "营销活动", 0);
                } else if (groupName.equals(getString(R.string.gongyedaibiao))) {
                    IntentUtils.gotoRuleActivity(getContext(), url, "营销活动", "page/scratchoff");
                }
                break;
            case R.string.xinpintuiguang:
                IntentUtils.gotoRuleActivity(getContext(), url, "营销活动", "/page/clouderpCloudlingText");
                break;
            case R.string.xiaoshoutongji:
                IntentUtils.gotoRuleActivity(getContext(), url, "销售统计", "page/shipmentOrderDataStatistics");
                break;
            case R.string.baifangguanli:
                IntentUtils.gotoActivity(getContext(), VisitManagerActivity.class);
                break;
            case R.string.jingzhundingwei:
                if (!TextUtils.isEmpty(custCode)) {
                    // A non-empty custCode implies the cached customer info was non-null, so
                    // getOrgCode is reached only with an object.
                    CgtCustInfo cgtCust = AppManager.getCgtCustInfo();
                    IntentUtils.gotoH5Activity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/gps/shopSchoolPage?orgCode=" + cgtCust.getOrgCode(), "");
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;

            case R.string.mendianzoufang:
                // Toggles store sign-in: with no stored sign id, the sign-in event is posted.
                // Otherwise the sign-out event is posted.
                SignBean signBean = AppManager.getSignId();
                if (signBean == null || TextUtils.isEmpty(signBean.getId())) {
                    SignEvent signEvent = new SignEvent(SignEvent.SIGN_IN_MEN);
                    EventBusInstance.getInstance().post(signEvent);
                } else {
                    SignEvent signEvent = new SignEvent(SignEvent.SIGN_OUT_MEN);
                    EventBusInstance.getInstance().post(signEvent);
                }
                break;
            case R.string.chengxinguanli:
                ToastUtil.TextToast(getContext(), "暂未开启");
                break;
            case R.string.kucunchoucha:
                startActivity(StockSpotCheckActivity.class);
                break;
            case R.string.yichangchuli:
                IntentUtils.gotoRuleActivity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(),
                        "异常处理");
                break;
            case R.string.songhuorizhi:
                // If the print app is installed, an explicit ACTION_SEND intent goes to its web
                // activity with the delivery URL and user id in EXTRA_TEXT. If not, a dialog
                // offers to open the installer download through ACTION_VIEW.
                if (printServiceIsAvailable()) {
                    Intent cc = new Intent();
                    ComponentName comp = new ComponentName(printApplicationPkgName, "jp.co.fujixerox.prt.PrintUtil.WebActivity");
                    cc.setComponent(comp);
                    cc.setAction(Intent.ACTION_SEND);

                    String path2 = HttpConstants.BASE_URL_USER + "/qcy/clouderp-mas-web/api/deliver/index";
                    path2 = path2 + "?userId=" + AppManager.getUserInfo().getUserId();
                    cc.putExtra(Intent.EXTRA_TEXT, path2);
                    getContext().startActivity(cc);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("即将下载打印程序");
                    builder.setPositiveButton("确定",
                            (dialog, which) -> {
                                Uri uri = Uri.parse("https://test.vendor.example:28100/apk/PrintUtil.apk");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                getContext().startActivity(intent);
                            });
                    builder.setNegativeButton("取消",
                            (dialog, which) -> dialog.dismiss());
                    builder.create();
                    builder.show();
                }
                break;
            case R.string.qiandao:
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN));
                break;
            case R.string.qiantui:
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
                break;
            case R.string.qc_forest:
                QCForestActivity.startActivity(getContext());
                break;
            case R.string.online_forum:
                OnlineForumActivity.startActivity(getContext(), 0);
                break;
            case R.string.online_activity:
                ToastUtil.TextToast(getContext(), "线上活动:跳转第三方H5页面");
                break;
            case R.string.online_classroom:
                // online_classroom and ydbg_four both use MOBILE_MENU_FOUR, so they share the
                // cached fourMobileWorkUrl.
                gotoMobileWork(MOBILE_MENU_FOUR);
                break;
            case R.string.online_live:
                H5Helper.toLive(getContext());
                break;
            case R.string.zilvxiaozu:
                MyGroupListActivity.startActivity(getContext());
                break;
            case R.string.ydbg:
                gotoMobileWork(MOBILE_MENU_OA);
                break;
            case R.string.terminal_apply:
                startActivity(MyTerminalApplyActivity.class);
                break;
            case R.string.kehudiaoyan:
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.USER_SURVER));
                break;
            case R.string.ydbg_four:
                gotoMobileWork(MOBILE_MENU_FOUR);
                break;
            case R.string.terminal_image:
                go2TerminalImage();
                break;
            default:
                break;

        }

    }

    /**
     * Splits "code_managerCode" at the underscore. For example, "20_E01" gives permission "20" and
     * manager code "E01", while a bare "40" keeps an empty manager code. Codes 00, 10, 20 and 30
     * open InfoManageActivity, 40 opens InfoCollectionActivity, and any other code does nothing.
     */
    private void goInfoManage() {
        // Reset on every call so a true value left from an earlier "40" tap does not carry over to
        // other codes.
        isManager = false;
        if (!TextUtils.isEmpty(custCollectPermission)) {
            String permission = custCollectPermission;
            String custManagerCode = "";
            if (permission.contains("_")) {
                String[] par = permission.split("_");
                permission = par[0];
                custManagerCode = par[1];
            }
            switch (permission) {
                case "00":
                case "10":
                case "20":
                case "30":
                    InfoManageActivity.startActivity(getActivity(), custManagerCode);
                    break;
                case "40":
                    isManager = true;
                    Intent intent = new Intent(getContext(), InfoCollectionActivity.class);
                    intent.putExtra("custManagerCode", custManagerCode);
                    startActivity(intent);
                    break;
            }
        } else {
            ToastUtil.TextToast(getContext(), "用户无权限访问");
        }
    }

    /**
     * Manager code returned by getManagerByMobile and passed to InfoCollectionActivity.
     */
    private String custManagerCode = "";

    /**
     * Looks up the manager by the user's mobile number (fastjson "equal" key) behind a loading
     * dialog. A null result or a JsonNullValueException means no access. A SimpleHttpException
     * shows its own message, and other errors show a generic permission-fetch failure.
     */
    private void getManagerByMobile() {
        ClientUser userInfo = AppManager.getUserInfo();
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("equal", userInfo.getMobile());
        Disposable disposable = viewModel.getManagerByMobile(param)
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe(info -> {
                    if (info != null) {
                        custManagerCode = info.getEmpCode();
                        Intent intent = new Intent(getContext(), InfoCollectionActivity.class);
                        intent.putExtra("custManagerCode", custManagerCode);
                        startActivity(intent);
                    } else {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    }
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    } else {
                        ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                    }
                });
        // Added to the container so onDestroy can dispose it if the lookup is still running.
        compositeDisposable.add(disposable);
    }

    /**
     * Lazily created by whichever permission request runs first, then reused.
     */
    private PermissionDialogState permissionDialogState;

    /**
     * Employee code cached after the first getSaleCodeByPhone lookup. It is shared by
     * go2TerminalImage and gotoMobileWorkOperate, so only the first of them in a session pays for
     * the request.
     */
    private String empCode;

    /**
     * Works in two passes. With no cached empCode, it fetches one and calls itself again. The
     * second pass sees the code and opens the terminal guide with slsmanCode set. An empty
     * returned code stops with a toast instead of recursing, so the recursion ends after at most
     * one extra call.
     */
    private void go2TerminalImage() {
        if (TextUtils.isEmpty(empCode)) {
            Disposable disposable = viewModel.getSaleCodeByPhone()
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(info -> {
                        empCode = info.getEmpCode();
                        if (TextUtils.isEmpty(empCode)) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            go2TerminalImage();
                        }
                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                        }
                    });
            compositeDisposable.add(disposable);
        } else {
            String url = "https://oa-front.partner.example/#/pages/terminal/guide";
            IntentUtils.gotoH5Activity(getContext(), url + "?slsmanCode=" + empCode);
        }
    }

    /**
     * This field is declared below its uses, but field initializers run at construction, so it is
     * non-null before any lifecycle method.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Requests fine location first. The continuation runs only once the permission is granted, and
     * each re-entry from gotoMobileWorkOperate goes through this check again.
     */
    private void gotoMobileWork(String menuCode) {
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        PermissionUtils.requestPermission(view.findViewById(R.id.cons_container),
                Manifest.permission.ACCESS_FINE_LOCATION, "定位功能", permissionDialogState, () -> {
                    gotoMobileWorkOperate(menuCode);
                });
    }

    /**
     * Full URLs (address plus jwt), cached per menu code. Once one is set, later taps open it
     * directly without any request.
     */
    private String mobileWorkUrl;
    private String fourMobileWorkUrl;

    /**
     * Can take three rounds. For example, the first ydbg tap with nothing cached fetches empCode,
     * re-enters gotoMobileWork, fetches and caches the URL, re-enters again, and finally opens the
     * cached URL. Each round returns only when it has a result or has shown a toast.
     */
    private void gotoMobileWorkOperate(String menuCode) {
        if (menuCode.equals(MOBILE_MENU_FOUR)) {
            if (!TextUtils.isEmpty(fourMobileWorkUrl)) {
                IntentUtils.gotoH5Activity(getContext(), fourMobileWorkUrl);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(mobileWorkUrl)) {
                IntentUtils.gotoH5Activity(getContext(), mobileWorkUrl);
                return;
            }
        }
        if (!TextUtils.isEmpty(empCode)) {
            Disposable disposable = viewModel.getMobileWorkUrl(empCode, menuCode)
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(info -> {
                        // The token is appended directly to the address. The URL is cached only
                        // when both parts are non-empty, so an empty answer shows a toast and does
                        // not loop.
                        String url = info.getUrl() + info.getJwt();
                        if (TextUtils.isEmpty(info.getUrl()) || TextUtils.isEmpty(info.getJwt())) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                        } else {
                            if (menuCode.equals(MOBILE_MENU_FOUR)) {
                                fourMobileWorkUrl = url;
                            } else {
                                mobileWorkUrl = url;
                            }
                            gotoMobileWork(menuCode);
                        }
                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转失败");
                        }
                    });
            compositeDisposable.add(disposable);
        } else {
            Disposable disposable = viewModel.getSaleCodeByPhone()
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(info -> {
                        empCode = info.getEmpCode();
                        if (TextUtils.isEmpty(empCode)) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            gotoMobileWork(menuCode);
                        }
                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                        }
                    });
            compositeDisposable.add(disposable);
        }

    }

    /**
     * Lists every installed package and checks for an exact package-name match with the print app.
     */
    private boolean printServiceIsAvailable() {
        List<PackageInfo> packageInfoList =
                getContext().getPackageManager().getInstalledPackages(0);
        return Stream.of(packageInfoList)
                .filter(info -> printApplicationPkgName.equals(info.packageName))
                .findFirst()
                .isPresent();
    }

    /**
     * 跳转到扫码监控页
     */
    public void startScanMonitoringActivity() {
        // Passes scanPermission to the monitoring screen as its extra.
        IntentUtils.gotoActivity(getContext(), ScanMonitoringActivity.class, scanPermission);

    }

    /**
     * Shifts the current calendar by -1 through DateUtil.add and formats the result with
     * DateUtil.getYMD_Time.
     */
    public String setDay() {
        Calendar calendar = Calendar.getInstance();
        DateUtil.add(calendar, -1);
        return DateUtil.getYMD_Time(calendar.getTimeInMillis());
    }

    /**
     * The caller supplies both the name and the value of the region parameter, so parentId becomes
     * the query key and zoneId its value, alongside the start and end times.
     */
    public void getMapindex(String begin, String end, String parentId, String zoneId) {
        RequestParams requestParams = new RequestParams();
        String url = "/qcy/clouderp-admin/count/getScanDbIndex";
        requestParams.put("startTime", begin);
        requestParams.put("endTime", end);
        requestParams.put(parentId, zoneId);
        AppHttpRequests.getInstance().sendRequestGet(url, requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // tvMore is enabled for any non-empty response, even when its success flag is
                // false.
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    binding.tvMore.setFocusable(true);
                    binding.tvMore.setEnabled(true);
                    // Unlike getGoodShops, this takes all three counts from the server, including
                    // WDB_SHOP, instead of subtracting them. It writes the same entity, so the
                    // later of the two responses wins.
                    if (response.optBoolean("success")) {

                        JSONObject json = response.optJSONObject("data");
                        String wdb = json.optString("WDB_SHOP");
                        String goodShops = json.optString("DB_SHOP");
                        String totalShops = json.optString("SD_SHOP");
                        entity.setGoodShops(goodShops);
                        entity.setTotalShops(totalShops);
                        entity.setWdb(wdb);

                    }
                }
            }

            @Override
            public void onError(String errorMessage, String errorDetail) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });

    }


}
