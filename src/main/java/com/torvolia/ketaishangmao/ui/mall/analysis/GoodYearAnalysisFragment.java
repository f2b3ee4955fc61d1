/*
 * Shows one product's yearly analysis for the user's shop, keyed by the barcode it is created
 * with. initData sends a single request for the year analysis, and showData hands the result to a
 * summary view and to two charts. The charts compare last year with this year month by month, one
 * for sales and one for end stock. getXByDate turns each record's date string into a month slot
 * from 0 to 11 on the chart's x axis.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.YearAnalysisInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodDataAnalysisView;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodMonthAnalysisMarkView;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodYearAnalysisMarkView;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * initView and initData come from BaseFragment. The barcode is read in initView and used by the
 * request in initData, so initView must run first.
 */
public class GoodYearAnalysisFragment extends BaseFragment {

    /**
     * These three fields are filled from the layout by the matching ViewBinder and are null again
     * after unbind.
     */
    GoodDataAnalysisView dataAnalysisView;
    CombinedChart saleChart;
    CombinedChart stockChart;

    /**
     * Stays empty if the fragment has no arguments, and the request then sends an empty barcode.
     */
    private String barCode = "";

    public GoodYearAnalysisFragment() {
    }

    /**
     * The barcode is stored in the argument bundle under "barCode" so that it survives the
     * fragment being recreated. initView reads it back under the same key.
     */
    public static GoodYearAnalysisFragment newInstance(String barCode) {
        GoodYearAnalysisFragment fragment = new GoodYearAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("barCode", barCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_good_year_analysis, container, false);
    }

    @Override
    public void initView() {
        if(getArguments() != null){
           barCode = getArguments().getString("barCode");
        }
        // Both charts show their no-data text until a response arrives. They keep it if a show
        // method returns early on missing data.
        MPChartHelper.showNoDataText(saleChart);
        MPChartHelper.showNoDataText(stockChart);
    }

    @Override
    public void initData() {
        requestData();
    }

    /**
     * The request body nests the filters under "equal". It looks like {pageIndex: 1, pageSize: 20,
     * equal: {shopId, barCode}}, with the shop id taken from the stored user preferences.
     */
    private void requestData() {
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        String shopId = PreferenceManager.getInstance().getUserShopId();
        equal.put("shopId", shopId);
        equal.put("barCode", barCode);
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        params.put("equal", equal);

        // The network call runs on the IO scheduler and its result is handled on the main thread,
        // which the chart and view updates require. The subscription is handed to addDisposable,
        // and failures are shown as a toast instead of reaching showData.
        addDisposable(CommonService.instance().api().getGoodYearAnalysis(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::showData, e -> ToastUtil.toastAppErrorMsg(getContext(), e)));
    }

    /**
     * The summary view gets getZhanshi, and both charts get the same pair of lists, last year
     * first and this year second.
     */
    private void showData(YearAnalysisInfo info){
        dataAnalysisView.showData(info.getZhanshi());
        showSaleLineChart(info.getLastYear(), info.getCurrentYear());
        showStockLineChart(info.getLastYear(), info.getCurrentYear());
    }

    /**
     * Splits on "-" and needs exactly two parts, taking the second as a 1-based month. For
     * example, text whose part after the single dash is "05" gives 4. Text with no dash or with
     * two dashes gives -1, and so does a second part that is not a number, because the parse
     * exception is caught. Callers skip any record that returns -1.
     */
    private int getXByDate(String stateDate){
        String[] split = stateDate.split("-");
        if(split.length == 2){
            String month = split[1];
            try{
                return Integer.parseInt(month) - 1;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Builds two series of monthly sales points, each keyed by month slot and carrying its
     * DataInfo as entry data. It then configures the chart and draws both lines.
     */
    private void showSaleLineChart(List<YearAnalysisInfo.DataInfo> oldData, List<YearAnalysisInfo.DataInfo> newData) {
        // If either year has no data the chart is left untouched, still showing its no-data text.
        if (oldData == null || newData == null || oldData.isEmpty() || newData.isEmpty()) {
            return;
        }
        List<Entry> oldYearEntryList = new ArrayList<>();
        List<Entry> newYearEntryList = new ArrayList<>();
        // The twelve month labels line up with getXByDate's range of 0 to 11, so slot 4 is
        // labelled as the fifth month.
        List<String> xAxisList = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月");

        // Records with an unreadable date are dropped, so a series can have fewer points than
        // records. Points follow the response order and are not sorted by month.
        for(int i = 0; i < oldData.size(); i++){
            YearAnalysisInfo.DataInfo dataInfo = oldData.get(i);
            String stateDate = dataInfo.getStateDate();
            if(getXByDate(stateDate) != -1){
                oldYearEntryList.add(new Entry(getXByDate(stateDate), dataInfo.getSales(), dataInfo));
            }
        }

        for(int i = 0; i < newData.size(); i++){
            YearAnalysisInfo.DataInfo dataInfo = newData.get(i);
            String stateDate = dataInfo.getStateDate();
            if(getXByDate(stateDate) != -1){
                newYearEntryList.add(new Entry(getXByDate(stateDate), dataInfo.getSales(), dataInfo));
            }
        }

        // The highest value is taken across both years so that a single axis fits both lines. For
        // example, peaks of 120 and 90 give 120.
        float maxOldY = MPChartHelper.findMaxYValue(oldYearEntryList);
        float maxNewY = MPChartHelper.findMaxYValue(newYearEntryList);
        float maxY = Math.max(maxOldY, maxNewY);

        float minOldY = MPChartHelper.findMinYValue(oldYearEntryList);
        float minNewY = MPChartHelper.findMinYValue(newYearEntryList);
        float minY = Math.min(minOldY, minNewY);

        // Passes the shared peak plus 50 and 0. With a peak of 120 the chart receives 170 and 0.
        MPChartHelper.configChart(saleChart, xAxisList, maxY + 50, 0, true);
        // The marker gets both entry lists, so it can show last year's and this year's figures for
        // a touched point.
        GoodYearAnalysisMarkView markView = new GoodYearAnalysisMarkView(getContext(), oldYearEntryList, newYearEntryList);
        saleChart.setMarker(markView);

        // Last year's set is added first and this year's second, which makes this year's line data
        // set index 1. The highlight below depends on that order.
        LineDataSet oldDateSet = MPChartHelper.getLineData(oldYearEntryList, "去年", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet newDateSet = MPChartHelper.getLineData(newYearEntryList, "今年", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData lineData = new LineData(oldDateSet, newDateSet);
        MPChartHelper.initData(saleChart, lineData);
        // preselect a point on this year's line
        Highlight h = new Highlight(newYearEntryList.size() - 1, 1, 0);
        h.setDataIndex(1);
        saleChart.highlightValue(h,false);
    }

    /**
     * Works the same way as showSaleLineChart, including the early return, axis values, marker and
     * preselected point. The only difference is that it plots each record's end stock instead of
     * its sales.
     */
    private void showStockLineChart(List<YearAnalysisInfo.DataInfo> oldData, List<YearAnalysisInfo.DataInfo> newData) {
        if (oldData == null || newData == null || oldData.isEmpty() || newData.isEmpty()) {
            return;
        }
        List<Entry> oldYearEntryList = new ArrayList<>();
        List<Entry> newYearEntryList = new ArrayList<>();
        List<String> xAxisList = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月");

        for(int i = 0; i < oldData.size(); i++){
            YearAnalysisInfo.DataInfo dataInfo = oldData.get(i);
            String stateDate = dataInfo.getStateDate();
            if(getXByDate(stateDate) != -1){
                oldYearEntryList.add(new Entry(getXByDate(stateDate), dataInfo.getEndStock(), dataInfo));
            }
        }

        for(int i = 0; i < newData.size(); i++){
            YearAnalysisInfo.DataInfo dataInfo = newData.get(i);
            String stateDate = dataInfo.getStateDate();
            if(getXByDate(stateDate) != -1){
                newYearEntryList.add(new Entry(getXByDate(stateDate), dataInfo.getEndStock(), dataInfo));
            }
        }

        float maxOldY = MPChartHelper.findMaxYValue(oldYearEntryList);
        float maxNewY = MPChartHelper.findMaxYValue(newYearEntryList);
        float maxY = Math.max(maxOldY, maxNewY);

        float minOldY = MPChartHelper.findMinYValue(oldYearEntryList);
        float minNewY = MPChartHelper.findMinYValue(newYearEntryList);
        float minY = Math.min(minOldY, minNewY);

        // With end stock peaks of 300 and 250, this passes 350 and 0.
        MPChartHelper.configChart(stockChart, xAxisList, maxY + 50, 0, true);
        GoodYearAnalysisMarkView markView = new GoodYearAnalysisMarkView(getContext(), oldYearEntryList, newYearEntryList);
        stockChart.setMarker(markView);

        LineDataSet oldDateSet = MPChartHelper.getLineData(oldYearEntryList, "去年", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet newDateSet = MPChartHelper.getLineData(newYearEntryList, "今年", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData lineData = new LineData(oldDateSet, newDateSet);
        MPChartHelper.initData(stockChart, lineData);
        // preselect a point on this year's line
        Highlight h = new Highlight(newYearEntryList.size() - 1, 1, 0);
        h.setDataIndex(1);
        stockChart.highlightValue(h,false);
    }

    private void test(){
        List<Entry> oldYearEntryList = new ArrayList<>();
        List<Entry> newYearEntryList = new ArrayList<>();
        oldYearEntryList.add(new Entry(0, 50));
        oldYearEntryList.add(new Entry(1, 70));
        oldYearEntryList.add(new Entry(2, 60));
        oldYearEntryList.add(new Entry(3, 50));
        oldYearEntryList.add(new Entry(4, 90));
        oldYearEntryList.add(new Entry(5, 50));
        oldYearEntryList.add(new Entry(6, 70));
        oldYearEntryList.add(new Entry(7, 60));
        oldYearEntryList.add(new Entry(8, 50));
        oldYearEntryList.add(new Entry(9, 90));
        oldYearEntryList.add(new Entry(10, 85));
        oldYearEntryList.add(new Entry(11, 65));

        newYearEntryList.add(new Entry(0, 60));
        newYearEntryList.add(new Entry(1, 80));
        newYearEntryList.add(new Entry(2, 50));
        newYearEntryList.add(new Entry(3, 60));
        newYearEntryList.add(new Entry(4, 70));
        newYearEntryList.add(new Entry(5, 60));
        newYearEntryList.add(new Entry(6, 80));
        newYearEntryList.add(new Entry(7, 50));
        newYearEntryList.add(new Entry(8, 60));
        newYearEntryList.add(new Entry(9, 70));
        newYearEntryList.add(new Entry(10, 60));
        newYearEntryList.add(new Entry(11, 70));

        MPChartHelper.configChart(saleChart, Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"), 100, 30, true);
        GoodMonthAnalysisMarkView markView = new GoodMonthAnalysisMarkView(getContext());
        saleChart.setMarker(markView);


        LineDataSet oldDateSet = MPChartHelper.getLineData(oldYearEntryList, "去年", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet newDateSet = MPChartHelper.getLineData(newYearEntryList, "今年", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData lineData = new LineData(oldDateSet, newDateSet);
        MPChartHelper.initData(saleChart, lineData);
    }

    private void test2(){
        List<Entry> oldYearEntryList = new ArrayList<>();
        List<Entry> newYearEntryList = new ArrayList<>();
        oldYearEntryList.add(new Entry(0, 50));
        oldYearEntryList.add(new Entry(1, 70));
        oldYearEntryList.add(new Entry(2, 60));
        oldYearEntryList.add(new Entry(3, 50));
        oldYearEntryList.add(new Entry(4, 90));
        oldYearEntryList.add(new Entry(5, 50));
        oldYearEntryList.add(new Entry(6, 70));
        oldYearEntryList.add(new Entry(7, 60));
        oldYearEntryList.add(new Entry(8, 50));
        oldYearEntryList.add(new Entry(9, 90));
        oldYearEntryList.add(new Entry(10, 85));
        oldYearEntryList.add(new Entry(11, 65));

        newYearEntryList.add(new Entry(0, 60));
        newYearEntryList.add(new Entry(1, 80));
        newYearEntryList.add(new Entry(2, 50));
        newYearEntryList.add(new Entry(3, 60));
        newYearEntryList.add(new Entry(4, 70));
        newYearEntryList.add(new Entry(5, 60));
        newYearEntryList.add(new Entry(6, 80));
        newYearEntryList.add(new Entry(7, 50));
        newYearEntryList.add(new Entry(8, 60));
        newYearEntryList.add(new Entry(9, 70));
        newYearEntryList.add(new Entry(10, 60));
        newYearEntryList.add(new Entry(11, 70));

        MPChartHelper.configChart(stockChart, Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"), 100, 30, true);
        GoodMonthAnalysisMarkView markView = new GoodMonthAnalysisMarkView(getContext());
        stockChart.setMarker(markView);

        LineDataSet oldDateSet = MPChartHelper.getLineData(oldYearEntryList, "销量", Color.parseColor("#333333"), Color.parseColor("#F6BD16"), false);
        LineDataSet newDateSet = MPChartHelper.getLineData(newYearEntryList, "库存", Color.parseColor("#333333"), Color.parseColor("#5AD8A6"), false);
        LineData lineData = new LineData(oldDateSet, newDateSet);
        MPChartHelper.initData(stockChart, lineData);
    }
}
