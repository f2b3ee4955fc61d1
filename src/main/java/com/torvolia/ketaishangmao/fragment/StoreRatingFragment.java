/*
 * Shows a store's reviews in a paged list with pull-to-refresh and load-more, and writes the
 * loaded count into the host activity's second tab. Refresh and load-more both call the
 * presenter's sendEvaltionReq, and the presenter answers through ShopRatingInf or showMissingTask.
 * isLoading records which request is pending, so each answer either replaces or appends.
 * setPresenter must run before loadData, because loadData starts a refresh at once.
 */
package com.torvolia.ketaishangmao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.StoreRatingAdapter;
import com.torvolia.ketaishangmao.coremodel.base.BaseFragment;
import com.torvolia.ketaishangmao.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaishangmao.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Preconditions;

import java.util.List;

@Deprecated
public class StoreRatingFragment extends BaseFragment implements ShopDetailContract.ShopRatingView
        ,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private static String TAG = "StoreRatingFragment";
    /**
     * Cached by newInstance so repeated calls return the same fragment; onDestroy sets it back to
     * null, and ShopRatingInf then drops results.
     */
    private static StoreRatingFragment fragment = null;
    private ShopDetailContract.Presenter mPresenter;
    private StoreRatingAdapter adapter;
    /**
     * onRefresh sets it to 0 and requests page 1 directly; setData increments it after every
     * result except an empty refresh.
     */
    private int pageNum = 1;
    /**
     * -1 before any request: the switch in ShopRatingInf has no case for it, so results arriving
     * then are ignored.
     */
    private int isLoading = -1;//1.加载更多 0.刷新
    TabLayout tabLayout;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private View notDataView = null;

    public static StoreRatingFragment newInstance() {
        if (fragment == null) {
            fragment = new StoreRatingFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {
        tabLayout = getActivity().findViewById(R.id.tab_layout);
    }

    @Override
    protected View initViews(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frag_store_rating, viewGroup, false);
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5, 5, 5, 5));
        // Inflated against the list's parent only for layout parameters and not attached; the
        // adapter gets it as the empty view on an empty refresh or an error.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView error = notDataView.findViewById(R.id.empty_txt);
        error.setText("该门店暂无评论");
        notDataView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
        return view;
    }

    @Override
    protected void loadData() {

        adapter = new StoreRatingAdapter(R.layout.item_store_rating, getActivity());
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter and listeners must exist before onRefresh, which calls
        // adapter.setEnableLoadMore.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        isLoading = 1;
        mPresenter.sendEvaltionReq(pageNum);
    }

    @Override
    public void onRefresh() {
        isLoading = 0;
        pageNum = 0;
        // Load-more stays off while the first page loads; ShopRatingInf or showMissingTask turns
        // it back on.
        adapter.setEnableLoadMore(false);
        mPresenter.sendEvaltionReq(1);
    }

    @Override
    public void ShopRatingInf(List<ShopEvaInfo> shopClassifys) {
        // Results can arrive before loadData creates the adapter, after the views are unbound, or
        // after onDestroy; each case drops them.
        if (adapter == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        if (fragment==null){
            return;
        }
        switch (isLoading) {
            case 0:
                setData(true, shopClassifys);
                adapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 1:
                setData(false, shopClassifys);
                break;
        }
    }


    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0 || data == null) {
                adapter.setEmptyView(notDataView);
                return;
            } else {
                adapter.setNewData(data);
            }

        } else {
            // Appends only when the page is not empty and pageNum is not 1; after a non-empty
            // refresh pageNum is 1, so the first load-more result is not appended and only moves
            // pageNum to 2.
            if (size > 0 && pageNum != 1) {
                adapter.addData(data);
            }
        }
        // Ends load-more when size*10 is below the incremented page number: an empty page always
        // ends it (0 < pageNum), while 3 items with pageNum becoming 3 give 30 < 3, false, so more
        // may be requested.
        if (size * 10 < ++pageNum) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Tab 1 shows how many reviews are loaded so far, not a server total; an empty refresh
        // returns before this and leaves the previous text.
        tabLayout.getTabAt(1).setText("评论(" + adapter.getData().size() + ")");
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter, so mPresenter is
        // never assigned null here.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (getActivity() == null) {
            return;
        }
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String msg, int errorCode) {
        if (adapter == null) {
            return;
        }
        if (mSwipeRefreshLayout == null) {
            return;
        }
        ToastUtils.showLongToast(msg);
        setLoadingIndicator(false);
        adapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setEmptyView(notDataView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }

}
