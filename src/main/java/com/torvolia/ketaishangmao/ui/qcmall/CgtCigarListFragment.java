/*
 * Shows a filterable, sortable list of cigar products inside CgtMallV1Activity and keeps each
 * row's cart quantity in step with the shopping cart. Product data is fetched by a chained request
 * sequence into static lists on that activity only when those lists are empty. It is then
 * converted to local products, cut to items marked as cigars, filtered by keyword, manufacturer,
 * type and price range, and sorted. Quantity edits from the list adapter go through the view model
 * and are announced with CgtGoodsChangeEvent. Reloads, resets, cart contents and filter
 * dictionaries arrive as event-bus events handled on the main thread. When its type, manufacturer
 * or price lists are empty, the fragment posts CgtGoodsGetEvent to request them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteAllTypePopAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePriceScreenPopAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteScreenPopAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtShoppingCarGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CgtListPriceGroupItemAdapter;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//烟草商城列表

public class CgtCigarListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtListBinding> {
    /**
     * Created each time the screen popup opens; showFilterGoods reads its selected ranges, so no
     * price filter applies while it is still null.
     */
    private CigarettePriceScreenPopAdapter cgtPriceAdapter;
    /**
     * Manufacturer adapter built on mCgtMfrs itself, so selection flags live on those shared
     * objects.
     */
    private CigaretteScreenPopAdapter  firsAdapter;
    private CigaretteAllTypePopAdapter  typeAdapter;
    /**
     * Renders cgtFilterProducts as the same list instance, so that list is only ever cleared and
     * refilled, never replaced, before notifying.
     */
    private CgtListPriceGroupItemAdapter mallAdapter;
    /**
     * Deep copy of typeList taken when the type popup opens, put back when the popup closes with
     * nothing selected.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeSourceData;//服务端获取的类型列表
    /**
     * Options shown in the type popup; index 0 is always the "全部" entry, which excludes every
     * other entry.
     */
    private List<QCCgtMallViewModel.CgtProductType> typeList;//选择类型列表
    private List<QCCgtMallViewModel.CgtProductType> mCgtTypes = new ArrayList<>();//服务端获取的所有类型
    /**
     * Replaced only when CgtGoodsSetEvent brings a non-empty list; mfrNameSelect indexes into it.
     */
    private List<QCCgtMallViewModel.CgtProductMfr> mCgtMfrs = new ArrayList<>();//服务端获取的所有制造商

    /**
     * Filled lazily in showScreen from AppManager's product filters; the price adapter shares this
     * list.
     */
    private List<ProductFilter> cgtPriceRange = new ArrayList<>();  //价格区间
    /**
     * Cart contents merged onto visible rows by product uuid in refreshCgtListFromShoppingCar.
     */
    private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>(); //购物车中的所有商品

    /**
     * -1 means nothing chosen. mfrNameSelect is the manufacturer index used by the filter.
     * mPriceRangeSelect only records the last tapped range position and is read as an "any filter
     * chosen" flag on confirm.
     */
    private int mfrNameSelect = -1, mPriceRangeSelect = -1;

    /**
     * Name of the chosen manufacturer, empty for none; with mPriceRangeSelect it decides the flag
     * posted in CgtSearchEvent.
     */
    private String mfrName = "";
    private CgtCustInfo cgtCustInfo; //登录客户信息

    /**
     * Cast in onViewCreated, so the fragment must be hosted by CgtMallV1Activity; used for
     * showErrorDialog after failed requests.
     */
    private CgtMallV1Activity activity; //烟草商城分类列表activity

    /**
     * Selected type ids joined by commas, e.g. "3,7"; null or empty means no type filter.
     * lastSelectedGoodsType keeps the previous value while the type popup is open so a cancel can
     * restore it.
     */
    private StringBuilder selectedGoodsType,lastSelectedGoodsType;
    /**
     * Holds every request subscription made here; cleared in onDestroy so callbacks stop after the
     * fragment is destroyed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null means the list is not sorted by that key; true or false is the direction passed to
     * CgtListComparator. Each sort action nulls the other, so at most one is non-null.
     */
    private Boolean guidePriceSort, priceSort;
    /**
     * Set to 0, 1, 2 or 3 by the header actions and the reset event.
     */
    private int selectChose;//1 价格  2 指导价   3 筛选
    private boolean isOnPause;//页面是否暂停
    /**
     * 页面点击事件
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cons_sort:
                    priceSort(); //价格
                    break;
                case R.id.cons_all:
                    showAllFilter();
                    break;
                case R.id.cons_guide_price:
                    guidePriceSort(); //指导价
                    break;
                case R.id.cons_screen:
                    showScreen();
                    break;
                case R.id.view:
                    // Opens the common header list with the "620" key and asks it to jump to its
                    // first entry; this view is hidden in initCgtView.
                    Intent intent=CommonHeadListActivity.ofCommon(getContext(), "620");
                    intent.putExtra("autoJumpFirst",true);
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * 烟草列表
     */
    private List<QCCgtProduct> cgtAllProducts = new ArrayList<>();
    /**
     * Rows actually shown, after filtering and sorting; cgtAllProducts holds the full copied set
     * before filters.
     */
    private List<QCCgtProduct> cgtFilterProducts = new ArrayList<>();

    /**
     * Arguments bundle is empty; the fragment takes no parameters.
     */
    public static CgtCigarListFragment newInstance() {
        Bundle args = new Bundle();
        CgtCigarListFragment fragment = new CgtCigarListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Passed to the list adapter; loadCgtGoods stops and hides loading if it is empty.
     */
    String type = "5";
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable final ViewGroup container,@Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        activity = (CgtMallV1Activity) getActivity();
        EventBusInstance.getInstance().registerEvent(this);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consGuidePrice.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        binding.view.setOnClickListener(onViewClick);
        cgtCustInfo = AppManager.getCgtCustInfo();
        initCgtView();
        viewModel.getProcessing().observe(getViewLifecycleOwner(), processing -> {

        });
    }
    @Override
    public void onResume() {
        super.onResume();

        isShoppingCarGoodsRefreshFinished = false;
        cgtAllProducts.clear();
        cgtFilterProducts.clear();
        mallAdapter.notifyDataSetChanged();
        loadAllGoods();

    }

    private void initCgtView() {
        // The adapter receives the filtered list instance, which later code keeps reusing.
        mallAdapter = new CgtListPriceGroupItemAdapter(getContext(), cgtFilterProducts, type);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCig.setAdapter(mallAdapter);
        // The adapter reports the row before and after an edit, plus the dialog that made it and
        // whether it was a single edit.
        mallAdapter.setOnInfoChangeListener((goods1, goods2, dialog, isSingle) -> updateShoppingCarGoods(goods1, goods2, dialog, isSingle));
        binding.rvCig.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvCig.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvCig.setHasFixedSize(true);
        binding.constraintLayout12.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
    }

    /**
     * 更新商品或者购物车
     *
     * @param newQCCgtProduct
     * @param isSingle        是否是单个添加或者修改
     */
    private void updateShoppingCarGoods(QCCgtProduct oldQCCgtProduct, QCCgtProduct newQCCgtProduct, Dialog dialog, boolean isSingle) {
        // Sends a request only when the requested quantity really changes; a null old value counts
        // as 0. Example: old null and new 0 sends nothing and just closes the dialog, while old 2
        // and new 3 sends an update. The old value is checked first, so a null new value never
        // reaches intValue.
        if (!Objects.equals(oldQCCgtProduct.getReqQty(), newQCCgtProduct.getReqQty()) && !(oldQCCgtProduct.getReqQty() == null && newQCCgtProduct.getReqQty().intValue() == 0)) {
            // Finds the row by the old product's uuid before the request, so both callbacks can
            // patch it in place; it stays -1 when the uuid is empty or not listed.
            int index = -1;
            for (int i = 0; i < cgtFilterProducts.size(); i++) {
                QCCgtProduct qcCgtProduct = cgtFilterProducts.get(i);
                if (!TextUtils.isEmpty(oldQCCgtProduct.getProduct_uuid())) {
                    if (oldQCCgtProduct.getProduct_uuid().equals(qcCgtProduct.getProduct_uuid())) {
                        index = i;
                        break;
                    }
                }
            }
            int finalIndex = index;
            showNoOverlayLoading();
            // On success the row takes the new quantity and order number, the dialog closes and
            // the change is posted. The getActivity check skips all UI work once the fragment is
            // detached.
            Disposable disposable = viewModel.updateShoppingCarGoods(newQCCgtProduct).subscribe(s -> {
                if (getActivity() == null) {
                    return;
                }
                hideNoOverlayLoading();
                ELog.e(s);
                // The size check guards against the list being rebuilt shorter while the request
                // was running; otherwise the whole list is refreshed.
                if (finalIndex != -1 && cgtFilterProducts.size() > finalIndex) {
                    QCCgtProduct temp = cgtFilterProducts.get(finalIndex);
                    temp.setReqQty(newQCCgtProduct.getReqQty());
                    temp.setOrderNum(newQCCgtProduct.getOrderNum());
                    mallAdapter.notifyItemChanged(finalIndex, "1");
                } else {
                    mallAdapter.notifyDataSetChanged();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                EventBusInstance.getInstance().post(new CgtGoodsChangeEvent(newQCCgtProduct));
            }, throwable -> {
                if (getActivity() == null) {
                    return;
                }
                hideNoOverlayLoading();
                if (finalIndex != -1 && cgtFilterProducts.size() > finalIndex) {
                    QCCgtProduct temp = cgtFilterProducts.get(finalIndex);
                    temp.setReqQty(oldQCCgtProduct.getReqQty());
                    temp.setOrderNum(oldQCCgtProduct.getOrderNum());
                    mallAdapter.notifyItemChanged(finalIndex, "1");
                } else {
                    mallAdapter.notifyDataSetChanged();
                }
                activity.showErrorDialog(throwable);
            });
            compositeDisposable.add(disposable);

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Cleared before each reload and set when cart contents arrive in CgtGoodsSetEvent.
     */
    private boolean isShoppingCarGoodsRefreshFinished = false; //购物车缓存数据是否处理完成


    /**
     * Copies cart quantity and stock onto matching visible rows by product uuid, then rebuilds the
     * list through a LinkedHashMap. This also drops duplicate uuids: [A, B, A'] with A and A'
     * sharing a uuid becomes [A', B], at A's position. It always ends by refreshing the adapter.
     */
    private void refreshCgtListFromShoppingCar() {
        // With an empty cart only the adapter is refreshed; quantities already on rows are left as
        // they are.
        if (shoppingCarGoods==null||shoppingCarGoods.size()==0){
            mallAdapter.notifyDataSetChanged();
            return;
        }
        if (cgtFilterProducts != null && cgtFilterProducts.size() > 0) {
            LinkedHashMap<String, QCCgtProduct> cgtProductLinkedHashMap = new LinkedHashMap<>();
            LinkedHashMap<String, QCCgtProduct> shoppingCarGoodsMap = new LinkedHashMap<>();
            for (QCCgtProduct qcCgtProduct : shoppingCarGoods) {
                // If the cart lists a uuid twice, the later entry wins.
                shoppingCarGoodsMap.put(qcCgtProduct.getProduct_uuid(), qcCgtProduct);
            }
            for (QCCgtProduct product : cgtFilterProducts) {
                if (shoppingCarGoodsMap.containsKey(product.getProduct_uuid())) {
                    QCCgtProduct onlineQCCgtProduct = shoppingCarGoodsMap.get(product.getProduct_uuid());
                    product.setReqQty(onlineQCCgtProduct.getReqQty());
                    product.setQuantity(onlineQCCgtProduct.getQuantity());
                }

                cgtProductLinkedHashMap.put(product.getProduct_uuid(), product);
            }

            cgtFilterProducts.clear();
            // Refilled in place because mallAdapter holds this exact list.
            cgtFilterProducts.addAll(new ArrayList<>(cgtProductLinkedHashMap.values()));
        }
        mallAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtShoppingCarGoodsRefreshEvent event) {
        // Drops the product list and reloads after the cart changes, so rows get fresh cart
        // quantities.
        isShoppingCarGoodsRefreshFinished = false;
        cgtAllProducts.clear();
        loadAllGoods();
    }

    /**
     * 种类搜索关键字更改时，重新加载
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsRefreshEvent event) {
        // A null or empty keyword turns off the keyword filter in showFilterGoods.
        searchKeywords = event.getKeywords();
        loadCgtGoods();
    }

    /**
     * 重置商城
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSearchEvent event) {
        // Type "2" resets keyword, manufacturer, price range and type filters, and the header
        // colours, before reloading; any other non-empty type only reloads. Sort directions are
        // kept in both cases.
        if (event != null && !TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("2")) {
                searchKeywords = "";// 重置商城，关键字置空
                // 重置商城，筛选项置空
                mfrNameSelect = -1;
                mPriceRangeSelect = -1;
                if (cgtPriceAdapter != null) {
                    cgtPriceAdapter.clearAllSelected();
                }
                if (firsAdapter != null) {
                    firsAdapter.clearAllSelected();
                }
                selectChose = 0;
                selectedGoodsType = null;
                // The tvAll text matters: showAllFilter reads "全部" to decide whether to preselect
                // only the first option.
                binding.tvAll.setText("全部");
                binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
                binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
                binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
                binding.tvScreen.setTextColor(Color.parseColor("#666666"));
            }
            loadCgtGoods();
        }
    }

    /**
     * 筛选过滤数据加载成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsSetEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getType())) {
            // Each dictionary is replaced only when the event carries a non-empty list, so an
            // empty event keeps the previous options.
            if (event.getCgtTypes() != null && event.getCgtTypes().size() > 0) {
                mCgtTypes.clear();
                mCgtTypes.addAll(event.getCgtTypes());
            }
            if (event.getCgtMfrs() != null && event.getCgtMfrs().size() > 0) {
                // A new manufacturer list makes the old index meaningless, so the selection is
                // cleared first.
                mfrNameSelect = -1;
                mCgtMfrs.clear();
                mCgtMfrs.addAll(event.getCgtMfrs());
            }
            // Cart contents arrive here after loadAllGoods posts its reset, and are merged onto
            // the rows already shown.
            if (CgtGoodsSetEvent.CGT_SHOPPING_CAR_GODS.equals(event.getType())) {
                shoppingCarGoods.clear();
                shoppingCarGoods.addAll(event.getShoppingCarGoodsList());
                isShoppingCarGoodsRefreshFinished = true;
                refreshCgtListFromShoppingCar();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsChangeEvent event) {
        if (event == null) {
            return;
        }
        // A reset carrying no cart goods clears the full product list and the finished flag; the
        // visible list is left as it is.
        if (event.getType() == CgtGoodsChangeEvent.TYPE_SHOPPING_RESET) {
            if (event.getShoppingCarGoods() == null || event.getShoppingCarGoods().size() == 0) {
                isShoppingCarGoodsRefreshFinished = false;
                cgtAllProducts.clear();
            }
        }

    }

    //价格排序
    private void priceSort() {
        // The first tap, or a tap after a guide-price sort, sorts by price with the up arrow lit
        // and priceSort true; each later tap flips it, so the value runs null, true, false, true.
        // The guide-price arrows are reset and the list is rebuilt.
        selectChose = 1;
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        if (priceSort != null && priceSort) {
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            priceSort = false;
            guidePriceSort = null;
        } else {
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            priceSort = true;
            guidePriceSort = null;
        }
        binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
        binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
        loadAllGoods();
    }

    private void guidePriceSort() {
        //指导价
        selectChose = 2;
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        if (guidePriceSort != null && guidePriceSort) {
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_checked_down);
            guidePriceSort = false;
            priceSort = null;
        } else {
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
            guidePriceSort = true;
            priceSort = null;
        }
        binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
        binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
        loadAllGoods();
    }

    /**
     * Keyword matched by substring against name, short name and manufacturer name.
     */
    private String searchKeywords;

    private void loadCgtGoods() {
        // When the static goods cache is filled, the list is rebuilt locally with no network call;
        // otherwise the request chain starts at its first stage.
        if (TextUtils.isEmpty(type)) {
            onProcessing(false);
            return;
        }
        if (CgtMallV1Activity.hsGoodsAll != null && CgtMallV1Activity.hsGoodsAll.size() > 0) {
            makeLocalDataset();
            onProcessing(false);
        } else {
            //请求商城列表数据
            loadHSGoods("");
        }
    }

    /**
     * 加载商城所有数据
     */
    private void loadHSGoods(String type) {
        // Runs one stage per call, picked by the parameter, which shadows the type field. Stage ""
        // fetches all goods if the cache is empty and, on a non-empty result, calls stage "2".
        // Stage "2" fetches new goods if not cached and always moves on to "3", even after an
        // empty result or an error. Stage "3" fetches buy info if not cached and then builds the
        // list.
        if (TextUtils.isEmpty(type)) {
            if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
                Disposable disposable = HSHttpSend.getInstance().getAllCgt(cgtCustInfo.getAccountUuid(),cgtCustInfo.getCustUuid())
                        .subscribe(getAllCgtHsResponse -> {
                            // An empty or missing result set shows an empty list and ends the
                            // chain before the later stages.
                            if (getAllCgtHsResponse == null || (getAllCgtHsResponse.getResultset() == null || getAllCgtHsResponse.getResultset().size() == 0)) {
                                showFilterGoods(new ArrayList<>());
                                onProcessing(false);
                            } else {
                                // These lists are static on the activity, so cleared and refilled
                                // here they serve every later load until emptied.
                                CgtMallV1Activity.hsGoodsAll.clear();
                                CgtMallV1Activity.hsGoodsAll.addAll(getAllCgtHsResponse.getResultset());
                                loadHSGoods("2");
                            }
                        }, throwable -> {
                            onProcessing(false);
                            activity.showErrorDialog(throwable);
                        });
                compositeDisposable.add(disposable);
            }
        }
        if ("2".equals(type)) {
            if (CgtMallV1Activity.goodsNewerList == null || CgtMallV1Activity.goodsNewerList.size() == 0) {
                Disposable disposable = HSHttpSend.getInstance().getAllNewCgt(cgtCustInfo.getCustId(),cgtCustInfo.getCustUuid())
                        .subscribe(getAllNewCgtHsResponse -> {
                            if (getAllNewCgtHsResponse == null || (getAllNewCgtHsResponse.getGoods() == null || getAllNewCgtHsResponse.getGoods().size() == 0)) {
                                loadHSGoods("3");
                            } else {
                                CgtMallV1Activity.goodsNewerList.clear();
                                CgtMallV1Activity.goodsNewerList.addAll(getAllNewCgtHsResponse.getGoods());
                                loadHSGoods("3");
                            }
                        }, throwable -> {
                            loadHSGoods("3");
                        });
                compositeDisposable.add(disposable);
            } else {
                loadHSGoods("3");
            }
        }
        if ("3".equals(type)) {
            if (CgtMallV1Activity.buyInfoResponse == null) {
                Disposable disposable = HSHttpSend.getInstance().getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(),cgtCustInfo.getCustUuid())
                        .subscribe(cetBuyInfoResponse -> {
                            onProcessing(false);
                            // Only a successful response is cached and rendered; an unsuccessful
                            // one just hides loading and leaves the list unchanged.
                            if (cetBuyInfoResponse.isSuccess()) {
                                CgtMallV1Activity.buyInfoResponse = cetBuyInfoResponse;
                                makeLocalDataset();
                            }
                        }, throwable -> {
                            // If buy info fails, the list is still built, with whatever buy info
                            // is cached (possibly null).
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
     * 初始化数据
     */
    private void makeLocalDataset() {
        // Converts the three static caches to local products; with no goods cached it shows an
        // empty list instead.
        onProcessing(false);
        if (CgtMallV1Activity.hsGoodsAll == null || CgtMallV1Activity.hsGoodsAll.size() == 0) {
            showFilterGoods(new ArrayList<>());
        } else {
            // Only products whose isCigar is "1" are kept. An empty or null value drops the
            // product. The filtered result is copied back into products in place.
            List<QCCgtProduct> products = HS2Local.getQCCgtListFromHS(CgtMallV1Activity.hsGoodsAll, CgtMallV1Activity.goodsNewerList, CgtMallV1Activity.buyInfoResponse, false);
            List<QCCgtProduct> filter =Stream.of(products).filter(qcCgtProduct -> {
                if(TextUtils.isEmpty(qcCgtProduct.getIsCigar())||!"1".equals(qcCgtProduct.getIsCigar())){
                    return  false;
                }
                return  true;
            }).toList();
            products.clear();
            products.addAll(filter);
            showFilterGoods(products);
        }
    }

    /**
     * 筛选搜索用户输入的关键词
     */
    private void showFilterGoods(final List<QCCgtProduct> goodsList) {
        TypeToken<List<QCCgtProduct>> qcCgtProductTypeToken = new TypeToken<List<QCCgtProduct>>() {
        };
        Gson gson = AppManager.getGson();
        //复制一份商品列表
        List<QCCgtProduct> copyGoodsList = gson.fromJson(gson.toJson(goodsList), qcCgtProductTypeToken.getType());
        cgtFilterProducts.clear();//先清空列表
        cgtAllProducts.clear();
        binding.rvCig.setVisibility(View.VISIBLE);//显示recycleView

        //如果列表没有数据
        if (copyGoodsList == null || copyGoodsList.size() == 0) {
            // With nothing to show, the adapter is refreshed, cart merge runs on the empty list,
            // and the empty-state view is shown.
            mallAdapter.notifyDataSetChanged();
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            cgtAllProducts.addAll(copyGoodsList);
            // Reads selected ranges from the price adapter; before the screen popup has ever
            // opened, the list is empty, which disables the price filter.
            final List<ProductFilter> priceRanges = cgtPriceAdapter == null ? new ArrayList<>() : cgtPriceAdapter.getSelectedItems();
            //根据名称，供货商名称，规格过滤数据
            List<QCCgtProduct> filterBySecond = Stream.of(cgtAllProducts).filter(qcCgtProduct -> {
                // Products with an empty uuid pass every filter below. Matching uses
                // String.contains, so it is case-sensitive and needs an exact substring.
                if (TextUtils.isEmpty(searchKeywords) || TextUtils.isEmpty(qcCgtProduct.getProduct_uuid())) {
                    return true;
                }
                if (!TextUtils.isEmpty(qcCgtProduct.getProductName()) && qcCgtProduct.getProductName().contains(searchKeywords)) {
                    return true;
                }
                if (!TextUtils.isEmpty(qcCgtProduct.getShortName()) && qcCgtProduct.getShortName().contains(searchKeywords)) {
                    return true;
                }
                if (!TextUtils.isEmpty(qcCgtProduct.getMfrName()) && qcCgtProduct.getMfrName().contains(searchKeywords)) {
                    return true;
                }
                return false;
            }).filter(qcCgtProduct -> {
                // Keeps only products whose manufacturer id equals that of the manufacturer at
                // mfrNameSelect.
                if (mfrNameSelect == -1) return true;
                if (TextUtils.isEmpty(qcCgtProduct.getProduct_uuid())) return true;
                QCCgtMallViewModel.CgtProductMfr mfr = mCgtMfrs.get(mfrNameSelect);
                if (!TextUtils.isEmpty(qcCgtProduct.getMfrId()) && qcCgtProduct.getMfrId().equals(mfr.getMfrId())) {
                    return true;
                }
                return false;
            }).filter(qcCgtProduct -> {
                //根据传递的参数类型过滤数据
                if (TextUtils.isEmpty(selectedGoodsType)||TextUtils.isEmpty(qcCgtProduct.getProduct_uuid())) {
                    return true;
                }

                String tobaccoProdTypeId = qcCgtProduct.getTobaccoProdTypeId();
                // A product type field such as "3,7" passes if any of its ids is selected; a field
                // without a comma is checked as a single id.
                if (!TextUtils.isEmpty(tobaccoProdTypeId) && tobaccoProdTypeId.contains(",")) {
                    String[] goodsTypes = tobaccoProdTypeId.split(",");
                    if (goodsTypes.length > 0) {
                        for (String id : goodsTypes) {
                            if (isTypeSelected(id)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(qcCgtProduct.getTobaccoProdTypeId()) && isTypeSelected(qcCgtProduct.getTobaccoProdTypeId())) {
                    return true;
                }
                return false;
            }).filter(qcCgtProduct -> {
                // A product passes when its cost price lies in any selected range, bounds included.
                // A null start counts as 0 and a null end leaves the range open upwards.
                if (priceRanges.isEmpty() || TextUtils.isEmpty(qcCgtProduct.getProduct_uuid())) {
                    return true;
                }
                // Example: for a range of 100 to 200, a cost price of 200 passes and 201 does not;
                // with a null start and an end of 50, prices 0 to 50 pass.
                for (ProductFilter item : priceRanges) {
                    int start = item.getStartValue() == null ? 0 : item.getStartValue();
                    if (qcCgtProduct.getCstPrice() >= start && (item.getEndValue() == null || qcCgtProduct.getCstPrice() <= item.getEndValue())) {
                        return true;
                    }
                }
                return false;
            }).sorted(new CgtListComparator(priceSort, guidePriceSort)).toList();
            // Given the cached buy info and the final filtered, sorted list before that list is
            // published.
            HS2Local.syncCycleGroup(CgtMallV1Activity.buyInfoResponse, filterBySecond);
            cgtFilterProducts.clear();
            if (filterBySecond.size() > 0) {
                cgtFilterProducts.addAll(filterBySecond);
            }
            // Merges cart quantities into the new rows; this call also refreshes the adapter.
            refreshCgtListFromShoppingCar();
            binding.tvNoData.setVisibility(filterBySecond.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isTypeSelected(String id) {
        // Splits on every call and compares whole ids, so "1" does not match a selection of "12".
        // Callers reach it only after confirming selectedGoodsType is non-empty.
        return Arrays.asList(selectedGoodsType.toString().split(",")).contains(id);
    }

    private void loadAllGoods() {
        // Posts a TYPE_RESET event carrying the local cart goods, then rebuilds the list from
        // cache or network.
        List<QCCgtProduct> localQcCarGoods = viewModel.getLocalQcCarGoods();
        if (localQcCarGoods.size() == 0) {
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(localQcCarGoods);
        } else {
            shoppingCarGoods.clear();
        }
        CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
        event.setShoppingCarGoods(localQcCarGoods);
        EventBusInstance.getInstance().post(event);
        loadCgtGoods();
    }

    private void showAllFilter() {
        // Without type options it only asks for them and returns; the user must tap again after
        // CgtGoodsSetEvent fills mCgtTypes.
        if (mCgtTypes == null || mCgtTypes.size() == 0) {
            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE));
            return;
        }
        selectChose = 0;
        // Saves the current selection for cancel and starts a fresh builder that only the confirm
        // button fills.
        lastSelectedGoodsType = selectedGoodsType;
        selectedGoodsType= new StringBuilder();
        typeList = new ArrayList<>();
        Gson gson = AppManager.getGson();
        String tmpMfrStr = gson.toJson(mCgtTypes);
        TypeToken<List<QCCgtMallViewModel.CgtProductType>> qcCgtProductTypeToken = new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        };
        //克隆选项列表
        List<QCCgtMallViewModel.CgtProductType> tempCgtTypes = gson.fromJson(tmpMfrStr, qcCgtProductTypeToken.getType());
        // The check above guarantees at least one type, so get(0) is safe; "全部" is added at index
        // 0 unless the list already starts with it.
        if (!tempCgtTypes.get(0).tobaccoProdTypeName.equals("全部")) {
            QCCgtMallViewModel.CgtProductType cgtProductType = new QCCgtMallViewModel.CgtProductType();
            cgtProductType.tobaccoProdTypeName = "全部";
            typeList.add(cgtProductType);
        }
        typeList.addAll(tempCgtTypes);

        // When the header shows "全部", the popup opens with only that option selected.
        if ("全部".equals(binding.tvAll.getText().toString())) {
            for (QCCgtMallViewModel.CgtProductType cgtProductType : typeList) {
                cgtProductType.setSelected(false);
            }
            typeList.get(0).setSelected(true);
        }

        //保存选择数据
        String typeStr = gson.toJson(typeList);
        // Snapshot used to restore the options if the popup closes with nothing chosen.
        typeSourceData = gson.fromJson(typeStr, qcCgtProductTypeToken.getType());

        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_cigarette_mall_pop, null);
        //声明一个弹出框
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);

        RecyclerView rv = view.findViewById(R.id.rv_pop);

        //空白处点击隐藏
        view.findViewById(R.id.ll_parent).setOnClickListener(v -> popupWindow.dismiss());

        //确定event
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Nulling the saved value makes the dismiss listener keep the new selection. With "全部"
            // selected the loop stops at once and the builder stays empty, meaning no type filter.
            // Example: types 3 and 7 give "3,7," and the trailing comma is then removed, leaving
            // "3,7".
            lastSelectedGoodsType = null;
            for (int i = 0; i < typeList.size(); i++) {
                //如果全部状态被选中，则全部赋值为全部
                if (typeList.get(0).isSelected()) {
                    break;
                }

                //拼接选中条件
                if (typeList.get(i).isSelected()) {
                    selectedGoodsType.append(typeList.get(i).getTobaccoProdTypeId()).append(",");
                }
            }
            if (selectedGoodsType.length() != 0) {
                selectedGoodsType.deleteCharAt(selectedGoodsType.length() - 1);
            }
            //选择全部则赋值为全部
            binding.tvAll.setText(typeList.get(0).isSelected() ? "全部" : "指定类型");
            popupWindow.dismiss();
            loadAllGoods();
        });

        typeAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list, typeList);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(typeAdapter);

        //选项点击：“全部”与其他类型互斥
        typeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Tapping "全部" selects it and clears the others; tapping it again while selected does
            // nothing, so it can't be turned off directly.
            if (position == 0) {
                if (!typeList.get(0).isSelected()) {
                    for (int i = 1; i < typeList.size(); i++) {
                        typeList.get(i).setSelected(false);
                    }
                    typeList.get(0).setSelected(true);
                    typeAdapter.notifyDataSetChanged();
                }
            } else {
                // Other options toggle, and turning one on turns "全部" off.
                typeList.get(position).setSelected(!typeList.get(position).isSelected());
                typeAdapter.notifyItemChanged(position, "1");
                if (typeList.get(position).isSelected() && typeList.get(0).isSelected()) {
                    typeList.get(0).setSelected(false);
                    typeAdapter.notifyItemChanged(0, "1");
                }
            }
        });

        // Runs after both confirm and cancel. On cancel the builder is still empty, so the options
        // are restored from the snapshot. A saved earlier selection is then put back, and with
        // none saved the empty builder means no type filter.
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            if (selectedGoodsType.length() == 0) { //没有选中状态，则清空已选择，恢复默认状态
                typeList.clear();
                typeList.addAll(typeSourceData);
                typeAdapter.notifyDataSetChanged();
            } else { //有选中状态，则把选项复制给商品类型字典
                // A confirmed selection is written into the shared dictionary, so the popup shows
                // it when opened again.
                mCgtTypes.clear();
                mCgtTypes.addAll(typeList);
            }
            if (lastSelectedGoodsType != null) {
                selectedGoodsType = lastSelectedGoodsType;
            }

        });

        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so outside touches can dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //弹出框高度为控件底部到屏幕底部的距离
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            popupWindow.setHeight(binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        popupWindow.showAsDropDown(binding.consAll);
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
    }

    /**
     * @desc 筛选类
     */
    private void showScreen() {
        // Price ranges come from AppManager first; if it has none, they are requested by event and
        // the popup is not shown.
        if (cgtPriceRange == null || cgtPriceRange.size() == 0) {
            CgtProductFilter filters = AppManager.getProductFilters();
            if (filters != null && filters.getFilter() != null && filters.getFilter().size() > 0) {
                cgtPriceRange.clear();
                cgtPriceRange.addAll(filters.getFilter());
            } else {
                EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_PRICE_RANGE));
                return;
            }
        }
        // Without manufacturers, they are only requested; the popup opens on a later tap.
        if (mCgtMfrs == null || mCgtMfrs.size() == 0) {

            EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR));
        } else {
            selectChose = 3;
            // One-element array so the confirm and dismiss lambdas can share a flag.
            final Boolean[] isConfirm = {false};
            final int lastMfrNameSelect = mfrNameSelect;
            final String lastMfrName = mfrName;
            Gson gson = AppManager.getGson();
            String tmpMfrStr = gson.toJson(mCgtMfrs);
            TypeToken<List<QCCgtMallViewModel.CgtProductMfr>> qcCgtProductMfr = new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
            };
            //克隆选项列表
            List<QCCgtMallViewModel.CgtProductMfr> tempCgtMfrs = gson.fromJson(tmpMfrStr, qcCgtProductMfr.getType());

            String tmpPriceRangeStr = gson.toJson(cgtPriceRange);
            TypeToken<List<ProductFilter>> productFilterListType = new TypeToken<List<ProductFilter>>() {
            };
            List<ProductFilter> corePriceRanges = gson.fromJson(tmpPriceRangeStr, productFilterListType.getType());

            binding.tvAll.setTextColor(Color.parseColor("#666666"));
            binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
            binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
            binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));

            final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_qc_cigarette_mall_screen_pop, null);
            //声明一个弹出框
            final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.setContentView(view);

            view.findViewById(R.id.ll_parent).setOnClickListener(v -> mPopWindow.dismiss());

            view.findViewById(R.id.cons_search).setOnClickListener(v -> {
                // Starts the search screen marked for cigarettes with request code 1, then closes
                // the popup.
                startActivityForResult(new Intent(getContext(), CgtSearchActivity.class).putExtra("isCigarette", true), 1);
                mPopWindow.dismiss();
            });

            RecyclerView rv1 = view.findViewById(R.id.rv_pop);

            firsAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list, mCgtMfrs);

            rv1.setLayoutManager(new LinearLayoutManager(getContext()));
            rv1.setAdapter(firsAdapter);

            firsAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Single choice: the tapped manufacturer becomes the only selected one, and
                // tapping a selected one leaves it selected.
                mfrNameSelect = position;
                if (!firsAdapter.getData().get(position).isMfrNameSelect()) {
                    for (int i = 0; i < firsAdapter.getData().size(); i++) {
                        firsAdapter.getData().get(i).setMfrNameSelect(false);
                    }
                    firsAdapter.getData().get(position).setMfrNameSelect(true);
                    firsAdapter.notifyDataSetChanged();
                }

                QCCgtMallViewModel.CgtProductMfr item = (QCCgtMallViewModel.CgtProductMfr) adapter.getData().get(position);
                if (item.isMfrNameSelect()) {
                    mfrName = item.getMfrName();
                } else {
                    mfrName = "";
                }
            });

            RecyclerView rv2 = view.findViewById(R.id.rv_price_range);
            // Built on cgtPriceRange, so the toggled flags are what getSelectedItems later returns
            // to the price filter.
            cgtPriceAdapter = new CigarettePriceScreenPopAdapter(R.layout.item_cgt_price_range_list, cgtPriceRange);

            rv2.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv2.setAdapter(cgtPriceAdapter);

            cgtPriceAdapter.setOnItemClickListener((adapter, view1, position) -> {
                ProductFilter item = cgtPriceAdapter.getData().get(position);
                // Multi-select toggle; mPriceRangeSelect keeps the last tapped position even after
                // that range is turned off.
                item.setmSelect(!item.ismSelect());
                cgtPriceAdapter.notifyDataSetChanged();
                mPriceRangeSelect = position;
            });


            TextView resetTv = view.findViewById(R.id.tv_reset);
            TextView confirmTv = view.findViewById(R.id.tv_confirm);

            //重置
            resetTv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Only clears selections; nothing is applied until confirm.
                    mfrName = "";
                    mfrNameSelect = -1;
                    mPriceRangeSelect = -1;

                    firsAdapter.clearAllSelected();
                    cgtPriceAdapter.clearAllSelected();
                }
            });

            //确定
            confirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The flag must be set before dismiss, because dismiss runs the dismiss
                    // listener, which would otherwise undo the selections.
                    isConfirm[0] = true;
                    mPopWindow.dismiss();
                    if (mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName)) {
                        loadAllGoods();
                    } else {
                        loadAllGoods();
                    }
                    // Tells listeners whether any manufacturer or price filter is active.
                    EventBusInstance.getInstance().post(new CgtSearchEvent("1", mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName) ? false : true));
                }
            });

            //未提交修改过滤参数，则恢复选项
            mPopWindow.setOnDismissListener(() -> {
                // Cancel puts back the copied manufacturer and range lists and the earlier
                // manufacturer index and name.
                if (!isConfirm[0]) {
                    mCgtMfrs.clear();
                    mCgtMfrs.addAll(tempCgtMfrs);
                    cgtPriceRange.clear();
                    cgtPriceRange.addAll(corePriceRanges);
                    firsAdapter.notifyDataSetChanged();
                    cgtPriceAdapter.notifyDataSetChanged();
                    mfrNameSelect = lastMfrNameSelect;
                    mfrName = lastMfrName;
                }
            });

            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            //弹出框高度为控件底部到屏幕底部的距离
            if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                binding.consScreen.getGlobalVisibleRect(rect);
                mPopWindow.setHeight(binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            }
            mPopWindow.showAsDropDown(binding.consScreen);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only recorded here; onResume does not clear it.
        isOnPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks can't touch views, then unregisters from
        // the event bus it joined in onViewCreated.
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
