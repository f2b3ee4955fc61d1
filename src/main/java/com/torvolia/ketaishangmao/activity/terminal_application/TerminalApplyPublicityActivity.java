/*
 * Shows one of two paged publicity lists for an activity, chosen by the "type" extra that
 * ofRegister or ofResult puts in the Intent. Registration entries come from
 * TerminalViewModel.getTerminalApplicationPublicity into data, and result entries come from
 * getTerminalDeclarationPublicity into approvalInfos. A single adapter is bound to whichever list
 * applies. The shared pageIndex field drives paging: onCreate loads page 1 plus the activity
 * details, pull-to-refresh resets it to 1, load-more increments it before the request, and
 * rollBackLoadMore decrements it when a later page is empty or fails. Every subscription goes into
 * compositeDisposable, which onDestroy clears.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.questionnaire.QuestionnaireCallbackActivity;
import com.torvolia.ketaishangmao.adapter.TerminalApplyPublicityAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalApplyPublicityBinding;
import com.torvolia.ketaishangmao.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 公示
 * 注册公示
 * 结果公示
 */
public class TerminalApplyPublicityActivity extends StateActivity<TerminalViewModel, ActivityTerminalApplyPublicityBinding> {
    /**
     * These are the two values of the "type" extra; loadData sends a request only when type equals
     * one of them.
     */
    public static final String PUBLICITY_REGISTER = "1";// 注册
    public static final String PUBLICITY_RESULT = "2";// 成绩

    private TerminalApplyPublicityAdapter mAdapter;
    /**
     * The back arrow and the feedback button share this listener, and the view id picks the
     * action.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_ques_callback://意见答复
                    // Opens the feedback screen with feedback type "2" for registration publicity
                    // and "3" otherwise, matching the codes documented on
                    // TerminalViewModel.subTerminalFeedback.
                    startActivity(QuestionnaireCallbackActivity.of(TerminalApplyPublicityActivity.this, activityId, type.equals(PUBLICITY_REGISTER) ? "2" : "3"));
                    break;
            }
        }
    };
    private String type;//1注册公示 2结果公示
    private String activityId;
    /**
     * This is the page number of the most recent list request, starting at 1. loadData reads it
     * when it builds the request and again when the result arrives, and onProcessing reads it to
     * choose which gesture to finish. With pageSize 20, page 3 covers items 41 to 60.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Only one of these two lists is used per screen, picked by type in onCreate. Both are cleared
     * and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<TerminalApplicationInfo> data = new ArrayList<>();
    private final List<TerminalApprovalInfo> approvalInfos = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Both factories put the activity id and the type extra that onCreate requires; ofResult
     * differs only in the type value.
     */
    public static Intent ofRegister(Context context, String activityId) {
        Intent intent = new Intent(context, TerminalApplyPublicityActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", PUBLICITY_REGISTER);
        return intent;
    }

    public static Intent ofResult(Context context, String activityId) {
        Intent intent = new Intent(context, TerminalApplyPublicityActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", PUBLICITY_RESULT);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_apply_publicity);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvQuesCallback.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        // A screen started without an Intent shows a toast and closes before any list or request
        // is set up.
        if (intent == null) {
            getToastInfo("获取公示异常");
            finish();
            return;
        }
        type = intent.getStringExtra("type");
        activityId = intent.getStringExtra("activityId");
        // Without a type there is no way to pick the list or the request, so the screen closes; a
        // missing activityId is not checked here.
        if (TextUtils.isEmpty(type)) {
            getToastInfo("获取公示异常");
            finish();
            return;
        }
        // 列表适配器
        if (type.equals(PUBLICITY_REGISTER)) {
            mAdapter = new TerminalApplyPublicityAdapter(TerminalApplyPublicityActivity.this, data);
        } else {
            // Any type other than the register value gets the approval list, although loadData
            // only fetches for the two known values.
            mAdapter = new TerminalApplyPublicityAdapter(TerminalApplyPublicityActivity.this, approvalInfos);
        }
        binding.rvData.setLayoutManager(new LinearLayoutManager(TerminalApplyPublicityActivity.this));
        binding.rvData.setAdapter(mAdapter);
        // 下拉刷新
        binding.srf.setOnRefreshListener(refreshLayout -> {
            // Reset before loadData because loadData reads pageIndex for the request; the refresh
            // also reloads the activity header.
            pageIndex = 1;
            getActivityDetails(activityId);
            loadData(activityId, type);
        });
        // 上拉加载更多
        binding.srf.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request is sent; an empty or failed page undoes this through
            // rollBackLoadMore, so the same page is asked for again next time.
            pageIndex++;
            loadData(activityId, type);
        });
        // The empty-state text stays visible until a non-empty page arrives and hides it.
        binding.tvNoData.setVisibility(View.VISIBLE);
        loadData(activityId, type);
        getActivityDetails(activityId);
    }

    private void getActivityDetails(String activityId) {
        // A null result leaves the current header binding unchanged; errors go to the base class's
        // onError.
        Disposable getActivityDetails = viewModel.getTerminalDetails(activityId).subscribe(terminalDetails -> {
            if (terminalDetails != null) {
                binding.setActivityDetails(terminalDetails);

            }
        }, this::onError);
        compositeDisposable.add(getActivityDetails);
    }


    // 加载公示数据
    private void loadData(String activityId, String type) {
        if (type.equals(PUBLICITY_REGISTER)) {
            Disposable getTerminalApplicationPublicity = viewModel.getTerminalApplicationPublicity(pageIndex, pageSize, activityId).subscribe(terminalApplicationInfoPageListData -> {
                // A null or empty first page clears the list and ends paging. A null or empty
                // later page steps the page counter back and ends paging.
                if (terminalApplicationInfoPageListData != null && terminalApplicationInfoPageListData.getList() != null && terminalApplicationInfoPageListData.getList().size() > 0) {
                    // The count is the total used below to decide whether more pages exist, and it
                    // is also bound to the header.
                    binding.setNum(terminalApplicationInfoPageListData.getCount());
                    if (pageIndex == 1) {
                        data.clear();
                    }
                    data.addAll(terminalApplicationInfoPageListData.getList());
                    mAdapter.notifyDataSetChanged();
                    // Load-more stays on while the total count exceeds what has been requested so
                    // far. With count 45 and pageSize 20, page 2 gives 45 > 40 so it stays on, and
                    // page 3 gives 45 > 60, false, so it turns off.
                    binding.srf.setEnableLoadMore(terminalApplicationInfoPageListData.getCount() > pageIndex * pageSize);
                    binding.tvNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                } else if (pageIndex == 1) {
                    showEmptyFirstPage(data, terminalApplicationInfoPageListData);
                } else {
                    rollBackLoadMore(false);
                }
            }, throwable -> {
                // A failed first page leaves the list and pageIndex as they were. A failed later
                // page rolls back with load-more kept on, so the user can try that page again.
                if (pageIndex > 1) {
                    rollBackLoadMore(true);
                }
                String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
                DialogUtil.getInstance().showNoticeDialog(this, "数据加载失败：" + msg);
            });
            compositeDisposable.add(getTerminalApplicationPublicity);
        } else if (type.equals(PUBLICITY_RESULT)) {
            // This follows the same flow as the register branch but writes into approvalInfos
            // instead.
            Disposable getTerminalDeclarationPublicity = viewModel.getTerminalDeclarationPublicity(pageIndex, pageSize, activityId).subscribe(terminalApplicationInfoPageListData -> {
                if (terminalApplicationInfoPageListData != null && terminalApplicationInfoPageListData.getList() != null && terminalApplicationInfoPageListData.getList().size() > 0) {
                    binding.setNum(terminalApplicationInfoPageListData.getCount());
                    if (pageIndex == 1) {
                        approvalInfos.clear();
                    }
                    approvalInfos.addAll(terminalApplicationInfoPageListData.getList());
                    mAdapter.notifyDataSetChanged();
                    binding.srf.setEnableLoadMore(terminalApplicationInfoPageListData.getCount() > pageIndex * pageSize);
                    binding.tvNoData.setVisibility(approvalInfos.size() > 0 ? View.GONE : View.VISIBLE);
                } else if (pageIndex == 1) {
                    showEmptyFirstPage(approvalInfos, terminalApplicationInfoPageListData);
                } else {
                    rollBackLoadMore(false);
                }
            }, throwable -> {
                if (pageIndex > 1) {
                    rollBackLoadMore(true);
                }
                String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
                DialogUtil.getInstance().showNoticeDialog(this, "数据加载失败：" + msg);
            });
            compositeDisposable.add(getTerminalDeclarationPublicity);
        }
    }

    /**
     * Clears the list and keeps the count from the page when the response itself was non-null. It
     * then turns load-more off, so a refresh that returns nothing empties the screen instead of
     * keeping stale rows.
     */
    private void showEmptyFirstPage(List<?> list, PageListData<?> page) {
        list.clear();
        mAdapter.notifyDataSetChanged();
        if (page != null) {
            binding.setNum(page.getCount());
        }
        binding.srf.setEnableLoadMore(false);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Steps pageIndex back to the last page that loaded and ends the load-more animation. It also
     * sets whether load-more can be triggered again: false after an empty page, true after a
     * failure.
     */
    private void rollBackLoadMore(boolean hasMore) {
        pageIndex--;
        binding.srf.finishLoadMore();
        binding.srf.setEnableLoadMore(hasMore);
    }

    @Override
    public void onProcessing(boolean loading) {
        super.onProcessing(loading);
        // Ends the gesture that matches the current request: page 1 came from onCreate or a
        // refresh, and any later page came from load-more.
        if (pageIndex == 1) {
            binding.srf.finishRefresh();
        } else {
            binding.srf.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every pending request so no callback touches the binding after the screen is
        // gone.
        compositeDisposable.clear();
    }
}
