/*
 * Shows one tab of the product list, chosen by the "type" argument, with the user's cart
 * quantities merged into the rows and filters and sorts applied in memory. Each reload goes
 * through loadAllGoods. It fetches the cart once per refresh cycle, then calls loadCgtGoods, which
 * either reuses the static caches on CgtMallV1Activity or fills them through chained HS requests.
 * Every path ends in makeLocalDataset, then showFilterGoods, then refreshCgtListFromShoppingCar.
 * Popups and sort toggles only change fields here and then call loadAllGoods again. EventBus
 * events from other screens update the cart, the keywords and the filter source lists, and they
 * can force the cart to be fetched again.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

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
import com.torvolia.ketaishangmao.adapter.QCCgtMallAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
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
import com.torvolia.ketaishangmao.ui.qcmall.util.CgtListComparator;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mallAdapter holds cgtFilterProducts by reference. Every change to that list has to be made in
 * place (clear/addAll) and be followed by a notify call, or the RecyclerView shows stale rows.
 */
@Deprecated
public class CgtListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtListBinding> {
    /**
     * Read from the arguments in onViewCreated. "1" and "4" load through loadHSGoods and "2"
     * through the repurchase flow. An empty value makes loadCgtGoods stop at once.
     */
    String type;
    /**
     * Collects some of the request subscriptions started here: the cart update, the cart fetch and
     * the buy-info request.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CgtMallV1Activity activity;
    private QCCgtMallAdapter mallAdapter;
    /**
     * Product types filled from CgtGoodsSetEvent, or overwritten by the edited popup list after a
     * confirmed type selection.
     */
    private final List<QCCgtMallViewModel.CgtProductType> cgtTypeList = new ArrayList<>();
    /**
     * Price ranges filled lazily from AppManager.getProductFilters the first time the filter popup
     * opens.
     */
    private final List<ProductFilter> cgtPriceRangeList = new ArrayList<>();
    /**
     * Manufacturers filled from CgtGoodsSetEvent. mfrNameSelect is an index into this list.
     */
    private final List<QCCgtMallViewModel.CgtProductMfr> cgtIndustryList = new ArrayList<>();
    private CigaretteAllTypePopAdapter typeAdapter;
    private CigaretteScreenPopAdapter firsAdapter;
    private CigarettePriceScreenPopAdapter cgtPriceAdapter;
    /**
     * Working copy shown in the type popup. Index 0 is always the "全部" entry, and selecting it
     * means no type filter.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeList;
    /**
     * Index into cgtIndustryList used by the brand filter. -1 disables it. It is set on click in
     * the popup, before confirm.
     */
    private int mfrNameSelect = -1;
    /**
     * Last tapped price-range position. It is only compared with -1 to build the CgtSearchEvent
     * flag. The price filter itself reads the adapter's selected items.
     */
    private int mPriceRangeSelect = -1;
    private String mfrName = "";
    /**
     * Comma-joined selected type ids, such as "3,7". Null or empty disables the type filter.
     */
    private StringBuilder selectedGoodsType;
    /**
     * Sort directions passed to CgtListComparator. Null means that key is not sorted. Each toggle
     * method sets one of them and nulls the other.
     */
    private Boolean cstPriceSort, guidePriceSort;
    private CgtCustInfo cgtCustInfo;
    private String searchKeywords;
    /**
     * Repurchase order lines keyed by commodity id. For tab "2", product_uuid is looked up in this
     * map.
     */
    private Map<String, OrderDetailsInfo> repurchaseGoodsMap;
    private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>();
    /**
     * Converted products before filtering, refilled on every showFilterGoods call.
     */
    private List<QCCgtProduct> cgtAllProducts = new ArrayList<>();
    /**
     * Backing list of mallAdapter, holding the filtered, sorted and cart-merged rows.
     */
    private List<QCCgtProduct> cgtFilterProducts = new ArrayList<>();
    /**
     * When true, loadAllGoods skips the cart request and goes straight to the goods. onResume and
     * the cart events reset it to force a fresh fetch.
     */
    private boolean isShoppingCarGoodsRefreshFinished = false;
    /**
     * JSON deep copy of typeList taken when the type popup opens. It is restored when the popup
     * closes with nothing selected.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeSourceData;

    /**
     * Stores the list type in the arguments bundle so onViewCreated can read it back after the
     * fragment is recreated.
     */
    public static CgtListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        CgtListFragment fragment = new CgtListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance.
        type = getArguments().getString("type");
        // The host must be a CgtMallV1Activity. It is used for every error dialog.
        activity = (CgtMallV1Activity) getActivity();
        // Registered here and unregistered only in onDestroy, so the event handlers can run while
        // the view is being recreated.
        EventBusInstance.getInstance().registerEvent(this);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consGuidePrice.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        binding.view.setOnClickListener(onViewClick);
        // Supplies the account, customer uuid and customer id sent with every HS request below.
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Must run before onResume, which calls mallAdapter.notifyDataSetChanged.
        initCgtView();

        viewModel.getProcessing().observe(getViewLifecycleOwner(), processing -> {
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume forces the cart to be fetched again and clears both lists, so no old rows
        // show while loading.
        isShoppingCarGoodsRefreshFinished = false;
        cgtAllProducts.clear();
        cgtFilterProducts.clear();
        mallAdapter.notifyDataSetChanged();
        loadAllGoods();
    }

    private void initCgtView() {
        // The adapter receives the cgtFilterProducts instance itself, which is why this field is
        // never reassigned.
        mallAdapter = new QCCgtMallAdapter(getContext(), cgtFilterProducts, type);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCig.setAdapter(mallAdapter);
        // Quantity edits made in a row, with or without a dialog, come back through
        // updateShoppingCarGoods.
        mallAdapter.setOnInfoChangeListener(this::updateShoppingCarGoods);
        // With change animations off, the payload updates from notifyItemChanged(index, "1")
        // redraw the row without a cross-fade.
        binding.rvCig.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvCig.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvCig.setHasFixedSize(true);
        // Builds a first list from whatever goods are already cached on the activity, before any
        // request runs.
        makeLocalDataset();
    }

    /**
     * Sends a quantity change to the cart. netProduct holds the row's current state and goods the
     * requested one. Nothing is sent when the quantities match, or when the old value is null and
     * the new one is 0. Example: null to 0 just closes the dialog. On failure the row is rolled
     * back to netProduct.
     */
    private void updateShoppingCarGoods(QCCgtProduct netProduct, QCCgtProduct goods, Dialog dialog, boolean add) {
        //判断购物车中数量和当前数量是否一致
        if (Objects.equals(netProduct.getReqQty(), goods.getReqQty()) || (netProduct.getReqQty() == null && goods.getReqQty().intValue() == 0)) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        // Finds the row by product_uuid. An empty uuid never matches, so the index stays -1 and
        // the callbacks fall back to a full refresh.
        int position = -1;
        for (int i = 0; i < cgtFilterProducts.size(); i++) {
            QCCgtProduct cgtProduct = cgtFilterProducts.get(i);
            if (!TextUtils.isEmpty(netProduct.getProduct_uuid()) && netProduct.getProduct_uuid().equals(cgtProduct.getProduct_uuid())) {
                position = i;
                break;
            }
        }
        // Effectively final copy so the lambdas can capture the position.
        final int index = position;
        showNoOverlayLoading();
        Disposable disposable = viewModel.updateShoppingCarGoods(goods)
                .subscribe(s -> {
                    // Stops before touching views if the fragment has left its activity while the
                    // request ran.
                    if (getActivity() == null) return;
                    hideNoOverlayLoading();
                    ELog.e(s);
                    // The size check guards against the list having been rebuilt to fewer rows
                    // while the request was in flight.
                    if (index != -1 && cgtFilterProducts.size() > index) {
                        QCCgtProduct product = cgtFilterProducts.get(index);
                        product.setReqQty(goods.getReqQty());
                        product.setOrderNum(goods.getOrderNum());
                        mallAdapter.notifyItemChanged(index, "1");
                    } else {
                        mallAdapter.notifyDataSetChanged();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Tells other subscribers which product changed. This fragment's own
                    // CgtGoodsChangeEvent handler only reacts to TYPE_SHOPPING_RESET.
                    EventBusInstance.getInstance().post(new CgtGoodsChangeEvent(goods));
                }, e -> {
                    if (getActivity() == null) return;
                    hideNoOverlayLoading();
                    // Failure path: restore the pre-edit quantity and order number so the row
                    // matches the cart again.
                    if (index != -1 && cgtFilterProducts.size() > index) {
                        QCCgtProduct product = cgtFilterProducts.get(index);
                        product.setReqQty(netProduct.getReqQty());
                        product.setOrderNum(netProduct.getOrderNum());
                        mallAdapter.notifyItemChanged(index, "1");
                    } else {
                        mallAdapter.notifyDataSetChanged();
                    }
                    activity.showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Reload entry point. The cart is fetched first so that showFilterGoods can merge its
     * quantities. Later calls in the same cycle skip the cart request and only rebuild the goods.
     */
    private void loadAllGoods() {
        if (isShoppingCarGoodsRefreshFinished) {
            loadCgtGoods();
        } else {
            onProcessing(true);
            Disposable disposable = viewModel.getShoppingCarGoods()
                    .subscribe(goodsList -> {
                        if (getActivity() == null) return;
                        // Set before loadCgtGoods so any reload it triggers does not request the
                        // cart again.
                        isShoppingCarGoodsRefreshFinished = true;
                        shoppingCarGoods.clear();
                        if (goodsList != null && goodsList.size() > 0) {
                            shoppingCarGoods.addAll(goodsList);
                            // The reset event carrying the full cart is posted only when the cart
                            // has items.
                            CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
                            event.setShoppingCarGoods(goodsList);
                            EventBusInstance.getInstance().post(event);
                        }
                        loadCgtGoods();
                    }, e -> {
                        if (getActivity() == null) return;
                        onProcessing(false);
                        // An ErrorResponseException with code "20001" is handled like an empty
                        // cart: an empty reset event is posted and loading continues. Any other
                        // error shows a dialog and stops, leaving the list as the caller cleared
                        // it.
                        if (e instanceof ErrorResponseException && ((ErrorResponseException) e).getCode().equals("20001")) {
                            isShoppingCarGoodsRefreshFinished = true;
                            shoppingCarGoods.clear();
                            CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
                            event.setShoppingCarGoods(new ArrayList<>());
                            EventBusInstance.getInstance().post(event);
                            loadCgtGoods();
                        } else {
                            activity.showErrorDialog(e);
                        }
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Reuses the static goods cache when it has items. Tab "2" also needs a non-empty repurchase
     * map, because without it makeLocalDataset yields nothing. Otherwise it starts the network
     * load for the tab. Any other type value starts no request.
     */
    private void loadCgtGoods() {
        if (TextUtils.isEmpty(type)) {
            onProcessing(false);
            return;
        }
        if (CgtMallV1Activity.hsGoodsAll != null && CgtMallV1Activity.hsGoodsAll.size() > 0) {
            if (!type.equals("2")) {
                makeLocalDataset();
                onProcessing(false);
                return;
            } else {
                //复购商品
                if (repurchaseGoodsMap != null && repurchaseGoodsMap.size() > 0) {
                    makeLocalDataset();
                    onProcessing(false);
                    return;
                }
            }
        }
        // "1" and "4" share the same load chain. They differ only in the flag that
        // makeLocalDataset passes to HS2Local.
        switch (type) {
            case "1":
                loadHSGoods("");
                break;
            case "2":
                loadHSRepurchaseGoods();
                break;
            case "4":
                loadHSGoods("");
                break;
        }
    }


    /**
     * Goes straight to makeLocalDataset when the cache is empty or converts to zero products, so
     * the order requests are skipped.
     */
    private void loadHSRepurchaseGoods() {
        if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
            makeLocalDataset();
            return;
        } else {
            //可购买的商品为空时，不再调取复购接口
            List<QCCgtProduct> tempProducts = HS2Local.getQCCgtListFromHS(CgtMallV1Activity.hsGoodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false);
            if (tempProducts.size() == 0) {
                makeLocalDataset();
                return;
            }
        }
        onProcessing(true);
        // Two stages: the order list, then one details request per order. Each details response
        // adds its lines to the map and rebuilds the list. Example: with three orders the list is
        // rebuilt three times and grows as each response arrives.
        HSHttpSend.getInstance().getRepurchaseOrderList(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(hsRepurchaseOrderListResponse -> {
                    if (hsRepurchaseOrderListResponse != null && hsRepurchaseOrderListResponse.getRows() != null && hsRepurchaseOrderListResponse.getRows().size() != 0) {
                        List<OrderInfo> orderInfos = hsRepurchaseOrderListResponse.getRows();
                        // A new map replaces the previous one, so lines from an earlier load do
                        // not carry over.
                        repurchaseGoodsMap = new HashMap<>();
                        Stream.of(orderInfos).forEach(orderInfo -> HSHttpSend.getInstance().getOrderDetails(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid(), orderInfo.getBill_uuid())
                                .subscribe(orderDetailsResponse -> {
                                    if (orderDetailsResponse != null) {
                                        List<OrderDetailsInfo> orderDetailsInfos = orderDetailsResponse.getOrder_dtl_infos();
                                        if (orderDetailsInfos != null && orderDetailsInfos.size() > 0) {
                                            Stream.of(orderDetailsInfos)
                                                    .forEach(info -> {
                                                        // A commodity that appears in several orders keeps
                                                        // the line from whichever response arrives last.
                                                        repurchaseGoodsMap.put(info.getCommodity_id(), info);
                                                    });
                                        }
                                    }
                                    makeLocalDataset();
                                }, e -> activity.showErrorDialog("获取复购订单信息出现了问题，请稍后重试")));
                    } else {
                        // No repurchase orders: loading stops and the current list is left as is.
                        onProcessing(false);
                    }
                }, e -> {
                    onProcessing(false);
                    activity.showErrorDialog(e);
                });

    }


    /**
     * Step chain keyed by toNext. "" fills the all-goods cache when it is empty, "2" fills the
     * newer-goods cache when it is empty, and "3" fetches buy info when it is null and then builds
     * the list. Each step calls this method again with the next key, so the three static caches
     * are filled in that order.
     */
    private void loadHSGoods(String toNext) {
        if (TextUtils.isEmpty(toNext)) {
            if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
                HSHttpSend.getInstance().getAllCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                        .subscribe(hsAllCgtResponse -> {
                            if (hsAllCgtResponse != null) {
                                if (hsAllCgtResponse.getResultset() == null || hsAllCgtResponse.getResultset().size() == 0) {
                                } else {
                                    // Refills the static list in place rather than replacing it,
                                    // then moves on to step "2".
                                    CgtMallV1Activity.hsGoodsAll.clear();
                                    CgtMallV1Activity.hsGoodsAll.addAll(hsAllCgtResponse.getResultset());
                                    loadHSGoods("2");
                                }
                            }
                        }, e -> {
                            onProcessing(false);
                            activity.showErrorDialog(e);
                        });
            }
        }
        if ("2".equals(toNext)) {
            // An empty response, an error or an already full cache all continue to step "3", so
            // the newer-goods data never blocks the list.
            if (CgtMallV1Activity.goodsNewerList == null || CgtMallV1Activity.goodsNewerList.size() == 0) {
                HSHttpSend.getInstance().getAllNewCgt(cgtCustInfo.getCustId(), cgtCustInfo.getCustUuid())
                        .subscribe(hsCgtNewerResponse -> {
                            if (hsCgtNewerResponse != null && hsCgtNewerResponse.getGoods() != null && hsCgtNewerResponse.getGoods().size() != 0) {
                                CgtMallV1Activity.goodsNewerList.clear();
                                CgtMallV1Activity.goodsNewerList.addAll(hsCgtNewerResponse.getGoods());
                                loadHSGoods("3");
                            } else {
                                loadHSGoods("3");
                            }
                        }, throwable -> {
                            loadHSGoods("3");
                        });
            } else {
                loadHSGoods("3");
            }
        }
        if ("3".equals(toNext)) {
            // Buy info is requested once and cached on the activity only when isSuccess() is true.
            // A failed request still builds the list with whatever buy info is cached.
            if (CgtMallV1Activity.buyInfoResponse == null) {
                Disposable disposable = HSHttpSend.getInstance().getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                        .subscribe(buyInfoResponse -> {
                            onProcessing(false);
                            if (buyInfoResponse.isSuccess()) {
                                CgtMallV1Activity.buyInfoResponse = buyInfoResponse;
                                makeLocalDataset();
                            }
                        }, e -> {
                            onProcessing(false);
                            makeLocalDataset();
                        });
                compositeDisposable.add(disposable);
            } else {
                onProcessing(false);
                makeLocalDataset();
            }
        }
    }

    /**
     * Builds from the static cache on CgtMallV1Activity.
     */
    private void makeLocalDataset() {
        makeLocalDataset(CgtMallV1Activity.hsGoodsAll);
    }

    /**
     * Converts cached HS goods into list products for this tab. "1" passes true and "4" passes
     * false. "2" keeps only products whose uuid appears in repurchaseGoodsMap. Example: 100 goods
     * and a map with 5 ids, of which 4 match, gives 4 rows. Any other type leaves temp empty, so
     * "no data" shows.
     */
    private void makeLocalDataset(List<Cgt> goodsAll) {
        // Every load path ends here, so the processing indicator is turned off first.
        onProcessing(false);
        if (goodsAll == null || goodsAll.size() == 0) {
            showFilterGoods(new ArrayList<>());
        } else {
            List<QCCgtProduct> temp = new ArrayList<>();
            if (type.equals("1")) {
                temp = HS2Local.getQCCgtListFromHS(goodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, true);
            } else if (type.equals("4")) {
                temp = HS2Local.getQCCgtListFromHS(goodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false);
            } else if (type.equals("2")) {
                if (repurchaseGoodsMap != null && repurchaseGoodsMap.size() > 0) {
                    temp.addAll(Stream.of(HS2Local.getQCCgtListFromHS(goodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false))
                            .filter(productBean -> {
                                if (productBean.getProductName().contains("云烟")) {
                                    ELog.e(productBean.getProduct_uuid());
                                }
                                return repurchaseGoodsMap.get(productBean.getProduct_uuid()) != null;
                            })
                            .toList());
                }
            }
            showFilterGoods(temp);
        }
    }


    /**
     * Gson round trip deep-copies the products, so the later setReqQty and setQuantity calls on
     * rows do not change the objects in temp. The copy then passes through four filters (keyword,
     * brand, type, price) and is sorted by CgtListComparator.
     */
    private void showFilterGoods(List<QCCgtProduct> temp) {
        TypeToken<List<QCCgtProduct>> typeToken = new TypeToken<List<QCCgtProduct>>() {
        };
        Gson gson = AppManager.getGson();
        List<QCCgtProduct> list = gson.fromJson(gson.toJson(temp), typeToken.getType());
        cgtFilterProducts.clear();
        cgtAllProducts.clear();
        // The empty path still calls the cart merge so the adapter is notified, and it shows the
        // no-data view.
        if (list == null || list.size() == 0) {
            mallAdapter.notifyDataSetChanged();
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            cgtAllProducts.addAll(list);
            List<QCCgtProduct> products = Stream.of(cgtAllProducts)
                    .filter(product -> {
                        //searchKeywords
                        if (!TextUtils.isEmpty(searchKeywords)) {
                            if (!TextUtils.isEmpty(product.getProductName()) && product.getProductName().contains(searchKeywords)) {
                                return true;
                            }
                            if (!TextUtils.isEmpty(product.getShortName()) && product.getShortName().contains(searchKeywords)) {
                                return true;
                            }
                            return !TextUtils.isEmpty(product.getMfrName()) && product.getMfrName().contains(searchKeywords);
                        }
                        return true;
                    })
                    .filter(product -> {
                        // Compares mfrId with the manufacturer at the selected index, so the index
                        // must still be valid for the current cgtIndustryList.
                        if (mfrNameSelect != -1) {
                            QCCgtMallViewModel.CgtProductMfr mfr = cgtIndustryList.get(mfrNameSelect);
                            //根据id筛选品牌
                            return !TextUtils.isEmpty(product.getMfrId()) && product.getMfrId().equals(mfr.getMfrId());
                        }
                        return true;
                    })
                    .filter(product -> {
                        // TextUtils.isEmpty accepts the StringBuilder as a CharSequence. A product
                        // with several ids passes if any one of them is selected. Example:
                        // selected "3,7" and product "7,9" split to "7", which matches, so it is
                        // kept. Product "5" is dropped.
                        if (!TextUtils.isEmpty(selectedGoodsType)) {
                            String tobaccoProdTypeId = product.getTobaccoProdTypeId();
                            //数据中存在多种类型
                            if (!TextUtils.isEmpty(tobaccoProdTypeId) && tobaccoProdTypeId.contains(",")) {
                                String[] split = tobaccoProdTypeId.split(",");
                                //存在其中一种就可以
                                if (split.length > 0) {
                                    for (String p : split) {
                                        if (Arrays.asList(selectedGoodsType.toString().split(",")).contains(p)) {
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            }
                            return !TextUtils.isEmpty(product.getTobaccoProdTypeId()) && Arrays.asList(selectedGoodsType.toString().split(",")).contains(product.getTobaccoProdTypeId());
                        }
                        return true;
                    })
                    .filter(product -> {
                        // Keeps a product whose cstPrice lies in any selected range, with both
                        // bounds inclusive. A null start counts as 0 and a null end as open.
                        // Example: ranges 0–100 and 200–open. Price 250 fails the first and passes
                        // the second, so it is kept. Price 150 is dropped.
                        if (cgtPriceAdapter != null) {
                            List<ProductFilter> selectedItems = cgtPriceAdapter.getSelectedItems();
                            if (selectedItems != null && selectedItems.size() > 0) {
                                boolean isBetWeen = false;
                                for (ProductFilter item : selectedItems) {
                                    Integer start = item.getStartValue();
                                    Integer end = item.getEndValue();
                                    if (start == null) {
                                        start = 0;
                                    }
                                    if (end == null) {
                                        isBetWeen = product.getCstPrice() >= start;
                                    } else {
                                        isBetWeen = product.getCstPrice() >= start && product.getCstPrice() <= end;
                                    }
                                    if (isBetWeen) {
                                        break;
                                    }
                                }
                                return isBetWeen;
                            }
                        }
                        return true;
                    })
                    .sorted(new CgtListComparator(cstPriceSort, guidePriceSort))
                    .toList();
            // Refilled in place because the adapter holds this list.
            cgtFilterProducts.clear();
            if (products != null && products.size() > 0) {
                cgtFilterProducts.addAll(products);
            }
            // Cart quantities are merged in before the adapter is notified.
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(products == null || products.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Copies reqQty and quantity from cart items onto rows with the same product_uuid. Rows that
     * are not in the cart keep the values they already carry. Rebuilding through a LinkedHashMap
     * keeps the filtered order but collapses rows that share a uuid into one. It takes the first
     * one's position and the last one's object. Example: A, B, A2 with A's uuid become A2, B.
     */
    private void refreshCgtListFromShoppingCar() {
        if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
            mallAdapter.notifyDataSetChanged();
        } else {
            if (cgtFilterProducts != null && cgtFilterProducts.size() > 0) {
                Map<String, QCCgtProduct> productMap = new LinkedHashMap<>();
                Map<String, QCCgtProduct> shoppingCarMap = new LinkedHashMap<>();
                for (QCCgtProduct item : shoppingCarGoods) {
                    shoppingCarMap.put(item.getProduct_uuid(), item);
                }
                for (QCCgtProduct item : cgtFilterProducts) {
                    if (shoppingCarMap.containsKey(item.getProduct_uuid())) {
                        QCCgtProduct choice = shoppingCarMap.get(item.getProduct_uuid());
                        item.setReqQty(choice.getReqQty());
                        item.setQuantity(choice.getQuantity());
                    }
                    productMap.put(item.getProduct_uuid(), item);
                }
                cgtFilterProducts.clear();
                cgtFilterProducts.addAll(new ArrayList<>(productMap.values()));
            }
            mallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The cart changed elsewhere: mark it stale and reload so it is fetched again before the
     * goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtShoppingCarGoodsRefreshEvent event) {
        isShoppingCarGoodsRefreshFinished = false;
        cgtAllProducts.clear();
        loadAllGoods();
    }

    /**
     * Applies the new keywords and rebuilds without fetching the cart again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsRefreshEvent event) {
        searchKeywords = event.getKeywords();
        loadCgtGoods();
    }

    /**
     * Type "2", or any disabled event, clears the keyword, brand, price and type filters and
     * resets the header styling. Sort state is kept. Every valid event then rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getType().equals("2") || !event.isEnable()) {
            searchKeywords = "";
            //清除当前保存的筛选栏的所有数据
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

    /**
     * The type and manufacturer lists are replaced only by non-empty data. A cart event replaces
     * the cart and re-merges the current rows without reloading the goods.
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
            isShoppingCarGoodsRefreshFinished = true;
            refreshCgtListFromShoppingCar();
        }
    }

    /**
     * An empty shopping reset only marks the cart stale. The actual reload waits for the next
     * loadAllGoods call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == CgtGoodsChangeEvent.TYPE_SHOPPING_RESET) {
            if (event.getShoppingCarGoods() == null || event.getShoppingCarGoods().size() == 0) {
                isShoppingCarGoodsRefreshFinished = false;
                cgtAllProducts.clear();
            }
        }
    }

    /*显示当前类型弹窗*/
    private void showCgtTypeFilterWindow() {
        if (cgtTypeList == null || cgtTypeList.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE));
            return;
        }
        selectedGoodsType = new StringBuilder();
        typeList = new ArrayList<>();
        List<QCCgtMallViewModel.CgtProductType> cgtTypes = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtTypeList), new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        // The guard above makes get(0) valid. The head entry is added only when missing, because
        // after a confirmed selection cgtTypeList already contains it.
        if (!cgtTypes.get(0).tobaccoProdTypeName.equals("全部")) {
            QCCgtMallViewModel.CgtProductType cgtProductType = new QCCgtMallViewModel.CgtProductType();
            cgtProductType.tobaccoProdTypeName = "全部";
            typeList.add(cgtProductType);
        }
        typeList.addAll(cgtTypes);
        //当前为全部时重置选中状态
        if ("全部".equals(binding.tvAll.getText().toString())) {
            for (QCCgtMallViewModel.CgtProductType item : typeList) {
                item.setSelected(false);
            }
            typeList.get(0).setSelected(true);
        }
        String json = AppManager.getGson().toJson(typeList);
        typeSourceData = AppManager.getGson().fromJson(json, new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        View contentView;
        PopupWindow mPopWindow;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cigarette_mall_pop, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);
        contentView.findViewById(R.id.ll_parent).setOnClickListener((v) -> mPopWindow.dismiss());
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The loop condition ends at once when the head is selected, leaving the builder
            // empty, which means no type filter. Otherwise it collects the selected ids and trims
            // the trailing comma. Example: ids "3" and "7" become "3,7," and then "3,7".
            for (int i = 0; i < typeList.size() && !typeList.get(0).isSelected(); i++) {
                if (typeList.get(i).isSelected()) {
                    selectedGoodsType.append(typeList.get(i).getTobaccoProdTypeId()).append(",");
                }
            }
            if (selectedGoodsType.length() != 0) {
                selectedGoodsType.deleteCharAt(selectedGoodsType.length() - 1);
            }
            binding.tvAll.setText(typeList.get(0).isSelected() ? "全部" : "指定类型");
            mPopWindow.dismiss();
            // Reruns the whole pipeline so the new type filter takes effect.
            loadAllGoods();
        });
        typeAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list, typeList);
        rvPop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPop.setAdapter(typeAdapter);
        // The head entry is exclusive: selecting it deselects everything else. Toggling any other
        // entry on deselects the head. Toggling every other entry off does not reselect the head.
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
                typeAdapter.notifyItemChanged(position, "1");
                if (typeList.get(position).isSelected() && typeList.get(0).isSelected()) {
                    typeList.get(0).setSelected(false);
                    typeAdapter.notifyItemChanged(0, "1");
                }
            }
        });

        // Also runs after confirm. If nothing ended up selected, the popup list is restored from
        // the snapshot. Otherwise the edited list, head included, becomes the new cgtTypeList, so
        // the next open shows the same marks.
        mPopWindow.setOnDismissListener(() -> {
            mPopWindow.dismiss();
            binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            //判断是否选过
            if (selectedGoodsType.length() == 0) {
                typeList.clear();
                typeList.addAll(typeSourceData);
                typeAdapter.notifyDataSetChanged();
            } else {
                cgtTypeList.clear();
                cgtTypeList.addAll(typeList);
            }
        });

        mPopWindow.setOutsideTouchable(true);
        // A background drawable lets the outside-touch setting dismiss the popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //7.0及以上时按锚点下方剩余高度设置弹窗高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            int h = binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consAll);
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
    }

    /*价格排序*/
    private void cstPriceSort() {
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        if (cstPriceSort != null && cstPriceSort) {
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            cstPriceSort = false;
            guidePriceSort = null;
        } else {
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            cstPriceSort = true;
            guidePriceSort = null;
        }
        binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
        binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
        loadAllGoods();
    }

    /**
     * OnNoDoubleClickListener drops repeated taps before any header click reaches this switch.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cons_all:
                    showCgtTypeFilterWindow();
                    break;
                case R.id.cons_sort:
                    cstPriceSort();
                    break;
                case R.id.cons_guide_price:
                    guidePriceSort();
                    break;
                case R.id.cons_screen:
                    showFilterWindow();
                    break;
                case R.id.view:
                    // Opens CommonHeadListActivity through ofCommon with the "620" key and the
                    // autoJumpFirst extra.
                    Intent priceIntent = CommonHeadListActivity.ofCommon(getContext(), "620");
                    priceIntent.putExtra("autoJumpFirst", true);
                    startActivity(priceIntent);
                    break;
            }
        }
    };

    /*指导价格排序*/
    private void guidePriceSort() {
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        if (guidePriceSort != null && guidePriceSort) {
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_checked_down);
            guidePriceSort = false;
            cstPriceSort = null;
        } else {
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
            guidePriceSort = true;
            cstPriceSort = null;
        }
        binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
        binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
        loadAllGoods();
    }

    /*筛选列表*/
    private void showFilterWindow() {
        if (cgtPriceRangeList == null || cgtPriceRangeList.size() == 0) {
            CgtProductFilter productFilters = AppManager.getProductFilters();
            if (productFilters == null || productFilters.getFilter() == null || productFilters.getFilter().size() <= 0) {
                EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_PRICE_RANGE));
                return;
            }
            cgtPriceRangeList.clear();
            cgtPriceRangeList.addAll(productFilters.getFilter());
        }
        if (cgtIndustryList == null || cgtIndustryList.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR));
            return;
        }
        // A one-element array so the confirm and dismiss lambdas can share a mutable flag.
        Boolean[] isConfirm = {false};
        List<QCCgtMallViewModel.CgtProductMfr> mfrList = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtIndustryList), new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
        }.getType());
        List<ProductFilter> priceList = AppManager.getGson().fromJson(AppManager.getGson().toJson(cgtPriceRangeList), new TypeToken<List<ProductFilter>>() {
        }.getType());
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));
        View contentView;
        PopupWindow mPopWindow;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_qc_cigarette_mall_screen_pop, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        contentView.findViewById(R.id.ll_parent).setOnClickListener((v) -> mPopWindow.dismiss());
        contentView.findViewById(R.id.cons_search).setOnClickListener(v -> {
            // Opens CgtSearchActivity for a result with request code 1 and closes the filter
            // popup.
            startActivityForResult(new Intent(getContext(), CgtSearchActivity.class).putExtra("isCigarette", true), 1);
            mPopWindow.dismiss();
        });
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);

        firsAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list, cgtIndustryList);
        rvPop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPop.setAdapter(firsAdapter);
        // Single selection: tapping an unselected brand clears the others and selects it. Tapping
        // the selected one keeps it selected. mfrNameSelect changes on every tap.
        firsAdapter.setOnItemClickListener((adapter, view, position) -> {
            mfrNameSelect = position;
            if (!firsAdapter.getData().get(position).isMfrNameSelect()) {
                for (int i = 0; i < firsAdapter.getData().size(); i++) {
                    firsAdapter.getData().get(i).setMfrNameSelect(false);
                }
                firsAdapter.getData().get(position).setMfrNameSelect(true);
                firsAdapter.notifyDataSetChanged();
            }
            QCCgtMallViewModel.CgtProductMfr item = firsAdapter.getData().get(position);
            if (item.isMfrNameSelect()) {
                mfrName = item.getMfrName();
            } else {
                mfrName = "";
            }
        });
        RecyclerView rvPriceRange = (RecyclerView) contentView.findViewById(R.id.rv_price_range);
        cgtPriceAdapter = new CigarettePriceScreenPopAdapter(R.layout.item_cgt_price_range_list, cgtPriceRangeList);
        rvPriceRange.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvPriceRange.setAdapter(cgtPriceAdapter);
        // Price ranges are multi-select toggles. mPriceRangeSelect only records the last tapped
        // position.
        cgtPriceAdapter.setOnItemClickListener((adapter, view, positionTwo) -> {
            ProductFilter data = cgtPriceAdapter.getData().get(positionTwo);
            data.setmSelect(!data.ismSelect());
            cgtPriceAdapter.notifyDataSetChanged();
            mPriceRangeSelect = positionTwo;
        });
        TextView tvReset = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        // Reset clears the selections but does not reload. The user still has to confirm.
        tvReset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mfrName = "";
                mfrNameSelect = -1;
                mPriceRangeSelect = -1;
                firsAdapter.clearAllSelected();
                cgtPriceAdapter.clearAllSelected();
            }
        });
        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Set before dismiss so the dismiss listener keeps the edited lists.
                isConfirm[0] = true;
                mPopWindow.dismiss();
                if (mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName)) {
                    loadAllGoods();
                } else {
                    loadAllGoods();
                }
                // enable is true when a brand is chosen or any price range was tapped. This
                // fragment also receives the event, so an enabled event reloads the list again. A
                // disabled one, for example after reset and confirm, clears every filter including
                // the keywords and the types.
                EventBusInstance.getInstance().post(new CgtSearchEvent("1", !(mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName))));
            }
        });
        // Only an unconfirmed close restores the list snapshots and refreshes both adapters.
        mPopWindow.setOnDismissListener(() -> {
            if (!isConfirm[0]) {
                cgtIndustryList.clear();
                cgtIndustryList.addAll(mfrList);
                cgtPriceRangeList.clear();
                cgtPriceRangeList.addAll(priceList);
                firsAdapter.notifyDataSetChanged();
                cgtPriceAdapter.notifyDataSetChanged();
            }
        });

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //7.0及以上时按锚点下方剩余高度设置弹窗高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consScreen.getGlobalVisibleRect(rect);
            int h = binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consScreen);
    }

    /**
     * Ends EventBus delivery to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
