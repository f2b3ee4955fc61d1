/*
 * Shows one shop's sales statistics for a date range, as an order count, a total amount, a ranked
 * employee list and a list of details by method. Every change of range or employee goes through
 * getSaleStatistics, which posts shopId, optional userId and the two dates, then refills the two
 * lists in place. startCalendar and endCalendar hold the current range and are written by
 * showStartEndTime. curEmpPos and curEmpUserId carry the employee filter between reloads. The
 * layout must be bound before initView runs, because initView uses the bound views.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.EmpSaleDetailsAdapter;
import com.torvolia.ketaishangmao.adapter.EmpSortAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class SummaryToadyActivity extends BaseActivity {
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvYesterday;
    TextView tvNextDay;
    TextView tvOrderNum;
    TextView tvAmt;
    RecyclerView rvSaleSort;
    RecyclerView rvSaleListDetail;
    RelativeLayout vNoData;

    /**
     * Holds only the latest statistics request. It is replaced each time a request is sent.
     */
    private RequestHandle getSalestatisticsRequestHandle;
    /**
     * The adapter keeps this same list object, so reloads clear and refill it rather than
     * assigning a new list.
     */
    private List<SaleStatisticInfo.EmpList> empList;
    private EmpSortAdapter empSortAdapter;
    private List<SaleStatisticInfo.MethodList> methodList;
    private EmpSaleDetailsAdapter empSaleDetailsAdapter;

    /**
     * Both may point at one Calendar object after the yesterday or next-day buttons, since those
     * pass one instance as both ends.
     */
    private Calendar startCalendar, endCalendar;
    /**
     * -1 means no employee filter. Before any selection it is the int default 0, so once empList
     * holds rows, a date change filters by the first employee's id.
     */
    private int curEmpPos;
    /** User id of the selected employee, so a reload that reorders empList keeps the same filter. */
    private String curEmpUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_toady);
        ButterKnife.bind(this);
        setTitleBar();
        initView();
        getSaleStatistics(null);
    }

    private void setTitleBar() {

    }

    private void initView() {
        // empList is still null at this point, so showStartEndTime skips the list lookup and
        // requests unfiltered data.
        showStartEndTime(Calendar.getInstance(), Calendar.getInstance());

        empList = new ArrayList<>();
        empSortAdapter = new EmpSortAdapter(this, empList);
        rvSaleSort.setAdapter(empSortAdapter);
        empSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is cached at click time because a later reload may reorder empList under
                // the same position.
                curEmpPos = position;
                curEmpUserId = empList.get(position).getUserId();
                empSortAdapter.setSelectPos(curEmpPos);
                getSaleStatistics(curEmpUserId);
            }
        });
        rvSaleSort.setLayoutManager(new LinearLayoutManager(this));

        methodList = new ArrayList<>();
        empSaleDetailsAdapter = new EmpSaleDetailsAdapter(this, methodList);
        rvSaleListDetail.setLayoutManager(new LinearLayoutManager(this));
        rvSaleListDetail.setAdapter(empSaleDetailsAdapter);
    }

    /**
     * Both date buttons collapse the range to a single day. Yesterday moves from the start date,
     * and next day moves from the end date.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(true);
                break;
            case R.id.tv_end_time:
                showDatePicker(false);
                break;
            case R.id.tv_yesterday:
                DateUtil.add(startCalendar, -1);
                showStartEndTime(startCalendar, startCalendar);
                break;
            case R.id.tv_next_day:
                DateUtil.add(endCalendar, 1);
                showStartEndTime(endCalendar, endCalendar);
                break;
            case R.id.tv_no_aim_user:
                // This clears the filter and the highlight but sends no request; the next range
                // change reloads without a userId.
                curEmpPos = -1;
                curEmpUserId = null;
                empSortAdapter.setSelectPos(curEmpPos);
                break;
        }
    }

    /**
     * isStartTime is read inside the callback, so it must stay effectively final.
     */
    private void showDatePicker(boolean isStartTime) {
        DialogUtil.getInstance().showDatePicker(this, new OnCalendarSelectorListener() {
            @Override
            public void select(Calendar calendar) {
                if (isStartTime) {
                    // A start date picked after the current end also moves the end to the same
                    // date. For example, a start of the 10th against an end of the 8th gives 10th
                    // to 10th.
                    if (calendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                        endCalendar = calendar;
                    }
                    showStartEndTime(calendar, endCalendar);
                } else {
                    // This mirrors the start case: an end picked before the start pulls the start
                    // down to it.
                    if (calendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                        startCalendar = calendar;
                    }
                    showStartEndTime(startCalendar, calendar);
                }
            }
        });
    }

    /**
     * Stores the range, shows both dates and reloads. Every date change goes through this method,
     * so the next-day state and the request always match the new end date.
     */
    private void showStartEndTime(Calendar start, Calendar end) {
        startCalendar = start;
        endCalendar = end;
        long startTime = start.getTimeInMillis(), endTime = end.getTimeInMillis();
        tvStartTime.setText(DateUtil.getYMDTime(startTime));
        tvEndTime.setText(DateUtil.getYMDTime(endTime));
        // In #AARRGGBB, alpha 0x60 dims the same grey, and the button is disabled while
        // DateUtil.isToday(end) holds.
        tvNextDay.setTextColor(Color.parseColor(DateUtil.isToday(end) ? "#604D4D4D" : "#FF4D4D4D"));
        tvNextDay.setEnabled(!DateUtil.isToday(end));

        String userId = null;
        // The cached id is preferred. If it is absent, the id is read from empList at curEmpPos
        // and cached, and an out-of-range position falls through to no filter.
        if (curEmpPos != -1 && curEmpUserId != null) {
            userId = curEmpUserId;
        } else if (curEmpPos != -1 && empList != null && curEmpPos < empList.size()) {
            userId = curEmpUserId = empList.get(curEmpPos).getUserId();
        }
        getSaleStatistics(userId);
    }

    private void getSaleStatistics(String userId) {
        showLoadingDialog();
        // The previous handle goes to cancelHttpRequestHandle before the field is overwritten,
        // because the field keeps no other reference to it.
        cancelHttpRequestHandle(getSalestatisticsRequestHandle);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("userId", userId);
        params.put("beginDate", DateUtil.getYMD_Time(startCalendar.getTimeInMillis()));
        params.put("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));
        getSalestatisticsRequestHandle = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getSaleStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without "data" only closes the loading dialog and leaves the lists as
                // they were.
                if (response.has("data")) {
                    try {
                        // Any parse or view error is caught below. Lists already cleared by then
                        // stay empty until the next load.
                        SaleStatisticInfo saleStatisticInfo = AppManager.getGson().fromJson(response.getString("data"), SaleStatisticInfo.class);
                        tvOrderNum.setText(saleStatisticInfo.getQuantity());
                        tvAmt.setText(saleStatisticInfo.getTotalAmt());

                        // Both lists are cleared and refilled in place so the adapters built on
                        // them see the new rows through notifyDataSetChanged.
                        empList.clear();
                        List<SaleStatisticInfo.EmpList> tempEmpList = saleStatisticInfo.getEmpList();
                        if (tempEmpList != null && tempEmpList.size() > 0) {
                            vNoData.setVisibility(View.GONE);
                            empList.addAll(tempEmpList);
                        } else {
                            vNoData.setVisibility(View.VISIBLE);
                        }
                        empSortAdapter.notifyDataSetChanged();

                        methodList.clear();
                        List<SaleStatisticInfo.MethodList> tempMethodList = saleStatisticInfo.getMethodList();
                        // The method-list check runs after the employee check, so it alone decides
                        // whether vNoData ends up shown.
                        if (tempMethodList != null && tempMethodList.size() > 0) {
                            vNoData.setVisibility(View.GONE);
                            methodList.addAll(tempMethodList);
                        } else {
                            vNoData.setVisibility(View.VISIBLE);
                        }
                        empSaleDetailsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // Errors and failures only close the dialog, so the figures and lists from the
                // last successful load stay on screen.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }
}
