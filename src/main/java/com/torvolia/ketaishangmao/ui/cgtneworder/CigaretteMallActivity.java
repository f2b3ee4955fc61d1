/*
 * Shows a product ordering screen that loads the customer's product list and quantity limit over
 * HTTP, lets the user set a quantity per product in a dialog, and keeps running totals for the
 * current selection. Each quantity change is posted as an OrderChangedEvent and handled in
 * onEventMainThread. That handler rebuilds itemMap, orderItems, the totals and mOrderDetail from
 * the whole selection each time. Submitting first makes sure the order rules are loaded through
 * getCgtLimit, checks them in checkRule, then passes mOrderDetail to the order detail screen. An
 * OrderDetail passed in the intent seeds the selection, and a CigOrderChangeEvent closes the
 * screen.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigOrderDialogAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteMallAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePopAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCigaretteMallBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.ui.cgtorder.XQLDialog;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CigOrderChangeEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.CgtDetailDialog;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.NumEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卷烟商城
 */
public class CigaretteMallActivity extends DataBindingActivity<ActivityCigaretteMallBinding> {

    /**
     * Used as the log tag for the quantity-limit response; getClass() is resolved at runtime, so a
     * subclass would log under its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Incremented once on every getCgts call, so a retry after a failed request counts as well.
     */
    private int indexTwo = 0;//卷烟数据请求次数

    /**
     * False means the list is in descending price order, which getCgts also applies on load, so
     * the first tap on the price header sorts ascending.
     */
    private boolean sort;//价格排序

    private CigOrderDialogAdapter orderAdapter;
    private CigaretteMallAdapter mallAdapter;

    /**
     * The adapter is built on this same list object, so appending to it and notifying the adapter
     * refreshes the rows; updateCigarette filters from it and restores it unfiltered for the first
     * category.
     */
    private List<CgtProduct> cgtProducts = new ArrayList<>();//原始数据
    /**
     * Holds one product per distinct manufacturer name, rebuilt in getCgts through a TreeSet keyed
     * on getMfrName; it keeps its previous contents if that step throws.
     */
    private List<CgtProduct> mfrNameList = new ArrayList<>();//按供应商名称去重后的数据,分类筛选用

    /** 烟品分类*/
    private List<String> mPopDatas = new ArrayList<>();

    /**
     * Index into mPopDatas of the chosen category; it is passed to CigarettePopAdapter so the
     * popup shows the current choice, and 0 is the first label.
     */
    private int selectPosition = 0;
    private int mfrNameSelect = 0;
    /**
     * Quantity limit from getCustLimits; the remaining amount shown is max(0, limit minus
     * ordQtySum), e.g. limit 50 and total 30 gives 20, while total 60 gives 0.
     */
    private int mCoqtyLmt = 0;
    /** 总价、总购买量*/
    private double ordAmtSum = 0.00d;
    /**
     * Sum of ordQty over the selected items; submission is refused while it is 0.
     */
    public int ordQtySum = 0;
    /**异型烟数量*/
    private int unCgtFlag =0;
    /** * 总烟品种类数（选烟的数量） */
    private int cgtCataSum = 0;
    /**总积分*/
    private int mJifenSum = 0;
    /**提交订单时使用*/
    public Map<String, OrderItem> itemMap = new HashMap<>();
    /** 已选购产品集合*/
    private List<OrderItem> orderItems = new ArrayList<>();
    /**
     * Built once in initView but not shown there; getCgtOrder shows it again on a non-HTTP error
     * and dismisses it when no order or a paid order is found.
     */
    private Dialog cgtOrderDialog;//当期卷烟订单提示dialog

    /**
     * Comes from the intent or is created on the first OrderChangedEvent, and is the object handed
     * on by submitOrder; onEventMainThread overwrites its totals and items on every change.
     */
    private OrderDetail mOrderDetail;//订单数据
    /**
     * Created on first use and reused; its confirm listener is replaced on every showEditDialog
     * call, so it always targets the row that opened it.
     */
    private XQLDialog edtDialog;//编辑量等数据

    /**
     * Empty when AppManager has no customer info; it is sent with both requests and reused when
     * retrying the product request.
     */
    private String mCustCode;//客户编码
    /** 起订量信息*/
    private OrgOrderRuleInfo cuRuleInfo;

    private double minPrice = 0.00d;
    private double maxPrice = 0.00d;
    private double minRtlPrice = 0.00d;
    private double maxRtlPrice = 0.00d;
    private String mfrName = "";

    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    private static final int SEARCH_DATA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before any access to binding below.
        setBindLayout(R.layout.activity_cigarette_mall);

        // Registration makes the two @Subscribe handlers receive events; it is paired with
        // unregistering in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consAll.setOnClickListener(onViewClick);
        binding.consScreen.setOnClickListener(onViewClick);
        binding.consOrderDetails.setOnClickListener(onViewClick);
        binding.submitTv.setOnClickListener(onViewClick);
        binding.consSearch.setOnClickListener(onViewClick);

        // initView starts both network requests and reads the intent extras before the category
        // labels are filled.
        initView();

        // The labels' order must match the three cases in updateCigarette: all, not confiscated,
        // confiscated.
        initPopData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // AppManager.getCgtCustInfo() is called twice, once for the null check and once for the
        // code.
        mCustCode = AppManager.getCgtCustInfo() != null ?
                AppManager.getCgtCustInfo().getCustCode() : "";

        // The product and limit requests run independently, and their responses may arrive in
        // either order.
        getCgts(mCustCode);
        getCustLimits(mCustCode);

        // The adapter shares cgtProducts, which is still empty here and filled when the product
        // response arrives.
        mallAdapter = new CigaretteMallAdapter(R.layout.item_cigarette_mall,cgtProducts);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCig.setAdapter(mallAdapter);
        // position indexes the adapter's current data, which can be a filtered list after a
        // category is chosen.
        mallAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
                CgtProduct product = mallAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.pro_img:
                        CgtDetailDialog dialog = new CgtDetailDialog(CigaretteMallActivity.this, product);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                    case R.id.btn_dg:
                        showEditDialog(position, product);
                        break;
                }
            }
        });

        // Confirming runs getCgtOrder; cancelling only closes the dialog.
        cgtOrderDialog =  DialogUtil.getInstance().showNoticeDialog(this, "当期已存在卷烟订单？", "取消","去支付",
                isClickOK -> {
                    if (isClickOK) {
                        getCgtOrder();
                    }
                });

        // A passed OrderDetail restores a previous selection; totals are copied first, and
        // ordAmtSum and cgtCataSum only when the order has items.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderDetail = (OrderDetail) bundle.getSerializable("OrderDetail");
            if (mOrderDetail != null) {
                ordQtySum = mOrderDetail.getOrdQtySum();
                // mJifenSum starts from the detail's own jifenSum, and the loop below adds each
                // item's capped quantity on top of it.
                mJifenSum = mOrderDetail.getJifenSum();
                binding.sumPriceTv.setText(String.format("¥%.2f", mOrderDetail.getOrdAmtSum()));
                if (mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
                    binding.cgtCataTv.setText("共"+mOrderDetail.getItems().size() + "种 查看明细");
                    cgtCataSum = mOrderDetail.getItems().size();
                    ordAmtSum = mOrderDetail.getOrdAmtSum();
                }

                // When the passed order has items, orderItems becomes the same list object as
                // mOrderDetail's items. Later clear and
                // add calls in onEventMainThread therefore change the order detail's list
                // directly.
                List<OrderItem> items = mOrderDetail.getItems();
                // This clears the initial empty list; when items exist the field is then replaced
                // by the detail's list.
                orderItems.clear();
                if (items != null) {
                    orderItems = items;
                }
                // Counts quantity only for items whose isColMulti is "1", the same rule
                // onEventMainThread applies.
                unCgtFlag = 0;
                if (items != null && items.size() > 0) {
                    if(orderItems != null&&orderItems.size() > 0) {
                        for (OrderItem item : items) {
                            // Keyed by product code so that a later change to the same product
                            // replaces this entry instead of adding a second one.
                            itemMap.put(item.getProductCode(), item);
                            if("1".equals(item.getIsColMulti())){
                                unCgtFlag += item.getOrdQty();
                            }

                            // Each item adds at most its recommendNum, e.g. ordQty 8 with
                            // recommendNum 5 adds 5, ordQty 3 adds 3, and recommendNum 0 adds
                            // nothing.
                            if (item.getRecommendNum() != 0) {
                                if (item.getOrdQty() <= item.getRecommendNum()) {
                                    mJifenSum += item.getOrdQty();
                                }else {
                                    mJifenSum += item.getRecommendNum();
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 初始化popWindow
     */
    private void initPopData() {
        // Index 0 is the default, matching selectPosition's initial value.
        mPopDatas.add("全部");
        mPopDatas.add("普通");
        mPopDatas.add("罚没烟");
    }

    /**
     * 请求卷烟数据
     * @param custCode
     */
    private void getCgts(String custCode) {
        // Each of the three callbacks turns the progress indicator off again.
        onProcessing(true);
        indexTwo++;
        RequestParams params = new RequestParams();
        params.put("custCode",custCode);
        // The customer code is sent as a form parameter in a POST.
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        onProcessing(false);
                        LogUtil.info("cgts", response.toString());
                        try {
                            // Only the code "000" is handled; any other code ends the request with
                            // no change on screen.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String dateStr = response.getString("data");

                                    // An empty data string shows the no-data label, but a response
                                    // without a data key leaves the label as it was.
                                    if (!TextUtils.isEmpty(dateStr)) {
                                        Type type = new TypeToken<List<CgtProduct>>() {
                                        }.getType();
                                        List<CgtProduct> products = AppManager
                                                .getGson().fromJson(dateStr, type);

                                        if (products.size() > 0) {
                                            // Sorting descending here matches the initial value of
                                            // sort, so priceSort's arrows agree with what is
                                            // shown.
                                            sortDataDesc(products);

                                            // Assigns mfrName from substrings of the product name;
                                            // branches are tested in order, so the first match
                                            // wins, and any product with no match gets the final
                                            // default name.
                                            for (int i = 0; i < products.size(); i++) {
                                                //供应商名称字段为null
                                                if (products.get(i).getProductName().contains("黄果树") ||
                                                        products.get(i).getProductName().contains("贵烟")) {
                                                    products.get(i).setMfrName("贵州中烟工业有限责任公司");
                                                } else if (products.get(i).getProductName().contains("和天下") ||
                                                        products.get(i).getProductName().contains("芙蓉王")) {
                                                    products.get(i).setMfrName("湖南中烟工业有限责任公司");
                                                } else if (products.get(i).getProductName().contains("荷花")) {
                                                    products.get(i).setMfrName("湖北中烟工业有限责任公司");
                                                } else if (products.get(i).getProductName().contains("云烟")) {
                                                    products.get(i).setMfrName("云南中烟工业有限责任公司");
                                                } else {
                                                    products.get(i).setMfrName("福建中烟工业有限责任公司");
                                                }
                                            }

                                            //将list去重
                                            try {
                                                // The TreeSet drops products whose mfrName equals
                                                // one already added and orders the rest by name; if
                                                // this throws, the previous mfrNameList is kept and
                                                // the rest of the load continues.
                                                mfrNameList = products.stream().collect(Collectors.collectingAndThen(
                                                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(CgtProduct::getMfrName))), ArrayList::new));
                                            } catch (Exception e) {
                                                LogUtil.info(getClass().getSimpleName() + "mfrNameList", "供应商名称字段为null");
                                                e.printStackTrace();
                                            }

                                            // Appends to the adapter's backing list; retries only
                                            // happen after an error, when nothing has been
                                            // appended yet.
                                            cgtProducts.addAll(products);
                                            mallAdapter.notifyDataSetChanged();

                                            CgtProductBase productBase = new CgtProductBase();
                                            productBase.setProducts(products);
                                            // Stores the freshly loaded product list in AppManager
                                            // wrapped in a CgtProductBase.
                                            AppManager.putCgtProductBaseInfo(productBase);
                                            binding.tvNoData.setVisibility(View.GONE);
                                        } else {
                                            binding.tvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        onProcessing(false);
                        // The error dialog's button calls getCgts again, because isFirstIndex is
                        // true.
                        showGoodsListError("获取卷烟数据列表失败，" + errorMessage, true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        showGoodsListError("获取卷烟数据列表失败，网络异常", true);
                        onProcessing(false);
                    }
                });

    }

    /**
     * Sorts in place from highest to lowest price, e.g. 30, 10, 20 becomes 30, 20, 10.
     */
    private void sortDataDesc(List<CgtProduct> products) {
        Collections.sort(products, (o1, o2) -> Double.compare(o2.getPrice(),o1.getPrice()));
    }

    /**
     * 请求起订量
     * @param custCode
     */
    private void getCustLimits(String custCode) {
        // Uses the same customer code as getCgts.
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        try {
                            // Only a "000" response that contains coQtyLmt updates the limit;
                            // otherwise mCoqtyLmt stays 0.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    JSONObject object = response.getJSONObject("data");
                                    if (object.has("coQtyLmt")) {
                                        mCoqtyLmt = object.getInt("coQtyLmt");
                                        binding.tvCoQtyLmt.setText(""+mCoqtyLmt);
                                        // Uses ordQtySum as it stands at response time, which may
                                        // already include an order passed in the intent.
                                        binding.tvMax.setText(""+(mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                    }
                });
    }

    /**
     * When isFirstIndex is false, the button only closes the dialog.
     */
    private void showGoodsListError(String errorMessage, final boolean isFirstIndex) {
        DialogUtil.getInstance().showConfirmDialog(this, errorMessage, "重试",
                isClickOK -> {
                    if (isFirstIndex) {
                        getCgts(mCustCode);
                    }
                });
    }

    /**
     * One listener serves every header and footer control, and view.getId() selects the action.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.cons_sort://价格排序
                    priceSort();
                    break;
                case R.id.cons_screen://分类
                    showScreen(mfrNameList);
                    break;
                case R.id.cons_all://筛选
                    showAllFilter(mPopDatas);
                    break;
                case R.id.submit_tv://提交订单
                    // Checks the quantity total before any rules request is made.
                    if (ordQtySum == 0) {
                        ToastUtil.TextToast(CigaretteMallActivity.this, "请先选择烟品");
                        return;
                    }
                    // Rules are fetched on the first submit and kept in cuRuleInfo, so later
                    // submits validate right away.
                    if (cuRuleInfo == null) {
                        getCgtLimit(true);
                    } else {
                        submitOrder();
                    }
                    break;
                case R.id.cons_search://搜索
                    // The flag marks the search screen as a product search; the result is handled
                    // under SEARCH_DATA.
                    startActivityForResult(new Intent(CigaretteMallActivity.this, ProductManageSearchActivity.class)
                            .putExtra("isCigarette", true), SEARCH_DATA);
                    break;
                case R.id.cons_orderDetails://访看明细
                    showOrderDetails();
                    break;
                case R.id.tv_right://我的订单
                    // Opens the order list, passing "0" through IntentUtils.
                    IntentUtils.gotoActivity(CigaretteMallActivity.this,
                            MyOrderActivity.class, "0");
                    break;
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };

    /**
     * 价格排序
     */
    private void priceSort() {
        // Highlights the price header and greys the other two.
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        // Toggles the direction, so each tap reverses the previous order.
        if (sort) {
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            sort = false;
            // Sorts the adapter's current list in place, which is cgtProducts itself or a filtered
            // copy, depending on the last category chosen.
            Collections.sort(mallAdapter.getData(), (o1, o2) -> Double.compare(o2.getPrice(),o1.getPrice()));
        } else {
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            sort = true;
            Collections.sort(mallAdapter.getData(), (o1, o2) -> Double.compare(o1.getPrice(),o2.getPrice()));

        }
        mallAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选（空实现）
     */
    private void showScreen(List<CgtProduct> cgtProducts) {
    }

    private List<CgtProduct> search(List<CgtProduct> cgtProducts, Double minP, Double maxP, Double minRtl, Double maxRtl, String mfr) {

        List<CgtProduct> products = cgtProducts.stream().filter(p -> minP != null && maxP != null && minP != 0 && maxP != 0 ?
                p.getPrice() >= minP && p.getPrice() <= maxP :
                minP != null ? p.getPrice() >= minP :
                        maxP != null ? p.getPrice() <= maxP : true
        ).collect(Collectors.toList());
        List<CgtProduct> list = new ArrayList<>();
        if (products != null && products.size() > 0) {
            List<CgtProduct> products1 = products.stream().filter(p -> minRtl != null && maxRtl != null && minRtl != 0 && maxRtl != 0 ?
                    p.getRtlPrice() >= minRtl && p.getRtlPrice() <= maxRtl :
                    minRtl != null ? p.getRtlPrice() >= minRtl :
                            maxRtl != null ? p.getRtlPrice() <= maxRtl : true
            ).collect(Collectors.toList());
            list = products1.stream().filter(p -> !TextUtils.isEmpty(mfr) ? p.getMfrName().contains(mfr) : true).collect(Collectors.toList());
        }

        return list;
    }

    /**
     * 筛选
     */
    private void showAllFilter(List<String> data) {
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));

        // A new popup and adapter are built on every open, so nothing from an earlier popup is
        // reused.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_cigarette_mall_pop, null);
        // Passing true makes the popup focusable, so it takes touches and the back key until it is
        // dismissed.
        PopupWindow mPopWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);

        RecyclerView rvPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        // Tapping the background outside the list dismisses the popup.
        view.findViewById(R.id.ll_parent).setOnClickListener(view1 -> mPopWindow.dismiss());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPop.setLayoutManager(layoutManager);
        CigarettePopAdapter adapter = new CigarettePopAdapter(data, this, selectPosition);
        rvPop.setAdapter(adapter);
        adapter.setOnItemClickLitener(new CigarettePopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mPopWindow.dismiss();
                // Stored before filtering so that the next popup marks this row as chosen.
                selectPosition = position;
                binding.tvAll.setText(data.get(position));
                updateCigarette(position);
            }
        });

        // Restores the down arrow however the popup closes.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
                binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            }
        });
        mPopWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 获取重新测量屏幕后的高度
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            // 设置屏幕高度
            mPopWindow.setHeight(binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }

        mPopWindow.showAsDropDown(binding.consAll);
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
    }

    /**
     * Selected quantities live on the CgtProduct objects, so filtered lists show the same state as
     * the full list.
     */
    private void updateCigarette(int position) {
        List<CgtProduct> products = cgtProducts;
        switch (position) {
            case 0: {
                // Hands the master list itself back to the adapter, so later price sorts reorder
                // cgtProducts.
                mallAdapter.setNewData(products);
                break;
            }
            case 1: {
                List<CgtProduct> cgtProducts = new ArrayList<>();
                for (int i = 0; i < products.size(); i++) {
                    if (!products.get(i).isConfiscate()) {
                        cgtProducts.add(products.get(i));
                    }
                }
                mallAdapter.setNewData(cgtProducts);
                break;
            }
            case 2: {
                List<CgtProduct> cgtProducts = new ArrayList<>();
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).isConfiscate()) {
                        cgtProducts.add(products.get(i));
                    }
                }
                mallAdapter.setNewData(cgtProducts);
                break;
            }
        }
    }

    /**
     * 查看明细
     */
    private void showOrderDetails() {
        if(orderItems != null && orderItems.size()!= 0) {
        }else {
            getToastInfo("您还未选购烟品");
        }
    }

    /**
     * 编辑购买量
     * @param position
     * @param product
     */
    private void showEditDialog(int position, CgtProduct product) {
        // The dialog is created once and shown only if it is not already visible.
        if (edtDialog == null) {
            edtDialog = new XQLDialog(this);
        }
        if (edtDialog != null && !edtDialog.isShowing()) {
            edtDialog.show();
        }

        // Loads the tapped product into the dialog each time it opens.
        edtDialog.setData(product);
        edtDialog.setOnClickAffLister(obj -> {
            NumEditText editText = (NumEditText) mallAdapter.getViewByPosition(binding.rvCig, position, R.id.num_edit_text);
            // The confirmed quantity is the smaller of the parsed demand and the limit, e.g.
            // demand "12" with limit 10 gives 10, and demand "6" gives 6.
            obj.setOrderNum(Math.min(Integer.parseInt(obj.getDemand()), obj.getLimit()));
            obj.setVisibleNum(true);
            obj.setSelect(true);
            editText.setData(obj);
            mallAdapter.notifyItemChanged(position);
            // The event carries the product but no OrderItem, so onEventMainThread builds the item
            // from it and recomputes the totals.
            EventBusInstance.getInstance().post(new OrderChangedEvent(obj));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to a destroyed activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK only the rows are redrawn from the current product objects; nothing is
        // reloaded.
        switch (requestCode) {
            case SEARCH_DATA://搜索功能
                if (RESULT_OK == resultCode) {
                    mallAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 获取起订量
     *
     * @param submitAfterLoad
     */
    private void getCgtLimit(final boolean submitAfterLoad) {
        // Fetches the rules for the customer's org code, with a LoadingDialog bound to the request
        // through Singles.bindStatus.
        XSMService.getOrgOrderRuleInfo(AppManager.getCgtCustInfo().getOrgCode())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(orgOrderRuleInfo -> {
                    // Cached so that later submits skip this request.
                    cuRuleInfo = orgOrderRuleInfo;
                    if (submitAfterLoad) {
                        submitOrder();
                    }
                }, throwable -> {
                    // Errors are shown only when a submit is waiting; the only caller passes true.
                    if (submitAfterLoad) {
                        if (throwable instanceof SimpleHttpException) {
                            ToastUtil.TextToast(CigaretteMallActivity.this, throwable.getMessage());
                        } else {
                            ToastUtil.TextToast(CigaretteMallActivity.this, "网络异常，获取订购量失败");
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The second argument is the total minus unCgtFlag, e.g. total 30 with unCgtFlag 10 calls
        // checkRule(10, 20, 30).
        int ordQty = ordQtySum;
        int unordQty = ordQty - unCgtFlag;

        if (checkRule(unCgtFlag, unordQty, ordQty)) {
            // Mode 1 is passed here, while getCgtOrder opens the same screen with mode 2.
            AppManager.putOrderDetailInfo(mOrderDetail);
            IntentUtils.gotoNewOrderDetailActivity(CigaretteMallActivity.this, mOrderDetail, 1);
        }

    }

    /**
     * Checks run in order on the first quantity, then the second, then the total, and the first
     * failure shows a toast and returns false; counts are parsed from the rule's string fields.
     */
    public boolean checkRule(int cgtQty, int unCgtQty, int ordQty) {
        if (cuRuleInfo == null) {
            ToastUtil.TextToast(this, "获取订购规则失败");
            return false;
        } else {
            int beginNormalCount = Integer.parseInt(cuRuleInfo.getBeginNormalCount());
            int normalTimes = Integer.parseInt(cuRuleInfo.getNormalTimes());
            boolean isNormalMust = cuRuleInfo.isNormalMust();
            // A positive first quantity must reach beginNormalCount; a zero quantity is refused
            // only when isNormalMust is set.
            if (cgtQty > 0) {
                if (cgtQty < beginNormalCount) {
                    ToastUtil.TextToast(this, "提交失败，常规烟未达到起订量 " + beginNormalCount);
                    return false;
                } else {
                    // A normalTimes of 0 skips the multiple check. For example, with a start
                    // count of 10 and a multiple of 5, 12 is rejected and 15 passes.
                    if (normalTimes != 0 && cgtQty % normalTimes != 0) {
                        ToastUtil.TextToast(this, "提交失败，常规烟不是 " + normalTimes + " 的倍数");
                        return false;
                    }
                }
            } else {
                if (isNormalMust) {
                    ToastUtil.TextToast(this, "提交失败，您未订购常规烟");
                    return false;
                }
            }
            int beginMultiCount = Integer.parseInt(cuRuleInfo.getBeginMultiCount());
            if (unCgtQty > 0) {
                // A beginMultiCount of 0 disables this minimum, so any positive quantity passes.
                if (unCgtQty < beginMultiCount && beginMultiCount != 0) {
                    ToastUtil.TextToast(this, "提交失败，异型烟未达到起订量 " + beginMultiCount);
                    return false;
                }
            } else {
                if (cuRuleInfo.isMultiMust()) {
                    ToastUtil.TextToast(this, "提交失败，您未订购异型烟");
                    return false;
                }
            }

            // For example, a minimum total of 40 refuses an order totalling 30.
            int minTotalCount = Integer.parseInt(cuRuleInfo.getMinTotalCount());
            if (ordQty < minTotalCount) {
                ToastUtil.TextToast(this, "提交失败，烟品总订购量未达到" + minTotalCount);
                return false;
            }

            return true;
        }
    }


    /**
     * 获取当期卷烟订单
     */
    private void getCgtOrder() {

        onProcessing(true);
        // Results are observed on the main thread, and the LoadingDialog is tied to the request
        // through Singles.bindStatus.
        XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(jsonObject -> {
                    onProcessing(false);
                    try {
                        // An empty data field leads to no action beyond hiding the progress
                        // indicator.
                        String data = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            OrderDetail orderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                            // The fetched order is stored in AppManager before its payment status
                            // is checked.
                            AppManager.putPeriodOrder(orderDetail);
                            // An empty result means the order is unpaid; a non-empty one is a
                            // message to show.
                            String str = isCurrentOrderWaitPay(orderDetail);
                            if (!TextUtils.isEmpty(str)) {
                                // 已支付或没有订单
                                ToastUtil.TextToast(CigaretteMallActivity.this, str);
                            } else {//当期卷烟订单未支付
                                // 转支付页面
                                IntentUtils.gotoNewOrderDetailActivity(CigaretteMallActivity.this, orderDetail, 2);
                                // The screen closes after opening the payment screen.
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    onProcessing(false);
                    if (throwable instanceof SimpleHttpException) {
                        String message = throwable.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        // A server message saying the current period has no order closes the
                        // prompt before the toast.
                        if (message.contains("当前订烟周期没有订单数据")) {
                            cgtOrderDialog.dismiss();
                        }
                        ToastUtil.TextToast(CigaretteMallActivity.this, throwable.getMessage());
                    } else {
                        // Non-HTTP failures show the prompt again, so the user can retry through
                        // its confirm button.
                        cgtOrderDialog.show();
                        ToastUtil.toastSimpleNetworkError(this, "获取当期订单失败");
                    }
                });
    }

    /**
     * 判断当期卷烟订单是否已“支付”
     * @param orderDetail
     * @return 提示信息，未支付时为空
     */
    private String isCurrentOrderWaitPay(OrderDetail orderDetail) {
        // Marks an order with items as the current order, sets its jifenSum, and returns a message
        // for paid or missing orders or an empty string for unpaid ones.
        if (orderDetail != null) {
            int jifen = 0;//总积分
            if (orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                orderDetail.setCurrentOrderItems(orderDetail.getItems());
                orderDetail.setIsCurrentOrder(true);
                orderDetail.setItems(orderDetail.getItems());

                // Here jifen is the plain sum of recommendNum, e.g. 5 and 3 give 8, without the
                // per-item cap that onEventMainThread applies.
                for (int i = 0; i < orderDetail.getItems().size(); i++) {
                    OrderItem item = orderDetail.getItems().get(i);
                    if (item.getRecommendNum() != 0) {
                        jifen += item.getRecommendNum();
                    }
                }
                orderDetail.setJifenSum(jifen);
            }

            // A pmtStatus of "1" counts as paid; any other value, including null, counts as
            // unpaid.
            if ("1".equals(orderDetail.getPmtStatus())) {//已支付后，关闭当期卷烟订单弹窗
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }
                return "您当期卷烟订单已支付";//卷烟订单已经支付
            } else {
                // Only an unpaid order is stored as the order detail in AppManager.
                AppManager.putOrderDetailInfo(orderDetail);
                return "";//卷烟订单未支付
            }
        } else {//当期卷烟订单没有数据
            // A null order also closes the prompt if it is showing.
            if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                cgtOrderDialog.dismiss();
            }
            return "您当前没有卷烟订单！";
        }
    }

    /**
     * 更新已选烟品、总价、总量与积分
     *
     * @param obj1
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent obj1) {
        // Events may carry a ready OrderItem or only a product, which is converted below.
        if (obj1 == null) {
            return;
        }
        OrderItem objItem = obj1.getOrderItem();//已选烟
        CgtProduct product = obj1.getCgtProduct();
        // Converts the product into an OrderItem, with the amount as price times orderNum, e.g.
        // 25.5 times 4 gives 102.0.
        if (objItem == null && product != null) {
            CgtProduct pro = obj1.getCgtProduct();
            objItem = new OrderItem();
            objItem.setImageUrl(pro.getImageUrl());
            objItem.setIsColMulti(pro.getIsColMutil());
            objItem.setOrdAmt(pro.getPrice()*pro.getOrderNum());
            objItem.setOrdQty((long) pro.getOrderNum());
            objItem.setPrice(pro.getPrice());
            objItem.setProductCode(pro.getProductCode());
            objItem.setReqQty((long) pro.getOrderNum());
            objItem.setProductName(pro.getProductName());
            objItem.setUnit(pro.getUnit());
            objItem.setVfyQty((long) pro.getOrderNum());
            objItem.setRecommendNum(pro.getRecommendNum());
            objItem.setDemand(pro.getDemand());
            objItem.setSelect(pro.isSelect());
        }
        if (objItem == null) {
            return;
        }

        // A quantity of zero or less removes the product from the selection; otherwise the product
        // code's entry is added or replaced.
        if (objItem.getOrdQty() <= 0 ) {//购买量为0
            if (itemMap.containsKey(objItem.getProductCode())) {
                itemMap.remove(objItem.getProductCode());
            }
        } else {
            itemMap.put(objItem.getProductCode(),objItem);
        }

        // All totals are reset and rebuilt from every entry in itemMap, so no change is applied as
        // a delta.
        cgtCataSum = 0;
        ordAmtSum = 0.00d;
        ordQtySum = 0;
        unCgtFlag = 0;//订单里面的异型烟总数量

        int cuRecommend = 0;
        Iterator<Map.Entry<String, OrderItem>> iterator = itemMap.entrySet().iterator();
        // Every map entry is copied into orderItems, but only entries with isSelect set count
        // toward the totals.
        orderItems.clear();
        while (iterator.hasNext()) {
            Map.Entry<String, OrderItem> entry = iterator.next();
            OrderItem orderItem = entry.getValue();
            orderItems.add(orderItem);
            if(orderItem.isSelect()){
                cgtCataSum++;
                ordAmtSum += orderItem.getPrice() * orderItem.getOrdQty();
                ordQtySum += orderItem.getOrdQty();
                if ("1".equals(orderItem.getIsColMulti())) {
                    unCgtFlag += orderItem.getOrdQty();
                }

                // Same cap as in initView, e.g. ordQty 2 with recommendNum 4 adds 2.
                if (orderItem.getRecommendNum() != 0) {
                    if (orderItem.getOrdQty() <= orderItem.getRecommendNum()) {
                        cuRecommend += orderItem.getOrdQty();
                    } else {
                        cuRecommend += orderItem.getRecommendNum();
                    }
                }
            }

        }
        mJifenSum = cuRecommend;
        // new BigDecimal(double) takes the exact binary value, then rounds half-up to two places,
        // e.g. 0.1 + 0.2 = 0.30000000000000004 becomes 0.30.
        BigDecimal priceBigDecimal = new BigDecimal(ordAmtSum);
        priceBigDecimal = priceBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        ordAmtSum = priceBigDecimal.doubleValue();

        binding.sumPriceTv.setText(String.format("%.2f", ordAmtSum));
        binding.cgtCataTv.setText("共"+cgtCataSum + "种 查看明细");

        // Created on the first change when no order was passed in the intent.
        if (mOrderDetail == null) {
            mOrderDetail = new OrderDetail();
        }

        mOrderDetail.setIsCurrentOrder(false);
        mOrderDetail.setOrdAmtSum(ordAmtSum);
        mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        mOrderDetail.setOrdQtySum(ordQtySum);
        // Timestamp in the device's default time zone, formatted to the second.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        mOrderDetail.setStateDate(dateStr);
        mOrderDetail.setVfyQtySum(ordQtySum);
        // The detail refers to the same orderItems list that the next change will clear and
        // refill.
        mOrderDetail.setItems(orderItems);
        mOrderDetail.setJifenSum(mJifenSum);
        // Recomputes the remaining quantity shown against the limit, floored at 0.
        binding.tvMax.setText(""+(mCoqtyLmt - ordQtySum >= 0 ? (mCoqtyLmt - ordQtySum) : 0) + "");

        // Only events carrying an OrderItem copy its select flag back to the first product with
        // the same code.
        OrderItem obj = obj1.getOrderItem();
        if (obj != null) {
            for (CgtProduct productBean : cgtProducts) {
                if (productBean.getProductCode().equals(obj.getProductCode())) {
                    productBean.setSelect(obj.isSelect());
                    break;
                }
            }
            mallAdapter.notifyDataSetChanged();
        } else {
            mallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 确认提交订单后finish
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CigOrderChangeEvent event) {
        // Any non-null event closes the screen.
        if (event != null) {
            this.finish();
        }
    }

}
