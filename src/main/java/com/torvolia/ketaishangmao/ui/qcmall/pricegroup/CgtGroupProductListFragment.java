/*
 * Shows one tab of a cigarette product list and keeps it in step with the local shopping car.
 * Product data comes from static caches on CgtMallV1Activity or from HSHttpSend requests. It then
 * passes through loadCgtGoods, a loading chain chosen by the type argument, makeLocalDataset,
 * showFilterGoods and showStockGoods, which fills cgtFilterProducts, the list the adapter reads.
 * Keyword, manufacturer, product type and price filters are held in fields set by event bus
 * handlers and by two popup windows. Each popup restores its previous selection when closed
 * without confirming. After each rebuild or item edit, shopping car quantities are merged into the
 * shown items and a CgtGoodsChangeEvent is posted.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteAllTypePopAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePriceScreenPopAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteScreenPopAdapter;
import com.torvolia.ketaishangmao.common.DictInfo;
import com.torvolia.ketaishangmao.databinding.FragmentCgtProductListBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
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
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgtGroupProductListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtProductListBinding> {

    /**
     * Holds the Disposables from loadNotice, showFilterGoods and the buy-info requests, so that
     * onDestroy can clear them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created only when the manufacturer/price popup opens, so it is null until then. The
     * CgtSearchEvent handler checks for null before clearing it.
     */
    private CigaretteScreenPopAdapter firsAdapter;
    private CigaretteAllTypePopAdapter typeAdapter;
    /**
     * While this is null, the price filter in showStockGoods passes every product. After the popup
     * has opened once, its getSelectedItems() drives price filtering.
     */
    private CigarettePriceScreenPopAdapter cgtPriceAdapter;
    /**
     * The working copy edited inside the type popup, with a catch-all entry at index 0.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeList;
    /**
     * A deep copy of typeList, taken before the type popup opens. The popup's dismiss listener
     * restores typeList from it when no type selection is left.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeSourceData;

    /**
     * Type list filled by CgtGoodsSetEvent. After a dismiss with a non-empty selection it is
     * replaced by typeList, so the selection marks carry into the next opening.
     */
    private final List<QCCgtMallViewModel.CgtProductType> cgtTypeList = new ArrayList<>();
    /**
     * Price ranges, filled lazily from AppManager.getProductFilters() the first time the filter
     * popup opens. cgtPriceAdapter edits the selection flags of these same objects.
     */
    private final List<ProductFilter> cgtPriceRangeList = new ArrayList<>();
    /**
     * Manufacturer list filled by CgtGoodsSetEvent. mfrNameSelect is an index into this list, and
     * the manufacturer filter reads it at that index.
     */
    private final List<QCCgtMallViewModel.CgtProductMfr> cgtIndustryList = new ArrayList<>();

    private CgtListPriceGroupItemAdapter mallAdapter;


    /**
     * -1 means no manufacturer filter. Any other value must be a valid index into cgtIndustryList,
     * because showStockGoods calls get() with it.
     */
    private int mfrNameSelect = -1;
    /**
     * Position of the last tapped price range, or -1. It only decides the enable flag of the
     * CgtSearchEvent posted on confirm. The actual price filtering reads cgtPriceAdapter's
     * selected items.
     */
    private int mPriceRangeSelect = -1;
    private String mfrName = "";
    /**
     * Snapshot of the view model's local car goods, used by HS2Local.syncShoppingCarGoods.
     * loadAllGoods, refreshCgtListFromShoppingCar and CgtGoodsSetEvent refresh it.
     */
    private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>();

    /**
     * The stock-merged, deep-copied product list before filters are applied. It is rebuilt from
     * scratch on every showStockGoods call.
     */
    private final List<QCCgtProduct> cgtAllProducts = new ArrayList<>();
    /**
     * The list mallAdapter was built with. It must be changed in place (clear/addAll) so that the
     * adapter sees the new contents.
     */
    private final List<QCCgtProduct> cgtFilterProducts = new ArrayList<>();

    /**
     * Read from AppManager in onViewCreated. Its account and customer identifiers go into the
     * HSHttpSend requests, so it must be set before any loading chain runs.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * Maps a commodity id to an order detail line, built by loadHSRepurchaseGoods. For type "2",
     * makeLocalDataset keeps only the products whose product_uuid is a key here.
     */
    private Map<String, OrderDetailsInfo> repurchaseGoodsMap;
    /**
     * consSort and consGuidePrice also get this listener, but they match no branch, so taps on
     * them do nothing here.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.cons_all) {
                showCgtTypeFilterWindow();
            }
            else if (id == R.id.cons_screen) {
                showFilterWindow();
            }
        }
    };


    /**
     * Comma-joined selected type IDs with no trailing comma, for example "11,23". A null or empty
     * value turns the type filter off.
     */
    private StringBuilder selectedGoodsType;
    /**
     * Set by CgtGoodsRefreshEvent and cleared by a resetting CgtSearchEvent. It is matched as a
     * plain substring.
     */
    private String searchKeywords;
    /**
     * Listing type from the fragment arguments. It chooses the loading chain in loadCgtGoods and
     * the conversion in makeLocalDataset. An empty value stops loading.
     */
    String type;


    /**
     * Stores the type in the arguments bundle, so onViewCreated can read it again after the
     * platform recreates the fragment.
     */
    public static CgtGroupProductListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CgtGroupProductListFragment fragment = new CgtGroupProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_product_list, container, false);
    }


    /**
     * Cast of the host in onViewCreated. The host must be a CgtMallV1Activity or the cast throws.
     * It is used for its showErrorDialog overloads.
     */
    private CgtMallV1Activity activity;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }

        activity = (CgtMallV1Activity) getActivity();
        // Registered here and unregistered in onDestroy. All handlers below run on the main
        // thread, so they can touch views and the lists directly.
        EventBusInstance.getInstance().registerEvent(this);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consGuidePrice.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        // The order matters. cgtCustInfo and mallAdapter (from initCgtView) must exist before
        // onResume starts loadAllGoods.
        cgtCustInfo = AppManager.getCgtCustInfo();
        initCgtView();
        loadNotice();
        loadShopStock();

    }

    /**
     * The shown list is emptied and rebuilt on every resume, so car changes made on other screens
     * are picked up. notifyDataSetChanged must follow the clear so the adapter does not show stale
     * rows.
     */
    @Override
    public void onResume() {
        super.onResume();

        cgtAllProducts.clear();
        cgtFilterProducts.clear();
        mallAdapter.notifyDataSetChanged();
        loadAllGoods();

    }

    /**
     * The adapter receives cgtFilterProducts by reference together with the type. Quantity edits
     * come back through the info-change listener.
     */
    private void initCgtView() {
        mallAdapter = new CgtListPriceGroupItemAdapter(getContext(), cgtFilterProducts, type);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCig.setAdapter(mallAdapter);
        mallAdapter.setOnInfoChangeListener((oldInfo, goodsInfo, dialog, isAddCar) -> {
            updateShoppingCarGoods(oldInfo, goodsInfo, dialog, isAddCar);
        });
        // Change animations are turned off, so the frequent notifyDataSetChanged calls after car
        // edits redraw rows without cross-fading.
        binding.rvCig.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvCig.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvCig.setHasFixedSize(true);
        // The initial empty call prefetches shop stock if none is cached and shows the no-data
        // state before real data arrives.
        showFilterGoods(new ArrayList<>());
    }

    /**
     * Shows the text of the first dictionary entry in the notice banner. An empty list or blank
     * text leaves the banner as the layout defines it; an error hides it.
     */
    private void loadNotice() {
        Disposable d = viewModel.getDict().subscribe(dictInfos -> {
            if (dictInfos == null || dictInfos.size() == 0) {
                return;
            }
            DictInfo dictInfo = dictInfos.get(0);
            if (!TextUtils.isEmpty(dictInfo.getText())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.tvTobaccoNotice.setText(dictInfo.getText());
            }
        }, throwable ->  binding.view.setVisibility(View.GONE) );
        compositeDisposable.add(d);
    }


    /**
     * Shop stock rows matched to products by bar code. Once the list is non-empty, showFilterGoods
     * reuses it instead of requesting again.
     */
    private List<QCCgtMallViewModel.ShopStock> stocks = new ArrayList<>();

    /**
     * Prefetches stock for the current shop and does nothing when there is no shop info. An empty
     * result leaves stocks empty, so the next showFilterGoods requests it again.
     */
    private void loadShopStock() {
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null) {
            return;
        }
        viewModel.getShopStock(shopsInfo.getShopId()).subscribe(goodInfos -> {
            stocks.clear();
            if (goodInfos == null || goodInfos.size() <= 0) {
                return;
            }
            stocks.addAll(goodInfos);
        }, throwable -> {

        });
    }

    /**
     * Only goodsInfo is used. It is written to the local car, and then the shown products are
     * re-synced against the car.
     */
    private void updateShoppingCarGoods(QCCgtProduct oldQcGoodsInfo, QCCgtProduct goodsInfo, Dialog dialog, boolean isAddCar) {
        viewModel.updateLocalShoppingCarGoods(goodsInfo);
        refreshCgtListFromShoppingCar();
    }

    /**
     * Takes a fresh car snapshot and posts a TYPE_RESET change event carrying the car contents.
     * Only then does it start product loading, so listeners see the car state before the list is
     * rebuilt.
     */
    private void loadAllGoods() {
        // The result is dereferenced with size(), so getLocalQcCarGoods must return a list,
        // possibly empty, never null.
        List<QCCgtProduct> shoppingCarGoodsList = viewModel.getLocalQcCarGoods();
        shoppingCarGoods.clear();
        if (shoppingCarGoodsList.size() > 0) {
            shoppingCarGoods.addAll(shoppingCarGoodsList);
        }
        CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
        event.setShoppingCarGoods(shoppingCarGoodsList);
        EventBusInstance.getInstance().post(event);
        loadCgtGoods();
    }

    /**
     * 加载卷烟商品
     */
    private void loadCgtGoods() {
        // Without a type there is nothing to load. The loading indicator is stopped and the list
        // is left as is.
        if (TextUtils.isEmpty(type)) {
            onProcessing(false);
            return;
        }
        // Types "4" and "1" share the full catalogue cache. When it is filled, no request is made.
        if (CgtMallV1Activity.hsGoodsAll != null && CgtMallV1Activity.hsGoodsAll.size() > 0 && (type.equals("4") || type.equals("1"))) {
            //本地加载数据渲染
            makeLocalDataset();
            onProcessing(false);
            return;
        }
        // Type "3" renders straight from the recommendation cache when it is filled.
        if (type.equals("3") && CgtMallV1Activity.goodsRecommendList != null && CgtMallV1Activity.goodsRecommendList.size() > 0) {
            //本地加载数据渲染
            makeLocalDataset(CgtMallV1Activity.goodsRecommendList);
            onProcessing(false);
            return;
        }
        // Type "2" never takes a cache shortcut and always goes through loadHSRepurchaseGoods. Any
        // unlisted type does nothing.
        switch (type) {
            case "4":
            case "1":
                loadHSGoods("");
                break;

            case "2":
                loadHSRepurchaseGoods();
                break;

            case "3":
                loadRecommendGoods("");
                break;
            default:
                break;

        }
    }

    /**
     * A three-step chain keyed by the step string. "" fetches recommendations when the cache is
     * empty, "2" makes sure the new-product list is cached, and "3" makes sure the buy info is
     * cached and then renders the recommendation list. Each step calls the next from its callback.
     * The three ifs are independent, so a call runs only the block whose step matches.
     */
    private void loadRecommendGoods(String step) {
        if (TextUtils.isEmpty(step)) {
            if (CgtMallV1Activity.goodsRecommendList == null || CgtMallV1Activity.goodsRecommendList.size() == 0) {
                HSHttpSend.getInstance().queryGuessProductListWithUserType(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid()).subscribe(cgtNewerResponse -> {
                    // A non-empty result replaces the static cache and moves on to step "2". An
                    // empty or null result renders an empty list and ends the chain.
                    if (cgtNewerResponse != null && cgtNewerResponse.getResultset() != null && cgtNewerResponse.getResultset().size() != 0) {
                        CgtMallV1Activity.goodsRecommendList.clear();
                        CgtMallV1Activity.goodsRecommendList.addAll(cgtNewerResponse.getResultset());
                        loadRecommendGoods("2");
                    } else {
                        onProcessing(false);
                        makeLocalDataset(new ArrayList<>());
                    }
                }, throwable -> {
                    onProcessing(false);
                    // A failed recommendation request shows the error and renders an empty list
                    // instead of going on.
                    activity.showErrorDialog(throwable);
                    makeLocalDataset(new ArrayList<>());
                });
            }
        }

        if ("2".equals(step)) {
            // Step "2" reuses the cached new-product list if there is one. Empty responses and
            // errors also continue to step "3", so rendering still happens without new-product
            // data.
            if (CgtMallV1Activity.goodsNewerList != null && CgtMallV1Activity.goodsNewerList.size() != 0) {
                loadRecommendGoods("3");
            } else {
                // This request takes the customer id rather than the account uuid.
                HSHttpSend.getInstance().getAllNewCgt(cgtCustInfo.getCustId(), cgtCustInfo.getCustUuid()).subscribe(cgtNewerResponse -> {
                    if (cgtNewerResponse == null || cgtNewerResponse.getGoods() == null || cgtNewerResponse.getGoods().size() == 0) {
                        loadRecommendGoods("3");
                        return;
                    }
                    CgtMallV1Activity.goodsNewerList.clear();
                    CgtMallV1Activity.goodsNewerList.addAll(cgtNewerResponse.getGoods());
                    loadRecommendGoods("3");
                }, throwable -> {
                    loadRecommendGoods("3");
                });
            }

        }
        if ("3".equals(step)) {
            // Buy info is cached statically, and only a successful response is stored. A failed
            // one is requested again on the next load, but the list is still rendered.
            if (CgtMallV1Activity.buyInfoResponse == null) {
                Disposable d = HSHttpSend.getInstance().getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid()).subscribe(cgtBuyInfoResponse -> {
                    onProcessing(false);
                    if (cgtBuyInfoResponse.isSuccess()) {
                        CgtMallV1Activity.buyInfoResponse = cgtBuyInfoResponse;
                    }
                    makeLocalDataset(CgtMallV1Activity.goodsRecommendList);
                }, throwable -> {
                    onProcessing(false);
                    makeLocalDataset(CgtMallV1Activity.goodsRecommendList);
                });
                compositeDisposable.add(d);
            } else {
                onProcessing(false);
                makeLocalDataset(CgtMallV1Activity.goodsRecommendList);
            }
        }
    }

    /**
     * Same step structure as loadRecommendGoods, but it fills hsGoodsAll and renders it with
     * makeLocalDataset(). Steps "2" and "3" are shared in shape: the new-product list and the buy
     * info are each requested only when not already cached.
     */
    private void loadHSGoods(String step) {
        if (TextUtils.isEmpty(step)) {
            if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
                HSHttpSend.getInstance().getAllCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid()).subscribe(cgtResponse -> {
                    // An empty catalogue response shows an empty list and skips steps "2" and "3".
                    if (cgtResponse == null || cgtResponse.getResultset() == null || cgtResponse.getResultset().size() == 0) {
                        showFilterGoods(new ArrayList<>());
                        onProcessing(false);
                        return;
                    }
                    CgtMallV1Activity.hsGoodsAll.clear();
                    CgtMallV1Activity.hsGoodsAll.addAll(cgtResponse.getResultset());
                    loadHSGoods("2");
                }, throwable -> {
                    onProcessing(false);
                    activity.showErrorDialog(throwable);
                });
            }

        }

        // Empty responses and errors here still continue to step "3" without changing the cache.
        if ("2".equals(step)) {
            if (CgtMallV1Activity.goodsNewerList != null && CgtMallV1Activity.goodsNewerList.size() != 0) {
                loadHSGoods("3");
            } else {
                HSHttpSend.getInstance().getAllNewCgt(cgtCustInfo.getCustId(), cgtCustInfo.getCustUuid()).subscribe(cgtNewerResponse -> {
                    if (cgtNewerResponse == null || cgtNewerResponse.getGoods() == null || cgtNewerResponse.getGoods().size() == 0) {
                        loadHSGoods("3");
                        return;
                    }
                    CgtMallV1Activity.goodsNewerList.clear();
                    CgtMallV1Activity.goodsNewerList.addAll(cgtNewerResponse.getGoods());
                    loadHSGoods("3");
                }, throwable -> {
                    loadHSGoods("3");
                });
            }

        }

        if ("3".equals(step)) {
            if (CgtMallV1Activity.buyInfoResponse == null) {
                Disposable d = HSHttpSend.getInstance().getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid()).subscribe(cgtBuyInfoResponse -> {
                    onProcessing(false);
                    if (cgtBuyInfoResponse.isSuccess()) {
                        CgtMallV1Activity.buyInfoResponse = cgtBuyInfoResponse;
                    }
                    //本地数据
                    makeLocalDataset();
                }, throwable -> {
                    onProcessing(false);
                    // Here the fragment's own showErrorDialog is used, and then the catalogue is
                    // rendered with whatever cache exists.
                    showErrorDialog(throwable);
                    makeLocalDataset();
                });
                compositeDisposable.add(d);
            } else {
                onProcessing(false);
                makeLocalDataset();
            }
        }
    }

    /**
     * Default source is the full catalogue cache.
     */
    private void makeLocalDataset() {
        makeLocalDataset(CgtMallV1Activity.hsGoodsAll);
    }

    /**
     * Converts the HS records to QCCgtProduct with HS2Local. The boolean argument is true only for
     * type "1". Type "2" keeps only repurchased products. Any other type yields an empty list,
     * which shows the no-data view.
     */
    private void makeLocalDataset(List<Cgt> cgtList) {
        onProcessing(false);
        // A null or empty source shows an empty list, so the no-data view appears.
        if (cgtList == null || cgtList.size() == 0) {
            showFilterGoods(new ArrayList<>());
            return;
        }
        List<QCCgtProduct> list = new ArrayList<>();
        if (type.equals("1")) {
            list = HS2Local.getQCCgtListFromHS(cgtList, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, true);

        } else if (type.equals("4") || type.equals("3")) {
            list = HS2Local.getQCCgtListFromHS(cgtList, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false);
        } else if (type.equals("2")) {
            // With no repurchase map yet, type "2" shows nothing.
            if (repurchaseGoodsMap != null && repurchaseGoodsMap.size() > 0) {
                list.addAll(Stream.of(HS2Local.getQCCgtListFromHS(cgtList, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false)).filter(qcGoodsInfo -> {
                    if (qcGoodsInfo.getProductName().contains("云烟")) {
                        ELog.e(qcGoodsInfo.getProduct_uuid());
                    }
                    // A product passes when its product_uuid appears as a commodity id in any
                    // repurchase order line.
                    return repurchaseGoodsMap.get(qcGoodsInfo.getProduct_uuid()) != null;
                }).toList());
            }
        }

        // Each product's hidden limit quantity is cleared to null before display.
        for (QCCgtProduct goodsInfo : list) {
            goodsInfo.setLimitQtyHide(null);
        }
        showFilterGoods(list);
    }

    /**
     * Depends on hsGoodsAll already being filled; within this class only loadHSGoods does that. If
     * the catalogue is empty, or converts to no products, an empty list is rendered and no order
     * request is made.
     */
    private void loadHSRepurchaseGoods() {
        if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
            makeLocalDataset();
            return;
        }
        if (HS2Local.getQCCgtListFromHS(CgtMallV1Activity.hsGoodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false).size() == 0) {
            makeLocalDataset();
            return;
        }
        onProcessing(true);
        // Fetches the repurchase order list, then requests details for every order separately.
        // Each detail response adds its lines to the map and re-renders, so with three orders
        // makeLocalDataset runs three times and the list grows as responses arrive.
        HSHttpSend.getInstance().getRepurchaseOrderList(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid()).subscribe(orderInfoResponse -> {
            // With no orders, only the indicator is stopped. The map and the shown list stay as
            // they were.
            if (orderInfoResponse == null || orderInfoResponse.getRows() == null || orderInfoResponse.getRows().size() == 0) {
                onProcessing(false);
                return;
            }
            List<OrderInfo> orderList = orderInfoResponse.getRows();
            // A fresh map for each load, so lines from an earlier load do not remain. A commodity
            // bought in several orders keeps the last line put, and the filter only checks
            // presence.
            repurchaseGoodsMap = new HashMap<>();
            Stream.of(orderList).forEach(orderInfo -> {
                HSHttpSend.getInstance().getOrderDetails(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid(), orderInfo.getBill_uuid()).subscribe(cetOrderDetailsResponse -> {
                    if (cetOrderDetailsResponse != null) {
                        List<OrderDetailsInfo> orderDetailsInfos = cetOrderDetailsResponse.getOrder_dtl_infos();
                        if (orderDetailsInfos != null && orderDetailsInfos.size() > 0) {
                            Stream.of(orderDetailsInfos).forEach(orderDetailsInfo -> {
                                repurchaseGoodsMap.put(orderDetailsInfo.getCommodity_id(), orderDetailsInfo);
                            });
                        }

                    }
                    makeLocalDataset();
                }, throwable -> {
                    onProcessing(false);
                    activity.showErrorDialog("获取复购订单信息出现了问题，请稍后重试");
                });
            });
        }, throwable -> {
            onProcessing(false);
            activity.showErrorDialog(throwable);
        });
    }


    /**
     * Without local shop info it returns before touching the list. Otherwise it drops cigars and
     * hands the rest to showStockGoods, fetching shop stock first when none is cached.
     */
    private void showFilterGoods(List<QCCgtProduct> goodsInfoList) {
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null) {
            return;
        }
        List<QCCgtProduct> goodsInfos = Stream.of(goodsInfoList).filter(qcGoodsInfo -> {
            // A product is dropped only when isCigar is exactly "1". Null, empty or any other
            // value such as "0" keeps it.
            if (TextUtils.isEmpty(qcGoodsInfo.getIsCigar()) || !qcGoodsInfo.getIsCigar().equals("1")) {
                return true;
            }
            return false;

        }).toList();
        if (stocks != null && stocks.size() > 0) {
            showStockGoods(goodsInfos);
            return;
        }

        // A stock fetch that fails or returns nothing still shows the products, just without stock
        // values.
        Disposable d = viewModel.getShopStock(shopsInfo.getShopId()).subscribe(goodInfos -> {

            stocks.clear();
            if (goodInfos == null || goodInfos.size() <= 0) {
                showStockGoods(goodsInfos);
                return;
            }
            stocks.addAll(goodInfos);
            showStockGoods(goodsInfos);
        }, throwable -> {
            showStockGoods(goodsInfos);
        });
        compositeDisposable.add(d);

    }

    /**
     * Merges stock into the products, deep-copies them, applies the four filters in order, and
     * publishes the result into cgtFilterProducts.
     */
    private void showStockGoods(List<QCCgtProduct> goodsInfos) {
        if (stocks != null && stocks.size() > 0) {
            // Keyed by bar code. A product is matched through its QR code field, and products with
            // an empty QR code or no matching row keep their stock unchanged.
            Map<String, QCCgtMallViewModel.ShopStock> stockMap = Stream.of(stocks).collect(Collectors.toMap(QCCgtMallViewModel.ShopStock::getBarCode));
            for (QCCgtProduct goodsInfo : goodsInfos) {
                if (TextUtils.isEmpty(goodsInfo.getQrCode())) {
                    continue;
                }
                QCCgtMallViewModel.ShopStock shopStock = stockMap.get(goodsInfo.getQrCode());
                if (shopStock != null) {
                    goodsInfo.setStock(shopStock.getStock());
                }
            }
        }

        Type type = new TypeToken<List<QCCgtProduct>>() {
        }.getType();
        // The Gson round trip creates new product objects, so the filtering and car syncing below
        // do not change the objects in the caller's list.
        List<QCCgtProduct> goodsInfoData = AppManager.getGson().fromJson(AppManager.getGson().toJson(goodsInfos), type);
        cgtFilterProducts.clear();
        cgtAllProducts.clear();
        binding.rvCig.setVisibility(View.VISIBLE);
        // An empty input still notifies the adapter and re-syncs the car, so cleared rows
        // disappear, and then the no-data view is shown.
        if (goodsInfoData == null || goodsInfoData.size() == 0) {
            mallAdapter.notifyDataSetChanged();
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }

        cgtAllProducts.addAll(goodsInfoData);

        // Every filter lets a product with an empty productCode through unconditionally. A product
        // must pass all four filters to be shown.
        List<QCCgtProduct> productList = Stream.of(cgtAllProducts)
                .filter(qcGoodsInfo -> {
                    // A keyword matches as a substring of the product name, short name or
                    // manufacturer name; one match is enough.
                    if (TextUtils.isEmpty(searchKeywords) || TextUtils.isEmpty(qcGoodsInfo.getProductCode())) {
                        return true;
                    }
                    if (!TextUtils.isEmpty(qcGoodsInfo.getProductName())) {
                        if (qcGoodsInfo.getProductName().contains(searchKeywords)) {
                            return true;
                        }
                    }
                    if (!TextUtils.isEmpty(qcGoodsInfo.getShortName())) {
                        if (qcGoodsInfo.getShortName().contains(searchKeywords)) {
                            return true;
                        }
                    }
                    if (!TextUtils.isEmpty(qcGoodsInfo.getMfrName())) {
                        if (qcGoodsInfo.getMfrName().contains(searchKeywords)) {
                            return true;
                        }
                    }
                    return false;
                }).filter(qcGoodsInfo -> {
                    // Compares mfrId with the manufacturer at index mfrNameSelect. Once a
                    // manufacturer is selected, a product with an empty mfrId is excluded.
                    if (mfrNameSelect == -1 || TextUtils.isEmpty(qcGoodsInfo.getProductCode())) {
                        return true;
                    }
                    QCCgtMallViewModel.CgtProductMfr mfr = cgtIndustryList.get(mfrNameSelect);
                    if (TextUtils.isEmpty(qcGoodsInfo.getMfrId()) || !qcGoodsInfo.getMfrId().equals(mfr.getMfrId())) {
                        return false;
                    }
                    return true;
                }).filter(qcGoodsInfo -> {
                    // The product's type id may be a single id or a comma list. It passes when any
                    // of its ids equals a selected id. With selection "11,23", "5,23" and "11"
                    // pass, while "5" and an empty id fail.
                    if (TextUtils.isEmpty(selectedGoodsType) || TextUtils.isEmpty(qcGoodsInfo.getProductCode())) {
                        return true;
                    }
                    String goodType = qcGoodsInfo.getTobaccoProdTypeId();
                    if (!TextUtils.isEmpty(goodType) && goodType.contains(",")) {
                        String[] goodTypeList = goodType.split(",");
                        if (goodTypeList.length > 0) {
                            for (String s : goodTypeList) {
                                if (Arrays.asList(selectedGoodsType.toString().split(",")).contains(s)) {
                                    return true;
                                }
                            }
                            // Matching is by whole ID: with a selection of "11,23", a product ID
                            // of "1" or "2" does not pass.
                            return false;
                        }
                    }
                    if (TextUtils.isEmpty(qcGoodsInfo.getTobaccoProdTypeId()) || !Arrays.asList(selectedGoodsType.toString().split(",")).contains(qcGoodsInfo.getTobaccoProdTypeId())) {
                        return false;
                    }
                    return true;
                })
                .filter(qcGoodsInfo -> {
                    // Passes when no range is selected, or when cstPrice falls inside at least one
                    // selected range, both ends inclusive. With ranges [100,200] and [500, no
                    // end], price 150 passes, 300 fails and 800 passes.
                    if (cgtPriceAdapter == null || TextUtils.isEmpty(qcGoodsInfo.getProductCode())) {
                        return true;
                    }

                    List<ProductFilter> selectedItems = cgtPriceAdapter.getSelectedItems();
                    if (selectedItems != null && selectedItems.size() > 0) {
                        boolean isInRange = false;
                        for (ProductFilter item : selectedItems) {
                            Integer start = item.getStartValue();
                            Integer end = item.getEndValue();

                            // 空的话赋默认值,右边默认取极大值,左边默认极小值
                            start = (start == null) ? 0 : start;
                            if (end == null) {
                                isInRange = (qcGoodsInfo.getCstPrice() >= start);
                            } else {
                                isInRange = qcGoodsInfo.getCstPrice() >= start && qcGoodsInfo.getCstPrice() <= end;
                            }

                            if (isInRange) {
                                break;
                            }
                        }
                        return isInRange;
                    }
                    return true;
                })
                .toList();
        // Car quantities are copied onto the filtered products first, then cycle group data from
        // the cached buy info.
        HS2Local.syncShoppingCarGoods(productList, shoppingCarGoods);
        HS2Local.syncCycleGroup(CgtMallV1Activity.buyInfoResponse, productList);
        cgtFilterProducts.clear();
        if (productList.size() > 0) {
            cgtFilterProducts.addAll(productList);
        }
        mallAdapter.notifyDataSetChanged();
        refreshCgtListFromShoppingCar();
        // The no-data view also shows when data exists but the filters removed every product.
        binding.tvNoData.setVisibility(productList.size() == 0 ? View.VISIBLE : View.GONE);

    }


    /**
     * Re-reads the local car. When it is non-empty, it replaces the snapshot, syncs quantities and
     * price group sales into the shown products, and notifies the adapter. In both branches a
     * CgtGoodsChangeEvent is posted.
     */
    private void refreshCgtListFromShoppingCar() {
        List<QCCgtProduct> shoppingCarGoodsList = viewModel.getLocalQcCarGoods();
        if (shoppingCarGoodsList.size() == 0) {
            mallAdapter.notifyDataSetChanged();
            EventBusInstance.getInstance().post(new CgtGoodsChangeEvent());
        } else {
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(shoppingCarGoodsList);
            // Syncing is skipped when nothing is shown, since there are no items to update.
            if (cgtFilterProducts.size() > 0) {
                HS2Local.syncShoppingCarGoods(cgtFilterProducts, shoppingCarGoods);
                HS2Local.refreshPriceGroupSale(cgtFilterProducts);
            }
            EventBusInstance.getInstance().post(new CgtGoodsChangeEvent());


            mallAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. Clearing the composite disposes the
        // requests it holds, so their callbacks no longer run.
        EventBusInstance.getInstance().unRegisterEvent(this);
        compositeDisposable.clear();
    }

    /**
     * A car refresh from elsewhere reloads the car snapshot and the whole product list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtShoppingCarGoodsRefreshEvent event) {
        cgtAllProducts.clear();
        loadAllGoods();
    }

    /**
     * Only the keywords change here. The list is re-filtered through loadCgtGoods without taking a
     * new car snapshot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsRefreshEvent event) {
        searchKeywords = event.getKeywords();
        loadCgtGoods();
    }

    /**
     * Type "2" or a disabled event resets every filter: keywords, manufacturer, price ranges and
     * the product type selection. In all cases the list is then reloaded. This fragment posts
     * ("1", enabled) itself when the filter popup is confirmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getType().equals("2") || !event.isEnable()) {
            //搜索
            searchKeywords = "";
            mfrNameSelect = -1;
            mPriceRangeSelect = -1;
            if (cgtPriceAdapter != null) {
                cgtPriceAdapter.clearAllSelected();
            }
            if (firsAdapter != null) {
                firsAdapter.clearAllSelected();
            }
            // Null turns the type filter off, since TextUtils.isEmpty treats null as empty.
            selectedGoodsType = null;
            // Restores the catch-all label, which the type popup checks to decide whether to
            // preselect its first entry. The green colour marks this tab as active, and the grey
            // ones mark the others.
            binding.tvAll.setText("\u5168\u90e8");
            binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));

            binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
            binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
            binding.tvScreen.setTextColor(Color.parseColor("#666666"));

        }
        loadCgtGoods();
    }

    /**
     * Replaces the type and manufacturer lists only when the event carries non-empty ones. A car
     * update also replaces the snapshot and re-syncs the shown items. A replaced manufacturer list
     * keeps the current mfrNameSelect index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsSetEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getCgtTypes() != null && event.getCgtTypes().size() > 0) {
            cgtTypeList.clear();
            cgtTypeList.addAll(event.getCgtTypes());
        }


        if (event.getCgtMfrs() != null && event.getCgtMfrs().size() > 0) {
            cgtIndustryList.clear();
            cgtIndustryList.addAll(event.getCgtMfrs());
        }

        if (CgtGoodsSetEvent.CGT_SHOPPING_CAR_GODS.equals(event.getType())) {
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(event.getShoppingCarGoodsList());
            refreshCgtListFromShoppingCar();
        }
    }

    /**
     * Only a shopping reset with an empty car has an effect: it drops the unfiltered product
     * cache. The shown list stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == CgtGoodsChangeEvent.TYPE_SHOPPING_RESET && (event.getShoppingCarGoods() == null || event.getShoppingCarGoods().size() == 0)) {
            cgtAllProducts.clear();
        }


    }


    /**
     * Without types loaded, it asks for them with a CgtGoodsGetEvent and returns, so the user must
     * tap again once a CgtGoodsSetEvent has arrived. Otherwise it builds typeList from a deep copy
     * of cgtTypeList and opens it as a drop-down under consAll.
     */
    private void showCgtTypeFilterWindow() {
        if (cgtTypeList.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE));
            return;
        }
        // The selection is reset on each opening. Confirm rebuilds it, and closing without a
        // confirm restores the previous one.
        StringBuilder previousGoodsType = selectedGoodsType;
        boolean[] isTypeConfirm = {false};
        selectedGoodsType = new StringBuilder();
        typeList = new ArrayList<>();
        // 深拷贝
        Type type = new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType();
        // Deep copy, so that toggling entries in the popup does not change cgtTypeList until the
        // dismiss listener decides to keep them. get(0) is safe because the list was checked as
        // non-empty above.
        List<QCCgtMallViewModel.CgtProductType> list = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtTypeList), type);

        // A catch-all entry is added in front only when the first entry is not already one, so
        // reopening after a kept selection does not add a second one.
        if (!list.get(0).tobaccoProdTypeName.equals("\u5168\u90e8")) {
            QCCgtMallViewModel.CgtProductType firstType = new QCCgtMallViewModel.CgtProductType();
            firstType.tobaccoProdTypeName = "\u5168\u90e8";
            typeList.add(firstType);
        }
        typeList.addAll(list);

        // While the tab shows the catch-all label, any kept selection marks are cleared and only
        // the catch-all entry starts selected.
        if ("\u5168\u90e8".equals(binding.tvAll.getText().toString())) {
            for (QCCgtMallViewModel.CgtProductType productType : typeList) {
                productType.setSelected(false);
            }
            typeList.get(0).setSelected(true);
        }

        String gson = AppManager.getGson().toJson(typeList);
        typeSourceData = AppManager.getGson().fromJson(gson, new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));


        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cigarette_mall_pop, null);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setContentView(contentView);

        RecyclerView rvPop = contentView.findViewById(R.id.rv_pop);
        contentView.findViewById(R.id.ll_parent).setOnClickListener(view -> {
            window.dismiss();
        });

        // Builds the selection from the checked entries. If the catch-all entry is checked, the
        // loop stops at once and the selection stays empty, which turns the type filter off.
        // Entries with ids "11" and "23" checked give "11,23" once the trailing comma is removed.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            for (int j = 0; j < typeList.size(); j++) {
                if (typeList.get(0).isSelected()) {
                    break;
                } else {
                    if (typeList.get(j).isSelected()) {
                        selectedGoodsType.append(typeList.get(j).getTobaccoProdTypeId()).append(",");
                    }
                }
            }
            if (selectedGoodsType.length() != 0) {
                selectedGoodsType.deleteCharAt(selectedGoodsType.length() - 1);
            }
            // The label depends only on the catch-all entry. The CgtSearchEvent handler and the
            // next popup opening both read it.
            binding.tvAll.setText(typeList.get(0).isSelected() ? "\u5168\u90e8" : "\u6307\u5b9a\u7c7b\u578b");
            isTypeConfirm[0] = true;
            window.dismiss();
            loadAllGoods();
        });
        typeAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list, typeList);
        rvPop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPop.setAdapter(typeAdapter);
        // Position 0 selects the catch-all entry and clears all the others. Any other position
        // toggles itself and unchecks the catch-all entry when it becomes checked, which makes the
        // choice exclusive.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                if (!typeList.get(0).isSelected()) {
                    for (int i = 1; i < typeList.size(); i++) {
                        typeList.get(i).setSelected(false);
                    }
                    typeList.get(0).setSelected(true);
                    typeAdapter.notifyDataSetChanged();
                }
            } else {
                typeList.get(position).setSelected(!typeList.get(position).isSelected());
                typeAdapter.notifyItemChanged(position);
                if (typeList.get(position).isSelected() && typeList.get(0).isSelected()) {
                    typeList.get(0).setSelected(false);
                    typeAdapter.notifyItemChanged(0);
                }

            }
        });
        // An empty selection restores typeList from the snapshot. A non-empty one copies typeList
        // into cgtTypeList so the marks persist. Without a confirm, the current selection is the
        // fresh empty builder, so the list is restored and the previous filter string is put back.
        window.setOnDismissListener(() -> {
            window.dismiss();
            binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            if (selectedGoodsType.length() == 0) {
                typeList.clear();
                typeList.addAll(typeSourceData);
                typeAdapter.notifyDataSetChanged();
            } else {
                cgtTypeList.clear();
                cgtTypeList.addAll(typeList);
            }
            if (!isTypeConfirm[0]) {
                selectedGoodsType = previousGoodsType;
            }
        });

        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // From API level N, the height is limited to the space below the anchor so the
        // full-height popup opens beneath the tab bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect viewRect = new Rect();
            // 获取anchorView在屏幕上的位置
            binding.consAll.getGlobalVisibleRect(viewRect);
            window.setHeight(binding.consAll.getResources().getDisplayMetrics().heightPixels - viewRect.bottom);
        }
        window.showAsDropDown(binding.consAll);

        // The arrow points up while the popup is open, and the dismiss listener turns it back
        // down.
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
    }

    /**
     * Loads price ranges from AppManager when they are not cached, then checks manufacturers. If
     * either is missing, it posts a CgtGoodsGetEvent and returns. It takes snapshots of the
     * manufacturer index and name and deep copies of both lists, so that a dismiss without confirm
     * can undo any taps.
     */
    private void showFilterWindow() {
        if (cgtPriceRangeList == null || cgtPriceRangeList.size() == 0) {
            CgtProductFilter productFilter = AppManager.getProductFilters();
            if (productFilter == null || productFilter.getFilter() == null || productFilter.getFilter().size() <= 0) {
                EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_PRICE_RANGE));
                return;
            } else {
                cgtPriceRangeList.clear();
                cgtPriceRangeList.addAll(productFilter.getFilter());
            }
        }

        if (cgtIndustryList == null || cgtIndustryList.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR));
            return;
        }
        Boolean[] isConfirm = {false};
        final int sourceMfrNameSelect = mfrNameSelect;
        final String sourceMfrName = mfrName;
        Type productType = new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
        }.getType();
        // The adapters below are built on the live lists and toggle flags on those objects. These
        // copies are what the dismiss listener puts back.
        List<QCCgtMallViewModel.CgtProductMfr> mfrList = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtIndustryList), productType);

        Type productPrice = new TypeToken<List<ProductFilter>>() {
        }.getType();
        List<ProductFilter> productFilterList = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtPriceRangeList), productPrice);

        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_qc_cigarette_mall_screen_pop, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);

        contentView.findViewById(R.id.ll_parent).setOnClickListener(view -> {
            mPopWindow.dismiss();
        });
        contentView.findViewById(R.id.cons_search).setOnClickListener(view -> {
            // Opens the search screen with request code 1 and closes the popup; the popup's
            // dismiss listener then undoes any unconfirmed taps.
            startActivityForResult(new Intent(getContext(), CgtSearchActivity.class).putExtra("isCigarette", true), 1);
            mPopWindow.dismiss();
        });
        RecyclerView rvPop = contentView.findViewById(R.id.rv_pop);
        firsAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list, cgtIndustryList);
        rvPop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPop.setAdapter(firsAdapter);
        // Manufacturer choice is single-select. mfrNameSelect takes the tapped position even when
        // that entry was already selected, and mfrName follows the tapped entry's selection state.
        firsAdapter.setOnItemClickListener((adapter, view, position) -> {
            mfrNameSelect = position;
            if (!firsAdapter.getData().get(position).isMfrNameSelect()) {
                for (int i = 0; i < firsAdapter.getData().size(); i++) {
                    firsAdapter.getData().get(i).setMfrNameSelect(false);
                }
                firsAdapter.getData().get(position).setMfrNameSelect(true);
                firsAdapter.notifyDataSetChanged();
            }
            QCCgtMallViewModel.CgtProductMfr productMfr = (QCCgtMallViewModel.CgtProductMfr) adapter.getData().get(position);
            if (productMfr.isMfrNameSelect()) {
                mfrName = productMfr.getMfrName();
            } else {
                mfrName = "";
            }
        });

        RecyclerView rvPriceRange = contentView.findViewById(R.id.rv_price_range);
        cgtPriceAdapter = new CigarettePriceScreenPopAdapter(R.layout.item_cgt_price_range_list, cgtPriceRangeList);
        rvPriceRange.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvPriceRange.setAdapter(cgtPriceAdapter);
        // Price ranges toggle independently, so several can be selected at once. mPriceRangeSelect
        // records the last tapped position even when that tap deselected it.
        cgtPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductFilter productFilter = cgtPriceAdapter.getData().get(position);
            productFilter.setmSelect(!productFilter.ismSelect());
            cgtPriceAdapter.notifyDataSetChanged();
            mPriceRangeSelect = position;
        });
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        // Reset only clears the selections in the open popup. Nothing reloads until confirm, and
        // dismissing without confirm brings the old selections back.
        tvReset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mfrName = "";
                mfrNameSelect = -1;
                mPriceRangeSelect = -1;
                firsAdapter.clearAllSelected();
                cgtPriceAdapter.clearAllSelected();
            }
        });
        // Confirm reloads the list and posts a CgtSearchEvent that comes back to this fragment's
        // handler, which loads again. If no price was tapped and no manufacturer is named, the
        // event is disabled, and the handler then also clears the keywords and the type selection.
        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                isConfirm[0] = true;
                mPopWindow.dismiss();
                if (mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName)) {
                    loadAllGoods();
                } else {

                    loadAllGoods();
                }
                EventBusInstance.getInstance().post(new CgtSearchEvent("1", mPriceRangeSelect != -1 || !TextUtils.isEmpty(mfrName)));
            }
        });
        // Without a confirm, the manufacturer index and name and both lists are restored from the
        // snapshots and copies, and the adapters are refreshed to show the restored flags.
        mPopWindow.setOnDismissListener(() -> {
            if (!isConfirm[0]) {
                mfrNameSelect = sourceMfrNameSelect;
                mfrName = sourceMfrName;
                cgtIndustryList.clear();
                cgtIndustryList.addAll(mfrList);
                cgtPriceRangeList.clear();
                cgtPriceRangeList.addAll(productFilterList);
                firsAdapter.notifyDataSetChanged();
                cgtPriceAdapter.notifyDataSetChanged();
            }
        });

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // The same height rule as the type popup, measured from consScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect viewRect = new Rect();
            binding.consScreen.getGlobalVisibleRect(viewRect);
            mPopWindow.setHeight(binding.consScreen.getResources().getDisplayMetrics().heightPixels - viewRect.bottom);
        }
        mPopWindow.showAsDropDown(binding.consScreen);
    }

}
