/*
 * Runs one stock-take session. The launching Intent (see of) supplies a type id and the
 * ProductTakeInfo being counted: "-9" is a whole-store count, "-2" a single-item count, and any
 * other value a product category. When the ViewModel delivers products, they are narrowed to that
 * type and merged with the counts already recorded in the take info. The result is published as
 * the shown list, whose observer rebuilds the sectioned ListView. Tapping, camera scanning or
 * searching opens a count dialog, and each save goes to ShopService and updates both the take info
 * and the previous-round section. Submitting runs two service calls in sequence and closes the
 * screen when the last one reports true.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.ProdMakeStockListAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockNewBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.google.gson.Gson;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopDetelInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the scanner view so the presenter can hand scanned products back through
 * onScanSuccess(ProductInfo); the other callbacks of that interface do nothing here.
 */
public class MakeStockNewActivity extends DataBindingActivity<ActivityMakeStockNewBinding> implements ScanBarCodeByScannerView {

    private MakeStockViewModel viewModel;

    /**
     * Type id of the current take. After the first product load it is never empty, because
     * loadData passes "-9" to filterProdType when no type was given and filterProdType stores it
     * here.
     */
    private String curTypeId;
    /**
     * Take being counted. Its datas hold barcode and count pairs, and showTakeInfo replaces this
     * field with whatever it receives, including null.
     */
    private ProductTakeInfo curTakeInfo;

    private ScanBarCodeByScannerPresenterImpl presenter;
    private ProdMakeStockListAdapter adapter;
    /**
     * Request codes that onActivityResult uses to tell a camera scan result from a product search
     * result.
     */
    private static final int REQUESTCAMARE = 1;
    private static final int SEARCHDATA = 1411;
    private PermissionDialogState permissionDialogState;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Products of the current type. The same objects also sit in showedProductList, so a count set
     * on one is visible through the other.
     */
    private List<ProductInfoVo> productInfos = new ArrayList<>();
    /**
     * Local mirror of the ViewModel's temp list: products saved in this session, listed under the
     * previous-round header with the latest save last.
     */
    private List<ProductInfoVo> tempProductList = new ArrayList<>();
    /**
     * Local mirror of the ViewModel's shown list. The search result and the search-clear button
     * overwrite it directly without going through the ViewModel.
     */
    private List<ProductInfoVo> showedProductList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_stock_new);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(MakeStockViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        // Layout clicks go through OnNoDoubleClickListener and are routed by view id in
        // onViewClick.
        binding.setOnViewClick(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        // The presenter receives camera codes from onActivityResult and reports back through this
        // view.
        presenter = new ScanBarCodeByScannerPresenterImpl(this, new Handler());

        // initView must run before loadData. It reads curTypeId from the Intent, which the product
        // observer depends on, and it registers the list observers that fill the adapter.
        initView();
        loadData();

        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Clears an active search. With curSearch empty, filterProdName returns productInfos
        // unchanged, so the full list for the type comes back. showTakeInfo then reapplies the
        // recorded counts and publishes the result to the ViewModel.
        binding.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                curSearch = "";
                binding.tvSearch.setVisibility(View.GONE);
                List<ProductInfoVo> showedProductList = filterProdName(productInfos);
                if (MakeStockNewActivity.this.showedProductList == null) {
                    MakeStockNewActivity.this.showedProductList = new ArrayList<>();
                }
                MakeStockNewActivity.this.showedProductList.clear();
                MakeStockNewActivity.this.showedProductList.addAll(showedProductList);
                showTakeInfo(curTakeInfo);
            }
        });

    }


    private void initView() {
        //获取传来的数据信息
        Intent inintent = getIntent();
        if (inintent != null) {
            curTypeId = inintent.getStringExtra("type");
            curTakeInfo = (ProductTakeInfo) inintent.getSerializableExtra("takeInfo");
            // postValue reaches the take-info observer registered in loadData later, on the main
            // thread.
            viewModel.getTakeInfo().postValue(curTakeInfo);

            // The title follows the type: whole-store count for "-9", single-item count for "-2",
            // and category count for anything else.
            if (!TextUtils.isEmpty(curTypeId)) {
                if ("-9".equals(curTypeId)) {
                    binding.consTitle.setTitle("全场盘库");
                } else if ("-2".equals(curTypeId)) {
                    binding.consTitle.setTitle("单品盘库");
                } else {
                    binding.consTitle.setTitle("类别盘点");
                }
            }
        }

        //创建适配器
        final List<ContactsTypeItem> showTypes = new ArrayList<>();
        // The adapter starts empty; showData fills it each time either list changes.
        adapter = new ProdMakeStockListAdapter(this, showTypes, R.layout.item_make_stock_new);
        binding.lvData.setAdapter(adapter);
        // Only product rows (type 1) open the dialog; header rows (type 0) are ignored. The Gson
        // round trip builds a separate ProductInfoVo, so the dialog works on a copy rather than
        // the listed object.
        binding.lvData.setOnItemClickListener((parent, view, position, id) -> {
            ContactsTypeItem typeItem = (ContactsTypeItem) parent.getItemAtPosition(position);
            if (typeItem.getType() == 1) {
                Gson gson = AppManager.getGson();
                String s = gson.toJson(adapter.getAllData().get(position).getProductInfo());
                ProductInfoVo infoVo = gson.fromJson(s, ProductInfoVo.class);//转换为vo
                showProdDialog(infoVo);
            }

        });

        // Each emission replaces the local copy and rebuilds every row; a null list counts as
        // empty.
        viewModel.getShowedProductList().observe(this, lists -> {
            if (lists == null) {
                lists = new ArrayList<>();
            }
            showedProductList.clear();
            showedProductList.addAll(lists);

            showData();
        });
        viewModel.getTempProductList().observe(this, lists -> {
            if (lists == null) {
                lists = new ArrayList<>();
            }
            tempProductList.clear();
            tempProductList.addAll(lists);

            showData();
        });
    }

    /**
     * 显示的商品
     * 操作过的的会在上一轮盘库
     * 其他的在盘库列表
     */
    private void showData() {
        // Rows are rebuilt from scratch on every call. For example, temp [X] and shown [A, B],
        // where B is special integral goods, give: previous-round header, X, take-list header, A.
        adapter.clearAllItem();
        ContactsTypeItem tempTitleItem = new ContactsTypeItem();
        tempTitleItem.setType(0);
        tempTitleItem.setTitle("上一轮盘库");
        if (tempProductList.size() != 0) {
            adapter.addProdItem(tempTitleItem);
        }

        List<ContactsTypeItem> tempTypes = new ArrayList<>();
        for (int i = 0; i < tempProductList.size(); i++) {
            ProductInfoVo infoVo = tempProductList.get(i);
            ContactsTypeItem item = new ContactsTypeItem();
            item.setType(1);
            item.setProductInfo(infoVo);
            tempTypes.add(item);
        }
        adapter.addAllProdItem(tempTypes);

        ContactsTypeItem totalTitleItem = new ContactsTypeItem();
        totalTitleItem.setType(0);
        totalTitleItem.setTitle("盘库列表");
        adapter.addProdItem(totalTitleItem);

        List<ContactsTypeItem> showTypes = new ArrayList<>();
        for (int i = 0; i < showedProductList.size(); i++) {
            ProductInfoVo infoVo = showedProductList.get(i);
            if (infoVo.isSpecialIntegralGoods()) {
                continue;
            }

            ContactsTypeItem item = new ContactsTypeItem();
            item.setType(1);
            item.setProductInfo(infoVo);
            showTypes.add(item);
        }
        adapter.addAllProdItem(showTypes);
    }

    //加载数据
    private void loadData() {
        // LiveData hands its latest value to observers registered afterwards, so asking for
        // products before observing loses nothing.
        viewModel.getProductList();

        viewModel.getThrowableInfo().observe(this, this::showErrorDialog);
        viewModel.getLoading().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        // For each product delivery: keep the list for the type, filter it (whole store when no
        // type was given), then apply the take's recorded counts.
        viewModel.getProductInfos().observe(this, productInfoVos -> {
            setProductInfos(productInfoVos);
            filterProdType(TextUtils.isEmpty(curTypeId) ? "-9" : curTypeId);
            showTakeInfo(curTakeInfo);
        });
        // Only a loaded take info with datas is applied here; an unloaded one is fetched by
        // showTakeInfo on the product path.
        viewModel.getTakeInfo().observe(this, takeInfo -> {
            if (takeInfo != null && takeInfo.getDatas() != null) {
                if (takeInfo.isLoadData()) {
                    showTakeInfo(takeInfo);
                }
            }
        });
    }

    /**
     * Whole-store and single-item takes keep the delivered list as it is. A category take appends
     * only the matching products to the existing list and clears their counts.
     */
    private void setProductInfos(List<ProductInfoVo> productInfoVos) {
        // With no type id, the incoming list is kept as for a whole-store take.
        if (TextUtils.isEmpty(curTypeId)) {
            productInfos = productInfoVos;
            return;
        }
        if ("-9".equals(curTypeId) || "-2".equals(curTypeId)) {
            productInfos = productInfoVos;
        } else {
            for (int j = 0; j < productInfoVos.size(); j++) {
                if (curTypeId.equals(productInfoVos.get(j).getProdTypeId())) {
                    ProductInfoVo productInfo = productInfoVos.get(j);
                    productInfo.setMakeStock(null);
                    productInfos.add(productInfo);
                }
            }
        }
    }

    /**
     * Routes layout clicks by view id; the back arrow also has its own listener in onCreate.
     */
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_fir://扫码
                // The permission dialog state is created on the first scan tap and reused
                // afterwards.
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                // The camera screen opens only from the permission callback; its result comes back
                // with REQUESTCAMARE.
                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA,
                        "扫码功能", permissionDialogState,
                        () -> IntentUtils.gotoActivity(this, ScanCodeCamareActivity.class, REQUESTCAMARE));
                break;
            case R.id.iv_right_sec://搜索
                // The chosen search text comes back in onActivityResult with SEARCHDATA.
                IntentUtils.gotoActivity(this, ProductManageSearchActivity.class, null, SEARCHDATA);
                break;
            case R.id.tv_submit://提交
                if (canSubmit()) {
                    submitMakeStock();
                }
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops. They read the
     * ViewModel's shown list, not the local field.
     */
    private boolean canSubmit() {
        List<ProductInfoVo> takeProdList = viewModel.getShowedProductList().getValue();
        if (takeProdList == null || takeProdList.size() == 0) {
            showErrorDialog("请先添加商品进行盘库");
            return false;
        }
        // The same rule as in showProdDialog: a non-single take already submitted today for this
        // type cannot be submitted again.
        if (curTakeInfo.isMakeTake() && !curTakeInfo.isTakeSingle() && curTakeInfo.getType().equals(curTypeId)) {
            showErrorDialog("您今天已经提交过该类盘库");
            return false;
        }
        // A search narrows the shown list, so submitting waits until the search is cleared with
        // tvSearch.
        if (!TextUtils.isEmpty(curSearch)) {
            showErrorDialog("当前为搜索状态，请点击盘库类型显示所有商品");
            return false;
        }
        // Single-item takes check the last entry; other takes check the first. showTakeInfo moves
        // products with a recorded count to the end, so the first entry lacks a count whenever any
        // entry does.
        if ("-2".equals(curTypeId)) {
            boolean itemTake = takeProdList.get(takeProdList.size() - 1).getIsTake();
            if (!itemTake) {
                showErrorDialog("请先对商品进行盘库");
                return false;
            }
        } else {
            boolean itemTake = takeProdList.get(0).getIsTake();
            if (!itemTake) {
                showErrorDialog("您有商品未进行盘库");
                return false;
            }
        }
        return true;
    }


    //扫码条码回调
    @Override
    public void onScanSuccess(ProductInfo productInfo) {
        // Null results and special integral goods are ignored without a message.
        if (productInfo == null) {
            return;
        }
        if (productInfo.isSpecialIntegralGoods()) {
            return;
        }

        // A product already shown, matched by barcode, opens with that listed instance, so its
        // recorded count appears as the hint.
        List<ProductInfoVo> showedProductList = viewModel.getShowedProductList().getValue();
        if (showedProductList != null && showedProductList.size() > 0) {
            for (ProductInfoVo productInfoVo : showedProductList) {
                if (productInfo.getBarCode().equals(productInfoVo.getBarCode())) {
                    showProdDialog(productInfoVo);
                    return;
                }
            }
        }
        //转换为对应的vo对象
        Gson gson = AppManager.getGson();
        String s = gson.toJson(productInfo, ProductInfo.class);
        ProductInfoVo productInfoVo = gson.fromJson(s, ProductInfoVo.class);//转换为vo

        // Whole-store and single-item takes accept any product; a category take accepts only
        // products of curTypeId and shows a toast for the rest.
        if ("-9".equals(curTypeId) || "-2".equals(curTypeId)) {
            showProdDialog(productInfoVo);
        } else if (curTypeId.equals(productInfoVo.getProdTypeId())) {
            showProdDialog(productInfoVo);
        } else {
            ToastUtil.TextToast(this, "商品不属于当前盘点类别");
        }

    }

    //回传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            // The scanned code is handed to the presenter.
            String code = data.getStringExtra("data");
            presenter.getCamareData(code);
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {
            // A non-empty search text shows tvSearch as the way back to the full list.
            curSearch = data.getStringExtra("prodmanage_data");
            if (!TextUtils.isEmpty(curSearch)) {//搜索显示按钮
                binding.tvSearch.setVisibility(View.VISIBLE);
            }
            List<ProductInfoVo> showedProductList = null;
            // Single-item takes search within the list the ViewModel currently shows; other types
            // search all products of the type.
            switch (curTypeId) {
                case "-9":
                    showedProductList = filterProdName(productInfos);
                    break;
                case "-2":
                    showedProductList = filterProdName(viewModel.getShowedProductList().getValue());
                    break;
                default:
                    showedProductList = filterProdName(productInfos);
                    break;
            }

            // With no match, a toast appears and the current list stays, though curSearch remains
            // set and the clear button stays visible.
            if (showedProductList == null || showedProductList.size() == 0) {
                ToastUtil.TextToast(this, "未搜索到相关商品");
                return;
            }

            // The match replaces the local shown list and the adapter is rebuilt directly. The
            // temp list is then emptied, so the previous-round section disappears during a search.
            if (this.showedProductList == null) {
                this.showedProductList = new ArrayList<>();
            }
            this.showedProductList.clear();
            this.showedProductList.addAll(showedProductList);

            showData();
            emptyTempList();
        }
    }

    private void emptyTempList() {
        // Publishing null makes the temp observer treat the list as empty and rebuild the rows.
        viewModel.setTempProductList(null);
    }

    private void showTakeInfo(ProductTakeInfo takeInfo) {
        // Stores the take, copies its recorded counts onto the matching products, and publishes
        // the shown list with counted products placed after uncounted ones.
        curTakeInfo = takeInfo;
        if (curTakeInfo == null) {
            return;
        }
        // An unloaded take is requested by id and the method stops here; the take-info observer
        // calls back in once a loaded take with datas arrives.
        if (!curTakeInfo.isLoadData()) {
            viewModel.getTakeList(takeInfo.getTakeId());
            return;
        }

        //设置数目
        List<ProductInfoVo> newList = new ArrayList<>();
        // Each product whose barcode appears in datas gets that count on the shared object and is
        // collected in newList. The first matching record wins.
        if (takeInfo.getDatas() != null && takeInfo.getDatas().size() > 0) {
            for (ProductInfoVo infoVo : productInfos) {
                for (ShopDetelInfo takeProduct : takeInfo.getDatas()) {
                    if (infoVo.getBarCode().equals(takeProduct.getBarCode())) {
                        infoVo.setMakeStock(takeProduct.getTakeNumber());
                        newList.add(infoVo);
                        break;
                    }
                }
            }
        }

        //已盘点的商品排在未盘点的商品之后
        List<ProductInfoVo> tempProList = new ArrayList<>();
        // Example: shown [A, B, C] with a record for B gives newList1 = [A, C], then B is
        // appended, giving [A, C, B].
        List<ProductInfoVo> newList1 = new ArrayList<>();
        if (newList.size() > 0) {
            for (ProductInfoVo showInfoVo : showedProductList) {
                boolean isAdded = false;
                for (ProductInfoVo infoVo : newList) {
                    if (showInfoVo.getBarCode().equals(infoVo.getBarCode())) {
                        tempProList.add(showInfoVo);
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    newList1.add(showInfoVo);
                }
            }
            if (tempProList.size() > 0) {
                // During a search, counted products are re-added only if they match the search
                // text.
                if (!TextUtils.isEmpty(curSearch)) {
                    List<ProductInfoVo> newlist2 = filterProdName(tempProList);
                    if (newlist2 != null && newlist2.size() > 0) {
                        newList1.addAll(newlist2);
                    }
                } else {
                    newList1.addAll(tempProList);
                }
            }
        } else {
            // With no recorded counts, the shown list is published unchanged.
            newList1.addAll(showedProductList);
        }

        //展示的去除积分兑换商品
        List<ProductInfoVo> newList2 = new ArrayList<>();
        for (ProductInfoVo productInfoVo : newList1) {
            if (productInfoVo.isSpecialIntegralGoods()) {
                continue;
            }
            newList2.add(productInfoVo);
        }
        // Publishing triggers the shown-list observer, which rebuilds the adapter.
        viewModel.setShowedProductList(newList2);
    }


    /**
     * Active search text; null or empty means no search. filterProdType resets it to "".
     */
    private String curSearch;

    /**
     * 过滤出显示的商品
     */
    private void filterProdType(String type) {
        // The temp list is emptied when a previously set type changes or a search was active; &&
        // binds before ||, so the search alone is enough.
        if (!TextUtils.isEmpty(curTypeId) && !curTypeId.equals(type) || !TextUtils.isEmpty(curSearch)) {
            emptyTempList();
        }
        curSearch = "";
        curTypeId = type;
        showedProductList.clear();
        binding.ivRightSec.setVisibility(View.VISIBLE);

        // "-2" and "-9" include every product, while other types include only matching type ids.
        // Counts are cleared on each included product, so showTakeInfo must reapply them.
        switch (type) {
            case "-2":
                for (int i = 0; i < productInfos.size(); i++) {
                    ProductInfoVo productInfo = productInfos.get(i);
                    productInfo.setMakeStock(null);
                    showedProductList.add(productInfo);
                }
                break;
            case "-9":
                for (int j = 0; j < productInfos.size(); j++) {
                    ProductInfoVo productInfo = productInfos.get(j);
                    productInfo.setMakeStock(null);
                    showedProductList.add(productInfo);
                }
                break;
            default:
                for (int j = 0; j < productInfos.size(); j++) {
                    if (type.equals(productInfos.get(j).getProdTypeId())) {
                        ProductInfoVo productInfo = productInfos.get(j);
                        productInfo.setMakeStock(null);
                        showedProductList.add(productInfo);
                    }
                }
                break;
        }
    }

    //根据名称、条码、助记码过滤商品
    private List<ProductInfoVo> filterProdName(List<ProductInfoVo> productInfos) {
        // Without a search, the same list instance is returned, not a copy.
        if (TextUtils.isEmpty(curSearch)) {
            return productInfos;
        }
        // 搜索词按字面匹配
        Pattern pattern = Pattern.compile(Pattern.quote(curSearch));
        List<ProductInfoVo> prodList = new ArrayList<>();
        // Whole-store and single-item takes search without a type restriction; a category passes
        // its own id.
        String typeId = null;
        switch (curTypeId) {
            case "-2":
            case "-9":
                typeId = null;
                break;
            default:
                typeId = curTypeId;
                break;
        }
        for (int i = 0; i < productInfos.size(); i++) {
            if (!TextUtils.isEmpty(typeId) && !curTypeId.equals(typeId)) {
                continue;
            }
            Matcher matcher = pattern.matcher(productInfos.get(i).getProdName());
            Matcher matcher2 = pattern.matcher(productInfos.get(i).getBarCode());
            // A null help code becomes "", because Pattern.matcher throws on null input.
            String helpCode = productInfos.get(i).getHelpCode();
            if (TextUtils.isEmpty(helpCode)) {
                helpCode = "";
            }
            Matcher matcher3 = pattern.matcher(helpCode);
            if (matcher.find() || matcher2.find() || matcher3.find()) {
                prodList.add(productInfos.get(i));
            }
        }
        return prodList;
    }

    /********************商品详情弹出框**************************/
    private void showProdDialog(final ProductInfoVo productInfoVo) {
        // Counting is blocked once a non-single take of this type has been submitted today.
        if (curTakeInfo.isMakeTake() && !curTakeInfo.isTakeSingle() && curTakeInfo.getType().equals(curTypeId)) {
            showErrorDialog("您今天已经提交过该类盘库");
            return;
        }
        final Dialog dialog = new Dialog(MakeStockNewActivity.this, R.style.LoadingDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(MakeStockNewActivity.this);
        View v = inflater.inflate(R.layout.makeprodstock_dialog_layout, null);
        TextView tvProdName = (TextView) v.findViewById(R.id.makestock_tv_prodname);
        TextView tvProdBarcode = (TextView) v.findViewById(R.id.makestock_tv_prodbarcode);
        TextView tvProdSpec = (TextView) v.findViewById(R.id.makestock_tv_prodspec);
        TextView tvProdStock = (TextView) v.findViewById(R.id.makestock_tv_prodstock);
        tvProdName.setText(productInfoVo.getProdName());
        tvProdBarcode.setText(productInfoVo.getBarCode());
        tvProdSpec.setText(productInfoVo.getSpec() + "");
        // Stock is shown with its fraction dropped, so 12.7 appears as 12.
        tvProdStock.setText("" + Double.valueOf(productInfoVo.getStocke()).intValue());
        final EditText etProdMkStock = (EditText) v.findViewById(R.id.makestock_tv_prodmkstock);
        // A previous positive count is offered as the hint.
        if (productInfoVo.getMakeStock() != null && Double.parseDouble(productInfoVo.getMakeStock() + "") > 0) {
            etProdMkStock.setHint(productInfoVo.getMakeStock());
        }
        View tvProdClose = v.findViewById(R.id.tv_close);
        tvProdClose.setOnClickListener(v12 -> dialog.dismiss());
        View btnCancle = v.findViewById(R.id.makestock_btn_cancel);
        btnCancle.setOnClickListener(v1 -> dialog.dismiss());
        View btnSave = v.findViewById(R.id.makestock_btn_save);
        // Saving needs typed text; it is parsed as a double, and saveTakeSrockItem dismisses the
        // dialog only after the request succeeds.
        btnSave.setOnClickListener(v13 -> {
            if (!TextUtils.isEmpty(etProdMkStock.getText().toString().trim())) {//保存按钮
                String s = etProdMkStock.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    s = etProdMkStock.getHint().toString();
                    if (!TextUtils.isDigitsOnly(s)) {
                        s = "0";
                    }
                }
                saveTakeSrockItem(productInfoVo, Double.parseDouble(s), dialog);
            }
        });

        dialog.setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // The field takes focus and the soft keyboard is requested after show, so typing can start
        // at once.
        etProdMkStock.setFocusable(true);
        etProdMkStock.setFocusableInTouchMode(true);
        etProdMkStock.requestFocus();
        if (etProdMkStock.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) MakeStockNewActivity.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //保存单品盘库
    private void saveTakeSrockItem(ProductInfoVo productInfoVo, double number, Dialog dialog) {
        String takeId = curTakeInfo.getTakeId();
        // A loading dialog is tied to the request, and the result is handled on the main thread.
        Disposable dis = ShopService.saveTakeSrockItem(productInfoVo, number, takeId)
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Updates the record with the returned barcode in curTakeInfo's datas, or adds
                    // one, using the count the server returned.
                    List<ShopDetelInfo> datas = curTakeInfo.getDatas();
                    ShopDetelInfo shopDetelInfo = null;
                    if (datas != null && datas.size() > 0) {
                        for (ShopDetelInfo shopDetelInfo1 : datas) {
                            if (shopDetelInfo1.getBarCode().equals(data.getBarCode())) {
                                shopDetelInfo = shopDetelInfo1;
                                shopDetelInfo.setTakeNumber(data.getMakeStock());
                                break;
                            }
                        }
                    } else {
                        datas = new ArrayList<>();
                    }
                    if (shopDetelInfo == null) {
                        shopDetelInfo = new ShopDetelInfo();
                        shopDetelInfo.setBarCode(data.getBarCode());
                        shopDetelInfo.setTakeNumber(data.getMakeStock());
                        datas.add(shopDetelInfo);
                    }
                    curTakeInfo.setDatas(datas);
                    // setValue runs the take-info observer at once, and that observer calls
                    // showTakeInfo again when the take is loaded, re-sorting the shown list.
                    viewModel.getTakeInfo().setValue(curTakeInfo);
                    dialog.dismiss();

                    // The temp list is rebuilt from a copy: an earlier entry with the same barcode
                    // is removed and the returned product appended, so saving A again turns [A, B]
                    // into [B, A]. The break right after remove stops the loop over the changed
                    // list.
                    List<ProductInfoVo> infoVos = new ArrayList<>();
                    List<ProductInfoVo> tempList = viewModel.getTempProductList().getValue();
                    if (tempList != null) {
                        infoVos.addAll(tempList);
                        for (ProductInfoVo infoVo : infoVos) {
                            if (productInfoVo.getBarCode().equals(infoVo.getBarCode())) {
                                infoVos.remove(infoVo);
                                break;
                            }
                        }
                    }
                    infoVos.add(data);
                    viewModel.setTempProductList(infoVos);
                }, this::showErrorDialog);
        // Kept so that onDestroy can cancel the request.
        compositeDisposable.add(dis);
    }


    @Override
    protected void onDestroy() {
        // Cancelling pending requests keeps their callbacks from touching a finished activity.
        compositeDisposable.clear();
        super.onDestroy();
    }

    //盘库提交
    private void submitMakeStock() {
        // The second call starts only after the first one succeeds and uses the same take id; only
        // its Boolean decides the outcome. On false nothing happens and the screen stays open.
        Disposable dis = ShopService.subTakeSrock(curTakeInfo.getTakeId())
                .flatMap(aBoolean -> ShopService.subNoneZhiyingTakeSrock(curTakeInfo.getTakeId()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(MakeStockNewActivity.this)))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ToastUtil.TextToast(this, "盘库成功");
                        adapter.getAllData().clear();
                        adapter.notifyDataSetChanged();
                        finish();
                    }
                }, this::showErrorDialog);
        compositeDisposable.add(dis);
    }


    /**
     * The remaining scanner view callbacks are not used by this screen.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> prodlist, List<ProductTypeInfo> list) {

    }

    @Override
    public void getProdTotalPrice(int totalRetailNumber, int totalCostNumber, double totalPrice, Map<String, String> orders) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale lineSale, String msg, boolean isRefresh) {

    }

    @Override
    public void getResponse(String type, String msg) {

    }

    @Override
    public void sendBarCodeToHandler(String barCode) {

    }

    @Override
    public void onScanSuccess(String barCode) {

    }

    public static Intent of(Context context, String typeId, ProductTakeInfo info) {
        // Builds the launch Intent. Its extra keys must match the ones initView reads, and the
        // take info travels as a Serializable extra.
        Intent intent = new Intent(context, MakeStockNewActivity.class);
        intent.putExtra("type", typeId);
        intent.putExtra("takeInfo", info);
        return intent;
    }
}
