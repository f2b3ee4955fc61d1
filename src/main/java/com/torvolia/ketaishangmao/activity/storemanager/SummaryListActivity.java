/*
 * Shows store sales statistics for a date range, either for the whole shop or for one selected
 * employee. onCreate binds the views and then runs initTitle, initView and initDate in that order.
 * initDate needs the adapters that initView creates. It sets both calendars, starts the statistics
 * POST, the revenue request and the rank request, and attaches the list click handlers. The date
 * arrows, the date picker and the "all" button change startCalendar, endCalendar, curEmpPos and
 * userId, then re-query through showStartEndTime or getSaleStatistics. curEmpPos is -1 for the
 * whole shop and otherwise an index into userList. payList and userList are refilled in place, on
 * the UI thread, under the adapters that display them.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.storemanager.view.CgtRankView;
import com.torvolia.ketaishangmao.adapter.shopadapter.SalesPayTypeAdapter;
import com.torvolia.ketaishangmao.adapter.shopadapter.SalesUserAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.ScrollListView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.RevenueDataInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SummaryRevenueDataInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 销售总览
 */
public class SummaryListActivity extends BaseActivity {


    TextView tvCjddString;
    TextView tvXszjeString;
    TextView tvJyXeString;
    TextView tvJyKdjString;
    TextView tvFyXeString;
    TextView tvFyKdjString;
    TextView tvJyMlString;
    TextView tvJyZbString;
    TextView tvFyMlString;
    TextView tvFyZbString;
    LinearLayout llRight;
    TextView summaryNumber;
    TextView salesNumber;
    TextView profitNumber;
    RelativeLayout userListTitle;

    RelativeLayout startTimeRl;
    TextView startTimeText;
    TextView endTimeText;
    RelativeLayout endTimeRl;
    ImageView lastDate;
    ImageView nextDate;

    ScrollListView paymentList;
    ScrollListView clerkList;
    RelativeLayout vNoDataAll;
    TextView tvNotice;

    //商品订单数量
    TextView tvOrderQuantity;
    //商品数量
    TextView tvQuantity;

    CgtRankView cgtRankView;

    ImageView ivLeft;
    TextView tvTitle;

    /**
     * Keeps a reference to the activity itself, used as the Context for the Intent built inside an
     * anonymous listener.
     */
    private SummaryListActivity self;
    private SaleStatisticInfo summaryInfo;
    private String shopId;
    private ShopsInfo shopInfo;
    private SalesPayTypeAdapter salesPayTypeAdapter;
    private SalesUserAdapter salesUserAdapter;
    /**
     * This is the same list instance that salesPayTypeAdapter displays. getSaleStatistics clears
     * and refills it rather than replacing it, so the adapter sees the new rows after
     * notifyDataSetChanged.
     */
    private List<SaleStatisticInfo.MethodList> payList;
    /**
     * Backs salesUserAdapter the same way payList backs its adapter. Item clicks index into it
     * with curEmpPos.
     */
    private List<SaleStatisticInfo.EmpList> userList;
    private SummaryRevenueDataInfo summaryRevenueDataInfo;
    /**
     * showStartEndTime assigns these by reference, not by copying. Changing a calendar object
     * after it is passed in therefore changes the stored range too.
     */
    private Calendar endCalendar;
    private Calendar startCalendar;
    private int mStartYear;
    private int mStopYear;
    private int dateIndex = 0;//1=点击结束日期
    private int mStartMonth;
    private int mStopMonth;
    private int mStartDay;
    private int mStopDay;

    private String startTime;
    private String stopTime;

    private RequestHandle getSalestatisticsRequestHandle;
    /**
     * -1 means whole-shop statistics. A value of 0 or more is the selected employee's index in
     * userList, and it also makes both request paths use the fixed type "003002".
     */
    private int curEmpPos = -1;
    private String userId = "";
    private String userType = "";
    /**
     * While true, the next successful statistics response overwrites the tvCjddString and
     * tvXszjeString totals, then clears the flag. Date changes set it back to true. Employee and
     * "all" clicks do not, so those two totals stay the same when switching employees.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the view lookups can find the
        // layout's views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_list);
        self = this;
        ButterKnife.bind(this);
        initTitle();
        initView();
        initDate();
    }

    private void initTitle() {
        tvTitle.setText("经营分析");
        ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Dispatches every click that the ViewBinder forwards, based on the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sales_all:
                // Switches back to the whole shop. userType comes from the stored shop's employee
                // type when there is one and otherwise keeps its current value.
                curEmpPos = -1;
                userType = shopInfo != null ? shopInfo.getEmpType() : userType;
                salesUserAdapter.setSelectPos(-1);
                userId = AppManager.getUserInfo().getUserId();
                getSaleStatistics(userId);
                break;
            case R.id.iv_last_date:
                // The same calendar object is passed to showStartEndTime, so whatever DateUtil.add
                // does to startCalendar is the range that gets shown and queried.
                DateUtil.add(startCalendar, -1);
                isFirst = true;
                showStartEndTime(startCalendar, endCalendar, false);
                break;
            case R.id.iv_next_date:
                isFirst = true;
                // The next arrow is disabled when the end date is today (see showStartEndTime), so
                // this branch does not run while the range ends today.
                DateUtil.add(endCalendar, +1);
                showStartEndTime(startCalendar, endCalendar, false);
                break;
            case R.id.rl_sales_start_time:
                isFirst = true;
                showDatePicker(true);
                break;
            case R.id.rl_sales_end_time:
                isFirst = true;
                showDatePicker(false);
                // Only the end-date branch sets dateIndex; this class does not reset it anywhere.
                dateIndex = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    /**
     * userId starts as the logged-in user. shopInfo is loaded only when a shop id is stored in
     * preferences; otherwise it keeps whatever value it already had.
     */
    private void initDate() {
        userId = AppManager.getUserInfo().getUserId();
        String userShopId = PreferenceManager.getInstance().getUserShopId();
        if (!TextUtils.isEmpty(userShopId))
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), userShopId);
        // Two separate Calendar instances are used so that moving one end of the range does not
        // move the other. isInit is true so showStartEndTime skips its own fetch; the calls below
        // load the data instead.
        showStartEndTime(Calendar.getInstance(), Calendar.getInstance(), true);
        getSaleStatistics(userId);
        salesUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's positions are one ahead of userList: tapping position 3 selects
                // userList.get(2).
                curEmpPos = position - 1;
                salesUserAdapter.setSelectPos(curEmpPos);
                userId = userList.get(curEmpPos).getUserId();
                userType = "003002";
                getSaleStatistics(userId);
            }
        });
        salesPayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                String uid;
                String type;
                // Same empType rule as getSaleStatistics: the shop's own type only for the
                // whole-shop view, otherwise "003002".
                if (curEmpPos == -1 && shopInfo != null) {
                    type = shopInfo.getEmpType();
                } else {
                    type = "003002";
                }
                if (curEmpPos >= 0) {
                    uid = userList.get(curEmpPos).getUserId();
                } else {
                    // With no employee selected, the detail screen receives the login account,
                    // while onClick and initDate use getUserId for the same case.
                    uid = AppManager.getLoginAccount();
                }
                // Unlike the employee list, position is used as a direct index into payList, with
                // no offset.
                if (payList.size() > 0) {
                    String shopId = PreferenceManager.getInstance().getUserShopId();
                    Intent intent = new Intent(self, SalesListNewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("userType", type);
                    intent.putExtra("userId", uid);
                    intent.putExtra("shopId", shopId);
                    // Sends the same formatted start and end dates that getSaleStatistics sends,
                    // so the detail list matches the range on screen.
                    intent.putExtra("beginDate", DateUtil.getYMD_Time(startCalendar.getTimeInMillis()));
                    intent.putExtra("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));
                    intent.putExtra("tranType", payList.get(position).getTranType());
                    intent.putExtras(intent);
                    startActivity(intent);
                }
            }
        });
        // userType has to be set before getAndShowSummary reads it. getSaleStatistics, called
        // above, works out its own type and does not read this field.
        userType = shopInfo != null ? shopInfo.getEmpType() : userType;
        getAndShowSummary(userId);
        getRankData();
    }

    private void getAndShowSummary(String userId) {
        // The end date is cloned so that adding a day does not move endCalendar itself. For
        // example, a single-day range of today is sent to the service as today through tomorrow.
        Calendar endCalendarClone = (Calendar) endCalendar.clone();
        endCalendarClone.add(Calendar.DATE, 1);
        // The subscription is registered through addDisposable. This chain has no observeOn, which
        // is why both callbacks below hop to the UI thread with runOnUiThread.
        addDisposable(ShopService.getAloneRevenueStatistics(userType, userId, startCalendar, endCalendarClone)
                .doFinally(() -> {
                })
                .subscribe(summaryRevenueDataInfo -> runOnUiThread(() -> {
                            SummaryListActivity.this.summaryRevenueDataInfo = summaryRevenueDataInfo;
                            showRevenue();
                        }),
                        err -> runOnUiThread(() -> {
                            if (err instanceof SimpleHttpException) {

                            }
                            // On failure the revenue fields are reset to "0.00", so figures from
                            // an earlier range are not left on screen, before the error toast
                            // appears.
                            setData();
                            ToastUtil.toastAppErrorMsg(getContext(), err);
                        })));
    }

    /**
     * Puts "0.00" into the ten revenue and quantity fields. showRevenue calls it first, so any
     * order type missing from the response is shown as zero.
     */
    private void setData() {
        tvJyXeString.setText("0.00");
        tvJyKdjString.setText("0.00");
        tvFyXeString.setText("0.00");
        tvFyKdjString.setText("0.00");
        tvJyMlString.setText("0.00");
        tvJyZbString.setText("0.00");
        tvFyMlString.setText("0.00");
        tvFyZbString.setText("0.00");
        tvOrderQuantity.setText("0.00");
        tvQuantity.setText("0.00");
    }

    /**
     * Fills the two column groups from the response rows: orderType "1" goes to the Jy fields plus
     * the two quantity fields, and "2" goes to the Fy fields. Rows of any other type are skipped.
     */
    private void showRevenue() {
        if (summaryRevenueDataInfo == null)
            setData();
        else {
            List<RevenueDataInfo> mDatas = summaryRevenueDataInfo.getmData();
            setData();
            double zbJy = 0;
            double zbFy = 0;
            for (int i = 0; i < mDatas.size(); i++) {
                RevenueDataInfo revenueDataInfo = mDatas.get(i);
                String orderType = revenueDataInfo.getOrderType();
                switch (orderType) {
                    case "1":
                        tvJyXeString.setText(revenueDataInfo.getTotalAmt());
                        tvJyKdjString.setText(revenueDataInfo.getPrice());
                        tvJyMlString.setText(revenueDataInfo.getProfit());
                        // Commas are removed before parsing, because Double.valueOf would reject a
                        // value like "1,234.50"; after removal it parses as 1234.5. The cleaned
                        // value is written back into the row object.
                        if (revenueDataInfo.getProfit().contains(",")) {
                            revenueDataInfo.setProfit(revenueDataInfo.getProfit().replace(",", ""));
                        }
                        zbJy = Double.valueOf(revenueDataInfo.getProfit());
                        tvOrderQuantity.setText(revenueDataInfo.getOrderQuantity());
                        tvQuantity.setText(revenueDataInfo.getQuantity());
                        break;
                    case "2":
                        tvFyXeString.setText(revenueDataInfo.getTotalAmt());
                        tvFyKdjString.setText(revenueDataInfo.getPrice());
                        tvFyMlString.setText(revenueDataInfo.getProfit());
                        if (revenueDataInfo.getProfit().contains(",")) {
                            revenueDataInfo.setProfit(revenueDataInfo.getProfit().replace(",", ""));
                        }
                        zbFy = Double.valueOf(revenueDataInfo.getProfit());
                        break;
                }
                // The shares are recomputed after each row, using the profits seen so far. For
                // example, Jy 300 and Fy 100 give 0.75 and 0.25, formatted as percentages. If the
                // two profits add up to 0, the "0.00" values from setData stay.
                NumberFormat format = NumberFormat.getPercentInstance();
                if (zbJy + zbFy != 0) {
                    tvJyZbString.setText(format.format(zbJy / (zbJy + zbFy)));
                    tvFyZbString.setText(format.format(zbFy / (zbJy + zbFy)));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with RESULT_OK. initView creates new lists and adapters,
        // replacing the old ones, and initDate then queries again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //重新获取数据
            shopId = PreferenceManager.getInstance().getUserShopId();
            if (TextUtils.isEmpty(shopId)) {
                return;
            }
            initTitle();
            initView();
            initDate();
        }
    }

    /**
     * Each adapter is given the list instance it displays. All later updates mutate these same
     * lists and then call notifyDataSetChanged.
     */
    private void initView() {
        payList = new ArrayList<>();
        salesPayTypeAdapter = new SalesPayTypeAdapter(mActivity, payList);
        paymentList.setAdapter(salesPayTypeAdapter);
        userList = new ArrayList<>();
        salesUserAdapter = new SalesUserAdapter(mActivity, userList);
        clerkList.setAdapter(salesUserAdapter);
        info = AccountManager.getInstance().getLocalUserShopInfo();
    }

    private ShopsInfo info;

    private void getSaleStatistics(String userId) {
        showLoadingDialog();
        // The handle of the previous statistics request is cancelled before a new one is sent. A
        // slower earlier query then cannot overwrite the lists for the newer selection.
        cancelHttpRequestHandle(getSalestatisticsRequestHandle);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("userId", userId);
        String type;
        if (curEmpPos == -1 && shopInfo != null) {
            type = shopInfo.getEmpType();
        } else {
            type = "003002";
        }
        params.put("empType", type);
        // Both dates are sent as they are, without the extra day that getAndShowSummary adds to
        // the end.
        params.put("beginDate", DateUtil.getYMD_Time(startCalendar.getTimeInMillis()));
        params.put("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));
        getSalestatisticsRequestHandle = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getSaleStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                hideLoadingDialog();
                // A response without a "data" key only hides the loading dialog; the lists and
                // totals keep their previous contents.
                if (object.has("data")) {
                    try {
                        final SaleStatisticInfo summaryInfo = AppManager.getGson().fromJson(object.getString("data"),
                                SaleStatisticInfo.class);
                        if (isFirst) {
                            tvCjddString.setText(summaryInfo.getQuantity());
                            tvXszjeString.setText(BigDecimalUtils.add(summaryInfo.getTotalAmt()) + "");
                            isFirst = false;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //统计结果
                                if (curEmpPos == -1) {
                                    // The employee list is rebuilt only for the whole-shop view.
                                    // While an employee is selected, the list stays as it is, so
                                    // curEmpPos still points to the same row.
                                    userList.clear();
                                }
                                int count = 0;
                                List<SaleStatisticInfo.EmpList> empList = summaryInfo.getEmpList();
                                if (empList != null && empList.size() > 0) {
                                    vNoDataAll.setVisibility(View.GONE);
                                    if (curEmpPos == -1) {
                                        for (int i = 0; i < empList.size(); i++) {
                                            SaleStatisticInfo.EmpList e1 = empList.get(i);
                                            // count is incremented before it is used, so the first
                                            // employee gets number 1, the second gets 2, and so
                                            // on.
                                            e1.setNumber(++count);
                                            userList.add(empList.get(i));
                                        }
                                        salesUserAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    vNoDataAll.setVisibility(View.VISIBLE);
                                }

                                // vNoDataAll's final visibility is set by the payment-method check
                                // below. For example, employees with no methods still end with the
                                // view visible.
                                payList.clear();
                                List<SaleStatisticInfo.MethodList> methodList = summaryInfo.getMethodList();
                                if (methodList != null && methodList.size() > 0) {
                                    vNoDataAll.setVisibility(View.GONE);
                                    payList.addAll(methodList);
                                } else {
                                    vNoDataAll.setVisibility(View.VISIBLE);

                                }
                                salesPayTypeAdapter.notifyDataSetChanged();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // On an error, only the loading dialog is hidden; the earlier data stays on screen.
            @Override
            public void onError(String statusCode, String response) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * If the picked start date is after the end date, the end becomes a copy of the start; if the
     * picked end date is before the start, the start becomes a copy of the end. For example,
     * picking day 10 as the start when the end is day 8 gives a range of day 10 to day 10.
     */
    private void showDatePicker(final boolean isStartTime) {
        DialogUtil.getInstance().showDatePicker(this, new OnCalendarSelectorListener() {
            @Override
            public void select(Calendar calendar) {
                if (isStartTime) {
                    if (calendar.getTimeInMillis() > endCalendar.getTimeInMillis())
                        endCalendar = (Calendar) calendar.clone();
                    showStartEndTime(calendar, endCalendar, false);
                } else {
                    if (calendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                        startCalendar = (Calendar) calendar.clone();
                    }
                    showStartEndTime(startCalendar, calendar, false);
                }
            }
        });
    }

    //显示起始时间
    private void showStartEndTime(Calendar startDate, Calendar endDate, boolean isInit) {
        // Stores the given calendars by reference. The picked calendar itself therefore becomes
        // startCalendar or endCalendar.
        this.startCalendar = startDate;
        this.endCalendar = endDate;
        long startTime = startDate.getTimeInMillis();
        long endTime = endDate.getTimeInMillis();
        startTimeText.setText(DateUtil.getMDTime(startTime));
        endTimeText.setText(DateUtil.getMDTime(endTime));
        // When the end date is today, the next arrow gets the "none" image and is disabled, so the
        // arrows cannot push the end past today.
        nextDate.setImageResource(DateUtil.isToday(endDate) ? R.mipmap.next_none : R.mipmap.next_day_enable);
        nextDate.setEnabled(!DateUtil.isToday(endDate));
        // This local, read from AccountManager, shadows the shopInfo field that initDate loaded
        // from the DAO. The reload check below uses the local one.
        ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();

        // on first display the caller loads the data itself
        if (shopInfo != null && !"003002".equals(shopInfo.getEmpType()) && !isInit) {
            endTimeText.setText(DateUtil.getMDTime(endTime));
            getSaleStatistics(userId);
            getAndShowSummary(userId);
        }
    }


    /**
     * Nothing is requested without a stored shop. The body asks for page 1 with a page size of
     * 200, filtered by shop id, the current time in milliseconds and product type 1.
     */
    private void getRankData() {
        if (shopInfo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject equal = new com.alibaba.fastjson.JSONObject();
        equal.put("shopId", shopInfo.getShopId());
        equal.put("operatorTime", System.currentTimeMillis());
        equal.put("queryProductType", 1);
        params.put("pageIndex", 1);
        params.put("pageSize", 200);
        params.put("equal", equal);
        // The request runs on the io scheduler and its results are observed on the main thread, so
        // setData on cgtRankView runs on the UI thread. This is called only from initDate, so date
        // changes do not refresh the ranking.
        addDisposable(CommonService.instance().api().getCigaretteSalesRanking(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        list -> {
                            cgtRankView.setData(list.getList());
                        },
                        err -> ToastUtil.toastAppErrorMsg(getContext(), err)
                ));
    }
}
