/*
 * Runs a checkout screen that collects scanned products into a swipe list, totals them with an
 * optional discount, saves an order and then opens payment. Input arrives two ways: key events
 * from a scanner gun go to the presenter, which sends products back through onScanSuccess or a
 * handler message to baseUIMessage, and camera scans come back through onActivityResult and
 * ScanResultHandler. The adapter's sum callback keeps prodSumPrice and the price labels in step.
 * negativeStockSale decides whether an item whose quantity exceeds its stock may be added, and it
 * is kept in sync with the server setting. An unfinished list can be stored as JSON in preferences
 * when leaving, and initData restores it once with refreshed stock.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_Acitivity;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaishangmao.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaishangmao.adapter.ScanOutAdapter;
import com.torvolia.ketaishangmao.adapter.scanviewpageradapter.PagerViewModelAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.StockInfo;
import com.torvolia.ketaishangmao.model.bean.SwipeMenu;
import com.torvolia.ketaishangmao.model.bean.SwipeMenuItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.response.vo.StockProductInfo;
import com.torvolia.ketaishangmao.ui.productmanage.GoodManageActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.HandlerManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrcodeHelper;
import com.torvolia.ketaishangmao.util.ScanResultHandler;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.hdl.elog.ELog;
import com.huawei.hms.ml.scan.HmsScan;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫码商品出货activity：
 */
public class ScanBarCodeByScannerActivity extends BaseActivity
        implements ScanBarCodeByScannerView, View.OnClickListener, EasyPermissions.PermissionCallbacks, ReveiveStep1View {

    /**
     * Request code for the camera scan started by scanGoods; onActivityResult matches on it to
     * read the scan result.
     */
    public static final int CODE_SCAN = 104;

    private String imageUrl;
    /**
     * Static reference to the live screen, set in onCreate and cleared in onDestroy, so it is null
     * before creation and after destruction.
     */
    public static ScanBarCodeByScannerActivity instance;
    private ScanBarCodeByScannerPresenter presenter;
    private TextAppearanceSpan tSpan;
    private SpannableStringBuilder spanBuilder;
    View ivLeft, ivScan;
    private Context ctx;
    TextView byscannerTvCurrentprice;
    TextView byscannerTvSpecialprice;
    SwipeMenuListView byscannerSmvItem;
    TextView byscannerBtnAdd;
    TextView byscannerBtnCheckout;
    CheckBox cb;

    TextView tvTitle;
    TextView tvOriPrice;

    private Receive_Step1_PresenterImpl receiveStep1Presenter;

    /**
     * prodSumPrice is the list total at retail price and prodDiscountPrice is the amount taken off
     * it; the payable amount shown and checked at checkout is their difference, e.g. 30.00 − 5.00
     * shows ￥25.00.
     */
    private double prodSumPrice = 0, prodDiscountPrice = 0;
    private MyBarCodeHandler myHandler;
    private ScanOutAdapter swipeAdapter;
    private String totalPrice, orderId;
    /**
     * Counter used only for the pay-type request made when no local pay type exists; it is
     * pre-incremented, so the first such request gets suffix 001.
     */
    private int orderIdIndex = 0;
    private PagerViewModelAdapter viewModelAdapter;
    /**
     * Whether items may be sold beyond their stock; loadGoodsList refreshes it from
     * AccountManager, getUserSetting from the server, and saveUserSetting after a successful
     * toggle.
     */
    private boolean negativeStockSale;
    /**
     * Set by the unknown-goods dialog to reopen the camera after the next product is added;
     * showGoodsInStockDialog resets it each time it opens.
     */
    private boolean isUnknownGoodsContinueScan;
    private ShopsInfo shopsInfo;

    //扫码入口
    private ScanResultHandler scanResultHandler;
    // “未知商品”产生的 Dialog
    private Dialog goodsInStockDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler is built before the presenter because the presenter takes it. shopsInfo is
        // needed later for its shop id (settings calls and stock submission), so the screen closes
        // before initView and initData when it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_out);
        ButterKnife.bind(this);
        ctx = this;
        instance = this;
        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null) {
            ToastUtil.TextToast(mActivity, "shopsInfo为空");
            finish();
            return;
        }
        initView();
        initData();

        // The unbound-licence warning appears only when the screen was opened with the from_main
        // extra type.
        if (getIntent() != null){
            if ("from_main".equals(getIntent().getStringExtra(Common.EXTRA_TYPE))){
                checkXsmAuth();
            }
        }

    }


    private void checkXsmAuth() {
        // The dialog only informs the user; scanning continues whether or not the customer info
        // exists.
        if (AppManager.getCgtCustInfo() == null){
            new AlertDialog.Builder(this)
                    .setMessage("您当前的店铺未绑定烟证号，扫码数据将不会被同步。")
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }
    }

    @Override
    protected void getActionBarToolbar() {

    }

    /**
     * onNewIntent calls this again, so any earlier ScanResultHandler is released before a new one
     * is made, and every listener is registered afresh.
     */
    private void initView() {
        if (scanResultHandler != null)
            scanResultHandler.release();
        scanResultHandler = new ScanResultHandler(this);
        tvTitle.setText("扫码出货");
        byscannerTvCurrentprice.setText("￥0.00");
        // The original-price label is struck through; it is shown only while a discount is above
        // zero.
        tvOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        byscannerBtnAdd.setOnClickListener(this);
        byscannerBtnCheckout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                checkout();
            }
        });
        // The box first shows the cached setting. Each change is sent to the server through
        // saveUserSetting, which puts the box back to the cached value if the request fails.
        cb.setChecked(AccountManager.getInstance().isNegativeStockSale());
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveUserSetting(isChecked);
        });
        byscannerTvSpecialprice.setVisibility(shopsInfo != null && shopsInfo.isZhiYing() ? View.GONE : View.VISIBLE);
        byscannerTvSpecialprice.setOnClickListener(this);
        // Span that the sum code applies to the character at index 2 of the original-price text,
        // drawn at size 24.
        tSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);

        presenter.requestProdList();
        byscannerSmvItem.setMenuCreator(creator);
        byscannerSmvItem.setOnMenuItemClickListener((position, menu, index) -> {
            // Index 0 is the only menu item, the delete entry built by creator, so every other
            // index returns false.
            switch (index) {
                case 0://删除
                    byscannerSmvItem.closeMenu();
                    swipeAdapter.removeSelfItem(position);
                    return true;
            }
            return false;
        });

        // Tapping a row opens the price editor for that product; edited products come back under
        // UPDATEPRICE in onActivityResult.
        byscannerSmvItem.setOnItemClickListener((parent, view, position, id) ->
                IntentUtils.gotoProdManageInfoActivity(ScanBarCodeByScannerActivity.this, UpdateProdPriceActivity.class, (ProductInfo) parent.getItemAtPosition(position), UPDATEPRICE));

        // Leaving with items in the list offers to save them as a draft instead of closing
        // straight away.
        ivLeft.setOnClickListener(v -> {
            if (swipeAdapter.getDatas().size() > 0) {
                ShowSaveDialog(swipeAdapter.getDatas());
            } else {
                finish();
            }
        });
        ivScan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //扫描
                startCameraWithPermission();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the back icon: a non-empty list opens the save dialog.
        if (swipeAdapter.getDatas().size() > 0) {
            ShowSaveDialog(swipeAdapter.getDatas());
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {
        receiveStep1Presenter.requestSetReceiveType();
        // A fresh list and adapter replace the old ones, so after onNewIntent the previous items
        // are gone and only a stored draft can bring items back.
        list = new ArrayList<>();
        swipeAdapter = new ScanOutAdapter(ctx, list, R.layout.scanbarbyscanner_item_layout);
        byscannerSmvItem.setAdapter(swipeAdapter);

        swipeAdapter.setOnProdSumListener(new ScanOutAdapter.OnProdSumListener() {
            @Override
            public void sumListener(double money) {
                // Called by the adapter with the new list total. The original price and the
                // payable amount (total minus discount) are both recomputed, and the original
                // price shows only while a discount applies.
                prodSumPrice = money;
                spanBuilder = new SpannableStringBuilder(StringUtils.getSumPrice("原价￥" + StringUtils.numberFormat(prodSumPrice)));
                spanBuilder.setSpan(tSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvOriPrice.setText(spanBuilder);
                byscannerTvCurrentprice.setText("￥" + StringUtils.numberFormat(prodSumPrice - prodDiscountPrice));
                tvOriPrice.setVisibility(prodDiscountPrice > 0 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void numSumListener(double num) {
                // Checkout is disabled while the item count is 0, so an empty list cannot start an
                // order.
                byscannerBtnCheckout.setEnabled(num != 0);
            }

            @Override
            public void saveInStocke(double num) {

            }
        });
        viewModelAdapter = new PagerViewModelAdapter(this);
        String saveData = PreferenceManager.getInstance().getUserUserSaveSalesData();
        LogUtil.error("缓存的离线数据", "--" + saveData);
        // An empty or absent draft string skips restoring; after a successful parse the stored
        // draft is cleared so it is restored only once.
        if (!TextUtils.isEmpty(saveData)) {
            List<ProductInfo> infos = AppManager.getGson().fromJson(saveData,
                    new TypeToken<List<ProductInfo>>() {
                    }.getType());
            if (infos != null) {
                //更新商品库存
                for (ProductInfo productInfo : infos) {
                    // A draft carries the stock from the time it was saved, so stock is refreshed
                    // from the local product table by barcode; products no longer in the table
                    // keep the saved stock.
                    ProductInfo productInfoDB = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(productInfo.getBarCode());
                    if (productInfoDB != null) {
                        productInfo.setStock(productInfoDB.getStock());
                    }
                    swipeAdapter.addItem(productInfo);
                }
                PreferenceManager.getInstance().setUserSaveSalesData("");
            }
        }
        // The server's negative-stock flag is fetched last and may override the cached state set
        // on the checkbox in initView.
        getUserSetting();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.error("dispatchKeyEvent", "" + event.getKeyCode());
        // Every key event goes to the presenter first so it can assemble scanner-gun input; Enter
        // is always consumed, and events the presenter marks as scan-gun input are swallowed so
        // focused views do not receive them.
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER){//回车键直接消费
            return true;
        }
        if (presenter.isScanGunEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is rebound to this view and handler, and the handler is restarted after
        // onStop stopped it. loadGoodsList then rechecks the list against the negative-stock
        // setting held in AccountManager.
        presenter.onResume();
        presenter.setmHandle(myHandler);
        presenter.setView(this);
        myHandler.setStop(false);
        addHandler(1);
        loadGoodsList();
    }

    private void loadGoodsList() {
        // With negative stock off, an item may stay only if its stock is positive and its quantity
        // does not exceed it; e.g. stock 3 with quantity 4 is dropped, and stock 0 always is.
        final boolean enableNegativetock = AccountManager.getInstance().isNegativeStockSale();
        List<ProductInfo> datas = swipeAdapter.getDatas();
        if (!enableNegativetock && datas != null && datas.size() > 0){
            List<ProductInfo> canSalesList = Stream.of(datas).filter(item -> item.getStocke() > 0 && item.getProdNumber() <= item.getStocke()).toList();
            if (canSalesList.size() < datas.size()){
                // The list is replaced by the passing items, and the discount reset, only when the
                // user confirms the dialog.
                DialogUtil.getInstance().showMessageDialog(this, "您关闭了负库存销售功能，将清除当前列表中负库存的商品", "", "确定", b -> {
                    prodDiscountPrice = 0;
                    swipeAdapter.clearData();
                    swipeAdapter.setData(canSalesList);
                });
            }
        }
        // The flag is stored right away, whether or not the dialog is confirmed.
        this.negativeStockSale = enableNegativetock;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the handler stopped while the screen is hidden; onResume clears the mark.
        myHandler.setStop(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter and the scan handler are released before super.onDestroy; the handler and
        // the static instance are cleared afterwards so they no longer point at this screen.
        presenter.onDestroy();
        if (scanResultHandler != null)
            scanResultHandler.release();
        super.onDestroy();
        myHandler = null;
        instance = null;
        ButterKnife.unbind(this);
        HandlerManager.getInstance().release();
    }

    private List<ProductInfo> list = new ArrayList<>();
    /**
     * Gives every row menu a single red 50dp delete item, matching the index 0 case in the menu
     * listener.
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
            deleteItem.setBackground(R.color.red);
            deleteItem.setWidth(ScreenUtils.dip2px(ctx, 50));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(12);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);

        }
    };

    @Override
    public void getToastInfo(String info) {
        // Every presenter message ends the loading dialog. The product-saved message is never
        // shown, and no toast appears while the screen is finishing.
        hideLoadingDialog();
        if (!TextUtils.isEmpty(info)) {
            // 保存商品成功的消息不提示
            if (!"保存或修改商品成功".equals(info)){
                if (!isFinishing()) {
                    ToastUtil.TextToast(this, info);
                }
            }
        }
    }

    @Override
    public void getResponseData(String isScuess, String payType, String imageUrl) {
        // Only a cash payment is handled: it shows a toast and resets the screen by passing the
        // current intent to onNewIntent.
        if (!TextUtils.isEmpty(payType)) {
            if ("cash".equals(payType)) {//现金支付成功
                getToastInfo("现金支付成功");
                onNewIntent(getIntent());

            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 视图未绑定时不处理
        if (byscannerTvCurrentprice == null) return;

        // 清空金额并重新初始化界面
        byscannerTvCurrentprice.setText("￥0.00");
        tvOriPrice.setText("￥0.00");
        tvOriPrice.setVisibility(View.GONE);
        prodSumPrice = 0;
        prodDiscountPrice = 0;
        initView();
        initData();
    }

    /**
     * The presenter has already stored the pay types; getSaveOrderResult reads them from there.
     */
    @Override
    public void getReceiveType(List<PayTypeInfo> list) {

    }

    /**
     * Only a presenter built to return bare codes calls this; this screen looks products up instead.
     */
    @Override
    public void onScanSuccess(String barcode) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> prodList, List<ProductTypeInfo> typeInfoList) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getProdTotalPrice(int prodCountOfSeries, int totalSeries, double totalPrice, Map<String, String> mapParams) {


    }

    @Override
    public void onScanSuccess(ProductInfo productInfo) {
        if (!TextUtils.isEmpty(productInfo.getProdName()) && (productInfo.getProdName().contains("未知商品")
                || TextUtils.isEmpty(productInfo.getSeqId()))) {
            showGoodsInStockDialog(productInfo);
        } else {
            //更新数量
            boolean isFirstAdd = true;
            List<ProductInfo> dataList = swipeAdapter.getDatas();
            for (ProductInfo productInfo1 : dataList) {
                if (productInfo1.getBarCode().equals(productInfo.getBarCode())) {
                    isFirstAdd = false;
                    if (productInfo.getNum() > 0) {
                        //单品码进来
                        productInfo.setProdNumber(productInfo1.getProdNumber() + productInfo.getNum());
                    } else {
                        //非单品码进来
                        productInfo.setProdNumber(productInfo1.getProdNumber() + 1);
                    }
                    break;
                }
            }
            if (isFirstAdd || swipeAdapter.getDatas().size() <= 0) {
                // The first scan of a barcode starts at num when it is positive, otherwise at 1.
                if (productInfo.getNum() > 0) {
                    productInfo.setProdNumber(productInfo.getNum());
                } else {
                    productInfo.setProdNumber(1);
                }
            }
            // The stock check runs on the new total before adding, so a refused scan leaves the
            // list unchanged.
            if (wetherStockEnable(productInfo)) return;
            productInfo.setSales(null);
            swipeAdapter.addItem(productInfo);
            // The camera reopens only when the unknown-goods dialog asked to continue scanning.
            if (isUnknownGoodsContinueScan) {
                startCameraWithPermission();
            }
        }


    }

    private void showGoodsInStockDialog(ProductInfo info) {
        // A barcode that fails ProductInfoUtils.isProductInfo gets an error dialog instead; an
        // empty barcode skips that check.
        isUnknownGoodsContinueScan = false;
        if (!TextUtils.isEmpty(info.getBarCode())) {
            if (!ProductInfoUtils.isProductInfo(info.getBarCode())) {
                showErrorDialog("获取的条形码有误，请重新扫描");
                return;
            }
        }
        // After a successful submission the local row for the barcode is deleted, the code is
        // looked up again through getCamareData, and the continue choice is saved; if the
        // submission fails, the dialog is shown again.
        goodsInStockDialog = DialogUtil.getInstance().showUnknownProductDialog(findViewById(R.id.ll),this, info, (goods, isContinue) -> {
            ELog.e("未知商品入库");
            submitStockGoods(goods)
                    .subscribe(ignore -> {
                        ProductInfoDaoInstance.getInstance().deleteProductInfo(info.getBarCode());
                        presenter.getCamareData(info.getBarCode());
                        isUnknownGoodsContinueScan = isContinue;
                        goodsInStockDialog.dismiss();
                    }, error -> {
                        // 提交失败时重新显示对话框
                        goodsInStockDialog.show();
                    });
        });
    }

    public Single<Object> submitStockGoods(StockProductInfo goods){
        // Wraps the single product in a StockGoodsParam for the current shop. The request runs on
        // a new thread and delivers on the main thread, and nothing is sent until the caller
        // subscribes.
        final String shopId = shopsInfo.getShopId();
        PojoParams params = new PojoParams<>();
        StockGoodsParam stockParams = new StockGoodsParam();
        stockParams.setShopId(shopId);
        stockParams.setProdList(Arrays.asList(goods));
        params.setPojo(stockParams);
        return ((CommonService.Api)CommonService.instance().api()).submitStockGoods(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 不允许负库存销售且库存不足时提示，并返回 true
     */
    private boolean wetherStockEnable(ProductInfo productInfo) {
        // Quantity equal to stock passes; e.g. with negative stock off, stock 5 and quantity 6 are
        // refused with a dialog.
        if (!negativeStockSale && productInfo.getProdNumber() > productInfo.getStocke()) {
            DialogUtil.getInstance().showMessageDialog(this, "您关闭了负库存销售功能，当前剩余库存不足", "", "确定", b ->{});
            return true;
        }
        return false;
    }

    @Override
    public void getResponse(String barCode, String shopId) {
    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale orderInfo, String imageUrl, boolean isSuccess) {
        // On success the amount and order id are kept. If at least one pay type is available
        // locally, the payment step opens with the order; otherwise pay type "7" is requested
        // through the presenter.
        hideLoadingDialog();
        if (isSuccess) {
            totalPrice = orderInfo.getAmt();
            orderId = orderInfo.getOrderId();
            this.imageUrl = imageUrl;
            List<PayTypeInfo> payTypeInfoList = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
            if (payTypeInfoList != null && payTypeInfoList.size() != 0) {
                Intent intent = new Intent(ctx, Receive_Step1_Acitivity.class);
                intent.putExtra("state", "1");
                intent.putExtra("data", totalPrice);
                intent.putExtra("imageurl", this.imageUrl);
                intent.putExtra("orderid", orderId);
                intent.putExtra("order_info", orderInfo);
                startActivity(intent);
            } else {
                // The request id is the order id plus a three-digit serial, e.g. the second such
                // request for order ABC uses ABC002.
                receiveStep1Presenter.requestPayType("7", orderId + setSerialNumber(++orderIdIndex), orderId, totalPrice);
            }
        } else {
            ToastUtil.TextToast(mActivity, "生成订单失败");
        }
    }

    @Override
    public void sendBarCodeToHandler(String barcode) {
        LogUtil.error("sendBarCodeToHa901028037051ndler", "" + barcode);
        Log.e("sendBarCodeToHandler", "" + barcode);
        // A barcode reaching the handler is looked up through the same presenter call used after
        // stocking an unknown product.
        presenter.getCamareData(barcode);

    }

    private void checkout() {
        // Only a positive payable amount may be saved. closeBTConnect is called before the order
        // is saved, and getSaveOrderResult or getToastInfo hides the loading dialog afterwards.
        if (prodSumPrice - prodDiscountPrice > 0) {
            showLoadingDialog();
            presenter.closeBTConnect();
            presenter.requestSaveProdOrder(swipeAdapter.getDatas(), prodSumPrice, prodDiscountPrice);
        } else {
            ToastUtil.TextToast(mActivity, "销售金额必须大于0");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.byscanner_btn_add://添加商品
                GoodManageActivity.startActivity(this, true);
                break;
            case R.id.byscanner_tv_specialprice://折扣
                // The discount screen receives the current sum and discount as strings and returns
                // the new discount under ADDPRODUCT.
                startActivityForResult(new Intent(this, DiscountProdPriceActivity.class)
                                .putExtra("sumprice", "" + prodSumPrice)
                                .putExtra("disprice", prodDiscountPrice + ""),
                        ADDPRODUCT);
                break;
        }
    }

    private static final int ADDPRODUCT = 1216;
    private static final int UPDATEPRICE = 1215;
    private static final int REQUESTCAMARE = 1150;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("onActivityResult", requestCode + "" + resultCode);
        if (requestCode == ADDPRODUCT && resultCode == RESULT_OK) {
            // The returned string is parsed as the new discount, and the payable amount becomes
            // the sum minus it, e.g. 30 and 5 show 25.
            prodDiscountPrice = Double.parseDouble(data.getStringExtra("data"));
            tvOriPrice.setVisibility(prodDiscountPrice > 0 ? View.VISIBLE : View.GONE);
            byscannerTvCurrentprice.setText("￥" + StringUtils.getSumPrice(prodSumPrice - prodDiscountPrice + ""));
        } else if (requestCode == CODE_SCAN && resultCode == RESULT_OK) {
            final Integer resultCo = data.getIntExtra("SCAN_RESULT_CODE", 0);
            // A result code of 0 means a scan result is attached; a code of 2 gets the
            // no-file-permission toast.
            if (resultCo == 0) {
                HmsScan result = data.getParcelableExtra("SCAN_RESULT");
                if (null != result) {
                    String text = result.getOriginalValue().trim();
                    // The trimmed raw value is resolved to a product by ScanResultHandler and then
                    // takes the same onScanSuccess path as scanner input.
                    scanResultHandler.handleFetchProduct(this, text, productInfo -> {
                        onScanSuccess(productInfo);
                    });
                }
            }
            if (resultCo == 2) {
                ToastUtil.TextToast(this, "扫码：无文件权限!");
            }
        } else if (requestCode == UPDATEPRICE && resultCode == RESULT_OK) {
            if (data != null && data.getSerializableExtra("prodmanage_data") != null) {
                List<ProductInfo> productInfos = (List<ProductInfo>) data.getSerializableExtra("prodmanage_data");
                for (ProductInfo info : productInfos) {
                    // Products whose barcode starts with "z" are also saved through the presenter
                    // and inserted into the local table with the current timestamp; other products
                    // are only added to the list.
                    if (info.getBarCode() != null&&info.getBarCode().startsWith("z")){
                        presenter.updateProdInfo(info);
                        //动态商品直接添加到界面以及数据库中
                        info.setSales(null);
                        swipeAdapter.addItem(info);
                        info.setTimeStamp(System.currentTimeMillis() + "");
                        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                    }else {
                        info.setSales(null);
                        swipeAdapter.addItem(info);
                    }
                }
            }
        }
    }

    private static final int RC_CAMERA = 3000;

    /**
     * 新增保存提示窗口
     */
    private void ShowSaveDialog(List<ProductInfo> items) {
        // Cancel keeps the screen open; not saving clears any stored draft and closes; saving
        // stores the list as JSON for initData to restore next time.
        final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.salesprod_savedialog, null);
        dialog.setContentView(view);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.salesprodsave_btn_notsave).setOnClickListener(v -> {
            PreferenceManager.getInstance().setUserSaveSalesData("");
            dialog.dismiss();
            finish();
        });
        view.findViewById(R.id.salesprodsave_btn_save).setOnClickListener(v -> {
            dialog.dismiss();
            PreferenceManager.getInstance().setUserSaveSalesData(AppManager.getGson().toJson(items));
            finish();
        });

    }

    private String setSerialNumber(int order) {
        // Pads the counter to three digits, e.g. 7 gives 007 and 42 gives 042; 1000 or more is
        // returned as is.
        String num = order + "";
        if (num.length() == 1) {
            num = "00" + num;
        } else if (num.length() == 2) {
            num = "0" + num;
        }
        return num;
    }

    @Override
    public void baseUIMessage(Message msg) {
        super.baseUIMessage(msg);
        // Message 1 carries a ProductInfo. A row with the same barcode gets its quantity raised by
        // 1; otherwise the incoming product starts at quantity 1.
        if (msg.what == 1) {
            ProductInfo productInfo = (ProductInfo) msg.obj;
            String barCode = productInfo.getBarCode();
            ProductInfo selfItem = null;
            if (swipeAdapter.getDatas() != null && swipeAdapter.getDatas().size() > 0) {
                for (int i = 0; i < swipeAdapter.getDatas().size(); i++) {
                    if (barCode.equals(swipeAdapter.getDatas().get(i).getBarCode())) {
                        selfItem = swipeAdapter.getDatas().get(i);
                        selfItem.setQuantity(selfItem.getQuantity() + 1);
                        break;
                    }
                }
            }
            if (selfItem == null) {
                productInfo.setQuantity(1);
                selfItem = productInfo;
            }
            // A refused item leaves both the sum and the list untouched.
            if (wetherStockEnable(selfItem)) return;
            // The sum grows by the row's retail price times the incoming product's prodNumber,
            // e.g. 2.50 × 2 adds 5.00; a retail price that is not a number throws
            // NumberFormatException.
            prodSumPrice += Double.parseDouble(selfItem.getRtlPrice()) * productInfo.getProdNumber();

            swipeAdapter.addItem(selfItem);
            spanBuilder = new SpannableStringBuilder(StringUtils.getSumPrice("原价￥" + StringUtils.numberFormat(prodSumPrice)));
            spanBuilder.setSpan(tSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvOriPrice.setVisibility(prodDiscountPrice > 0 ? View.VISIBLE : View.GONE);
            tvOriPrice.setText(spanBuilder);
            byscannerTvCurrentprice.setText("￥" + StringUtils.getSumPrice(prodSumPrice - prodDiscountPrice + ""));
            viewModelAdapter.notifyDataSetChanged();
            swipeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a grant, onPermissionsGranted starts the scan. Declining the explanation dialog skips the
     * system request.
     */
    public void startCameraWithPermission() {
        // With the camera permission already held, the scan starts at once; otherwise an
        // explanation dialog comes before the system request.
        String[] perms = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //如果有这权限了
            onPermissionsGranted(RC_CAMERA, Arrays.asList(perms));
        } else {
            // 没有申请过权限，现在去申请
            DialogUtil.getInstance().showMessageOperateDialog(this, "申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", operate -> {
                if (operate){
                    EasyPermissions.requestPermissions(ScanBarCodeByScannerActivity.this, "请允许使用相机权限，以便进行扫一扫", RC_CAMERA, perms);
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the camera request code starts a scan; other codes are ignored.
        if (requestCode == RC_CAMERA) {
            scanGoods();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_CAMERA) {
            // A denied camera request offers to open the app's permission settings; cancelling
            // does nothing more.
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "您的应用需要使用拍照功能，请前往设置->应用->示例商城手动开启相机权限", "取消", "申请权限",
                    b -> {
                        if (b)
                            PermissionUtils.startAppPermissionSettings(this);
                    });
        }
    }

    public void scanGoods() {
        // Opens the camera scanner; its result comes back to onActivityResult under CODE_SCAN.
        QrcodeHelper.startScan(this, CODE_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void getUserSetting() {
        showLoadingDialog();
        // The server value is written to AccountManager, the checkbox and the field. If it differs
        // from the box, setChecked fires the change listener, and saveUserSetting sends the same
        // value back.
        addDisposable(((UserService.UserApi) UserService.instance().api()).getUserSettings(AppManager.getUserId(), shopsInfo.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(userSetting -> {
                    hideLoadingDialog();
                    AccountManager.getInstance().enableNegativeStockSale(userSetting.isNegativeSale());
                    cb.setChecked(userSetting.isNegativeSale());
                    negativeStockSale = userSetting.isNegativeSale();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void saveUserSetting(boolean open) {
        showLoadingDialog();
        // The server takes the flag as "1" for on and "0" for off.
        String flag = open ? "1" : "0";
        addDisposable(((UserService.UserApi) UserService.instance().api()).saveNegativeSaleFlag(AppManager.getUserId(), flag, shopsInfo.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                    hideLoadingDialog();
                    negativeStockSale = open;
                    AccountManager.getInstance().enableNegativeStockSale(negativeStockSale);
                    // After a successful change, loadGoodsList rechecks the current list, so
                    // turning negative stock off offers to drop items that exceed their stock.
                    loadGoodsList();
                }, throwable -> {
                    hideLoadingDialog();
                    // If the box's state changes here, setChecked fires the listener again and
                    // sends the restored value.
                    cb.setChecked(AccountManager.getInstance().isNegativeStockSale());
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    /**
     * Request body for submitStockGoods: the shop id and the products to stock.
     */
    public static class StockGoodsParam{
        String shopId;
        List<StockInfo> prodList;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public List<StockInfo> getProdList() {
            return prodList;
        }

        public void setProdList(List<StockProductInfo> prodList) {
            // Converts by writing the products to JSON with Gson and reading them back as
            // StockInfo, so only fields whose JSON names match carry over.
            String json = AppManager.getGson().toJson(prodList);
            TypeToken<List<StockInfo>> typeToken = new TypeToken<List<StockInfo>>() {};
            this.prodList = AppManager.getGson().fromJson(json, typeToken.getType());
        }

    }

}
