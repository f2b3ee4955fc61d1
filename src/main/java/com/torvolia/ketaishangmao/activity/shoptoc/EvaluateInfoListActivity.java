/*
 * Shows one shop's comments page by page. The shop id comes from the "data" intent extra, and each
 * GET asks for page pager with ten items, handing the parsed list to the adapter. Pull-to-refresh
 * resets pager to 1 and clears the adapter before fetching. Load-more raises pager first. On error
 * or failure pager steps back one page so a retry asks for the same page again. Every callback
 * stops both the refresh and load-more indicators.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ShopEltInfoListAdapter;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点评信息列表页
 */

public class EvaluateInfoListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView recycleView;
    SwipeToLoadLayout loadLayout;

    /**
     * One-based page index; after two load-mores it is 3, and if that request fails it drops back
     * to 2.
     */
    private int pager = 1;

    private ShopEltInfoListAdapter infoListAdapter;

    private RequestHandle getEvalteInfoListRequest;

    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluateinfolist_layout);
        ButterKnife.bind(this);
        initView();
        getEvalteInfoList();
    }

    private void initView() {
        shopId = getIntent().getStringExtra("data");
        setToolBarTitle("店铺评论");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(false);
        infoListAdapter = new ShopEltInfoListAdapter(mActivity);
        recycleView.setAdapter(infoListAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false at the bottom of the list, so stopping there
                // puts the layout into its load-more state without a pull-up gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    loadLayout.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelHttpRequestHandle(getEvalteInfoListRequest);
        // The scroll listener reads loadLayout, so it is removed before unbind nulls that field.
        recycleView.clearOnScrollListeners();
        ButterKnife.unbind(this);
    }

    private void getEvalteInfoList() {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopId", shopId);
        // pager is sent as it stands when the request starts; onRefresh and onLoadMore change it
        // before calling here.
        requestParams.put("pageIndex", pager);
        requestParams.put("pageSize", 10);
        getEvalteInfoListRequest = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getShopCommentList", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Both indicators are stopped because the same request serves refresh and
                // load-more.
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                try {
                    // The "data" field is parsed as a list of ShopEvaInfo; if it is missing, the
                    // JSONException is only printed and the adapter keeps its current items.
                    List<ShopEvaInfo> shopEvaInfos = AppManager.GsonToList(response.getString("data"), ShopEvaInfo.class);
                    infoListAdapter.setDatas(shopEvaInfos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
                // The guard keeps pager at 1 or above; a failed first page leaves it at 1.
                if (pager > 1) {
                    pager--;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                if (pager > 1) {
                    pager--;
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        // Clearing before the fetch means a failed refresh leaves the list empty.
        infoListAdapter.clearData();
        getEvalteInfoList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the next page is asked for; the error callbacks undo
        // this.
        pager++;
        getEvalteInfoList();
    }
}
