/*
 * Lists the customers of one manager that match a keyword, taking the manager code and keyword
 * from the "custManagerCode" and "custName" extras that the detail screen's search dialog sends.
 * It loads the first page on creation and pages through results with the same refresh and
 * load-more flow as the detail list, using pageIndex as the cursor. The keyword becomes a sqlLike
 * filter over the customer name and licence key columns. Tapping a row opens the collect screen
 * with the mapped audit state, and an InfoCollectEvent reloads the list from page 1.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageSearchBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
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

/**
 * 搜索
 */
public class InfoManageSearchActivity extends DataBindingActivity<ActivityInfoManageSearchBinding> {
    /**
     * Both filter values are replaced from the intent in initView, so these empty defaults hold
     * only until then.
     */
    private String custManagerCode = "";
    private String custName = "";
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean isLoadMore;
    private InfoManageCustPageAdapter pageAdapter;
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_manage_search);
        binding.consTitle.setTitle("搜索结果");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Paired with the unregister in onDestroy; it is needed for onInfoCollectEvent to be
        // called.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initRefresh();
    }


    private void initView() {
        // Load-more stays off until a first page shows there are more matches than have been
        // loaded.
        binding.srLayout.setEnableLoadMore(false);
        custManagerCode = getIntent().getStringExtra("custManagerCode");
        custName = getIntent().getStringExtra("custName");
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list, custList);
        binding.rvCustPage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustPage.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustViewPageBean.ListBean listBean= (CustViewPageBean.ListBean) adapter.getData().get(position);
                String licenseKey=  listBean.getLicenseKey();
                // Same mapping as the detail screen: statuses other than "0", "1" or "2",
                // including "-1" and null, become STATE_NOT_COLLECT.
                int isPassInt=RetailerInfoCollectActivity.STATE_NOT_COLLECT;
                String isPass=  listBean.getAuditStatus();
                if(!"-1".equals(isPass)){
                    if("1".equals(isPass)) isPassInt=RetailerInfoCollectActivity.STATE_HAS_COLLECT;
                    else if("0".equals(isPass))isPassInt=RetailerInfoCollectActivity.STATE_AUDIT;
                    else if("2".equals(isPass)) isPassInt=RetailerInfoCollectActivity.STATE_REJECT;
                }
                RetailerInfoCollectActivity.startActivity(InfoManageSearchActivity.this
                        ,licenseKey,isPassInt,  listBean.getCustCollectId());
            }
        });
        // The first page is requested right away, using the keyword from the intent.
        getCustViewPage(pageIndex, pageSize, custManagerCode, custName);

    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The cursor moves forward before the request; if this page fails, the error
                // handler steps it back.
                pageIndex++;
                getCustViewPage(pageIndex, pageSize, custManagerCode, custName);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Refresh restarts at page 1, which the response handler takes as the signal to
                // clear the list.
                pageIndex = 1;
                getCustViewPage(pageIndex, pageSize, custManagerCode, custName);
            }
        });
    }

    /**
     * Only the left icon is handled here, and it closes the screen.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    private void getCustViewPage(int pageIndex, int pageSize, String custManagerCode, String name) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        JSONObject sqlLike = new JSONObject();
        // The keyword is matched against both columns listed in fields.
        JSONArray fields = new JSONArray();
        fields.add("cust_name");
        fields.add("license_key");
        sqlLike.put("fields", fields);
        sqlLike.put("keyword", name);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // With an empty or null keyword the sqlLike block is left out, so the request filters by
        // manager code alone.
        if (!TextUtils.isEmpty(name)) {
            params.put("sqlLike", sqlLike);
        }
        equal.put("custManagerCode", custManagerCode);
        // The manager filter is serialised to a string before it is put under "equal", as in the
        // detail screen.
        params.put("equal", equal.toString());
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the handlers can update views.
        ApiNewInfoService.instance().api().getCustViewPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data) -> {
                    hideLoadingDialog();
                    try {
                        binding.srLayout.finishRefresh();
                        binding.srLayout.finishLoadMore();
                        int count = 0;
                        // A null response or a zero count is treated as an empty result.
                        if (data != null && data.getCount() != 0) {
                            count = data.getCount();
                        }
                        List<CustViewPageBean.ListBean> list = new ArrayList<>();
                        if (data != null && data.getList() != null && data.getList().size() != 0) {
                            list = data.getList();
                        }
                        // Page 1 replaces the list and decides whether the empty-state view shows;
                        // later pages only append.
                        if (pageIndex == 1) {
                            pageAdapter.getData().clear();
                            binding.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                        }
                        pageAdapter.getData().addAll(list);
                        // Load-more stays on until the loaded rows reach the server's count. For
                        // example, with a count of 25 and pages of 20, a size of 20 keeps it on
                        // and 25 turns it off.
                        binding.srLayout.setEnableLoadMore(pageAdapter.getData().size() != count);
                        pageAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, e -> {
                    hideLoadingDialog();
                    // A failed later page steps the cursor back by one: if page 2 fails the cursor
                    // returns to 1, so the next load-more asks for page 2 again.
                    if (pageIndex > 1) {
                        InfoManageSearchActivity.this.pageIndex = pageIndex - 1;
                    }
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    if (e instanceof HttpException) {
                        // HTTP 500 is shown as a "loading too often" message, and other errors use
                        // the generic toast.
                        if (((HttpException) e).code() == 500) {
                            ToastUtil.TextToast(this, "数据加载太频繁，请稍后再试！");
                        }else {
                            ToastUtil.toastAppErrorMsg(this, e);
                        }
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        if (event != null) {
            // autoRefresh triggers onRefresh, which reloads the matches from page 1.
            binding.srLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus, balancing the registration made in onCreate.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // No dialog is created or shown once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        // A single dialog is created on first use and reused by every page request.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Hiding does nothing if no dialog was ever created, and any exception thrown while hiding
        // is swallowed.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }
}
