/*
 * Pages through the current user's points records in the group for its GroupIntegralActivity host.
 * It calls AccountService.getGroupIntegralList with the group id, the logged-in user's id from
 * AppManager and twenty records per page. The layout's refresh and load-more listeners, plus a
 * scroll listener that starts load-more at the end of the list, all route through
 * getIntegralSingle. pager decides whether a response replaces the list (page 1) or is appended to
 * it.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.IntegralAdapter;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentIntegralSingleBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.IntegralInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class IntegralSingleFragment extends DataBindingFragment<FragmentIntegralSingleBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore raises it before the request
     * goes out.
     */
    int pager = 1;
    int pageSize = 20;
    private IntegralAdapter integralAdapter;
    /**
     * Backing list for IntegralAdapter; only the success path of getIntegralSingle clears or
     * extends it.
     */
    private List<IntegralInfo> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_integral_single, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(getContext(), 1));
        binding.swipeTarget.setHasFixedSize(true);
        data = new ArrayList<>();
        integralAdapter = new IntegralAdapter(getContext(), data);
        binding.swipeTarget.setAdapter(integralAdapter);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        // Once scrolling settles and canScrollVertically(1) is false, the layout is put into
        // load-more, whose listener is onLoadMore.
        binding.swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        binding.swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });
        // The initial load is silent: an empty first page gives no toast.
        getIntegralSingle(false);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getIntegralSingle(true);
    }

    @Override
    public void onLoadMore() {
        pager++;
        getIntegralSingle(true);
    }


    private void getIntegralSingle(boolean showToast) {
        // Requires a GroupIntegralActivity host; its groupId is read fresh on each request.
        GroupIntegralActivity mActivity=(GroupIntegralActivity)getActivity();
        // AppManager.getUserInfo() must return a user here, since getUserId is called on the
        // result; each call builds a new LoadingDialog for Singles.bindStatus.
        AccountService.getGroupIntegralList(mActivity.groupId, AppManager.getUserInfo().getUserId(), pager, pageSize).compose(Singles.<List<IntegralInfo>>bindStatus(new LoadingDialog(mActivity)))
                .subscribe(integralInfos -> {
                    // Both refresh and load-more indicators are turned off, since either one may
                    // have started this request.
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    // A null or empty page keeps the current list as it is; the toast is shown
                    // only when showToast is true.
                    if (integralInfos == null || integralInfos.size() == 0) {
                        if (showToast)
                            ToastUtil.TextToast(mActivity, "未获取到数据");
                        return;
                    }
                    // For example, after a refresh, page 1 replaces the list with up to 20
                    // records, and a following page 2 is added after them.
                    if (pager == 1) {
                        data.clear();
                    }
                    data.addAll(integralInfos);
                    integralAdapter.notifyDataSetChanged();
                }, error -> {
                    // Undo the increment a load-more made before the request; page 1 is never advanced.
                    if (pager > 1)
                        pager--;
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    if (error instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, error.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取群组积分失败");
                    }
                });

    }
}
