/*
 * Lets a customer build a tobacco order across four ViewPager pages and submit it once it meets
 * the organisation's ordering rules. onCreate binds views, registers on the event bus, takes the
 * quantity limit from the intent or from a server call, builds the pager and then runs
 * initCgtView. initCgtView loads the rules, seeds itemMap from any OrderDetail extra and wires the
 * tab, submit, back and clear buttons. Each OrderChangedEvent updates itemMap and recomputes every
 * total, label and mOrderDetail from scratch. Submitting runs checkRule, stores mOrderDetail in
 * AppManager, opens the detail screen and finishes.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

/**
 * desc : 烟草订货页面
 */

@Deprecated
public class OrderCgtNewActivity extends BaseActivity {

    /**
     * These view fields are package-visible and carry no annotations because
     * OrderCgtNewActivity$$ViewBinder assigns them directly in bind and nulls them in unbind.
     */
    ViewPager mCgtVp;
    View mSubmitTv;
    TextView mCgtCataTv;
    TextView mSumPriceTv;
    TextView mUnCgtSumTv;
    TextView mCgtSumTv;
    CgtTitleView mHandCtv;
    CgtTitleView mAllCtv;
    CgtTitleView mRecommendCtv;
    CgtTitleView mNetRecommendCtv;
    View mBackIv;
    TextView tvCoQtyLmt;
    ImageView mClearTv;
    TextView tvMax;

    /**
     * Read once from AppManager in onCreate. When it is null, the activity stops setting itself
     * up.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * The order being built. It comes from the launching intent in initCgtView or is created on
     * the first product change, and it is handed to the detail screen on submit.
     */
    private OrderDetail mOrderDetail;

    /**
     * 订单总金额
     */
    private double ordAmtSum = 0;
    /**
     * 订单总数量
     */
    public int ordQtySum = 0;
    /**
     * 异型烟总数量
     */
    private int unCgtFlag = 0;
    /**
     * 已选品种数
     */
    private int cgtCataSum = 0;
    /**
     * 已选订单信息
     */
    public Map<String, OrderItem> itemMap = new HashMap<>();

    /**
     * 积分数量
     */
    private int mJifenSum = 0;
    //最大订货量
    public int mCoqtyLmt = 0;

    /**
     * Ordering rules for the customer's organisation. The field stays null until getCgtLimit
     * succeeds, and submission cannot go ahead while it is null.
     */
    private OrgOrderRuleInfo cuRuleInfo;
    /**
     * The page instances are created with the activity and kept here, so the adapter and the
     * scroll listener work on the same objects. Their list order fixes the page indexes 0 to 3.
     */
    CgtAllFragment mCgtAllFragment = new CgtAllFragment();
    CgtHardFragment mCgtHardFragment = new CgtHardFragment();
    CgtRecommendFragment mCgtRecommendFragment = new CgtRecommendFragment();
    CgtCustomOrderFragment mNetRecommendFragment = new CgtCustomOrderFragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cgt_new);
        // Views must be bound before anything below touches them, including the limit labels set a
        // few lines further on.
        ButterKnife.bind(this);
        // Registration happens before the customer check, so the unregister in onDestroy stays
        // matched even when setup stops early.
        EventBusInstance.getInstance().registerEvent(this);

        cgtCustInfo = AppManager.getCgtCustInfo();
        // Without customer info, the pager, the listeners and the order data are never set up.
        if (cgtCustInfo == null) {
            return;
        }
        Intent intent = getIntent();
        // -1 means no limit was passed in. In that case the limit is fetched asynchronously, and
        // the labels keep their current text until the response arrives.
        int cust_limits = -1;
        if (intent != null) {
            cust_limits = intent.getIntExtra("cust_limits", -1);
        }
        if (cust_limits == -1) {
            GetCustLimits();
        } else {
            mCoqtyLmt = cust_limits;
            tvCoQtyLmt.setText(mCoqtyLmt + "条");
            // The remaining allowance is the limit minus the ordered quantity, floored at zero. A
            // limit of 50 with 20 ordered shows 30条; with 60 ordered it shows 0条. ordQtySum is
            // still 0 here, so initCgtView recomputes this after loading an existing order.
            tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : (mCoqtyLmt - ordQtySum) + "条");
        }
        cgtCustInfo.getOrgCode();

        final List<Fragment> pages = new ArrayList<>();
        pages.add(mCgtAllFragment);
        pages.add(mCgtHardFragment);
        pages.add(mCgtRecommendFragment);
        pages.add(mNetRecommendFragment);
        // The adapter serves the fixed list: page 0 is mCgtAllFragment, 1 is mCgtHardFragment, 2
        // is mCgtRecommendFragment and 3 is mNetRecommendFragment.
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
        // Keeps one page on each side of the current one alive.
        mCgtVp.setOffscreenPageLimit(1);
        mCgtVp.setCurrentItem(0);
        mCgtVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滑动时隐藏索引字母
                switch (position) {
                    case 0:
                        // Every case hides the same dialog view, looked up in mParentView. Page 0
                        // first returns early when its fragment has no view yet.
                        View rootView = mCgtAllFragment.getView();
                        if (rootView == null) {
                            return;
                        }
                        TextView tvDial = mParentView.findViewById(R.id.dialog);
                        if (tvDial != null) {
                            if (tvDial.getVisibility() == View.VISIBLE) {
                                tvDial.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 1:
                        TextView tvDialO = mParentView.findViewById(R.id.dialog);
                        if (tvDialO != null) {
                            if (tvDialO.getVisibility() == View.VISIBLE) {
                                tvDialO.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 2:
                        TextView tvDialTwo = mParentView.findViewById(R.id.dialog);
                        if (tvDialTwo != null) {
                            if (tvDialTwo.getVisibility() == View.VISIBLE) {
                                tvDialTwo.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 3:
                        TextView tvDialThree = mParentView.findViewById(R.id.dialog);
                        if (tvDialThree != null) {
                            if (tvDialThree.getVisibility() == View.VISIBLE) {
                                tvDialThree.setVisibility(View.GONE);
                            }
                        }
                        break;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes, so exactly one title view is
                // selected. Pages 0 to 3 map to mAllCtv, mHandCtv, mRecommendCtv and
                // mNetRecommendCtv.
                switch (position) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last because it reads the intent's order and attaches click listeners to the views
        // bound above.
        initCgtView();
    }

    /**
     * The quantity of items flagged "1" (unCgtFlag) goes in as checkRule's first argument, and the
     * rest of ordQtySum as the second. Only when every rule passes is the order stored in
     * AppManager, the detail screen opened with argument 1 and this activity finished. A failure
     * leaves the screen as it is, with a toast already shown.
     */
    private void submitOrder() {
        if (checkRule(unCgtFlag, ordQtySum - unCgtFlag, ordQtySum)) {
            AppManager.putOrderDetailInfo(mOrderDetail);
            IntentUtils.gotoOrderDetailActivity(mActivity, mOrderDetail, 1);
            finish();
        }
    }

    /**
     * Reverses the price order on whichever page is showing. Every page in the adapter must
     * implement Page, or the cast throws ClassCastException.
     */
    public void toggleOrderByPrice(View v) {
        FragmentPagerAdapter pagerAdapter = (FragmentPagerAdapter) mCgtVp.getAdapter();
        int position = mCgtVp.getCurrentItem();
        Page page = (Page) pagerAdapter.getItem(position);
        page.reverseListOrderByPrice();
    }

    //判断订货量与订货规则是否匹配
    public boolean checkRule(int cgtNum, int multipartNum, int sumNum) {
        // Checks run in a fixed order, and the first failure shows its toast and returns false.
        // The order is: missing rules, the cgtNum start count and multiple, the cgtNum
        // requirement, the multipartNum start count and requirement, then the overall minimum. The
        // rule strings go through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException.
        if (cuRuleInfo == null) {
            ToastUtil.TextToast(mActivity, "获取订购规则失败");
            return false;
        }
        //订货量配置
        int bCgt = Integer.parseInt(cuRuleInfo.getBeginNormalCount());
        int eCgt = Integer.parseInt(cuRuleInfo.getNormalTimes());
        boolean mustCgt = cuRuleInfo.isNormalMust();
        //1、常规、异型烟 是否必须
        //2、常规、异型烟 是否满足起订量，请注意是倍数的
        //3、总共是否大于等于小起订量
        if (cgtNum > 0) {
            //常规烟规则
            if (cgtNum < bCgt) {
                // With a start count of 5 and times of 5: 3 fails here; 12 passes here but fails
                // the multiple check (12 % 5 = 2); 10 passes both.
                ToastUtil.TextToast(mActivity, "提交失败，常规烟未达到起订量 " + bCgt);
                return false;
            }
            // A times value of 0 skips the multiple check.
            if (eCgt != 0 && cgtNum % eCgt != 0) {
                ToastUtil.TextToast(mActivity, "提交失败，常规烟不是 " + eCgt + " 的倍数");
                return false;
            }
        } else {
            //没有常规烟，是否校验
            if (mustCgt) {
                //必须要校验
                ToastUtil.TextToast(mActivity, "提交失败，您未订购常规烟");
                return false;
            }
        }
        //异型烟
        int bMp = Integer.parseInt(cuRuleInfo.getBeginMultiCount());
        // A start count of 0 disables the minimum for multipartNum, so any positive amount passes.
        // Zero is rejected only when isMultiMust is true.
        if (multipartNum > 0) {
            //异型烟规则
            if (multipartNum < bMp && bMp != 0) {
                ToastUtil.TextToast(mActivity, "提交失败，异型烟未达到起订量 " + bMp);
                return false;
            }
        } else {
            //没有异型烟，是否校验
            if (cuRuleInfo.isMultiMust()) {
                //必须要校验
                ToastUtil.TextToast(mActivity, "提交失败，您未订购异型烟");
                return false;
            }
        }
        //最低订购量
        int minSum = Integer.parseInt(cuRuleInfo.getMinTotalCount());
        // Applies to the total whatever the split. With a minimum of 30, 10 plus 15 fails even
        // when both parts passed their own checks.
        if (sumNum < minSum) {
            ToastUtil.TextToast(mActivity, "提交失败，烟品总订购量未达到" + minSum);
            return false;
        }
        return true;
    }

    /**
     * Posts custCode. When the response code is "000" and data has coQtyLmt, the limit is stored
     * and both limit labels are refreshed with the ordQtySum current at response time. Other
     * codes, JSON errors and network failures leave mCoqtyLmt at 0 and the labels unchanged.
     */
    private void GetCustLimits() {
        RequestParams params = new RequestParams();
        params.put("custCode", cgtCustInfo.getCustCode());

        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG, response.toString());
                try {
                    String resultCode = response.getString("code");
                    if ("000".equals(resultCode) && response.has("data")) {
                        JSONObject dataJson = response.getJSONObject("data");
                        if (dataJson.has("coQtyLmt")) {
                            mCoqtyLmt = dataJson.getInt("coQtyLmt");
                            tvCoQtyLmt.setText(mCoqtyLmt + "条");
                            tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : (mCoqtyLmt - ordQtySum) + "条");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String message) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    private void initCgtView() {
        // Fetches the rules without submitting. If this call fails, no toast is shown, and
        // cuRuleInfo stays null until the submit button retries.
        getCgtLimit(false);
        mHandCtv.setData("新品");
        mHandCtv.setSelected(false);
        mAllCtv.setData("订单");
        mAllCtv.setSelected(true);
        mRecommendCtv.setData("推荐");
        mRecommendCtv.setSelected(false);
        mNetRecommendCtv.setData("自选");
        mNetRecommendCtv.setSelected(false);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // An order passed in the intent restores the earlier selection. Its totals fill the
        // labels, and each item goes into itemMap under its product code, so later product events
        // update it rather than starting over.
        mOrderDetail = (OrderDetail) bundle.getSerializable("OrderDetail");
        if (mOrderDetail != null) {
            ordQtySum = mOrderDetail.getOrdQtySum();
            mJifenSum = 0;
            mSumPriceTv.setText(String.format("¥%.2f", mOrderDetail.getOrdAmtSum()));
            if (mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0)
                mCgtCataTv.setText(mOrderDetail.getItems().size() + "种");
            List<OrderItem> items = mOrderDetail.getItems();
            unCgtFlag = 0;
            if (items != null && items.size() > 0) {
                for (OrderItem item : items) {
                    itemMap.put(item.getProductCode(), item);
                    // Only items whose IsColMulti is "1" count toward unCgtFlag. The label further
                    // down shows the remainder as ordQtySum minus that amount: 40 ordered with 15
                    // flagged shows 15条 and 25条.
                    if ("1".equals(item.getIsColMulti())) {
                        unCgtFlag += item.getOrdQty();
                    }
                    //积分数量
                    if (item.getRecommendNum() != 0) {
                        // Points take the smaller of the ordered and recommended quantities.
                        // Ordered 3 with a recommendation of 5 adds 3; ordered 8 adds 5; a
                        // recommendation of 0 adds nothing.
                        if (item.getOrdQty() <= item.getRecommendNum())
                            mJifenSum += item.getOrdQty();
                        else {
                            mJifenSum += item.getRecommendNum();
                        }
                    }
                }
            }
            mUnCgtSumTv.setText(unCgtFlag + "条");
            mCgtSumTv.setText(mOrderDetail.getOrdQtySum() - unCgtFlag + "条");
            // Recomputed here because ordQtySum has just been loaded from the order.
            tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : (mCoqtyLmt - ordQtySum) + "条");
        }

        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty order is refused before any rule lookup.
                if (ordQtySum == 0) {
                    ToastUtil.TextToast(mActivity, "请先选择烟品");
                    return;
                }
                if (cuRuleInfo == null) {
                    // The rules are not loaded yet, so they are fetched with isSubmit true. A
                    // successful response continues straight into submitOrder, and a failed one
                    // shows a toast.
                    getCgtLimit(true);
                    return;
                }
                submitOrder();
            }
        });
        mHandCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A click on the tab already selected does nothing. Otherwise the page moves and
                // the highlight is set directly, the same way onPageSelected does for that index;
                // the other three tabs follow the same pattern.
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
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        mClearTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing wipes the stored order in AppManager and resets every total and label,
                // so the remaining allowance goes back to the full limit. The CleanCgtEditEvent is
                // posted to other event-bus subscribers so they can reset their own inputs.
                AppManager.putOrderDetailInfo(null);
                ordAmtSum = 0;
                ordQtySum = 0;
                mJifenSum = 0;
                unCgtFlag = 0;
                cgtCataSum = 0;
                itemMap.clear();
                mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
                mUnCgtSumTv.setText("0条");
                mCgtSumTv.setText("0条");
                mCgtCataTv.setText("0种");

                tvMax.setText(mCoqtyLmt + "条");
                EventBusInstance.getInstance().post(new CleanCgtEditEvent());
            }
        });
    }

    private void getCgtLimit(boolean isSubmit) {
        // Loads the organisation's rules behind a loading dialog. On success the rules are cached
        // and, when isSubmit is true, submission continues. On error a toast appears only for
        // submit attempts: the server message for SimpleHttpException, a generic network message
        // otherwise.
        XSMService.getOrgOrderRuleInfo(AppManager.getCgtCustInfo().getOrgCode())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(orgOrderRuleInfo -> {
                    cuRuleInfo = orgOrderRuleInfo;
                    if (isSubmit) {
                        submitOrder();
                    }
                }, throwable -> {
                    if (isSubmit) {
                        if (throwable instanceof SimpleHttpException) {
                            ToastUtil.TextToast(mActivity, throwable.getMessage());
                        } else {
                            ToastUtil.TextToast(mActivity, "网络异常，获取订购量失败");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbind and unregister here mirror the bind and register at the start of onCreate.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent event) {
        // Two kinds of event are handled. One carrying a product changes the order; one flagged as
        // having recommendation data switches pages. An event with neither does nothing.
        if (event == null)
            return;
        if (event.getCgtProduct() != null) {
            CgtProduct product = event.getCgtProduct();
            // Builds a fresh item from the product. The ordered, requested and verified quantities
            // are all set to the product's order number, and the amount is price times that
            // number.
            OrderItem orderItem = new OrderItem();
            orderItem.setImageUrl(product.getImageUrl());
            orderItem.setIsColMulti(product.getIsColMutil());
            orderItem.setOrdAmt(product.getPrice() * product.getOrderNum());
            orderItem.setOrdQty(product.getOrderNum());
            orderItem.setPrice(product.getPrice());
            orderItem.setProductCode(product.getProductCode());
            orderItem.setReqQty(product.getOrderNum());
            orderItem.setProductName(product.getProductName());
            orderItem.setUnit(product.getUnit());
            orderItem.setVfyQty(product.getOrderNum());
            orderItem.setRecommendNum(product.getRecommendNum());
            orderItem.setDemand(product.getDemand());
            String productCode = product.getProductCode();
            // A product without a code is ignored entirely: no totals change and no
            // CgtSelectModifyEvent is posted.
            if (!TextUtils.isEmpty(productCode)) {
                // An order number of 0 or less removes the product. A positive number adds it or
                // replaces the earlier entry for that code, so each code appears once.
                if (product.getOrderNum() <= 0) {
                    if (itemMap.containsKey(productCode)) {
                        itemMap.remove(productCode);
                    }
                } else
                    itemMap.put(productCode, orderItem);
                // All totals are rebuilt from itemMap rather than adjusted by the change, so they
                // stay consistent however many times the same product is edited.
                Set<Map.Entry<String, OrderItem>> set = itemMap.entrySet();
                ordAmtSum = 0;
                ordQtySum = 0;
                unCgtFlag = 0;
                cgtCataSum = itemMap.size();
                List<OrderItem> items = new ArrayList<>();
                int rs_jf = 0;// 满足积分推荐数量
                for (Map.Entry<String, OrderItem> entry : set) {
                    OrderItem orderItem1 = entry.getValue();
                    //总金额
                    ordAmtSum += orderItem1.getPrice() * orderItem1.getOrdQty();
                    //订购量
                    ordQtySum += orderItem1.getOrdQty();
                    //异型烟
                    if ("1".equals(orderItem1.getIsColMulti())) {
                        unCgtFlag += orderItem1.getOrdQty();
                    }
                    //积分数量
                    if (orderItem1.getRecommendNum() != 0) {
                        if (orderItem1.getOrdQty() <= orderItem1.getRecommendNum())
                            rs_jf += orderItem1.getOrdQty();
                        else {
                            rs_jf += orderItem1.getRecommendNum();
                        }
                    }
                    items.add(orderItem1);
                }
                mJifenSum = rs_jf;

                BigDecimal bigDecimal = new BigDecimal(ordAmtSum);
                // The amount is rounded half-up to two decimals, so the value stored in
                // mOrderDetail matches the two-decimal price label.
                ordAmtSum = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
                mUnCgtSumTv.setText(unCgtFlag + "条");
                mCgtSumTv.setText((ordQtySum - unCgtFlag) + "条");
                mCgtCataTv.setText(cgtCataSum + "种");

                // mOrderDetail is created on the first change when none came from the intent.
                // Every event then overwrites its totals, item list and points, plus a yyyy-MM-dd
                // HH:mm:ss timestamp from the device clock.
                if (mOrderDetail == null)
                    mOrderDetail = new OrderDetail();
                mOrderDetail.setIsCurrentOrder(false);
                mOrderDetail.setOrdAmtSum(ordAmtSum);
                mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
                mOrderDetail.setOrdQtySum(ordQtySum);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateStr = df.format(new Date(System.currentTimeMillis()));
                mOrderDetail.setStateDate(dateStr);
                mOrderDetail.setVfyQtySum(ordQtySum);
                mOrderDetail.setItems(items);
                mOrderDetail.setJifenSum(mJifenSum);
                tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : (mCoqtyLmt - ordQtySum) + "条");
                // Posted only after all state and labels are updated, carrying the product that
                // changed.
                EventBusInstance.getInstance().post(new CgtSelectModifyEvent(product));
            }
        } else if (event.isHaveRecommendData()) {
            // Moving to page 0 first makes the smooth scroll to page 2 a real page change even
            // when page 2 is already showing.
            mCgtVp.setCurrentItem(0);
            mCgtVp.setCurrentItem(2, true);
        }
    }


}
