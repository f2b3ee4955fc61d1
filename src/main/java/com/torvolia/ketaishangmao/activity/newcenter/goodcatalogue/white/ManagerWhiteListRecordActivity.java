/*
 * Lists, page by page, the whitelist applications posted by the signed-in user, and links to the
 * audit list and to a new application. onCreate binds the views, creates the adapter and starts a
 * refresh, then attaches the listeners. Refresh and load-more both end in getDataList, whose
 * response either replaces or appends rows depending on the shared loadType, and advances page. A
 * WhiteListRefreshEvent posted on EventBus reloads the list from page 1.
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

public class ManagerWhiteListRecordActivity extends BaseActivity {
    /**
     * These are only compared with loadType. Its initial 0 matches neither, which
     * handleRefreshLayout treats as load-more.
     */
    private static final int LOAD_MORE = 100, REFRESH = 200;
    TextView titleText;
    TextView auditText;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;
    TextView helpApplyText;
    /**
     * page is the next page for load-more: 2 after a successful refresh and one higher after each
     * successful load-more. It stays unchanged on failure, so the same page is retried.
     */
    private int page = 1, loadType = 0;
    private MyAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ManagerWhiteListRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_white_list_record);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单申请记录");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        // Starts the first page-1 load through the refresh listener set in initListener.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(v -> finish());
        auditText.setOnClickListener(v -> {
            // Opens the list of applications this user audits.
            ManagerAuditWhiteListActivity.startActivity(this);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            // Uses page as last advanced by a successful response.
            getDataList(page);
        });
        helpApplyText.setOnClickListener(v -> {
            ApplyWhiteListActivity.startActivity(this, 1, "");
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
        // Filters by poster id, where the audit screen filters by auditor id; both use the current
        // user's id.
        equal.put("postUid", AppManager.getUserId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("equal", equal);
        //请求接口
        addDisposable(((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListApplyPage(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                    // Reads loadType when the response arrives, to close whichever indicator the
                    // latest pull opened, on success and on error alike.
                    handleRefreshLayout();
                    List<WhiteListApplyInfo> list = pageList.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        // Example: a refresh fetches page 1 and sets page to 2; a load-more then
                        // fetches page 2 and raises page to 3.
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page++;
                    }
                    // Fewer rows than the page size of 10 means the last page was reached: 10 rows
                    // keep load-more on, and 4 rows turn it off.
                    refreshLayout.setEnableLoadMore(list.size() < 10 ? false : true);
                    // The empty view is set only when the adapter holds no rows after this
                    // response.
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
        // Reuses the refresh listener, so the list restarts from page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 白名单列表适配器
     */
    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_manager_white_list_record_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
            helper.setText(R.id.nameText, item.getApplyUname());
            helper.setText(R.id.phoneText, item.getBankCardMobile());
            helper.setText(R.id.bankCardText, item.getBankCardNo());
            String time = "";
            try {
                // A formatting failure is printed, and the time cell stays empty.
                time = DateUtil.getDateTime(item.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, time);
            String state = item.getApplyStatus();
            TextView stateText = helper.getView(R.id.stateText);
            // States are compared as strings: -1 is draft, 0 under review, 1 approved and 2
            // rejected, each with a color. Anything else, including null, gets the unknown label
            // with no change of color.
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
        // Unregisters before the base teardown, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
