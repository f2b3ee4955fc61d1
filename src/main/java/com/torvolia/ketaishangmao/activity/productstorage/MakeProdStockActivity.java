/*
 * Runs a stock take: the user picks a counting mode (whole store, single item or one category)
 * from a toolbar popup, then scans or taps products and enters counted quantities in a dialog.
 * Each quantity is posted to the server under a take id, and the take is finally submitted.
 * initData restores a local draft, restores an unfinished take, or starts a new take with
 * saveTakeSrock; saveTakeSrock stores the take id and calls quTakeStockItem, which merges already
 * counted items into the rows. The presenter delivers products through getProdInfoList, which
 * rebuilds the rows for the current mode. currentIndex, ctProdType, takeId, isSubmit and
 * productInfos are shared by the callbacks, and tasks on the two-thread pool read productInfos and
 * post their UI work back with runOnUiThread.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.MakeStockSwipeAdapter;
import com.torvolia.ketaishangmao.adapter.SwipeAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.MakeProdStockInfo;
import com.torvolia.ketaishangmao.model.bean.SwipeMenu;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘点操作
 */
@Deprecated
public class MakeProdStockActivity extends BaseActivity implements ScanBarCodeByScannerView {
    /**
     * These view fields are filled by the generated binder during ButterKnife.bind in onCreate and
     * set to null again by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.prodstorage_lv_item)
    SwipeMenuListView prodstorageLvItem;
    @Bind(R.id.prodstorage_rl_bg)
    RelativeLayout prodstorageRlBg;
    @Bind(R.id.prodstorage_tv_time)
    TextView prodstorageTvTime;
    @Bind(R.id.prodstorage_tv_stock)
    TextView prodstorageTvStock;
    @Bind(R.id.prodstorage_tv_prodnumtip)
    TextView prodstorageTvProdnumtip;
    @Bind(R.id.prodstorage_tv_prodnum)
    TextView prodstorageTvProdnum;
    @Bind(R.id.prodstorage_tv_makestock)
    TextView prodstorageTvMakestock;
    @Bind(R.id.prodstorage_tv_save)
    TextView prodstorageTvSave;
    @Bind(R.id.ll_stock_search)
    LinearLayout llStockSearch;
    /**
     * This handler is passed to every presenter built here. It is created in onCreate before
     * initData, so it exists when the presenter is constructed.
     */
    private MyBarCodeHandler myHandler;
    /**
     * One window is kept and reused. A later call to showPopwindow dismisses the open window and
     * gives it new content.
     */
    private PopupWindow popupWindow;
    private View clickView;
    /**
     * Holds the rows shown in the list. It is created in initData, so no listener or callback that
     * uses it may run before initData.
     */
    private MakeStockSwipeAdapter swipeAdapter;
    /**
     * Built in initData or setFaildData. Mode 1 is passed only when a draft holding products is
     * resumed; every other start passes 0.
     */
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Counting mode, as built in initData with index = -1 - i over mItems: -1 is whole store, -2
     * is single item and -3 is category. An unfinished take restored by setFaildData can also
     * leave -9 here.
     */
    private int currentIndex = -1;
    /**
     * Holds the three mode entries, with ids "-1", "-2" and "-3", that the toolbar popup lists.
     */
    private List<ProductTypeInfo> productTypeInfos;
    /**
     * Category id used while in category mode (-3). It stays empty until a category is picked in
     * the popup or restored from a stored take.
     */
    private String ctProdType = "";
    /**
     * The order of these labels is significant: the label at position i belongs to mode -1 - i, so
     * 全场盘点 is -1 and 类别盘点 is -3.
     */
    private String[] mItems = new String[]{"全场盘点", "单品盘点", "类别盘点"};
    private boolean isCamareScan = false;//是否是摄像头数据
    private static final int REQUESTCAMARE = 1;//摄像头请求码
    private static final int SEARCHDATA = 1411;

    /**
     * Each handle is the last request of its kind. Each send method cancels its own handle before
     * sending again, and onDestroy cancels all five.
     */
    private RequestHandle saveTakeSrock;
    private RequestHandle saveTakeSrockItem;
    private RequestHandle upTakeSrock;
    private RequestHandle quTakeStockItem;
    private RequestHandle upNoneZhiyingStock;
    /**
     * All products of the shop, either restored from the draft or as last delivered by the
     * presenter. Pool tasks read whatever list this field refers to when they start.
     */
    private List<ProductInfo> productInfos = new ArrayList<>();
    /**
     * Product categories. This is read first from the local database, may be null, and is refilled
     * from the presenter in getProdInfoList.
     */
    private List<ProductTypeInfo> productTypeInfoList;
    /**
     * This is a pool of two threads, so two tasks posted to it can run at the same time. Each task
     * reads the shared fields on its own. onDestroy shuts the pool down.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(2);
    /**
     * Server id of the current take. It is sent with every item, query and submit request.
     * saveTakeSrock clears it and sets it again from the response.
     */
    private String takeId = null;
    /**
     * Set only when the mode changes while counted rows exist. getProdInfoList uses it once and
     * then resets it.
     */
    private boolean isRefreshData = false;//用于切换类别后刷新数据
    /**
     * Items already counted on the server for this take. Each carries a barcode and a counted
     * number.
     */
    private List<ShopDetelInfo> shopDetelInfo = new ArrayList<>();
    /**
     * True once the take is submitted, or once the server reports it was already submitted today.
     * While it is true, showProdDialog and upTakeSrock refuse to act unless the mode is single
     * item (-2).
     */
    private boolean isSubmit = false;
    /**
     * Decides whether the search result is taken from all products (true) or only from the rows
     * currently shown (false).
     */
    private boolean isStockAll = true;//判断是不是全场盘点；

    /**
     * The order here matters. Views must be bound before initView uses them, and myHandler must
     * exist before initData builds a presenter with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeprodstockactivity_layout);
        ButterKnife.bind(this);
        myHandler = new MyBarCodeHandler(this);
        initView();
        initData();
    }

    /**
     * Wires the list, the toolbar title and the scan button, and reads the product categories from
     * the local database.
     */
    private void initView() {

        prodstorageTvTime.setText("日期:" + DateDistance.getCurrentDate());
        prodstorageLvItem.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only the first button of the swipe menu (index 0) is handled. It removes that
                // row from the adapter.
                switch (index) {
                    case 0:
                        swipeAdapter.removeSelfItem(position);
                        break;
                }
                return false;
            }
        });
        // Tapping a row opens the quantity dialog for that row's product.
        prodstorageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductInfo productInfo = (ProductInfo) parent.getItemAtPosition(position);
                showProdDialog(productInfo);
            }
        });
        // Tapping the title switches the arrow to point up and opens the mode list. The popup's
        // dismiss listener turns the arrow back down. After initData the list always holds three
        // entries, so the check passes.
        mToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable_down = getResources().getDrawable(R.mipmap.target_top);
                drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable_down, null);
                if (productTypeInfos != null && productTypeInfos.size() > 0) {
                    showPopwindow(v, productTypeInfos, "0");
                }
            }
        });
        // This may return null, and every reader of the field checks for null.
        productTypeInfoList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        // The camera screen opens only after the camera permission is granted. The scanned code
        // comes back through onActivityResult under REQUESTCAMARE.
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            private PermissionDialogState permissionDialogState;

            @Override
            public void onNoDoubleClick(View v) {
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });
            }
        });
    }


    /**
     * Chooses one of three ways to start. A "faild" extra restores an unfinished take. A stored
     * draft with products resumes that draft's take. Otherwise a new whole-store take is started
     * with "-9". The method then sets up the title, the adapter and the buttons.
     */
    private void initData() {
        productTypeInfos = new ArrayList<>();
        Intent intent = getIntent();
        String isfiled = intent.getStringExtra("data");//加载数据是用，是从哪个页面传递进来的信息
        List<ProductInfo> productInfoList = new ArrayList<>();
        if ("faild".equals(isfiled)) {
            setFaildData();

        } else {
            String makeStorageHis = AppManager.getMakeStorageHis();
            LogUtil.error("缓存的离线数据", "--" + makeStorageHis);
            // The stored draft is used only when its text is not empty and it parses to an object.
            // Its product list is itself a JSON string that is parsed a second time below.
            MakeProdStockInfo makeProdStockInfo = AppManager.getGson().fromJson(makeStorageHis, MakeProdStockInfo.class);
            if (!TextUtils.isEmpty(makeStorageHis) && makeProdStockInfo != null) {
                List<ProductInfo> produlist = AppManager.getGson().fromJson(makeProdStockInfo.getProdLists(), new TypeToken<List<ProductInfo>>() {
                }.getType());
                productInfos = produlist;
                // A draft with at least one product resumes its take. The rows start filled, the
                // stored takeId is kept, and no new take is started on the server.
                if (productInfos != null && productInfos.size() >= 1) {
                    //如果不为空就是离线数据
                    presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
                    productInfoList.addAll(productInfos);
                    takeId = makeProdStockInfo.getTakeId();
                    // The draft id "-9" (whole store) becomes -1 and "-2" becomes currentIndex
                    // directly. Any other id is taken as a category id, and currentIndex becomes -3.
                    if ("-9".equals(makeProdStockInfo.getId()) || "-2".equals(makeProdStockInfo.getId())) {
                        currentIndex = "-9".equals(makeProdStockInfo.getId()) ? -1 : Integer.parseInt(makeProdStockInfo.getId());
                    } else {
                        ctProdType = makeProdStockInfo.getId();
                        currentIndex = -3;
                    }
                    prodstorageRlBg.setVisibility(View.VISIBLE);
                    prodstorageLvItem.setVisibility(View.VISIBLE);
                } else {
                    // A draft without products is handled the same way as having no draft: a new
                    // whole-store take is started and the rows start empty.
                    productInfos = new ArrayList<>();
                    //初始化数据
                    saveTakeSrock("-9");
                    presenter = new ScanBarCodeByScannerPresenterImpl(this, 0, myHandler);
                }
            } else {
                saveTakeSrock("-9");
                //初始化数据
                presenter = new ScanBarCodeByScannerPresenterImpl(this, 0, myHandler);
            }
        }
        // Builds the mode entries with ids -1, -2 and -3 and shows the label of the current mode
        // as the title. For example, i = 2 gives index -3 and the label 类别盘点. A currentIndex of -9
        // from setFaildData matches none of these, so the title is not set in this loop.
        for (int i = 0; i < mItems.length; i++) {
            int index = -1 - i;
            productTypeInfos.add(new ProductTypeInfo(index + "", mItems[i], ""));
            if (currentIndex == index) {
                mToolBarTitle.setText("" + mItems[i]);
                Drawable drawable_down = getResources().getDrawable(R.mipmap.down_arrow);
                drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable_down, null);
            }
        }
        // When ctProdType equals a category id, the category's name replaces the mode label in the
        // title.
        if (productTypeInfoList != null) {
            for (int i = 0; i < productTypeInfoList.size(); i++) {
                if (ctProdType.equals(productTypeInfoList.get(i).getProdTypeId())) {
                    mToolBarTitle.setText("" + productTypeInfoList.get(i).getProdTypeName());
                    Drawable drawable_down = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
                    mToolBarTitle.setCompoundDrawables(null, null, drawable_down, null);
                }

            }
        }

        // The adapter starts with the resumed draft products, or with no rows at all.
        swipeAdapter = new MakeStockSwipeAdapter(this, productInfoList, R.layout.makeprodstock_item_layout);
        prodstorageLvItem.setAdapter(swipeAdapter);
        // The adapter reports running totals. The counted total and the number of rows go to two
        // of the labels, and the book stock total goes to the third.
        swipeAdapter.setOnProdMakeStockListener(new SwipeAdapter.OnProdMakeStockListener() {
            @Override
            public void prodMakeStockListener(double makestock) {
                prodstorageTvMakestock.setText("" + makestock);
                prodstorageTvProdnum.setText("" + swipeAdapter.getDatas().size());
            }

            @Override
            public void prodStockListener(double stock) {
                prodstorageTvStock.setText("" + stock);
            }

        });
        // An empty list does nothing. Otherwise the stored draft is cleared first and then the
        // submission is checked. Because && binds before ||, modes other than -1 and -3 (so -2, or
        // -9 from setFaildData) submit any non-empty list. Whole-store and category modes submit
        // only when getMakeState finds every row counted; if not, a toast is shown instead.
        prodstorageTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swipeAdapter.getDatas().size() > 0) {
                    AppManager.putMakeStorageHis("");
                    if (currentIndex != -1 && currentIndex != -3 || getMakeState()) {
                        upTakeSrock();
                    } else {
                        ToastUtil.TextToast(mActivity, "需要盘库所有商品才能提交");
                    }
                }

            }
        });
        // Opens the product search screen. The chosen text returns through onActivityResult under
        // SEARCHDATA.
        llStockSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
            }
        });

    }

    /**
     * Restores a take whose submission did not finish. The record is read from separate storage.
     * Its item list goes into shopDetelInfo, not into productInfos, and presenter mode 0 reloads
     * the products. Unlike initData, a type of "-9" is kept as -9, "-2" becomes -2, and any other
     * type is taken as a category id with mode -3.
     */
    private void setFaildData() {
        String unMakeStorage = AppManager.getUnMakeStorage();
        MakeProdStockInfo makeProdStockInfo = AppManager.getGson().fromJson(unMakeStorage, MakeProdStockInfo.class);
        Type type = new TypeToken<List<ShopDetelInfo>>() {
        }.getType();
        shopDetelInfo = AppManager.getGson().fromJson(makeProdStockInfo.getProdLists(), type);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 0, myHandler);
        takeId = makeProdStockInfo.getTakeId();
        if ("-9".equals(makeProdStockInfo.getType()) || "-2".equals(makeProdStockInfo.getType())) {
            currentIndex = Integer.parseInt(makeProdStockInfo.getType());
        } else {
            ctProdType = makeProdStockInfo.getType();
            currentIndex = -3;
        }
    }

    /**
     * Acts only when shop info exists and isZhiYing() is false; otherwise nothing is sent. On
     * success it marks the take submitted, then copies each row's counted quantity into its stock
     * and writes that product to the local database. Rows with an empty makeStock keep their
     * stock.
     */
    private void upNoneZhiyingStock(String takeId) {
        ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopInfo != null && !shopInfo.isZhiYing()) {
            showLoadingDialog();
            cancelHttpRequestHandle(upNoneZhiyingStock);
            RequestParams params = new RequestParams();
            params.put("takeId", takeId);
            upNoneZhiyingStock = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin//pos/saveDShopLossProfit", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    isSubmit = true;
                    mActivity.hideLoadingDialog();
                    List<ProductInfo> adapterDatas = swipeAdapter.getDatas();
                    if (adapterDatas != null && adapterDatas.size() > 0) {
                        for (ProductInfo productBarcodeInfo : adapterDatas) {
                            String makeStock = productBarcodeInfo.getMakeStock();
                            if (!TextUtils.isEmpty(makeStock)) {
                                productBarcodeInfo.setStock(Double.parseDouble(makeStock));
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productBarcodeInfo);
                            }
                        }
                        swipeAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onError(String code, String msg) {
                    LogUtil.error("getProdInfoByShopIdRequest", msg);
                    ToastUtil.TextToast(mActivity, "" + msg);
                    mActivity.hideLoadingDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                    ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    mActivity.hideLoadingDialog();
                }
            });
        }
    }

    /**
     * Posts one counted quantity under the current takeId. The row is added to the list only after
     * the server accepts it, and the rows are then reordered. On error or failure the entry is not
     * added, and only a toast is shown.
     */
    private void saveTakeSrockItem(ProductInfo productInfo) {
        cancelHttpRequestHandle(saveTakeSrockItem);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("takeId", takeId);//盘库主表id
        params.put("takeNumber", productInfo.getMakeStock());//盘库数量
        params.put("barCode", productInfo.getBarCode());//商品代码
        saveTakeSrockItem = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStockItem/saveTakeSrockItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                swipeAdapter.addItem(productInfo);
                updateStockList();
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.error("getProdInfoByShopIdRequest", msg);
                ToastUtil.TextToast(mActivity, "" + msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Runs only when the first row is counted. It moves products whose book stock differs from the
     * counted number to the front, keeps the original order within each group, and then switches
     * the adapter to setUnSameMode. For example, rows A(5/5), B(3/4), C(2/2), as stock/counted,
     * become B, A, C. The comparison is exact double inequality.
     */
    private void updateStockList() {
        List<ProductInfo> produlist = swipeAdapter.getDatas();
        if (getMakeProdState() && produlist != null && produlist.size() > 0) {
            List<ProductInfo> result = new ArrayList<>();//用于存放不相等的结果
            List<ProductInfo> productInfos = new ArrayList<>();//用于转存数组数据
            productInfos.addAll(produlist);
            // Every row's makeStock is parsed here, so each row must hold a numeric count when
            // this runs.
            for (ProductInfo productInfo : produlist) {
                if (productInfo.getStocke() != Double.parseDouble(productInfo.getMakeStock())) {
                    result.add(productInfo);
                    productInfos.remove(productInfo);
                }
            }
            if (productInfos.size() > 0) {
                result.addAll(productInfos);
            }
            swipeAdapter.setData(result);
            swipeAdapter.setUnSameMode();
        }

    }

    /**
     * 开始盘点
     */
    private void saveTakeSrock(String type) {
        // Cleared first. The start request therefore goes out without the previous take's id, and
        // nothing sees the old id until the response sets a new one. The type is whatever the
        // caller passes: "-9" at start-up, or a mode tag or category id from the popup.
        takeId = null;
        cancelHttpRequestHandle(saveTakeSrock);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("type", type);
        params.put("takeId", takeId);
        saveTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStock/saveTakeSrock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject data = response.getJSONObject("data");
                    takeId = data.getString("takeId");
                    // Any status other than "1" means this take was already submitted today, so
                    // isSubmit locks editing. In both cases the items already counted under the
                    // new takeId are fetched next.
                    if (!"1".equals(data.getString("status"))) {
                        isSubmit = true;
                        ToastUtil.TextToast(mActivity, "您今天已经提交过该类商品的盘库", Toast.LENGTH_SHORT);
                    } else {
                        isSubmit = false;
                    }
                    quTakeStockItem();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.error("getProdInfoByShopIdRequest", msg);
                ToastUtil.TextToast(mActivity, "" + msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Submits the current take. Once isSubmit is set, this is refused except in single-item mode.
     * On success the take is marked submitted, and upNoneZhiyingStock then applies the counts
     * locally.
     */
    private void upTakeSrock() {
        if (isSubmit && currentIndex != -2) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类商品的盘库", Toast.LENGTH_SHORT);
            return;
        }
        showLoadingDialog();
        cancelHttpRequestHandle(upTakeSrock);
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        upTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStock/upTakeSrock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                isSubmit = true;
                ToastUtil.TextToast(mActivity, "盘库成功");
                hideLoadingDialog();
                upNoneZhiyingStock(takeId);

            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.error("getProdInfoByShopIdRequest", msg);
                ToastUtil.TextToast(mActivity, "" + msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Cancels every pending request and stops the pool from accepting tasks. Tasks already queued
     * on the pool still run and may still post work to the UI thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(saveTakeSrockItem, saveTakeSrock, upTakeSrock, quTakeStockItem, upNoneZhiyingStock);
        singleThreadExecutor.shutdown();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the reusable popup with one TextView per entry, each tagged with the entry's id and
     * followed by a one-pixel divider. Type "0" is the mode list: the entry at position i is
     * highlighted when -1 - i equals currentIndex. Type "1" is the category list, which has no
     * highlight.
     */
    private void showPopwindow(View parent, List<ProductTypeInfo> list, String type) {
        if (popupWindow == null)
            popupWindow = new PopupWindow(mActivity);
        else
            popupWindow.dismiss();

        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ScrollView scrollView = new ScrollView(mActivity);
        LinearLayout layout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams svlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        svlayoutParams.width = ScreenUtils.dip2px(mActivity, 300);
        scrollView.setLayoutParams(svlayoutParams);
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ll_params.width = ScreenUtils.dip2px(mActivity, 300);
        scrollView.setBackgroundResource(R.drawable.prodmana_typebg);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(ll_params);
        scrollView.addView(layout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // For a null list nothing is shown, and any window opened earlier has already been
        // dismissed above.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(mActivity);
            textView.setTag("" + list.get(i).getProdTypeId());
            textView.setText(list.get(i).getProdTypeName());
            params.topMargin = ScreenUtils.dip2px(mActivity, 0);
            textView.setTextSize(17);
            params.height = ScreenUtils.dip2px(mActivity, 45);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            if (-1 - i == currentIndex && "0".equals(type)) {
                textView.setTextColor(getResources().getColor(R.color.blue_normol));
                Drawable drawable = getResources().getDrawable(R.mipmap.prodtype_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 2));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_normol));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView tv = (TextView) view;
                    if ("0".equals(type)) {
                        if (getMakeProdState()) {
                            // When counted rows exist, the same reset is run again once the
                            // presenter delivers products, through getProdInfoList.
                            isRefreshData = true;
                        }
                        currentIndex = Integer.parseInt("" + tv.getTag());//这里代表的是全场盘点之类的东西
                        mToolBarTitle.setText("" + tv.getText().toString());
                        popClickRefreshData();
                        if (currentIndex == -3 && productTypeInfoList != null && productTypeInfoList.size() > 0) {
                            showPopwindow(mToolBarTitle, productTypeInfoList, "1");//每一个大类
                            return;
                        }
                    } else {
                        mToolBarTitle.setText("" + tv.getText().toString());
                        ctProdType = tv.getTag() + "";
                        isStockAll = false;
                        filterProdType(ctProdType);
                    }
                    // The tag is sent as the take type, so choosing whole store here sends "-1",
                    // while start-up sends "-9".
                    saveTakeSrock("" + tv.getTag());
                    popupWindow.dismiss();
                }
            });
            View view = new View(mActivity);
            view.setBackgroundResource(R.color.divider);
            LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(view_params);
            layout.addView(textView);
            layout.addView(view);
        }
        popupWindow.setContentView(scrollView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable_down = getResources().getDrawable(R.mipmap.down_arrow);
                drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable_down, null);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LogUtil.error("popupWindow", parent.getWidth() / 2 + "--" + parent.getHeight() + "--" + ScreenUtils.dip2px(mActivity, 30) + "--" + ScreenUtils.getScreenWidth(mActivity));
        // The popup is placed at one tenth of the screen width from the left, and at the anchor's
        // height plus 30dp from the top.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                ScreenUtils.getScreenWidth(mActivity) / 10, parent.getHeight() + ScreenUtils.dip2px(mActivity, 30));
    }


    /**
     * In whole-store mode every product is reloaded as uncounted. In single-item mode the rows are
     * emptied and the three totals are zeroed. Other modes change nothing here; category rows come
     * from filterProdType once a category is picked.
     */
    private void popClickRefreshData() {
        if (currentIndex == -1) {
            isStockAll = true;
            mToolBarTitle.setText("全部商品");
            setAdapterData();
        } else if (currentIndex == -2) {
            isStockAll = false;
            swipeAdapter.clearData();
            prodstorageTvMakestock.setText("0");
            prodstorageTvProdnum.setText("0");
            prodstorageTvStock.setText("0");
        }
    }

    /**
     * Runs on the pool and collects the products of one category. Clearing makeStock changes the
     * same objects that productInfos holds, so counts entered earlier for this category are
     * cleared everywhere. The rows are then replaced on the UI thread.
     */
    private void filterProdType(final String prodType) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<ProductInfo> productInfos = MakeProdStockActivity.this.productInfos;
                final List<ProductInfo> products = new ArrayList<>();
                for (int i = 0; i < productInfos.size(); i++) {
                    if (prodType.equals(productInfos.get(i).getProdTypeId())) {
                        ProductInfo info = productInfos.get(i);
                        info.setMakeStock(null);
                        products.add(info);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeAdapter.setData(products);
                        if (products.size() > 0) {
                            swipeAdapter.addItem(products.get(products.size() - 1));
                        }

                    }
                });
            }
        });

    }

    /**
     * Opens the quantity dialog unless editing is locked (isSubmit, outside single-item mode). A
     * previous count above zero is shown as the hint. Save ignores blank input and hands the
     * parsed value to saveProductInfo; the row appears only after the server accepts it.
     */
    private void showProdDialog(ProductInfo productInfo) {
        if (isSubmit && currentIndex != -2) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类商品的盘库", Toast.LENGTH_SHORT);
            return;
        }
        Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View rootView = LayoutInflater.from(this).inflate(R.layout.makeprodstock_dialog_layout, null);
        initProdDialogView(rootView, productInfo);
        EditText makestockTvProdmkstock = (EditText) rootView.findViewById(R.id.makestock_tv_prodmkstock);
        if (Double.parseDouble("" + productInfo.getMakeStock()) > 0) {
            makestockTvProdmkstock.setHint(productInfo.getMakeStock());
        }

        rootView.findViewById(R.id.makestock_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        rootView.findViewById(R.id.makestock_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(makestockTvProdmkstock.getText().toString().trim())) {
                    return;
                }
                String makestock = makestockTvProdmkstock.getText().toString();
                if (TextUtils.isEmpty(makestock)) {
                    makestock = makestockTvProdmkstock.getHint().toString();
                    if (!TextUtils.isDigitsOnly(makestock)) {
                        makestock = "0";
                    }

                }
                double stockNum = Double.parseDouble(makestock);
                saveProductInfo(stockNum, productInfo);
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Focus is requested after show, so the keyboard opens on the quantity field.
        makestockTvProdmkstock.setFocusable(true);
        makestockTvProdmkstock.setFocusableInTouchMode(true);
        makestockTvProdmkstock.requestFocus();
        showSoftKeyboard(makestockTvProdmkstock);
    }

    private void initProdDialogView(View rootView, ProductInfo productInfo) {
        LinearLayout makestockLlTextbg = (LinearLayout) rootView.findViewById(R.id.makestock_ll_textbg);
        TextView makestockTvProdname = (TextView) rootView.findViewById(R.id.makestock_tv_prodname);
        TextView makestockTvProdbarcode = (TextView) rootView.findViewById(R.id.makestock_tv_prodbarcode);
        TextView makestockTvProdspec = (TextView) rootView.findViewById(R.id.makestock_tv_prodspec);
        TextView makestockTvProdstock = (TextView) rootView.findViewById(R.id.makestock_tv_prodstock);
        makestockTvProdname.setText(productInfo.getProdName());
        makestockTvProdbarcode.setText(productInfo.getBarCode());
        makestockTvProdspec.setText("" + productInfo.getSpec());
        makestockTvProdstock.setText("" + productInfo.getStocke());
    }

    /**
     * Round-trips the product through Gson to get a separate object. Setting makeStock on the copy
     * therefore leaves the product in productInfos unchanged. The list is made visible before the
     * request returns.
     */
    private void saveProductInfo(double stockNum, ProductInfo productInfo) {
        Gson gson = AppManager.getGson();
        String s = gson.toJson(productInfo);
        ProductInfo pinfo = gson.fromJson(s, ProductInfo.class);
        pinfo.setMakeStock(stockNum + "");
        saveTakeSrockItem(pinfo);
        prodstorageRlBg.setVisibility(View.VISIBLE);
        prodstorageLvItem.setVisibility(View.VISIBLE);
    }

    /**
     * Presenter callback with a raw barcode. On the pool it finds the first product in
     * productInfos with that barcode and opens its dialog on the UI thread. In category mode a
     * match from another category ends the search silently. No match, or a mode other than -1, -2
     * or -3, does nothing.
     */
    @Override
    public void getResponse(final String data, String type) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<ProductInfo> productInfos = MakeProdStockActivity.this.productInfos;
                if (currentIndex == -3) {
                    //根据类别盘库
                    for (int i = 0; i < productInfos.size(); i++) {
                        if (productInfos.get(i).getBarCode().equals(data)) {
                            if (!productInfos.get(i).getProdTypeId().equals(ctProdType)) {
                                return;
                            }
                            final ProductInfo info = productInfos.get(i);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showProdDialog(info);
                                }
                            });
                            return;
                        }
                    }
                } else if (currentIndex == -2 || currentIndex == -1) {
                    for (int i = 0; i < productInfos.size(); i++) {
                        if (productInfos.get(i).getBarCode().equals(data)) {
                            final ProductInfo info = productInfos.get(i);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showProdDialog(info);
                                }
                            });
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Presenter callback with a resolved product. In category mode a product from another category
     * is refused with a toast. Otherwise the dialog opens only if the barcode exists in
     * productInfos, and it shows the passed object, not the list entry.
     */
    @Override
    public void onScanSuccess(final ProductInfo data) {

        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<ProductInfo> productInfos = MakeProdStockActivity.this.productInfos;
                if (currentIndex == -3) {
                    //根据类别盘库
                    if (!data.getProdTypeId().equals(ctProdType)) {
                        runOnUiToast("商品不属于当前类别");
                        return;
                    }
                    for (int i = 0; i < productInfos.size(); i++) {
                        if (productInfos.get(i).getBarCode().equals(data.getBarCode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showProdDialog(data);
                                }
                            });
                            return;
                        }
                    }
                } else if (currentIndex == -2 || currentIndex == -1) {
                    for (int i = 0; i < productInfos.size(); i++) {
                        if (productInfos.get(i).getBarCode().equals(data.getBarCode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showProdDialog(data);
                                }
                            });
                            return;
                        }
                    }
                }

            }
        });

    }

    /**
     * Lets pool tasks show a toast by posting it to the UI thread.
     */
    private void runOnUiToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.TextToast(MakeProdStockActivity.this, msg);
            }
        });

    }

    /**
     * The presenter delivers products and categories here. A null product list is ignored. The
     * product list is replaced by a new list, so tasks already on the pool keep the list they
     * started with; the category list is refilled in place.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> productBarcodeInfo, List<ProductTypeInfo> productTypeInfos) {
        // A null product list is ignored, so the category list and the rows keep their current
        // state.
        if (productBarcodeInfo == null) return;
        productInfos = new ArrayList<>(productBarcodeInfo);
        if (productTypeInfoList == null) {
            productTypeInfoList = new ArrayList<>();
        }
        if (productTypeInfos != null) {
            productTypeInfoList.clear();
            productTypeInfoList.addAll(productTypeInfos);
        }
        // A pending mode switch takes precedence. Otherwise the current mode rebuilds the rows:
        // all products for -1, none for -2, or the category's products for -3. Mode -9 matches no
        // case.
        if (isRefreshData) {
            isRefreshData = false;
            popClickRefreshData();
        } else {
            switch (currentIndex) {
                case -1:
                    isStockAll = true;
                    setAdapterData();
                    break;
                case -2:
                    isStockAll = false;
                    swipeAdapter.clearData();
                    break;
                case -3:
                    isStockAll = false;
                    filterProdType(ctProdType);
                    break;
            }
        }
        // The items already counted in the current take are then fetched and merged into the
        // rebuilt rows.
        quTakeStockItem();

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getToastInfo(String msg) {

    }

    @Override
    public void getProdTotalPrice(int priceType, int priceUnit, double totalPrice, Map<String, String> priceMap) {

    }

    /**
     * Hardware scanner path. It clears the camera flag and sends the code through the same
     * presenter lookup as the camera.
     */
    @Override
    public void sendBarCodeToHandler(String barCode) {
        isCamareScan = false;
        presenter.getCamareData(barCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result's "data" extra holds the barcode, and the presenter looks it up.
        if (requestCode == REQUESTCAMARE && resultCode == Activity.RESULT_OK) {
            isCamareScan = true;
            String barCode = data.getStringExtra("data");
            presenter.getCamareData(barCode);
        } else if (requestCode == SEARCHDATA && resultCode == Activity.RESULT_OK) {
            String prodmanage_data = data.getStringExtra("prodmanage_data");
            List<ProductInfo> products = null;
            if (isStockAll) {
                products = search(prodmanage_data, productInfos);
            } else {
                products = search(prodmanage_data, swipeAdapter.getDatas());
            }
            swipeAdapter.setData(products);
            if (products != null && products.size() > 0) {
                swipeAdapter.addItem(products.get(products.size() - 1));
            }
        }

    }

    /**
     * Rebuilds the rows from every product. makeStock is cleared on the shared objects first, so a
     * whole-store take starts with nothing counted.
     */
    private void setAdapterData() {
        swipeAdapter.clearData();
        for (int i = 0; i < productInfos.size(); i++) {
            ProductInfo info = productInfos.get(i);
            info.setMakeStock(null);
            swipeAdapter.addNewItem(info);
        }
    }

    /**
     * Every row is checked: the list counts as made when it has rows and none shows "未盘库".
     */
    private boolean getMakeState() {
        // For example, three rows with one showing 未盘库 give false, and an empty list also gives
        // false.
        List<ProductInfo> datas = swipeAdapter.getDatas();
        if (datas == null || datas.size() == 0) return false;
        for (ProductInfo info : datas) {
            if ("未盘库".equals(info.getMakeStockText())) return false;
        }
        return true;
    }

    private boolean getMakeProdState() {
        // Unlike getMakeState, this checks only the first row. It is true when the list is
        // non-empty and that row does not show 未盘库.
        return swipeAdapter.getDatas() != null && swipeAdapter.getDatas().size() > 0 && !"未盘库".equals(swipeAdapter.getDatas().get(0).getMakeStockText());
    }

    /**
     * Fetches the items already counted under takeId. Code "000" with non-empty data replaces
     * shopDetelInfo. Then, on the pool, each product whose barcode appears among those items gets
     * that item's takeNumber as its makeStock, changing the shared object, and is added on the UI
     * thread. A product listed twice is set and added once per match.
     */
    private void quTakeStockItem() {
        showLoadingDialog();
        cancelHttpRequestHandle(quTakeStockItem);
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        quTakeStockItem = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStockItem/quTakeStockItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String data = response.getString("data");
                        LogUtil.error("response", data);
                        if (!TextUtils.isEmpty(data)) {
                            Type type = new TypeToken<List<ShopDetelInfo>>() {
                            }.getType();
                            List<ShopDetelInfo> shopList = AppManager.getGson().fromJson(data, type);
                            shopDetelInfo = shopList;
                            if (shopDetelInfo != null && shopDetelInfo.size() > 0) {
                                singleThreadExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        final List<ProductInfo> productInfos = MakeProdStockActivity.this.productInfos;
                                        final List<ShopDetelInfo> shopDetelInfo = MakeProdStockActivity.this.shopDetelInfo;
                                        List<ProductInfo> result = new ArrayList<>();
                                        for (int i = 0; i < productInfos.size(); i++) {
                                            for (int j = 0; j < shopDetelInfo.size(); j++) {
                                                if (productInfos.get(i).getBarCode().equals(shopDetelInfo.get(j).getBarCode())) {

                                                    final ProductInfo pInfo = productInfos.get(i);
                                                    pInfo.setMakeStock(shopDetelInfo.get(j).getTakeNumber());
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swipeAdapter.addItem(pInfo);
                                                        }
                                                    });

                                                }
                                            }
                                        }
                                        // Posted after every addItem task from this loop, so the
                                        // reordering runs once all matched rows are in the list.
                                        runOnUiThread(() -> updateStockList());
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // Error code "100" is shown as 未知商品, and any other code shows the server's
                // message.
                if (code.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Returns the products whose name, barcode or help code contains src as literal,
     * case-sensitive text, in their original order. A null source gives an empty list, and an
     * empty src matches every product. For example, src "12" matches a barcode of "6901234".
     */
    public static List<ProductInfo> search(String src, List<ProductInfo> source) {
        if (source == null) return new ArrayList<>();
        List<ProductInfo> result = new ArrayList<ProductInfo>();
        // the search text is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(src));
        Matcher nameMatcher;
        Matcher barcodeMatcher;
        Matcher helpCodeMatcher;
        for (int index = 0; index < source.size(); index++) {
            nameMatcher = pattern.matcher((source.get(index)).getProductName());
            barcodeMatcher = pattern.matcher((source.get(index)).getBarCode());
            String help = (source.get(index)).getHelpCode();
            // A missing help code is treated as empty text, so it can never cause a match.
            help = TextUtils.isEmpty(help) ? "" : help;
            helpCodeMatcher = pattern.matcher(help);
            if (nameMatcher.find() || barcodeMatcher.find() || helpCodeMatcher.find()) {
                result.add(source.get(index));
            }
        }
        return result;
    }
}
