/*
 * Shows the shop's products grouped under their product types, with totals for sales, sales amount
 * and stock. The user can sort, filter by type, by negative stock or by a date range, search, scan
 * a barcode and open a product for editing. Products and types live in productInfos and
 * productTypeInfos, and every view change goes through setGroupChildData. That method copies both
 * lists, builds rows on a single worker thread and posts them back to the UI thread, where a
 * generation counter drops rows from builds that were replaced. Results from the detail, search,
 * scanner and delete screens come back through onActivityResult and update the lists, the local
 * database or the adapter.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.ProdManaListAdapter;
import com.torvolia.ketaishangmao.adapter.SortAdapter;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.SortInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity;
import com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaishangmao.util.Comparators.PriceComparator;
import com.torvolia.ketaishangmao.util.Comparators.ProfitComparator;
import com.torvolia.ketaishangmao.util.Comparators.SalesComparator;
import com.torvolia.ketaishangmao.util.Comparators.StockeComparator;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.HandlerManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.PopShowUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaishangmao.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.AppMenuPopupWindow;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.DbManager;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManageListNewActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the returning screens
     * apart by these values alone.
     */
    private static final int REQUESTCAMARE = 0x47e;
    private static final int UPDATEPRICE = 0x5f8;
    private static final int SEARCHDATA = 0x583;
    private static final int DELETEUPDATEPRICE = 0x466;
    private static final int REQUEST_CODE_PUBLISH = 123;

    //扫一扫管理类
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Handler handed to the scan presenter; onResume and onStop toggle its stop flag, and
     * onDestroy drops it.
     */
    private MyBarCodeHandler myHandler;
    private Context ctx;

    /**
     * These view fields are assigned by the generated ViewBinder during ButterKnife.bind in
     * onCreate and set back to null by ButterKnife.unbind in onDestroy.
     */
    PinnedSectionListView prodmanageLvItem;
    View prodmanaLlProdsearch;
    View prodmanaHsvDatacount;
    SpannableTextView prodmanaTvProdsales;
    SpannableTextView prodmanaTvProdsalesprice;
    SpannableTextView prodmanaTvProdstock;
    RecyclerView rvSortList;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvSearchByTime;
    TextView tvNotice;
    RelativeLayout vNoData;
    TextView titleTextView;
    CheckBox tvNegative;


    //商铺ID
    private String shopId = "";
    /**
     * Current product and type lists. The UI thread clears and refills them in place, so builds
     * never read them directly, only copies.
     */
    private List<ProductInfo> productInfos = new ArrayList<>();
    private List<ProductTypeInfo> productTypeInfos = new ArrayList<>();
    //是否是查询数据
    private boolean isSearchData = false;
    //默认查询分类数据
    private int index = 1;
    /**
     * Running sales amount; together with prodSales and prodStock it is written by the worker
     * during a build and read by updatePodInf on the UI thread.
     */
    private double price;

    /**
     * One worker thread. List building in setGroupChildData and the database insert after a date
     * search both run here, one task at a time.
     */
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    // Raised on each rebuild; rows posted by an older rebuild are dropped.
    private int buildGeneration;
    /**
     * Backing list given to the adapter in initData.
     */
    private ArrayList<ContactsTypeItem> contactsTypeItems;
    private ProdManaListAdapter prodManaListAdapter;
    /**
     * Value of the "data" intent extra. The list click handler compares it with a fixed string to
     * choose between handing back the picked product and opening its details.
     */
    private String data;
    /**
     * Kept so seachProductListInf can cancel the previous date-range request before sending a new
     * one.
     */
    private RequestHandle goodsTypeRequest;
    /**
     * Sort column (0 stock, 1 sales, 2 sales amount, 3 gross profit, following prodSorting's
     * cases) and the value passed to the comparators; both are copied from the sort adapter on
     * each sort click.
     */
    private int sortPos = 0;
    private int sortType = 2;
    /**
     * Types picked in the type popup. A non-empty list makes rebuilds use mode 2, and a mode 1
     * rebuild clears it.
     */
    private List<ProductTypeInfo> choseClassifyList = new ArrayList<>();
    private SortAdapter sortAdapter;
    private PopupWindow popupWindow;
    /**
     * Current date range. showStartEndTime always replaces both ends together, and the picker
     * keeps start no later than end.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * When true, every build keeps only products whose stock is below zero.
     */
    private boolean isNegativeStock = false;
    private double prodSales = 0.0;
    private double prodStock = 0.0;
    private PermissionDialogState permissionDialogState;

    /**
     * Activity创建
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView, because the binder looks the views up in
        // the layout that was just set.
        DataBindingUtil.setContentView(this, R.layout.activity_prodmanagelist_new_layout);
        ButterKnife.bind(this);
        //上下文
        ctx = this;
        // initView needs the bound views. The handler is created after it, and initData, which
        // passes the handler to the presenter, runs later from onResume.
        initView();
        myHandler = new MyBarCodeHandler(this);
    }

    private void initView() {
        // One SortInfo per column, in the same order as prodSorting's cases, so sort positions 0
        // to 3 line up with those cases.
        List<SortInfo> sortInfos = new ArrayList<>();
        sortInfos.add(new SortInfo("库存", 1));
        sortInfos.add(new SortInfo("销量", 2));
        sortInfos.add(new SortInfo("销额", 2));
        sortInfos.add(new SortInfo("毛利", 2));

        sortAdapter = new SortAdapter(mActivity, sortInfos);
        rvSortList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvSortList.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new OnPositionClick() {
            @Override
            public void click(int pos) {
                // Reads the adapter's current column and sort value, then rebuilds with mode 2
                // when types are chosen and with mode 1 otherwise, the same choice reLoadGoods
                // makes.
                sortPos = sortAdapter.getSortPos();
                sortType = sortAdapter.getSortType();
                if (choseClassifyList != null && choseClassifyList.size() != 0) {
                    setGroupChildData(null, 2);
                } else {
                    setGroupChildData(null, 1);
                }
            }
        });

        // 事件添加
        proMangerOnClickEvent();

        // Both ends of the range start at the current date.
        showStartEndTime(Calendar.getInstance(), Calendar.getInstance());
        List<SpannableTextView> list = Arrays.asList(prodmanaTvProdsales, prodmanaTvProdsalesprice, prodmanaTvProdstock);
        // The pattern matches the digits right after a decimal point, for example the 50 in 11.50,
        // and setSizeGroup gets it with size 14f for all three total views.
        Stream.of(list).forEach(spannableTextView -> spannableTextView.setSizeGroup("(?<=\\.)\\d+", 14f));
        // Flag and checkbox start in step, and the listener is attached only after setChecked, so
        // the initial state does not trigger a rebuild.
        isNegativeStock = false;
        tvNegative.setChecked(false);
        tvNegative.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the rebuild when the flag already matches the new state.
                if (isNegativeStock == isChecked) return;
                isNegativeStock = isChecked;
                reLoadGoods();
            }
        });
    }

    /**
     * Rebuilds from the current data: mode 2 when any type is chosen, otherwise mode 1, which also
     * clears the chosen types.
     */
    private void reLoadGoods() {
        if (choseClassifyList != null && choseClassifyList.size() != 0) {
            setGroupChildData(null, 2);
        } else {
            setGroupChildData(null, 1);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Runs from onResume unless a search result is showing, and again after the publish or
        // delete screens return. It appends the stored products and types to the in-memory lists,
        // creates a new presenter and a new adapter over an empty list, and builds no rows itself.
        titleTextView.setText("全部商品");
        isSearchData = false;
        List<ProductInfo> prodInfoList = ProductInfoDaoInstance.getInstance().getProductInfoList();
        List<ProductTypeInfo> prodTypeInfoList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        if (prodInfoList != null && prodInfoList.size() > 0) {
            productInfos.addAll(prodInfoList);
        }
        if (prodTypeInfoList != null && prodTypeInfoList.size() > 0) {
            productTypeInfos.addAll(prodTypeInfoList);
        }

        //扫一扫管理类
        presenter = new ScanBarCodeByScannerPresenterImpl(this, myHandler);
        // Each call sets a fresh adapter on an empty list, so the list view starts out empty until
        // a build adds rows.
        contactsTypeItems = new ArrayList<>();
        prodManaListAdapter = new ProdManaListAdapter(this, contactsTypeItems, R.layout.item_product_manage_list);
        prodmanageLvItem.setAdapter(prodManaListAdapter);

        // The list click handler relies on this value being read here.
        data = getIntent().getStringExtra("data");
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
    }


    /**
     * 弹出功能菜单PopWindow
     */
    public void onAddClick(View v) {
        // Each menu entry pairs its label with the action to run; the popup shows input.first and
        // runs input.second when the entry is chosen.
        List<Pair<String, Runnable>> functions = Arrays.asList(new Pair<>("线上商城维护", (Runnable) () -> startActivity(ProductOnlineMallActivity.class)),
                new Pair<>("扫一扫", (Runnable) () -> {
                    // The dialog state is created once and reused on later taps, and the scanner
                    // launch for REQUESTCAMARE is passed as the callback of the camera permission
                    // request.
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () ->
                            IntentUtils.gotoActivity(this, ScanCodeCamareActivity.class, REQUESTCAMARE));
                }),
                new Pair<>("删除商品", (Runnable) () -> startActivityForResult(new Intent(this, DeleteCommodityActivity.class), DELETEUPDATEPRICE)),
                new Pair<>("损益提报", (Runnable) () -> startActivity(new Intent(getContext(), ProfitAndLossActivity.class)))
        );
        AppMenuPopupWindow<Pair<String, Runnable>> appMenuPopupWindow = new AppMenuPopupWindow<>(this, functions, input -> input.first);
        appMenuPopupWindow.setOnItemClickListener(input -> input.second.run());
        appMenuPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_white_bg));
        appMenuPopupWindow.showBelowLeft(v);
    }

    /**
     * Click target wired by the ViewBinder; it closes the screen.
     */
    public void onClick(View v) {
        finish();
    }

    /**
     * 根据分类查询商品
     */
    private void searchGoodsByType() {
        // With no chosen types the title resets and mode 1 shows everything.
        if (choseClassifyList == null || choseClassifyList.size() == 0) {
            titleTextView.setText("全部商品");
            setGroupChildData(null, 1);
            return;
        }
        // The title uses at most the first two type names. For chosen A, B, C: pass 0 gives "A,",
        // pass 1 gives "A,B," trimmed to "A,B" and, since there are more than two, "A,B等". For a
        // single A, pass 0 trims "A," to "A". Either way mode 2 then rebuilds.
        String classTypeName = "";
        for (int i = 0; i < choseClassifyList.size(); i++) {
            ProductTypeInfo productTypeInfo = choseClassifyList.get(i);
            // A type with an empty name is checked before it is added to the title, and it makes
            // the screen fall back to the full list.
            if (TextUtils.isEmpty(productTypeInfo.getProdTypeName())) {
                titleTextView.setText("全部商品");
                setGroupChildData(null, 1);
                break;

            }
            classTypeName = classTypeName + productTypeInfo.getProdTypeName() + ",";

            if (i == 1 || choseClassifyList.size() < 2) {
                classTypeName = classTypeName.substring(0, classTypeName.length() - 1);
                classTypeName = choseClassifyList.size() > 2 ? (classTypeName + "等") : classTypeName;
                titleTextView.setText(classTypeName);
                setGroupChildData(null, 2);
                break;
            }

        }
    }

    /**
     * 商家管理列表点击事件
     */
    private void proMangerOnClickEvent() {
        // Rows of type 1 are products and rows of type 0 are type headers, so taps on headers do
        // nothing.
        prodmanageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactsTypeItem item = (ContactsTypeItem) parent.getItemAtPosition(position);
                int type = item.getType();
                if (type == 1) {
                    // When the "data" extra equals that string, the picked product is sent as
                    // message what=1 through HandlerManager and the screen closes instead of
                    // opening the detail screen.
                    if (data != null && data.equals("0x02")) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = contactsTypeItems.get(position).getProductInfo();
                        HandlerManager.getInstance().sendMessage(1, msg);
                        finish();
                    } else {
                        //商品信息
                        IntentUtils.gotoProdManageInfoActivity(ProductManageListNewActivity.this,
                                ProductManageInfoActivity.class, ((ContactsTypeItem) parent.getItemAtPosition(position)).getProductInfo(), UPDATEPRICE);
                    }
                }
            }
        });

        //搜索商品信息
        prodmanaLlProdsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only once products are loaded; its result comes back under
                // SEARCHDATA.
                if (productInfos != null && productInfos.size() > 0) {
                    IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
                }

            }
        });
        // The start and end labels open the same picker, and the boolean tells it which end to
        // set.
        tvStartTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDatePicker(true);
            }
        });
        tvEndTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDatePicker(false);
            }
        });
        tvSearchByTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                seachProductListInf();
            }
        });

        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the title while the popup is open closes it instead of opening another.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                // setBounds is required here because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws nothing for a drawable that has no bounds.
                Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                titleTextView.setCompoundDrawables(null, null, null, drawable);
                // The type popup opens only when types are loaded; a selection replaces
                // choseClassifyList and rebuilds through searchGoodsByType.
                if (productTypeInfos != null && productTypeInfos.size() > 0) {
                    popupWindow = PopShowUtil.getInstance().showGoodsType(mActivity, productTypeInfos, new OnGoodsTypeChose() {
                        @Override
                        public void chose(List<ProductTypeInfo> chose) {
                            choseClassifyList = chose;
                            searchGoodsByType();

                        }
                    });
                    popupWindow.showAsDropDown(titleTextView);
                }
            }
        });
    }

    /**
     * Stores both calendars and shows them as dates; every range change goes through here, so the
     * fields and the labels stay in step.
     */
    private void showStartEndTime(Calendar start, Calendar end) {
        startCalendar = start;
        endCalendar = end;
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();
        tvStartTime.setText(DateUtil.getYMD_Time(startTime));
        tvEndTime.setText(DateUtil.getYMD_Time(endTime));

    }

    private void showDatePicker(boolean isStart) {

        // A start later than the current end moves the end to the same date, and an end earlier
        // than the start moves the start, so the range never inverts. For example, with a range of
        // the 5th to the 10th, picking the 12th as start gives the 12th to the 12th.
        DialogUtil.getInstance().showDatePicker(this, new OnCalendarSelectorListener() {
            @Override
            public void select(Calendar calendar) {
                if (isStart) {
                    if (calendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                        endCalendar = calendar;
                    }
                    showStartEndTime(calendar, endCalendar);
                } else {
                    if (calendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                        startCalendar = calendar;
                    }
                    showStartEndTime(startCalendar, calendar);
                }

            }
        });
    }

    /**
     * 根据时间搜索商品列表
     */
    private void seachProductListInf() {

        // Both dates go to the server in the same format the labels show.
        String beginDate = DateUtil.getYMD_Time(startCalendar.getTimeInMillis());
        String endDate = DateUtil.getYMD_Time(endCalendar.getTimeInMillis());
        LoadingDialog loadingDialog = showLimitLoaddingDialog(5);
        RequestParams params = new RequestParams();
        // Any earlier request still running is cancelled before the new handle replaces
        // goodsTypeRequest.
        cancelHttpRequestHandle(goodsTypeRequest);
        // The shop id is read from preferences again on every search.
        shopId = PreferenceManager.getInstance().getUserShopId();
        params.put("shopId", shopId);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        goodsTypeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductListV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The response's "data" field is parsed as a JSON list of ProductInfo; this
                    // local name hides the intent-extra field of the same name.
                    String data = response.getString("data");
                    List<ProductInfo> tempList = AppManager.getGson().fromJson(data, new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    // A null or empty list shows the empty view, deletes the stored product list
                    // and clears the adapter, so both the screen and the database show nothing for
                    // that range.
                    if (tempList == null || tempList.size() == 0) {
                        vNoData.setVisibility(View.VISIBLE);
                        prodmanaHsvDatacount.setVisibility(View.GONE);
                        ProductInfoDaoInstance.getInstance().deleteProdList();
                        prodManaListAdapter.clearAllItem();
                        loadingDialog.dismiss();
                        return;
                    }
                    vNoData.setVisibility(View.GONE);
                    prodmanaHsvDatacount.setVisibility(View.VISIBLE);
                    // Filled in place; each build works on its own copy of this list.
                    productInfos.clear();
                    productInfos.addAll(tempList);
                    // The mode 1 build is queued on the worker before the insert below, and with a
                    // single thread the list is built first and the database is written after it.
                    setGroupChildData(null, 1);
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ProductInfoDaoInstance.getInstance().insertProdList(tempList);
                        }
                    });
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }

            // Errors and failures only log and close the dialog, so the current list stays on
            // screen.
            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.error("getProdInfoByShopIdRequest", msg);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void getResponse(String userId, String result) {
        // Presenter callback: opens the detail screen with the given id string and expects its
        // result under UPDATEPRICE.
        IntentUtils.gotoActivity(this, ProductManageInfoActivity.class,
                userId, UPDATEPRICE);
    }

    @Override
    public void getToastInfo(String toastInfo) {
        ToastUtil.TextToast(this, toastInfo);
    }

    @Override
    public void onScanSuccess(ProductInfo product) {
        //商品信息
        IntentUtils.gotoProdManageInfoActivity(ProductManageListNewActivity.this,
                ProductManageInfoActivity.class, product, UPDATEPRICE);
    }

    public void setLoading(boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * 接收商品及分类数据并刷新列表
     */
    @Override
    public void getProdInfoList(List<ProductInfo> prodInfoList, List<ProductTypeInfo> prodTypeInfoList) {
        // Presenter callback with fresh lists. If either list is null, the empty view shows and
        // nothing else changes; otherwise both lists are replaced in place and rebuilt in the mode
        // held by the index field.
        if (prodInfoList == null || prodTypeInfoList == null) {
            vNoData.setVisibility(View.VISIBLE);
            prodmanaHsvDatacount.setVisibility(View.GONE);
            return;
        }
        vNoData.setVisibility(View.GONE);
        productTypeInfos.clear();
        productTypeInfos.addAll(prodTypeInfoList);
        productInfos.clear();
        productInfos.addAll(prodInfoList);
        if (index == 1) {
            setGroupChildData(null, 1);
        } else if (index == 2) {
            prodmanaHsvDatacount.setVisibility(View.VISIBLE);
            setGroupChildData(null, 2);
        }
    }

    /**
     * Sorts one group's rows in place by the chosen column, using the value in sortType; a sortPos
     * outside 0 to 3 leaves the order unchanged. The adapter is told the column even when the list
     * is empty.
     */
    private void prodSorting(List<ContactsTypeItem> tempItems) {
        if (tempItems != null && tempItems.size() > 0) {
            switch (sortPos) {
                case 0: // 库存排序
                    Collections.sort(tempItems, new StockeComparator(sortType));
                    break;
                case 1: // 销量排序
                    Collections.sort(tempItems, new SalesComparator(sortType));
                    break;
                case 2: // 销额排序
                    Collections.sort(tempItems, new PriceComparator(sortType));
                    break;
                case 3: // 毛利排序
                    Collections.sort(tempItems, new ProfitComparator(sortType));
                    break;
                default:
                    break;
            }
        }
        prodManaListAdapter.setSortTypePos(sortPos);
    }

    /**
     * Rebuilds the list in one of three modes: 1 groups every product under its type, 2 groups
     * only under the chosen types, and 3 shows prodList flat without headers. It touches views and
     * the adapter, so it must run on the UI thread. The adapter is cleared and the generation
     * raised before any work is queued, so rows from an earlier build fail the generation check
     * and are dropped.
     */
    private void setGroupChildData(List<ProductInfo> prodList, int index) {
        prodManaListAdapter.clearAllItem();
        final int generation = ++buildGeneration;
        // onDestroy sets productInfos to null, so the list is recreated here before it is copied.
        if (this.productInfos == null) {
            this.productInfos = new ArrayList<>();
        }
        if (this.productTypeInfos == null) {
            this.productTypeInfos = new ArrayList<>();
        }
        // Copies, because the UI thread clears and refills both lists in place while a build runs.
        final List<ProductInfo> infos = new ArrayList<>(this.productInfos);
        final List<ProductTypeInfo> types = new ArrayList<>(this.productTypeInfos);
        // Mode 1 also resets the title and clears the chosen types, so later rebuilds through
        // reLoadGoods stay in mode 1.
        if (index == 1) {
            titleTextView.setText("全部商品");
            choseClassifyList.clear();
            // Totals are zeroed here so the view starts from zero, and zeroed again on the worker
            // because a build queued earlier may have added to them in between.
            prodSales = 0;
            prodStock = 0;
            price = 0;
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    prodSales = prodStock = price = 0;
                    // One pass per type: each product with a matching type id becomes a row under
                    // a header row of type 0, and a product whose type id matches no type appears
                    // in no group in this mode.
                    for (int i = 0; i < types.size(); i++) {
                        final ContactsTypeItem item1 = new ContactsTypeItem();
                        item1.setType(0);
                        item1.setTitle(types.get(i).getProdTypeName());
                        final List<ContactsTypeItem> tempItems = new ArrayList<>();
                        for (int j = 0; j < infos.size(); j++) {
                            if (types.get(i).getProdTypeId().equals(infos.get(j).getProdTypeId())) {
                                ProductInfo productInfo = infos.get(j);
                                // With the negative filter on, a product is kept only if
                                // getStock() is non-null and below zero.
                                if (isNegativeStock && (productInfo.getStock() == null || productInfo.getStock() >= 0)) {
                                    continue;
                                }
                                final ContactsTypeItem item = new ContactsTypeItem();
                                item.setType(1);
                                item.setProductInfo(infos.get(j));
                                tempItems.add(item);
                                // Mode 1 totals come from the between-dates fields, parsed from
                                // strings, while modes 2 and 3 use sales times retail price. For
                                // example, betweenSales values "3" and "2" give prodSales 5.0.
                                prodSales = prodSales + Double.parseDouble(productInfo.getBetweenSales());
                                prodStock = prodStock + productInfo.getStocke();
                                price = price + Double.parseDouble(productInfo.getBetweenSaleAmt());
                            }
                        }
                        // Each type posts its own runnable, so groups appear one at a time in type
                        // order.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A later rebuild has raised buildGeneration, so this group
                                // belongs to a list that was replaced and is dropped.
                                if (generation != buildGeneration) return;
                                List<ContactsTypeItem> temps = new ArrayList<>();
                                temps.add(item1);
                                // A type with no kept products adds nothing, not even its header.
                                if (tempItems.size() == 0) {
                                    return;
                                }
                                prodSorting(tempItems);
                                temps.addAll(tempItems);
                                prodManaListAdapter.addAllProdItem(temps);
                                // The totals shown are whatever the worker has summed by the time
                                // this runnable runs.
                                updatePodInf();
                            }
                        });
                    }
                }
            });
        } else if (index == 2) {
            prodSales = 0;
            prodStock = 0;
            price = 0;
            // The chosen types are copied on the UI thread because choseClassifyList can be
            // replaced or cleared while the worker is running.
            final List<ProductTypeInfo> chosenTypes = new ArrayList<>(choseClassifyList);
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    prodSales = prodStock = price = 0;
                    for (int i = 0; i < chosenTypes.size(); i++) {
                        ProductTypeInfo productTypeInfo = chosenTypes.get(i);
                        List<ContactsTypeItem> tempItems = new ArrayList<>();
                        for (int j = 0; j < infos.size(); j++) {
                            ProductInfo productInfo = infos.get(j);
                            // In this mode the negative filter keeps only products whose
                            // getStocke() is below zero.
                            if (isNegativeStock && productInfo.getStocke() >= 0) {
                                continue;
                            }
                            if (productTypeInfo.getProdTypeId().equals(productInfo.getProdTypeId())) {
                                final ContactsTypeItem item = new ContactsTypeItem();
                                item.setType(1);
                                item.setProductInfo(productInfo);
                                tempItems.add(item);
                                prodSales = prodSales + productInfo.getSales();
                                prodStock = prodStock + productInfo.getStocke();
                                // In modes 2 and 3 the sales amount is sales times the parsed
                                // retail price. For example, sales 3 at "2.50" plus sales 1 at "4"
                                // gives 11.5, shown as 11.50.
                                price = price + (productInfo.getSales() * Double.parseDouble(productInfo.getRtlPrice()));
                            }

                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != buildGeneration) return;
                                // Unlike mode 1, the header is added even when the type has no
                                // kept products.
                                ContactsTypeItem item1 = new ContactsTypeItem();
                                item1.setType(0);
                                item1.setTitle(productTypeInfo.getProdTypeName());
                                prodManaListAdapter.addProdItem(item1);
                                prodSorting(tempItems);
                                prodManaListAdapter.addAllProdItem(tempItems);
                                LogUtil.info(TAG, "prodSales->" + prodSales);
                                LogUtil.info(TAG, "prodStock->" + prodStock);
                                LogUtil.info(TAG, "price->" + price);
                                updatePodInf();
                            }
                        });
                    }

                }
            });
            // This runs at once on the UI thread, before the worker posts anything, so the totals
            // view shows zeros until the first group arrives.
            updatePodInf();
        } else if (index == 3) {
            // Totals are reset on the worker before this list is counted.
            titleTextView.setText("全部商品");

            // Mode 3 is the search result: prodList comes from the SEARCHDATA branch of
            // onActivityResult, must be non-null, and is read on the worker without a copy.
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    prodSales = prodStock = price = 0;
                    List<ContactsTypeItem> tempItems = new ArrayList<>();
                    for (int j = 0; j < prodList.size(); j++) {
                        ProductInfo productInfo1 = prodList.get(j);
                        if (isNegativeStock && productInfo1.getStocke() >= 0) {
                            continue;
                        }
                        ContactsTypeItem item = new ContactsTypeItem();
                        item.setType(1);
                        item.setProductInfo(prodList.get(j));
                        tempItems.add(item);
                        prodSales = prodSales + (productInfo1.getSales());
                        prodStock = prodStock + productInfo1.getStocke();
                        price = price + (productInfo1.getSales() * Double.parseDouble(productInfo1.getRtlPrice()));
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same generation check applies; the flat list is sorted once and
                            // added as a single batch.
                            if (generation != buildGeneration) return;
                            prodSorting(tempItems);
                            prodManaListAdapter.addAllProdItem(tempItems);
                            updatePodInf();
                        }
                    });
                }
            });
        }
    }

    private void updatePodInf() {
        // Returns early when the views are gone or the screen is finishing, since posted runnables
        // can still arrive after that point.
        if (prodmanaHsvDatacount == null || isFinishing()) return;
        prodmanaHsvDatacount.setVisibility(View.VISIBLE);
        // Sales and stock print as Java doubles, for example 5.0, while the amount uses two
        // decimals, so 11.5 shows as 11.50.
        prodmanaTvProdsales.setText(prodSales + "");
        prodmanaTvProdsalesprice.setText(String.format("%.2f", price));
        prodmanaTvProdstock.setText(prodStock + "");
    }

    /**
     * Adds one product to the running totals using the same formula as modes 2 and 3.
     */
    private void statisticsProInf(ProductInfo productInfo) {
        //统计商品的相关信息
        prodSales = prodSales + productInfo.getSales();
        prodStock = prodStock + productInfo.getStocke();
        price = price + (productInfo.getSales() * Double.parseDouble(productInfo.getRtlPrice()));
    }

    /**
     * Sums one column over the whole PRODUCT_INFO table with a raw query; the column name is
     * written straight into the SQL text. Returns null when the cursor has no first row.
     */
    private Double selectStorkAndSalesInf(String datainf) {
        //直接写上SQL查询
        String sql = String.format("SELECT SUM(%s) as Total FROM %s", datainf, "PRODUCT_INFO");
        Double result = null;
        Cursor c = DbManager.getInstance().getSession().getDatabase().rawQuery(sql, null);
        if (c.moveToFirst()) {
            result = c.getDouble(0);
        }
        Log.d("total", datainf + "->" + result);
        c.close();
        return result;
    }

    /**
     * Works like selectStorkAndSalesInf but sums the product of two columns for each row.
     */
    private Double selectSalesVolumeInf(String datainf1, String datainf2) {
        //直接写上SQL查询
        String sql = String.format("SELECT SUM(%s*%s) as Total FROM %s", datainf1, datainf2, "PRODUCT_INFO");
        Double result = null;
        Cursor c = DbManager.getInstance().getSession().getDatabase().rawQuery(sql, null);
        if (c.moveToFirst()) {
            result = c.getDouble(0);
        }
        Log.d("total", datainf1 + "->" + result);
        c.close();
        return result;
    }

    /**
     * Sums one column over the rows where the named column equals the value in mm; only that value
     * goes through the ? placeholder.
     */
    private Double selectWhereStorkAndSalesInf(String datainf, String where, String[] mm) {
        //直接写上SQL查询
        String sql = String.format("SELECT SUM(%s) as Total FROM %s where %s=?", datainf, "PRODUCT_INFO", where, mm);
        Double result = null;
        Cursor c = DbManager.getInstance().getSession().getDatabase().rawQuery(sql, mm);
        if (c.moveToFirst()) {
            result = c.getDouble(0);
        }
        Log.d(TAG, "selectWhereStorkAndSalesInf:" + where + "->" + result);
        c.close();
        return result;
    }

    private Double selectSalesVolumeWhereInf(String datainf, String datainf2, String where, String[] mm) {
        //直接写上SQL查询
        String sql = String.format("SELECT %s, %s FROM %s where %s=?", datainf, datainf2, "PRODUCT_INFO", where, mm);
        Double result = null;
        Cursor c = DbManager.getInstance().getSession().getDatabase().rawQuery(sql, null);
        while (c.moveToNext()) {
            result = c.getDouble(0);
            Double resu = c.getDouble(1);
            Log.d(TAG, "selectSalesVolumeWhereInf->" + datainf + ":" + result + ":" + datainf2 + ":" + resu);
        }
        c.close();
        return null;
    }

    /**
     * 扫一扫事件硬件
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the presenter first so it can collect scanner-gun keystrokes.
        // Enter, and any event the presenter marks as scan-gun input, are consumed so they reach
        // no other view.
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (presenter.isScanGunEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("onActivityResult", requestCode + "-" + resultCode + "-" + data);
        // A camera scan result arrives in the "data" extra and goes to the same presenter call as
        // a gun scan.
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            //手机扫描二维码接收
            presenter.getCamareData(data.getStringExtra("data"));
        } else if (requestCode == UPDATEPRICE && resultCode == RESULT_OK) {//修改数据信息
            // The edited product comes back under "prodmanage_data" and is passed to both the
            // adapter and the presenter.
            ProductInfo prodInfo = (ProductInfo) data.getSerializableExtra("prodmanage_data");
            // In search mode, the first in-memory product with the same barcode is replaced, so
            // the next rebuild shows the edit.
            if (isSearchData) {
                presenter.updateProdInfo(prodInfo);
                prodManaListAdapter.addItem(prodInfo);
                if (productInfos == null) {
                    productInfos = new ArrayList<>();
                }
                for (int i = 0; i < productInfos.size(); i++) {
                    if (productInfos.get(i).getBarCode().equals("" + prodInfo.getBarCode())) {
                        productInfos.set(i, prodInfo);
                        break;
                    }
                }
            } else {
                prodManaListAdapter.addItem(prodInfo);
                presenter.updateProdInfo(prodInfo);

                // Outside search mode, every type with the product's type id gets a new timestamp
                // and the product is stored; after the loop the product gets its own timestamp and
                // is stored again.
                if (productTypeInfos == null || productTypeInfos.size() < 1) {
                    productTypeInfos = new ArrayList<>();
                }
                for (ProductTypeInfo typeInfo : productTypeInfos) {
                    if (typeInfo.getProdTypeId().equals(prodInfo.getProdTypeId() + "")) {
                        //主要刷新对应库的一个字段timeStamp
                        typeInfo.setTimeStamp(System.currentTimeMillis() + "");
                        ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfo);
                    }
                }
                prodInfo.setTimeStamp(System.currentTimeMillis() + "");
                ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfo);
            }
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {//查询数据
            // The returned value is a type id. Its products are read from the database and shown
            // flat in mode 3, and search mode is set so that onResume and back treat the screen as
            // a search result.
            String prodTypeID = data.getStringExtra("prodmanage_data");
            List<ProductInfo> prodInfoList = ProductInfoDaoInstance.getInstance().getProductInfoList(prodTypeID);
            setGroupChildData(prodInfoList, 3);
            isSearchData = true;
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PUBLISH) {//刷新数据
            initData();
        } else if (requestCode == DELETEUPDATEPRICE && resultCode == RESULT_OK) {//刷新数据
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the type popup. In search mode it then leaves the search and shows the
        // full list instead of closing the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (isSearchData) {
            isSearchData = false;
            setGroupChildData(null, 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 页面可见
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while a search result is showing, so returning from the detail screen does not
        // replace that result.
        if (!isSearchData) {
            initData();
        }
        // On the first resume, initData has just created the presenter, so this call depends on
        // running after it.
        presenter.onResume();
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the scan handler while the screen is hidden; onResume starts it again.
        myHandler.setStop(true);
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets tasks already queued finish and refuses new ones.
        singleThreadExecutor.shutdown();
        myHandler = null;
        productInfos = null;
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 将条码交给presenter处理
     *
     * @param barCode
     */
    @Override
    public void sendBarCodeToHandler(String barCode) {
        // Gun scans and camera scans both end in this same presenter call.
        presenter.getCamareData(barCode);
    }

    /**
     * This screen ignores these two presenter callbacks.
     */
    @Override
    public void getProdTotalPrice(int level, int value, double newPrice, Map<String, String> priceMap) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }
}
