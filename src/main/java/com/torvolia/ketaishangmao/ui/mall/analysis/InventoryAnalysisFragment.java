/*
 * Shows a paged list of stock and sales analysis rows for one shop and one date period.
 * newInstance stores the period in the arguments, and initData reads it back, sets up the list and
 * adapter, wires pull-to-refresh and load-more to getDataList, then starts a refresh. getDataList
 * sends the shop id, period and page to the service. On the main thread it either replaces or
 * appends the adapter data, depending on loadType, which also picks the spinner that
 * handleRefreshLayout stops. page and loadType are state shared between the listeners and the
 * response callback.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.data.StockAnalysisInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  库存销量分析
 */
public class InventoryAnalysisFragment extends BaseFragment {

    /**
     * Period values sent as dateType in the request; newInstance takes one of them.
     */
    public static final String TYPE_WEEK = "week";

    public static final String TYPE_MONTH = "month";

    public static final String TYPE_YEAR = "year";

    /**
     * Filled by the view binder, so it is null until binding has run.
     */
    SmartRefreshLayout refreshLayout;

    MaterialHeader materialHeader;

    RecyclerView recyclerView;

    private AnalysisAdapter adapter;

    /**
     * Next page for load-more; each refresh resets it to 2, so the first load-more asks for page
     * 2.
     */
    private int page = 1;

    /**
     * REFRESH or LOAD_MORE, set by whichever listener started the request, and 0 until one fires.
     * The response handler reads it to choose between replacing and appending.
     */
    private int loadType = 0;

    private static final int LOAD_MORE = 100;

    private static final int REFRESH = 200;

    /**
     * Period used when the fragment has no arguments.
     */
    private String type = TYPE_WEEK;

    /**
     * The period travels in the arguments under "type" so initData can read it back.
     */
    public static InventoryAnalysisFragment newInstance(String type) {
        InventoryAnalysisFragment fragment = new InventoryAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inventory_analysis, container, false);
    }

    @Override
    public void initView() {
        // Colors the pull-down header's progress indicator.
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnalysisAdapter(null);
        recyclerView.setAdapter(adapter);
        // A refresh always asks for page 1; the response then sets page to 2.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadType = REFRESH;
            getDataList(1);
        });
        // Load-more asks for the stored page; the response then increments it.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        // Opens the detail screen for the tapped row; a null item opens nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StockAnalysisInfo stockAnalysisInfo = adapter.getItem(position);
            if (stockAnalysisInfo != null) {
                InventoryAnalysisDetailActivity.startActivity(getContext(), stockAnalysisInfo);
            }
        });
        // autoRefresh fires the refresh listener above, which loads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取列表
     * @param page 页码
     */
    private void getDataList(int page) {
        // The request body holds pageIndex and pageSize at the top level, with filters under
        // "equal": the shop id from preferences and the period.
        JSONObject params = new JSONObject();

        JSONObject equal = new JSONObject();
        equal.put("shopId", PreferenceManager.getInstance().getUserShopId());
        equal.put("dateType", type);

        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("equal", equal);
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the adapter and refresh layout are only touched on the UI thread. The subscription is
        // handed to addDisposable.
        addDisposable(CommonService.instance().api().getAnalysisWeekMonthYear(params)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(response -> {
              // Stops the spinner before handling data; the error branch does the same.
              handleRefreshLayout();
              List<StockAnalysisInfo> infoList = response.getList();
              // Example: a refresh replaces the list and sets page to 2, then a load-more requests
              // page 2, appends, and moves page to 3.
              if (loadType == REFRESH) {
                  adapter.setNewData(infoList);
                  this.page = 2;
              } else {
                  adapter.addData(infoList);
                  this.page++;
              }
              // Fewer than 20 rows is treated as the last page and switches load-more off; a full
              // page of 20 keeps it on.
              refreshLayout.setEnableLoadMore(infoList.size() < 20 ? false : true);
              // The empty view is set only when the adapter holds no rows after the merge.
              if (adapter.getData().isEmpty()) {
                  adapter.setEmptyView(new RVEmptyView(getContext()));
              }

          }, throwable -> {
              // On error the matching spinner stops and a toast shows; the data and page are left
              // as they were.
              handleRefreshLayout();
              ToastUtil.toastAppErrorMsg(getContext(), throwable);
          }));
    }

    /**
     * Any loadType other than REFRESH, including the initial 0, finishes load-more.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 测试数据
     */
    private void test() {
        // Fills the adapter with 30 identical sample rows, one with a longer name, without a
        // network call.
        List<StockAnalysisInfo> infoList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            StockAnalysisInfo stockAnalysisInfo = new StockAnalysisInfo();
            stockAnalysisInfo.setBarCode("");
            stockAnalysisInfo.setProdName("云烟(细支九重大)");
            stockAnalysisInfo.setSaleNum("123");
            stockAnalysisInfo.setSaleRatio("-8%");
            stockAnalysisInfo.setStockNum("234");
            stockAnalysisInfo.setStockRatio("23%");
            infoList.add(stockAnalysisInfo);
        }
        infoList.get(2).setProdName("云烟云烟云烟云烟(细支九重大)");
        adapter.setNewData(infoList);
    }

    /**
     * Each row shows the product name, sales and stock counts, and the two ratios formatted by
     * handlePercentStr.
     */
    private static class AnalysisAdapter extends BaseQuickAdapter<StockAnalysisInfo, BaseViewHolder> {

        public AnalysisAdapter(List<StockAnalysisInfo> data) {
            super(R.layout.adapter_inventory_analysis_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAnalysisInfo item) {
            helper.setText(R.id.nameText, item.getProdName());
            helper.setText(R.id.saleVolumeText, item.getSaleNum());
            helper.setText(R.id.inventoryVolumeText, item.getStockNum());
            TextView salesPercentView = helper.getView(R.id.salesPercentText);
            handlePercentStr(item.getSaleRatio(), salesPercentView);
            TextView inventoryPercentView = helper.getView(R.id.inventoryPercentText);
            handlePercentStr(item.getStockRatio(), inventoryPercentView);
        }

        /**
         * A minus sign anywhere marks a fall. "-8%" shows as "↓-8%" in one color, while "23%"
         * shows as "↑23%" in another, and null gives empty text.
         */
        private void handlePercentStr(String percentStr, TextView textView) {
            if (percentStr == null) {
                textView.setText("");
                return;
            }

            if (percentStr.contains("-")) {
                textView.setText("↓" + percentStr);
                textView.setTextColor(Color.parseColor("#0EB88D"));
            } else {
                textView.setText("↑" + percentStr);
                textView.setTextColor(Color.parseColor("#ff0000"));
            }
        }
    }
}
