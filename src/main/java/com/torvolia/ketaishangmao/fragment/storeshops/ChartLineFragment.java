/*
 * Shows one shop's sales overview for a single period: day, week, month or year, chosen by the
 * "type" argument. The period view has a four-line chart (quantity, profit, amount, average
 * ticket), a top-goods list and a sales total. Views are bound in onCreateView. onActivityCreated
 * then sets up the chart, list and checkbox listeners through initView, which stops early when no
 * local shop exists; every request method also returns in that case. Each onResume sends three
 * POST requests whose callbacks write into the views. Because onDestroyView nulls the bound views
 * before onDestroy cancels the requests, callbacks that touch the UI first check a bound view for
 * null.
 */
package com.torvolia.ketaishangmao.fragment.storeshops;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.adapter.TOPGoodsAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.MyEntry;
import com.torvolia.ketaishangmao.model.bean.StatisticsLineInfo;
import com.torvolia.ketaishangmao.model.bean.TOPInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LineChartMarkView;
import android.app.Activity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺营业概况fragment
 */
public class ChartLineFragment extends Fragment {

    /**
     * Set in onActivityCreated and used for the adapter, the layout manager and for posting UI
     * updates from request callbacks.
     */
    private Activity mActivity;
    /**
     * These match the value passed to newInstance. Each request method maps them to the selectType
     * strings "hh24", "D", "dd" and "mm".
     */
    private static final int TYPE_DAY = 0;
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_MOUTH = 2;
    private static final int TYPE_YEAR = 3;
    //0:日,1:周,2:月,3:年
    private int type;
    /**
     * Holds the rows parsed by the last chart reply, with the weekly remap already applied.
     */
    private List<StatisticsLineInfo> shopMessList;
    /**
     * Keeps the last rounded sales total from getSalesNmStaticData so it can be formatted on the
     * UI thread.
     */
    private double profitTotalPrice = 0d;

    /**
     * The bound view fields are package-private so the generated binder can assign them. They are
     * null again after onDestroyView.
     */
    TextView salesTitle;
    TextView salesNum;
    /**
     * The four checkboxes, in declaration order, toggle data sets 0 to 3 in the order
     * showLineChart adds them.
     */
    CheckBox rbSaleNum;
    CheckBox rbProfit;
    CheckBox rbSaleMoney;
    CheckBox rb4;
    TextView verD;
    LinearLayout salesLlBg;
    ImageView shopmanaIvRight;
    LinearLayout llDes;
    /**
     * 图表
     */
    LineChart chart;

    RecyclerView rvTopList;
    ConstraintLayout consNoData;
    TextView tv2Pos;
    TextView tv2Scan;
    /**
     * Wraps the top-goods block. It is hidden when the list comes back empty or its request fails.
     */
    View consBenefit;
    /**
     * The axes are cached by initChartView. xAxis later receives the period's label formatter.
     */
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private Legend legend;
    private XAxis xAxis;
    private TOPGoodsAdapter topGoodsAdapter;
    /**
     * The same list instance is given to the adapter, so it is updated in place rather than
     * replaced.
     */
    private List<TOPInfo> topGoodsList;
    /**
     * These hold the latest handle of each request so onDestroy can cancel whatever is still
     * running.
     */
    private RequestHandle salesRequest;
    private RequestHandle salesBitStaticRequest;
    private RequestHandle salesProfitStaticRequest;
    /**
     * Stays null when no local shop info exists. initView and all three request methods then
     * return early.
     */
    private ShopsInfo shopsInfo=null;
    private View view;


    public ChartLineFragment() {
    }

    /**
     * Only type is stored, in the arguments bundle, where initView reads it.
     */
    public static ChartLineFragment newInstance(int type, String title) {
        ChartLineFragment chartLineFragment = new ChartLineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        chartLineFragment.setArguments(bundle);
        return chartLineFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_day, container, false);
        // Runs the generated binder, so every view field is set before onActivityCreated uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Touch is switched off here, but initChartView, reached through initView when a shop
        // exists, switches it back on; that later setting is the one that stays.
        chart.setActivated(false);
        chart.setClickable(false);
        chart.setTouchEnabled(false);
        initView();

        tv2Pos.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

        tv2Scan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the scanner screen and tags the launch with EXTRA_TYPE "from_main".
                startActivity(new Intent(getContext(), ScanBarCodeByScannerActivity.class).putExtra(Common.EXTRA_TYPE, "from_main"));
            }
        });
    }

    private void initView() {
        // Requires an arguments bundle, as newInstance creates. A missing "type" key falls back to
        // day.
        type = getArguments().getInt("type", 0);
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Returning here leaves the adapter unset, the chart unconfigured and the checkboxes
        // without listeners.
        if (shopsInfo == null) return;
        topGoodsList = new ArrayList<>();
        topGoodsAdapter = new TOPGoodsAdapter(mActivity, topGoodsList);
        rvTopList.setAdapter(topGoodsAdapter);
        rvTopList.setLayoutManager(new LinearLayoutManager(mActivity));
        initChartView();

        // Shows or hides data set 0 (quantity). The size check passes only after showLineChart has
        // added all four sets, so a toggle before that does nothing.
        rbSaleNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (chart.getLineData() == null) return;
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            if (dataSets == null || dataSets.size() != 4) return;
            dataSets.get(0).setVisible(isChecked);
            chart.animateXY(500, 500);
            chart.invalidate();
        });
        // Same pattern for data set 1, the profit line.
        rbProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chart.getLineData() == null) return;
                List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
                if (dataSets == null || dataSets.size() != 4) return;
                dataSets.get(1).setVisible(isChecked);
                chart.animateXY(500, 500);
                chart.invalidate();
            }
        });
        // Same pattern for data set 2, the sales amount line.
        rbSaleMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chart.getLineData() == null) return;
                List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
                if (dataSets == null || dataSets.size() != 4) return;
                dataSets.get(2).setVisible(isChecked);
                chart.animateXY(500, 500);
                chart.invalidate();
            }
        });
        // Same pattern for data set 3, the average ticket line.
        rb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (chart.getLineData() == null) return;
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            if (dataSets == null || dataSets.size() != 4) return;
            dataSets.get(3).setVisible(isChecked);
            chart.animateXY(500, 500);
            chart.invalidate();
        });
        // The checkboxes stay disabled until showLineChart runs and enables them.
        rbSaleNum.setEnabled(false);
        rbProfit.setEnabled(false);
        rbSaleMoney.setEnabled(false);
        rb4.setEnabled(false);

    }

    @Override
    public void onResume() {
        // Every resume sends all three requests again and overwrites the stored handles.
        super.onResume();
        //加载折线图
        getSalesData();
        //获取条形图
        getSalesBitStaticData();
        getSalesNmStaticData();
    }

    private void initChartView() {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(true);

        //是否禁止拖拽
        chart.setDragEnabled(false);
        chart.setTouchEnabled(true);

        chart.animateY(1500);
        chart.animateX(1000);
        chart.setBackgroundColor(Color.WHITE);
        // This second border call sets false after the earlier true, so borders end up off.
        chart.setDrawBorders(false);


        // XY轴的设置
        xAxis = chart.getXAxis();
        leftYAxis = chart.getAxisLeft();
        rightYaxis = chart.getAxisRight();
        //设置表格内x y轴不能前后左右移动和缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        /* 折线图例名称*/
        legend = chart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is styled above but disabled, so those settings show only if it is enabled
        // again.
        legend.setEnabled(false);

        /* X轴设置显示位置在底部 */
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X axis starts at 0 because entries are placed at indices 0 to time-1.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#FFCACACA"));


        // The left axis is fixed to 0–100 below, matching the percentage values showLineChart
        // plots. The right axis is turned off.
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setDrawGridLines(true);

        rightYaxis.setAxisMinimum(0);
        rightYaxis.setDrawGridLines(false);

        leftYAxis.setDrawGridLines(true);
        rightYaxis.setEnabled(false); //关闭右侧Y轴
        leftYAxis.setGridColor(Color.parseColor("#FFCACACA"));

        //设置Y轴间隔，数值按百分比显示，0到100分成10段
        leftYAxis.setGranularity(10f);
        leftYAxis.setLabelCount(10);
        leftYAxis.setMaxWidth(140);
        leftYAxis.setAxisMaximum(100f);
        leftYAxis.setDrawTopYLabelEntry(false);

        leftYAxis.setTextColor(Color.parseColor("#FF808080"));

        //设置描述
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        // Must run after xAxis is fetched, because the marker is built from its formatter.
        setMarkerView();

    }

    /**
     * 拖动时可弹出折线数值提示
     */
    public void setMarkerView() {
        // The marker gets the X formatter that exists at this point. showLineChart later installs
        // a new formatter on the axis, and this method is not called again.
        LineChartMarkView mv = new LineChartMarkView(getActivity(), xAxis.getValueFormatter());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }


    /**
     * Fetches per-slot sales rows for the current period and hands them to showLineChart.
     */
    private void getSalesData() {
        //request
        if (shopsInfo==null){
            return;
        }
        RequestParams params = new RequestParams();
        // A one-element array lets the callback read the value assigned in the switch. An
        // unmatched type sends "".
        String[] selectType = {""};
        switch (type) {
            case TYPE_DAY:
                selectType[0] = "hh24";
                break;
            case TYPE_WEEK:
                selectType[0] = "D";
                break;
            case TYPE_MOUTH:
                selectType[0] = "dd";
                break;
            case TYPE_YEAR:
                selectType[0] = "mm";
                break;
        }
        params.put("selectType", selectType[0]);
        params.put("userType",shopsInfo.getEmpType());
        // Falls back to the logged-in user's id when the shop record has none. The same fallback
        // is used in both other requests.
        params.put("userId",shopsInfo.getUserId()==null? AppManager.getUserInfo().getUserId():shopsInfo.getUserId());
        params.put("shopId",shopsInfo.getShopId());
        String finalSelectType = selectType[0];
        // This placeholder is replaced by "暂无数据" on success or "数据加载失败" on error or failure.
        chart.setNoDataText("正在加载数据...");
        salesRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getSaleStatisticsV1", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                        // chart is null once onDestroyView has unbound the views.
                        if (chart == null) return;
                        chart.setNoDataText("暂无数据");
                        // The no-data panel is shown first; showLineChart hides it only when at
                        // least one row arrives.
                        consNoData.setVisibility(View.VISIBLE);
                        // The POS and scan actions appear only in the yearly view.
                        if ("mm".equals(selectType[0])) {
                            tv2Pos.setVisibility(View.VISIBLE);
                            tv2Scan.setVisibility(View.VISIBLE);
                        }
                        try {
                            // Only code "000" with a data field is treated as success. Anything
                            // else leaves the chart showing "暂无数据".
                            if ("000".equals(obj.getString("code")) && obj.has("data")) {
                                String data = obj.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<StatisticsLineInfo>> typeToken = new TypeToken<List<StatisticsLineInfo>>() {
                                    };
                                    shopMessList = AppManager.getGson().fromJson(data, typeToken.getType());
                                    if ("D".equals(finalSelectType)) {
                                        // 周统计：服务端1为周日，转换为7，其余前移一位
                                        shopMessList = Stream.of(shopMessList).map(infoBean -> {
                                            // Example: server 2 becomes 1 and is plotted at index
                                            // 0, labelled 星期一. Server 1 becomes 7, index 6,
                                            // labelled 星期天. A non-numeric timeZones value throws
                                            // NumberFormatException here.
                                            if (Integer.parseInt(infoBean.getTimeZones()) == 1) {
                                                infoBean.setTimeZones(String.valueOf(7));
                                            } else {
                                                infoBean.setTimeZones(String.valueOf(Integer.parseInt(infoBean.getTimeZones()) - 1));
                                            }
                                            return infoBean;
                                        }).toList();
                                    }
                                    showLineChart(shopMessList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(String statusCode, String errorMsg) {
                        if (chart != null) chart.setNoDataText("数据加载失败");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject obj) {
                        if (chart != null) chart.setNoDataText("数据加载失败");
                    }
                });
    }

    /**
     * The checkboxes are enabled even when the list is empty, before that early return.
     */
    public void showLineChart(List<StatisticsLineInfo> shopMessList) {
        rbSaleNum.setEnabled(true);
        rbProfit.setEnabled(true);
        rbSaleMoney.setEnabled(true);
        rb4.setEnabled(true);
        if (shopMessList == null || shopMessList.size() == 0) return;
        consNoData.setVisibility(View.GONE);
        IAxisValueFormatter xAxisFormatter = null;
        // time is the number of X slots. It stays 24, with no formatter, if type matches no case.
        int time = 24;
        switch (type) {
            case TYPE_WEEK:
                time = 7;
                chart.getXAxis().setLabelCount(7);
                xAxisFormatter = (value, axis) -> {
                    switch ((int) value) {
                        case 0:
                            return "星期一";
                        case 1:
                            return "星期二";
                        case 2:
                            return "星期三";
                        case 3:
                            return "星期四";
                        case 4:
                            return "星期五";
                        case 5:
                            return "星期六";
                        case 6:
                            return "星期天";
                        default:
                            return value + "";
                    }
                };
                break;
            case TYPE_DAY:
                time = 24;
                chart.getXAxis().setLabelCount(24);
                // Slots are zero-based, so index 0 is labelled "1" and index 23 is labelled "24".
                xAxisFormatter = (value, axis) -> ((int) value + 1) + "";
                break;
            case TYPE_MOUTH:
                // The slot count comes from DateUtil.getMonthOfDay(). Only half as many labels are
                // requested; for example, 30 slots give 15 labels.
                time = DateUtil.getMonthOfDay();
                chart.getXAxis().setLabelCount(time / 2);
                xAxisFormatter = (value, axis) -> ((int) value + 1) + "";
                break;
            case TYPE_YEAR:
                time = 12;
                chart.getXAxis().setLabelCount(time);
                // Index 0 is labelled "1月" and index 11 is labelled "12月".
                xAxisFormatter = (value, axis) -> ((int) value + 1) + "月";
                break;
        }
        chart.getXAxis().setGranularity(1f);
        // Java zero-fills these arrays, so a slot with no row plots as 0.
        float y1[] = new float[time];
        float y2[] = new float[time];
        float y3[] = new float[time];
        float y4[] = new float[time];
        float maxNum = 0;
        float maxTurnover = 0;
        float maxQty = 0;

        for (StatisticsLineInfo bean : shopMessList) {
            // Each field is parsed from a string. A non-numeric value throws
            // NumberFormatException, which this method does not catch.
            float qty = StringUtils.BigDec(Float.parseFloat(bean.getZoneQuantity()));
            float profit = StringUtils.BigDec(Float.parseFloat(bean.getZoneProfit()));
            float price = StringUtils.BigDec(Float.parseFloat(bean.getZoneAmt()));
            // Average ticket is amount divided by quantity; for example, 300 over 6 gives 50.
            float avgPrice = BigDecimalUtils.div(price, qty).floatValue();
            // Row timeZones is one-based and goes to index timeZone-1. For example, hour 13 lands
            // at index 12, labelled "13". Values must not exceed time, or the store would run past
            // the array.
            int timeZone = (int) Float.parseFloat(bean.getTimeZones());
            // The maxima are updated before the timeZone < 1 skip, so a skipped row still counts
            // toward the scaling peak.
            maxNum = Math.max(maxNum, price);
            maxTurnover = Math.max(maxTurnover, avgPrice);
            maxQty = Math.max(maxQty, qty);
            if (timeZone < 1) continue;
            y1[timeZone - 1] = qty;
            y2[timeZone - 1] = profit;
            y3[timeZone - 1] = price;
            y4[timeZone - 1] = avgPrice;
        }
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        List<Entry> values4 = new ArrayList<>();
        // 各折线按最大值换算成百分比，实际值另存
        for (int i = 0; i < time; i++) {
            // Values are scaled to the fixed 0–100 left axis and truncated to int. For example,
            // amount 350 against peak 500 gives 70. Quantity is divided by the peak quantity;
            // profit, amount and average ticket are divided by the peak sales amount.
            Entry entry1 = new MyEntry(i, (int) (y1[i] * 100 / maxQty), y1[i]);
            ((MyEntry) entry1).setyActure((int) (y1[i] * 100 / maxQty));
            Entry entry2 = new MyEntry(i, (int) (y2[i] * 100 / maxNum), y2[i]);
            ((MyEntry) entry2).setyActure((int) (y2[i] * 100 / maxNum));
            Entry entry3 = new MyEntry(i, (int) (y3[i] * 100 / maxNum), y3[i]);
            ((MyEntry) entry3).setyActure((int) (y3[i] * 100 / maxNum));
            Entry entry4 = new MyEntry(i, (int) (y4[i] * 100 / maxNum), y4[i]);
            ((MyEntry) entry4).setyActure((int) (y4[i] * 100 / maxNum));
            // Logs every entry of all four series for each slot.
            ELog.e("entry1 =" + entry1.toString());
            ELog.e("entry2 =" + entry2.toString());
            ELog.e("entry3 =" + entry3.toString());
            ELog.e("entry4 =" + entry4.toString());
            values1.add(entry1);
            values2.add(entry2);
            values3.add(entry3);
            values4.add(entry4);

        }
        // No formatter is set when type matched no case, so the axis keeps its previous one.
        if (xAxisFormatter != null) {
            xAxis.setValueFormatter(xAxisFormatter);
        }
        // getResources needs an attached fragment, and the reply can arrive after detach.
        if (isAdded()) {
            LineDataSet set1 = new LineDataSet(values1, "销量");
            initLineDataSet(1, set1, getResources().getColor(R.color.select_blue), LineDataSet.Mode.LINEAR);
            // The first set creates the LineData. The other three are appended to it, giving the
            // indices 0 to 3 that the checkbox listeners rely on.
            LineData lineData = new LineData(set1);
            chart.setData(lineData);
            LineDataSet set2 = new LineDataSet(values2, "毛利");
            initLineDataSet(2, set2, getResources().getColor(R.color.select_green), LineDataSet.Mode.LINEAR);
            chart.getData().addDataSet(set2);
            LineDataSet set3 = new LineDataSet(values3, "销额");
            initLineDataSet(3, set3, getResources().getColor(R.color.select_org), LineDataSet.Mode.LINEAR);
            chart.getLineData().addDataSet(set3);
            LineDataSet set4 = new LineDataSet(values4, "客单价");
            initLineDataSet(4, set4, getResources().getColor(R.color.select_purple), LineDataSet.Mode.LINEAR);
            chart.getLineData().addDataSet(set4);
            // Resets any zoom so the new data fills the view.
            chart.fitScreen();
            chart.invalidate();
        }
    }

    private void initLineDataSet(int item, LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setDrawValues(false);

        Drawable drawable = null;
        // Items 1 to 4 pick the matching gradient fill. Any other item keeps the library's default
        // fill.
        switch (item) {
            case 1:
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_blue_gradient);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_green_gradient);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_org_gradient);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_purple_gradient);
                break;
        }
        if (drawable != null) {
            lineDataSet.setFillDrawable(drawable);
        }
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        // A null mode falls back to cubic Bézier; the calls in showLineChart all pass LINEAR.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }


    /**
     * Fetches the top goods for the current period and fills the shared list that the adapter
     * shows.
     */
    private void getSalesBitStaticData() {
        //request
        if (shopsInfo==null)return;
        RequestParams params = new RequestParams();
        String selectType;
        switch (type) {
            case TYPE_DAY:
                selectType = "hh24";
                break;
            case TYPE_WEEK:
                selectType = "D";
                break;
            case TYPE_MOUTH:
                selectType = "dd";
                break;
            case TYPE_YEAR:
                selectType = "mm";
                break;
            default:
                selectType = "";
                break;
        }
        params.put("selectType", selectType);
        params.put("userType",shopsInfo.getEmpType());
        params.put("userId", shopsInfo.getUserId()==null?AppManager.getUserInfo().getUserId():shopsInfo.getUserId());
        params.put("shopId", shopsInfo.getShopId());
        salesBitStaticRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getFirstFiveBitStatistics", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                        // Drops the reply if the fragment is no longer attached or its view is gone.
                        if (getContext() == null || consBenefit == null) return;
                        try {
                            if ("000".equals(obj.getString("code")) && obj.has("data")) {
                                String data = obj.getString("data");
                                // data is itself a JSON object whose "statistics" field holds an
                                // array. A missing field throws JSONException, which the catch
                                // below handles.
                                JSONObject object = new JSONObject(data);
                                String statistics = object.getString("statistics");
                                if (!TextUtils.isEmpty(statistics)) {
                                    // Gson parses the array. Arrays.asList gives a fixed-size
                                    // view, which is why it is copied into topGoodsList rather
                                    // than kept.
                                    List<TOPInfo> tempTopList = Arrays.asList(new Gson().fromJson(statistics, TOPInfo[].class));
                                    // On an empty list the block is hidden and the old list
                                    // contents are left as they were.
                                    if (tempTopList.size() == 0) {
                                        consBenefit.setVisibility(View.GONE);
                                        return;
                                    } else {
                                        consBenefit.setVisibility(View.VISIBLE);
                                    }
                                    // The list is cleared and refilled in place because the
                                    // adapter holds this same instance.
                                    topGoodsList.clear();
                                    topGoodsList.addAll(tempTopList);

                                    // setMax receives the fresh list and runs on the UI thread.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            topGoodsAdapter.setMax(tempTopList);
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(String statusCode, String errorMsg) {
                        // On a server error the message is toasted and the top-goods block is
                        // hidden.
                        if (getContext() == null || consBenefit == null) return;
                        ToastUtil.TextToast(getActivity(), errorMsg);
                        consBenefit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,JSONObject obj) {
                        if (getContext() == null || consBenefit == null) return;
                        ToastUtil.TextToast(getActivity(), "网络开小差了，请稍后重试");
                        consBenefit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sets the period title at once, then fetches the period's sales total.
     */
    private void getSalesNmStaticData() {
        //request
        if (shopsInfo==null)return;
        RequestParams params = new RequestParams();
        String selectType;

        switch (type) {
            case TYPE_DAY:
                selectType = "hh24";
                salesTitle.setText("本日销售额");
                break;
            case TYPE_WEEK:
                selectType = "D";
                salesTitle.setText("本周销售额");
                break;
            case TYPE_MOUTH:
                selectType = "dd";
                salesTitle.setText("本月销售额");
                break;
            case TYPE_YEAR:
                selectType = "mm";
                salesTitle.setText("本年销售额");
                break;
            default:
                selectType = "";
                break;
        }
        params.put("selectType", selectType);
        params.put("userType", shopsInfo.getEmpType());
        params.put("userId", shopsInfo.getUserId()==null?AppManager.getUserInfo().getUserId():shopsInfo.getUserId());
        params.put("shopId", shopsInfo.getShopId());
        salesProfitStaticRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getSalesStatistics", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                        try {
                            if ("000".equals(obj.getString("code")) && obj.has("data")) {
                                String data = obj.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    JSONObject object = new JSONObject(data);
                                    // totalPrices is optional; a missing or empty value shows
                                    // "0.00".
                                    String totalPrice = object.has("totalPrices") ? object.getString("totalPrices") : "";
                                    if (!TextUtils.isEmpty(totalPrice)) {
                                        profitTotalPrice = BigDecimalUtils.roundStr(totalPrice, 2);
                                        mActivity.runOnUiThread(() -> {
                                            // salesNum is null if the view was unbound before this
                                            // runs.
                                            if (salesNum == null) return;
                                            // The "0.00" pattern always prints two decimals; for
                                            // example, 1234.5 is shown as "1234.50".
                                            salesNum.setText(new DecimalFormat("0.00").format(profitTotalPrice) + "");
                                        });
                                    } else {
                                        mActivity.runOnUiThread(() -> {
                                            if (salesNum == null) return;
                                            salesNum.setText("0.00");
                                        });
                                    }
                                } else {
                                    mActivity.runOnUiThread(() -> {
                                        if (salesNum == null) return;
                                        salesNum.setText("0.00");
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    // Server errors are only toasted. onFailure below leaves the shown total
                    // unchanged.
                    @Override
                    public void onError(String statusCode, String errorMsg) {
                        ToastUtil.TextToast(getActivity(), errorMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject obj) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests may still be running after onDestroyView; they are cancelled only here.
        cancelHttpRequestHandle(salesRequest, salesBitStaticRequest, salesProfitStaticRequest);
    }

    /**
     * Skips null handles, which belong to requests never sent, and finished ones. cancel(true)
     * allows the running request to be interrupted.
     */
    private void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle handle : requestHandles) {
            if (handle != null && !handle.isFinished()) {
                handle.cancel(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. Callbacks arriving after this point see null fields until
        // onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
