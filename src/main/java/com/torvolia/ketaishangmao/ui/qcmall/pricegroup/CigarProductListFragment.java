/*
 * Shows a filtered list of cigar products (items whose isCigar is "1") and keeps their cart
 * quantities in step with the locally stored shopping cart. Product data comes from three static
 * caches on CgtMallV1Activity (all goods, new goods, buy info); loadHSGoods fills them through
 * chained network calls only while they are empty or null. makeLocalDataset converts the cached
 * data, and showFilterGoods applies the keyword, manufacturer, type and price filters. Filter
 * state sits in fields set by two popups and by EventBus events, and each confirm reloads through
 * loadAllGoods. The fragment registers with the event bus when its view is created, and it
 * unregisters and drops pending requests in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteAllTypePopAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePriceScreenPopAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteScreenPopAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentCgtProductListBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.CgtMallV1Activity;
import com.torvolia.ketaishangmao.ui.qcmall.CgtSearchActivity;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtShoppingCarGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the cigar list, the type popup and the screen popup, and shares filter and
 * cart state through EventBus events.
 */
public class CigarProductListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtProductListBinding> {

    //商品类型
    private List<QCCgtMallViewModel.CgtProductType> mCgtTypes = new ArrayList<>();
    //厂家
    private List<QCCgtMallViewModel.CgtProductMfr> mCgtMfrs = new ArrayList<>();
    //价位段
    private List<ProductFilter> cgtPriceRange = new ArrayList<>();
    //购物车产品
    private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>();
    private CgtListPriceGroupItemAdapter mallAdapter;
    private CgtCustInfo cgtCustInfo;
    private CigaretteAllTypePopAdapter typeAdapter;
    private CigaretteScreenPopAdapter firsAdapter;
    private CigarettePriceScreenPopAdapter cgtPriceAdapter;
    /**
     * Comma-separated type ids chosen in the type popup, such as "11,13". Null or empty means no
     * type filter.
     */
    private StringBuilder selectedGoodsType;
    private String searchKeywords;
    /**
     * Index into mCgtMfrs for the manufacturer filter. -1 means no manufacturer filter.
     */
    private int mfrNameSelect = -1;
    /**
     * Position of the last tapped price range, or -1. The price filter itself reads the adapter's
     * selected items. This value only feeds the flag posted with CgtSearchEvent on confirm.
     */
    private int mPriceRangeSelect = -1;
    private String mfrName = "";
    /**
     * Holds every network subscription so onDestroy can dispose of any that are still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CgtMallV1Activity activity;
    /**
     * Passed to the list adapter and checked for emptiness in loadCgtGoods. The parameter of
     * loadHSGoods shadows it.
     */
    String type = "5";
    private List<QCCgtMallViewModel.CgtProductType> typeList;

    /**
     * Returns a new instance with an empty argument bundle.
     */
    public static CigarProductListFragment newInstance() {
        Bundle args = new Bundle();
        CigarProductListFragment fragment = new CigarProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_product_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be CgtMallV1Activity. The reference is used to show
        // network error dialogs.
        activity = (CgtMallV1Activity) getActivity();
        // Registration lets the @Subscribe methods below receive events. onDestroy unregisters.
        EventBusInstance.getInstance().registerEvent(this);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consGuidePrice.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        // Must be read before any load, because loadHSGoods takes the account and customer uuids
        // from it.
        cgtCustInfo = AppManager.getCgtCustInfo();
        initCgtView();

    }

    @Override
    public void onResume() {
        super.onResume();
        ///重新获取数据
        cgtAllProducts.clear();
        cgtFilterProducts.clear();
        mallAdapter.notifyDataSetChanged();
        loadAllGoods();
    }

    //rv_cig RecyclerView 初始化
    private void initCgtView() {
        // The adapter is built with cgtFilterProducts. Later code clears and refills that same
        // list instead of assigning a new one.
        mallAdapter = new CgtListPriceGroupItemAdapter(getContext(), cgtFilterProducts, type);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCig.setAdapter(mallAdapter);
        // Quantity changes made inside list rows come back through updateShoppingCarGoods.
        mallAdapter.setOnInfoChangeListener(this::updateShoppingCarGoods);
        // Change animations are turned off so per-item quantity updates redraw without a fade.
        binding.rvCig.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvCig.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvCig.setHasFixedSize(true);
        binding.constraintLayout12.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);

    }

    /**
     * Only the shoppingCar argument is used. It is written to the view model's local cart, and the
     * list is then resynced from that cart.
     */
    private void updateShoppingCarGoods(QCCgtProduct qcCgtProduct, QCCgtProduct shoppingCar, Dialog dialog, boolean isAdd) {
        viewModel.updateLocalShoppingCarGoods(shoppingCar);
        refreshCgtListFromShoppingCar();

    }
    private void refreshCgtListFromShoppingCar() {
        //加载本地购物车烟品产品，同步到当前列表
        List<QCCgtProduct> qcShoppingCar = viewModel.getLocalQcCarGoods();
        // With an empty local cart, nothing is synced and shoppingCarGoods keeps its old contents.
        // Only the change event and a redraw happen.
        if (qcShoppingCar.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsChangeEvent());
            mallAdapter.notifyDataSetChanged();
            return;
        }


        shoppingCarGoods.clear();
        shoppingCarGoods.addAll(qcShoppingCar);
        if (cgtFilterProducts.size() > 0) {
            // Cart quantities are copied onto the displayed products first, and then
            // HS2Local.refreshPriceGroupSale is run on the same list. Both steps are skipped when
            // nothing is displayed.
            HS2Local.syncShoppingCarGoods(cgtFilterProducts, shoppingCarGoods);
            HS2Local.refreshPriceGroupSale(cgtFilterProducts);
        }
        EventBusInstance.getInstance().post(new CgtGoodsChangeEvent());
        mallAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtShoppingCarGoodsRefreshEvent event) {
        // A cart refresh drops the unfiltered list and reloads the cart snapshot and the products.
        cgtAllProducts.clear();
        loadAllGoods();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsRefreshEvent event) {
        // Only the keyword changes here. The manufacturer, type and price selections stay as they
        // are.
        searchKeywords = event.getKeywords();

        loadCgtGoods();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        // Type "2" clears the keyword, manufacturer, price and type selections and resets the tab
        // colours. Any other non-empty type just reloads with the current filters.
        if (event.getType().equals("2")) {
            searchKeywords = "";
            mfrNameSelect = -1;
            mPriceRangeSelect = -1;
            if (cgtPriceAdapter != null) {
                cgtPriceAdapter.clearAllSelected();
            }
            if (firsAdapter != null) {
                firsAdapter.clearAllSelected();
            }

            selectedGoodsType = null;
            binding.tvAll.setText("全部");

            binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
            binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
            binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
            binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        }
        loadCgtGoods();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsSetEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        // Lists are replaced only when the event carries non-empty ones, so an event with empty
        // lists keeps the previous types or manufacturers.
        if (event.getCgtTypes() != null && event.getCgtTypes().size() > 0) {
            mCgtTypes.clear();
            mCgtTypes.addAll(event.getCgtTypes());
        }
        if (event.getCgtMfrs() != null && event.getCgtMfrs().size() > 0) {
            mCgtMfrs.clear();
            mCgtMfrs.addAll(event.getCgtMfrs());
        }

        // For the cart event type, the carried cart replaces the local copy before the displayed
        // list is resynced.
        if (CgtGoodsSetEvent.CGT_SHOPPING_CAR_GODS.equals(event.getType())) {
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(event.getShoppingCarGoodsList());
            refreshCgtListFromShoppingCar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        // Only a shopping reset with an empty cart clears cgtAllProducts. No reload or redraw
        // follows here.
        if (event.getType() == CgtGoodsChangeEvent.TYPE_SHOPPING_RESET) {
            if (event.getShoppingCarGoods() == null || event.getShoppingCarGoods().size() == 0) {
                // ***清空全部数据,再来一次****
                cgtAllProducts.clear();
            }
        }
    }

    //加载烟品数据
    private void loadCgtGoods() {
        if (TextUtils.isEmpty(type)) {
            onProcessing(false);
            return;
        }
        // When the static all-goods cache is already filled, the list is built locally without any
        // network call.
        if (CgtMallV1Activity.hsGoodsAll != null && CgtMallV1Activity.hsGoodsAll.size() > 0) {
            //已加载过烟品信息
            makeLocalDataset();
            onProcessing(false);
            return;
        }
        // 若没有加载过烟品信息，从网络加载
        // 读取烟品，在读取烟品的回掉中加载后续
        loadHSGoods("");
    }

    /**
     * The parameter selects a stage. "" fetches all goods, "2" fetches new goods, and "3" fetches
     * buy info. Each stage's callback starts the next one, so the order is all goods, then new
     * goods, then buy info, then makeLocalDataset. A failure in the first stage stops the chain
     * and shows an error dialog. Later stages continue past failures.
     */
    private void loadHSGoods(String type) {
        // 依次加载：全部烟品 -> 新品 -> 订购信息
        if (TextUtils.isEmpty(type) && (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0)) {
            Disposable subscribe = HSHttpSend.getInstance()
                    .getAllCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                    .subscribe(hsGoodsAll -> {
                        if (hsGoodsAll == null || hsGoodsAll.getResultset() == null
                                || hsGoodsAll.getResultset().size() == 0) {
                            showFilterGoods(new ArrayList<>());
                            onProcessing(false);
                            return;
                        }
                        // Clearing first makes the static cache hold exactly this response.
                        CgtMallV1Activity.hsGoodsAll.clear();
                        CgtMallV1Activity.hsGoodsAll.addAll(hsGoodsAll.getResultset());
                        loadHSGoods("2");
                    }, e -> {
                        onProcessing(false);
                        activity.showErrorDialog(e);
                    });
            compositeDisposable.add(subscribe);
        }
        if ("2".equals(type)) {
            if (CgtMallV1Activity.goodsNewerList == null || CgtMallV1Activity.goodsNewerList.size() == 0) {
                Disposable mall = HSHttpSend.getInstance()
                        .getAllNewCgt(cgtCustInfo.getCustId(), cgtCustInfo.getCustUuid())
                        .subscribe(cgtNewerResponse -> {
                            if (cgtNewerResponse == null || cgtNewerResponse.getGoods() == null ||
                                    cgtNewerResponse.getGoods().size() == 0) {
                                // No new goods is not an error, so the chain still moves on to buy
                                // info.
                                loadHSGoods("3");
                                return;
                            }
                            CgtMallV1Activity.goodsNewerList.clear();
                            CgtMallV1Activity.goodsNewerList.addAll(cgtNewerResponse.getGoods());
                            loadHSGoods("3");
                        }, e -> {
                            loadHSGoods("3");
                        });
                compositeDisposable.add(mall);
            } else {
                loadHSGoods("3");
            }

        }
        if ("3".equals(type)) {
            // Buy info is fetched only while the cache is null. An unsuccessful response is not
            // stored, so the next load asks again.
            if (CgtMallV1Activity.buyInfoResponse == null) {
                Disposable subscribe = HSHttpSend.getInstance()
                        .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                        .subscribe(cetBuyInfoResponse -> {
                            onProcessing(false);
                            if (cetBuyInfoResponse.isSuccess()) {
                                CgtMallV1Activity.buyInfoResponse = cetBuyInfoResponse;
                            }
                            // The dataset is built whether or not buy info was stored. The same
                            // happens in the error branch below.
                            makeLocalDataset();
                        }, e -> {
                            onProcessing(false);
                            makeLocalDataset();
                        });
                compositeDisposable.add(subscribe);
            } else {
                onProcessing(false);
                makeLocalDataset();
            }

        }

    }

    /**
     * Converts the three caches with HS2Local.getQCCgtListFromHS and keeps only cigar items. An
     * empty all-goods cache shows an empty list.
     */
    private void makeLocalDataset() {
        onProcessing(false);
        List<QCCgtProduct> resultList = new ArrayList<>();
        if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
            showFilterGoods(resultList);
            return;
        }
        resultList = HS2Local.getQCCgtListFromHS(CgtMallV1Activity.hsGoodsAll,
                CgtMallV1Activity.goodsNewerList,
                CgtMallV1Activity.buyInfoResponse, false);
        //只保留雪茄
        List<QCCgtProduct> cigarList = Stream.of(resultList)
                .filter(value -> !TextUtils.isEmpty(value.getIsCigar())
                        && "1".equals(value.getIsCigar()))
                .toList();
        // Stream.toList returns a new list, so the filtered items are copied back into resultList.
        // For example, an item with isCigar "0" or null is dropped.
        resultList.clear();
        resultList.addAll(cigarList);
        showFilterGoods(resultList);
    }

    private void showFilterGoods(List<QCCgtProduct> list) {
        // The Gson round trip creates new product objects, so the filtering and cart syncing below
        // change copies instead of the instances passed in.
        Gson gson = AppManager.getGson();
        TypeToken<List<QCCgtProduct>> typeToken = new TypeToken<List<QCCgtProduct>>() {
        };
        List<QCCgtProduct> tlist = gson.fromJson(gson.toJson(list)
                , typeToken.getType());
        List<QCCgtProduct> selectProducts;

        cgtFilterProducts.clear();
        cgtAllProducts.clear();
        binding.rvCig.setVisibility(View.VISIBLE);
        // With no products, the list is redrawn empty and the no-data view is shown.
        if (tlist == null || tlist.size() == 0) {
            mallAdapter.notifyDataSetChanged();
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        cgtAllProducts.addAll(tlist);

        ///=====================================
        ///根据各种条件过滤list
        selectProducts = Stream.of(cgtAllProducts).filter(value -> {
            // Keyword match is a case-sensitive substring test on the product name, short name or
            // manufacturer name. An empty keyword keeps everything.
            if (TextUtils.isEmpty(searchKeywords) || TextUtils.isEmpty(value.getProduct_uuid()))
                return true;
            if (!TextUtils.isEmpty(value.getProductName()) &&
                    value.getProductName().contains(searchKeywords)) {
                return true;
            }
            if (!TextUtils.isEmpty(value.getShortName()) &&
                    value.getShortName().contains(searchKeywords)) {
                return true;
            }
            return (!TextUtils.isEmpty(value.getMfrName()) &&
                    value.getMfrName().contains(searchKeywords));
        }).filter(value -> {
            // Keeps products whose mfrId equals the id of the manufacturer at mfrNameSelect.
            if (mfrNameSelect == -1 || TextUtils.isEmpty(value.getProduct_uuid())) {
                return true;
            }
            QCCgtMallViewModel.CgtProductMfr qcCgtProductMfr = mCgtMfrs.get(mfrNameSelect);
            return !TextUtils.isEmpty(value.getMfrId()) &&
                    value.getMfrId().equals(qcCgtProductMfr.getMfrId());
        }).filter(value -> {
            // A product passes when any of its comma-separated type ids is one of the ids in
            // selectedGoodsType. For example, selected "11,12" and product "12,30" give "12",
            // which is found, so the product is kept. A product with a single id is tested whole
            // by the return below.
            if (TextUtils.isEmpty(selectedGoodsType) || TextUtils.isEmpty(value.getProduct_uuid())) {
                return true;
            }
            String productTypeId = value.getTobaccoProdTypeId();
            if (!TextUtils.isEmpty(productTypeId) && productTypeId.contains(",")) {
                String[] typeIds = productTypeId.split(",");
                if (typeIds.length > 0) {
                    for (String typeId : typeIds) {
                        if (Arrays.asList(selectedGoodsType.toString().split(",")).contains(typeId)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return (!TextUtils.isEmpty(value.getTobaccoProdTypeId())
                    && Arrays.asList(selectedGoodsType.toString().split(",")).contains(value.getTobaccoProdTypeId()));
        }).filter(value -> {
            // No price filter applies before the screen popup has created the adapter, or when no
            // range is selected. A product passes if its price lies in any selected range, with
            // both ends inclusive. A null start counts as 0 and a null end as unbounded. For
            // example, ranges [100,200] and [300,null] with price 350: the first fails, the second
            // gives 350 >= 300, and the loop stops there.
            if (cgtPriceAdapter == null || TextUtils.isEmpty(value.getProduct_uuid())) {
                return true;
            }
            List<ProductFilter> selectedItems = cgtPriceAdapter.getSelectedItems();
            if (selectedItems == null || selectedItems.size() <= 0) {
                return true;
            }
            boolean bool = false;
            for (ProductFilter pricers : selectedItems) {
                Integer startValue = pricers.getStartValue();
                Integer endValue = pricers.getEndValue();
                if (startValue == null) {
                    startValue = 0;
                }
                if (endValue == null) {
                    bool = value.getCstPrice() >= startValue;
                } else {
                    bool = value.getCstPrice() >= startValue && value.getCstPrice() <= endValue;
                }
                if (bool) {
                    break;
                }
            }
            return bool;
        })
                .toList();
        // Cart quantities and cycle-group data from the cached buy info are applied to the results
        // before they are published.
        HS2Local.syncShoppingCarGoods(selectProducts, shoppingCarGoods);
        HS2Local.syncCycleGroup(CgtMallV1Activity.buyInfoResponse, selectProducts);
        // The displayed list is refilled in place, because it is the list the adapter was built
        // with.
        cgtFilterProducts.clear();
        if (selectProducts.size() > 0) {
            cgtFilterProducts.addAll(selectProducts);
        }
        mallAdapter.notifyDataSetChanged();
        refreshCgtListFromShoppingCar();
        // The no-data view is shown only when the filters left nothing.
        binding.tvNoData.setVisibility(selectProducts.size() != 0 ? View.GONE : View.VISIBLE);
    }

    //加载下一次烟品数据
    // 1, 获取购物车中产品
    // 2，封装数据体
    private void loadAllGoods() {
        // Takes a fresh snapshot of the local cart, emptying shoppingCarGoods when the cart is
        // empty. It then broadcasts a TYPE_RESET event carrying that cart and loads products.
        List<QCCgtProduct> qcShoppingCar = viewModel.getLocalQcCarGoods();
        if (qcShoppingCar.size() != 0) {
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(qcShoppingCar);
        } else {
            shoppingCarGoods.clear();

        }
        CgtGoodsChangeEvent cgtSetEvent = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
        cgtSetEvent.setShoppingCarGoods(qcShoppingCar);
        EventBusInstance.getInstance().post(cgtSetEvent);
        loadCgtGoods();


    }

    /**
     * When types are not loaded yet, they are requested through CgtGoodsGetEvent and no popup is
     * shown. The user taps again once CgtGoodsSetEvent has supplied them.
     */
    private void showAllFilter() {
        if (mCgtTypes == null || mCgtTypes.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE));
            return;
        }
        // Opening the popup empties the type string. Confirm rebuilds it, and closing without a
        // confirm restores the previous one.
        final StringBuilder previousGoodsType = selectedGoodsType;
        // Array wrapper so the lambdas below can set the flag.
        boolean[] isTypeConfirm = {false};
        selectedGoodsType = new StringBuilder();
        typeList = new ArrayList<>();
        // Deep copy through Gson, so the popup's selection flags do not reach mCgtTypes until the
        // popup closes.
        List<QCCgtMallViewModel.CgtProductType> tmpTypes = AppManager.getGson().fromJson(AppManager.getGson().toJson(mCgtTypes), new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());

        // A synthetic "全部" entry is put at index 0 unless the first type already is one. get(0) is
        // safe because the check above guarantees at least one type.
        if (!tmpTypes.get(0).tobaccoProdTypeName.equals("全部")) {
            QCCgtMallViewModel.CgtProductType allType = new QCCgtMallViewModel.CgtProductType();
            allType.tobaccoProdTypeName = "全部";
            typeList.add(allType);
        }
        typeList.addAll(tmpTypes);

        // While the tab reads "全部", only entry 0 starts selected.
        if ("全部".equals(binding.tvAll.getText().toString())) {
            for (QCCgtMallViewModel.CgtProductType qcCgtProductType : typeList) {
                qcCgtProductType.setSelected(false);
            }
            typeList.get(0).setSelected(true);
        }

        // Snapshot of the popup's starting state, used on dismiss to roll back when nothing was
        // chosen.
        String data = AppManager.getGson().toJson(typeList);
        typeSourceData = AppManager.getGson().fromJson(data, new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));


        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_cigarette_mall_pop, null);
        // A focusable popup that fills the width. Taps on the ll_parent background close it.
        PopupWindow window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setContentView(inflate);
        RecyclerView recyclerViewType = inflate.findViewById(R.id.rv_pop);
        View parent = inflate.findViewById(R.id.ll_parent);
        parent.setOnClickListener(v -> {
            window.dismiss();
        });

        TextView btnOk = inflate.findViewById(R.id.tv_confirm);
        // Joins the ids of the selected entries with commas and removes the trailing comma. For
        // example, entries with ids 11 and 13 give "11,13". If "全部" is selected, the loop breaks
        // at once and the string stays empty, which means no type filter.
        btnOk.setOnClickListener(v -> {
            for (int i = 0; i < typeList.size(); i++) {

                if (typeList.get(0).isSelected()) {
                    //选中的是 全部
                    break;
                }
                if (typeList.get(i).isSelected()) {
                    selectedGoodsType.append(typeList.get(i).getTobaccoProdTypeId()).append(",");
                }
            }
            if (selectedGoodsType.length() != 0) {
                selectedGoodsType.deleteCharAt(selectedGoodsType.length() - 1);
            }

            binding.tvAll.setText(typeList.get(0).isSelected() ? "全部" : "指定类型");
            // The flag is set before dismiss, so the dismiss listener keeps the new type string
            // instead of restoring the old one.
            isTypeConfirm[0] = true;
            window.dismiss();
            loadAllGoods();
        });
        typeAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list, typeList);

        recyclerViewType.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping "全部" clears every other entry. Tapping it again while it is selected does
            // nothing.
            if (position == 0) {
                if (typeList.get(0).isSelected()) {
                    return;
                }
                for (int i = 1; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(0).setSelected(true);
                typeAdapter.notifyDataSetChanged();
            } else {
                //点击某个类型为,选中类型，并且取消选中 全部 条目
                typeList.get(position).setSelected(!typeList.get(position).isSelected());
                typeAdapter.notifyItemChanged(position, "1");
                if (typeList.get(position).isSelected() && typeList.get(0).isSelected()) {
                    typeList.get(0).setSelected(false);
                    typeAdapter.notifyItemChanged(0, "1");
                }

            }

        });

        // With an empty type string, the list rolls back to the snapshot. Otherwise the popup's
        // entries, including the synthetic "全部", are copied into mCgtTypes, so on the next open
        // the check above finds it and does not add it twice. Without a confirm, the previous type
        // string is restored.
        window.setOnDismissListener(() -> {

            window.dismiss();
            binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            if (selectedGoodsType.length() == 0) {
                typeList.clear();
                typeList.addAll(typeSourceData);
                typeAdapter.notifyDataSetChanged();
            } else {
                mCgtTypes.clear();
                mCgtTypes.addAll(typeList);
            }
            if (!isTypeConfirm[0]) {
                selectedGoodsType = previousGoodsType;
            }
        });
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // On API 24 and later, the height is set to the space below the anchor. For example, a
        // 2000 px screen with the anchor bottom at 300 gives 1700.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            int h = binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            window.setHeight(h);
        }
        window.showAsDropDown(binding.consAll);
        // The arrow points up while the popup is open. The dismiss listener turns it back down.
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);

    }

    /**
     * Price ranges are taken from AppManager the first time. If they or the manufacturers are
     * missing, they are requested by event and no popup is shown.
     */
    private void showScreen() {
        if (cgtPriceRange == null || cgtPriceRange.size() == 0) {
            CgtProductFilter cgtProductFilter = AppManager.getProductFilters();
            if (cgtProductFilter == null || cgtProductFilter.getFilter() == null
                    || cgtProductFilter.getFilter().size() <= 0) {
                EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_PRICE_RANGE));
                return;
            }
            cgtPriceRange.clear();
            cgtPriceRange.addAll(cgtProductFilter.getFilter());
        }

        if (mCgtMfrs == null || mCgtMfrs.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR));
            return;
        }
        // The manufacturer index and deep copies of both lists are saved, so closing without a
        // confirm can roll them back.
        Boolean[] isConfirm = {false};
        List<QCCgtMallViewModel.CgtProductMfr> tmpFirsData = AppManager.getGson().fromJson(AppManager.getGson().toJson(mCgtMfrs), new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
        }.getType());
        List<ProductFilter> tmpPriceData = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtPriceRange), new TypeToken<List<ProductFilter>>() {
        }.getType());
        int tmpMfrNameSelect = mfrNameSelect;
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_qc_cigarette_mall_screen_pop, null);
        PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(inflate);
        View parent = inflate.findViewById(R.id.ll_parent);
        parent.setOnClickListener(v -> {
            mPopWindow.dismiss();
        });

        View consSearch = inflate.findViewById(R.id.cons_search);
        consSearch.setOnClickListener(v -> {
            // Opens the search screen for cigarettes with request code 1 and closes the popup.
            Intent intent = new Intent(getContext(), CgtSearchActivity.class);
            intent.putExtra("isCigarette", true);
            startActivityForResult(intent, 1);
            mPopWindow.dismiss();
        });


        RecyclerView recyclerViewFirs = inflate.findViewById(R.id.rv_pop);
        // This adapter works on mCgtMfrs itself, so selection flags change the shared list. The
        // dismiss listener restores it from the snapshot when there is no confirm.
        firsAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list, mCgtMfrs);

        recyclerViewFirs.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFirs.setAdapter(firsAdapter);

        firsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The manufacturer index changes at tap time, before confirm. Tapping an already
            // selected manufacturer leaves it selected.
            mfrNameSelect = position;
            if (!firsAdapter.getData().get(position).isMfrNameSelect()) {
                for (int i = 0; i < firsAdapter.getData().size(); i++) {
                    firsAdapter.getData().get(i).setMfrNameSelect(false);
                }
                firsAdapter.getData().get(position).setMfrNameSelect(true);
                firsAdapter.notifyDataSetChanged();
            }

            QCCgtMallViewModel.CgtProductMfr data = (QCCgtMallViewModel.CgtProductMfr) adapter.getData().get(position);
            if (data.isMfrNameSelect()) {
                mfrName = data.getMfrName();
            } else {
                mfrName = "";
            }

        });

        RecyclerView recyclerViewPriceRange = inflate.findViewById(R.id.rv_price_range);
        cgtPriceAdapter = new CigarettePriceScreenPopAdapter(R.layout.item_cgt_price_range_list, cgtPriceRange);
        recyclerViewPriceRange.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewPriceRange.setAdapter(cgtPriceAdapter);

        // Price ranges toggle independently, so several can be selected. mPriceRangeSelect records
        // the last tapped position even when that tap deselected it.
        cgtPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductFilter filter = cgtPriceAdapter.getData().get(position);
            filter.setmSelect(!filter.ismSelect());
            cgtPriceAdapter.notifyDataSetChanged();

            mPriceRangeSelect = position;
        });

        TextView reset = inflate.findViewById(R.id.tv_reset);
        TextView btnOk = inflate.findViewById(R.id.tv_confirm);

        // Reset clears the selections only. It neither reloads nor closes the popup.
        reset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mfrName = "";
                mfrNameSelect = -1;
                mPriceRangeSelect = -1;
                firsAdapter.clearAllSelected();
                cgtPriceAdapter.clearAllSelected();
            }
        });

        btnOk.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Set before dismiss, so the dismiss listener skips the rollback.
                isConfirm[0] = true;
                mPopWindow.dismiss();

                if (mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName)) {
                    loadAllGoods();

                } else {
                    loadAllGoods();
                }
                // Posts type "1" with whether any filter is active. This fragment's own
                // CgtSearchEvent handler reacts to that event by calling loadCgtGoods again.
                EventBusInstance.getInstance().post(new CgtSearchEvent("1",
                        !(mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName))));

            }
        });


        // Without a confirm, the manufacturer index and both lists are restored and both adapters
        // are redrawn.
        mPopWindow.setOnDismissListener(() -> {
            if (!isConfirm[0]) {
                mfrNameSelect = tmpMfrNameSelect;
                mCgtMfrs.clear();
                mCgtMfrs.addAll(tmpFirsData);
                cgtPriceRange.clear();
                cgtPriceRange.addAll(tmpPriceData);
                firsAdapter.notifyDataSetChanged();
                cgtPriceAdapter.notifyDataSetChanged();

            }
        });
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consScreen.getGlobalVisibleRect(rect);
            int h = binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consScreen);

    }

    /**
     * Wrapped in OnNoDoubleClickListener. Only cons_all and cons_screen have a case, and other ids
     * fall through with no action.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cons_all:
                    showAllFilter();
                    break;
                case R.id.cons_screen:
                    showScreen();
                    break;
            }
        }
    };

    /**
     * cgtAllProducts holds the unfiltered products from the latest build. cgtFilterProducts is
     * what the list shows.
     */
    private List<QCCgtProduct> cgtAllProducts = new ArrayList<>();
    private List<QCCgtProduct> cgtFilterProducts = new ArrayList<>();

    /**
     * Set each time the type popup opens, and read by its dismiss listener.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeSourceData;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposes of pending network subscriptions, so their callbacks do not run against the
            // destroyed fragment's views.
            compositeDisposable.clear();
        }
        EventBusInstance.getInstance().unRegisterEvent(this);

    }

}
