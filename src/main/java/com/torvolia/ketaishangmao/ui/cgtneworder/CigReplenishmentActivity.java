/*
 * Loads a cigarette product list from the server for the chosen replenishment mode, lets the user
 * filter, sort and set order quantities, and keeps a running cart that is checked against ordering
 * rules before the detail screen opens. getProdList fills cgtProducts, and the adapter and every
 * filter read from that list. Quantity edits post an OrderChangedEvent, which this activity
 * receives itself; the handler rebuilds itemMap, the totals and mOrderDetail. Submitting needs a
 * non-zero ordQtySum and cuRuleInfo, which is fetched first if it is missing. checkRule then runs,
 * and if it passes the page stores mOrderDetail, opens the detail screen and finishes.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigOrderDialogAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteMallAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePopAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCigReplenishmentBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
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
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卷烟补货页
 */
public class CigReplenishmentActivity extends DataBindingActivity<ActivityCigReplenishmentBinding> {
    /**
     * Log tag for the customer-limit response.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Request code for the search screen; onActivityResult reacts only to this code.
     */
    private final static int SEARCH_DATA = 1;
    /**
     * Built in initView but not shown there. getCgtOrder shows it after a network failure, and
     * getCgtOrder and isCurrentOrderWaitPay dismiss it once the outcome is known. Confirming it
     * runs getCgtOrder again.
     */
    private Dialog cgtOrderDialog;
    private int indexTwo = 0;
    /**
     * Full, unfiltered product list. The category, price and manufacturer filters build new lists
     * from it, and getProdList refills this same instance.
     */
    private List<CgtProduct> cgtProducts = new ArrayList<>();
    /**
     * Holds one product per distinct manufacturer name, built in getProdList, and is passed to
     * showScreen.
     */
    private List<CgtProduct> mfrNameList = new ArrayList<>();
    /**
     * Category options. Their indices 0, 1 and 2 are the cases updateCigarette handles: all,
     * non-confiscated and confiscated.
     */
    private List<String> mPopDatas = new ArrayList<>();
    /**
     * Replenishment modes. A chosen index plus one becomes replenishmentType.
     */
    private List<String> replenishmentData = new ArrayList<>();
    /**
     * Last index picked in the category popup, passed to its adapter so the current choice is
     * marked when it reopens.
     */
    private int selectPosition = 0;
    private int mfrNameSelect = 0;
    /**
     * Last index picked in the replenishment popup.
     */
    private int replenishmentSelect = 0;
    /**
     * Cart quantity limit from getCustLimits. It stays 0 until that request succeeds, so the
     * remaining count shows 0 until then.
     */
    private int mCoqtyLmt = 0;
    /**
     * The amount total and the quantity totals below are recomputed by the OrderChangedEvent
     * handler and count only selected cart items.
     */
    private double ordAmtSum = 0;
    public int ordQtySum = 0;
    /**
     * Total quantity of selected items whose isColMulti is "1". submitOrder passes it to checkRule
     * as the first argument.
     */
    private int unCgtFlag = 0;
    /**
     * Number of selected products in the cart, shown in the summary text.
     */
    private int cgtCataSum = 0;
    /**
     * Reward points of the cart. For each item the quantity counts up to its recommendNum.
     */
    private int mJifenSum = 0;
    /**
     * Cart keyed by product code, so it holds at most one item per product. An item with quantity
     * at or below zero removes its key.
     */
    public Map<String, OrderItem> itemMap = new HashMap<>();
    /**
     * Holds all values of itemMap, selected or not, and is rebuilt on each cart event. The same
     * list instance is handed to mOrderDetail.
     */
    private List<OrderItem> orderItems = new ArrayList<>();
    private CigaretteMallAdapter mallAdapter;
    private CigOrderDialogAdapter orderAdapter;
    /**
     * Created on the first cart event and reused after that. It is still null before any event,
     * but submitting requires ordQtySum above 0, which only an event sets.
     */
    private OrderDetail mOrderDetail;
    private XQLDialog edtDialog;
    private String mCustCode;
    /**
     * Ordering rules. They are loaded only when the user submits, through getCgtLimit.
     */
    private OrgOrderRuleInfo cuRuleInfo;
    /**
     * Price filter bounds. A value of 0 means that bound is not set.
     */
    private double minPrice = 0, maxPrice = 0, minRtlPrice = 0, maxRtlPrice = 0;
    /**
     * Manufacturer substring for the screen filter. Empty means no manufacturer filter.
     */
    private String mfrName = "";
    /**
     * Replenishment mode sent with getProdList, either 1 or 2. Mode 1 also sends the current
     * month.
     */
    private int replenishmentType=1;


    /**
     * Opens this page with no extras. It needs nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, CigReplenishmentActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration below is undone in onDestroy. While it is active, the two
        // onEventMainThread handlers receive cart changes and order-change events.
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cig_replenishment);
        EventBusInstance.getInstance().registerEvent(this);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        binding. consSort.setOnClickListener(onViewClick);
        binding. consAll.setOnClickListener(onViewClick);
        binding. consScreen.setOnClickListener(onViewClick);
        binding.consOrderDetails.setOnClickListener(onViewClick);
        binding.submitTv.setOnClickListener(onViewClick);
        binding.consSearch.setOnClickListener(onViewClick);
        binding.consReplenishment.setOnClickListener(onViewClick);
        initView();
        initPopData();
        initReplenishmentData();

    }

    /**
     * getProdList is asynchronous and delivers its result on the main thread, so mallAdapter is
     * created further down before that callback reads it.
     */
    private void initView() {
        // Falls back to an empty customer code when no customer info is cached. The code is used
        // for the limit request and the product request.
        mCustCode = AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "";
        //获取烟商品信息
        getProdList();
        // 获取卷烟购物车限额信息
        getCustLimits(mCustCode);
        // The adapter starts on cgtProducts itself, so in-place changes to that list show up after
        // a notify.
        mallAdapter = new CigaretteMallAdapter(R.layout.item_cigarette_mall, cgtProducts);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCig.setAdapter(mallAdapter);
        mallAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current data, which may be a filtered or
                // sorted list rather than cgtProducts.
                CgtProduct product = mallAdapter.getData().get(position);
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.pro_img:
                        CgtDetailDialog dialog = new CgtDetailDialog(CigReplenishmentActivity.this, product);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;

                    case R.id.btn_dg:
                        showEditDialog(position, product);
                        break;

                    default:
                        break;
                }
            }
        });


        // Only the confirm button acts. It starts getCgtOrder, while cancel just closes the
        // dialog.
        cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(this, "当期已存在卷烟订单？", "取消", "去支付", confirmed -> {
            if (confirmed) {
                getCgtOrder();
            }
        });

    }


    /**
     * The insertion order fixes the indices that updateCigarette switches on.
     */
    private void initPopData() {
        mPopDatas.add("全部");
        mPopDatas.add("普通");
        mPopDatas.add("罚没烟");
    }
    /**
     * The first entry maps to replenishmentType 1, which also sends the month, and the second maps
     * to type 2.
     */
    private void initReplenishmentData() {
        replenishmentData.add("补足上月消耗卷烟库存");
        replenishmentData.add("一键复购上次购买卷烟");
    }

    /**
     * 获取卷烟购物车限额信息
     */
    private void getCustLimits(String custCode) {
        // Sends custCode and reads data.coQtyLmt only when the code is "000". Errors, failures and
        // JSON exceptions leave mCoqtyLmt unchanged.
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG, response.toString());
                try {
                    String code = response.getString("code");
                    if ("000".equals(code) && response.has("data")) {
                        JSONObject object = response.getJSONObject("data");
                        if (object.has("coQtyLmt")) {
                            mCoqtyLmt = object.getInt("coQtyLmt");
                            binding.tvCoQtyLmt.setText("" + mCoqtyLmt);
                            // Remaining quantity is the limit minus ordQtySum, floored at 0. A
                            // limit of 50 with 20 ordered shows 30; with 60 ordered it shows 0.
                            binding.tvMax.setText((mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    private void showGoodsListError(String msg, boolean today) {
        DialogUtil.getInstance().showConfirmDialog(this, msg, "重试", isOk -> {
        });
    }


    /**
     * Toggles the price order on each tap and sorts the adapter's current list in place. sort
     * starts false, so the first tap sorts descending and the second ascending. Prices 3, 1, 2
     * become 3, 2, 1 and then 1, 2, 3.
     */
    private void priceSort() {
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));

        if (sort) {
            //升序
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            sort = false;
            // Sorting the adapter's own list reorders cgtProducts too whenever the adapter is
            // showing that list.
            Collections.sort(mallAdapter.getData(), (o1, o2) -> {

                return Double.compare(o1.getPrice(), o2.getPrice());
            });
        } else {
            //降序
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            sort = true;
            Collections.sort(mallAdapter.getData(), (o1, o2) -> {

                return Double.compare(o2.getPrice(), o1.getPrice());
            });
        }
        // The sort changed the list without the adapter knowing, so a full redraw is needed.
        mallAdapter.notifyDataSetChanged();

    }


    /**
     * When true, the next tap in priceSort sorts ascending.
     */
    private boolean sort;

    /**
     * Shows the category popup under consAll with the arrow pointing up. Picking an entry stores
     * its index, sets the label and filters through updateCigarette.
     */
    private void showAllFilter(List<String> data) {
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_cigarette_mall_pop, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);

        // Taps on the outer layout around the list close the popup.
        contentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvPop.setLayoutManager(manager);
        CigarettePopAdapter adapter1 = new CigarettePopAdapter(data, this, selectPosition);
        rvPop.setAdapter(adapter1);
        adapter1.setOnItemClickLitener(new CigarettePopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int postion) {
                mPopWindow.dismiss();
                selectPosition = postion;
                binding.tvAll.setText(data.get(postion));
                updateCigarette(postion);
            }
        });

        // Turns the arrow back down however the popup closes.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
                binding.imgAll.setImageResource(R.mipmap.ic_checked_down);
            }
        });
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup close it.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // From API 24, the height is set to the space below the anchor so the popup does not
        // cover it. For example, a 1920 px screen with the anchor bottom at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.consAll.getGlobalVisibleRect(rect);
            int h = binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consAll);
        binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
    }
     /**
      * Shows the replenishment popup. Picking an entry sets replenishmentType to its index plus
      * one and reloads from the server, so the second entry, index 1, loads with type 2.
      */
     private void showReplenishment(List<String> data) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_cigarette_mall_pop, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);

        contentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvPop.setLayoutManager(manager);
        CigarettePopAdapter adapter1 = new CigarettePopAdapter(data, this, replenishmentSelect);
        rvPop.setAdapter(adapter1);
        adapter1.setOnItemClickLitener(new CigarettePopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int postion) {
                mPopWindow.dismiss();
                replenishmentSelect = postion;
                replenishmentType = postion+1;
                binding.tvReplenishment.setText(data.get(postion));
                // The reload resets the adapter to the full new product list.
                getProdList();
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Same height rule as the category popup, measured below consReplenishment.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.consReplenishment.getGlobalVisibleRect(rect);
            int h = binding.consReplenishment.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consReplenishment);
    }

    /**
     * Shows a new list built from cgtProducts, which stays intact. Index 0 shows the full list, 1
     * the products that are not confiscated and 2 the confiscated ones; any other index leaves the
     * adapter unchanged.
     */
    private void updateCigarette(int i) {
        if (i != 0) {
            int i1 = 0;
            if (i != 1) {
                if (i == 2) {
                    List<CgtProduct> list = new ArrayList<>();
                    for (; i1 < cgtProducts.size(); i1++) {
                        if (cgtProducts.get(i1).isConfiscate()) {
                            list.add(cgtProducts.get(i1));
                        }
                    }
                    mallAdapter.setNewData(list);
                }
            } else {
                List<CgtProduct> list = new ArrayList<>();
                for (; i1 < cgtProducts.size(); i1++) {
                    if (!cgtProducts.get(i1).isConfiscate()) {
                        list.add(cgtProducts.get(i1));
                    }
                }
                mallAdapter.setNewData(list);
            }
        } else {
            mallAdapter.setNewData(cgtProducts);
        }
    }

    /**
     * Shows the price filter popup with the stored bounds filled in. Confirm stores the entered
     * bounds and applies search to cgtProducts, and reset clears everything.
     */
    private void showScreen(List<CgtProduct> list) {
        binding.tvAll.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_cigarette_mall_screen_pop, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);

        contentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        EditText etMinPrice = contentView.findViewById(R.id.et_minPrice);
        EditText etMaxPrice = contentView.findViewById(R.id.et_maxPrice);
        EditText etMinRtlPrice = contentView.findViewById(R.id.et_minRtlPrice);
        EditText etMaxRtlPrice = contentView.findViewById(R.id.et_maxRtlPrice);
        // A stored 0 is shown as an empty field, in line with the rule that 0 means no bound.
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


        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        // Reset clears the fields, the stored bounds and mfrName and restores the full list.
        tvReset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                minPrice = maxPrice = minRtlPrice = maxRtlPrice = 0;
                etMinPrice.setText("");
                etMaxPrice.setText("");
                etMinRtlPrice.setText("");
                etMaxRtlPrice.setText("");
                mfrName = "";
                mallAdapter.setNewData(cgtProducts);
            }
        });

        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A field left empty does not change the bound already stored for it.
                if (!TextUtils.isEmpty(etMinPrice.getText().toString())) {
                    minPrice = Double.parseDouble(etMinPrice.getText().toString());
                }

                if (!TextUtils.isEmpty(etMaxPrice.getText().toString())) {
                    maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
                }


                if (!TextUtils.isEmpty(etMinRtlPrice.getText().toString())) {
                    minRtlPrice = Double.parseDouble(etMinRtlPrice.getText().toString());
                }

                if (!TextUtils.isEmpty(etMaxRtlPrice.getText().toString())) {
                    maxRtlPrice = Double.parseDouble(etMaxRtlPrice.getText().toString());
                }

                // With no bound and no manufacturer text, nothing is filtered and the popup stays
                // open. Otherwise the popup closes after filtering.
                if (minPrice == 0 && maxPrice == 0
                        && minRtlPrice == 0 && maxRtlPrice == 0
                        && TextUtils.isEmpty(mfrName)) {
                    //条件为空
                } else {
                    // 0 表示未设置该价格边界
                    mallAdapter.setNewData(search(cgtProducts, minPrice == 0 ? null : minPrice,
                            maxPrice == 0 ? null : maxPrice, minRtlPrice == 0 ? null : minRtlPrice,
                            maxRtlPrice == 0 ? null : maxRtlPrice, mfrName));
                    mPopWindow.dismiss();
                }
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Same height rule as the category popup, measured below consScreen.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            binding.consScreen.getGlobalVisibleRect(rect);
            int h = binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(binding.consScreen);
    }


    /**
     * Filters in three stages. The first checks purchase price, the second retail price and the
     * third whether the manufacturer name contains dcPrice. A null bound leaves that side open, so
     * a minimum of 10 with no maximum keeps prices of 10 or more, and both bounds are inclusive.
     * The result is always a new list.
     */
    private List<CgtProduct> search(List<CgtProduct> skus, Double minPrice,
                                   Double maxPrice, Double minRtlPrice, Double maxRtlPrice,
                                   String dcPrice) {
        List<CgtProduct> collect = skus.stream()
                .filter(i -> {
                    boolean pass = true;
                    if (minPrice != null && maxPrice != null) {
                        pass = i.getPrice() >= minPrice && i.getPrice() <= maxPrice;
                    } else if (minPrice != null) {
                        pass = i.getPrice() >= minPrice;
                    } else if (maxPrice != null) {
                        pass = i.getPrice() <= maxPrice;
                    }
                    return pass;
                }).collect(Collectors.toList());
        // The later stages run only when the price stage kept something. Otherwise an empty list
        // is returned directly, which gives the same result.
        if (collect != null && collect.size() > 0) {
            //零售价筛选
            collect = collect.stream().filter(i -> {
                boolean pass = true;
                if (minRtlPrice != null && maxRtlPrice != null) {
                    pass = i.getRtlPrice() >= minRtlPrice && i.getRtlPrice() <= maxRtlPrice;
                } else if (minRtlPrice != null) {
                    pass = i.getRtlPrice() >= minRtlPrice;
                } else if (maxRtlPrice != null) {
                    pass = i.getRtlPrice() <= maxRtlPrice;
                }
                return pass;
            }).collect(Collectors.toList());
            //供应商名称筛选
            collect = collect.stream().filter(i -> {
                boolean pass = true;
                // An empty dcPrice skips this stage.
                if (!TextUtils.isEmpty(dcPrice)) {
                    pass = i.getMfrName().contains(dcPrice);
                }
                return pass;
            }).collect(Collectors.toList());
            return collect;
        } else {
            return new ArrayList<>();
        }

    }


    private void showOrderDetails() {

        // With an empty cart the user only gets a toast. orderItems also counts unselected items
        // here.
        if (orderItems == null || orderItems.size() == 0) {
            getToastInfo("您还未选购烟品");
            return;
        }


    }

    /**
     * One listener serves every view wired in onCreate and dispatches by view id.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
                //排序
                case R.id.cons_sort:
                    priceSort();
                    break;
                //筛选
                case R.id.cons_screen:
                    showScreen(mfrNameList);
                    break;
                //筛选
                case R.id.cons_all:
                    showAllFilter(mPopDatas);
                    break;
                //补货
                case R.id.cons_replenishment:
                    showReplenishment(replenishmentData);
                    break;
                //明细
                case R.id.cons_orderDetails:
                    showOrderDetails();
                    break;
                //搜索
                case R.id.cons_search:
                    startActivityForResult(new Intent(CigReplenishmentActivity.this, ProductManageSearchActivity.class).putExtra("isCigarette", true), SEARCH_DATA);
                    break;
                //提交
                case R.id.submit_tv:
                    // An empty cart stops the submit with a toast. If the rules have not been
                    // loaded, getCgtLimit(true) loads them and submits from its success callback.
                    if (ordQtySum == 0) {
                        ToastUtil.TextToast(CigReplenishmentActivity.this, "请先选择烟品");
                        return;
                    }
                    if (cuRuleInfo == null) {
                        getCgtLimit(true);
                        return;
                    }

                    submitOrder();

                    break;

                case R.id.tv_right:
                    // Opens the order list, passing "0".
                    IntentUtils.gotoActivity(CigReplenishmentActivity.this, MyOrderActivity.class, "0");
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration in onCreate so this activity stops getting events after it is
        // destroyed.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_DATA) {
            // -1 is Activity.RESULT_OK. The list is only redrawn and the returned intent is not
            // read.
            if (-1 == resultCode) {
                mallAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showEditDialog(final int position, final CgtProduct
            cgtProduct) {
        // The dialog is created once and reused. Each call gives it the new product and a new
        // confirm listener bound to this position.
        if (edtDialog == null) {
            edtDialog = new XQLDialog(CigReplenishmentActivity.this);
        }
        if (edtDialog != null && !edtDialog.isShowing()) {
            edtDialog.show();
        }
        edtDialog.setData(cgtProduct);

        edtDialog.setOnClickAffLister(cgtProduct1 -> {
            View view = mallAdapter.getViewByPosition(binding.rvCig, position, R.id.num_edit_text);

            NumEditText numEditText = (NumEditText) view;
            // The order quantity is the demand capped by the limit. A demand of "30" with a limit
            // of 20 gives 20.
            cgtProduct1.setOrderNum(Math.min(Integer.parseInt(cgtProduct1.getDemand()), cgtProduct1.getLimit()));
            cgtProduct1.setVisibleNum(true);
            cgtProduct1.setSelect(true);
            numEditText.setData(cgtProduct1);
            mallAdapter.notifyItemChanged(position);
            // The event carries only the product. The handler in this class builds the cart item
            // from it.
            EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct1));
        });
    }

    /**
     * 获取订购规则
     */
    private void getCgtLimit(boolean isSubmit) {
        // Loads the rules for the cached customer's org and shows a loading dialog while waiting.
        // With isSubmit true, success continues into submitOrder and failure shows a toast; with
        // false, failures stay silent.
        XSMService.getOrgOrderRuleInfo(AppManager.getCgtCustInfo().getOrgCode())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(orgOrderRuleInfo -> {
                    cuRuleInfo = orgOrderRuleInfo;
                    if (isSubmit) {
                        submitOrder();
                    }
                }, throwable -> {
                    if (isSubmit) {
                        if (throwable instanceof SimpleHttpException) {
                            ToastUtil.TextToast(CigReplenishmentActivity.this, throwable.getMessage());
                        } else {
                            ToastUtil.TextToast(CigReplenishmentActivity.this, "网络异常，获取订购量失败");
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The second checkRule argument is the total minus unCgtFlag. A total of 50 with unCgtFlag
        // 30 passes 30, 20 and 50.
        int ordQtySum = this.ordQtySum;
        int ordQtySum1 = ordQtySum - unCgtFlag;

        if (checkRule(unCgtFlag, ordQtySum1, ordQtySum)) {
            // The cart detail is stored before the detail screen opens. Finishing then drops this
            // page and its cart.
            AppManager.putOrderDetailInfo(mOrderDetail);
            //跳转到订单详情页
            IntentUtils.gotoNewOrderDetailActivity(this, mOrderDetail, 1);

            finish();
        }
    }

    /**
     * 下单规则校验
     *
     * @param unCgtFlag 常规烟订购量
     * @param qtySum    异型烟订购量
     * @param ordQtySum 烟品总订购量
     * @return 是否通过校验
     */
    public boolean checkRule(int unCgtFlag, int
            qtySum, int ordQtySum) {
        if (cuRuleInfo == null) {
            ToastUtil.TextToast(this, "获取订购规则失败");
            return false;
        }
        // The rule counts arrive as strings and are parsed to int here. Each check shows a toast
        // and returns false, so only the first failing rule is reported.
        int normalStartCount = Integer.parseInt(cuRuleInfo.getBeginNormalCount());
        int normalMultiCount = Integer.parseInt(cuRuleInfo.getNormalTimes());
        boolean normalMust = cuRuleInfo.isNormalMust();

        // For example, with a start count of 10 and a multiple of 5, 5 fails the start count, 12
        // fails the multiple and 15 passes. A multiple of 0 skips the multiple check.
        if (unCgtFlag > 0) {
            if (unCgtFlag < normalStartCount) {
                ToastUtil.TextToast(this, "提交失败，常规烟未达到起订量 " + normalStartCount);
                return false;
            }
            if (normalMultiCount != 0 && unCgtFlag % normalMultiCount != 0) {
                ToastUtil.TextToast(this, "提交失败，常规烟不是 " + normalMultiCount + " 的倍数");
                return false;
            }
        } else {
            if (normalMust) {
                ToastUtil.TextToast(this, "提交失败，您未订购常规烟");
                return false;
            }
        }

        // A start count of 0 lets any positive amount pass. With a start count of 5, a second
        // argument of 3 fails and 5 passes.
        int typeStartCount = Integer.parseInt(cuRuleInfo.getBeginMultiCount());
        if (qtySum > 0) {
            if (qtySum < typeStartCount && typeStartCount != 0) {
                ToastUtil.TextToast(this, "提交失败，异型烟未达到起订量 " + typeStartCount);
                return false;
            }
        } else {
            if (cuRuleInfo.isMultiMust()) {
                ToastUtil.TextToast(this, "提交失败，您未订购异型烟");
                return false;
            }
        }
        // The total must reach the minimum. With a minimum of 20, a total of 18 fails.
        int minTotalCount = Integer.parseInt(cuRuleInfo.getMinTotalCount());
        if (ordQtySum < minTotalCount) {
            ToastUtil.TextToast(this, "提交失败，烟品总订购量未达到" + minTotalCount);
            return false;
        }
        return true;
    }

    /**
     * 获取当期卷烟订单
     */
    private void getCgtOrder() {
        // Loads this period's order for the cached customer and caches it. It then either shows a
        // toast, if the order is paid or missing, or opens the order detail screen in mode 2 and
        // finishes. onProcessing is switched off in both callbacks.
        onProcessing(true);
        XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(jsonObject -> {
                    onProcessing(false);
                    try {
                        String data = jsonObject.getString("data");
                        // An empty data string leaves the page as it is, apart from clearing the
                        // processing state.
                        if (!TextUtils.isEmpty(data)) {
                            OrderDetail orderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                            AppManager.putPeriodOrder(orderDetail);
                            //判断
                            String msg = isCurrentOrderWaitPay(orderDetail);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.TextToast(CigReplenishmentActivity.this, msg);
                            } else {
                                IntentUtils.gotoNewOrderDetailActivity(CigReplenishmentActivity.this, orderDetail, 2);
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    onProcessing(false);
                    // Network-type errors show the notice dialog again so the user can retry. A
                    // server message saying the period has no order data dismisses it instead.
                    if (!(throwable instanceof SimpleHttpException)) {
                        cgtOrderDialog.show();
                        ToastUtil.toastSimpleNetworkError(this, "获取当期订单失败");
                    } else {
                        String msg = throwable.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            if (msg.contains("当前订烟周期没有订单数据")) {
                                cgtOrderDialog.dismiss();
                            }
                            ToastUtil.TextToast(this, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns an empty string only for an existing unpaid order, which it also caches as the
     * current order detail. A paid or missing order closes the notice dialog and returns a
     * message. Items are marked as current-order items and their recommendNum values are summed
     * uncapped, so values of 2, 0 and 5 give 7.
     */
    private String isCurrentOrderWaitPay(OrderDetail orderDetail) {
        if (orderDetail != null) {
            if (orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                orderDetail.setCurrentOrderItems(orderDetail.getItems());
                orderDetail.setIsCurrentOrder(true);
                orderDetail.setItems(orderDetail.getItems());
                int jifenSum = 0;
                for (int j = 0; j < orderDetail.getItems().size(); j++) {
                    OrderItem orderItem = orderDetail.getItems().get(j);
                    if (orderItem.getRecommendNum() != 0) {
                        jifenSum = (int) (jifenSum + (orderItem.getRecommendNum()));
                    }
                }
                orderDetail.setJifenSum(jifenSum);
            }
            //pmtStatus订单支付状态1:已支付
            if ("1".equals(orderDetail.getPmtStatus())) {
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }
                return "您当期卷烟订单已支付";
            } else {
                AppManager.putOrderDetailInfo(orderDetail);
                return "";
            }
        } else {
            if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                cgtOrderDialog.dismiss();
            }
            return "您当前没有卷烟订单！";
        }
    }

    /**
     * 获取卷烟商品信息
     */
    private void getProdList() {
        // Paired with onProcessing(false) in both callbacks.
        onProcessing(true);
        // Sends {"equal": {...}} with the mode and the customer code. The request runs on the io
        // scheduler and the result arrives on the main thread.
        com.alibaba.fastjson.JSONObject conditionJson = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject equalJson = new com.alibaba.fastjson.JSONObject();
        equalJson.put("replenishmentType", replenishmentType);
        equalJson.put("custCode", mCustCode);
        Calendar cale = null;
        if (replenishmentType==1){
            cale = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so one is added. In March the month read is 2 and 3 is
            // sent.
            int  month_data = cale.get(Calendar.MONTH);
            month_data +=1;
            equalJson.put("testMonth", month_data);

        }


        conditionJson.put("equal", equalJson);
        ApiNewInfoService.instance().api().getProdList(conditionJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cgtProductBasesNew -> {
                            onProcessing(false);
                            // Clears whichever list the adapter holds. When that is cgtProducts,
                            // an empty response leaves the full list empty too.
                            mallAdapter.getData().clear();
                            if (cgtProductBasesNew != null && cgtProductBasesNew.size() > 0) {
                                // Products arrive sorted by price, highest first, before the other
                                // steps.
                                sortDataDesc(cgtProductBasesNew);
                                try {
                                    // The TreeSet keys on manufacturer name and keeps the first
                                    // product seen per name, which is the highest priced one after
                                    // the sort. Products A (X), B (Y) and C (X) yield A and B. If
                                    // a name is null the exception is caught and mfrNameList keeps
                                    // its previous value.
                                    mfrNameList = cgtProductBasesNew.stream()
                                            .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(CgtProduct::getMfrName))), ArrayList::new));
                                } catch (Exception e) {
                                    LogUtil.info(getClass().getSimpleName() + "mfrNameList", "供应商名称字段为null");
                                    e.printStackTrace();
                                }
                                // cgtProducts is refilled in place rather than replaced, so the
                                // filters that read it see the new data, and the adapter is set
                                // back to this list.
                                cgtProducts.clear();
                                cgtProducts.addAll(cgtProductBasesNew);
                                mallAdapter.setNewData(cgtProducts);
                                // Caches the new products through AppManager, wrapped in a
                                // CgtProductBase.
                                CgtProductBase cgtProductBase = new CgtProductBase();
                                cgtProductBase.setProducts(cgtProductBasesNew);
                                AppManager.putCgtProductBaseInfo(cgtProductBase);
                                binding.tvNoData.setVisibility(View.GONE);
                            } else {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        }, throwable -> {
                            onProcessing(false);
                            ToastUtil.toastAppErrorMsg(this, throwable);
                        }

                );
    }

    /**
     * Sorts the given list in place by price, highest first.
     */
    private void sortDataDesc(List<CgtProduct> cgtProductBasesNew) {
        Collections.sort(cgtProductBasesNew, (o1, o2) -> {
            return Double.compare(o2.getPrice(), o1.getPrice());
        });
    }


    //接收购物车商品变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent event) {

        // Handles two kinds of event. One carrying only a product comes from showEditDialog and is
        // turned into a cart item; one carrying an OrderItem is used as it is. The handler then
        // updates itemMap and recomputes every total, mOrderDetail and the remaining-limit text
        // from scratch.
        if (event == null) {
            return;
        }
        OrderItem item = event.getOrderItem();
        CgtProduct cgtProduct = event.getCgtProduct();

        // The amount is price times order number, so 12.5 times 4 gives 50.0. The order, request
        // and verify quantities all take the order number, and the item starts selected.
        if (item == null && cgtProduct != null) {

            CgtProduct cgtProduct1 = event.getCgtProduct();

            item = new OrderItem();
            //删除当前订单中某一商品时请设置本商品订购数量为0
            item.setImageUrl(cgtProduct1.getImageUrl());
            item.setIsColMulti(cgtProduct1.getIsColMutil());
            item.setOrdAmt(cgtProduct1.getPrice() * cgtProduct1.getOrderNum());
            item.setOrdQty(cgtProduct1.getOrderNum());
            item.setPrice(cgtProduct1.getPrice());
            item.setProductCode(cgtProduct1.getProductCode());
            item.setReqQty(cgtProduct1.getOrderNum());
            item.setProductName(cgtProduct1.getProductName());
            item.setUnit(cgtProduct1.getUnit());
            item.setVfyQty(cgtProduct1.getOrderNum());
            item.setRecommendNum(cgtProduct1.getRecommendNum());
            item.setDemand(cgtProduct1.getDemand());
            item.setSelect(true);

        }


        if (item == null) {
            return;
        }
        // A quantity at or below zero deletes the product. Otherwise put replaces any earlier
        // entry with the same product code.
        if (item.getOrdQty() <= 0) {
            if (itemMap.containsKey(item.getProductCode())) {
                itemMap.remove(item.getProductCode());
            }
        } else {
            itemMap.put(item.getProductCode(), item);
        }

        Set<Map.Entry<String, OrderItem>> entries = itemMap.entrySet();

        // Totals are reset and rebuilt from the whole map, so changing or removing an item is
        // never counted twice.
        ordAmtSum = 0;
        ordQtySum = 0;
        unCgtFlag = 0;
        cgtCataSum = 0;
        orderItems.clear();
        int jifenSum = 0;
        for (Map.Entry<String, OrderItem> entry : entries) {

            OrderItem value = entry.getValue();
            // Every item goes into orderItems, but only selected items count toward the totals
            // below.
            orderItems.add(value);

            if (!value.isSelect()) {
                continue;
            }
            cgtCataSum++;
            ordAmtSum += value.getPrice() * value.getOrdQty();
            ordQtySum = (int) (ordQtySum + value.getOrdQty());

            if ("1".equals(value.getIsColMulti())) {
                unCgtFlag = (int) (unCgtFlag + value.getOrdQty());
            }

            // Points per item are the smaller of quantity and recommendNum. A quantity of 8 with
            // recommendNum 5 adds 5, and a quantity of 3 adds 3.
            if (value.getRecommendNum() != 0) {
                jifenSum = (int) (jifenSum + ((value.getOrdQty() <= value.getRecommendNum()) ? value.getOrdQty() : value.
                        getRecommendNum()));

            }
        }
        mJifenSum = jifenSum;
        // Rounds half up to two decimals, so an exact 10.125 becomes 10.13.
        ordAmtSum = new BigDecimal(ordAmtSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.sumPriceTv.setText(String.format("%.2f", ordAmtSum));
        binding.cgtCataTv.setText("共" + cgtCataSum + "种 查看明细");
        if (mOrderDetail == null) {
            mOrderDetail = new OrderDetail();
        }
        // The cart detail is marked as not being the period's existing order.
        mOrderDetail.setIsCurrentOrder(false);
        mOrderDetail.setOrdAmtSum(ordAmtSum);
        mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        mOrderDetail.setOrdQtySum(ordQtySum);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String stateDate = df.format(new Date(System.currentTimeMillis()));//获取当前系统时间
        mOrderDetail.setStateDate(stateDate);
        mOrderDetail.setVfyQtySum(ordQtySum);
        mOrderDetail.setItems(orderItems);
        mOrderDetail.setJifenSum(jifenSum);

        // Same remaining-limit rule as getCustLimits, floored at 0.
        binding.tvMax.setText((mCoqtyLmt - ordQtySum >= 0 ? mCoqtyLmt - ordQtySum : 0) + "");

        // For events that carry an OrderItem, the matching product's selected flag is copied back
        // so the list reflects the change. Product-only events already changed the product.
        if (event.getOrderItem() != null) {
            for (CgtProduct cgtProduct1 : cgtProducts) {
                if (cgtProduct1.getProductCode().equals(event.getOrderItem().getProductCode())) {
                    cgtProduct1.setSelect(event.getOrderItem().isSelect());
                    break;
                }
            }
        }
        mallAdapter.notifyDataSetChanged();

    }

    /**
     * Any non-null CigOrderChangeEvent closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CigOrderChangeEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

}
