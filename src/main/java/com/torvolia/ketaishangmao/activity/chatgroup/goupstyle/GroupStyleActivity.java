/*
 * Shows a paged list of a group's activity posts for the group id passed in the "data" extra, with
 * pull-to-refresh and load-more. Both gestures and the first load call getActivities with the
 * current page. The success handler replaces the list on page 1 or appends to it on later pages.
 * The failure handler steps the page back so the same page is asked for again. Tapping a post
 * opens GroupStyleDetailsActivity, and the publish action opens PublishStyleActivity; a RESULT_OK
 * coming back reloads page 1.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.group.GroupStyleAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityGroupStyleBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小组风采
 */
public class GroupStyleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityGroupStyleBinding binding;
    private GroupStyleViewModel viewModel;
    private GroupStyleAdapter groupStyleAdapter;
    /**
     * The same list object is handed to the adapter and is only cleared or appended to, never
     * replaced. This is why notifyDataSetChanged is enough to redraw.
     */
    private List<ActivityInfo> data;
    private String groupId;
    /**
     * 1-based page index: onRefresh resets it to 1, onLoadMore increments it before the request,
     * and a failed later page steps it back.
     */
    int pager = 1;
    int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_style);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupStyleViewModel.class);
        TitleInfo info = new TitleInfo("小组风采");
        info.setRightFunc("发布");
        viewModel.getTitleInfo().setValue(info);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });
        // initView must run before onRefresh, because the request uses groupId and its result
        // fills the list and adapter that initView creates.
        initView();
        onRefresh();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("data");
        }
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        data = new ArrayList<>();
        groupStyleAdapter = new GroupStyleAdapter(this, data);
        binding.swipeTarget.setAdapter(groupStyleAdapter);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        groupStyleAdapter.setOnClick(new OnPositionClick() {
            @Override
            public void click(int position) {
                // Passes the tapped post object itself, cast to Serializable, along with the group
                // id the details screen needs for commenting.
                Intent intent = new Intent(mActivity, GroupStyleDetailsActivity.class);
                intent.putExtra("data", (Serializable) data.get(position));
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }
        });
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_func:
            case R.id.tv_right:
                // Both publish buttons start the publish screen with request code 1.
                // onActivityResult then reloads when it returns RESULT_OK.
                IntentUtils.gotoActivity(this, PublishStyleActivity.class, groupId, 1);
                break;
            case R.id.tv_notice:
                // The notice text sits in the empty-state view, so tapping it reloads only when
                // there is nothing to show.
                if (data == null || data.size() == 0) {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getActivities();
    }

    @Override
    public void onLoadMore() {
        pager++;
        getActivities();
    }

    private void getActivities() {
        // Each request gets its own LoadingDialog. Results are delivered on the main thread
        // because both handlers touch views.
        AccountService.getActivities(groupId, "2", pager, pageSize)
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityInfos -> {
                    // Both indicators are stopped, whichever gesture started the request.
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    // Page 1 replaces the list, so a refresh does not duplicate earlier items.
                    if (pager == 1) {
                        data.clear();
                    }
                    // An empty later page returns before data is touched, so earlier pages stay in
                    // the list.
                    if (activityInfos == null || activityInfos.size() == 0) {
                        ToastUtil.TextToast(mActivity, "未获取到数据");
                        if (pager != 1) {
                            return;
                        }
                    } else {
                        data.addAll(activityInfos);
                    }
                    // An empty list shows the no-data view with the publish button.
                    if (data == null || data.size() == 0) {
                        binding.viewNoData.setVisibility(View.VISIBLE);
                        binding.tvNotice.setText("暂无小组风采，赶紧发布吧");
                        binding.tvFunc.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewNoData.setVisibility(View.GONE);
                    }
                    groupStyleAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // Rolls back the failed page; for example, if page 3 fails, pager returns to 2
                    // so the next load-more asks for 3 again. Page 1 is never rolled back.
                    if (pager > 1) {
                        pager--;
                    }
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    // With nothing loaded, the empty view asks for a tap to retry and hides the
                    // publish button.
                    if (data == null || data.size() == 0) {
                        binding.viewNoData.setVisibility(View.VISIBLE);
                        binding.tvNotice.setText("获取数据失败，点击刷新");
                        binding.tvFunc.setVisibility(View.GONE);
                    } else {
                        binding.viewNoData.setVisibility(View.GONE);
                    }
                    // Server-side errors show their own message, and any other error gets the
                    // generic network toast.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                        return;
                    }
                    ToastUtil.toastSimpleNetworkError(mActivity, "获取小组风采失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code, as long as the result is RESULT_OK.
        if (resultCode == RESULT_OK)
            onRefresh();
    }
}
