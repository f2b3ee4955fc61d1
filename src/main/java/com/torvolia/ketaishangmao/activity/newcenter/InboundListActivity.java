/*
 * Shows a paged list of the local user's shop commodity records, with pull-to-refresh, load-more
 * and a swipe action to return an item. onCreate reads the shop from AccountManager, fills the
 * list from the local commodity cache and then asks the server for page 1. Refresh resets pager to
 * 1 and load-more raises it, and both call getSalesListData. Its callback replaces the list and
 * rewrites the cache on page 1, appends on later pages, and steps pager back on error. The swipe
 * menu's single item posts a cancel request for that row's order.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.InboundListAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenu;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CommodityInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InboundListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView recycleView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;

    private InboundListAdapter mAdapter;
    /**
     * Shared list that the cache seed and the network callback both fill in place; it is passed to
     * the adapter through setDatas after each change.
     */
    private List<CommodityInfo> commodityInfos = new ArrayList<>();
    /**
     * Commodity type stamped onto every fetched record and used as the cache query key; it stays 1
     * in this screen.
     */
    private int type = 1;
    /**
     * 1-based page sent as "page". onLoadMore raises it before the request, and both error
     * callbacks lower it again (never below 1). For example, a failed load of page 3 leaves pager
     * at 2, so the next load-more asks for 3 again.
     */
    private int pager = 1;
    private String shopId;
    private ShopsInfo info;
    /**
     * Refresh and load-more set this to false, so only the first request from onCreate shows the
     * loading dialog.
     */
    private boolean isShowDialog = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_inbound_list);
        ButterKnife.bind(this);

        info = AccountManager.getInstance().getLocalUserShopInfo();
        // With no shop, initView and the request are skipped, so no adapter or refresh listeners
        // are set up.
        if (info == null) return;
        shopId = info.getShopId();
        initView();
        getSalesListData();
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(true);
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new InboundListAdapter(mActivity);
        if (info != null) {
            // Seeds the list from the cache (page 1, size 10, this type and shop) so rows can show
            // before the server answers; the query runs twice, once for the null check and once
            // for the data.
            if (CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, 1, 10, shopId) != null) {
                commodityInfos.addAll(CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, 1, 10, shopId));
            }
        }
        mAdapter.setDatas(commodityInfos);
        recycleView.setAdapter(mAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the record at the tapped position.
                IntentUtils.ScanInDetailsActivity(mActivity, mAdapter.getItem(position));
            }
        });
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically with direction 1 returns false at the bottom of the list, so
                // coming to rest there puts the swipe layout into its loading-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    loadLayout.setLoadingMore(true);
                }
            }
        });
    }


    /**
     * 获取销售列表数据
     */
    private void getSalesListData() {
        // Also covers a call that comes after onCreate returned early without a shop.
        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        if (isShowDialog) {
            showLoadingDialog();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("userType", info.getEmpType());
        requestParams.put("shopId", info.getShopId());
        // If no user is logged in, the operator is sent as an empty string.
        requestParams.put("operator", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("page", pager);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getProdOrOperatorOrderList", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Each outcome clears both indicators and the dialog, so the layout is ready for
                // the next pull or load-more.
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                // A response with no "list", or an empty one, leaves the list and pager as they
                // were.
                if (response.has("list")) {
                    try {
                        String salesListJson = response.getString("list");
                        if (!TextUtils.isEmpty(salesListJson)) {
                            TypeToken<List<CommodityInfo>> token = new TypeToken<List<CommodityInfo>>() {
                            };
                            List<CommodityInfo> result = AppManager.getGson().fromJson(salesListJson, token.getType());
                            if (result != null) {
                                for (int i = 0; i < result.size(); i++) {
                                    CommodityInfo commodityInfo = result.get(i);
                                    // Each record gets the screen's type and is appended to the
                                    // shared list before the page check below.
                                    commodityInfo.setCommodityType(type);
                                    commodityInfos.add(commodityInfo);
                                }
                                // On page 1 the list now holds the old rows plus this page; it is
                                // cleared, refilled with this page only and written to the cache
                                // for the shop. For example, 10 cached rows plus 8 fetched leave 8
                                // rows shown and stored.
                                if (pager == 1) {
                                    if (commodityInfos != null && commodityInfos.size() > 0)
                                        commodityInfos.clear();
                                    commodityInfos.addAll(result);
                                    mAdapter.setDatas(commodityInfos);
                                    CommodityInfoDaoInstance.getInstance().insertCommodityInfoList(commodityInfos, info.getShopId());
                                } else if (result != null && result.size() > 0) {
                                    mAdapter.setDatas(commodityInfos);
                                } else {
                                    ToastUtil.TextToast(mActivity, "没有更多数据了");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                // A server-reported error rolls pager back one page so a retry asks for the same
                // page.
                if (pager > 1) pager--;
                ToastUtil.TextToast(getApplicationContext(), errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A network failure does the same rollback and indicator reset as onError, with a
                // generic "try again later" toast.
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
                if (pager > 1) pager--;
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 退货
     *
     * @param adapterPosition
     * @param comment
     */
    private void cancelOrder(int adapterPosition, String comment) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        // The order id is read from the adapter item at the swiped position, so that position must
        // still be valid in the adapter when the menu item is clicked.
        requestParams.put("orderId", mAdapter.getItem(adapterPosition).getOrderId());
        // comment may be null, as it is when the call comes from the swipe menu.
        requestParams.put("comment", comment);
        requestParams.put("shopId", shopId);
        showLoadingDialog();
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/cancelStockByOrderId", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                // Success only shows a toast; the row stays in the list until the next refresh
                // reloads it.
                ToastUtil.TextToast(mActivity, "退货成功");
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                // Server-reported errors appear in a dialog, while network failures below use a
                // toast.
                showErrorDialog(errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
            }
        });
    }


    @Override
    public void onLoadMore() {
        isShowDialog = false;
        // Moves to the next page; the callback appends its rows, or rolls pager back on error.
        pager = pager + 1;
        getSalesListData();
    }

    @Override
    public void onRefresh() {
        isShowDialog = false;
        // Resetting to page 1 makes the callback replace the whole list and re-cache it.
        pager = 1;
        getSalesListData();
    }

    /**
     * 创建侧滑菜单，退货
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The return button is as wide as one item row is tall, and it fills the row's height.
            int height = getResources().getDimensionPixelSize(R.dimen.item_height);
            rightMenu.addMenuItem(new SwipeMenuItem(mActivity).setBackgroundDrawable(R.drawable.selector_red)
                    .setText("退货")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

        }
    };

    /**
     * Item点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Closes the open menu first; menuPosition and direction are not used because the
            // right menu has only the return item.
            closeable.smoothCloseMenu();
            cancelOrder(adapterPosition, null);
        }
    };
}
