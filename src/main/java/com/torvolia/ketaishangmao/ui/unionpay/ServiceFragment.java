/*
 * Builds the service tab of the main screen: an image banner, two fixed function grids, a table of
 * service phone numbers and a menu of app-icon sections fetched for the current customer. initView
 * wires the views, the view model and event-bus registration; initData fills the two grids and
 * calls refreshData. refreshData runs again on pull-to-refresh, when the fragment is shown while
 * the host's current tab is 3, and when a CgtUpdateEvent arrives. Most grid entries pass through
 * go2Cgt, which runs the action only for valid customer info and otherwise offers a binding
 * screen. The employee code and the mobile-work URLs are fetched by the first tap that needs them
 * and cached for later taps.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.common.BiActivity;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaishangmao.cgt.IAccountAuth;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.SignBean;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectionActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoManageActivity;
import com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView;
import com.torvolia.ketaishangmao.ui.main.view.FunctionEntryView;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaishangmao.ui.unionpay.phone_table.ServicePhoneTableItem;
import com.torvolia.ketaishangmao.ui.unionpay.phone_table.TableAdapter;
import com.torvolia.ketaishangmao.ui.unionpay.view.AppIconFuncView;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.ProcessDialogObserver;
import com.hdl.elog.ELog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below have package access so the binder in this package can assign them; they
 * are null until binding and again after unbinding.
 */
public class ServiceFragment extends BaseFragment {


    SmartRefreshLayout refreshLayout;

    MaterialHeader materialHeader;

    FunctionEntryView qcCommunityView;

    FunctionEntryView retailerView;

    LinearLayout menuLayout;

    View consMess;

    View contactUsLayout;

    RecyclerView rvPhones;

    View tempLayout;

    TextView locationReportText;

    AutoSwipeBannerView autoSwipeBanner;

    private TableAdapter phoneAdapter;
    /**
     * This list object is given to phoneAdapter in initView, and loadCgtPhones changes its
     * contents in place before notifying the adapter.
     */
    private List<ServicePhoneTableItem> phoneData = new ArrayList<>();

    /**
     * Created in initData, before the first refreshData, and handed to every AppIconFuncView that
     * handleAppIconInfo builds.
     */
    private AppIconFuncHelper appIconFuncHelper;

    /**
     * Menu keys passed to getMobileWorkUrl. gotoMobileWorkOperate compares against
     * MOBILE_MENU_FOUR to choose which cached URL field to read and fill; every other key shares
     * mobileWorkUrl.
     */
    private static final String MOBILE_MENU_OA = "oavisit";
    private static final String MOBILE_MENU_FOUR = "fourEmp";


    /**
     * Re-read from AppManager in initView, refreshData and onMsgRecivedEvent. go2Cgt and
     * refreshData treat null or isInvalid() as not authorised, while the grid builders and
     * fetchAppIcon test only for null.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * Filled by the first successful getSaleCodeByPhone call and kept for the fragment's lifetime;
     * while it is empty, mobile-work and terminal-image taps fetch it first.
     */
    private String empCode;

    private UnionPayViewModel viewModel;
    /**
     * Package name searched for by printServiceIsAvailable; the delivery-log entry repeats the
     * same literal when it builds its explicit component.
     */
    private static final String printApplicationPkgName = "jp.co.fujixerox.prt.PrintUtil.PCL";
    /**
     * Per-menu URL caches. Once one is non-empty, gotoMobileWorkOperate opens it without another
     * request.
     */
    private String fourMobileWorkUrl;
    private String mobileWorkUrl;

    /**
     * Always attaches an empty argument bundle, so getArguments() is non-null for fragments made
     * here.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    /**
     * Only goInfoManage reads this value; when it is null or empty, that method shows the
     * no-permission toast.
     */
    private String custCollectPermission;

    @Override
    public void initView() {
        // Posted so the code runs after layout, when getWidth() is known. The height becomes width
        // × 0.37900874; for example, a width of 1080 px gives (int) 409.33 = 409 px. The cast
        // requires the banner's parent to be a ConstraintLayout.
        autoSwipeBanner.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) autoSwipeBanner.getLayoutParams();
            int height = autoSwipeBanner.getWidth();
            layoutParams.height = (int) (autoSwipeBanner.getWidth() * 0.37900874F);
            autoSwipeBanner.setLayoutParams(layoutParams);
        });
        cgtCustInfo = AppManager.getCgtCustInfo();
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
        viewModel = ViewModelProviders.of(this).get(UnionPayViewModel.class);
        // Both LiveData are observed with the view lifecycle owner, so the observers end with the
        // view. Errors that are null, or that arrive when there is no context, are ignored.
        viewModel.getProcessing().observe(getViewLifecycleOwner(), new ProcessDialogObserver(getContext()));
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            if (getContext() == null || e == null) {
                return;
            }
            ToastUtil.TextToast(getContext(), AppErrorParseUtil.getAppThrowableMsg(e));
        });
        consMess.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                H5Helper.toMessageCenter(getContext());
            }
        });
        // Pairs with unRegisterEvent in onDestroy; until this runs, onMsgRecivedEvent receives no
        // CgtUpdateEvent.
        EventBusInstance.getInstance().registerEvent(this);
        phoneAdapter = new TableAdapter(getContext(), phoneData);
        rvPhones.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPhones.setAdapter(phoneAdapter);

    }

    @Override
    public void initData() {
        appIconFuncHelper = new AppIconFuncHelper(getContext());
        qcCommunityView.setData(getQCCommunityData());
        retailerView.setData(getRetailerData());
        // finishRefresh(1000) ends the pull indicator after a one-second delay, whether or not the
        // requests started by refreshData have finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            refreshLayout.finishRefresh(1000);
        });
        // The two grids above were built from cgtCustInfo as read in initView; refreshData does
        // not rebuild them, and only onMsgRecivedEvent does.
        refreshData();
    }

    /**
     * Re-reads the customer info and always reloads the banner. With valid info, it shows the
     * contact section and starts the phone and app-icon requests. Otherwise it hides the contacts
     * and clears the dynamic menu at once, so icons of a previous customer do not stay on screen.
     */
    private void refreshData() {
        cgtCustInfo = AppManager.getCgtCustInfo();
        getBanner();
        if (cgtCustInfo != null && !cgtCustInfo.isInvalid()) {
            contactUsLayout.setVisibility(View.VISIBLE);
            loadCgtPhones();
            fetchAppIcon();

        } else {

            contactUsLayout.setVisibility(View.GONE);
            menuLayout.removeAllViews();
        }
    }

    /**
     * With no logged-in user, nothing changes. A missing or empty customer code hides the banner
     * through showBanner(null). Otherwise the banner is requested for the customer code with the
     * fixed argument "1504". A failure is only logged and leaves the current banner in place, and
     * a result that arrives after the fragment has detached is dropped.
     */
    private void getBanner() {
        if (AppManager.getUserInfo() == null) {
            return;
        }
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        String custCode = custInfo == null ? "" : custInfo.getCustCode();
        if (TextUtils.isEmpty(custCode)) {
            showBanner(null);
            return;
        }

        addDisposable(viewModel.loadBanner(custCode, "1504")
                .subscribe(pageData -> {
                    if (getActivity() == null) {
                        return;
                    }
                    showBanner(pageData);
                }, error -> {
                    ELog.e("error->" + error);
                }));


    }

    /**
     * Posts the update to the UI thread because the thread the banner subscription delivers on is
     * not fixed here. The banner is hidden for null or zero-size data and shown otherwise; the
     * view's own showBanner still receives the data, including null.
     */
    private void showBanner(PageListData<HeadlineInfo> pageData) {
        if (getActivity() == null) {
            return;
        }
        //<editor-fold desc="RxJava线程调度，更新UI">
        getActivity().runOnUiThread(() -> {
            autoSwipeBanner.setVisibility(pageData == null || pageData.getSize() == 0 ? View.GONE : View.VISIBLE);
            autoSwipeBanner.showBanner(pageData);
        });
        //</editor-fold>
    }

    /**
     * Called only from refreshData after its null and validity check, so cgtCustInfo is non-null
     * here. The customer code goes in as the equal field of a QueryParams serialised to JSON. The
     * request runs on the io scheduler and is handled on the main thread. A null or empty list
     * hides the contact section and leaves phoneData as it was. A non-empty list replaces
     * phoneData and notifies the adapter. An error hides the section and shows an error dialog.
     * Results that arrive after detach are ignored.
     */
    private void loadCgtPhones() {
        QueryParams<String> params = new QueryParams<>();
        params.setEqual(cgtCustInfo.getCustCode());
        addDisposable(CommonService.instance().api()
                .getServicePhoneList(JSONObject.toJSONString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    if (getContext() == null) {
                        return;
                    }
                    if (list == null || list.size() == 0) {
                        contactUsLayout.setVisibility(View.GONE);
                        return;
                    }

                    contactUsLayout.setVisibility(View.VISIBLE);
                    phoneData.clear();
                    phoneData.addAll(list);
                    phoneAdapter.notifyDataSetChanged();
                }, e -> {
                    if (getContext() == null) {
                        return;
                    }
                    contactUsLayout.setVisibility(View.GONE);
                    showErrorDialog(e);
                }));
    }

    private PermissionDialogState permissionDialogState;

    /**
     * Entry point for both mobile-work items. It asks for fine-location permission with one
     * PermissionDialogState shared by the whole fragment, and on grant continues in
     * gotoMobileWorkOperate. That method calls back here after each fetch. A first tap with
     * nothing cached therefore runs: permission, fetch empCode, permission, fetch URL, permission,
     * open page. Later taps go straight to the cached URL.
     */
    private void gotoMobileWork(String menu) {
        if(permissionDialogState == null){
            permissionDialogState = new PermissionDialogState();
        }
        PermissionUtils.requestPermission(retailerView, Manifest.permission.ACCESS_FINE_LOCATION, "定位功能", permissionDialogState, () -> gotoMobileWorkOperate(menu));
    }

    private void gotoMobileWorkOperate(String menu) {
        if (menu.equals(MOBILE_MENU_FOUR)) {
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


        // With empCode known, the URL is fetched for this menu key and built as the response URL
        // with the JWT appended. If either part is null the URL is empty, which only shows a
        // toast. A non-empty URL is cached in the field for its menu before re-entering
        // gotoMobileWork, which then opens it.
        if (!TextUtils.isEmpty(empCode)) {
            addDisposable(viewModel.getMobileWorkUrl(empCode, menu)
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(response -> {
                        String url = response.getUrl() == null || response.getJwt() == null ? "" : response.getUrl() + response.getJwt();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                            return;
                        }
                        if (menu.equals(MOBILE_MENU_FOUR)) {
                            fourMobileWorkUrl = url;
                        } else {
                            mobileWorkUrl = url;
                        }
                        gotoMobileWork(menu);
                    }, error -> {
                        // A SimpleHttpException shows its own message, a JsonNullValueException is
                        // reported as empty data, and any other error gets the generic failure
                        // text.
                        if (error instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), error.getMessage());
                        } else if (error instanceof JsonNullValueException) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转失败");
                        }
                    }));
            return;
        }

        // Reached only while empCode is empty. An empty returned code, or a
        // JsonNullValueException, is reported as no permission; only a non-empty code leads back
        // into gotoMobileWork.
        addDisposable(viewModel.getSaleCodeByPhone()
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe(response -> {
                    empCode = response.getEmpCode();
                    if (TextUtils.isEmpty(empCode)) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                        return;
                    }
                    gotoMobileWork(menu);
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    } else {
                        ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                    }
                })

        );
    }

    /**
     * Uses the same fetch-then-recurse pattern as mobile work, without a permission prompt. When
     * empCode is empty, it is fetched, cached and the method calls itself again. With a code
     * present, the terminal page opens with empCode as the slsmanCode query value.
     */
    private void go2TerminalImage() {
        if (TextUtils.isEmpty(empCode)) {
            addDisposable(viewModel.getSaleCodeByPhone()
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(response -> {
                        empCode = response.getEmpCode();
                        if (TextUtils.isEmpty(empCode)) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                            return;
                        }
                        go2TerminalImage();
                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                        }
                    })

            );
            return;
        }
        IntentUtils.gotoH5Activity(getContext(), "https://frontend.service-one.example/#/pages/terminal/guide?slsmanCode=" + empCode);
    }

    /**
     * Lists all installed packages and returns true only when one has exactly the print helper's
     * package name.
     */
    private boolean printServiceIsAvailable() {
        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        return Stream.of(packageInfos)
                .filter(info -> printApplicationPkgName.equals(info.packageName))
                .findFirst()
                .isPresent();
    }

    /**
     * Resets UnionPayFragment.isManager to false first, so only status 40 leaves it true. For
     * example, "40_A12" opens InfoCollectionActivity with custManagerCode A12 and isManager true.
     * "20" opens InfoManageActivity with an empty code. A status outside 00, 10, 20, 30 and 40
     * does nothing.
     */
    private void goInfoManage() {
        UnionPayFragment.isManager = false;
        if (!TextUtils.isEmpty(custCollectPermission)) {
            // Permission is "status" or "status_custManagerCode"
            String status = custCollectPermission;
            String custManagerCode = "";
            // Only the first two pieces of the split are used, so any text after a second
            // underscore is ignored.
            if (custCollectPermission.contains("_")) {
                String[] strs = custCollectPermission.split("_");
                status = strs[0];
                custManagerCode = strs[1];
            }
            switch (status) {
                case "00":
                case "10":
                case "20":
                case "30":
                    InfoManageActivity.startActivity(getActivity(), custManagerCode);
                    break;
                case "40":
                    UnionPayFragment.isManager = true;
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
     * The view is added to menuLayout before its layout params are read, because addView gives it
     * the parent's default params. Those are then cast to MarginLayoutParams and set to a 15 dp
     * top margin, full width and wrap-content height.
     */
    private void addFunctionEntryView(String title, List<FunctionEntryView.FunctionEntryItem> items) {
        FunctionEntryView functionEntryView = new FunctionEntryView(getContext());
        functionEntryView.setFunctionName(title);
        menuLayout.addView(functionEntryView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) functionEntryView.getLayoutParams();
        params.setMargins(0, ScreenUtils.dip2px(getContext(), 15), 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        functionEntryView.setLayoutParams(params);
        functionEntryView.setData(items);
    }

    /**
     * Two entries always appear; once go2Cgt passes, each shows an error dialog. A third entry is
     * added for customer codes starting with 5224, or with 5205 but not 520501: a 520502… code
     * gets it and a 520501… code does not. Its link appends the logged-in user's mobile number
     * when tapped.
     */
    private List<FunctionEntryView.FunctionEntryItem> getQCCommunityData() {
        List<FunctionEntryView.FunctionEntryItem> data = new ArrayList<>();
        data.add(new FunctionEntryView.FunctionEntryItem("黔彩课堂", R.mipmap.ic_qc_school, () -> go2Cgt(() -> showErrorDialog("暂无内容"))));
        data.add(new FunctionEntryView.FunctionEntryItem("线上活动", R.mipmap.shangpinchaxun, () -> go2Cgt(() -> showErrorDialog("暂无内容"))));

        if (cgtCustInfo != null) {

            String custCode = cgtCustInfo.getCustCode();
            if (custCode.startsWith("5224") || (custCode.startsWith("5205") && !custCode.startsWith("520501"))) {

                data.add(new FunctionEntryView.FunctionEntryItem("零售学院", R.mipmap.qc_school, () -> go2Cgt(() -> {
                            IntentUtils.gotoH5Activity(getContext(), "https://portal.service-two.example/web/slsman/qcktfront/#/pages/tabBar/index/home?mobile=" + AppManager.getUserInfo().getMobile());
                        }
                )));
            }
        }
        return data;
    }

    /**
     * Material receipt and visit service always appear. A digital-store entry is added for codes
     * starting with 5208 or 520501, so a 520501… customer sees this entry but not the third
     * community entry.
     */
    private List<FunctionEntryView.FunctionEntryItem> getRetailerData() {
        List<FunctionEntryView.FunctionEntryItem> data = new ArrayList<>();
        data.add(new FunctionEntryView.FunctionEntryItem("物资签收", R.mipmap.ic_material_receive, () -> go2Cgt(() -> {
            cgtMaterialReceive();
        })));
        data.add(new FunctionEntryView.FunctionEntryItem("拜访服务", R.mipmap.ic_vistor_manager, () -> go2Cgt(() -> {
            H5Helper.toVisitManage(getActivity());
        })));
        if (cgtCustInfo != null) {
            String custCode = cgtCustInfo.getCustCode();
            if (custCode.startsWith("5208") || custCode.startsWith("520501")) {
                data.add(new FunctionEntryView.FunctionEntryItem("数字门店", R.mipmap.ic_szmd, () -> go2Cgt(() -> {
                    // The customer code is read from cgtCustInfo when the entry is tapped, not
                    // when the list was built.
                    startActivity(BiActivity.of(getContext(), "数字门店", "type_smart_store_cgt", cgtCustInfo.getCustCode()));
                })));
            }
        }
        return data;

    }

    /**
     * Does nothing when no user is logged in. Otherwise it opens the material-receipt page if
     * customer info exists or the user is a retainer, and else offers the binding screen.
     */
    private void cgtMaterialReceive() {
        ClientUser user = AppManager.getUserInfo();
        StringBuilder sb = new StringBuilder("");
        if (user != null) {
            if (TextUtils.isEmpty(user.getAreaId())) {
                if (cgtCustInfo != null || user.getUserType2() == UserType.retainer) {
                    // The query starts with "&". For example, user type 002 with customer info
                    // gives &channel=2&userId=…&areaId=<customer org code>&deviceMark=<device id>.
                    // Any other user type gives channel=1, and without customer info the user's
                    // own area id is used.
                    String channel = user.getUserType().equals("002") ? "2" : "1";
                    sb.append("&").append("channel=").append(channel);
                    sb.append("&userId=").append(user.getUserId());
                    sb.append("&areaId=").append(cgtCustInfo != null ? cgtCustInfo.getOrgCode() : user.getAreaId());
                    sb.append("&deviceMark=").append(PhoneInfoUtil.getInstance(getContext()).getDeviceId());
                    IntentUtils.gotoH5Activity(getContext(), "https://materials.service-two.example/#/?" + sb);
                } else {
                    DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您需要先授权烟证号", "取消", "去授权", b -> {
                        if (b) {
                            startActivity(XSMBindingActivity.of(getContext()));
                        }
                    });

                }
            } else {
                if (cgtCustInfo != null || user.getUserType2() == UserType.retainer) {
                    String channel = user.getUserType().equals("002") ? "2" : "1";
                    sb.append("&").append("channel=").append(channel);
                    sb.append("&userId=").append(user.getUserId());
                    sb.append("&areaId=").append(cgtCustInfo != null ? cgtCustInfo.getOrgCode() : user.getAreaId());
                    sb.append("&deviceMark=").append(PhoneInfoUtil.getInstance(getContext()).getDeviceId());
                    IntentUtils.gotoH5Activity(getContext(), "https://materials.service-two.example/#/?" + sb);
                } else {
                    DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您需要先授权烟证号", "取消", "去授权", b -> {
                        if (b) {
                            startActivity(XSMBindingActivity.of(getContext()));
                        }
                    });

                }
            }
        }
    }


    /**
     * Each entry carries a title, an icon, an id string (empty for some) and a tap action. The
     * rule-page entries share loginUrl, which is built from BASE_URL_USER.
     */
    private List<FunctionEntryView.FunctionEntryItem> getDataList() {
        String loginUrl = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";
        List<FunctionEntryView.FunctionEntryItem> data = new ArrayList<>();
        data.add(new FunctionEntryView.FunctionEntryItem("移动办公", R.mipmap.ic_ydbg, "927520284104986667", () -> gotoMobileWork(MOBILE_MENU_OA)));
        data.add(new FunctionEntryView.FunctionEntryItem("四员办公", R.mipmap.ic_four_mobile_work, "927520284104986648", () -> gotoMobileWork(MOBILE_MENU_FOUR)));
        data.add(new FunctionEntryView.FunctionEntryItem("终端形象", R.mipmap.ic_terminal_image_launch, "927520284104986649", () -> go2TerminalImage()));
        data.add(new FunctionEntryView.FunctionEntryItem("客户管理", R.mipmap.dingdanguanli, "927520284104986650", () -> IntentUtils.gotoRuleActivity(getContext(), loginUrl, "客户管理", "/page/clouderpClienteleTobacco")));
        data.add(new FunctionEntryView.FunctionEntryItem("客户订单", R.mipmap.ic_customer_order, "927520284104986651", () -> IntentUtils.gotoSalerMana(getContext(), "订单管理", 2)));
        data.add(new FunctionEntryView.FunctionEntryItem("结算管理", R.mipmap.jiesuanguanli, "927520284104986652", () -> IntentUtils.gotoRuleActivity(getContext(), loginUrl, "结算管理", "page/shipmentOrderDataStatistics")));
        data.add(new FunctionEntryView.FunctionEntryItem("扫码销售", R.mipmap.saomaxiaoshou, "927520284104986653", () -> IntentUtils.gotoSalerMana(getContext(), "扫码销售", 3)));

        data.add(new FunctionEntryView.FunctionEntryItem("客户服务", R.mipmap.kehufuwu, "927520284104986654", () -> IntentUtils.gotoRuleActivity(getContext(), loginUrl, "客户服务", "/page/clouderpCloudlingText")));
        data.add(new FunctionEntryView.FunctionEntryItem("营销活动", R.mipmap.yingxiaohuodong, "927520284104986655", () -> IntentUtils.gotoSalerMana(getContext(), "营销活动", 0)));
        data.add(new FunctionEntryView.FunctionEntryItem("实时监控", R.mipmap.shishijiankong, "927520284104986656", () -> IntentUtils.gotoSalerMana(getContext(), "实时监控", 1)));

        data.add(new FunctionEntryView.FunctionEntryItem("拜访管理", R.mipmap.baifangguanli, "927520284104986657", () -> IntentUtils.gotoActivity(getContext(), VisitManagerActivity.class)));
        data.add(new FunctionEntryView.FunctionEntryItem("异常处理", R.mipmap.yichangchuli, "", () -> IntentUtils.gotoRuleActivity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(), "异常处理")));
        data.add(new FunctionEntryView.FunctionEntryItem("客户调研", R.mipmap.kehudiaoyan, "927520284104986658", () -> EventBusInstance.getInstance().post(new SignEvent(SignEvent.USER_SURVER))));
        data.add(new FunctionEntryView.FunctionEntryItem("库存抽查", R.mipmap.icon_stock, "", () -> startActivity(new Intent(getContext(), StockSpotCheckActivity.class))));
        data.add(new FunctionEntryView.FunctionEntryItem("信息采集", R.mipmap.ic_info_manage, "927520284104986660", () -> goInfoManage()));
        data.add(new FunctionEntryView.FunctionEntryItem("订单查询", R.mipmap.dingdanchaxun, "927520284104986665", () -> IntentUtils.gotoTaskOfCourierActivity(getContext())));
        // If the print helper is installed, it is started through an explicit component with
        // ACTION_SEND, and EXTRA_TEXT holds the delivery page URL for the current user id.
        // Otherwise a dialog offers to download its APK through an ACTION_VIEW intent.
        data.add(new FunctionEntryView.FunctionEntryItem("送货日志", R.mipmap.fuc_my_order, "927520284104986666", () -> {
            if (printServiceIsAvailable()) {
                Intent intent = new Intent();
                ComponentName componetName = new ComponentName(
                        //这个是另外一个应用程序的包名
                        "jp.co.fujixerox.prt.PrintUtil.PCL",
                        //这个参数是要启动Activity的完全名(包名+Activity的类名）
                        "jp.co.fujixerox.prt.PrintUtil.WebActivity");
                intent.setComponent(componetName);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_TEXT,
                /* 分享的内容 */
                        HttpConstants.BASE_URL_USER + "/qcy/clouderp-mas-web/api/deliver/index?userId=" + AppManager.getUserInfo().getUserId());
                getContext().startActivity(intent);
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                alert.setMessage("即将下载打印程序");
                alert.setPositiveButton("确定", (dialog, whichButton) -> {
                    Uri uri = Uri.parse("https://downloads.service-three.example:28100/apk/PrintUtil.apk");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                });
                alert.setNegativeButton("取消", (dialog, whichButton) -> dialog.dismiss());
                alert.create();
                alert.show();

            }
        }));
        data.add(new FunctionEntryView.FunctionEntryItem("异常处理", R.mipmap.yichangchuli, "927520284104986663", () -> IntentUtils.gotoRuleActivity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(), "异常处理")));
        data.add(new FunctionEntryView.FunctionEntryItem("库存抽查", R.mipmap.icon_stock, "927520284104986664", () -> startActivity(new Intent(getContext(), StockSpotCheckActivity.class))));
        data.add(new FunctionEntryView.FunctionEntryItem("移动办公", R.mipmap.ic_ydbg, "", () -> gotoMobileWork(MOBILE_MENU_OA)));
        data.add(new FunctionEntryView.FunctionEntryItem("四员办公", R.mipmap.ic_four_mobile_work, "927520284104986648", () -> gotoMobileWork(MOBILE_MENU_FOUR)));
        // Posts sign-in when there is no stored sign record or its id is empty, and sign-out
        // otherwise; subscribers of SignEvent handle the step itself.
        data.add(new FunctionEntryView.FunctionEntryItem("门店走访", R.mipmap.mendianzoufang, "927520284104986662", () -> {
            SignBean sign = AppManager.getSignId();
            if (sign == null || TextUtils.isEmpty(sign.getId())) {
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN_MEN));
            } else {
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT_MEN));
            }
        }));
        data.add(new FunctionEntryView.FunctionEntryItem("客户订单", R.mipmap.ic_customer_order, "", () -> IntentUtils.gotoSalerMana(getContext(), "订单管理", 2)));

        data.add(new FunctionEntryView.FunctionEntryItem("扫码销售", R.mipmap.saomaxiaoshou, "", () -> IntentUtils.gotoSalerMana(getContext(), "扫码销售", 3)));
        data.add(new FunctionEntryView.FunctionEntryItem("库存抽查", R.mipmap.icon_stock, "", () -> startActivity(new Intent(getContext(), StockSpotCheckActivity.class))));
        return data;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null) {
            int tab = ((MainActivity) getActivity()).getCurrentTab();
            if (tab == 3) {
                refreshData();
            }
        }
    }

    /**
     * Runs accountAuth.onSuccess only when customer info exists and is not invalid. Otherwise it
     * asks whether to authorise, and confirming opens the binding screen. The requested action is
     * not kept, so it does not run after binding.
     */
    public void go2Cgt(IAccountAuth accountAuth) {
        if (cgtCustInfo != null && !cgtCustInfo.isInvalid()) {
            accountAuth.onSuccess();
            return;
        }
        DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您的账号暂未授权，是否授权？", "取消", "去授权", b -> {
            if (b) {
                startActivity(XSMBindingActivity.of(getActivity()));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecivedEvent(CgtUpdateEvent event) {
        cgtCustInfo = AppManager.getCgtCustInfo();
        retailerView.setData(getRetailerData());
        qcCommunityView.setData(getQCCommunityData());
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Clears the menu when there is no customer info. Otherwise it sends
     * {"equal":{"custCode":<code>,"appCode":"0"}} and passes the reply to handleAppIconInfo on the
     * main thread. An error only shows a toast and leaves the current menu unchanged.
     */
    private void fetchAppIcon() {
        if(cgtCustInfo == null) {
            menuLayout.removeAllViews();
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject equalObj = new JSONObject();
        params.put("equal", equalObj);
        equalObj.put("custCode", cgtCustInfo.getCustCode());
        equalObj.put("appCode", "0");

        addDisposable(CommonService.instance().api().getAppIconTree(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        .subscribe(this::handleAppIconInfo,
                e -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * Always clears the menu first, so a null tree or one without children leaves it empty. Only
     * the first top-level child with icon id "30000" is used. Each of its children becomes one
     * AppIconFuncView section, titled with that child's name and holding that child's own
     * children.
     */
    private void handleAppIconInfo(AppIconInfo appIconInfo) {
        menuLayout.removeAllViews();
        if(appIconInfo == null || appIconInfo.getChildren() == null || appIconInfo.getChildren().isEmpty()) {
            return;
        }
        List<AppIconInfo> serviceFuncs = null;
        for(AppIconInfo icon : appIconInfo.getChildren()) {
            if("30000".equals(icon.getIconId())) {
                serviceFuncs = icon.getChildren();
                break;
            }
        }

        if(serviceFuncs == null || serviceFuncs.isEmpty()) {
            return;
        }
        Iterator<AppIconInfo> iterator = serviceFuncs.iterator();
        while (iterator.hasNext()) {
            AppIconInfo icon = iterator.next();
            AppIconFuncView funcView = new AppIconFuncView(getContext());
            // Added before its layout params are read so that the parent's default params exist to
            // cast and adjust; each section gets a 14 dp top margin.
            menuLayout.addView(funcView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) funcView.getLayoutParams();
            params.setMargins(0, ScreenUtils.dip2px(getContext(), 14), 0, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            funcView.setLayoutParams(params);
            funcView.init(appIconFuncHelper, icon.getIconName(), icon.getChildren());
        }
    }


    /**
     * Makes the temporary location-report section visible and sets its click handler: with
     * Bluetooth enabled it opens the location report page, and otherwise it shows a toast.
     */
    private void createTempLocationReportEntrance() {
        tempLayout.setVisibility(View.VISIBLE);
        locationReportText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Ble.getInstance().isBleEnable()) {
                    H5Helper.toLocationReport(getContext());
                } else {
                    ToastUtil.TextToast(getContext(),"当前设备未开启蓝牙！");
                }
            }
        });
    }
}
