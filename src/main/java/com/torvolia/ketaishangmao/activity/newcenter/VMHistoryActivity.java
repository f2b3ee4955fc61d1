/*
 * Shows a shop's stock-in trace records for a date range, filtered by a typed or scanned code and
 * by sale state, with pull-to-refresh and paged loading. onCreate binds the views, sets both dates
 * to the current time and calls initView, which prepares the adapter over mDatas, the date picker,
 * the refresh listeners and the filter labels; onResume then makes the first request. Every
 * request goes through getHistoryData, which reads the shared state pageIndex, isLoadMore and
 * saleFlag. A fresh query sets pageIndex to 1 and isLoadMore to false so its result replaces the
 * list; load-more raises the page so its result is appended. Choosing a date only changes state,
 * and the next request uses it.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 历史页面
 */

public class VMHistoryActivity extends BaseActivity {

    TextView tvBack;
    EditText etCode;
    TextView tvStartTime;
    TextView tvEndTime;
    RecyclerView rvHistory;
    SmartRefreshLayout srLayout;
    TextView tvSx;

    /**
     * A single picker serves both date fields; timeType decides which one a pick is written to.
     */
    private TimePickerView pvTime;
    /**
     * 1 means the start date and 2 the end date; onClick sets it just before showing the picker.
     */
    private int timeType;

    /**
     * Supplies the QR code that every request sends as barCode.
     */
    private CommodityChoiceEntity entity;
    /**
     * 1-based page number sent to the server; the page size is fixed at 10 in getHistoryData.
     */
    private int pageIndex = 1;
    /**
     * True while a load-more request is pending: its result is appended, and on error or failure
     * pageIndex is stepped back.
     */
    private boolean isLoadMore;
    private VMHistoryAdapter mAdapter;
    /**
     * This is the same list object the adapter holds, so it is cleared and filled in place and
     * never replaced; notifyDataSetChanged then redraws it.
     */
    private ArrayList<VMHistoryEntity> mDatas = new ArrayList<>();
    /**
     * saleFlag is "" for all, "1" for sold and "0" for unsold, set from the filter popup.
     */
    private String startTime, endTime, saleFlag="";

    View rvTopView;
    ImageView ivRightSec;
    private PopupWindow mPopWindow;
    TextView tvNoData;
    /**
     * Epoch milliseconds, formatted to a year-month-day string for each request.
     */
    private long startDate, endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_m_history);
        // Must follow setContentView, and must come before showStartEndTime and initView, which
        // write to the bound views.
        ButterKnife.bind(this);
        Calendar instance = Calendar.getInstance();
        //初始化起始时间和结束时间
        showStartEndTime(instance);
        // initView creates entity and mAdapter, which onResume uses; onCreate always runs before
        // onResume.
        initView();
    }


    private void initView() {
        // Every request sends entity.getQrCode() as barCode; opened from the menu without one, the
        // history covers every product (a null barCode is left out of the request).
        entity = (CommodityChoiceEntity) getIntent().getSerializableExtra("CommodityChoiceEntity");
        // With this fallback the later entity.getQrCode() calls never run on a null entity.
        if (entity == null) entity = new CommodityChoiceEntity();
        tvBack.setText("总仓溯源记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        mAdapter = new VMHistoryAdapter(mDatas, this);
        rvHistory.setAdapter(mAdapter);
        // Opens WarehouseActivity with the tapped record; the position indexes mDatas directly
        // because the adapter renders that same list.
        mAdapter.setOnItemClickLister((view, position) ->
                WarehouseActivity.startActivity(this,mDatas.get(position))
         );
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // A date later than now is rejected with a toast, and no state changes.
            long currentTimeMillis = System.currentTimeMillis();
            long time = date.getTime();
            if (currentTimeMillis < time) {
                ToastUtil.TextToast(this, "选择日期大于当前日期，请重新选择！");
                return;
            }
            if (timeType == 1) {//起始时间
                startTime = DateUtil.getTime(time);
                tvStartTime.setText(startTime);
                startDate = time;
                // Keeps start no later than end: with end on day 10 and start picked on day 12,
                // the end becomes day 12 as well.
                if (endDate < time) {
                    tvEndTime.setText(startTime);
                    endDate = time;
                }
            } else if (timeType == 2) {//结束时间
                endTime = DateUtil.getTime(time);
                tvEndTime.setText(endTime);
                endDate = time;
                // The mirror rule: an end picked before the current start pulls the start back to
                // it.
                if (startDate > time) {
                    tvStartTime.setText(endTime);
                    startDate = time;
                }
            }

            // Only resets paging so that the next query starts at page 1 and replaces the list; no
            // request is made here.
            pageIndex=1;
            isLoadMore = false;

        }).build();
        initRefresh();
        initPopData();
    }

    /**
     * The order must match the positions handled in the popup's switch: 0 all, 1 sold, 2 unsold.
     */
    private void initPopData() {
        mPopDatas.add("全部");
        mPopDatas.add("已销售");
        mPopDatas.add("未销售");
    }


    private void initRefresh() {
        // Both handlers pass type 0, so an empty result shows only the no-data view and no toast.
        srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request; onError and onFailure step it back, so
                // the next try asks for the same page again.
                pageIndex++;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isLoadMore = false;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
            }
        });
    }

    private void goCode(int code) {
        // The scanner is started with type 1, and its result comes back to onActivityResult.
        Intent it = new Intent(this, ScanLoginActivity.class);
        it.putExtra("type", 1);
        startActivityForResult(it, code);
    }
    /**
     * Request code for the scanner; onActivityResult checks only resultCode, not this value.
     */
    private final int REQUEASTE = 1015;

    public void onClick(View view) {
        // Focus leaves the code field on every tap handled here.
        etCode.clearFocus();
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_code:
                goCode(REQUEASTE);
                break;
            case R.id.tv_start_time:
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.btn_inquire:
                pageIndex = 1;
                isLoadMore = false;
                // The query button passes type 1, so an empty result also shows a toast.
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1,entity.getQrCode());
                break;
            case R.id.tv_sx:
                //筛选弹窗
                hideSoftKeyboard();
                // The popup is posted through mHandler to open 100 ms after the keyboard is asked
                // to hide, not at once.
                mHandler.postDelayed(()->showPopWindow(mPopDatas),100);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled; cancelling the scanner leaves the field and list
        // unchanged.
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("SCAN_RESULT");

            //扫描二维码的解析
            if (content.contains("http://trace.example/product_trace")) {
                content.length();
                String[] str = content.split("/");
                if (str.length > 4) content = str[4];
                etCode.setText(content);
            } else {
                etCode.setText(content);
            }
            pageIndex = 1;
            isLoadMore = false;
            // A scan starts a fresh query with type 1, using the code just put into the field.
            getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1,entity.getQrCode());
        }
    }

    /**
     * Both dates get the same instant, so the first range covers a single day.
     */
    private void showStartEndTime(Calendar instance) {
        startDate = instance.getTimeInMillis();
        endDate = instance.getTimeInMillis();
        startTime = setDay();
        tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        tvEndTime.setText(DateUtil.getTime(startDate));
    }

    /**
     * Returns today's date as a year-month-day string.
     */
    public String setDay() {
        Calendar calendar = Calendar.getInstance();
        return DateUtil.getYMD_Time(calendar.getTimeInMillis());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 with the current dates, code, filter and
        // barCode.
        pageIndex = 1;
        isLoadMore = false;
        // These locals shadow the startDate and endDate fields and hold the formatted strings.
        String startDate = DateUtil.getYMD_Time(this.startDate);
        String endDate = DateUtil.getYMD_Time(this.endDate);
        getHistoryData(startDate, endDate, pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0, entity.getQrCode());
    }

    /**
     * type is not sent as is (the request's "type" is always "1"); it only decides whether an
     * empty result shows a toast. The callbacks read isLoadMore when the response arrives, not
     * when the request is made.
     */
    private void getHistoryData(String beginTime, String endTime, int pageCurrent, String packageCode, String userShopId, int type,String barCode) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("beginDate", beginTime);
        params.put("endDate", endTime);
        params.put("pageIndex", pageCurrent);
        // Must agree with the check of fewer than 10 below, which detects the last page.
        params.put("pageSize", 10);
        // filterCode carries the text of the code field, whether typed or scanned.
        params.put("filterCode", packageCode);
        params.put("type", "1");
        params.put("shopId", userShopId);//商家
        params.put("barCode",barCode);
        params.put("saleFlag",saleFlag);//"" 1 0

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getPreciousProdInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject s) {
                hideLoadingDialog();
                // Only a fresh query clears the list; a load-more keeps the rows and appends.
                if (!isLoadMore) {
                    if (mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }
                // Both indicators are finished whichever one started the request.
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
                if (s != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(s.toString());
                    JSONArray data = jsonObject.getJSONArray("data");
                    List<VMHistoryEntity> myOrderEntities = JSONArray.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(data), VMHistoryEntity.class);
                    // A missing data array is treated as an empty page.
                    if (myOrderEntities == null) myOrderEntities = new ArrayList<>();
                    // A page shorter than 10 is taken as the last one: 23 records come as pages of
                    // 10, 10 and 3, and load-more is turned off after the third. A page of exactly
                    // 10 keeps it on, even if the next page is empty.
                    if (myOrderEntities.size() < 10) {
                        srLayout.setEnableLoadMore(false);
                    } else {
                        srLayout.setEnableLoadMore(true);
                    }
                    mDatas.addAll(myOrderEntities);
                    if (mDatas.size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                        // The toast appears only when the whole list is empty after this response
                        // and the query came from the button or a scan.
                        if (type == 1) {
                            Toast.makeText(VMHistoryActivity.this, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With no response body, the list is left as it is after any clearing, and the
                    // no-data view follows its size.
                    if (mDatas.size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    if (type == 1) {
                        Toast.makeText(VMHistoryActivity.this, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(String s, String s1) {
                ToastUtil.TextToast(VMHistoryActivity.this, s1);
                // Undoes the page step made by onLoadMore so the next attempt retries the same
                // page.
                if (isLoadMore) pageIndex--;
                hideLoadingDialog();
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                hideLoadingDialog();
                Toast.makeText(VMHistoryActivity.this, "网络异常！", Toast.LENGTH_LONG).show();
                if (isLoadMore) pageIndex--;
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
            }
        });
    }


    /**
     * Labels of the sale filter, filled once by initPopData.
     */
    private List<String> mPopDatas = new ArrayList<>();
    /**
     * The last chosen filter; it is passed to PopAdapter so that a reopened popup starts from it.
     */
    private int selectPosition = 0;

    public void showPopWindow(List<String> history) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        // A new focusable full-size popup is built on every open; tapping the ll_parent area
        // closes it.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_pop);
        View llParent = contentView.findViewById(R.id.ll_parent);
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPop.setLayoutManager(linearLayoutManager);
        PopAdapter sugAdapter = new PopAdapter(history, this, selectPosition);

        rvPop.setAdapter(sugAdapter);

        sugAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                isLoadMore = false;
                pageIndex = 1;
                selectPosition = position;
                // Maps the label position to the label and to saleFlag; a position other than 0 to
                // 2 changes neither.
                switch (position) {
                    case 0:
                        tvSx.setText("全部");
                        saleFlag="";
                        break;
                    case 1:
                        tvSx.setText("已销售");
                        saleFlag="1";
                        break;
                    case 2:
                        tvSx.setText("未销售");
                        saleFlag="0";
                        break;


                }
                // Starts a fresh query with the new flag and type 0, so an empty result shows no
                // toast.
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // close it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // From API 24 the height is limited to the space below tvSx. Example: 1920 px screen and
        // anchor bottom at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            tvSx.getGlobalVisibleRect(visibleFrame);
            int height = tvSx.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopWindow.setHeight(height);
        }
        mPopWindow.showAsDropDown(tvSx);
    }

}
