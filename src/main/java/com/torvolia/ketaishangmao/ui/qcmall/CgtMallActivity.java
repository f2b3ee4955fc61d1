/*
 * Shows a mall screen where a customer with a valid cigarette customer record browses products in
 * four tabbed list fragments and builds a shopping cart, with a bottom bar showing the cart's kind
 * count, total price and remaining order quantity. The activity and its fragments talk through the
 * event bus: fragments post requests for product types, manufacturers, price ranges or cart
 * contents, and the activity answers with set events, serving a cached list when it has one or
 * fetching it first. Fragments report cart edits back, and the activity keeps its own cart map and
 * recomputes the totals. On start it also loads the order quantity limit and this period's order,
 * which may lead to a one-time dialog about an already paid order.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.databinding.ActivityCgtMallBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Hosts the tabbed product lists and keeps the screen-level state they share: lookup lists held as
 * caches, the cart map, the quantity limit and the current period order.
 */
@Deprecated
public class CgtMallActivity extends StateActivity<QCCgtMallViewModel, ActivityCgtMallBinding> {

    /**
     * Fragment instances in tab order; the pager adapter hands out these instances by position, so
     * the list must be filled before initViewPager runs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cache of product types; once it is non-empty, later requests are answered from it without a
     * network call.
     */
    private List<QCCgtMallViewModel.CgtProductType> mCgtTypes = new ArrayList<>();
    private List<QCCgtMallViewModel.CgtProductMfr> mCgtMfrs = new ArrayList<>();
    /**
     * Cache of price ranges, filled only by a non-empty server reply and also saved through
     * AppManager as a product filter.
     */
    private List<ProductFilter> cgtPriceRange = new ArrayList<>();
    /**
     * Cart contents keyed by product code, so each product appears at most once; a later change
     * for the same code replaces the earlier entry.
     */
    private Map<String, QCCgtProduct> shoppingCarGoods = new HashMap<>();
    private CgtCustInfo cgtCustInfo;
    private String[] titles;
    private boolean isModify;
    private TabLayoutMediator mediator;
    public static final int SEARCH_DATA = 0x01;
    private Dialog cgtOrderDialog;
    /**
     * Current search keywords; set by searchAll and emptied when the search is cleared or another
     * tab is selected.
     */
    private String searchList;
    private OrderDetail currentPeriodOrder;
    private boolean isCgtSearch = false;
    private Dialog currentOrderPayedDialog;
    /**
     * Order quantity limit, taken from the launch intent or loaded from the server;
     * showTotalAccount subtracts cart quantities from its canQty.
     */
    private QCCgtMallViewModel.CgtLimitInfo limitInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and the event bus is registered before the customer check, so an
        // early finish still passes through onDestroy, which unregisters.
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_mall);
        EventBusInstance.getInstance().registerEvent(this);
        // Without a valid customer record nothing on this screen can be loaded, so the activity
        // closes at once.
        if (AppManager.getCgtCustInfo() == null || AppManager.getCgtCustInfo().isInvalid()) {
            finish();
            return;
        }
        cgtCustInfo = AppManager.getCgtCustInfo();

        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.consShoppingCar.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(CgtMallActivity.this, ShoppingCarActivity.class);
            }
        });
        // Clears the active search: empties the keywords, hides this button and posts search type
        // "2" to the fragments.
        binding.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                searchList = "";
                binding.tvSearch.setVisibility(View.GONE);
                CgtSearchEvent cgtSearchEvent = new CgtSearchEvent("2");
                EventBusInstance.getInstance().post(cgtSearchEvent);
            }
        });

        // Titles and fragments must match one to one in order, since the tab count comes from
        // titles and each page index picks a fragment; each list fragment gets its own type code.
        titles = new String[]{"所有品规", "当期可订", "订单复购", "猜你喜欢"};
        mFragments.add(CgtListFragment.newInstance("4"));
        mFragments.add(CgtListFragment.newInstance("1"));
        mFragments.add(CgtListFragment.newInstance("2"));
        mFragments.add(CgtListFragment.newInstance("3"));

        // The processing state is observed with an empty callback, so changes to it do nothing
        // here.
        viewModel.getProcessing().observe(this, processing -> {});

        initViewPager();

        // The three lookup loads run quietly at start with showProgress false, filling the caches
        // and posting their lists; failures in these calls show no dialog.
        loadCgtGoodsType(false);

        loadCgtGoodsMfrs(false);

        loadCgtGoodsPriceRange(false);

        binding.submitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(CgtMallActivity.this, ShoppingCarActivity.class);
            }
        });

        Intent intent = getIntent();
        // A limit passed in through ofMall skips the network request; otherwise loadCgtLimit
        // fetches it.
        limitInfo = null;
        if (intent != null) {
            limitInfo = (QCCgtMallViewModel.CgtLimitInfo) intent.getSerializableExtra("limitInfo");
        }
        if (limitInfo == null) {
            loadCgtLimit();
        } else {
            // Writes the totals back into the stored customer record so other screens read the
            // same limit.
            cgtCustInfo.setLimit("" + limitInfo.getTotalQty(), "" + limitInfo.getCanQty());
            AppManager.putCgtCustInfo(cgtCustInfo);
            // A total of zero or null leaves the total-limit label as it was.
            if (limitInfo.totalQty != null && limitInfo.totalQty != 0) {
                binding.tvCoQtyLmt.setText("" + limitInfo.totalQty);
            }
            if (limitInfo.canQty != null) {
                binding.tvMax.setText("" + limitInfo.canQty);

            }
        }
        // Runs after the limit handling, whichever branch was taken; it may reuse the stored
        // period order or fetch it.
        showCurrentOrderDialog();
    }


    /**
     * 价格区间
     */
    private void loadCgtGoodsPriceRange(boolean showProgress) {
        // The set event is built before any fetch and posted from the callback once data arrives;
        // an empty or null reply posts nothing, so listeners keep their old state.
        CgtGoodsSetEvent event = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_PRICE_RANGE);
        if (cgtPriceRange != null && cgtPriceRange.size() > 0) {
            event.setCgtPriceRange(cgtPriceRange);
            EventBusInstance.getInstance().post(event);
            return;
        }
        // Only requests that come from fragment events (showProgress true) show the processing
        // state and error dialogs; the quiet start-up load fails without notice.
        if (showProgress) {
            onProcessing(true);
        }
        Disposable disposable = viewModel.getTobaccoPriceRange().subscribe(
                list -> {
                    ELog.e(list);
                    if (showProgress) {
                        onProcessing(false);
                    }
                    if (list != null && list.size() > 0) {
                        cgtPriceRange.clear();
                        cgtPriceRange.addAll(list);
                        CgtProductFilter cgtProductFilter = new CgtProductFilter();
                        cgtProductFilter.setFilter(list);
                        AppManager.putProductFilters(cgtProductFilter);
                        event.setCgtPriceRange(cgtPriceRange);
                        EventBusInstance.getInstance().post(event);
                    }
                },
                throwable -> {
                    if (isDestroyed()) {
                        return;
                    }
                    if (showProgress) {
                        onProcessing(false);
                        showErrorDialog(throwable);
                    }
                }
        );
        compositeDisposable.add(disposable);
    }

    /**
     * Keeps the cart map in step with cart edits made in the fragments, then redraws the bottom
     * totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == CgtGoodsChangeEvent.TYPE_CHANGE) {//单个商品变化
            QCCgtProduct product = event.getCgtProduct();
            // The old entry is always removed first, so a quantity of null or 0 takes the product
            // out of the cart and any other quantity replaces it with the new object.
            shoppingCarGoods.remove(product.getProductCode());
            if (product.getReqQty() == null || product.getReqQty() == 0) {
                //不处理
            } else {
                shoppingCarGoods.put(product.getProductCode(), product);
            }
        } else if (event.getType() == CgtGoodsChangeEvent.TYPE_CLEAR) {
            shoppingCarGoods.clear();
        } else if (event.getType() == CgtGoodsChangeEvent.TYPE_RESET) {
            // Reset replaces the whole cart with the event's list, mapped by product code; an
            // empty or null list leaves the cart empty.
            shoppingCarGoods.clear();
            List<QCCgtProduct> list = event.getShoppingCarGoods();
            if (list != null && list.size() > 0) {
                Map<String, QCCgtProduct> tempProducts = Stream.of(list).collect(Collectors.toMap(QCCgtProduct::getProductCode));
                shoppingCarGoods.putAll(tempProducts);
            }
        }
        showTotalAccount();
    }

    /**
     * 处理搜索传递的数值
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        // Only type "1" is handled here: it shows or hides the clear-search button according to
        // the event's enable flag; other types are ignored.
        if (event.getType().equals("1")) {
            binding.tvSearch.setVisibility(event.isEnable() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Answers data requests from the fragments by type, doing nothing when the customer record is
     * missing or invalid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsGetEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (AppManager.getCgtCustInfo() == null || AppManager.getCgtCustInfo().isInvalid()) {
            return;
        }
        switch (event.getType()) {
            case CgtGoodsGetEvent.CGT_TYPE:
                // These calls pass true, so a fragment request shows progress and reports errors,
                // unlike the start-up loads.
                loadCgtGoodsType(true);
                break;
            case CgtGoodsGetEvent.CGT_MFR:
                loadCgtGoodsMfrs(true);
                break;
            case CgtGoodsGetEvent.CGT_PRICE_RANGE:
                loadCgtGoodsPriceRange(true);
                break;
            case CgtGoodsGetEvent.CGT_SHOPPING_CAR_GODS:
                loadShoppingCarGoods();
                break;
            default:
                break;
        }
    }

    private void showCurrentOrderDialog() {
        // A period order stored in AppManager is reused without a request; only when none is
        // stored is it fetched.
        currentPeriodOrder = AppManager.getPeriodOrder();
        if (currentPeriodOrder == null) {
            getCgtOrder();
        } else {
            //判定是否被支付
            showCurrentPayedDialog();
        }
    }

    private void showCurrentPayedDialog() {
        // Acts only when the payment status is "1". The shown flag is saved in AppManager before
        // the dialog opens, so the dialog appears at most once while that flag stays set, even
        // across new instances of this activity.
        if ("1".equals(currentPeriodOrder.getPmtStatus())) {
            if (AppManager.isCurrentOrderDialogShowed()) {
                return;
            }
            AppManager.putCurrentOrderDialogShowedStatus(true);
            // Guards against stacking a second dialog over one that is still visible.
            if (currentOrderPayedDialog != null && currentOrderPayedDialog.isShowing()) {
                return;
            }
            currentOrderPayedDialog = DialogUtil.getInstance().showMessageDialog(this, "当期已订烟，无法再下单", "", "查看详情", new OnNoticeDialogClick() {
                @Override
                public void operate(boolean isPositive) {
                    if (isPositive) {//查看详情
                        // The positive button opens the order detail screen for this order's
                        // number.
                        startActivity(CgtOrderDetailsActivity.of(CgtMallActivity.this, currentPeriodOrder.getCoNum()));
                    }
                }
            });
            currentOrderPayedDialog.setCancelable(true);
            currentOrderPayedDialog.setCanceledOnTouchOutside(true);
        }
    }

    private void getCgtOrder() {
        showLoadingDialog();
        // Fetches this period's orders for the customer on the main thread, with a LoadingDialog
        // bound through Singles.bindStatus in addition to the activity's own loading dialog.
        Disposable disposable = XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(
                        jsonObject -> {
                            hideLoadingDialog();
                            String data = null;
                            try {
                                data = jsonObject.getString("data");
                                // An empty data field means no order this period: nothing is
                                // stored, so the next start requests it again.
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                // The parsed order is stored in AppManager so later starts skip
                                // the request, then its payment status is checked.
                                currentPeriodOrder = AppManager.getGson().fromJson(data, OrderDetail.class);
                                AppManager.putPeriodOrder(currentPeriodOrder);
                                //判定是否被支付
                                showCurrentPayedDialog();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> {
                            if (isDestroyed()) {
                                return;
                            }
                            hideLoadingDialog();
                            // HTTP errors with an empty message or code 1011007 end quietly
                            // without a dialog; any other failure is shown to the user.
                            if (throwable instanceof SimpleHttpException) {
                                if (TextUtils.isEmpty(throwable.getMessage())
                                        || 1011007 == ((SimpleHttpException) throwable).getCode()
                                ) {

                                } else {
                                    showErrorDialog(throwable);
                                }
                            } else {
                                showErrorDialog(throwable);
                            }
                            return;
                        });
        compositeDisposable.add(disposable);
    }

    private void loadShoppingCarGoods() {
        // Sends the fragments a copy of the cart's current values, so later map changes do not
        // alter the list they received.
        CgtGoodsSetEvent event = new CgtGoodsSetEvent("2");
        event.setShoppingCarGoodsList(new ArrayList<>(shoppingCarGoods.values()));
        EventBusInstance.getInstance().post(event);
    }

    private void showTotalAccount() {
        // An empty cart resets the labels to zero, hides the kind badge and shows the full
        // remaining quantity from the limit.
        if (shoppingCarGoods.size() == 0) {
            binding.sumPriceTv.setText("0.00");
            binding.cgtCataTv.setText("共0种");
            binding.tvTotalSize.setVisibility(View.GONE);
            if (limitInfo != null) {
                binding.tvMax.setText("" + limitInfo.canQty);
            }
            return;
        }
        binding.tvTotalSize.setText("" + shoppingCarGoods.size());
        int totalCount = 0;
        Double i = 0.0;
        // Products with a null order number are skipped in the sums but still count as a kind.
        // Example: A with 2 at 10.5 and B with 3 at 20 give totalCount 5 and a price of 21.0 +
        // 60.0 = 81.0; with canQty 50 the remaining label shows 45.
        for (QCCgtProduct product : shoppingCarGoods.values()) {
            if (product.getOrderNum() == null) {
                continue;
            }
            totalCount = BigDecimalUtils.add(totalCount, product.getOrderNum());
            i = BigDecimalUtils.add(i, BigDecimalUtils.mul(
                    product.getCstPrice(),
                    product.getOrderNum())
                    .doubleValue());
        }
        binding.cgtCataTv.setText(String.format("共%d种", shoppingCarGoods.size()));
        // The price is shown by string concatenation of the double, so no fixed decimal format is
        // applied here, unlike the "0.00" used for an empty cart.
        binding.sumPriceTv.setText("" + i);
        if (limitInfo != null) {
            binding.tvMax.setText("" + BigDecimalUtils.sub(limitInfo.canQty, totalCount));

        }
    }

    //获取允许限额
    private void loadCgtLimit() {
        // Loads the limit for the customer code held in cgtCustInfo and stores it on the current
        // customer record in AppManager; if that record is gone, the invalid-customer flow runs
        // with a re-authorisation message.
        Disposable disposable = viewModel.getTobaccoLimit(cgtCustInfo.getCustCode())
                .subscribe(cgtLimitInfo-> {
                            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                            if (cgtCustInfo == null) {
                                CgtHelper.onCgtInvalidReceive(this, null, "获取烟证号失败，请重新授权");
                                return;
                            }
                            cgtCustInfo.setLimit("" + cgtLimitInfo.getTotalQty(), "" + cgtLimitInfo.getCanQty());
                            AppManager.putCgtCustInfo(cgtCustInfo);
                            // Saved on the activity so showTotalAccount can subtract cart
                            // quantities from canQty.
                            this.limitInfo = cgtLimitInfo;
                        if (limitInfo.totalQty != null && limitInfo.totalQty != 0) {
                            binding.tvCoQtyLmt.setText("" + limitInfo.totalQty);
                        }
                        if (limitInfo.canQty != null) {
                            binding.tvMax.setText("" + limitInfo.canQty);
                        }
                },
                throwable -> {
                    // Unlike the lookup loads, a failure here always shows an error dialog while
                    // the activity is alive.
                    if (isDestroyed()) {
                        return;
                    }
                    showErrorDialog(throwable);
                }
        );
        compositeDisposable.add(disposable);
    }

    /**
     * 获取商品种类
     */
    private void loadCgtGoodsType(boolean showProgress) {
        // Same cache-then-fetch pattern as the price range load: a cached non-empty list is posted
        // at once, otherwise the server list replaces the cache and is posted if non-empty.
        CgtGoodsSetEvent event = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_TYPE);
        if (mCgtTypes != null && mCgtTypes.size() > 0) {
            event.setCgtTypes(mCgtTypes);
            EventBusInstance.getInstance().post(event);
            return;
        }
        if (showProgress) {
            onProcessing(true);
        }
        Disposable disposable = viewModel.getTobaccoGoodsType().subscribe(
                list -> {
                    ELog.e(list);
                    if (showProgress) {
                        onProcessing(false);
                    }
                    if (list != null && list.size() > 0) {
                        mCgtTypes.clear();
                        mCgtTypes.addAll(list);
                        event.setCgtTypes(mCgtTypes);
                        EventBusInstance.getInstance().post(event);
                    }
                },
                throwable -> {
                    if (isDestroyed()) {
                        return;
                    }
                    if (showProgress) {
                        onProcessing(false);
                        showErrorDialog(throwable);
                    }
                }
        );
        compositeDisposable.add(disposable);
    }

    /**
     * 获取商品厂家种类
     */
    private void loadCgtGoodsMfrs(boolean showProgress) {
        // Manufacturer lookup in the same cache-then-fetch pattern; unlike the price range, the
        // result is kept only in memory here.
        CgtGoodsSetEvent event = new CgtGoodsSetEvent(CgtGoodsSetEvent.CGT_MFR);
        if (mCgtMfrs != null && mCgtMfrs.size() > 0) {
            event.setCgtMfrs(mCgtMfrs);
            EventBusInstance.getInstance().post(event);
            return;
        }
        if (showProgress) {
            onProcessing(true);
        }
        Disposable disposable = viewModel.getTobaccoGoodsMfrs().subscribe(
                list -> {
                    ELog.e(list);
                    if (showProgress) {
                        onProcessing(false);
                    }
                    if (list != null && list.size() > 0) {
                        mCgtMfrs.clear();
                        mCgtMfrs.addAll(list);
                        event.setCgtMfrs(mCgtMfrs);
                        EventBusInstance.getInstance().post(event);
                    }
                },
                throwable -> {
                    if (isDestroyed()) {
                        return;
                    }
                    if (showProgress) {
                        onProcessing(false);
                        showErrorDialog(throwable);
                    }
                }
        );
        compositeDisposable.add(disposable);
    }

    private void initViewPager() {
        // One empty tab is added per title; TabLayoutMediator.attach later rebuilds the tabs from
        // the pager and sets their text from titles.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab);
        }
        // The adapter returns the prebuilt fragment for each position and reports as many pages as
        // the fragment list holds.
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
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                searchList = "";
                binding.tvSearch.setVisibility(View.GONE);
                CgtSearchEvent cgtSearchEvent = new CgtSearchEvent("2");
                EventBusInstance.getInstance().post(cgtSearchEvent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A limit of -1 is ViewPager2's default, leaving off-screen page keeping to the
        // RecyclerView.
        binding.pager.setOffscreenPageLimit(-1);
        binding.pager.setCurrentItem(0);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(titles[position]));
        mediator.attach();
    }

    @Override
    public void onDestroy() {
        // Detaching the mediator, disposing all pending requests and unregistering from the bus
        // stop callbacks and events from reaching the destroyed activity.
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result carrying a non-empty "data" string is treated as search keywords;
        // the request code is not checked.
        if (Activity.RESULT_OK == resultCode && data != null) {
            String result = data.getStringExtra("data");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            //执行搜索
            isCgtSearch = true;
            // Shows the clear-search button, then broadcasts the keywords so the lists refresh.
            binding.tvSearch.setVisibility(View.VISIBLE);
            searchAll(result);
        }
    }

    /**
     * Records the keywords and posts a refresh event carrying them to the list fragments.
     */
    private void searchAll(String result) {
        searchList = result;
        CgtGoodsRefreshEvent event = new CgtGoodsRefreshEvent();
        event.setKeywords(result);
        EventBusInstance.getInstance().post(event);
    }

    /**
     * Builds the launch intent with a known limit under the "limitInfo" key, which onCreate reads
     * back to skip loading the limit.
     */
    public static Intent ofMall(Context context, QCCgtMallViewModel.CgtLimitInfo info) {
        Intent intent = new Intent(context, CgtMallActivity.class);
        intent.putExtra("limitInfo", info);
        return intent;
    }
}
