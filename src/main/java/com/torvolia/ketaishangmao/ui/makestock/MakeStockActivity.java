/*
 * Runs a stock-taking screen: it loads the shop's products through the view model, merges them
 * with counts cached per shop in ShopTakeInfoDaoInstance, and lists them in two parts, goods
 * counted in an earlier round and the rest. The launch type sets the mode: "-2" and "-9" keep
 * every product, and any other value is matched against product type ids so only that type is
 * listed. A product is counted by tapping its row or scanning its code, which opens a count
 * dialog; each saved count goes into stockGoodsMap and is written back to the cache at once.
 * Search, type, manufacturer, price and stock-order filters all end in handleFilter, which
 * rebuilds the list from shopGoodsList. Submitting sends stockGoodsMap to the server and removes
 * the submitted barcodes from the cache.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.adapter.ProdMakeStockListAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.response.vo.StockProductInfo;
import com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrcodeHelper;
import com.torvolia.ketaishangmao.util.ScanResultHandler;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.db.ShopTakeInfoGoods;
import com.greendao.dblib.db.TakeInfoGoods;
import com.greendao.dblib.logic.ShopTakeInfoDaoInstance;
import com.huawei.hms.ml.scan.HmsScan;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 盘库页
 */
public class MakeStockActivity extends StateActivity<MakeStockVModel, ActivityMakeStockBinding>
        implements ScanBarCodeByScannerView {

    /**
     * Request code handed to QrcodeHelper.startScan; onActivityResult matches on it to read the
     * scanned code.
     */
    public static final int CODE_SCAN = 104;
    /**
     * 搜索Code
     */
    private static final int SEARCHDATA = 1411;
    private static final int REQUESTCAMARE = 1;

    /**
     * Holds header rows (type 0) and product rows (type 1); showData clears and refills it on
     * every rebuild.
     */
    private ProdMakeStockListAdapter adapter;

    private ScanResultHandler scanResultHandler;

    /**
     * Search text returned by ProductManageSearchActivity; null or empty means no search is
     * active, and submitStockGoods refuses to submit while it is set.
     */
    private String curSearch;

    // 权限申请弹窗状态
    private PermissionDialogState permissionDialogState;

    /**
     * Assigned in loadData, before any products arrive, so it exists by the time
     * showGoodsBaseOnList or saveTakeSrockItem use it.
     */
    private ShopTakeInfoDaoInstance shopTakeInfoDaoInstance;///缓存盘库信息

    /**
     * Full product list from the view model, null until loading succeeds; handleFilter always
     * starts from it, and the stock filter reorders it in place.
     */
    private List<ProductInfo> shopGoodsList;
    /**
     * Products that already have a cached count, shown under the previous-round header;
     * saveTakeSrockItem moves a newly saved product out of this list.
     */
    private List<ProductInfo> tempProductList; //缓存的集合
    private List<ProductInfo> showedProductList; //列表的集合，排除缓存后的集合

    /**
     * Null until the first showGoodsBaseOnList call, and the click and scan handlers read that
     * null as "still loading"; afterwards it maps barcode to counted entry and is what gets
     * persisted and submitted.
     */
    private Map<String, TakeInfoGoods> stockGoodsMap; //缓存中有上一轮的盘库信息
    /**
     * Taken from the launch intent; the titles mark "-2" as single-item and "-9" as whole-shop,
     * and any other value is compared with product type ids.
     */
    private String type; //盘库类型

    /**
     * Current user's shop; its shop id keys the cache row and is sent with every submission.
     */
    private ShopsInfo shopsInfo;

    private ScanBarCodeByScannerPresenterImpl presenter; //扫码功能的实现类

    /**
     * Gathers every subscription of this screen so onDestroy can dispose them all in one call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One listener for the back, search, scan, search-tag and submit views, dispatched on view id.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_right_sec: //商品库
                    // A null map means loadData has not finished, so there is nothing yet to
                    // search in.
                    if (stockGoodsMap == null) {
                        showErrorDialog("商品加载中，请稍后");
                        return;
                    }
                    IntentUtils.gotoActivity(MakeStockActivity.this, ProductManageSearchActivity.class, null, SEARCHDATA);
                    break;
                case R.id.iv_right_fir:
                    if (stockGoodsMap == null) {
                        showErrorDialog("商品加载中，请待商品加载完成后再盘库");
                        return;
                    }
                    // Created on first use and reused for later permission requests.
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    String[] permission = new String[]{Manifest.permission.CAMERA};
                    // Without camera permission an explanation dialog is shown first; the system
                    // request runs only if the user confirms, and scanning starts from the grant
                    // callback. With the permission already held, scanning starts at once.
                    if (!EasyPermissions.hasPermissions(MakeStockActivity.this, permission)) {
                        // 确定后，申请相机权限
                        DialogUtil.getInstance().showMessageOperateDialog(MakeStockActivity.this, "申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", confirm -> {
                            if (confirm) {
                                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                                    //开始扫码
                                    QrcodeHelper.startScan(MakeStockActivity.this, CODE_SCAN);
                                });
                            }
                        });
                    } else {
                        //开始扫码
                        QrcodeHelper.startScan(MakeStockActivity.this, CODE_SCAN);
                    }
                    break;
                // The search tag is only visible during a search, and tapping it cancels that
                // search.
                case R.id.tv_search:
                    clearSearch();
                    break;
                case R.id.tv_submit: //提交盘库信息
                    submitStockGoods();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 筛选：品类
     */
    private String filterProdTypeId = "";
    /**
     * 筛选：品牌
     */
    private String filterIndustryId = "";

    /**
     * 筛选：价格
     */
    private List<ProductFilter> filterPriceList = new ArrayList<>();

    /**
     * Builds the launch intent; onCreate closes the screen at once if this type extra is empty.
     */
    public static Intent of(Context context, String type) {
        Intent intent = new Intent(context, MakeStockActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_make_stock);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        // Later steps such as showGoodsBaseOnList call type.equals, so the screen finishes right
        // away when no type was passed.
        if (TextUtils.isEmpty(type)) {
            getToastInfo("请传入盘库类型");
            finish();
            return;
        }

        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        presenter = new ScanBarCodeByScannerPresenterImpl(this, new Handler());//初始化扫码实现类
        // initView creates the adapter and scan handler before loadData can deliver products into
        // them.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        scanResultHandler = new ScanResultHandler(this);

        List<ContactsTypeItem> goodsList = new ArrayList<>();
        adapter = new ProdMakeStockListAdapter(this, goodsList, R.layout.item_make_stock_new);
        binding.lvData.setAdapter(adapter);
        // Header rows have type 0 and do nothing; only product rows (type 1) open the count
        // dialog. The position is used as an index into adapter.getAllData(), so list rows and
        // adapter data must stay in the same order.
        binding.lvData.setOnItemClickListener((parent, view, position, id) -> {
            ContactsTypeItem typeItem = (ContactsTypeItem) parent.getItemAtPosition(position);
            if (typeItem.getType() == 1) {
                int pos = position;
                showProdDialog(adapter.getAllData().get(pos).getProductInfo());
            }
        });

        binding.ivRightFir.setOnClickListener(onViewClick);
        binding.ivRightSec.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSearch.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);

        if (!TextUtils.isEmpty(type)) {
            // "-2" and "-9" get their own titles; every other type is a category count.
            switch (type) {
                case "-2":
                    binding.consTitle.setTitle("单品盘库");
                    break;
                case "-9":
                    binding.consTitle.setTitle("全场盘库");
                    break;
                default:
                    binding.consTitle.setTitle("类别盘点");
                    break;
            }

            // The filter bar is configured for the current stock-taking type.
            binding.productFilterView.showUiForMakeStock(type);
        }
    }

    /**
     * 初始化筛选组件
     */
    private void initListener() {
        // Each callback stores its criterion in a field and calls handleFilter, which reapplies
        // every criterion together, so a new filter narrows alongside the others instead of
        // replacing them.
        binding.productFilterView.setOnFilterListener(new ProductFilterView.OnFilterListener() {
            @Override
            public void onTypeFilter(String typeId) {
                filterProdTypeId = typeId;
                handleFilter();
            }

            @Override
            public void onIndustryFilter(QCCgtMallViewModel.CgtProductMfr mfr) {
                // A null manufacturer clears the manufacturer filter.
                if (mfr != null) {
                    filterIndustryId = mfr.getOriMfrId();
                } else {
                    filterIndustryId = "";
                }
                handleFilter();
            }

            @Override
            public void onPriceFilter(List<ProductFilter> priceList) {
                filterPriceList = priceList;
                handleFilter();
            }

            @Override
            public void onStockFilter(boolean flag) { // 库存筛选
                // The list is sorted in place, and handleFilter walks it in that order, so the
                // order stays for later filters. flag true sorts ascending by stock. Stock values
                // are compared as doubles.
                if (shopGoodsList == null) {
                    return;
                }
                shopGoodsList.sort((x, y) -> {
                    if (flag) return Double.compare(x.getStocke(), y.getStocke());
                    else return Double.compare(y.getStocke(), x.getStocke());
                });

                handleFilter();
            }

            @Override
            public void onCgtTypeFilter(List<QCCgtMallViewModel.CgtProductType> productTypeList) {
                // 无需处理
            }
        });
    }

    private void loadData() {
        shopTakeInfoDaoInstance = ShopTakeInfoDaoInstance.getInstance();
        showLoadingDialog();

        // On success the list is kept as shopGoodsList, the base for every later filter, and shown
        // unfiltered. On failure only an error dialog appears and stockGoodsMap stays null, so
        // scanning and search remain blocked.
        Disposable disposable = viewModel.getProductList().subscribe(productList -> {
            hideLoadingDialog();

            shopGoodsList = productList;
            showGoodsBaseOnList(productList);
        }, ex -> {
            hideLoadingDialog();
            DialogUtil.getInstance().showMessageOperateDialog(this, AppErrorParseUtil.getAppThrowableMsg(ex), "", "确定", confirm -> {
            });
        });
        // Registered so onDestroy can dispose it if the screen closes before loading ends.
        compositeDisposable.add(disposable);
    }

    /**
     * 从缓存数据中找出该用户已经编辑过的,
     * list是数据库中的集合，正常的集合
     *
     * @param list
     */
    private void showGoodsBaseOnList(List<ProductInfo> list) {
        // Special integral goods are dropped here, and null or empty input gives an empty list.
        List<ProductInfo> filterList = Stream.of(list == null || list.size() == 0 ? new ArrayList<ProductInfo>() : list).filter(n -> !n.isSpecialIntegralGoods()).toList();
        List<TakeInfoGoods> cacheTakeInfoLis = null;

        // The cache holds one JSON list of TakeInfoGoods per shop id; a missing row or empty JSON
        // means nothing has been counted yet.
        ShopTakeInfoGoods shopTakeInfoGoods = shopTakeInfoDaoInstance.getStockGoodsList(shopsInfo.getShopId());///获取缓存数据

        if (shopTakeInfoGoods == null || TextUtils.isEmpty(shopTakeInfoGoods.getGoods())) {
            cacheTakeInfoLis = new ArrayList<>();
        } else {
            Type goodsList = new TypeToken<List<TakeInfoGoods>>() {
            }.getType();
            cacheTakeInfoLis = AppManager.getGson().fromJson(shopTakeInfoGoods.getGoods(), goodsList);
        }
        // 以条码作为key，建立盘库商品的映射
        stockGoodsMap = new ArrayMap<>();

        //缓存数据中存在，就将缓存数据转上map
        if (cacheTakeInfoLis != null && cacheTakeInfoLis.size() > 0) {
            // The map is rebuilt from the cache on every call, so counts saved earlier survive
            // filtering and re-sorting.
            stockGoodsMap = Stream.of(cacheTakeInfoLis).collect(Collectors.toMap(TakeInfoGoods::getBarCode));
        }

        tempProductList = new ArrayList<>(); // 取出该用户已编辑过的
        showedProductList = new ArrayList<>();
        // In category mode only products whose type id equals the launch type remain. When that
        // list and the cache are both non-empty, the map is narrowed to cached entries whose
        // barcode belongs to one of those products.
        if (!type.equals("-9") && !type.equals("-2")) { // 盘库类型：类别
            filterList = Stream.of(filterList).filter(n -> !TextUtils.isEmpty(n.getProdTypeId()) && n.getProdTypeId().equals(type)).toList();
            if (filterList != null && filterList.size() > 0 && cacheTakeInfoLis != null && cacheTakeInfoLis.size() > 0) {
                stockGoodsMap = new HashMap<>();
                for (ProductInfo productInfo : filterList) {
                    for (TakeInfoGoods info : cacheTakeInfoLis) {
                        if (info.getBarCode().equals(productInfo.getBarCode())) {
                            stockGoodsMap.put(info.getBarCode(), info);
                        }
                    }
                }
            }
        }
        // Products without a barcode are skipped because the barcode is the map key. A product
        // with a cached entry takes its count from the cache and goes to tempProductList; the
        // others go to showedProductList.
        for (ProductInfo productInfo : filterList) {//遍历所有商品信息

            if (TextUtils.isEmpty(productInfo.getBarCode())) {
                continue;
            }
            if (stockGoodsMap.get(productInfo.getBarCode()) != null) { //此次商品在盘库信息存在
                productInfo.setMakeStock(stockGoodsMap.get(productInfo.getBarCode()).getTakeNumber());
                tempProductList.add(productInfo);
            } else { //不存在，证明在缓存中不存在
                showedProductList.add(productInfo);
            }
        }

        showData();
    }

    private void showData() {
        // Rebuilds the adapter from scratch: the previous-round header appears only when there are
        // earlier counts, while the stock-list header always appears, followed by the remaining
        // products.
        adapter.clearAllItem();
        ContactsTypeItem typeItem = new ContactsTypeItem();
        typeItem.setType(0);

        typeItem.setTitle("上一轮盘库");
        if (tempProductList.size() != 0) {
            adapter.addProdItem(typeItem);
        }

        List<ContactsTypeItem> goodsLis = new ArrayList<>();

        for (int i = 0; i < tempProductList.size(); i++) {

            ProductInfo goodsItem = tempProductList.get(i);

            ContactsTypeItem contactsTypeItem = new ContactsTypeItem();

            contactsTypeItem.setType(1);
            contactsTypeItem.setProductInfo(goodsItem);
            goodsLis.add(contactsTypeItem);
        }
        adapter.addAllProdItem(goodsLis);

        ContactsTypeItem typeItem1 = new ContactsTypeItem();
        typeItem1.setType(0);
        typeItem1.setTitle("盘库列表");
        adapter.addProdItem(typeItem1);

        // 不含特殊商品的Goods列表
        List<ContactsTypeItem> nGoodsList = new ArrayList<>();
        for (int i = 0; i < showedProductList.size(); i++) {
            ProductInfo goodsItem = showedProductList.get(i);
            // Special integral goods are skipped again here, although showGoodsBaseOnList has
            // already removed them.
            if (!goodsItem.isSpecialIntegralGoods()) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(1);
                contactsTypeItem.setProductInfo(goodsItem);
                nGoodsList.add(contactsTypeItem);
            }
        }

        adapter.addAllProdItem(nGoodsList);

        List<ProductInfo> res = new ArrayList<>();
        res.addAll(tempProductList);
        res.addAll(showedProductList);

        if (!TextUtils.isEmpty(curSearch) && res.size() == 0) {
            getToastInfo("未搜索到相关商品");
        }

        // Totals run over both lists through BigDecimalUtils.add. Example: counts "3" and "2" with
        // stocks 5 and 1 give a counted sum of 5.0, a stock of 6.0 and a goods count of 2.
        double sotedSum = 0;
        double stocke = 0;
        for (ProductInfo item : res) {
            sotedSum = BigDecimalUtils.add(sotedSum, Double.parseDouble(item.getMakeStock()));
            stocke = BigDecimalUtils.add(stocke, item.getStocke());
        }
        // Doubles are shown through string concatenation, so whole values still display a ".0".
        binding.tvGoodsSum.setText(res.size() + "");
        binding.tvStock.setText(stocke + "");
        binding.tvMakeSum.setText(sotedSum + "");
    }

    private void showProdDialog(ProductInfo productInfo) {
        Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.makeprodstock_dialog_layout, null);

        TextView makeStock_tv_prodName = (TextView) dialogView.findViewById(R.id.makestock_tv_prodname);
        TextView makeStock_tv_prodBarCode = (TextView) dialogView.findViewById(R.id.makestock_tv_prodbarcode);
        TextView makeStock_tv_prodSpec = (TextView) dialogView.findViewById(R.id.makestock_tv_prodspec);
        TextView makeStock_tv_prodStock = (TextView) dialogView.findViewById(R.id.makestock_tv_prodstock);

        makeStock_tv_prodName.setText(productInfo.getProdName());
        makeStock_tv_prodBarCode.setText(productInfo.getBarCode());
        makeStock_tv_prodSpec.setText(productInfo.getSpec() + "");
        // Stock is shown cut to an int, so 12.7 displays as "12".
        makeStock_tv_prodStock.setText(Double.valueOf(productInfo.getStocke()).intValue() + "");

        EditText et_setStock = (EditText) dialogView.findViewById(R.id.makestock_tv_prodmkstock);
        // A positive earlier count is shown as the hint, so the user sees the last saved figure
        // without it being entered.
        if (Double.parseDouble(productInfo.getMakeStock() + "") > 0) {
            et_setStock.setHint(productInfo.getMakeStock());
        }

        dialogView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialogView.findViewById(R.id.makestock_btn_cancel).setOnClickListener(v -> dialog.dismiss());

        dialogView.findViewById(R.id.makestock_btn_save).setOnClickListener(v -> {
            // Blank or whitespace-only input is ignored and the dialog stays open.
            if (TextUtils.isEmpty(et_setStock.getText().toString().trim())) { // 判断是否输入库存
                return;
            }

            String inputStock = et_setStock.getText().toString();

            if (TextUtils.isEmpty(inputStock)) {
                inputStock = et_setStock.getHint().toString();
                if (!TextUtils.isDigitsOnly(inputStock))
                    inputStock = "0";
            }

            dialog.dismiss();

            // A product without a seqId is first sent through inStockProductInfo, and its count is
            // saved only after that request succeeds. Products of type "-1" or with "未知商品" in the
            // short name are turned down before any request.
            if (TextUtils.isEmpty(productInfo.getSeqId())) {
                if (productInfo.getProdTypeId().equals("-1") || productInfo.getShortProdName().contains("未知商品")) {
                    ToastUtil.TextToast(this, "未知商品不可进行盘库！");
                    return;
                }
                String finalInputStock = inputStock;
                // The count is copied into a final variable so the lambda can use it after the
                // network call returns.
                inStockProductInfo(productInfo, () -> saveTakeSrockItem(productInfo, Double.parseDouble(finalInputStock)));
            } else {
                saveTakeSrockItem(productInfo, Double.parseDouble(inputStock));
            }
        });

        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        et_setStock.setFocusable(true);
        et_setStock.setFocusableInTouchMode(true);
        et_setStock.requestFocus();
        // The keyboard is requested only once the dialog is showing and the field actually holds
        // focus.
        if (et_setStock.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(dialogView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 盘库成功后的处理
     *
     * @param productInfo 盘库的商品
     * @param totalSrock  盘库的数量
     */
    private void saveTakeSrockItem(ProductInfo productInfo, double totalSrock) {

        // Builds the cached entry for this barcode, with the count kept as a string.
        TakeInfoGoods takeInfoGoods = new TakeInfoGoods();
        takeInfoGoods.setBarCode(productInfo.getBarCode());
        takeInfoGoods.setTakeNumber(totalSrock + "");
        // A repeated count for the same barcode replaces the earlier entry, and the whole map then
        // overwrites the shop's cached JSON, so after a save the cache matches the map.
        stockGoodsMap.put(productInfo.getBarCode(), takeInfoGoods);

        /*重新保存数据库*/
        shopTakeInfoDaoInstance.insert(shopsInfo.getShopId(), AppManager.getGson().toJson(stockGoodsMap.values()));

        productInfo.setMakeStock(totalSrock + "");
        // The product leaves the previous-round list and moves to the front of the stock list.
        // Example: temp [B, D] and showed [A, C]; saving B gives temp [D] and showed [B, A, C].
        List<ProductInfo> removedList = Stream.of(tempProductList).filter(n -> !n.getBarCode().equals(productInfo.getBarCode())).toList();
        tempProductList.clear();
        tempProductList.addAll(removedList);

        removedList = Stream.of(showedProductList).filter(n -> !n.getBarCode().equals(productInfo.getBarCode())).toList();
        showedProductList.clear();
        removedList.add(0, productInfo);
        showedProductList.addAll(removedList);
        showData();
    }

    private void submitStockGoods() {

        // Submitting is blocked during a search so the user confirms the full list; the search is
        // cleared first so that list is what they see.
        if (!TextUtils.isEmpty(curSearch)) {
            clearSearch();
            getToastInfo("当前为搜索状态，请确认您所需盘库的商品");
            return;
        }

        // An empty map means no product has a count yet, cached or new.
        if (stockGoodsMap.size() == 0) {
            getToastInfo("您还未进行盘库");

            return;
        }

        // Whole-shop mode needs at least as many counted barcodes as listed products. Example: 10
        // listed and 8 counted makes 8 < 10, so the dialog appears and nothing is sent.
        if (type.equals("-9") && stockGoodsMap.keySet().size() < tempProductList.size() + showedProductList.size()) {
            showErrorDialog("您有商品未进行盘库");
            return;
        }

        showLoadingDialog();

        // The whole map is submitted, including entries restored from the cache.
        Disposable disposable = viewModel.submitStockGoods(shopsInfo.getShopId(), type, stockGoodsMap).subscribe(res -> {
            hideLoadingDialog();
            getToastInfo("盘库成功");
            // The cache is read again after success so that only entries outside this submission
            // are kept.
            ShopTakeInfoGoods shopTakeInfoGoods = shopTakeInfoDaoInstance.getStockGoodsList(shopsInfo.getShopId());

            if (shopTakeInfoGoods != null && !TextUtils.isEmpty(shopTakeInfoGoods.getGoods())) {
                Type listType = new TypeToken<List<TakeInfoGoods>>() {
                }.getType();
                List<TakeInfoGoods> goods = AppManager.getGson().fromJson(shopTakeInfoGoods.getGoods(), listType);

                // 下一轮进入盘库时，在缓存数据中移除当前提交过的盘库商品
                Map<String, TakeInfoGoods> tempGoodsMap = Stream.of(goods).collect(Collectors.toMap(TakeInfoGoods::getBarCode));
                // Example: cache A, B, C and a submitted map of A, B leaves C, which is written
                // back; if nothing is left, the shop's row is deleted.
                for (String key : stockGoodsMap.keySet()) {
                    tempGoodsMap.remove(key);
                }

                // 有剩余商品，就更新缓存
                if (tempGoodsMap.size() == 0) {
                    shopTakeInfoDaoInstance.remove(shopsInfo.getShopId());
                } else {
                    shopTakeInfoDaoInstance.insert(shopsInfo.getShopId(), AppManager.getGson().toJson(tempGoodsMap.values()));
                }
            }
            // The screen closes after any successful submit, whether or not a cache row existed.
            finish();
        }, ex -> {
            hideLoadingDialog();
            showErrorDialog(ex);
        });
        compositeDisposable.add(disposable);
    }

    private void clearSearch() {
        // Clearing the text and re-running handleFilter restores the full list while keeping the
        // other filters.
        curSearch = "";
        binding.tvSearch.setVisibility(View.GONE);
        handleFilter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 扫码回调
        if (requestCode == CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // A missing result code reads as 0 and is handled as a normal scan.
            int codeResult = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (codeResult == 0) {
                // 一维码、二维码扫描结果
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    // The trimmed raw code is looked up by scanResultHandler, which hands a found
                    // product on to onScanSuccess.
                    String codeSrc = hmsScan.getOriginalValue().trim();
                    // 搜索商品
                    scanResultHandler.handleFetchProduct(this, codeSrc, sku -> {
                        onScanSuccess(sku);
                    });
                }
            }

            // 文件读取权限被拒绝
            if (codeResult == 2) {
                // Result code 2 means the scanner lacked file access; only a toast is shown.
                ToastUtil.TextToast(this, "扫码：无文件权限!");
            }
        } else if (requestCode == SEARCHDATA && resultCode == Activity.RESULT_OK) {
            // The returned text becomes curSearch; empty text leaves the list unchanged and the
            // search tag hidden.
            curSearch = data.getStringExtra("prodmanage_data");
            if (TextUtils.isEmpty(curSearch)) {
                return;
            }

            // 搜索内容按普通文本匹配
            Pattern pattern = Pattern.compile(Pattern.quote(curSearch));
            Stream.of(shopGoodsList).filter(n -> {
                Matcher matcher1 = pattern.matcher(n.getProdName());
                Matcher matcher2 = pattern.matcher(n.getBarCode());
                String helpCode = n.getHelpCode();
                Matcher matcher3 = pattern.matcher(TextUtils.isEmpty(helpCode) ? "" : helpCode);
                return matcher1.find() || matcher2.find() || matcher3.find();
            }).toList();
            // The tag is shown so the user can cancel the search; handleFilter then applies the
            // text.
            binding.tvSearch.setVisibility(View.VISIBLE);

            handleFilter();
        }
    }

    private void handleFilter() {
        // Nothing can be filtered before loadData delivers the product list.
        if (shopGoodsList == null) {
            return;
        }
        List<ProductInfo> list = new ArrayList<>();
        for (ProductInfo n : shopGoodsList) {
            // The search is a case-sensitive substring match on name or barcode; an empty search
            // matches every product.
            boolean matchSearch = TextUtils.isEmpty(curSearch) || n.getProdName().contains(curSearch) || n.getBarCode().contains(curSearch);
            // An empty type or manufacturer id means that filter is off.
            boolean matchType = TextUtils.isEmpty(filterProdTypeId) || (!TextUtils.isEmpty(filterProdTypeId) && filterProdTypeId.equals(n.getProdTypeId()));
            boolean matchIndustry = TextUtils.isEmpty(filterIndustryId) || (!TextUtils.isEmpty(filterIndustryId) && filterIndustryId.equals(n.getMfrId()));
            boolean matchPrice = true;
            if (!filterPriceList.isEmpty()) {
                // The customer price is parsed as a double and must fall into at least one
                // selected range.
                double prodSalePrice = Double.parseDouble(n.getCstPrice()); // 判断商品销售价格区间
                matchPrice = false;
                for (ProductFilter productFilter : filterPriceList) {
                    // A missing bound means open-ended, and both bounds are inclusive. Example:
                    // ranges [0,10] and [50, none]; price 10 matches the first, 30 matches
                    // neither, and 80 matches the second.
                    int startValue = productFilter.getStartValue() == null ? 0 : productFilter.getStartValue();
                    int endValue = productFilter.getEndValue() == null ? Integer.MAX_VALUE : productFilter.getEndValue();
                    if (prodSalePrice >= startValue && prodSalePrice <= endValue) {
                        matchPrice = true;
                        break;
                    }
                }
            }

            if (matchSearch && matchType && matchIndustry && matchPrice) {
                list.add(n);
            }
        }

        // The filtered list goes through showGoodsBaseOnList, which applies the category
        // restriction and the cache split again.
        showGoodsBaseOnList(list);
    }

    /**
     * From here down to onScanSuccess(String), the ScanBarCodeByScannerView callbacks have empty
     * bodies, so nothing the presenter reports through them changes this screen.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> prodInfoLis, List<ProductTypeInfo> typeGoods) {

    }

    @Override
    public void getProdSaveInSrockResult() {///商品入库回调
    }

    @Override
    public void getProdTotalPrice(int count, int kindCount, double totalPrice, Map<String, String> priceMap) {

    }

    @Override
    public void getResponse(String code, String msg) {

    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale prdOffline, String PdtArr, boolean isOffLine) {

    }

    @Override
    public void sendBarCodeToHandler(String code) {
    }

    @Override
    public void onScanSuccess(String sku) {

    }

    /**
     * Runs for products found by scanning. Null and special integral goods are ignored, and in
     * category mode a product of another type is rejected with a toast.
     */
    @Override
    public void onScanSuccess(ProductInfo productInfo) {

        if (productInfo == null) {
            return;
        }
        if (productInfo.isSpecialIntegralGoods()) {
            return;
        }
        if (!type.equals("-9") && !type.equals("-2") && !type.equals(productInfo.getProdTypeId())) {
            getToastInfo("商品不属于当前盘点类别");
            return;
        }
        // The map is still null while loading, and the dialog's save step needs it.
        if (stockGoodsMap == null) {
            showErrorDialog("商品加载中，请待商品加载完成后再盘库");
            return;
        }

        // A barcode already counted brings its saved figure into the dialog's hint.
        TakeInfoGoods takeInfoGoods = stockGoodsMap.get(productInfo.getBarCode());
        if (takeInfoGoods != null) {
            productInfo.setMakeStock(takeInfoGoods.getTakeNumber());
        }
        showProdDialog(productInfo);
    }

    @Override
    protected void onDestroy() {
        // 释放组件资源
        binding.productFilterView.release();

        if (scanResultHandler != null) {
            scanResultHandler.release();
        }

        // Disposing stops pending load and submit callbacks from touching views after the screen
        // is destroyed.
        compositeDisposable.dispose();

        super.onDestroy();
    }

    /**
     * Sends a single product to the stock endpoint and runs the follow-up only on success; on
     * failure a toast is shown and the count is not saved.
     */
    private void inStockProductInfo(ProductInfo productInfo, Runnable runnable) {
        showLoadingDialog();

        // A Gson round trip copies the fields whose JSON names match into a StockProductInfo.
        String resProdInfo = AppManager.getGson().toJson(productInfo);
        StockProductInfo stockProdInfo = AppManager.getGson().fromJson(resProdInfo, StockProductInfo.class);

        compositeDisposable.add(submitStockGoods(stockProdInfo).subscribe(resBa -> {
            hideLoadingDialog();
            runnable.run();
        }, throwable -> {
            hideLoadingDialog();
            ToastUtil.toastAppErrorMsg(this, throwable);
        }));
    }

    /**
     * 商品入库
     *
     * @param productInfo
     * @return
     */
    public Single<Object> submitStockGoods(StockProductInfo productInfo) {
        // Wraps the shop id and a one-item product list in PojoParams; the request runs on a new
        // thread and its result is observed on the main thread.
        PojoParams pojoParams = new PojoParams();

        ScanBarCodeByScannerActivity.StockGoodsParam param = new ScanBarCodeByScannerActivity.StockGoodsParam();
        param.setShopId(shopsInfo.getShopId());
        param.setProdList(Arrays.asList(productInfo));

        pojoParams.setPojo(param);

        return CommonService.instance().api().submitStockGoods(pojoParams)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
