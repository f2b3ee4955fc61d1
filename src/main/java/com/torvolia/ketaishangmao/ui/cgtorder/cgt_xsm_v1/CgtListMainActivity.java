/*
 * Runs the ordering screen where products are picked across four pager tabs, and keeps a running
 * order that is totalled and checked before it moves on to the order detail screen. Each quantity
 * change arrives as an OrderChangedEvent, which updates itemMap by product code and then
 * recomputes every total, the summary labels and mOrderDetail from the whole map. The quantity
 * ceiling comes from the launching intent or a getCustLmt request, and the ordering rule comes
 * from XSMService. Submitting needs that rule, fetching it first if absent, then validates with
 * checkRule and hands mOrderDetail to AppManager and the detail screen. An order passed in as the
 * OrderDetail extra seeds the map and totals, and the clear button empties them and posts
 * CleanCgtEditEvent.
 */
package com.torvolia.ketaishangmao.ui.cgtorder.cgt_xsm_v1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtAllFragment;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtCustomOrderFragment;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtHardFragment;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtRecommendFragment;
import com.torvolia.ketaishangmao.ui.cgtorder.Page;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaishangmao.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.CgtTitleView;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtListMainActivity extends BaseActivity {
    private CgtCustInfo cgtCustInfo;
    /**
     * Order amount in currency units, rounded to two decimals after each recompute in
     * onEventMainThread.
     */
    private double ordAmtSum = 0.0d;
    /**
     * Total ordered quantity across all items, including those flagged "1" in isColMulti.
     */
    public int ordQtySum = 0;
    /**
     * Quantity of items whose isColMulti is "1", kept apart so the two summary labels can show
     * this part and the rest.
     */
    private int unCgtFlag = 0;
    /**
     * Number of distinct product codes in itemMap.
     */
    private int cgtCataSum = 0;
    /**
     * Sum over items of min(ordered quantity, recommendNum), counting only items whose
     * recommendNum is nonzero.
     */
    private int mJifenSum = 0;

    /**
     * The pager hands out these same instances, so the tab index fixes which fragment shows: 0
     * all, 1 hard, 2 recommend, 3 custom order.
     */
    CgtAllFragment mCgtAllFragment = new CgtAllFragment();
    CgtHardFragment mCgtHardFragment = new CgtHardFragment();
    CgtRecommendFragment mCgtRecommendFragment = new CgtRecommendFragment();
    CgtCustomOrderFragment mNetRecommendFragment = new CgtCustomOrderFragment();

    @Bind(R.id.cgt_vp)
    ViewPager mCgtVp;
    @Bind(R.id.submit_tv)
    View mSubmitTv;
    @Bind(R.id.cgt_cata_tv)
    TextView mCgtCataTv;
    @Bind(R.id.sum_price_tv)
    TextView mSumPriceTv;
    @Bind(R.id.un_cgt_sum_tv)
    TextView mUnCgtSumTv;
    @Bind(R.id.cgt_sum_tv)
    TextView mCgtSumTv;
    @Bind(R.id.hand_ctv)
    CgtTitleView mHandCtv;
    @Bind(R.id.all_ctv)
    CgtTitleView mAllCtv;
    @Bind(R.id.recommend_ctv)
    CgtTitleView mRecommendCtv;
    @Bind(R.id.net_recommend_ctv)
    CgtTitleView mNetRecommendCtv;
    @Bind(R.id.iv_left)
    View mBackIv;

    /**
     * Order under edit: taken from the intent extra, created on the first change if absent, and
     * passed on at submit.
     */
    private OrderDetail mOrderDetail;
    /**
     * Current order lines by product code; every total is recomputed from this map, so an entry is
     * replaced when its quantity changes, never added twice.
     */
    public Map<String, OrderItem> itemMap = new HashMap<>();
    /**
     * Ordering rule; stays null until getCgtLimit succeeds, and submit cannot pass checkRule
     * without it.
     */
    private OrgOrderRuleInfo cuRuleInfo;
    @Bind(R.id.tv_coQtyLmt)
    TextView tvCoQtyLmt;
    @Bind(R.id.clearTv)
    ImageView mClearTv;
    @Bind(R.id.tv_max)
    TextView tvMax;
    /**
     * Quantity ceiling; stays 0 until it arrives from the intent or from GetCustLimits.
     */
    private int mCoqtyLmt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cgt_v1);
        ButterKnife.bind(this);
        // Registration comes before the null check below, so onDestroy's unregister stays balanced
        // even when setup stops early.
        EventBusInstance.getInstance().registerEvent(this);
        cgtCustInfo = AppManager.getCgtCustInfo();
        // With no customer info the screen stays bare: no pager adapter, tabs or click handlers
        // are set.
        if (cgtCustInfo == null) {
            return;
        }
        Intent intent = getIntent();
        // -1 marks "no limit passed", which triggers a network fetch; any other value is used as
        // it is.
        int cust_limits = -1;
        if (intent != null) {
            cust_limits = intent.getIntExtra("cust_limits", -1);
        }
        if (cust_limits == -1){
            GetCustLimits();
        }else {
            mCoqtyLmt = cust_limits;
            tvCoQtyLmt.setText(mCoqtyLmt + "条");
            // Remaining quantity, clamped at zero; ordQtySum is still 0 here, so this shows the
            // full limit until initCgtView or an order change recomputes it.
            tvMax.setText((mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "条");
        }

        cgtCustInfo.getOrgCode();
        final List<Fragment> pages = new ArrayList<>();
        pages.add(mCgtAllFragment);
        pages.add(mCgtHardFragment);
        pages.add(mCgtRecommendFragment);
        pages.add(mNetRecommendFragment);

        mCgtVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Keeps one page on each side of the current one alive, so switching to a neighbour does
        // not rebuild its fragment.
        mCgtVp.setOffscreenPageLimit(1);
        mCgtVp.setCurrentItem(0);

        mCgtVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // During any scroll between tabs the view with id dialog is hidden if visible; on page
            // 0 this is skipped while the all fragment has no view yet.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                switch (i) {
                    case 0:
                        if (mCgtAllFragment.getView() == null) {
                            return;
                        }
                        TextView lableTv = (TextView) mParentView.findViewById(R.id.dialog);
                        if (lableTv != null && lableTv.getVisibility() == View.VISIBLE) {
                            lableTv.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        lableTv = (TextView) mParentView.findViewById(R.id.dialog);
                        if (lableTv != null && lableTv.getVisibility() == View.VISIBLE) {
                            lableTv.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        lableTv = (TextView) mParentView.findViewById(R.id.dialog);
                        if (lableTv != null && lableTv.getVisibility() == View.VISIBLE) {
                            lableTv.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        lableTv = (TextView) mParentView.findViewById(R.id.dialog);
                        if (lableTv != null && lableTv.getVisibility() == View.VISIBLE) {
                            lableTv.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(true);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(false);

                        break;
                    case 1:
                        mHandCtv.setSelected(true);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(false);

                        break;
                    case 2:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(true);
                        mNetRecommendCtv.setSelected(false);

                        break;
                    case 3:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        initCgtView();

        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty order is rejected before any rule lookup.
                if (ordQtySum == 0) {
                    ToastUtil.TextToast(mActivity, "请先选择烟品");
                    return;
                }
                // Without the rule, fetch it with isSubmit true so that submitOrder runs when it
                // arrives instead of here.
                if (cuRuleInfo == null) {
                    getCgtLimit(true);
                    return;
                }
                submitOrder();
            }
        });
        // Each tab acts only when not already selected, then moves the pager to its own index and
        // updates all four highlights.
        mHandCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mHandCtv.isSelected()) {
                    mCgtVp.setCurrentItem(1);
                    mHandCtv.setSelected(true);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });
        mAllCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mAllCtv.isSelected()) {
                    mCgtVp.setCurrentItem(0);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(true);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });
        mRecommendCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mRecommendCtv.isSelected()) {
                    mCgtVp.setCurrentItem(2);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(true);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });
        mNetRecommendCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mNetRecommendCtv.isSelected()) {
                    mCgtVp.setCurrentItem(3);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(true);
                }
            }
        });
        mBackIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                onBackPressed();
            }
        });
        mClearTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Clearing drops the stored order in AppManager as well as the local totals and
                // map; other screens learn of the clear only through CleanCgtEditEvent.
                AppManager.putOrderDetailInfo(null);
                ordAmtSum = 0.0d;
                ordQtySum = 0;
                mJifenSum = 0;
                unCgtFlag = 0;
                cgtCataSum = 0;
                itemMap.clear();
                mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
                mUnCgtSumTv.setText("0条");
                mCgtSumTv.setText("0条");
                mCgtCataTv.setText("0种");
                // With nothing ordered the remaining quantity equals the full limit.
                tvMax.setText(mCoqtyLmt + "条");
                EventBusInstance.getInstance().post(new CleanCgtEditEvent());
            }
        });
    }

    private void submitOrder() {
        int mtCgtNum = ordQtySum;
        // Quantity without the flagged items; for example ordQtySum 50 and unCgtFlag 10 call
        // checkRule(10, 40, 50).
        int mtTotalNum = ordQtySum - unCgtFlag;
        if (!checkRule(unCgtFlag, mtTotalNum, mtCgtNum)) {
            return;
        }

        // The order is stored before navigating, and finish closes this screen so the detail
        // screen replaces it.
        AppManager.putOrderDetailInfo(mOrderDetail);
        IntentUtils.gotoOrderDetailActivity(mActivity, mOrderDetail, 1);

        finish();
    }

    /**
     * Reverses the price ordering on the visible page only; the page at the current index must
     * implement Page or the cast fails.
     */
    public void toggleOrderByPrice(View view) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) mCgtVp.getAdapter();
        Page page = (Page) adapter.getItem(mCgtVp.getCurrentItem());
        page.reverseListOrderByPrice();
    }

    /**
     * Checks the three counts against cuRuleInfo in order and stops at the first failure with a
     * toast. The rule values are parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException here.
     */
    public boolean checkRule(int beginNormalCount, int beginMultiCount, int beginTotalCount) {
        if (cuRuleInfo == null) {
            ToastUtil.TextToast(mActivity, "获取订购规则失败");
            return false;
        }
        int beginNormalCount1 = Integer.parseInt(cuRuleInfo.getBeginNormalCount());
        int normalTimes = Integer.parseInt(cuRuleInfo.getNormalTimes());
        boolean isNormalMust = cuRuleInfo.isNormalMust();
        // A nonzero first count must reach the minimum and be a multiple of a nonzero normalTimes. For
        // example, with a minimum of 5 and a multiple of 5, 12 fails and 15 passes. A zero count
        // fails only when the rule marks it as required.
        if (beginNormalCount > 0) {
            if (beginNormalCount < beginNormalCount1) {
                ToastUtil.TextToast(mActivity, "提交失败，常规烟未达到起订量 " + beginNormalCount1);
                return false;
            }
            if (normalTimes != 0 && beginNormalCount % normalTimes != 0) {
                ToastUtil.TextToast(mActivity, "提交失败，常规烟不是 " + normalTimes + " 的倍数");
                return false;
            }
        } else {
            if (isNormalMust) {
                ToastUtil.TextToast(mActivity, "提交失败，您未订购常规烟");
                return false;
            }
        }

        int beginMultiCount1 = Integer.parseInt(cuRuleInfo.getBeginMultiCount());
        if (beginMultiCount > 0) {
            // A rule minimum of 0 never blocks; with a minimum of 10, a count of 6 fails. A zero
            // count fails only when isMultiMust is set.
            if (beginMultiCount < beginMultiCount1 && beginMultiCount1 != 0) {
                ToastUtil.TextToast(mActivity, "提交失败，异型烟未达到起订量 " + beginMultiCount1);
                return false;
            }
        } else {
            if (cuRuleInfo.isMultiMust()) {
                ToastUtil.TextToast(mActivity, "提交失败，您未订购异型烟");
                return false;
            }
        }
        // The total check always runs; for example a minimum of 20 rejects a total of 18.
        int minTotalCount = Integer.parseInt(cuRuleInfo.getMinTotalCount());
        if (beginTotalCount < minTotalCount) {
            ToastUtil.TextToast(mActivity, "提交失败，烟品总订购量未达到" + minTotalCount);
            return false;
        }
        return true;
    }

    /**
     * Sends the customer code and, on a "000" reply, takes coQtyLmt from data. Any other code,
     * missing data or key, or a failed or errored request leaves the current limit unchanged.
     */
    private void GetCustLimits(){
        RequestParams params = new RequestParams();
        params.put("custCode", cgtCustInfo.getCustCode());
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                LogUtil.info(TAG, json.toString());
                try {
                    if ("000".equals(json.getString("code"))) {
                        if (!json.has("data")) {
                            return;
                        }
                        JSONObject data = json.getJSONObject("data");
                        if (data.has("coQtyLmt")){
                            mCoqtyLmt = data.getInt("coQtyLmt");
                            tvCoQtyLmt.setText(mCoqtyLmt + "条");
                            // Recomputed with the latest ordQtySum, since the reply may come after
                            // items were already picked.
                            tvMax.setText((mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "条");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }

            @Override
            public void onError(String title, String message) {
            }
        });
    }
    /**
     * Starts a silent rule fetch, labels the four tabs with "all" selected, and then seeds the
     * totals from any OrderDetail extra.
     */
    private void initCgtView() {
        getCgtLimit(false);
        mHandCtv.setData("新品");
        mHandCtv.setSelected(false);

        mAllCtv.setData("订单");
        mAllCtv.setSelected(true);

        mRecommendCtv.setData("推荐");
        mRecommendCtv.setSelected(false);

        mNetRecommendCtv.setData("自选");
        mNetRecommendCtv.setSelected(false);

        // Reads the extra through getExtras without a null check, so the screen expects to be
        // launched with an extras bundle.
        mOrderDetail = (OrderDetail) getIntent().getExtras().getSerializable("OrderDetail");

        if (mOrderDetail == null) {
            return;
        }
        // The quantity comes from the detail's own total, not from summing its items. For example,
        // a limit of 100 with 30 ordered shows 70 remaining, while 120 ordered shows 0.
        ordQtySum = mOrderDetail.getOrdQtySum();
        tvMax.setText((mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "条");
        mJifenSum = 0;
        mSumPriceTv.setText(String.format("¥%.2f", mOrderDetail.getOrdAmtSum()));
        if (mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
            // The type count changes only when items exist; otherwise the label keeps its layout
            // text.
            mCgtCataTv.setText(mOrderDetail.getItems().size() + "种");
        }
        List<OrderItem> items = mOrderDetail.getItems();
        unCgtFlag = 0;
        if (items != null && items.size() > 0) {
            for (OrderItem item : items) {
                // Items sharing a product code leave only the last one in the map, yet each one
                // still adds to unCgtFlag and the points below.
                itemMap.put(item.getProductCode(), item);
                if ("1".equals(item.getIsColMulti())) {
                    unCgtFlag += item.getOrdQty();
                }
                //积分
                if (item.getRecommendNum() != 0) {
                    // Points cap at the recommended amount: with recommendNum 10, ordering 4 adds
                    // 4 and ordering 15 adds 10.
                    if (item.getOrdQty() <= item.getRecommendNum()) {
                        mJifenSum += item.getOrdQty();
                    } else {
                        mJifenSum += item.getRecommendNum();
                    }
                }
            }
        }
        mUnCgtSumTv.setText(unCgtFlag + "条");
        // The second label shows the quantity not flagged "1", the detail total minus unCgtFlag.
        mCgtSumTv.setText(mOrderDetail.getOrdQtySum() - unCgtFlag + "条");
    }

    /**
     * Loads the rule for the customer's org code behind a LoadingDialog. With isSubmit false a
     * failure is dropped and cuRuleInfo stays null, so the next submit tap fetches again.
     */
    private void getCgtLimit(boolean isSubmit) {

        XSMService.getOrgOrderRuleInfo(AppManager.getCgtCustInfo().getOrgCode())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity))).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(orgOrderRuleInfo -> {
                    cuRuleInfo = orgOrderRuleInfo;
                    if (isSubmit) {
                        // Submits only on the path started by the submit button, once the rule is
                        // stored.
                        submitOrder();
                    }
                }, e -> {
                    if (isSubmit) {
                        if (e instanceof SimpleHttpException) {
                            // A SimpleHttpException carries its own message for the toast; any
                            // other error gets the generic network message.
                            ToastUtil.TextToast(mActivity, e.getMessage());
                        } else {
                            ToastUtil.TextToast(mActivity, "网络异常，获取订购量失败");
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are released before unregistering, which means events must not arrive after this
        // point.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent event) {
        if (event != null && event.getCgtProduct() != null) {
            CgtProduct item = event.getCgtProduct();
            OrderItem oItem = new OrderItem();
            oItem.setImageUrl(item.getImageUrl());
            oItem.setIsColMulti(item.getIsColMutil());
            oItem.setOrdAmt(item.getPrice() * item.getOrderNum());
            oItem.setOrdQty(item.getOrderNum());
            oItem.setPrice(item.getPrice());
            oItem.setProductCode(item.getProductCode());
            oItem.setReqQty(item.getOrderNum());
            oItem.setProductName(item.getProductName());
            oItem.setUnit(item.getUnit());
            oItem.setVfyQty(item.getOrderNum());
            oItem.setRecommendNum(item.getRecommendNum());
            oItem.setDemand(item.getDemand());

            String productCode = item.getProductCode();
            if (TextUtils.isEmpty(productCode)) {
                // A product without a code is ignored, even though its order line was already
                // built above.
                return;
            }
            // A quantity of zero or less removes the product, so cleared items drop out of the
            // totals and the type count.
            if (item.getOrderNum() <= 0) {
                if (itemMap.containsKey(productCode)) {
                    itemMap.remove(productCode);
                }
            } else {
                itemMap.put(productCode, oItem);
            }

            // All totals restart at zero and are summed over the whole map, so repeated events for
            // one product never double-count.
            Set<Map.Entry<String, OrderItem>> entrySet = itemMap.entrySet();
            ordAmtSum = 0.0d;
            ordQtySum = 0;
            unCgtFlag = 0;
            cgtCataSum = itemMap.size();
            List<OrderItem> orderItem = new ArrayList<>();
            int twJifenSum = 0;
            for (Map.Entry<String, OrderItem> subEntry : entrySet) {
                OrderItem value = subEntry.getValue();
                // The amount uses each line's price times quantity, matching the ordAmt set on new
                // lines.
                ordAmtSum += value.getPrice() * value.getOrdQty();
                ordQtySum += value.getOrdQty();
                if ("1".equals(value.getIsColMulti())) {
                    unCgtFlag += value.getOrdQty();
                }
                if (value.getRecommendNum() != 0) {
                    if (value.getOrdQty() <= value.getRecommendNum()) {
                        twJifenSum += value.getOrdQty();
                    } else {
                        twJifenSum += value.getRecommendNum();
                    }
                }
                orderItem.add(value);
            }
            mJifenSum = twJifenSum;
            BigDecimal bigDecimalR = new BigDecimal(ordAmtSum);
            // Rounds half up to two decimals; for example a raw sum of 25.126 becomes 25.13.
            ordAmtSum = bigDecimalR.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
            mUnCgtSumTv.setText(unCgtFlag + "条");
            mCgtSumTv.setText(ordQtySum - unCgtFlag + "条");
            mCgtCataTv.setText(cgtCataSum + "种");

            // The first change without a passed-in order creates a fresh detail, and its items are
            // replaced by the map values in HashMap iteration order.
            if (mOrderDetail == null) {
                mOrderDetail = new OrderDetail();
            }
            mOrderDetail.setIsCurrentOrder(false);
            mOrderDetail.setOrdAmtSum(ordAmtSum);
            mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
            mOrderDetail.setOrdQtySum(ordQtySum);
            // The state date is the current device time in the default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String stateDate = format.format(new Date(System.currentTimeMillis()));
            mOrderDetail.setStateDate(stateDate);
            mOrderDetail.setVfyQtySum(ordQtySum);
            mOrderDetail.setItems(orderItem);
            mOrderDetail.setJifenSum(mJifenSum);
            tvMax.setText((mCoqtyLmt - ordQtySum < 0 ? 0 : mCoqtyLmt - ordQtySum) + "条");
            // Passes the changed product on so other listeners can update how they show it.
            EventBusInstance.getInstance().post(new CgtSelectModifyEvent(item));
        } else if (event != null && event.isHaveRecommendData()) {
            mCgtVp.setCurrentItem(0);
            mCgtVp.setCurrentItem(2, true);
        }
    }
}
