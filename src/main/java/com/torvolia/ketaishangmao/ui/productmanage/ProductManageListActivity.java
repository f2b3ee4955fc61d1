/*
 * Shows products as a sectioned list, where each product type gets a header row followed by that
 * type's products, and lets the user filter by type, sort, search and scan barcodes to edit a
 * product. The first data comes from local database lists; the presenter's callbacks later replace
 * the product lists and the per-type price totals. Every list rebuild goes through
 * setGroupChildData, which clears the adapter, builds rows on a single worker thread and posts
 * them to the UI thread. Posts from superseded builds are dropped through buildGeneration. The
 * fields index and prodType record the current mode, so back presses and refreshed data rebuild
 * the same view, and edits come back through onActivityResult.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.ProdManaListAdapter;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商品管理列表
 */
public class ProductManageListActivity extends BaseActivity implements ScanBarCodeByScannerView {

    @Bind(R.id.prodmanage_lv_item)
    PinnedSectionListView prodmanageLvItem;

    @Bind(R.id.prodmana_ll_prodsearch)
    LinearLayout prodmanaLlProdsearch;
    private Context ctx;
    /**
     * Request codes passed when starting other screens; onActivityResult uses them to tell the
     * camera scan, the product edit and the search results apart.
     */
    private static final int REQUESTCAMARE = 1150;
    private static final int UPDATEPRICE = 1528;
    private static final int SEARCHDATA = 1411;

    @Bind(R.id.prodmana_hsv_datacount)
    HorizontalScrollView prodmanaHsvDatacount;
    private PopupWindow popupWindow;
    @Bind(R.id.prodmana_tv_prodsales)
    TextView prodmanaTvProdsales;
    @Bind(R.id.prodmana_tv_prodsalesprice)
    TextView prodmanaTvProdsalesprice;
    @Bind(R.id.prodmana_tv_prodstock)
    TextView prodmanaTvProdstock;
    @Bind(R.id.prodmanage_ll_bg)
    LinearLayout prodmanageLlBg;
    @Bind(R.id.prodmanage_tv_pricesort)
    TextView prodmanageTvPricesort;
    @Bind(R.id.prodmanage_tv_stocksort)
    TextView prodmanageTvStocksort;
    @Bind(R.id.prodmanage_tv_salessort)
    TextView prodmanageTvSalessort;
    private MyBarCodeHandler myHandler;
    private ScanBarCodeByScannerPresenter presenter;
    private String shopId = "";
    private List<ProductInfo> productInfos = new ArrayList<>();
    private List<ProductTypeInfo> productTypeInfos = new ArrayList<>();
    private ProdManaListAdapter prodManaListAdapter;
    /**
     * Price totals keyed by type name, replaced each time the presenter calls getProdTotalPrice;
     * mode 2 reads the entry for the selected type name to fill the sales-price label.
     */
    private Map<String, String> typeTotalPrice = new HashMap<>();
    /**
     * True while search results are shown; back then returns to the list shown before instead of closing.
     */
    private boolean isSearchData = false;
    /**
     * Popup row last chosen: 0 is the "all" row and n is productTypeInfos[n - 1]. It decides which
     * row is highlighted the next time the popup opens.
     */
    private int currentIndex = 0;
    /**
     * Current list mode, 1 for all types or 2 for one type; leaving search results and
     * getProdInfoList both rebuild the list with this mode.
     */
    private int index = 1;
    /**
     * Type name used by mode 2; it is set to null when the user picks the "all" row.
     */
    private String prodType = "";
    /**
     * Holds one worker thread, so builds run in order. List rows are built here and then posted
     * to the UI thread.
     */
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Raised on each build; rows posted by an older build are dropped.
     */
    private int buildGeneration = 0;
    /**
     * Running sales and stock sums for the selected type, reset and accumulated on the worker
     * thread in mode 2 and then shown by the posted UI step.
     */
    private double prodSales = 0,prodStock = 0;
    /**
     * Order matters: views are bound before initView touches them, and myHandler is created before
     * initData because initData hands it to the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodmanagelist_layout);
        ButterKnife.bind(this);
        ctx = this;
        initView();
        myHandler = new MyBarCodeHandler(this);
        initData();

    }

    /**
     * Wires row clicks, the search bar and the scan icon. Only rows of type 1, the product rows,
     * open the detail screen; type 0 rows are group headers and ignore clicks.
     */
    private void initView() {
        prodmanageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (((ContactsTypeItem) parent.getItemAtPosition(position)).getType() == 1) {
                    IntentUtils.gotoProdManageInfoActivity(ProductManageListActivity.this, ProductManageInfoActivity.class, ((ContactsTypeItem) parent.getItemAtPosition(position)).getProductInfo(),UPDATEPRICE);
                }
            }
        });
        // Search opens only when at least one product is loaded; with an empty or null list the
        // tap does nothing.
        prodmanaLlProdsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != productInfos && productInfos.size() > 0) {
                    IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
                }
            }
        });
        // ivRight1 comes from BaseActivity and is turned into the camera-scan button here.
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            private PermissionDialogState permissionDialogState;

            @Override
            public void onNoDoubleClick(View v) {
                // The dialog state is created on the first tap and then kept by this listener, so
                // later permission requests reuse it.
                if (permissionDialogState==null) {
                    permissionDialogState=new PermissionDialogState();
                }
                // The camera screen starts only from the permission callback, and its barcode
                // comes back in onActivityResult under REQUESTCAMARE.
                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    /**
                     * 1.调用相机扫码
                     */
                    IntentUtils.gotoActivity(ProductManageListActivity.this, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });
            }
        });
    }

    /**
     * Seeds the lists from the local database so the first build has data. It then asks the
     * presenter for a fresh product list, which arrives in getProdInfoList, and for per-type price
     * totals, which arrive in getProdTotalPrice.
     */
    private void initData() {
        mToolBarTitle.setText("全部商品");
        Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolBarTitle.setCompoundDrawables(null, null, null, drawable);//只放下边
        isSearchData = false;
        List<ProductInfo> productInfoList = ProductInfoDaoInstance.getInstance().getProductInfoList();
        productTypeInfos = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        productInfos = productInfoList;
        presenter = new ScanBarCodeByScannerPresenterImpl(this, myHandler);
        presenter.requestProdList();
        presenter.getProducctTotalPrice(productTypeInfos, productInfos, null);
        // The adapter starts empty; setGroupChildData fills it asynchronously, so attaching it to
        // the list after that call still shows the rows as they are posted.
        prodManaListAdapter = new ProdManaListAdapter(this, new ArrayList<>(), R.layout.productmana_item_layout);
        setGroupChildData(null, 1, null);
        prodmanageLvItem.setAdapter(prodManaListAdapter);
        // Tapping the title turns its arrow to point up and opens the type popup only when types
        // exist; the popup's dismiss listener turns the arrow back down.
        mToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, null, drawable);//只放下边
                if (null != productTypeInfos && productTypeInfos.size() > 0) {
                    showPopwindow(v, productTypeInfos);
                }
            }
        });
    }


    /**
     * Passes the presenter's response string to the detail screen under UPDATEPRICE, so the edited
     * product returns through onActivityResult.
     */
    @Override
    public void getResponse(String response, String msg) {
        IntentUtils.gotoActivity(this, ProductManageInfoActivity.class, response, UPDATEPRICE);
    }

    @Override
    public void getToastInfo(String msg) {
        ToastUtil.TextToast(this, msg);
    }

    /**
     * A scanned product opens in the same detail screen, also under UPDATEPRICE.
     */
    @Override
    public void onScanSuccess(ProductInfo productInfo) {
        IntentUtils.gotoProdManageInfoActivity(this, ProductManageInfoActivity.class, productInfo, UPDATEPRICE);
    }

    /**
     * Replaces both lists with the presenter's data and rebuilds the list in the current mode;
     * with index 2 the saved prodType selects the type. Search results on screen are replaced as
     * well, while isSearchData stays true.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> productInfoList, List<ProductTypeInfo> productTypeInfoList) {
        this.productInfos = productInfoList;
        this.productTypeInfos = productTypeInfoList;
        if (index == 1) {
            setGroupChildData(null, 1, null);
        } else if (index == 2) {
            setGroupChildData(null, 2, prodType);
        }
    }

    /**
     * Called by the view binder for the three sort labels; the values 1, 2 and 3 select the price,
     * stock and sales comparators in prodSorting.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //销售价格
            case R.id.prodmanage_tv_pricesort:
                sortDataDealwith(1);
                break;
            //库存
            case R.id.prodmanage_tv_stocksort:
                sortDataDealwith(2);
                break;
            //销售量
            case R.id.prodmanage_tv_salessort:
                sortDataDealwith(3);
                break;
        }

    }

    /**
     * 排序时保留第一项（分组标题）在顶部
     */
    private void sortDataDealwith(int dataposition) {
        // Row 0 is taken out before sorting and put back afterwards, so the first header stays on
        // top. The list from getAllData is sorted in place, and notifyDataSetChanged then redraws
        // it.
        ContactsTypeItem header = prodManaListAdapter.getItem(0);
        prodManaListAdapter.getAllData().remove(0);

        prodSorting(prodManaListAdapter.getAllData(), dataposition);
        prodManaListAdapter.getAllData().add(0, header);
        prodManaListAdapter.notifyDataSetChanged();
    }


    /**
     * 按照销售价格、库存、销售量排序
     *
     * @param contactsTypeItems 待排序的集合
     * @param dataposition      1销售价格    2库存    3销售量
     * @return 排序后的集合
     */
    private static List<ContactsTypeItem> prodSorting(List<ContactsTypeItem> contactsTypeItems, int dataposition) {
        // Null or empty input comes back unchanged, and so does any dataposition other than 1 to
        // 3. Otherwise Collections.sort reorders the given list itself, and the return value is
        // that same list.
        if (null != contactsTypeItems && contactsTypeItems.size() > 0) {
            switch (dataposition) {
                case 1:
                    Collections.sort(contactsTypeItems, priceComparator);
                    break;
                case 2:
                    Collections.sort(contactsTypeItems, stockComparator);
                    break;
                case 3:
                    Collections.sort(contactsTypeItems, salesComparator);
                    break;
                default:
                    break;
            }
        }
        return contactsTypeItems;
    }


    @Override
    public void sendBarCodeToHandler(String varCode) {
        // A barcode delivered here goes to the presenter through getCamareData, the same path as a
        // camera result.
        presenter.getCamareData(varCode);
    }

    @Override
    public void getProdTotalPrice(int productsNum, int productTypeSum, double prodTotalPrice, Map<String, String> typeTotalPrice) {
        LogUtil.error("getProdTotalPrice", "获得遍历后的销售价格");
        // Only the per-type map is kept; the product count, the type count and the overall total
        // are not stored here.
        this.typeTotalPrice = typeTotalPrice;
    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    /**
     * Orders by price, highest first. The string prices are parsed as floats, and returning 1 when
     * o1 is cheaper places it after o2. For prices "3.5" and "9", 9 sorts first; equal prices keep
     * their relative order because Collections.sort is stable.
     */
    public static Comparator<ContactsTypeItem> priceComparator = new Comparator<ContactsTypeItem>() {
        @Override
        public int compare(ContactsTypeItem o1, ContactsTypeItem o2) {
            if (Float.parseFloat(o1.getProductInfo().getPrice()) < Float.parseFloat(o2.getProductInfo().getPrice())) {
                return 1;
            } else if (Float.parseFloat(o1.getProductInfo().getPrice()) > Float.parseFloat(o2.getProductInfo().getPrice())) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Same descending rule applied to stock: an item with stock 20 sorts before one with stock 5.
     */
    public static Comparator<ContactsTypeItem> stockComparator = new Comparator<ContactsTypeItem>() {
        @Override
        public int compare(ContactsTypeItem o1, ContactsTypeItem o2) {
            if (o1.getProductInfo().getStocke() < o2.getProductInfo().getStocke()) {
                return 1;
            } else if (o1.getProductInfo().getStocke() > o2.getProductInfo().getStocke()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Same descending rule applied to sales count, so the best sellers come first.
     */
    public static Comparator<ContactsTypeItem> salesComparator = new Comparator<ContactsTypeItem>() {
        @Override
        public int compare(ContactsTypeItem o1, ContactsTypeItem o2) {
            if (o1.
                    getProductInfo().
                    getSales() < o2.
                    getProductInfo().
                    getSales()) {
                return 1;
            } else if (o1.
                    getProductInfo().
                    getSales() > o2.
                    getProductInfo().
                    getSales()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Every key event first goes to the presenter so it can assemble scanner input, before any
     * view sees it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /**
         * 1.修改回车检测，适用于有些系统底层修改的。或者专用扫描枪
         */
        presenter.analysisKeyEvent(event);
        // Enter is consumed in every case, so it never reaches focused views. Other keys are
        // consumed when the presenter treats them as scan-gun input and are dispatched normally
        // otherwise.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                return true;
        }
        /**
         * 2.通用扫码枪的处理
         */
        if (presenter.isScanGunEvent(event)) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * While search results are shown, back rebuilds the list in the saved mode and type instead of
     * leaving; a second back then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isSearchData) {
            isSearchData = false;
            setGroupChildData(null, index, prodType);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's resume runs before the handler's stop flag is cleared; onStop sets the
        // flag again while the screen is hidden.
        presenter.onResume();
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    /**
     * Raising buildGeneration makes any row post still queued on the UI thread return early;
     * shutdownNow then interrupts the worker and drops builds that have not started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        buildGeneration++;
        singleThreadExecutor.shutdownNow();
        myHandler = null;
        productInfos = null;
        typeTotalPrice = null;
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Acts only on RESULT_OK for the three request codes; cancelled results and other codes are
     * only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("onActivityResult", requestCode + "-" + resultCode + "-" + data);
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            /**
             * 获得二维码信息
             */
            presenter.getCamareData(data.getStringExtra("data"));
        } else if (requestCode == UPDATEPRICE && resultCode == RESULT_OK) {
            /**
             * 获得修改的数据并修改适配器数据
             */
            ProductInfo productInfo = (ProductInfo) data.getSerializableExtra("prodmanage_data");
            // In search mode the edited product also replaces the first entry in productInfos with
            // the same barcode, so the full list shows the edit after going back. The barcodes are
            // compared as strings.
            if (isSearchData) {
                presenter.updateProdInfo(productInfo);
                prodManaListAdapter.addItem(productInfo);
                if (null == productInfos) {
                    productInfos = new ArrayList<>();
                }
                for (int i = 0; i < productInfos.size(); i++) {
                    if (productInfos.get(i).getBarCode().equals("" + productInfo.getBarCode())) {
                        productInfos.set(i, productInfo);
                        break;
                    }
                }
            } else if (!isSearchData) {
                prodManaListAdapter.addItem(productInfo);
                presenter.updateProdInfo(productInfo);
                /**
                 * 查找需要更新的商品类别。存储到数据库
                 */
                if (productTypeInfos == null || productTypeInfos.size() < 1) {
                    productTypeInfos = new ArrayList<>();
                }
                // Each type whose id matches the product's type id gets a fresh timestamp and
                // triggers a product insert; the product is then stamped and inserted once more
                // below.
                for (ProductTypeInfo productTypeInfo : productTypeInfos) {
                    if (productTypeInfo.getProdTypeId().equals("" + productInfo.getProdTypeId())) {
                        productTypeInfo.setTimeStamp("" + System.currentTimeMillis());
                        ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                    }
                }
                productInfo.setTimeStamp("" + System.currentTimeMillis());
                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
            }
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {
            /**
             * 获得搜索列表
             */
            String searchData = data.getStringExtra("prodmanage_data");
            // The search string from the search screen is run as a database query and the results
            // are shown in mode 3. isSearchData is set after the build starts, so back returns to
            // the earlier view.
            setGroupChildData(ProductInfoDaoInstance.getInstance().getProductInfoList(searchData), 3, null);
            isSearchData = true;
        }
    }

    /**
     * 把组、组下的成员添加到数据集合
     *
     * @param productInfoList 搜索结果（仅模式3使用）
     * @param i               1全部分组  2单个类别  3搜索列表
     * @param prodType        类别名称（仅模式2使用）
     */
    private void setGroupChildData(List<ProductInfo> productInfoList, int i, String prodType) {
        // Each call clears the adapter and takes a new generation number. Rows posted by a build
        // compare this number on the UI thread and are dropped once a later call or onDestroy has
        // moved it on.
        prodManaListAdapter.clearAllItem();
        final int generation = ++buildGeneration;
        // Null lists are replaced with empty ones, so the worker loops run zero times instead of
        // failing.
        if (null == productInfos) {
            productInfos = new ArrayList<>();
        }
        if (null == productTypeInfos) {
            productTypeInfos = new ArrayList<>();
        }
        // The worker reads these locals, so reassigning the fields in getProdInfoList during a
        // build does not change what that build reads.
        final List<ProductInfo> productInfos = this.productInfos;
        final List<ProductTypeInfo> productTypeInfos = this.productTypeInfos;
        if (i == 1) {
            prodmanaHsvDatacount.setVisibility(View.GONE);
            prodmanageLlBg.setVisibility(View.GONE);

            // Mode 1 posts, for each type in order, a header row followed by every product with
            // the same type id, one group per post. A type with no products still gets its header.
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int index = 0; index < productTypeInfos.size(); index++) {
                        final ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                        contactsTypeItem.setType(0);
                        contactsTypeItem.setTitle(productTypeInfos.get(index).getProdTypeName());
                        final List<ContactsTypeItem> listItem = new ArrayList<>();
                        for (int itemindex = 0; itemindex < productInfos.size(); itemindex++) {
                            if (productTypeInfos.get(index).getProdTypeId()
                                    .equals(productInfos.get(itemindex).getProdTypeId())) {
                                ContactsTypeItem item = new ContactsTypeItem();
                                item.setType(1);
                                item.setProductInfo(productInfos.get(itemindex));
                                listItem.add(item);
                            }
                        }

                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != buildGeneration) {
                                    return;
                                }
                                prodManaListAdapter.addProdItem(contactsTypeItem);
                                prodManaListAdapter.addAllProdItem(listItem);
                            }
                        });
                    }
                }
            });
        } else if (i == 2) {

            // Asks the presenter to recompute the totals for this type; the resulting map arrives
            // through getProdTotalPrice.
            presenter.getProducctTotalPrice(productTypeInfos, productInfos, prodType);
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    prodSales = 0;
                    prodStock = 0;
                    for (int index = 0; index < productTypeInfos.size(); index++) {
                        // Only the first type whose name equals prodType is shown, and the loop
                        // stops after it. If no name matches, nothing is posted and the adapter
                        // stays empty.
                        if (productTypeInfos.get(index).getProdTypeName().equals(prodType)) {
                            final ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                            contactsTypeItem.setType(0);
                            contactsTypeItem.setTitle(productTypeInfos.get(index).getProdTypeName());
                            final List<ContactsTypeItem> listItem = new ArrayList<>();
                            for (int itemindex = 0; itemindex < productInfos.size(); itemindex++) {
                                if (productTypeInfos.get(index).getProdTypeId()
                                        .equals(productInfos.get(itemindex).getProdTypeId())) {
                                    ContactsTypeItem item = new ContactsTypeItem();
                                    item.setType(1);
                                    item.setProductInfo(productInfos.get(itemindex));
                                    listItem.add(item);
                                    // Sales and stock are summed across the type's products. For
                                    // example, two products with sales 3 and 4 show "7.0", because
                                    // the sums are doubles.
                                    prodSales+=productInfos.get(itemindex).getSales();
                                    prodStock+=productInfos.get(itemindex).getStocke();
                                }
                            }
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (generation != buildGeneration) {
                                        return;
                                    }
                                    prodmanaHsvDatacount.setVisibility(View.VISIBLE);
                                    prodmanageLlBg.setVisibility(View.VISIBLE);
                                    prodmanaTvProdsales.setText(prodSales+"");
                                    // The price label shows the typeTotalPrice entry keyed by the
                                    // selected type name.
                                    prodmanaTvProdsalesprice.setText(typeTotalPrice.get(prodType)+"");
                                    prodmanaTvProdstock.setText(prodStock+"");
                                    prodManaListAdapter.addProdItem(contactsTypeItem);
                                    prodManaListAdapter.addAllProdItem(listItem);
                                }
                            });
                            break;
                        }
                    }
                }
            });
        } else if (i == 3) {
            prodmanaHsvDatacount.setVisibility(View.GONE);
            prodmanageLlBg.setVisibility(View.GONE);
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    List<ContactsTypeItem> listItem = new ArrayList<>();
                    // Mode 3 turns each search result into a product row with no header;
                    // productInfoList is read only in this mode and must not be null here.
                    for (int index = 0; index < productInfoList.size(); index++) {

                        ContactsTypeItem item = new ContactsTypeItem();
                        item.setType(1);
                        item.setProductInfo(productInfoList.get(index));
                        listItem.add(item);

                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != buildGeneration) {
                                return;
                            }
                            prodManaListAdapter.addAllProdItem(listItem);
                        }
                    });
                }
            });
        }

    }

    /**
     * Rebuilds the popup content on every call. One PopupWindow is reused, dismissed first if it
     * already exists, and given a new vertical list with an "all" row followed by one row per
     * type.
     */
    private void showPopwindow(View v, List<ProductTypeInfo> productTypeInfos) {
        if (null == popupWindow) {
            popupWindow = new PopupWindow(mActivity);
        } else {
            popupWindow.dismiss();
        }
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The literal is octal zero, which gives a fully transparent color for the popup
        // background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(00000000));
        LinearLayout popupView = new LinearLayout(mActivity);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutParams.width = ScreenUtils.dip2px(mActivity, 280);

        popupView.setBackgroundResource(R.drawable.prodmana_typebg);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setGravity(Gravity.CENTER_HORIZONTAL);
        popupView.setLayoutParams(linearLayoutParams);
        //设置要显示的view
        LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (productTypeInfos == null) {
            return;
        }
        // Runs size + 1 times: row 0 is "all" and row i shows productTypeInfos[i - 1], so with 3
        // types the row tagged "2" is the second type. The tag holds i as text so the click
        // handler can read it back.
        for (int i = 0; i < productTypeInfos.size() + 1; i++) {
            TextView textView = new TextView(mActivity);
            textViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setTag(i + "");
            if (i == 0) {
                textView.setText("全部");
                textViewParam.topMargin = ScreenUtils.dip2px(mActivity, 8);
            } else {
                textView.setText(productTypeInfos.get(i - 1).getProdTypeName());
                textViewParam.topMargin = ScreenUtils.dip2px(mActivity, 0);
            }
            textView.setTextSize(17);
            textViewParam.height = ScreenUtils.dip2px(mActivity, 45);
            textView.setLayoutParams(textViewParam);
            textView.setGravity(Gravity.CENTER);
            // The row that matches currentIndex is drawn blue with the selection icon to the left
            // of its text.
            if (i == currentIndex) {
                textView.setTextColor(getResources().getColor(R.color.blue_normol));
                Drawable selectd = getResources().getDrawable(R.mipmap.prodtype_select);
                selectd.setBounds(0, 0, selectd.getMinimumWidth(), selectd.getMinimumHeight());
                textView.setCompoundDrawables(selectd, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 2));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_normol));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView click = (TextView) v;
                    // The tapped row's index is saved so the next popup highlights it, and the
                    // list is rebuilt. Row 0 rebuilds in mode 1 and resets the title; any other
                    // row rebuilds in mode 2 for the tapped type name.
                    currentIndex = Integer.parseInt("" + click.getTag());
                    if (currentIndex == 0) {
                        setGroupChildData(null, 1, "" + click.getText().toString());
                        mToolBarTitle.setText("全部商品");
                        index = 1;
                        prodType = null;
                    } else {
                        setGroupChildData(null, 2, "" + click.getText().toString());
                        mToolBarTitle.setText("" + click.getText().toString());
                        index = 2;
                        prodType = click.getText().toString();
                    }
                    popupWindow.dismiss();
                }
            });
            popupView.addView(textView);
        }
        popupWindow.setContentView(popupView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, null, drawable);//只放下边
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LogUtil.error("popupWindow", v.getWidth() / 2 + "--" + v.getHeight() + "--" + ScreenUtils.dip2px(mActivity, 30) + "--" + ScreenUtils.getScreenWidth(mActivity));
        // Places the popup a tenth of the screen width from the left, and below the top by the
        // anchor's height plus 35dp.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth(mActivity) / 10, v.getHeight() + ScreenUtils.dip2px(mActivity, 35));
    }

}
