/*
 * Shows the tobacco products for one purchase type, lets the user sort and filter them, and shows
 * the user's shopping-cart entries in place of matching products. Each resume calls loadAllGoods.
 * It fetches the cart once, unless an event or an earlier fetch since the resume already supplied
 * it, and then calls loadCgtGoods. loadCgtGoods builds the query from the shared filter and sort
 * fields, replaces cgtProducts, and overlays the cart by product code. The type and manufacturer
 * lists arrive through CgtGoodsSetEvent on the event bus, and the popups post CgtGoodsGetEvent to
 * ask for them when they are empty. Event registration and the request subscriptions last until
 * onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteAllTypePopAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteScreenPopAdapter;
import com.torvolia.ketaishangmao.adapter.QCCigaretteMallAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 烟草商城 - 烟草看板
 */
public class DistributionCgtListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtListBinding> {

    /**
     * Purchase type read from the "type" argument. loadCgtGoods parses it as an int and loads
     * nothing when it is empty.
     */
    String type;
    /**
     * Created in initCgtView over the cgtProducts list itself, so changes to that list show once
     * the adapter is notified.
     */
    private QCCigaretteMallAdapter mallAdapter;

    /**
     * Read once in onViewCreated. Its customer code is sent as licenseKey with every product
     * query.
     */
    private CgtCustInfo cgtCustInfo;

    //烟酒类型列表
    private List<QCCgtMallViewModel.CgtProductType> mCgtTypes = new ArrayList<>();
    //生产厂家列表
    private List<QCCgtMallViewModel.CgtProductMfr> mCgtMfrs = new ArrayList<>();
    //采购车商品列表
    private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>();
    //选中的厂家下标  -1全部
    private int mfrNameSelect = -1;
    //厂家名称
    private String mfrName = "";
    //最小出厂限价
    private float minPrice = 0;
    //最大出厂限价
    private float maxPrice = 0;
    //最小零售指导价
    private float minRtlPrice = 0;
    //最大零售指导价
    private float maxRtlPrice = 0;
    //供货价是：1   指导价是：2 排序
    private Boolean priceSort;
    /**
     * Null until the guide-price tab is first clicked, then true or false. It is sent as
     * rtlPriceAsc only while selectChose is 2.
     */
    private Boolean guidePriceSort;
    //选中的烟草类型
    private StringBuilder selectedGoodsType;
    /**
     * The header tab clicked last: 0 for the type popup, 1 for the supply-price sort, 2 for the
     * guide-price sort, 3 for the filter popup. Only 1 and 2 add a sort field in loadCgtGoods.
     * Opening either popup therefore drops sorting from later queries, although priceSort and
     * guidePriceSort keep their values.
     */
    private int selectChose;
    /**
     * Collects each request subscription so onDestroy can clear them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The caller must attach an arguments Bundle holding "type", because onViewCreated reads
     * getArguments() without a null check.
     */
    public static DistributionCgtListFragment newInstance() {
        return new DistributionCgtListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments here requires them to be set before the view is created.
        type = getArguments().getString("type");
        // Registered from view creation until onDestroy. CgtGoodsSetEvent updates are received
        // during that span.
        EventBusInstance.getInstance().registerEvent(this);// 订阅事件
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consGuidePrice.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        // Read before any load, because loadCgtGoods dereferences it for licenseKey.
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Runs before onResume, which relies on mallAdapter already existing.
        initCgtView();
    }

    /**
     * Sends each header click, by view id, to one of the four sort or filter actions.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cons_sort:
                    priceSort();
                    break;
                case R.id.cons_all:
                    showAllFilter();
                    break;
                case R.id.cons_guide_price:
                    guidePriceSort();
                    break;
                case R.id.cons_screen:
                    showScreen();
                    break;
            }
        }
    };

    /**
     * The list the adapter displays. Each successful product query clears and refills it.
     */
    private List<QCCgtProduct> cgtProducts = new ArrayList<>();
    /**
     * False means the cart must be fetched before products. It becomes true after a successful
     * cart fetch, a 20001 cart error, or a cart CgtGoodsSetEvent, and each resume sets it back to
     * false.
     */
    private boolean isShoppingCarGoodsRefreshFinished = false;

    @Override
    public void onResume() {
        super.onResume();
        // Forces a fresh cart fetch on every return to the screen. Clearing and notifying first
        // empties the list until the new results arrive.
        isShoppingCarGoodsRefreshFinished = false;
        cgtProducts.clear();
        mallAdapter.notifyDataSetChanged();
        loadAllGoods();
    }

    private void initCgtView() {
        mallAdapter = new QCCigaretteMallAdapter(R.layout.item_cigarette_mall, cgtProducts);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCig.setAdapter(mallAdapter);
        // Only taps on the product image react; they open the detail dialog, which closes on an
        // outside touch.
        mallAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QCCgtProduct qcCgtProduct = mallAdapter.getData().get(position);
            if (view.getId() == R.id.pro_img) {
                QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(getContext(), qcCgtProduct);
                qcCgtDetailDialog.setCanceledOnTouchOutside(true);
                qcCgtDetailDialog.show();
            }
        });
    }

    /**
     * 更新购物车商品
     */
    private void updateShoppingCarGoods(QCCgtProduct oldProduct, QCCgtProduct product) {
        // On success, posts a change event carrying the updated product so other screens can
        // update their carts. On failure, copies reqQty and orderNum from oldProduct back into the
        // displayed row with the same product code. oldProduct must therefore hold the values from
        // before the edit.
        onProcessing(true);
        Disposable disposable = viewModel.updateShoppingCarGoods(product)
                .subscribe(optional -> {
                    onProcessing(false);
                    ELog.e(optional);
                    //更新其他页面的购物车
                    CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(product);
                    EventBusInstance.getInstance().post(event);
                }, error -> {
                    onProcessing(false);
                    ToastUtil.toastAppErrorMsg(getContext(), error);
                    //修改失败，还原数据
                    for (int i = 0; i < cgtProducts.size(); i++) {
                        QCCgtProduct newProduct = cgtProducts.get(i);
                        // Rows are matched by product code, and only the first match is restored.
                        if (oldProduct.getProductCode().equals(newProduct.getProductCode())) {
                            newProduct.setReqQty(oldProduct.getReqQty());
                            newProduct.setOrderNum(oldProduct.getOrderNum());
                            mallAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 刷新烟草看板
     * 主要是将之前的购物车商品信息放到了烟草看板中，并且以购物车中的信息为准
     */
    private void refreshCgtListFromShoppingCar() {
        // With an empty cart the loaded list is left exactly as the server returned it.
        if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
            return;
        }
        if (cgtProducts != null && cgtProducts.size() > 0) {
            // A LinkedHashMap is used so that putting a replacement value keeps each product at
            // its original position.
            Map<String, QCCgtProduct> cgtProductMap = Stream.of(cgtProducts).collect(Collectors.toMap(QCCgtProduct::getProductCode, product -> product, () -> new LinkedHashMap<String, QCCgtProduct>()));
            // Only used for lookups by code, so the order of this map does not matter.
            Map<String, QCCgtProduct> shoppingCarMap = Stream.of(shoppingCarGoods).collect(Collectors.toMap(QCCgtProduct::getProductCode));
            Set<String> codeKeys = shoppingCarMap.keySet();
            // Cart entries replace list entries with the same code, and cart-only products are not
            // added. Example: list A, B, C with cart B, D becomes A, cart's B, C.
            for (String code : codeKeys) {
                if (cgtProductMap.containsKey(code)) {
                    QCCgtProduct cgtProduct = shoppingCarMap.get(code);
                    cgtProductMap.put(code, cgtProduct);
                }
            }
            // The list is rebuilt from the map's values, which keep the order of the server
            // response.
            cgtProducts.clear();
            cgtProducts.addAll(new ArrayList<>(cgtProductMap.values()));
            mallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收烟草商品类型、生产厂家及采购车商品的更新
     *
     * @param event 更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtGoodsSetEvent event) {
        // An event with an empty type is ignored completely, even if it carries lists.
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        // Only non-empty lists replace the stored ones. A null or empty list keeps the previous
        // contents.
        if (event.getCgtTypes() != null && event.getCgtTypes().size() > 0) {
            mCgtTypes.clear();
            mCgtTypes.addAll(event.getCgtTypes());
        }
        if (event.getCgtMfrs() != null && event.getCgtMfrs().size() > 0) {
            mCgtMfrs.clear();
            mCgtMfrs.addAll(event.getCgtMfrs());
        }
        //采购车商品变化,需要刷新，然后检测购物车商品在烟草看板中是否可以找到，进行购物车商品信息的覆盖
        if (CgtGoodsSetEvent.CGT_SHOPPING_CAR_GODS.equals(event.getType())) {
            // A cart event replaces the local cart and marks it fresh, so the next loadAllGoods
            // skips the cart request. It is then overlaid onto the current list right away.
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(event.getShoppingCarGoodsList());
            isShoppingCarGoodsRefreshFinished = true;
            refreshCgtListFromShoppingCar();
        }
    }

    /**
     * 供货价排序
     */
    private void priceSort() {
        // Makes loadCgtGoods send only cstPriceAsc as the sort.
        selectChose = 1;
        //全部
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        //供货价排序
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        //指导价排序
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        //筛选
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        // Toggles the direction: null or false becomes true with the up arrow checked, and true
        // becomes false with the down arrow checked. Clicks therefore go true, false, true and so
        // on.
        if (priceSort != null && priceSort) {
            //上
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            //下
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            priceSort = false;
        } else {
            //上
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            //下
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            priceSort = true;
        }
        //指导价
        //上
        binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
        //下
        binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
        // Reloads; if the cart was already fetched since the last resume, this goes straight to
        // the product query.
        loadAllGoods();
    }

    /**
     * 零售指导价排序
     */
    private void guidePriceSort() {
        // Makes loadCgtGoods send only rtlPriceAsc as the sort.
        selectChose = 2;
        //全部
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        //零售指导价排序
        binding.tvGuidePrice.setTextColor(Color.parseColor("#0EB88D"));
        //供货价排序
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        //筛选
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        // Same toggle as priceSort: null or false becomes true, and true becomes false.
        if (guidePriceSort != null && guidePriceSort) {
            //上
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
            //下
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_checked_down);
            guidePriceSort = false;
        } else {
            //上
            binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_checked_up);
            //下
            binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
            guidePriceSort = true;
        }

        //供货价
        //上
        binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
        //下
        binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
        loadAllGoods();
    }

    /**
     * 加载烟草商品
     */
    private void loadCgtGoods() {
        // Without a type no request is made, and the list keeps what it has, which is empty right
        // after onResume.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        QCCgtMallViewModel.CgtListQueryParam param = new QCCgtMallViewModel.CgtListQueryParam();
        // Integer.parseInt throws NumberFormatException if type is not numeric.
        param.purchaseType = Integer.parseInt(type);
        // Any other selectChose value sends no sort field.
        switch (selectChose) {
            case 1:
                //供货价排序
                param.cstPriceAsc = priceSort;
                break;
            case 2:
                //零售指导价
                param.rtlPriceAsc = guidePriceSort;
                break;
        }
        // Null until the type popup is first confirmed. After confirming "全部" it is an empty
        // builder, so an empty string is sent.
        if (selectedGoodsType != null) {
            //烟草商品类型
            param.tobaccoProdTypeId = selectedGoodsType.toString();
        }
        // Zero marks a bound as unset, so a bound of exactly 0 is never sent. The same holds for
        // the other three bounds.
        if (minPrice != 0) {
            //供货价范围  最小值
            param.minCstPrice = minPrice;
        }
        if (maxPrice != 0) {
            //供货价范围  最大值
            param.maxCstPrice = maxPrice;
        }
        if (minRtlPrice != 0) {
            //零售指导价范围  最小值
            param.minRtlPrice = minRtlPrice;
        }
        if (maxRtlPrice != 0) {
            //零售指导价范围  最大值
            param.maxRtlPrice = maxRtlPrice;
        }
        // The index refers to mCgtMfrs and must stay valid for its current contents.
        if (mfrNameSelect != -1) {
            //生产厂家
            QCCgtMallViewModel.CgtProductMfr cgtProductMfr = mCgtMfrs.get(mfrNameSelect);
            param.mfrId = cgtProductMfr.getMfrId();
            param.mfrName = cgtProductMfr.getMfrName();
        }
        param.licenseKey = cgtCustInfo.getCustCode();
        onProcessing(true);
        // On success the list is replaced and then overlaid with the cart. On error the old list
        // stays and a message is shown.
        Disposable disposable = viewModel.getTobaccoGoodsList(param)
                .subscribe(optional -> {
                    onProcessing(false);
                    ELog.e(optional);
                    cgtProducts.clear();
                    cgtProducts.addAll(optional);
                    mallAdapter.notifyDataSetChanged();
                    //刷新烟草看板
                    refreshCgtListFromShoppingCar();
                }, error -> {
                    onProcessing(false);
                    ToastUtil.toastAppErrorMsg(getContext(), error);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 加载所有商品
     */
    private void loadAllGoods() {
        // The cart is already known, so only the products are queried.
        if (isShoppingCarGoodsRefreshFinished) {
            loadCgtGoods();
            return;
        }
        onProcessing(true);
        Disposable disposable = viewModel.getShoppingCarGoods()
                .subscribe(optional -> {
                    onProcessing(false);
                    isShoppingCarGoodsRefreshFinished = true;
                    shoppingCarGoods.clear();
                    // Only a non-empty cart posts a reset event to other screens. An empty
                    // successful result just clears the local cart.
                    if (optional != null && optional.size() > 0) {
                        shoppingCarGoods.addAll(optional);
                        CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
                        event.setShoppingCarGoods(optional);
                        EventBusInstance.getInstance().post(event);
                    }
                    // Products load after the cart so that refreshCgtListFromShoppingCar has the
                    // cart to overlay.
                    loadCgtGoods();
                }, error -> {
                    onProcessing(false);
                    if (error instanceof ErrorResponseException) {
                        ErrorResponseException errorResponse = ((ErrorResponseException) error);
                        // Error code 20001 is handled like an empty cart: the cart is cleared, a
                        // reset event with an empty list is posted, and products still load.
                        if (errorResponse.getCode().equals("20001")) {
                            isShoppingCarGoodsRefreshFinished = true;
                            shoppingCarGoods.clear();
                            //通知更新购物车商品
                            CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
                            event.setShoppingCarGoods(new ArrayList<>());
                            EventBusInstance.getInstance().post(event);
                            loadCgtGoods();
                        } else {
                            // For other errors the flag stays false, no products are loaded, and
                            // the next loadAllGoods retries the cart.
                            ToastUtil.TextToast(getContext(), errorResponse.getMsg());
                        }
                    } else {
                        ToastUtil.toastAppErrorMsg(getContext(), error);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 全部筛选
     */
    private void showAllFilter() {
        // With no types received yet, a request event is posted and no popup opens. The user must
        // tap again once CgtGoodsSetEvent has filled mCgtTypes.
        if (mCgtTypes == null || mCgtTypes.size() == 0) {
            // 请求烟草商品类型数据
            CgtGoodsGetEvent cgtGoodsGetEvent = new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE);
            EventBusInstance.getInstance().post(cgtGoodsGetEvent);
            return;
        }

        //烟酒类型选中
        selectChose = 0;
        // Filled only on confirm. The dismiss listener also reads it to choose between restoring
        // the popup list and keeping its selections.
        StringBuilder goodsType = new StringBuilder();
        List<QCCgtMallViewModel.CgtProductType> mDatas = new ArrayList<>();
        // An extra "全部" entry with no id sits at index 0. It starts selected when the header
        // currently reads "全部".
        QCCgtMallViewModel.CgtProductType typeAll = new QCCgtMallViewModel.CgtProductType();
        typeAll.tobaccoProdTypeName = "全部";
        //全部
        if ("全部".equals(binding.tvAll.getText().toString())) {
            typeAll.setSelected(true);
        }
        mDatas.add(typeAll);
        // The Gson round trip makes independent copies, so toggles in the popup do not touch
        // mCgtTypes before confirmation.
        List<QCCgtMallViewModel.CgtProductType> cgtTypes = AppManager.getGson().fromJson(AppManager.getGson().toJson(mCgtTypes), new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        mDatas.addAll(cgtTypes);
        //弹窗中的选中状态会改动列表，在这里再次复制一个用于还原
        String mDatasJson = AppManager.getGson().toJson(mDatas);
        // A second copy, taken after the "全部" entry was added, used by the dismiss listener to
        // restore the popup list.
        List<QCCgtMallViewModel.CgtProductType> saveTypeList = AppManager.getGson().fromJson(mDatasJson, new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());
        //全部
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        //供货价排序
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        //指导价排序
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        //筛选
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_cigarette_mall_pop, null);
        //设置PopupWindow的View
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_pop);
        // Tapping the outer layout closes the popup without confirming.
        contentView.findViewById(R.id.ll_parent).setOnClickListener(v1 -> {
            mPopWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // If "全部" is selected the loop stops on its first pass and collects nothing. Otherwise
            // it joins the ids of selected rows: rows with ids 3 and 7 give "3,7,".
            for (int i = 0; i < mDatas.size(); i++) {
                //只要数据里的第一条选中，就默认为全部
                if (mDatas.get(0).isSelected()) {
                    break;
                }
                if (mDatas.get(i).isSelected()) {
                    goodsType.append(mDatas.get(i).getTobaccoProdTypeId()).append(",");
                }
            }
            // Removes the trailing comma, turning "3,7," into "3,7". An empty builder is left
            // alone.
            if (goodsType.length() != 0) {
                //并去除最后的,
                goodsType.deleteCharAt(goodsType.length() - 1);
            }
            // The field keeps this builder, so the empty result of "全部" is sent as an empty type
            // id.
            selectedGoodsType = goodsType;
            // The header text also decides whether "全部" starts selected the next time the popup
            // opens.
            binding.tvAll.setText(mDatas.get(0).isSelected() ? "全部" : "指定类型");
            mPopWindow.dismiss();
            loadAllGoods();
        });
        CigaretteAllTypePopAdapter popAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list, mDatas);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(popAdapter);
        //设置item的点击事件
        popAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Selecting "全部" clears every other row. Tapping it while it is selected does nothing,
            // so it cannot be turned off directly.
            if (position == 0) {
                //选择全部就只有一个
                if (!mDatas.get(0).isSelected()) {
                    for (int i = 1; i < mDatas.size(); i++) {
                        QCCgtMallViewModel.CgtProductType type = mDatas.get(i);
                        type.setSelected(false);
                    }
                    mDatas.get(0).setSelected(true);
                    popAdapter.notifyDataSetChanged();
                }
            } else {
                // Other rows toggle independently, and selecting one turns "全部" off. If every row
                // is then turned off, confirming sends an empty id string while the header reads
                // "指定类型".
                QCCgtMallViewModel.CgtProductType type = mDatas.get(position);
                //其他选中的一个
                type.setSelected(!type.isSelected());
                popAdapter.notifyItemChanged(position);
                //多选全部为false
                if (mDatas.get(position).isSelected() && mDatas.get(0).isSelected()) {
                    mDatas.get(0).setSelected(false);
                    popAdapter.notifyItemChanged(0);
                }

            }
        });
        // Runs both after confirm and after an outside dismissal.
        mPopWindow.setOnDismissListener(() -> {
            mPopWindow.dismiss();
            binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            //未选择指定类型时还原列表，否则保存选中状态
            if (goodsType.length() == 0) {
                mDatas.clear();
                mDatas.addAll(saveTypeList);
                popAdapter.notifyDataSetChanged();
            } else {
                mCgtTypes.clear();
                mCgtTypes.addAll(mDatas.subList(1, mDatas.size()));
            }

        });
        //设置PopupWindow外部区域是否可触摸
        mPopWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        //设置非PopupWindwo区域的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 高度设为锚点控件下方剩余的屏幕高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            // From API level N the popup's height is set to the screen space left below the
            // anchor, so the list ends at the screen bottom. For example, 1920 px of screen with
            // the anchor bottom at 400 px gives a 1520 px popup.
            mPopWindow.setHeight(binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        //指定PopupWindow当中锚点控件
        mPopWindow.showAsDropDown(binding.consAll);

        //上
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);

    }

    /**
     * 筛选
     */
    private void showScreen() {
        // With no manufacturers yet, a request event is posted and no popup opens until a later
        // tap.
        if (mCgtMfrs == null || mCgtMfrs.size() == 0) {
            // 请求生产厂家数据
            CgtGoodsGetEvent cgtGoodsGetEvent = new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR);
            EventBusInstance.getInstance().post(cgtGoodsGetEvent);
            return;
        }

        // Setting 3 means later queries carry no sort field.
        selectChose = 3;
        //是否通过确认关闭
        Boolean[] confirm = {false};
        // Snapshots used to undo the manufacturer choice if the popup closes without confirm.
        int originMfrNameSelect = mfrNameSelect;
        String originMfrName = mfrName;
        // Unlike the type popup, this adapter edits mCgtMfrs in place, so a Gson copy of it, with
        // its selection flags, is kept for restoring.
        List<QCCgtMallViewModel.CgtProductMfr> originList = AppManager.getGson().fromJson(AppManager.getGson().toJson(mCgtMfrs), new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
        }.getType());
        //全部
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        //供货价排序
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        //指导价排序
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        //筛选
        binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_cigarette_mall_screen_pop, null);
        //设置PopupWindow的View
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_pop);
        contentView.findViewById(R.id.ll_parent).setOnClickListener(v -> {
            mPopWindow.dismiss();
        });
        CigaretteScreenPopAdapter popAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list, mCgtMfrs);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(popAdapter);
        //设置item的点击事件
        popAdapter.setOnItemClickListener((adapter1, view2, position) -> {
            // Single choice: a tap on an unselected row clears all rows and selects that row. A
            // tap on the selected row leaves it selected. Either way mfrNameSelect becomes the
            // tapped position.
            mfrNameSelect = position;
            //单选：清除其他选中，只选中当前项
            if (!popAdapter.getData().get(position).isMfrNameSelect()) {
                for (int i = 0; i < popAdapter.getData().size(); i++) {
                    QCCgtMallViewModel.CgtProductMfr cgtProductType = popAdapter.getData().get(i);
                    cgtProductType.setMfrNameSelect(false);
                }
                QCCgtMallViewModel.CgtProductMfr cgtProductType = popAdapter.getData().get(position);
                cgtProductType.setMfrNameSelect(true);
                popAdapter.notifyDataSetChanged();
            }
            // After the block above the tapped row is selected, so mfrName takes its name.
            QCCgtMallViewModel.CgtProductMfr item = (QCCgtMallViewModel.CgtProductMfr) adapter1.getData().get(position);
            if (item.isMfrNameSelect()) {
                mfrName = item.getMfrName();
            } else {
                mfrName = "";
            }
        });
        //最小出厂限价
        EditText etMinPrice = (EditText) contentView.findViewById(R.id.et_minPrice);
        //最大出厂限价
        EditText etMaxPrice = (EditText) contentView.findViewById(R.id.et_maxPrice);
        //最小零售指导价
        EditText etMinRtlPrice = (EditText) contentView.findViewById(R.id.et_minRtlPrice);
        //最大零售指导价
        EditText etMaxRtlPrice = (EditText) contentView.findViewById(R.id.et_maxRtlPrice);
        // An unset bound of 0 shows an empty field; other values show Java's float text, for
        // example "12.5".
        if (minPrice == 0) {
            etMinPrice.setText("");
        } else {
            etMinPrice.setText(minPrice + "");
        }
        if (maxPrice == 0) {
            etMaxPrice.setText("");
        } else {
            etMaxPrice.setText(maxPrice + "");
        }
        if (minRtlPrice == 0) {
            etMinRtlPrice.setText("");
        } else {
            etMinRtlPrice.setText(minRtlPrice + "");
        }
        if (maxRtlPrice == 0) {
            etMaxRtlPrice.setText("");
        } else {
            etMaxRtlPrice.setText(maxRtlPrice + "");
        }
        TextView tvReset = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        // Reset clears the fields and the manufacturer choice, but nothing is applied or closed.
        // The price fields change only on confirm, and closing without confirm restores the
        // manufacturer snapshot.
        tvReset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                etMinPrice.setText("");
                etMaxPrice.setText("");
                etMinRtlPrice.setText("");
                etMaxRtlPrice.setText("");
                mfrName = "";
                mfrNameSelect = -1;
                for (QCCgtMallViewModel.CgtProductMfr mfr : mCgtMfrs) {
                    mfr.setMfrNameSelect(false);
                }
                popAdapter.notifyDataSetChanged();
            }
        });
        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The price fields still hold the values from before this confirm here, so this
                // records whether any filter was active when the popup opened.
                boolean wasFiltered = minPrice != 0 || maxPrice != 0 || minRtlPrice != 0 || maxRtlPrice != 0 || !TextUtils.isEmpty(originMfrName);
                //供货价范围  最小值
                if (!TextUtils.isEmpty(etMinPrice.getText().toString())) {
                    // Text that cannot be parsed becomes 0, which is the same as leaving the bound
                    // empty.
                    minPrice = parsePrice(etMinPrice.getText().toString());
                } else {
                    minPrice = 0;
                }

                //供货价范围  最大值
                if (!TextUtils.isEmpty(etMaxPrice.getText().toString())) {
                    maxPrice = parsePrice(etMaxPrice.getText().toString());
                } else {
                    maxPrice = 0;
                }

                //零售指导价范围  最小值
                if (!TextUtils.isEmpty(etMinRtlPrice.getText().toString())) {
                    minRtlPrice = parsePrice(etMinRtlPrice.getText().toString());
                } else {
                    minRtlPrice = 0;
                }
                //零售指导价范围  最大值
                if (!TextUtils.isEmpty(etMaxRtlPrice.getText().toString())) {
                    maxRtlPrice = parsePrice(etMaxRtlPrice.getText().toString());
                } else {
                    maxRtlPrice = 0;
                }
                // With no bound and no manufacturer, before or now, confirm does nothing and the
                // popup stays open.
                if (!wasFiltered && minPrice == 0 && maxPrice == 0 && minRtlPrice == 0 && maxRtlPrice == 0 && TextUtils.isEmpty(mfrName)) {
                    return;
                }
                // Tells the dismiss listener to keep the changes made in the popup.
                confirm[0] = true;
                mPopWindow.dismiss();
                loadAllGoods();
            }
        });
        mPopWindow.setOnDismissListener(() -> {
            //非confirm操作的消失，需要还原mCgtMfrs的数据
            if (!confirm[0]) {
                // Restores the manufacturer flags, index and name. The prices need no restore
                // because they are written only on confirm.
                mCgtMfrs.clear();
                mCgtMfrs.addAll(originList);
                popAdapter.notifyDataSetChanged();
                mfrNameSelect = originMfrNameSelect;
                mfrName = originMfrName;
            }
        });
        //设置PopupWindow外部区域是否可触摸
        mPopWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        //设置非PopupWindwo区域的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 高度设为锚点控件下方剩余的屏幕高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consScreen.getGlobalVisibleRect(rect);
            // Sizes the popup to the screen height left below the filter header, as the type popup
            // does.
            mPopWindow.setHeight(binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        //指定PopupWindow当中锚点控件
        mPopWindow.showAsDropDown(binding.consScreen);
    }

    /**
     * Returns the parsed float, or 0 when the text is not a number. For example "12.5" gives 12.5
     * and "abc" gives 0. Negative values pass through unchanged.
     */
    private float parsePrice(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消事件订阅
        EventBusInstance.getInstance().unRegisterEvent(this);
        // clear() disposes pending requests so their callbacks do not run on a destroyed fragment,
        // while the container stays usable.
        compositeDisposable.clear();
    }
}
