/*
 * Runs a shop stock-take screen. It pages the shop's products from the server, lets the user tap
 * or scan a product and enter a counted quantity, and submits every counted product in one call.
 * The "type" extra picks the mode: "-9" and "-2" are full and single-item counts, and any other
 * value is used as a product type id to filter by. Three lists share state: shopGoodsList gathers
 * every fetched page, hasStockProductList holds this round's counted products, and
 * notStockProductList is rebuilt as fetched minus counted, matched by barcode. After each fetch or
 * save, showData redraws the adapter and the totals from the last two lists.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.adapter.ProdMakeStockListAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockPageBinding;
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
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrcodeHelper;
import com.torvolia.ketaishangmao.util.ScanResultHandler;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.db.TakeInfoGoods;
import com.huawei.hms.ml.scan.HmsScan;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 盘库页面：类别盘点、全场盘库、单品盘库。
 * 点击单个商品或扫码后输入盘点数量，点击提交按钮提交本轮盘库结果。
 */
public class MakeStockPage2Activity extends StateActivity<MakeStockVModel, ActivityMakeStockPageBinding> {

    /**
     * Holds the stock-in and submit subscriptions; onDestroy clears it, so results that arrive
     * after the screen closes no longer reach their callbacks.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Mixes header rows (type 0) and product rows (type 1); showData rebuilds its whole content
     * each time.
     */
    private ProdMakeStockListAdapter adapter;
    private PermissionDialogState permissionDialogState;

    /**
     * Created in initView and released in onDestroy; it turns a scanned code into a ProductInfo
     * and hands it to onScanSuccess.
     */
    private ScanResultHandler scanResultHandler;

    /**
     * Stock-take mode from the intent; onCreate finishes the screen when it is empty, so later
     * code can rely on it being set.
     */
    private String type;
    /**
     * Supplies the shopId for the submit and stock-in requests, while product fetches take the
     * shopId from PreferenceManager.
     */
    private ShopsInfo shopsInfo;

    /**
     * Request code passed to QrcodeHelper.startScan and matched in onActivityResult.
     */
    public static final int CODE_SCAN = 104;


    /**
     * shopGoodsList 是累加所有商品结果(每次刷新，计算 notStockProductList)
     */
    private List<ProductInfo> shopGoodsList = new ArrayList<>();

    /**
     * hasStockProductList 本次盘点的商品记录(所有已经盘点算一条)
     */
    private List<ProductInfo> hasStockProductList = new ArrayList<>();

    /**
     * notStockProductList  未盘点的 (指扣除 hasStockProductList 部分)
     */
    private List<ProductInfo> notStockProductList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_make_stock_page);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
        }

        // Finishing and returning here keeps initView and initData from running, so no listeners
        // are wired and no request starts without a mode.
        if (TextUtils.isEmpty(type)) {
            getToastInfo("请传入盘库类型");
            finish();
            return;
        }
        // Read once; submitStockGoods and the stock-in request both dereference it later.
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();

        // initView must run first: in category mode it sets filterProdTypeId, which the first
        // fetch in initData sends, so swapping them would load an unfiltered first page.
        initView();
        initData();
    }

    private void initView() {
        scanResultHandler = new ScanResultHandler(this);
        List<ContactsTypeItem> data = new ArrayList<>();
        adapter = new ProdMakeStockListAdapter(this, data, R.layout.item_make_stock_new);
        binding.lvData.setAdapter(adapter);
        // Only product rows (type 1) open the count dialog; taps on section headers are ignored.
        binding.lvData.setOnItemClickListener((parent, view, position, id) -> {
            int type = ((ContactsTypeItem) parent.getItemAtPosition(position)).getType();
            if (type == 1) {
                showProdDialog(adapter.getAllData().get(position).getProductInfo());
            }
        });
        binding.ivRightFir.setOnClickListener(onViewClick);
        binding.ivRightSec.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSearch.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);

        // Always true at this point, because onCreate returns earlier on an empty type.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "-9": // 全场盘库
                    binding.consTitle.setTitle("全场盘库");
                    break;
                case "-2": // 单品盘库
                    binding.consTitle.setTitle("单品盘库");
                    break;
                // For example, type "12" titles the screen as a category count and sends "12" as
                // prodTypeId on every fetch until onTypeFilter replaces it.
                default: // 结合type 参数 类别盘点
                    binding.consTitle.setTitle("类别盘点");
                    filterProdTypeId = type;
                    break;
            }
            binding.productFilterView.showUiForMakeStock(type);
        }
    }

    /**
     * Dispatches on view id for the five views wired in initView.
     */
    private final OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left: // 返回
                    finish();
                    break;
                case R.id.iv_right_fir: // 进行扫码操作
                    // Created lazily on the first scan tap and reused for later permission
                    // requests.
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    String[] perms = {Manifest.permission.CAMERA};
                    // With camera permission the scan starts at once; otherwise an explanation
                    // dialog comes first, and the scan starts only from the grant callback. In
                    // both cases the result comes back through onActivityResult with CODE_SCAN.
                    if (EasyPermissions.hasPermissions(MakeStockPage2Activity.this, perms)) {
                        QrcodeHelper.startScan(MakeStockPage2Activity.this, CODE_SCAN);
                    } else {
                        DialogUtil.getInstance().showMessageOperateDialog(MakeStockPage2Activity.this, "申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", confirm -> {
                            if (confirm) {
                                PermissionUtils.requestPermission(v, perms[0], "扫码功能", permissionDialogState, () -> {
                                    QrcodeHelper.startScan(MakeStockPage2Activity.this, CODE_SCAN);
                                });
                            }
                        });
                    }
                    break;
                case R.id.iv_right_sec: // 进入搜索界面
                    // The keyword comes back in onActivityResult under SEARCHDATA.
                    IntentUtils.gotoActivity(MakeStockPage2Activity.this, ProductManageSearchActivity.class, null, SEARCHDATA);
                    break;
                case R.id.tv_search: // 取消搜索.
                    // Clearing the keyword hides the search chip and reloads from page 1 with the
                    // other filters kept.
                    curSearch = "";
                    binding.tvSearch.setVisibility(View.GONE);
                    fetchProductList(true);
                    break;

                case R.id.tv_submit: { // 提交盘库结果
                    submitStockGoods();
                }
                break;
            }
        }
    };


    /**
     * Sent as uniQuery on every fetch.
     */
    private String curSearch = ""; // 当前搜索关键字

    /**
     * Filter values sent with every fetch; the filter callbacks in initData change them, and
     * initView sets the type id in category mode.
     */
    private String filterProdTypeId = "";
    private String filterIndustryId = "";
    private List<ProductFilter> filterPriceList = new ArrayList<>();

    /**
     * Next page index to request. A refresh resets it to 1, and it advances only after a response
     * with a non-empty data string.
     */
    private int page = 1;

    /**
     * Each fetch takes a new sequence number, and a response whose number no longer matches is
     * dropped. For example, when request 3 is still pending and request 4 is sent, request 3's
     * answer finds fetchSeq at 4 and is ignored, so an older filter's page cannot overwrite the
     * newer one.
     */
    private int fetchSeq = 0;

    private void initData() {
        // Each filter change stores its value and reloads from page 1.
        binding.productFilterView.setOnFilterListener(new ProductFilterView.OnFilterListener() {
            @Override
            public void onCgtTypeFilter(List<QCCgtMallViewModel.CgtProductType> list) {
            }

            @Override
            public void onStockFilter(boolean isAscend) {
                fetchProductList(true);
            }

            @Override
            public void onTypeFilter(String filterTypeId) {
                filterProdTypeId = filterTypeId;
                fetchProductList(true);
            }

            @Override
            public void onIndustryFilter(QCCgtMallViewModel.CgtProductMfr cgtProductMfr) {
                // A null manufacturer clears the filter back to an empty id.
                if (cgtProductMfr != null) {
                    filterIndustryId = cgtProductMfr.getOriMfrId();
                } else {
                    filterIndustryId = "";
                }
                fetchProductList(true);
            }

            @Override
            public void onPriceFilter(List<ProductFilter> priceFilterList) {
                filterPriceList = priceFilterList;
                fetchProductList(true);
            }
        });

        // Loads the next page without a reset; the load-more indicator is finished here, whenever
        // the response arrives.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetchProductList(false);
            binding.refreshLayout.finishLoadMore(200);
        });
        // page starts at 1, so the first load fetches page 1 even without a refresh.
        fetchProductList(false);
    }

    /**
     * 加载商品.
     *
     * @param isRefresh 是否从第一页重新加载
     */
    private void fetchProductList(boolean isRefresh) {
        // A refresh also re-enables load-more, which an earlier short page may have turned off.
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.setEnableLoadMore(true);
        }
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("prodTypeId", filterProdTypeId);
        params.put("pageIndex", page);
        // Must stay in step with the "< 10" last-page check in onSuccess.
        params.put("pageSize", 10);
        params.put("mfrId", filterIndustryId);
        // "1" asks for ascending stock order, "0" for descending.
        params.put("stockAsc", binding.productFilterView.isStockAscend ? "1" : "0");
        params.put("uniQuery", curSearch);
        // Price ranges go out as a JSON array string of {startValue, endValue} objects; the
        // parameter is left out when no range is chosen.
        if (!filterPriceList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (ProductFilter pri : filterPriceList) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("startValue", pri.getStartValue());
                    jsonObject.put("endValue", pri.getEndValue());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                jsonArray.put(jsonObject);
            }
            params.put("priceFilterList", jsonArray.toString());
        }
        showLoadingDialog();
        // Captured before sending so onSuccess can tell whether a newer fetch has started since.
        final int requestSeq = ++fetchSeq;
        AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductListV1",
                        params, new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                // The loading dialog is hidden before the stale check, so a
                                // dropped response still removes it.
                                MakeStockPage2Activity.this.hideLoadingDialog();
                                if (requestSeq != fetchSeq) {
                                    return;
                                }
                                // A missing or empty "data" field leaves the lists and page
                                // unchanged.
                                if (response != null && response.has("data")) {
                                    try {
                                        String s = response.getString("data");
                                        if (!TextUtils.isEmpty(s)) {
                                            TypeToken<List<ProductInfo>> listTypeToken = new TypeToken<List<ProductInfo>>() {
                                            };
                                            List<ProductInfo> data = AppManager.getGson().fromJson(s, listTypeToken.getType());
                                            // Page 1 replaces the accumulated list and later pages
                                            // append to it. showGoodsBaseOnList then recomputes
                                            // the uncounted list from the whole accumulation.
                                            if (page == 1) {
                                                shopGoodsList.clear();
                                                shopGoodsList.addAll(data);
                                            } else {
                                                shopGoodsList.addAll(data);
                                            }
                                            showGoodsBaseOnList(shopGoodsList);
                                            // A short page is taken as the last one. For example,
                                            // 7 rows turn load-more off, while a full 10 keep it
                                            // on and page moves to the next index.
                                            if (data.size() < 10) {
                                                binding.refreshLayout.setEnableLoadMore(false);
                                            }
                                            page++;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errCode, String errMsg) {
                                MakeStockPage2Activity.this.hideLoadingDialog();
                                ToastUtil.TextToast(MakeStockPage2Activity.this, errMsg);
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                MakeStockPage2Activity.this.hideLoadingDialog();
                                MakeStockPage2Activity.this.showErrorDialog(throwable);
                            }
                        });
    }

    /**
     * 根据商品集合 计算出 notStockProductList 并刷新列表
     *
     * @param data
     */
    private void showGoodsBaseOnList(List<ProductInfo> data) {
        // Drops special integral goods, then any product whose barcode is already counted. For
        // example, fetched A, B, C with B counted gives uncounted A, C. Counted rows keep their
        // own ProductInfo objects rather than the refetched ones.
        List<ProductInfo> productsExcludeSpecial = Stream.of(data).filter(p -> !p.isSpecialIntegralGoods()).toList();

        // 需要排除已经盘点得商品
        notStockProductList = new ArrayList<>();
        for (ProductInfo info : productsExcludeSpecial) {
            if (!isInHasStockList(info.getBarCode())) {
                notStockProductList.add(info);
            }
        }

        showData();
    }

    /**
     * Linear scan by barcode equality; saveTakeSrockItem keeps at most one counted entry per
     * barcode.
     */
    private boolean isInHasStockList(String barCode) {
        for (ProductInfo p : hasStockProductList) {
            if (p.getBarCode().equals(barCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layout: a "本轮盘库" header only when something is counted, then the counted rows, then an
     * always-present "盘库列表" header, then the uncounted rows.
     */
    private void showData() {
        adapter.clearAllItem();
        // 1、本轮盘库
        ContactsTypeItem title = new ContactsTypeItem();
        title.setType(0);
        title.setTitle("本轮盘库");
        if (hasStockProductList.size() != 0) {
            adapter.addProdItem(title);
        }

        List<ContactsTypeItem> items = new ArrayList<>();
        for (int i = 0; i < hasStockProductList.size(); i++) {
            ProductInfo product = hasStockProductList.get(i);
            ContactsTypeItem item = new ContactsTypeItem();
            item.setType(1);
            item.setProductInfo(product);
            items.add(item);
        }
        adapter.addAllProdItem(items);


        // 2、盘库列表
        title = new ContactsTypeItem();
        title.setType(0);
        title.setTitle("盘库列表");
        adapter.addProdItem(title);

        items = new ArrayList<>();
        for (int i = 0; i < notStockProductList.size(); i++) {
            ProductInfo product = notStockProductList.get(i);
            if (!product.isSpecialIntegralGoods()) {
                ContactsTypeItem item = new ContactsTypeItem();
                item.setType(1);
                item.setProductInfo(product);
                items.add(item);
            }
        }
        adapter.addAllProdItem(items);

        // Totals cover the counted rows plus the uncounted rows of the pages loaded so far, not
        // the whole shop.
        List<ProductInfo> listAll = new ArrayList<>();
        listAll.addAll(hasStockProductList);
        listAll.addAll(notStockProductList);

        double stockCount = 0;  // 库存
        double makeStock = 0.00;
        for (ProductInfo p : listAll) {
            // Each makeStock string goes through Double.parseDouble. For example, counted "3.0"
            // and "5.0" plus uncounted "0" give a count sum of 8.0.
            String makeStockItem = p.getMakeStock();
            makeStock = BigDecimalUtils.add(makeStock, Double.parseDouble(makeStockItem));
            stockCount = BigDecimalUtils.add(stockCount, p.getStocke());
        }
        binding.tvGoodsSum.setText(listAll.size() + "");
        binding.tvStock.setText(stockCount + "");
        binding.tvMakeSum.setText(makeStock + "");
    }

    /**
     * Shows the product's name, barcode, spec and stock, with the stock cut to an int (12.7 shows
     * as 12), and an input for the counted quantity.
     */
    private void showProdDialog(ProductInfo info) {
        Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        View mView = LayoutInflater.from(this).inflate(R.layout.makeprodstock_dialog_layout, null);

        TextView tv_prodname = mView.findViewById(R.id.makestock_tv_prodname);
        TextView tv_prodbarcode = mView.findViewById(R.id.makestock_tv_prodbarcode);
        TextView tv_prodspec = mView.findViewById(R.id.makestock_tv_prodspec);
        TextView tv_prodstock = mView.findViewById(R.id.makestock_tv_prodstock);
        tv_prodname.setText(info.getProdName());
        tv_prodbarcode.setText(info.getBarCode());
        tv_prodspec.setText(info.getSpec() + "");
        tv_prodstock.setText(Double.valueOf(info.getStocke()).intValue() + "");

        EditText et_prodmkstock = mView.findViewById(R.id.makestock_tv_prodmkstock);
        // A product counted earlier shows its count as the input hint; zero or less leaves the
        // hint empty.
        if (Double.parseDouble(info.getMakeStock() + "") > 0) {
            et_prodmkstock.setHint(info.getMakeStock());
        }

        mView.findViewById(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
        mView.findViewById(R.id.makestock_btn_cancel).setOnClickListener(v -> dialog.dismiss());
        mView.findViewById(R.id.makestock_btn_save).setOnClickListener(v -> {

            // Input that is blank after trimming leaves the dialog open and records nothing.
            if (TextUtils.isEmpty(et_prodmkstock.getText().toString().trim())) {
                return;
            }

            String resultText = et_prodmkstock.getText().toString();
            if (TextUtils.isEmpty(resultText)) {
                // 未输入时使用提示中的数量
                resultText = et_prodmkstock.getHint().toString();
                if (!TextUtils.isDigitsOnly(resultText)) {
                    resultText = "0";
                }
            }
            dialog.dismiss();

            // 没有 seqId 的商品需要先入库
            if (TextUtils.isEmpty(info.getSeqId())) {
                if (info.getProdTypeId().equals("-1") || info.getShortProdName().contains("未知商品")) {
                    showErrorDialog("未知商品不可进行盘库！");
                    return;
                }
                String finalResultText = resultText;
                inStockProductInfo(info, () -> saveTakeSrockItem(info, Double.parseDouble(finalResultText)));

            } else {
                saveTakeSrockItem(info, Double.parseDouble(resultText));
            }
        });
        dialog.setContentView(mView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        // Focuses the quantity field and asks for the soft keyboard, so the user can type right
        // away.
        et_prodmkstock.setFocusable(true);
        et_prodmkstock.setFocusableInTouchMode(true);
        et_prodmkstock.requestFocus();
        boolean isOpen = et_prodmkstock.requestFocus();
        if (isOpen) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(mView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 点击保存条目，对已经进行盘点的商品进行整编。
     */
    private void saveTakeSrockItem(ProductInfo info, double result) {
        // 1、已经存在hasstock列表中，则要对原来的商品数量进行修改
        boolean has = isInHasStockList(info.getBarCode());
        if (has) {
            // 存在  则 修改 数量
            for (ProductInfo p : hasStockProductList) {
                if (p.getBarCode().equals(info.getBarCode())) {
                    p.setMakeStock(result + "");
                    break;
                }
            }
        } else {
            // 不存在hasstock列表中，则要把info放到hasstock，并在notStock中删除。
            info.setMakeStock(result + "");
            hasStockProductList.add(0, info);
        }

        // 2这个地方把info 从 notstock列表中删除。
        for (ProductInfo p : notStockProductList) {
            if (p.getBarCode().equals(info.getBarCode())) {
                // The break right after remove stops the loop before it steps on the changed list;
                // only the first entry with the barcode is removed.
                notStockProductList.remove(p);
                break;
            }
        }

        // 3、刷新列表
        showData();
    }

    /**
     * 提交本轮盘库数据
     */
    private void submitStockGoods() {
        // Nothing counted means nothing to submit, so no request is sent.
        if (hasStockProductList.isEmpty()) {
            // 进行提示，没有开始盘库，不能提交。
            showErrorDialog("您当前还未进行盘库！");
            return;
        }
        showLoadingDialog();
        // Keyed by barcode, which is also the key that saveTakeSrockItem keeps unique, so each
        // counted product gives one entry.
        Map<String, TakeInfoGoods> takeInfoGoodsMap = new HashMap<>();
        for (ProductInfo p : hasStockProductList) {
            TakeInfoGoods takeInfoGoods = new TakeInfoGoods();
            takeInfoGoods.setTakeNumber(p.getMakeStock());
            takeInfoGoods.setBarCode(p.getBarCode());
            takeInfoGoodsMap.put(p.getBarCode(), takeInfoGoods);
        }

        // Sends shopId, the mode and the counts. On success the screen shows a toast and closes;
        // on failure the counted list stays, so the user can submit again.
        Disposable disposable = viewModel.submitStockGoods(shopsInfo.getShopId(),
                        type, takeInfoGoodsMap)
                .subscribe(s -> {
                    hideLoadingDialog();
                    getToastInfo("提交盘库成功！");
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SCAN && resultCode == RESULT_OK) {
            //扫码场景
            int result = data.getIntExtra("SCAN_RESULT_CODE", 0);
            //根据返回码处理
            if (result == 0) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    String code = obj.getOriginalValue().trim();
                    scanResultHandler.handleFetchProduct(this, code, this::onScanSuccess);
                }
            }
            if (result == 2) { // 没有文件权限
                ToastUtil.TextToast(this, "扫码：无文件权限!");
            }
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {
            // 按搜索关键字重新加载
            curSearch = data.getStringExtra("prodmanage_data").trim();
            binding.tvSearch.setVisibility(View.VISIBLE);
            fetchProductList(true);
        }
    }

    /**
     * 启动盘库界面
     *
     * @param context
     * @param type    盘库类型
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, MakeStockPage2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 扫码成功商品，判断是否是积分商品.
     *
     * @param info
     */
    public void onScanSuccess(ProductInfo info) {
        if (info == null || info.isSpecialIntegralGoods()) {
            getToastInfo("积分商品不可盘库！");
            return;
        }
        // 类别盘点时只接收当前类别的商品
        if (type.equals("-9") || type.equals("-2")) {
            // 接收
        } else {
            if (!type.equals(info.getProdTypeId())) {
                showErrorDialog("该商品不属于当前盘点类别!");
                return;
            }
        }

        for (ProductInfo p : hasStockProductList) {
            if (p.getBarCode().equals(info.getBarCode())) {
                info.setMakeStock(p.getMakeStock());
                break;
            }
        }

        showProdDialog(info);
    }

    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    private static final int SEARCHDATA = 1411;

    @Override
    protected void onDestroy() {
        // Disposes pending requests and releases the filter view and scan handler before the
        // activity is torn down.
        compositeDisposable.clear();
        binding.productFilterView.release();
        if (scanResultHandler != null) {
            scanResultHandler.release();
        }
        super.onDestroy();
    }

    /**
     * 扫码，如果发现有未入库的商品，则进行入库，只有入库完毕，才能转换成盘库得条目释放出来。
     *
     * @param info
     * @param callBack 成功后的回调
     */
    private void inStockProductInfo(ProductInfo info, Runnable callBack) {
        showLoadingDialog();
        String json = AppManager.getGson().toJson(info);
        StockProductInfo stockProductInfo = AppManager.getGson().fromJson(json, StockProductInfo.class);
        Disposable disposable = submitStockGoods(stockProductInfo).subscribe(s -> {
            hideLoadingDialog();
            callBack.run();
        }, throwable -> {
            hideLoadingDialog();
            ToastUtil.toastAppErrorMsg(this, throwable);
        });

        compositeDisposable.add(disposable);
    }

    /**
     * 商品入库.
     */
    public Single<Object> submitStockGoods(StockProductInfo productInfo) {
        PojoParams<ScanBarCodeByScannerActivity.StockGoodsParam> params = new PojoParams<>();
        ScanBarCodeByScannerActivity.StockGoodsParam paramBean = new ScanBarCodeByScannerActivity.StockGoodsParam();
        paramBean.setShopId(shopsInfo.getShopId());
        List<StockProductInfo> productInfoList = new ArrayList<>();
        productInfoList.add(productInfo);
        paramBean.setProdList(productInfoList);
        params.setPojo(paramBean);
        return CommonService.instance().api().submitStockGoods(params)
                .subscribeOn(Schedulers.newThread())

                .observeOn(AndroidSchedulers.mainThread());
    }

}
