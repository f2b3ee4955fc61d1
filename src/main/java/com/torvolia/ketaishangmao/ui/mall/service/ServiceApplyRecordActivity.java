/*
 * Lists the current customer's service applications ten per page, with pull-to-refresh and
 * load-more, and opens a tapped record in ServiceApplyDetailActivity. initData wires the refresh
 * and load-more callbacks, and each one records its kind in loadType before calling getDataList.
 * The response handler uses loadType to choose between replacing and appending rows, to advance
 * page, and to finish the matching animation. autoRefresh at the end of initData starts the first
 * load.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data.ServiceApplyRecordInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ServiceApplyRecordActivity extends BaseActivity {

    // bound by ServiceApplyRecordActivity$$ViewBinder
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;

    private RecordAdapter adapter;
    /**
     * The next page to request on load more. It becomes 2 after a refresh and goes up by one after
     * each load more. It is left unchanged when a request fails, so the same page is requested
     * again.
     */
    private int page = 1;

    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;
    /**
     * Starts as 0, which matches neither constant, but the first load goes through the refresh
     * listener, which sets REFRESH before any response arrives.
     */
    private int loadType = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServiceApplyRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_apply_record);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(null);
        recyclerView.setAdapter(adapter);

        // The lambda's refreshLayout parameter shadows the field. Refresh always requests page 1,
        // however far loading has gone.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        // The null check covers getItem returning nothing for the position. The record's service
        // apply id becomes the detail screen's id extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceApplyRecordInfo item = this.adapter.getItem(position);
            if (item != null) {
                ServiceApplyDetailActivity.startActivity(ServiceApplyRecordActivity.this, item.getServiceApplyId());
            }
        });

        refreshLayout.autoRefresh();
    }

    private void getDataList(int page) {
        // Filters by the customer code from AppManager under equal.licenseKey. pageIndex comes
        // from the method parameter, which shadows the field page.
        String code = AppManager.getCgtCustInfo().getCustCode();

        JSONObject jsonObject = new JSONObject();

        JSONObject equal = new JSONObject();
        jsonObject.put("pageIndex", page);
        // Page size 10 is also the threshold used below to decide whether more pages may exist.
        jsonObject.put("pageSize", 10);
        equal.put("licenseKey", code);
        jsonObject.put("equal", equal);
        addDisposable(
                CommonService.instance().api()
                        .getServiceApplyRecordList(jsonObject)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(pageList -> {
                            handleRefreshLayout();
                            List<ServiceApplyRecordInfo> list = pageList.getList();
                            // Example: a refresh replaces the rows with page 1 and sets page to 2;
                            // the next load more appends page 2 and moves page to 3.
                            if (loadType == REFRESH) {
                                this.adapter.setNewData(list);
                                this.page = 2;
                            } else {
                                this.adapter.addData(list);
                                this.page++;
                            }
                            // A short page ends paging. A page of 7 rows turns load more off;
                            // exactly 10 keeps it on, and the next load more that returns 0 rows
                            // then turns it off.
                            refreshLayout.setEnableLoadMore(list.size() < 10 ? false : true);
                            // The empty placeholder is set only when no rows exist after the
                            // update.
                            if (this.adapter.getData().isEmpty()) {
                                this.adapter.setEmptyView(new RVEmptyView(getContext()));
                            }
                        }, e -> {
                            // The refresh or load-more animation is stopped on failure too, so the
                            // layout does not stay in its loading state.
                            handleRefreshLayout();
                            ToastUtil.toastAppErrorMsg(getContext(), e);
                        })
        );
    }

    /**
     * Relies on loadType still holding the kind of request that just completed.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private static class RecordAdapter extends BaseQuickAdapter<ServiceApplyRecordInfo, BaseViewHolder> {

        public RecordAdapter(List<ServiceApplyRecordInfo> data) {
            super(R.layout.adapter_service_apply_record_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceApplyRecordInfo item) {
            // Every branch sets the visibility of both countLayout and moneyLayout, and the status
            // block always sets the text. Rows are reused, so anything left unset would keep
            // values from a previous item.
            TextView reviewStateText = helper.getView(R.id.reviewStateText);
            View countLayout = helper.getView(R.id.countLayout);
            View moneyLayout = helper.getView(R.id.moneyLayout);
            String serviceType = item.getServiceType();
            // Type 0 shows no count or money. Types 1 and 2 show the requested quantity in 条 and
            // the total prefixed with ¥; for example, totalQty 12 gives "12条". Type 3 shows the
            // adjusted purchase maximum limit without money. Any other type shows the raw code
            // after 未知类型 (unknown type).
            if ("0".equals(serviceType)) {      //暂不订货
                helper.setText(R.id.typeNameText, "暂不订货");
                countLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
            } else if ("1".equals(serviceType)) {    //应急补货
                helper.setText(R.id.typeNameText, "应急补货");
                countLayout.setVisibility(View.VISIBLE);
                moneyLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.countTitle, "申请数量");
                helper.setText(R.id.applyCountText, item.getTotalQty() + "条");
                helper.setText(R.id.moneyText, "¥ " + item.getTotalAmount());
            } else if ("2".equals(serviceType)) {    //事件用烟
                helper.setText(R.id.typeNameText, "事件用烟");
                countLayout.setVisibility(View.VISIBLE);
                moneyLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.countTitle, "申请数量");
                helper.setText(R.id.applyCountText, item.getTotalQty() + "条");
                helper.setText(R.id.moneyText, "¥ " + item.getTotalAmount());
            } else if ("3".equals(serviceType)) {    //供货量调整
                helper.setText(R.id.typeNameText, "供货量调整");
                countLayout.setVisibility(View.VISIBLE);
                moneyLayout.setVisibility(View.GONE);
                helper.setText(R.id.countTitle, "调整数量");
                helper.setText(R.id.applyCountText, item.getPurchaseMaxLimit()+"条");
            } else {
                helper.setText(R.id.typeNameText, "未知类型：" + serviceType);
                countLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
            }

            String applyStatus = item.getApplyStatus();
            // Uses the same status codes and colours as the detail screen, plus an empty grey
            // label for any other code.
            if ("-1".equals(applyStatus)) {
                reviewStateText.setText("草稿");
                reviewStateText.setTextColor(Color.parseColor("#666666"));
            } else if ("0".equals(applyStatus)) {
                reviewStateText.setText("审批中");
                reviewStateText.setTextColor(Color.parseColor("#FF9600"));
            } else if ("1".equals(applyStatus)) {
                reviewStateText.setText("审批通过");
                reviewStateText.setTextColor(Color.parseColor("#0EB88D"));
            } else if ("2".equals(applyStatus)) {
                reviewStateText.setText("审批未通过");
                reviewStateText.setTextColor(Color.parseColor("#F23D00"));
            } else if ("9".equals(applyStatus)) {
                reviewStateText.setText("审批作废");
                reviewStateText.setTextColor(Color.parseColor("#F23D00"));
            } else {
                reviewStateText.setText("");
                reviewStateText.setTextColor(Color.parseColor("#666666"));
            }
            helper.setText(R.id.applyDateText, DateUtil.getDateTime(item.getPostTime()));
        }
    }
}
