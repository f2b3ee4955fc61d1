/*
 * Shows a paged list of cash deposit records for the user's shop, with pull-to-refresh and
 * load-more. Each load posts shopId, pageIndex and pageSize, parses the response's data field into
 * CashSaveInfo items, and adds them to the adapter, clearing it first on page 1. pageIndex is
 * shared state: refresh sets it to 1, load-more raises it before requesting, and an error or
 * failure steps it back. Each new request cancels the previous handle, and onDestroy cancels the
 * last one.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SaveCashAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.greendao.dblib.bean.CashSaveInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现金缴存记录
 */
public class SaveCashListActivity extends BaseActivity {


    /**
     * Package-private so the generated ViewBinder can assign these views.
     */
    SwipeMenuRecyclerView lvSavecash;
    SwipeToLoadLayout loadLayout;
    private SaveCashAdapter saveCashAdapter;
    /**
     * Handle of the latest request, kept so a newer load or onDestroy can cancel it.
     */
    private RequestHandle getShopSaleAmtRecordList;

    /**
     * 1-based page number. Page 1 replaces the list and higher pages append to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_cash_list);
        // The views must be bound before initView uses lvSavecash and loadLayout.
        ButterKnife.bind(this);
        initView();
        setToolBarTitle("现金缴存记录");
        getShopSaleAmtRecordList();
    }

    private void initView() {
        lvSavecash.setLayoutManager(new LinearLayoutManager(SaveCashListActivity.this, RecyclerView.VERTICAL, false));
        lvSavecash.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        lvSavecash.setHasFixedSize(true);
        saveCashAdapter = new SaveCashAdapter(mActivity);
        // The adapter starts with an empty list before the first response arrives.
        saveCashAdapter.addData(new ArrayList<CashSaveInfo>());
        lvSavecash.setAdapter(saveCashAdapter);
        loadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response clear the adapter before adding the fresh
                // first page.
                pageIndex = 1;
                getShopSaleAmtRecordList();
            }
        });
        loadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number rises before the request and is stepped back if the request
                // fails.
                pageIndex++;
                getShopSaleAmtRecordList();
            }
        });

        saveCashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        lvSavecash.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops with no more room downward, the layout is asked to
                    // start loading more, which leads to the next page.
                    if (!recyclerView.canScrollVertically(1)) {//已滑到底部，无法继续向下滚动
                        //可以尝试去 加载更多 了
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    private void getShopSaleAmtRecordList() {
        showLoadingDialog();
        // Cancels the earlier request, so the response for a superseded page does not also reach
        // the adapter.
        cancelHttpRequestHandle(getShopSaleAmtRecordList);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        getShopSaleAmtRecordList = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopSaleAmtRecordList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, JSONObject responseObj) {
                try {
                    // An empty data field leaves the list and toast untouched, but the indicators
                    // below are still stopped.
                    if (!TextUtils.isEmpty(responseObj.getString("data"))) {
                        List<CashSaveInfo> list = AppManager.GsonToList(responseObj.getString("data"), CashSaveInfo.class);
                        // A refresh after reaching page 3 clears all items, then shows only page
                        // 1.
                        if (pageIndex == 1) {
                            saveCashAdapter.clear();
                        }
                        // An empty page adds nothing, and pageIndex stays at the value just
                        // requested.
                        if (list != null && list.size() > 0) {
                            saveCashAdapter.addData(list);
                        }
                        ToastUtil.TextToast(mActivity, responseObj.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response falls through to the same indicator reset as success.
                    e.printStackTrace();
                }
                // Every callback hides the dialog and stops both the refresh and load-more
                // animations, so the layout can accept the next gesture.
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(mActivity, "" + msg);
                // Rolls back a failed load-more, e.g. 3 back to 2, so the next attempt asks for
                // page 3 again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
            }


            @Override
            public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject arg3) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                // Same rollback as onError for network failures, keeping pageIndex at the last
                // page that loaded.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending request is cancelled before the views are unbound.
        cancelHttpRequestHandle(getShopSaleAmtRecordList);
        ButterKnife.unbind(this);
    }


}
