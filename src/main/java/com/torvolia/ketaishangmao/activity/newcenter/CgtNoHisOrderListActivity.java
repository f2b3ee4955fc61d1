/*
 * Lists the user's historical orders for one state in a pull-to-refresh, load-more list. onCreate
 * reads the state filter from the "data" extra, sets up the recycler view and loads the first
 * page. Refresh resets the page index to 1 and load-more advances it, and both go through
 * getOrderList. Each response either replaces the list on page 1 or appends to it, and every
 * outcome calls setLoadLayoutState to stop both indicators. The page index and the single tracked
 * request handle are shared by all these paths.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CgtNoAdapter;
import com.torvolia.ketaishangmao.model.bean.CgtNoInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtNoHisOrderListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Sent as "index". It is 1 for the first request from onCreate and after a refresh.
     */
    private int pager = 1;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged reflects it.
     */
    private List<CgtNoInfo> cgtNoInfos;
    private CgtNoAdapter mAdapter;

    SwipeMenuRecyclerView swipeTarget;
    SwipeToLoadLayout loadLayout;
    private RequestHandle mRequestHandle;
    /**
     * State filter from the "data" extra, sent unchanged as the state parameter.
     */
    private String orderState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_no_his_order_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderState = intent.getStringExtra("data");
        }
        initView();
        getOrderList();
    }

    private void initView() {

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        swipeTarget.addItemDecoration(new RecycleViewDivider(this,
                RecyclerView.VERTICAL));
        swipeTarget.setHasFixedSize(true);
        cgtNoInfos = new ArrayList<>();
        mAdapter = new CgtNoAdapter(mActivity, cgtNoInfos);
        swipeTarget.setAdapter(mAdapter);

        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        // When scrolling stops and the list cannot scroll further down (direction 1), the layout
        // is put into loading-more state, which leads it to call onLoadMore. Reaching the bottom
        // therefore fetches the next page without a pull gesture.
        swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    loadLayout.setLoadingMore(true);
                }
            }

        });
    }

    @Override
    public void onLoadMore() {
        // Increments before the request so it asks for the next page. The index is rolled back
        // if the request fails because of a network error.
        pager += 1;
        getOrderList();
        // The load-more indicator is cleared right after the request is sent instead of waiting
        // for its response.
        loadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response handler clear the list before adding the first page.
        pager = 1;
        getOrderList();
    }

    private void getOrderList() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The login parameter is the user's mobile number, so a logged-in user is required before
        // this screen opens.
        params.put("login", AppManager.getUserInfo().getMobile());
        params.put("index", pager);
        // Pages are requested 10 orders at a time, with index set to the current pager value.
        params.put("size", 10);
        params.put("state", orderState);

        // At most one list request is tracked; the previous handle is passed to
        // cancelHttpRequestHandle before being replaced.
        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle = AppHttpRequests.getInstance()
                .sendRequestGet("/qcy/clouderp-pay/api/pay/getMallAccessUrl", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) throws InterruptedException {
                        hideLoadingDialog();
                        setLoadLayoutState(false, false);

                        if (object != null && object.has("data")) {

                            try {
                                JSONObject jsonObject = object.getJSONObject("data");
                                if (jsonObject.has("list")) {
                                    List<CgtNoInfo> data = AppManager.getGson().fromJson(jsonObject.getString("list"), new TypeToken<List<CgtNoInfo>>() {
                                    }.getType());

                                    // On page 1 the old rows are dropped, and an empty result gets
                                    // a "no orders found" toast. On later pages rows are appended,
                                    // e.g. a second page of 10 after a first of 10 leaves 20 rows.
                                    // A null or empty later page leaves the list as it was.
                                    if (pager == 1) {

                                        if (data == null || data.size() == 0) {
                                            ToastUtil.TextToast(mActivity, "未查询到订单");
                                        }
                                        cgtNoInfos.clear();

                                    }

                                    if (data != null) {
                                        cgtNoInfos.addAll(data);
                                    }
                                    mAdapter.notifyDataSetChanged();

                                }
                            } catch (JSONException e) {
                                // A malformed list is only logged; the rows already shown stay.
                                e.printStackTrace();
                            }


                        }


                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        setLoadLayoutState(false, false);
                        ToastUtil.TextToast(mActivity, msg);

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        hideLoadingDialog();
                        // Example: after a load-more raised pager to 3, a failure sets it back to
                        // 2, so the next load-more asks for page 3 again; page 1 is never lowered.
                        if (pager > 1) {
                            pager -= 1;
                        }
                        setLoadLayoutState(false, false);
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    private void setLoadLayoutState(boolean isRefreshing, boolean isLoadingMore) {
        // Called with false, false after every response so neither the refresh nor the load-more
        // indicator stays visible.
        loadLayout.setRefreshing(isRefreshing);
        loadLayout.setLoadingMore(isLoadingMore);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a list request still pending when the screen goes away, so it is not left
        // running after the activity is destroyed.
        if (mRequestHandle != null) {
            cancelHttpRequestHandle(mRequestHandle);
        }
    }
}
