/*
 * Shows one customer manager's retailer collection records as a paged list filtered by a
 * collection status, fetched through ApiNewInfoService, and opens a tapped record in
 * RetailerInfoCollectActivity. newInstance stores the status and manager code as arguments.
 * onViewCreated reads them, wires the list and pull-to-refresh, and issues the first page request.
 * Every page request goes through getCustViewPage, whose main-thread callback either replaces the
 * rows (page 1) or appends to them, then keeps load more on only while fewer rows are held than
 * the server's total. An InfoCollectEvent on the event bus triggers a refresh back to page 1;
 * registration happens in onViewCreated and is undone in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.infomanage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentInfoCollectionBinding;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.ui.infomanage.RetailerInfoCollectActivity;
import com.torvolia.ketaishangmao.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class InfoCollectionFragment extends DataBindingFragment<FragmentInfoCollectionBinding> {
    private static final String CODE = "code";
    private static final String STATUS = "status";
    private LoadingDialog mLoadingDialog;
    /**
     * Collection status from the arguments; it selects the query shape in getCustViewPage and is
     * passed on when an item is opened.
     */
    private int status;
    private String custManagerCode;
    /**
     * Page number of the most recent request; reset to 1 on refresh, incremented on load more, and
     * rolled back when a load-more request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private InfoManageCustPageAdapter pageAdapter;
    /**
     * Initial data list handed to the adapter; later changes are made through
     * pageAdapter.getData().
     */
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    private boolean isLoadMore;

    /**
     * Puts status and manager code in the fragment arguments so they survive fragment recreation
     * and are read back in onViewCreated.
     */
    public static InfoCollectionFragment newInstance(int status, String code) {
        InfoCollectionFragment fragment = new InfoCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS, status);
        bundle.putString(CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public InfoCollectionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_collection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView because its first request needs status and
        // custManagerCode; without arguments both keep their defaults, 0 and null.
        if (getArguments() != null) {
            status = getArguments().getInt(STATUS);
            custManagerCode = getArguments().getString(CODE);
        }
        EventBusInstance.getInstance().registerEvent(this);

        initView();
        initRefresh();
    }

    private void initView() {
        // Load more stays off until the first response shows whether more rows exist than were
        // received.
        binding.srLayout.setEnableLoadMore(false);
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list, custList);
        binding.rvInfoCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvInfoCollect.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record supplies its license key and collect id, and the fragment's
                // own status is passed along with them.
                CustViewPageBean.ListBean item = (CustViewPageBean.ListBean) adapter.getData().get(position);
                RetailerInfoCollectActivity.startActivity(getActivity(),item.getLicenseKey(),status,item.getCustCollectId());
            }
        });

        // Initial request for page 1.
        getCustViewPage(pageIndex, pageSize, custManagerCode, status);
    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Load more asks for the next page, and the response appends its rows to the
                // current ones.
                pageIndex += 1;
                getCustViewPage(pageIndex, pageSize, custManagerCode, status);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Refresh restarts at page 1 so the response replaces the rows instead of
                // appending.
                pageIndex = 1;
                getCustViewPage(pageIndex, pageSize, custManagerCode, status);
            }
        });
    }


    /**
     * The query shape is chosen by the status field, while auditStatus supplies the filtered
     * value; every caller here passes status for both.
     */
    private void getCustViewPage(int pageIndex, int pageSize, String custManagerCode, int auditStatus) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject equal = new JSONObject();
        JSONArray isNull = new JSONArray();
        isNull.add("cust_collect_id");
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        // For the not-collected status the query asks for rows whose cust_collect_id is null and
        // adds neither an audit filter nor an ordering; every other status filters on auditStatus
        // and sorts by post_time descending (asc false).
        if (status == RetailerInfoCollectActivity.STATE_NOT_COLLECT){
            jsonObject.put("isNull", isNull);
        }
        equal.put("custManagerCode", custManagerCode);
        if (status != RetailerInfoCollectActivity.STATE_NOT_COLLECT){
            equal.put("auditStatus", auditStatus);
        }
        if (status != RetailerInfoCollectActivity.STATE_NOT_COLLECT){
            JSONObject orderBy = new JSONObject();
            JSONArray field = new JSONArray();
            orderBy.put("asc", false);
            field.add("post_time");
            orderBy.put("fields", field);
            jsonObject.put("orderBy", orderBy);
        }
        // The equality filters are sent as a serialized JSON string, not as a nested object.
        jsonObject.put("equal", equal.toString());
        // The request is subscribed on the io scheduler and results arrive on the main thread, so
        // both callbacks below may touch views.
        ApiNewInfoService.instance().api()
                .getCustViewPage(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    try {
                        binding.srLayout.finishRefresh();
                        binding.srLayout.finishLoadMore();
                        // A null response or a zero count both give total 0, and a null or empty
                        // list becomes a new empty list, so the steps below need no null checks.
                        int total = data == null || data.getCount() == 0 ? 0 : data.getCount();
                        List<CustViewPageBean.ListBean> list = data == null || data.getList() == null || data.getList().size() == 0 ? new ArrayList<>() : data.getList();
                        // This reads the pageIndex parameter of this call, so only a page 1
                        // response clears the old rows and decides the no-data label from total.
                        if (pageIndex == 1) {
                            pageAdapter.getData().clear();
                            binding.tvNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
                        }
                        pageAdapter.getData().addAll(list);
                        // Load more stays available while held rows differ from total: with total
                        // 45 and page size 20, pages 1 and 2 leave 20 and 40 rows and keep it on,
                        // and page 3 reaches 45 and turns it off.
                        binding.srLayout.setEnableLoadMore(pageAdapter.getData().size() != total);
                        pageAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    // A failed load-more returns the page counter to the previous page, so the
                    // next attempt asks for the same page again; comparing with the field skips
                    // the rollback if a newer request already changed it. Example: loading page 3
                    // fails and the counter goes back to 2, while a failed page 1 needs no
                    // rollback.
                    if (pageIndex > 1 && this.pageIndex == pageIndex) {
                        this.pageIndex = pageIndex - 1;
                    }
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    if (throwable instanceof HttpException) {
                        // HTTP 500 shows a fixed message asking the user to retry later; other
                        // HTTP codes and non-HTTP errors go to ToastUtil.toastAppErrorMsg.
                        if (((HttpException) throwable).code() == 500) {
                            ToastUtil.TextToast(getActivity(), "数据加载太频繁，请稍后再试！");
                        } else {
                            ToastUtil.toastAppErrorMsg(getActivity(), throwable);
                        }
                    } else
                        ToastUtil.toastAppErrorMsg(getActivity(), throwable);
                });
    }

    /**
     * 收到采集信息变更事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        // autoRefresh runs the onRefresh listener set in initRefresh, which reloads from page 1.
        if (event != null){
            binding.srLayout.autoRefresh();
        }

    }


    public LoadingDialog showLoadingDialog() {
        // No dialog is shown while the host activity is finishing or destroyed, and null is
        // returned in that case.
        if (getActivity().isFinishing() || getActivity().isDestroyed())
            return null;
        // One dialog is created lazily and reused for every request.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    public LoadingDialog hideLoadingDialog() {
        try {
            // Hiding is skipped when the fragment is detached or no dialog was ever created; any
            // exception from hiding is ignored.
            if (getActivity() != null && mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated so the bus stops delivering
        // InfoCollectEvent to this fragment.
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }
}
