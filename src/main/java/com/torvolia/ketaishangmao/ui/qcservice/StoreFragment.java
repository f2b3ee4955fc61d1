/*
 * Drives a store tab in the main activity: it loads the user's shops, stores those with state "1"
 * locally and picks the current shop, then shows shop management actions and an embedded scan page
 * for that shop. Alongside, it loads a menu of app icons and a banner, both keyed by the customer
 * code of the stored customer info. Refreshes happen on view creation, on resume and when the
 * fragment is shown again, the latter two only while tab 2 is current. isLoadShopInfoSuccess, set
 * by the shop request, lets go2Cgt tell a failed sync from an account without a shop.
 */
package com.torvolia.ketaishangmao.ui.qcservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.common.BIH5Fragment;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ExchangeShopsV1Activity;
import com.torvolia.ketaishangmao.activity.storemanager.FillShopsInformationActivity;
import com.torvolia.ketaishangmao.cgt.IAccountAuth;
import com.torvolia.ketaishangmao.databinding.FragmentQcStoreBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.common.banner.BannerStateViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.unionpay.view.AppIconFuncView;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.basemess.ShopInfoChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.view_utils.ShopUtils;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State fragment with a BannerStateViewModel and FragmentQcStoreBinding; viewModel and binding are
 * inherited from the base class and used only once the view exists.
 */
public class StoreFragment extends StateFragment<BannerStateViewModel, FragmentQcStoreBinding> {

    /**
     * Embedded H5 scan page inside fl_stock; it is replaced with a new instance on every
     * initScanStoreView call that finds a local shop.
     */
    private BIH5Fragment stockFragment;


    private AppIconFuncHelper appIconFuncHelper;
    /**
     * False while a shop request is running or after it failed; true once the request returned,
     * even with no shops. go2Cgt reads it to choose its dialog.
     */
    private boolean isLoadShopInfoSuccess = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qc_store, container, false);
    }

    /**
     * Holds the banner request subscriptions so onDestroy can dispose them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The arguments bundle is empty; no parameters are passed in.
     */
    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from AppManager in onViewCreated and re-read on each CgtUpdateEvent; while it is null,
     * fetchAppIcon clears the menu and sends no request.
     */
    private CgtCustInfo cgtCustInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Posted so it runs after layout, when the banner width is known; a width of 1080 px gives
        // a height of 409 px, the float product truncated by the int cast.
        binding.autoSwipeBanner.post(() -> {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.autoSwipeBanner.getLayoutParams();
            // 按宽度固定比例设置 banner 高度
            linearParams.height =  (int) (binding.autoSwipeBanner.getWidth() * 0.37900874F);
            binding.autoSwipeBanner.setLayoutParams(linearParams);
        });
        binding.tvExchangeShop.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent i = new Intent(getContext(), ExchangeShopsV1Activity.class);
                startActivity(i);
            }
        });

        // Paired with unRegisterEvent in onDestroy; until then both @Subscribe methods receive
        // events on the main thread.
        EventBusInstance.getInstance().registerEvent(this);
        appIconFuncHelper = new AppIconFuncHelper(getContext());
        // When the helper intercepts an icon that needs shop info, go2Cgt runs with an empty
        // success callback, so with a local shop nothing more happens; otherwise it shows the
        // retry or authorization dialog.
        appIconFuncHelper.setOnShopInfoIntercept(() -> go2Cgt(() -> {

        }));
        // Icons and banner load here once; the shop list is loaded from onResume or
        // onHiddenChanged instead.
        fetchAppIcon();
        getBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the main activity reports tab 2 as current; the cast requires the
        // host to be MainActivity. Unlike onHiddenChanged, icons and banner are not reloaded here.
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentTab() == 2) {
            getShopList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecivedEvent(CgtUpdateEvent event) {
        if (cgtCustInfo == null) {
            cgtCustInfo = AppManager.getCgtCustInfo();
        } else {
            cgtCustInfo = AppManager.getCgtCustInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(ShopInfoChangeEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        // Disposes only what was added to compositeDisposable, which is the banner requests.
        compositeDisposable.clear();
    }

    /**
     * 加载扫码进货
     */
    private void initScanStoreView() {
        // Resolved after getShopList has stored the shops and set the user shop id, so it reflects
        // the current selection.
        ShopsInfo sInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (sInfo == null) {
            binding.flStock.setVisibility(View.INVISIBLE);
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.flStock.setVisibility(View.VISIBLE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
            // Removing the old page first leaves a single child in fl_stock; commitNow makes the
            // removal finish before the add below.
            if (stockFragment != null && stockFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(stockFragment).commitNowAllowingStateLoss();
            }

            stockFragment = BIH5Fragment.newInstance("type_shop_scan", sInfo.getShopId(), true);
            stockFragment.setWebViewScrollShowing(false);
            getChildFragmentManager().beginTransaction().add(R.id.fl_stock, stockFragment).commitNowAllowingStateLoss();
            // Clicks inside the embedded page open a full H5 activity with the tapped URL.
            stockFragment.setOnWebViewClick(url -> IntentUtils.gotoH5Activity(getContext(), url, "高质量扫码"));
        }

    }

    /**
     * 获取商店列表
     */
    private void getShopList() {
        // Resets the flag and shows the empty shop view before the request, so a pending or failed
        // request never leaves stale shop data on screen.
        isLoadShopInfoSuccess = false;
        setShopView(null);
        ShopService.getShopInfoByUser(AppManager.getUserInfo().getUserId())
                .subscribe(data -> {
                    isLoadShopInfoSuccess = true;
                    // A null or empty reply clears stored shops, and setShopView(data) then shows
                    // the empty state.
                    if (data == null || data.size() == 0) {
                        ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                    } else {
                        //只保留 state 为 "1" 的店铺
                        List<ShopsInfo> list = Stream.of(data)
                                .filter(value -> {
                                    return "1".equals(value.getState());
                                }).toList();
                        // If no shop has state "1", stored shops are removed and setShopView(data)
                        // is never reached. The view stays in the empty state that was set before
                        // the request.
                        if (list == null || list.size() == 0) {
                            ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                            return;
                        }
                        ShopsInfoDaoInstance.getInstance().insertShopsInfoList(list);
                        //当前选择店铺判断
                        String userShopId = PreferenceManager.getInstance().getUserShopId();
                        if (!TextUtils.isEmpty(userShopId)) {
                            boolean hasCurrentShopId = false;
                            for (ShopsInfo info : list) {
                                if (info.getShopId().equals(userShopId)) {
                                    hasCurrentShopId = true;
                                    break;
                                }
                            }
                            PreferenceManager.getInstance().setUserShopId(hasCurrentShopId ? userShopId : list.get(0).getShopId());
                        } else {
                            PreferenceManager.getInstance().setUserShopId(list.get(0).getShopId());
                        }
                    }
                    // Receives the full reply, not the filtered list; the shop shown comes from
                    // the local store written above.
                    setShopView(data);
                }, e -> {
                    // The flag stays false so go2Cgt offers a reload instead of authorization.
                    isLoadShopInfoSuccess = false;
                    showErrorDialog(e);
                    setShopView(null);
                });
    }

    private void setShopView(List<ShopsInfo> list) {
        // Null and empty both hide modify, exchange and the function area and show the default
        // title.
        if (list == null || list.size() == 0) {
            binding.tvModifyShop.setVisibility(View.GONE);
            binding.consBigFun.setVisibility(View.GONE);
            binding.tvExchangeShop.setVisibility(View.GONE);
            binding.textView.setText("店铺管理");
        } else {
            // When hasCustShop is true, exchange and modify are both hidden; otherwise modify
            // shows only for an employee type of "003".
            boolean isOnlyCustShop = ShopUtils.hasCustShop(list);
            // Precondition: a local shop exists whenever the list is non-empty; its name becomes
            // the title and it is passed to the edit screen.
            ShopsInfo info = AccountManager.getInstance().getLocalUserShopInfo();
            binding.tvExchangeShop.setVisibility(isOnlyCustShop ? View.GONE : View.VISIBLE);
            if (isOnlyCustShop) {
                binding.tvModifyShop.setVisibility(View.GONE);
            } else {
                binding.tvModifyShop.setVisibility(TextUtils.equals("003", info.getEmpType()) ? View.VISIBLE : View.GONE);
            }
            binding.textView.setText(info.getShopName());
            // Set again on each call so the click opens the edit screen with the shop read on this
            // call.
            binding.tvModifyShop.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent = new Intent(getContext(), FillShopsInformationActivity.class);
                    intent.putExtra("shopinfo", info);
                    startActivity(intent);
                }
            });
            binding.consBigFun.setVisibility(View.VISIBLE);
            // Rebuilds the scan page for the current shop each time shop data is shown.
            initScanStoreView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again on tab 2 reloads shops, icons and banner; hiding it does
        // nothing.
        if (!hidden && getActivity() != null && ((MainActivity) getActivity()).getCurrentTab() == 2) {
            getShopList();
            fetchAppIcon();
            getBanner();
        }
    }

    /**
     * 跳转cgt
     */
    public void go2Cgt(IAccountAuth onAuthSuccessListener) {
        // Three outcomes: a local shop runs the callback; no shop after a failed or unfinished
        // load offers a reload; no shop after a successful load offers account binding.
        if (AccountManager.getInstance().getLocalUserShopInfo() != null) {
            onAuthSuccessListener.onSuccess();
        } else if (!isLoadShopInfoSuccess) {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "同步店铺信息失败，是否重新获取？", "取消", "获取", isOk -> {
                if (isOk) {
                    getShopList();
                }
            });
        } else {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您的账号暂未授权，是否授权？", "取消", "去授权", isOk -> {
                if (isOk) {
                    startActivity(XSMBindingActivity.of(getActivity()));
                }
            });
        }
    }

    private void fetchAppIcon() {
        // Uses the field, not a fresh read, so it depends on onViewCreated or a CgtUpdateEvent
        // having set it.
        if (cgtCustInfo == null) {
            binding.menuLayout.removeAllViews();
            return;
        }

        // The request body becomes {"equal":{"custCode":<code>,"appCode":"0"}}.
        JSONObject jParam = new JSONObject();
        JSONObject jParamEqual = new JSONObject();
        jParamEqual.put("custCode", cgtCustInfo.getCustCode());
        jParamEqual.put("appCode", "0");
        jParam.put("equal", jParamEqual);

        // The request runs on the io scheduler and results arrive on the main thread; failures
        // only show a toast.
        CommonService.instance()
                .api()
                .getAppIconTree(jParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(dataBottom -> handleAppIconInfo(dataBottom), throwableBottom -> ToastUtil.toastAppErrorMsg(getContext(), throwableBottom));
    }

    private void handleAppIconInfo(AppIconInfo appIconInfo) {
        // Cleared first so each reply replaces the menu instead of appending to it; a null or
        // childless reply leaves it empty.
        binding.menuLayout.removeAllViews();
        if (appIconInfo == null) {
            return;
        }
        if (appIconInfo.getChildren() == null || appIconInfo.getChildren().isEmpty()) {
            return;
        }

        List<AppIconInfo> uChildren = null;
        // Only the children of the first top-level node with icon id "20000" are shown; all other
        // nodes are ignored.
        for (AppIconInfo info : appIconInfo.getChildren()) {
            if ("20000".equals(info.getIconId())) {
                uChildren = info.getChildren();
                break;
            }
        }
        if (uChildren == null || uChildren.isEmpty()) {
            return;
        }

        // The context can be gone if the reply arrives after the fragment was detached.
        if (getContext() == null) {
            return;
        }

        for (AppIconInfo info : uChildren) {
            AppIconFuncView fView = new AppIconFuncView(getContext());
            // Added before reading its layout params so the parent has supplied them; they are
            // then set to full width, wrapped height and a 14 dp top margin.
            binding.menuLayout.addView(fView);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) fView.getLayoutParams();
            mlp.setMargins(0, ScreenUtils.dip2px(getContext(), 14), 0, 0);
            mlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fView.setLayoutParams(mlp);

            // Each view gets the shared helper, so its clicks go through the shop check set up in
            // onViewCreated.
            fView.init(appIconFuncHelper, info.getIconName(), info.getChildren());
        }
    }

    private void getBanner() {
        if (AppManager.getUserInfo() == null) {
            return;
        }
        // Reads AppManager directly rather than the field; missing info or an empty code hides the
        // banner without a request.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        String custCode = cgtCustInfo == null ? "" : cgtCustInfo.getCustCode();
        if (TextUtils.isEmpty(custCode)) {
            showBanner(null);
            return;
        }
        // Errors are only logged, so the banner keeps whatever it showed before.
        Disposable disposable = viewModel.loadBanner(custCode, "1503")
                .subscribe(data -> {
                    if (getActivity() == null) {
                        return;
                    }
                    showBanner(data);
                }, e -> ELog.e("error->" + e));

        // Tracked so onDestroy disposes a request still pending.
        compositeDisposable.add(disposable);
    }

    private void showBanner(PageListData<HeadlineInfo> data) {
        if (getActivity() == null) {
            return;
        }
        // Switched to the UI thread because this method does not fix its caller's thread; null or
        // zero-size data hides the banner.
        getActivity().runOnUiThread(() -> {
            binding.autoSwipeBanner.setVisibility(data == null || data.getSize() == 0 ? View.GONE : View.VISIBLE);
            binding.autoSwipeBanner.showBanner(data);
        });
    }

}
