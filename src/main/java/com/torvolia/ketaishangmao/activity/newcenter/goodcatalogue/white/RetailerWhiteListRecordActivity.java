/*
 * Lists the whitelist applications of one user, ten per page, with pull-to-refresh, load-more and
 * a tap that opens the detail screen. The user id arrives as the "applyUid" extra. Refresh and
 * load-more both go through getDataList. loadType records which of the two is running, so the
 * response handler knows whether to replace or append the list and which indicator
 * handleRefreshLayout should stop, while page holds the next page to request. A
 * WhiteListRefreshEvent received over EventBus between onCreate and onDestroy starts a new
 * refresh.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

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
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家白名单申请记录
 */
public class RetailerWhiteListRecordActivity extends BaseActivity {
    /**
     * REFRESH and LOAD_MORE only tag loadType; their values matter only in being different.
     */
    private static final int REFRESH = 200;
    private static final int LOAD_MORE = 100;

    TextView titleText;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;
    RecyclerView recyclerView;

    private MyAdapter adapter;

    private String applyUid;
    /**
     * Next page to load: a refresh sets it to 2 and each append adds 1, so after a refresh and two
     * load-mores it is 4.
     */
    private int page = 1;

    private int loadType = 0;


    /**
     * applyUid travels as an intent extra and is read back in initView.
     */
    public static void startActivity(Context context, String applyUid) {
        Intent intent = new Intent(context, RetailerWhiteListRecordActivity.class);
        intent.putExtra("applyUid", applyUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_record);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单申请记录");
        // Read here, before initData starts the first refresh, so the first query already carries
        // the user id.
        applyUid = getIntent().getStringExtra("applyUid");

        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first refresh fills it through setNewData.
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            // A refresh always asks for page 1, whatever page holds.
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The null check covers a position that has no matching item in the adapter.
            WhiteListApplyInfo whiteListApplyInfo = adapter.getItem(position);
            if (whiteListApplyInfo == null) {
                return;
            }
            String bankCardApplyId = whiteListApplyInfo.getBankcardApplyId();
            String applyStatus = whiteListApplyInfo.getApplyStatus();
            // Opens the detail screen for the tapped application's apply id.
            WhiteListDetailActivity.startActivity(this, bankCardApplyId, false);
        });
    }

    /**
     * Builds the query for one page of the user's applications and applies the result according to
     * loadType.
     */
    private void getDataList(int pageIndex) {
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("applyUid", applyUid);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("equal", equal);

        Disposable disposable = ((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListApplyPage(params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Stops whichever indicator loadType names; the error path does the same.
                    handleRefreshLayout();

                    List<WhiteListApplyInfo> dataList = response.getList();
                    // A null list becomes an empty one, so the size check and adapter calls below
                    // still work.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (loadType == REFRESH) {
                        adapter.setNewData(dataList);
                        // Page 1 was just loaded, so the next load-more asks for page 2.
                        page = 2;
                    } else {
                        adapter.addData(dataList);
                        page++;
                    }
                    // Load-more stays on only after a full page: 10 items enable it, while 7 items
                    // mean the end was reached and disable it.
                    refreshLayout.setEnableLoadMore(dataList.size() >= 10);
                    // Shows the empty view when nothing has been loaded at all, for example when a
                    // refresh returns no items.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, throwable -> {
                    // On error, page and the list stay as they were, so the same page is asked for
                    // again next time.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(RetailerWhiteListRecordActivity.this, throwable);
                });
        addDisposable(disposable);
    }

    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Delivered on the main thread, so it may touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy to balance the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds each application to a row of adapter_white_list_item: applicant, phone, card number,
     * post time and a coloured status label.
     */
    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_white_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
            helper.setText(R.id.nameText, item.getApplyUname());
            helper.setText(R.id.phoneText, item.getBankCardMobile());
            helper.setText(R.id.bankCardText, item.getBankCardNo());
            String time = "";
            try {
                // If formatting throws, the row shows an empty time.
                time = DateUtil.getDateTime(item.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, time);

            String status = item.getApplyStatus();
            TextView stateText = (TextView) helper.getView(R.id.stateText);
            // Status codes -1, 0, 1 and 2 each map to a label and a colour; any other value, null
            // included, gets the unknown label and no colour is set.
            if ("-1".equals(status)) {
                stateText.setText("草稿");
                stateText.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(status)) {
                stateText.setText("审核中");
                stateText.setTextColor(Color.parseColor("#FFA500"));
            } else if ("1".equals(status)) {
                stateText.setText("已通过");
                stateText.setTextColor(Color.parseColor("#0FB88D"));
            } else if ("2".equals(status)) {
                stateText.setText("驳回");
                stateText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                stateText.setText("未知状态");
            }
        }
    }
}
