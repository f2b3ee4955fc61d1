/*
 * Drives the app's home screen, which shows the shop function grids, a sales summary, a headline
 * area and entry points for scanning, the mall and shop applications. initData sets up
 * pull-to-refresh, fills the two function grids, attaches the click handlers, requests the user's
 * shop list and then calls refreshData. refreshData runs again on each pull, each time the
 * fragment is shown again, and on each resume that follows a pause. Which sections are visible
 * depends on the locally stored shop info, on the result of the shop-list request and on
 * AppManager.getCgtCustInfo(). The mall entry goes through handleXsmAccount, which verifies stored
 * credentials and can fall back to cancelAuth to drop the stored authorization.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.AttendanceManagerActivity;
import com.torvolia.ketaishangmao.activity.newcenter.LabelPrinterActivity;
import com.torvolia.ketaishangmao.activity.newcenter.MaterialActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ValuableMerchandiseActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SettlementManager;
import com.torvolia.ketaishangmao.activity.storemanager.ApplyShopsActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SummaryListActivity;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.expressdelivery.ExpressDeliveryActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthActivity;
import com.torvolia.ketaishangmao.ui.main.view.FunctionEntryView;
import com.torvolia.ketaishangmao.ui.main.view.HomeHeadlineView;
import com.torvolia.ketaishangmao.ui.main.view.HomeShopDataView;
import com.torvolia.ketaishangmao.ui.mall.PreprocessCgtOrderActivity;
import com.torvolia.ketaishangmao.ui.mall.QCMallActivity;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    /**
     * Package-private so the generated binder in this package can assign them; they are null
     * before binding and after unbinding.
     */
    View titleBarLayout;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    TextView quickFunctionText;
    ImageView scanImage;
    ImageView locationImage;
    HomeHeadlineView homeHeadLineView;
    TextView myShopText;
    TextView qcMallText;
    HomeShopDataView shopDataView;
    FunctionEntryView shopApplicationView;
    FunctionEntryView valueAddServiceView;
    ImageView applyShopImage;
    View quickOrderLayout;
    View applyShopLayout;

    /**
     * Set in onPause and cleared in onResume, so refreshData runs only on a resume that follows a
     * pause, never on a first resume with no pause before it.
     */
    private boolean isPause;
    /**
     * Created on the first scan click and reused for every later camera permission request from
     * this fragment.
     */
    private  PermissionDialogState permissionDialogState;
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {
        // refreshData only starts the requests, so the spinner is closed on a fixed 1000 ms delay
        // whether or not they have finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            refreshLayout.finishRefresh(1000);
        });
        setFunctionData();
        initListener();
        // When no shop info is stored locally, refreshData below calls getShopList again, so the
        // first load then starts two shop-list requests.
        getShopList();

        refreshData();
    }

    /**
     * Every handler extends OnNoDoubleClickListener, so quick repeated taps on a view do not start
     * the same screen twice.
     */
    private void initListener() {
        quickFunctionText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                QuickFunctionSearchActivity.startActivity(getContext());
            }
        });

        locationImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This icon only shows a toast and opens no screen.
                ToastUtil.TextToast(getContext(), "跳转第三方h5");
            }
        });

        scanImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(permissionDialogState==null){
                    permissionDialogState=new PermissionDialogState();
                }
                // Asks for the camera permission, using refreshLayout as the view for the
                // permission prompt, and hands over a callback that opens the scan-login screen.
                PermissionUtils.requestPermission(refreshLayout,Manifest.permission.CAMERA,"扫码功能"
                        ,permissionDialogState,()->IntentUtils.gotoScanLoginActivity(getActivity()));
            }
        });

        myShopText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String shopId = PreferenceManager.getInstance().getUserShopId();
                ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
                // Goes to the shop application screen when the shop grid is hidden, no shop id is
                // stored, or there is no local shop info. Example: the shop list comes back empty,
                // hideShopUi(false) hides shopApplicationView, and a tap here opens
                // ApplyShopsActivity even if an older shop id is still stored.
                if (shopApplicationView.getVisibility()==View.GONE||
                        TextUtils.isEmpty(shopId) || shopInfo == null) {
                    IntentUtils.gotoActivity(getContext(), ApplyShopsActivity.class);
                } else {
                    IntentUtils.gotoStoreManagerActivity(getContext());
                }
            }
        });

        qcMallText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                handleXsmAccount();
            }
        });

        shopDataView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the stored shop id as it is; nothing here checks that one is set.
                IntentUtils.gotoActivity(getContext(), SummaryListActivity.class, PreferenceManager.getInstance().getUserShopId());
            }
        });

        quickOrderLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without customer info the tap does nothing; refreshData also hides this layout
                // in that case.
                if (AppManager.getCgtCustInfo() != null) {
                    PreprocessCgtOrderActivity.startActivity(getContext());
                }
            }
        });

        applyShopImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(getContext(), ApplyShopsActivity.class);
            }
        });
    }


    /**
     * Called from initData, pull-to-refresh, onHiddenChanged and onResume, and rebuilds visibility
     * from current state each time, so calling it more than once is harmless apart from the extra
     * requests it starts.
     */
    private void refreshData() {
        // With no local shop, the apply-shop prompt is shown and the list is fetched again; with a
        // shop, the grids are shown and the sales summary is reloaded.
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {
            hideShopUi(false);
            getShopList();
        } else {
            showShopUi();
            getShopSaleStatistics();
        }

        // The headline and quick-order entries depend only on cached customer info, not on the
        // shop.
        if (AppManager.getCgtCustInfo() == null) {
            homeHeadLineView.setVisibility(View.GONE);
            quickOrderLayout.setVisibility(View.GONE);

        } else {
            quickOrderLayout.setVisibility(View.VISIBLE);
            homeHeadLineView.setVisibility(View.VISIBLE);
            homeHeadLineView.refreshData();
        }

        titleBarLayout.setVisibility(View.VISIBLE);
    }

    private void setFunctionData() {
        shopApplicationView.setData(getShopApplicationData());
        valueAddServiceView.setData(getValueAddServiceData());
    }

    /**
     * Reads the user id from the local user info, so a logged-in user has to be stored before this
     * runs. doFinally calls getShopSaleStatistics once the request ends, whether it succeeded or
     * failed, so the sales summary is refreshed after every shop-list request.
     */
    private void getShopList() {
        String userId = AccountManager.getInstance().getLocalUserInfo().getUserId();
        addDisposable(ShopService.getShopInfoByUser(userId).doFinally(this::getShopSaleStatistics).
                subscribe(shopsInfos -> {
                    if (shopsInfos == null || shopsInfos.size() == 0) {
                        hideShopUi(false);
                    } else {
                        showShopUi();
                        // Stores the id of the first shop whose state is "1" and stops looking; if
                        // none has that state, the stored shop id is left unchanged.
                        for (ShopsInfo shopsInfo : shopsInfos) {
                            if (shopsInfo.getState().equals("1")) {
                                PreferenceManager.getInstance().setUserShopId(shopsInfo.getShopId());
                                break;
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On a failed request the apply-shop prompt is hidden as well, so neither the
                    // grids nor the prompt appear.
                    hideShopUi(true);
                }));
    }

    private void showShopUi() {
        shopApplicationView.setVisibility(View.VISIBLE);
        valueAddServiceView.setVisibility(View.VISIBLE);
        applyShopLayout.setVisibility(View.GONE);
    }

    /**
     * With isRequestError false the apply-shop prompt replaces the grids; with true all three are
     * hidden, so a failed request does not ask a user who may already own a shop to apply.
     */
    private void hideShopUi(boolean isRequestError) {
        shopApplicationView.setVisibility(View.GONE);
        valueAddServiceView.setVisibility(View.GONE);
        if (isRequestError) {
            applyShopLayout.setVisibility(View.GONE);
        } else {
            applyShopLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the summary when there is no local shop or the employee type equals the fixed code
     * "003002"; otherwise it requests statistics for the shop's employee type. Start and end are
     * both the current time, taken by two separate Calendar calls.
     */
    private void getShopSaleStatistics() {
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null || "003002".equals(shopsInfo.getEmpType())) {
            shopDataView.setVisibility(View.GONE);
        } else {
            shopDataView.setVisibility(View.VISIBLE);
            addDisposable(ShopService.getSaleStatistics(null, shopsInfo.getEmpType(),
                    Calendar.getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis()).subscribe(saleStatisticInfo -> {
                        // The callback may arrive after the fragment has left its activity;
                        // returning early skips the UI update that would otherwise fail on a null
                        // activity.
                        if (getActivity() == null) {
                            return;
                        }
                getActivity().runOnUiThread(() -> shopDataView.setData(saleStatisticInfo));
            }, throwable -> {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // A SimpleHttpException shows its own message, a NullPointerException is
                    // dropped without any message, and any other error shows a generic
                    // network-error toast.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), throwable.getMessage());
                    } else if (throwable instanceof NullPointerException) {
                        return;
                    } else {
                        ToastUtil.toastSimpleNetworkError(getContext(), "获取销售汇总失败");
                    }
                });
            }));
        }
    }


    /**
     * Clears the stored period order first. With cached customer info the mall opens at once; with
     * no stored authorization, cancelAuth runs; otherwise the stored code and password are
     * verified and customer info is fetched with true. The work runs on a new thread and the
     * results come back on the main thread.
     */
    private void handleXsmAccount() {
        CustManager custManager = CustManager.instance();
        AppManager.putPeriodOrder(null);
        if (CustInfoDaoInstance.getInstance().getInfo() == null) {
            CustAuthInfo custAuthInfo = CustAuthInfoDaoInstance.getInstance().getInfo();
            if (custAuthInfo == null) {
                cancelAuth();
            } else {
                addDisposable(custManager.verifyXsmAccount(custAuthInfo.getCustCode(), custAuthInfo.getPassword())
                        .andThen(custManager.getCgtCustInfo(true))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(custInfo -> QCMallActivity.startActivity(getContext()), throwable -> {
                            if (throwable instanceof CustInfoGettingFailInfo) {
                                if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFail) {
                                    String errorCode = ((CustInfoGettingFailInfo.XSMAuthFail) throwable).getCode();
                                    // Only these two error codes of an authorization failure
                                    // delete the cached customer info and open the authorization
                                    // screen in mode 2; every other failure falls through to the
                                    // dialog below.
                                    if ("1011001".equals(errorCode) || "1011002".equals(errorCode)) {
                                        CustInfoDaoInstance.getInstance().deleteInfo();
                                        CgtAuthActivity.startActivity(getContext(), 2);
                                        return;
                                    }
                                }
                            }

                            DialogUtil.getInstance().showMessageOperateDialog(getContext(),
                                    AppErrorParseUtil.getXsmVerifyFailMsg(throwable), "重新授权", "稍后重试", result -> {
                                // A false result from the dialog callback drops the authorization
                                // through cancelAuth; a true result does nothing more.
                                if (!result) {
                                    cancelAuth();
                                }
                            });
                        }));
            }
        } else {
            QCMallActivity.startActivity(getContext());
        }
    }


    /**
     * 取消授权
     */
    private void cancelAuth() {
        // The stored authorization is deleted before the request is sent, so it is gone locally
        // even when the request fails. Each of the three callbacks hides the loading dialog first,
        // so it is never left on screen.
        showLoadingDialog();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();

        RequestParams paramsAdd = new RequestParams();
        paramsAdd.put("userId", AppManager.getUserInfo().getUserId());

        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/doCancelCustAuth", paramsAdd, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();

                try {
                    // Cached and stored customer info are cleared, and the authorization screen
                    // opened in mode 2, only when the code is "000" and a data key is present; a
                    // "000" reply without data changes nothing.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            AppManager.putCgtCustInfo(null);
                            CustInfoDaoInstance.getInstance().deleteInfo();
                            CgtAuthActivity.startActivity(getContext(), 2);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(getContext(), message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(getContext(), "用户新商盟解绑失败，网络异常");
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            isPause = false;
            refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Builds the eleven shop function entries in display order. Each action is a lambda run at tap
     * time, so values such as the stored shop id are read when the entry is tapped, not when the
     * list is built.
     */
    private List<FunctionEntryView.FunctionEntryItem> getShopApplicationData() {
        List<FunctionEntryView.FunctionEntryItem> items = new ArrayList<>();
        items.add(new FunctionEntryView.FunctionEntryItem("入库管理", R.mipmap.ic_func_store_in_manage, () ->
                IntentUtils.gotoSalerMana(getContext(), "入库管理", 5)));
        items.add(new FunctionEntryView.FunctionEntryItem("盘库管理", R.mipmap.ic_func_inventory_manage, () ->
                IntentUtils.gotoSalerMana(getContext(), "盘库管理", 4)));
        items.add(new FunctionEntryView.FunctionEntryItem("商品管理", R.mipmap.ic_func_good_manage, () ->
                IntentUtils.gotoActivity(getContext(), ProductManageListNewActivity.class)));
        items.add(new FunctionEntryView.FunctionEntryItem("扫码出货", R.mipmap.ic_func_scan_shipment, () -> startActivity(
                new Intent(getContext(), ScanBarCodeByScannerActivity.class).putExtra(Common.EXTRA_TYPE, "from_main"))));
        items.add(new FunctionEntryView.FunctionEntryItem("线上订单", R.mipmap.ic_func_online_order, () ->
                IntentUtils.gotoSalesListActivity(getContext(), "4")));
        items.add(new FunctionEntryView.FunctionEntryItem("注册会员", R.mipmap.ic_func_register_member, () ->
                IntentUtils.gotoMemberRegister(getContext(), PreferenceManager.getInstance().getUserShopId())));
        items.add(new FunctionEntryView.FunctionEntryItem("考勤管理", R.mipmap.ic_func_attendance_manage, () ->
                IntentUtils.gotoActivity(getContext(), AttendanceManagerActivity.class)));
        items.add(new FunctionEntryView.FunctionEntryItem("结算管理", R.mipmap.ic_func_settlement_manage, () ->
                IntentUtils.gotoActivity(getContext(), SettlementManager.class)));
        items.add(new FunctionEntryView.FunctionEntryItem("物料管理", R.mipmap.ic_func_material_manage, () -> {
            // The current shop id is appended to the query when the entry is tapped, then the page
            // opens under the entry's own label.
            String url = "https://apigw.example/clouderp-mas-web/api/shopHtml/scratchoff?shopId=" + PreferenceManager.getInstance().getUserShopId();
            IntentUtils.gotoRuleActivity(getContext(), url, "物料管理");
        }));
        items.add(new FunctionEntryView.FunctionEntryItem("标签打印", R.mipmap.ic_func_label_print, () ->
                IntentUtils.gotoActivity(getContext(), LabelPrinterActivity.class)));
        items.add(new FunctionEntryView.FunctionEntryItem("商品溯源", R.mipmap.ic_func_good_trace, () ->
                IntentUtils.gotoActivity(getActivity(), ValuableMerchandiseActivity.class)));
        return items;
    }

    /**
     * The two entries are shown and hidden together with the shop grid by showShopUi and
     * hideShopUi.
     */
    private List<FunctionEntryView.FunctionEntryItem> getValueAddServiceData() {
        List<FunctionEntryView.FunctionEntryItem> items = new ArrayList<>();
        items.add(new FunctionEntryView.FunctionEntryItem("快递代收发", R.mipmap.ic_func_express_delivery, () ->
                IntentUtils.gotoActivity(getContext(), ExpressDeliveryActivity.class)));
        items.add(new FunctionEntryView.FunctionEntryItem("标签领用", R.mipmap.ic_func_label_collection, () ->
                IntentUtils.gotoActivity(getContext(), MaterialActivity.class)));
        return items;
    }

}
