/*
 * Shows monthly analysis for one product barcode: newInstance stores the barcode in the arguments,
 * initView reads it back and puts the chart in its no-data state, and initData requests the
 * analysis for the user's shop and that barcode. The response is split: zhanshi goes to the
 * summary view and tuiyi becomes two line series, sales and stock, on the combined chart.
 * MPChartHelper does the axis and styling work, and this class supplies the entries, x labels and
 * y range.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.MonthAnalysisInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodDataAnalysisView;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodMonthAnalysisMarkView;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodMonthAnalysisFragment extends BaseFragment {

    /**
     * Starts empty so the request still carries a barCode field when no arguments were set.
     */
    private String barCode = "";

    /**
     * The barcode travels in the arguments Bundle, so the framework keeps it when it re-creates
     * the fragment; initView reads it back.
     */
    public static GoodMonthAnalysisFragment newInstance(String barCode) {
        GoodMonthAnalysisFragment f = new GoodMonthAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("barCode", barCode);
        f.setArguments(args);
        return f;
    }

    /**
     * Both views are assigned by GoodMonthAnalysisFragment$$ViewBinder and set back to null by its
     * unbind.
     */
    GoodDataAnalysisView dataAnalysisView;
    CombinedChart lineChart;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_good_month_analysis, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // A null barcode passed to newInstance comes back as null here and replaces the empty
            // default.
            barCode = getArguments().getString("barCode");
        }


        MPChartHelper.showNoDataText(lineChart);
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // equal holds the filters (shop id from preferences and the barcode); only the first page,
        // of 20 rows, is requested.
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("shopId", PreferenceManager.getInstance().getUserShopId());
        equal.put("barCode", barCode);

        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        params.put("equal", equal);
        // The call is subscribed on the io scheduler and results arrive on the main thread, where
        // views may be touched; any error becomes a toast.
        addDisposable(CommonService.instance().api().getGoodMonthAnalysis(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<MonthAnalysisInfo>() {
            @Override
            public void accept(MonthAnalysisInfo info) throws Exception {
                showData(info);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable errorMsg) throws Exception {
                ToastUtil.toastAppErrorMsg(getContext(), errorMsg);
            }
        }));
    }

    /**
     * The zhanshi part feeds the summary view and the tuiyi list feeds the chart.
     */
    private void showData(MonthAnalysisInfo info) {
        //展示
        dataAnalysisView.showData(info.getZhanshi());

        //折线图
        showLineChart(info.getTuiyi());


    }

    private void showLineChart(List<MonthAnalysisInfo.DataInfo> tuiyi) {
        // With no trend rows the chart keeps the no-data state set in initView.
        if (tuiyi == null || tuiyi.isEmpty()) {
            return;
        }
        // Row i becomes x = i in both series, so the two lines and the label list share indices.
        List<Entry> saleList = new ArrayList<Entry>();
        List<Entry> stockList = new ArrayList<Entry>();
        List<String> xTitles = new ArrayList<String>();
        for (int i = 0; i < tuiyi.size(); i++) {
            MonthAnalysisInfo.DataInfo dataInfo = tuiyi.get(i);
            String saleNumStr = dataInfo.getSaleNum();
            String stockNumStr = dataInfo.getStockNum();
            float saleNum = 0;
            float stockNum = 0;
            // If the sale value fails to parse, both values stay 0; if only the stock value fails,
            // the sale value is kept.
            try {
                saleNum = Float.parseFloat(saleNumStr);
                stockNum = Float.parseFloat(stockNumStr);
            } catch (Exception e) {
                e.printStackTrace();

            }
            String stateDate = dataInfo.getStateDate();
            // A three-part value such as a-b-c labels the x axis with its last two parts, b-c; any
            // other form falls back to the 1-based position, e.g. "3" for i = 2.
            String[] split = stateDate.split("-");
            if (split.length == 3) {
                xTitles.add(split[1] + "-" + split[2]);
            } else {
                xTitles.add((i + 1) + "");
            }
            // Each entry carries its DataInfo row as the entry's data object.
            saleList.add(new Entry(i, saleNum, dataInfo));
            stockList.add(new Entry(i, stockNum, dataInfo));
        }
        // The y axis top is the larger of both series' maxima plus 50, and the bottom passed to
        // configChart is 0; e.g. a sales peak of 120 and a stock peak of 80 give a top of 170.
        float saleMax = MPChartHelper.findMaxYValue(saleList);
        float stockMax = MPChartHelper.findMaxYValue(stockList);
        float yMax = Math.max(saleMax, stockMax);

        float saleMin = MPChartHelper.findMinYValue(saleList);
        float stockMin = MPChartHelper.findMinYValue(stockList);
        float yMin = Math.min(saleMin, stockMin);

        MPChartHelper.configChart(lineChart, xTitles, yMax + 50, 0, true);

        GoodMonthAnalysisMarkView markerView = new GoodMonthAnalysisMarkView(getContext());
        lineChart.setMarker(markerView);

        // Sales is added as the first data set and stock as the second; the highlight below relies
        // on that order.
        LineDataSet saleDataSet = MPChartHelper.getLineData(saleList, "销量", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet stockDataSet = MPChartHelper.getLineData(stockList, "库存", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData saleLinedata = new LineData(saleDataSet, stockDataSet);
        MPChartHelper.initData(lineChart, saleLinedata);

        //滚动到最后一个
        lineChart.moveViewToX(saleList.size() - 1);
        // x is the last index, y is 0 and the data-set index is 0, with data index 0, so the last
        // sales point is selected; passing false to highlightValue skips the chart's selection
        // listener.
        Highlight highlight = new Highlight((float) (saleList.size() - 1), 0, 0);
        highlight.setDataIndex(0);
        //默认选中最后一个
        lineChart.highlightValue(highlight, false);

    }

    /**
     * Draws fixed sample data through the same helper calls as showLineChart: twelve points
     * labelled 1 to 12, a y range of 30 to 100, and the point at x = 4 selected.
     */
    private void test() {
        List<Entry> saleList = new ArrayList<Entry>();
        saleList.add(new Entry(0, 50f));
        saleList.add(new Entry(1, 70f));
        saleList.add(new Entry(2, 60f));
        saleList.add(new Entry(3, 50f));
        saleList.add(new Entry(4, 90f));
        saleList.add(new Entry(5, 50f));
        saleList.add(new Entry(6, 70f));
        saleList.add(new Entry(7, 60f));
        saleList.add(new Entry(8, 50f));
        saleList.add(new Entry(9, 90f));
        saleList.add(new Entry(10, 85f));
        saleList.add(new Entry(11, 65f));

        List<Entry> stockList = new ArrayList<Entry>();
        stockList.add(new Entry(0, 60f));
        stockList.add(new Entry(1, 80f));
        stockList.add(new Entry(2, 50f));
        stockList.add(new Entry(3, 60f));
        stockList.add(new Entry(4, 70f));
        stockList.add(new Entry(5, 60f));
        stockList.add(new Entry(6, 80f));
        stockList.add(new Entry(7, 50f));
        stockList.add(new Entry(8, 60f));
        stockList.add(new Entry(9, 70f));
        stockList.add(new Entry(10, 60f));
        stockList.add(new Entry(11, 70f));

        MPChartHelper.configChart(lineChart, Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), 100, 30, true);

        GoodMonthAnalysisMarkView markerView = new GoodMonthAnalysisMarkView(getContext());
        lineChart.setMarker(markerView);

        LineDataSet saleDataSet = MPChartHelper.getLineData(saleList, "销量", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet stockDataSet = MPChartHelper.getLineData(stockList, "库存", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData saleLinedata = new LineData(saleDataSet, stockDataSet);
        MPChartHelper.initData(lineChart, saleLinedata);

        Highlight highlight = new Highlight((float) 4, 0, 0);
        highlight.setDataIndex(0);
        //默认选中x为4的点
        lineChart.highlightValue(highlight, false);

    }

}
