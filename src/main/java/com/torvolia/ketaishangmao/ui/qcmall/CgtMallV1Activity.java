/*
 * Runs a two-tab cigarette ordering mall screen. On creation it resets the shared static goods
 * data and closes at once if the stored customer info is missing or invalid. Otherwise it builds
 * the tabs over a ViewPager2 and starts background loads of product types, manufacturers, price
 * ranges, newer goods and buy info. Results and requests pass to and from the fragments over
 * EventBus, and cart changes trigger a rebuild of the cart map from the local database and a
 * recount of totals and remaining quantity. All RxJava subscriptions share one
 * CompositeDisposable, which is disposed in onDestroy when the activity also leaves EventBus.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.databinding.ActivityCgtMallV1Binding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CgtNewerResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CigarProductListFragment;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom-bar figures come from limitInfo and shoppingCarGoods together, so any change to either
 * should be followed by showTotalAccount to keep the remaining quantity consistent.
 */
public class CgtMallV1Activity extends StateActivity<QCCgtMallViewModel, ActivityCgtMallV1Binding> {

    private String[] titles;
    private TabLayoutMediator mediator;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    private Dialog cgtOrderDialog;
    private Dialog currentOrderPayedDialog;
    private boolean isModify;

    /**
     * Holds the active search keyword; set by searchAll and reset to an empty string when the
     * search label is tapped or a tab is selected.
     */
    private String searchList;
    public static final int SEARCH_DATA = 1;

    //查询类型
    public static final String TYPE_CURRENT_PERIOD = "1";
    /**
     * Besides naming a query type, TYPE_REPURCHASE is the type this activity uses both for its
     * cleared-search event and for the cart-goods set event.
     */
    public static final String TYPE_REPURCHASE = "2";
    public static final String TYPE_RECOMMEND = "3";
    public static final String TYPE_ALL = "4";
    public static final String TYPE_CIGAR = "5";

    /**
     * Public static and set to null in each onCreate, so it holds a response only after getBuyInfo
     * has succeeded for the current screen.
     */
    public static CetBuyInfoResponse buyInfoResponse; //订烟信息
    /**
     * Filled by loadNewerGoods and emptied when the response has no goods; a failed request leaves
     * it empty because onCreate clears it first.
     */
    public static List<Cgt> goodsNewerList = new ArrayList<>();

    //所有商品
    public static List<Cgt> hsGoodsAll = new ArrayList<>();

    public static List<Cgt> goodsRecommendList = new ArrayList<>(); //推荐

    private CgtCustInfo cgtCustInfo;
    /**
     * Starts from the intent extra and is replaced by the buy-info response; its canQty is the
     * base from which showTotalAccount subtracts the cart quantity.
     */
    private QCCgtMallViewModel.CgtLimitInfo limitInfo;

    /**
     * Every network subscription is added here so onDestroy can cancel pending callbacks before
     * they touch views of a finished activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The three filter lists act as caches: once non-empty, the matching load method reposts them
     * without a network call.
     */
    private List<QCCgtMallViewModel.CgtProductType> mCgtTypes = new ArrayList<>();
    private List<QCCgtMallViewModel.CgtProductMfr> mCgtMfrs = new ArrayList<>();
    private List<ProductFilter> cgtPriceRange = new ArrayList<>();
    /**
     * Keyed by product uuid; the event handler replaces the whole map rather than editing it, so
     * references to the old map go stale.
     */
    private Map<String, QCCgtProduct> shoppingCarGoods = new HashMap<>();

    private boolean isCgtSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_mall_v1);

        // Registration happens before the validity check, so even an activity that finishes
        // immediately reaches onDestroy with something to unregister; mediator is still null then,
        // which onDestroy checks.
        EventBusInstance.getInstance().registerEvent(this);
        // These lists are static and outlive any one screen, so they are reset before new data
        // arrives.
        hsGoodsAll.clear();
        goodsNewerList.clear();
        buyInfoResponse = null;

        if (AppManager.getCgtCustInfo() == null || AppManager.getCgtCustInfo().isInvalid()) {
            finish();
            return;
        }

        cgtCustInfo = AppManager.getCgtCustInfo();

        binding.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Tapping the search label clears the current search and tells listeners with a
        // TYPE_REPURCHASE search event, the same reset a tab change performs.
        binding.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                searchList = "";
                binding.tvSearch.setVisibility(View.GONE);
                CgtSearchEvent cgtSearchEvent = new CgtSearchEvent(TYPE_REPURCHASE);
                EventBusInstance.getInstance().post(cgtSearchEvent);
            }
        });

        // Titles are matched to fragments by index in the tab mediator, so both arrays must keep
        // the same order and length.
        titles = new String[]{"订货商城", "雪+商城"};
        mFragments.add(CgtMallFragment.newInstance());
        mFragments.add(CigarProductListFragment.newInstance());

        viewModel.getProcessing().observe(this, loading -> {

        });

        // Must run after titles and mFragments are filled. The loads below pass false, so the
        // first fetch shows no progress dialog and any error is ignored; a fragment can later ask
        // again through CgtGoodsGetEvent with dialogs on.
        initViewPager();
        loadCgtGoodsType(false);
        loadCgtGoodsMfrs(false);
        loadCgtGoodsPriceRange(false);
        loadNewerGoods();

        binding.submitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ShoppingCarActivity.startActivity(CgtMallV1Activity.this);
            }
        });

        // The limit passed by the caller is stored into the customer info and shown at once,
        // before getBuyInfo returns newer limits.
        Intent intent = getIntent();
        limitInfo = null;
        if (intent != null) {
            limitInfo = (QCCgtMallViewModel.CgtLimitInfo) intent.getSerializableExtra("limitInfo");
        }

        if (limitInfo != null) {
            cgtCustInfo.setLimit("" + limitInfo.getTotalQty(), "" + limitInfo.getCanQty());
            AppManager.putCgtCustInfo(cgtCustInfo);

            // A zero total limit leaves the label unchanged rather than showing 0.
            if (limitInfo.totalQty != null && limitInfo.totalQty != 0) {
                binding.tvCoQtyLmt.setText("" + limitInfo.totalQty);
            }
            if (limitInfo.canQty != null) {
                binding.tvMax.setText("" + limitInfo.canQty);
            }
        }

        getBuyInfo();

    }

    /**
     * Errors are swallowed; the list then stays as it was.
     */
    private void loadNewerGoods() {
        Disposable disposable = HSHttpSend.getInstance()
                .getAllNewCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(new Consumer<CgtNewerResponse>() {
                    @Override
                    public void accept(CgtNewerResponse response) throws Exception {
                        if (response != null && response.getGoods() != null && response.getGoods().size() != 0) {
                            goodsNewerList.clear();
                            goodsNewerList.addAll(response.getGoods());
                        } else {
                            goodsNewerList.clear();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the cached list at once when it is non-empty. Otherwise it fetches, caches and also
     * stores the result in AppManager as a CgtProductFilter. An empty result posts nothing, so a
     * listener waiting for the event gets no reply.
     */
    private void loadCgtGoodsPriceRange(boolean showDialog) {
        CgtGoodsSetEvent cgtGoodsSetEvent = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_PRICE_RANGE);

        if (cgtPriceRange != null && cgtPriceRange.size() > 0) {
            cgtGoodsSetEvent.setCgtPriceRange(cgtPriceRange);
            EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            return;
        }

        // The progress indicator and the error dialog are shown only for requests made by a
        // fragment, not for the silent first load.
        if (showDialog) {
            onProcessing(true);
        }

        Disposable disposable = viewModel.getTobaccoPriceRange().subscribe(productFilters -> {
            ELog.e(productFilters);
            if (showDialog) {
                onProcessing(false);
            }
            if (productFilters != null && productFilters.size() > 0) {
                cgtPriceRange.clear();
                cgtPriceRange.addAll(productFilters);
                CgtProductFilter cgtProductFilter = new CgtProductFilter();
                cgtProductFilter.setFilter(productFilters);
                AppManager.putProductFilters(cgtProductFilter);
                cgtGoodsSetEvent.setCgtPriceRange(cgtPriceRange);
                EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            }
        }, throwable -> {
            // A destroyed activity must not open dialogs, so the error is dropped.
            if (isDestroyed()) {
                return;
            }
            if (showDialog) {
                onProcessing(false);
                showErrorDialog(throwable);
            }
        });
        compositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        List<LocalShoppingCarGoods> shoppingCarGoods = LocalShoppingCarGoodsDaoInstance.getInstance().getShoppingCarGoods();
        if (shoppingCarGoods != null) {
            Gson gson = AppManager.getGson();
            Type listType = new TypeToken<List<QCCgtProduct>>() {
            }.getType();
            String json = gson.toJson(shoppingCarGoods);
            List<QCCgtProduct> qcCgtProducts = gson.fromJson(json, listType);
            this.shoppingCarGoods.clear();
            this.shoppingCarGoods = Stream.of(qcCgtProducts).collect(Collectors.toMap(QCCgtProduct::getProduct_uuid));
        }
        showTotalAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getType().equals(TYPE_CURRENT_PERIOD)) {
            binding.tvSearch.setVisibility(event.isEnable() ? View.VISIBLE : View.GONE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsGetEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }

        if (null == AppManager.getCgtCustInfo() || AppManager.getCgtCustInfo().isInvalid()) {
            return;
        }

        switch (event.getType()) {
            case CgtGoodsGetEvent.CGT_TYPE:
                loadCgtGoodsType(true);
                break;
            case CgtGoodsGetEvent.CGT_MFR:
                loadCgtGoodsMfrs(true);
                break;
            case CgtGoodsGetEvent.CGT_SHOPPING_CAR_GODS:
                loadShoppingCarGoods();
                break;
            case CgtGoodsGetEvent.CGT_PRICE_RANGE:
                loadCgtGoodsPriceRange(true);
                break;
        }
    }

    /**
     * Shows the "already ordered this period" notice only when the buy info holds a current order
     * and the app-wide shown flag is still false. The flag is set before the dialog opens, so the
     * notice appears once even across screens. The right button opens that order's details by its
     * order number.
     */
    private void showCurrentPayedDialog() {
        OrderDetail order = HS2Local.getCurrentOrder(buyInfoResponse);
        if (order != null) {
            if (AppManager.isCurrentOrderDialogShowed()) {
                return;
            }
            AppManager.putCurrentOrderDialogShowedStatus(true);
            if (currentOrderPayedDialog != null && currentOrderPayedDialog.isShowing()) {
                return;
            }
            currentOrderPayedDialog = DialogUtil.getInstance().showMessageDialog(this,
                    "当期已订烟，无法再下单", "", "查看详情",
                    new OnNoticeDialogClick() {
                        @Override
                        public void operate(boolean right) {
                            if (right) {
                                startActivity(CgtOrderDetailsActivity.of(CgtMallV1Activity.this, order.getCoNum()));
                            }
                        }
                    });
            currentOrderPayedDialog.setCancelable(true);
            currentOrderPayedDialog.setCanceledOnTouchOutside(true);

        }
    }

    /**
     * The loading dialog is hidden on any reply, but only a successful response is applied. The
     * payed-order notice is checked before the customer-info check, and a missing customer info
     * sends the user through CgtHelper to authorize again. New limits are saved to AppManager and
     * replace limitInfo; tvMax then shows the full canQty until the next cart change subtracts the
     * cart.
     */
    private void getBuyInfo() {
        showLoadingDialog();
        Disposable disposable = HSHttpSend.getInstance()
                .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(new Consumer<CetBuyInfoResponse>() {
                    @Override
                    public void accept(CetBuyInfoResponse cetBuyInfoResponse) throws Exception {
                        hideLoadingDialog();
                        if (cetBuyInfoResponse.isSuccess()) {
                            buyInfoResponse = cetBuyInfoResponse;
                            showCurrentPayedDialog();
                            // This local variable shadows the field and reads the stored customer
                            // info again.
                            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                            QCCgtMallViewModel.CgtLimitInfo cgtLimitInfo = HS2Local.getCgtLimitInfoFromHs(cetBuyInfoResponse);
                            if (cgtCustInfo == null) {
                                CgtHelper.onCgtInvalidReceive(CgtMallV1Activity.this, null, "获取烟证号失败，请重新授权");
                                return;
                            }

                            if (cgtLimitInfo == null) {
                                return;
                            }
                            cgtCustInfo.setLimit("" + cgtLimitInfo.getTotalQty(), "" + cgtLimitInfo.getCanQty());
                            AppManager.putCgtCustInfo(cgtCustInfo);

                            limitInfo = cgtLimitInfo;

                            if (limitInfo.totalQty != null && limitInfo.totalQty != 0) {
                                binding.tvCoQtyLmt.setText("" + limitInfo.totalQty);
                            }
                            if (limitInfo.canQty != null) {
                                binding.tvMax.setText("" + limitInfo.canQty);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isDestroyed()) {
                            return;
                        }
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Answers a fragment's cart request with a copy of the current cart values, so the receiver's
     * list does not change when the map is replaced.
     */
    private void loadShoppingCarGoods() {
        CgtGoodsSetEvent cgtGoodsSetEvent = new CgtGoodsSetEvent(TYPE_REPURCHASE);
        cgtGoodsSetEvent.setShoppingCarGoodsList(new ArrayList<>(shoppingCarGoods.values()));
        EventBusInstance.getInstance().post(cgtGoodsSetEvent);
    }

    /**
     * With an empty cart it shows 0.00, zero kinds and the full canQty. Otherwise it sums quantity
     * and quantity times cstPrice over the products with an order number, while the kind count
     * includes every entry. Example: 3 at 12.5 and 2 at 20 with canQty 10 give a total quantity of
     * 5, a price of 37.5 + 40 = 77.5, and a remaining 10 - 5 = 5.
     */
    private void showTotalAccount() {
        double totalPrice = 0.0;
        int totalQty_ = 0;

        if (shoppingCarGoods.size() == 0) {
            binding.sumPriceTv.setText("0.00");
            binding.cgtCataTv.setText("共0种");
            binding.tvTotalSize.setVisibility(View.GONE);
            if (limitInfo != null && limitInfo.canQty != null) {
                binding.tvMax.setText("" + limitInfo.canQty);
            }
            return;
        }

        binding.tvTotalSize.setVisibility(View.VISIBLE);
        binding.tvTotalSize.setText("" + shoppingCarGoods.size());

        for (QCCgtProduct cgtProduct : shoppingCarGoods.values()) {
            if (cgtProduct.getOrderNum() == null) {
                continue;
            }
            totalQty_ = BigDecimalUtils.add(totalQty_, cgtProduct.getOrderNum());
            double orderPrice = BigDecimalUtils.mul(cgtProduct.getCstPrice(), cgtProduct.getOrderNum()).doubleValue();
            totalPrice = BigDecimalUtils.add(totalPrice, orderPrice);
        }
        binding.cgtCataTv.setText(String.format("共%d种", shoppingCarGoods.size()));
        // The non-empty total is written by concatenating the double, so 77.5 shows as "77.5",
        // unlike the "0.00" of the empty case.
        binding.sumPriceTv.setText("" + totalPrice);

        if (limitInfo != null && limitInfo.canQty != null) {
            binding.tvMax.setText("" + BigDecimalUtils.sub(limitInfo.canQty, totalQty_));
        }

    }

    /**
     * Follows the same cache-then-fetch pattern as loadCgtGoodsPriceRange, but the types are kept
     * only in mCgtTypes and not stored in AppManager.
     */
    private void loadCgtGoodsType(boolean showDialog) {
        CgtGoodsSetEvent cgtGoodsSetEvent = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_TYPE);

        if (mCgtTypes != null && mCgtTypes.size() > 0) {
            cgtGoodsSetEvent.setCgtTypes(mCgtTypes);
            EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            return;
        }

        if (showDialog) {
            onProcessing(true);
        }

        Disposable disposable = viewModel.getTobaccoGoodsType().subscribe(cgtProductTypes -> {
            ELog.e(cgtProductTypes);
            if (showDialog) {
                onProcessing(false);
            }
            if (cgtProductTypes != null && cgtProductTypes.size() > 0) {
                mCgtTypes.clear();
                mCgtTypes.addAll(cgtProductTypes);
                cgtGoodsSetEvent.setCgtTypes(mCgtTypes);
                EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            }
        }, throwable -> {
            if (isDestroyed()) {
                return;
            }
            if (showDialog) {
                onProcessing(false);
                showErrorDialog(throwable);
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Same pattern for manufacturers; the lambda parameter name is reused from the type loader but
     * holds manufacturer entries.
     */
    private void loadCgtGoodsMfrs(boolean showDialog) {
        CgtGoodsSetEvent cgtGoodsSetEvent = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_MFR);

        if (mCgtMfrs != null && mCgtMfrs.size() > 0) {
            cgtGoodsSetEvent.setCgtMfrs(mCgtMfrs);
            EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            return;
        }

        if (showDialog) {
            onProcessing(true);
        }

        Disposable disposable = viewModel.getTobaccoGoodsMfrs().subscribe(cgtProductTypes -> {
            ELog.e(cgtProductTypes);
            if (showDialog) {
                onProcessing(false);
            }
            if (cgtProductTypes != null && cgtProductTypes.size() > 0) {
                mCgtMfrs.clear();
                mCgtMfrs.addAll(cgtProductTypes);
                cgtGoodsSetEvent.setCgtMfrs(mCgtMfrs);
                EventBusInstance.getInstance().post(cgtGoodsSetEvent);
            }
        }, throwable -> {
            if (isDestroyed()) {
                return;
            }
            if (showDialog) {
                onProcessing(false);
                showErrorDialog(throwable);
            }
        });
        compositeDisposable.add(disposable);
    }

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        // createFragment hands back the prebuilt instances from mFragments rather than new ones,
        // so each position always maps to the same fragment object.
        binding.pager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the
        // RecyclerView's own caching.
        binding.pager.setOffscreenPageLimit(-1);
        //初始化显示的界面
        binding.pager.setCurrentItem(0);
        /*
         * 将TabLayout和ViewPager2关联起来
         * */
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(titles[position]));
        /*
         * 要执行这一句才是真正将两者绑定起来
         * */
        mediator.attach();

        // Any tab selection drops the active search, hides the search label and posts the same
        // reset event as tapping the label.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                searchList = "";
                binding.tvSearch.setVisibility(View.GONE);
                CgtSearchEvent cgtSearchEvent = new CgtSearchEvent(TYPE_REPURCHASE);
                EventBusInstance.getInstance().post(cgtSearchEvent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
        // Disposing cancels pending requests, so their callbacks cannot act on the destroyed
        // activity.
        compositeDisposable.dispose();

        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            String keywords = data.getStringExtra("data");
            if (TextUtils.isEmpty(keywords)) {
                return;
            }
            isCgtSearch = true;
            binding.tvSearch.setVisibility(View.VISIBLE);
            searchAll(keywords);

        }
    }

    /**
     * Records the keyword and posts a refresh event with it for the fragments to reload with.
     */
    private void searchAll(String search) {
        searchList = search;
        CgtGoodsRefreshEvent event = new CgtGoodsRefreshEvent();
        event.setKeywords(search);
        EventBusInstance.getInstance().post(event);
    }

    /**
     * The extra key must match the "limitInfo" key read in onCreate, where the value is read back
     * with getSerializableExtra.
     */
    public static Intent ofMall(Context context, QCCgtMallViewModel.CgtLimitInfo limitInfo) {
        Intent intent = new Intent(context, CgtMallV1Activity.class);
        intent.putExtra("limitInfo", limitInfo);
        return intent;
    }

}
