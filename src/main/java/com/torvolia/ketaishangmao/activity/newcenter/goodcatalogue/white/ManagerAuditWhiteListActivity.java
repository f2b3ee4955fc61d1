/*
 * Shows a paged list of whitelist applications whose auditor is the signed-in user, and opens a
 * tapped one in the detail screen. onCreate binds the views, builds the list and starts a refresh,
 * then wires up the listeners. The pull-to-refresh and load-more listeners both end in
 * getDataList, which posts a page query and feeds the result to the adapter. The page and loadType
 * fields are shared between those listeners and the response callbacks, and loadType decides
 * whether results replace or extend the list. An EventBus refresh event runs the same refresh from
 * outside.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerAuditWhiteListActivity extends BaseActivity {
    /**
     * These are only compared with loadType. Its initial 0 matches neither, so handleRefreshLayout
     * treats it as load-more.
     */
    private static final int LOAD_MORE = 100, REFRESH = 200;
    TextView titleText;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;
    /**
     * page is the next page for load-more. It becomes 2 after a successful refresh and grows by
     * one per successful load-more, while a failure leaves it as it was, so the same page is asked
     * for again.
     */
    private int page = 1, loadType = 0;
    private MyAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ManagerAuditWhiteListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_audit_white_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单审核");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        // Registered once here and removed in onDestroy, so refresh events reach only a live
        // activity.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        // Starts the first page-1 load through the refresh listener attached in initListener.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WhiteListApplyInfo applyInfo = this.adapter.getItem(position);
            if (applyInfo != null) {
                String applyId = applyInfo.getBankcardApplyId();
                applyInfo.getApplyStatus();
                WhiteListDetailActivity.startActivity(this, applyId, true);
            }
        });
    }

    private void getDataList(int pageIndex) {
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        // Only applications whose auditor id equals the current user's id are requested.
        equal.put("auditorUid", AppManager.getUserId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("equal", equal);
        //请求接口
        addDisposable(((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListApplyPage(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                    // loadType is read when the response arrives, so it closes whichever indicator
                    // the latest pull opened. The error path does the same.
                    handleRefreshLayout();
                    List<WhiteListApplyInfo> list = pageList.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        // Example: a refresh fetches page 1 and sets page to 2; a load-more then
                        // fetches page 2 and on success raises page to 3.
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page++;
                    }
                    // A page shorter than the size of 10 marks the end: 10 rows keep load-more on,
                    // and 7 rows turn it off.
                    refreshLayout.setEnableLoadMore(list.size() < 10 ? false : true);
                    // The empty view is installed only when no rows remain after this response.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, throwable -> {
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 白名单列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        // Runs through the same refresh listener, so the list restarts from page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 白名单列表适配器
     */
    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_manager_audit_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
            helper.setText(R.id.nameText, item.getApplyUname());
            helper.setText(R.id.phoneText, item.getBankCardMobile());
            helper.setText(R.id.bankCardText, item.getBankCardNo());
            String time = "";
            try {
                // If the post time cannot be formatted, the exception is printed and the time cell
                // shows an empty string.
                time = DateUtil.getDateTime(item.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, time);
            String state = item.getApplyStatus();
            TextView stateText = helper.getView(R.id.stateText);
            // Status codes are compared as strings: -1 is draft, 0 under review, 1 approved and 2
            // rejected, each with its own color. Any other value, null included, shows the unknown
            // label without setting a color.
            if ("-1".equals(state)) {
                stateText.setText("草稿");
                stateText.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(state)) {
                stateText.setText("审核中");
                stateText.setTextColor(Color.parseColor("#FFA500"));
            } else if ("1".equals(state)) {
                stateText.setText("已通过");
                stateText.setTextColor(Color.parseColor("#0FB88D"));
            } else if ("2".equals(state)) {
                stateText.setText("驳回");
                stateText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                stateText.setText("未知状态");
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
