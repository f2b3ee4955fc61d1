/*
 * Shows one activity post passed in as the "data" extra, fetches its full content, and lists its
 * comments in pages, with a box for adding a comment. The post goes into the view model at once,
 * and getContent writes the fetched text back into the same object. getComment fills the shared
 * comment list, page 1 replacing it and later pages appending. A submitted comment clears the
 * input and reloads from page 1.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CommentAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityGroupStyleDetailsBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo;
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组风采详情
 */
public class GroupStyleDetailsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private GroupStyleDetailsViewModel viewModel;
    private ActivityGroupStyleDetailsBinding binding;
    private ActivityInfo info;
    private CommentAdapter commentAdapter;
    /**
     * Shared with CommentAdapter; it is only cleared or appended to, so notifyDataSetChanged
     * redraws it.
     */
    private List<ActivityCommentInfo> data = new ArrayList<>();
    private String groupId;
    /**
     * 1-based page index: onRefresh sets it to 1, onLoadMore increments it before the request, and
     * a failure decrements it.
     */
    private int pager = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_style_details);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupStyleDetailsViewModel.class);
        TitleInfo info = new TitleInfo("详情");
        viewModel.getTitleInfo().setValue(info);
        Intent intent = getIntent();
        if (intent != null) {
            // info has to be present, because getContent, getComment and subComment all read
            // info.getId().
            this.info = (ActivityInfo) intent.getSerializableExtra("data");
            this.groupId = intent.getStringExtra("groupId");
        }
        // The binding shows the passed-in post straight away, before the full content arrives.
        viewModel.getActivityInfo().setValue(this.info);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });
        initView();
        // The content request and the first comment page are started together, each with its own
        // loading dialog.
        getContent();
        onRefresh();
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_sub_comment:
                subComment();
                break;
        }
    }

    private void initView() {
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        commentAdapter = new CommentAdapter(mActivity, data);
        binding.swipeTarget.setAdapter(commentAdapter);
        binding.swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, the swipe layout is
                // put into its load-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    binding.swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void getContent() {
        // The content is fetched separately and stored on the same post object. Setting the value
        // again makes the bound views redraw with it.
        AccountService.getActivityContent(info.getId())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(s -> {
                    info.setContent(s);
                    viewModel.getActivityInfo().setValue(info);
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                        return;
                    }
                    ToastUtil.toastSimpleNetworkError(mActivity, "获取活动详情失败");
                });
    }

    private void getComment() {
        AccountService.getActivityComment(info.getId(), pager, pageSize).compose(Singles.bindStatus(new LoadingDialog(mActivity))).subscribe(strListPair -> {
            binding.swipeToLoadLayout.setRefreshing(false);
            binding.swipeToLoadLayout.setLoadingMore(false);
            if (strListPair == null) {
                return;
            }
            String total = strListPair.first;
            // An empty total counts as 0; "12", for example, gives the header "活动评论（12）". The
            // total must be numeric, because parseInt throws on anything else.
            int num = TextUtils.isEmpty(total) ? 0 : Integer.parseInt(total);
            List<ActivityCommentInfo> talks = strListPair.second;
            // With a total of 0, both the header and the current list are left as they were.
            if (num > 0) {
                binding.tvTalkNum.setText("活动评论（" + num + "）");
                // Page 1 replaces the list, so a refresh does not duplicate comments.
                if (pager == 1) {
                    data.clear();
                }
                data.addAll(talks);
                commentAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // Steps back the page that failed, so the next load-more asks for it again.
            pager--;
            binding.swipeToLoadLayout.setRefreshing(false);
            binding.swipeToLoadLayout.setLoadingMore(false);
            if (throwable instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, throwable.getMessage());
                return;
            }
            ToastUtil.toastSimpleNetworkError(mActivity, "获取评论失败");
        });
    }

    private void subComment() {
        String comment = binding.etComment.getText().toString();
        // Only an empty input is stopped here, before any request is made.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.TextToast(mActivity, "评论内容不能为空");
            return;
        }
        // Needs the logged-in user id and the group id from the intent, in addition to the post
        // id.
        AccountService.subComment(AppManager.getUserInfo().getUserId(), groupId, info.getId(), comment)
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(result -> {
                    ToastUtil.TextToast(mActivity, "操作成功");
                    binding.etComment.setText("");
                    // After a successful post, the input is cleared and page 1 is reloaded so the
                    // new comment shows in the list.
                    onRefresh();
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                        return;
                    }
                    ToastUtil.toastSimpleNetworkError(mActivity, "提交评论失败");
                });
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getComment();
    }

    @Override
    public void onLoadMore() {
        pager++;
        getComment();
    }
}
