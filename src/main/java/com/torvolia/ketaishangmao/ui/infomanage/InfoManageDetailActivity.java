/*
 * Shows one customer manager's collection progress and a paged list of their retail customers,
 * using the manager code and name from the launching intent's "objectCode" and "objectName"
 * extras. On creation it requests the statistics and the first page. After that, the refresh
 * layout drives page reloads and appends, with pageIndex as the shared cursor. Tapping a row opens
 * the collect screen with the row's mapped audit state, and the title's right icon opens a keyword
 * dialog that hands off to the search screen. An InfoCollectEvent on the event bus reloads both
 * the list and the statistics, and pending requests held in mDisposables are cancelled in
 * onDestroy.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityInfoManageDetailBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 詳情
 */
public class InfoManageDetailActivity extends DataBindingActivity<ActivityInfoManageDetailBinding> {
    private String custName = "";
    /**
     * 1-based page cursor for the list: load-more raises it, refresh resets it to 1, and the error
     * handler steps it back when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean isLoadMore;
    private InfoManageCustPageAdapter pageAdapter;
    /**
     * Initial, empty data for the adapter; later pages are cleared and appended through
     * pageAdapter.getData().
     */
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    private String custManagerCode;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the subscriptions of both requests so onDestroy can cancel any that are still in
     * flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_manage_detail);
        binding.consTitle.setTitle("客户经理信息采集管理");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        // Paired with the unregister in onDestroy; without this registration onInfoCollectEvent is
        // never called.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initRefresh();
    }


    private void initView() {
        // Load-more stays off until a first page shows there are more rows than have been loaded.
        binding.srLayout.setEnableLoadMore(false);
        // The manager code is reused by every list and statistics request and by the hand-off to
        // the search screen.
        custManagerCode = getIntent().getStringExtra("objectCode");
        String custManagerName = getIntent().getStringExtra("objectName");
        binding.tvCustManagerName.setText(custManagerName);
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list, custList);
        binding.rvCustPage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustPage.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustViewPageBean.ListBean listBean= (CustViewPageBean.ListBean) adapter.getData().get(position);
                String licenseKey=  listBean.getLicenseKey();
                // Any audit status other than "0", "1" or "2" reaches the collect screen as STATE_NOT_COLLECT.
                // This includes "-1" and null.
                int isPassInt=RetailerInfoCollectActivity.STATE_NOT_COLLECT;
                String isPass=  listBean.getAuditStatus();
                if(!"-1".equals(isPass)){
                    if("1".equals(isPass)) isPassInt=RetailerInfoCollectActivity.STATE_HAS_COLLECT;
                    else if("0".equals(isPass))isPassInt=RetailerInfoCollectActivity.STATE_AUDIT;
                    else if("2".equals(isPass)) isPassInt=RetailerInfoCollectActivity.STATE_REJECT;
                }
                RetailerInfoCollectActivity.startActivity(InfoManageDetailActivity.this
                         ,licenseKey,isPassInt,  listBean.getCustCollectId());
            }
        });
        // The statistics and first-page requests run at the same time and share one loading
        // dialog, so whichever response arrives first hides it.
        getManagerStat(custManagerCode);
        getCustViewPage(pageIndex, pageSize, custManagerCode, custName);

    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor moves forward before the request; if this page fails, the error
                // handler steps it back.
                isLoadMore = true;
                pageIndex++;
                getCustViewPage(pageIndex, pageSize, custManagerCode, custName);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Refresh restarts at page 1, which the response handler takes as the signal to
                // clear the list before adding rows.
                pageIndex = 1;
                getCustViewPage(pageIndex, pageSize, custManagerCode, custName);
            }
        });
    }

    /**
     * Clicks pass through OnNoDoubleClickListener; the left icon closes the screen and the right
     * icon opens the search dialog.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_right:
                    showSearch();
                    break;
            }
        }
    };

    private void showSearch() {
        final LayoutInflater factory = LayoutInflater.from(this);
        final View tab = factory.inflate(R.layout.search_layout, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(tab).setTitle("关键字搜索");
        EditText etSearch = tab.findViewById(R.id.et_search);
        etSearch.setHint("输入零售户名称|烟证号进行查询");
        dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed keyword is stored in custName and, when it is not empty, sent to the
                // search screen together with the manager code; an empty entry only closes the
                // dialog.
                custName = etSearch.getText().toString();
                if (!TextUtils.isEmpty(custName)) {
                    startActivity(new Intent(InfoManageDetailActivity.this, InfoManageSearchActivity.class)
                            .putExtra("custManagerCode", custManagerCode)
                            .putExtra("custName", custName));
                }
                dialog.dismiss();
            }
        });
        dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void getManagerStat(String custManagerCode) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        // The statistics request puts the bare manager code under "equal", while the list request
        // nests it inside a JSON string.
        params.put("equal", custManagerCode);
        // Work is subscribed on the io scheduler and observed on the main thread, so both handlers
        // can update views directly.
        mDisposables.add(ApiNewInfoService.instance().api().getManagerStat(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data) -> {
                    hideLoadingDialog();
                    // The counts arrive as strings; a value that does not parse throws here, and
                    // the catch leaves the previous display unchanged.
                    try {
                        //已採集的
                        double collectedCount=Double.parseDouble(data.getCollectedCount());
                        //未採集的
                        int notCollectedCount=Integer.parseInt(data.getNotCollectedCount());
                        //總數
                        int totalCount=Integer.parseInt(data.getTotalCount());
                        // Progress is the collected share as a truncated whole percent: 3
                        // collected of 8 gives 3.0/8*100 = 37.5, shown as 37%. A zero total keeps
                        // 0 instead of dividing by zero.
                        int progress=0;
                        if(0!=totalCount){
                            progress=(int)(collectedCount/totalCount*100);
                        }
                        binding.progressBar.setProgress(progress);
                        binding.tvProgress.setText(progress+"%");
                        binding.tvCollectedCount.setText(data.getCollectedCount());
                        binding.tvNotCollectedCount.setText(data.getNotCollectedCount());
                        binding.tvTotalCount.setText(data.getTotalCount());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, e -> {
                    hideLoadingDialog();
                    LogUtil.info("客户经理 - 统计我的采集情况", e.getMessage());
                    // Errors decoded as ErrorResponseException show their own message, and every
                    // other error goes through the generic app error toast.
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(this, ((ErrorResponseException) e).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void getCustViewPage(int pageIndex, int pageSize, String custManagerCode, String name) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        // Paging is 1-based, and the manager filter is serialised to a string before it is put
        // under "equal".
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        equal.put("custManagerCode", custManagerCode);
        params.put("equal", equal.toString());
        mDisposables.add(ApiNewInfoService.instance().api().getCustViewPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((data) -> {
                    hideLoadingDialog();
                    try {
                        // Both indicators are finished whichever gesture started the request, so
                        // neither is left spinning.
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
                        // example, with a count of 45 and pages of 20, sizes 20 and 40 keep it on
                        // and 45 turns it off.
                        binding.srLayout.setEnableLoadMore(pageAdapter.getData().size() != count);
                        pageAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, e -> {
                    hideLoadingDialog();
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    // Rolls back a failed load-more: if page 3 fails while the cursor is still 3,
                    // it returns to 2 so the next pull asks for page 3 again. The equality check
                    // stops this from overwriting a cursor that a refresh has already reset to 1.
                    if (pageIndex > 1 && this.pageIndex == pageIndex) {
                        this.pageIndex = pageIndex - 1;
                    }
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
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        if (event != null) {
            // autoRefresh triggers onRefresh and reloads from page 1; the statistics are requested
            // separately because a refresh only fetches the list.
            binding.srLayout.autoRefresh();
            getManagerStat(custManagerCode);
        }
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // No dialog is created or shown once the activity is finishing or destroyed; the callers
        // here do not use the returned value.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        // A single dialog is created on first use and reused by every request.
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

    @Override
    protected void onDestroy() {
        // Disposing first stops pending responses from reaching the binding and the dialog once
        // the activity is being destroyed.
        mDisposables.dispose();
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
