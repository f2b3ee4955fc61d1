/*
 * Lists the stock-take records for the user's current shop and opens MakeProdStockDetailActivity
 * for a tapped record. onCreate resolves the shop from the stored shop id and the local shop
 * table, and only when it finds one does it load the product type map. When that load finishes,
 * whether it succeeded or failed, initView sets up the list and quTakeSrock posts the shop id and
 * fills the adapter. Pull-to-refresh repeats the request without the dialog, while load-more only
 * stops its spinner. Tapping a swipe menu item sends a cancel request for that row and removes the
 * row on success.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MakeProdStockAdapter;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.bean.MakeProdStockInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenu;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeProdStockListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    SwipeMenuRecyclerView recycleView;

    SwipeToLoadLayout loadLayout;
    RelativeLayout vNoData;
    TextView tvTitle;
    private List<MakeProdStockInfo> commodityInfos = new ArrayList<>();
    private MakeProdStockAdapter mAdapter;
    /**
     * type is passed to MakeProdStockAdapter and selects the cancel endpoint in cancelOrder.
     */
    private int type = 4;
    /**
     * pager starts at 1 and onRefresh only resets it to 1, so onSuccess always takes the page-one
     * branch that replaces the whole list.
     */
    private int pager = 1;
    private int number = 10;
    private RequestHandle quTakeSrock;
    private ShopsInfo info;
    /**
     * true only for the first load. onRefresh clears it so that refreshes show the pull spinner
     * instead of the dialog.
     */
    private boolean isShowDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saleslist);
        ButterKnife.bind(this);
        // With no stored shop id, or no local shop row for this user, info stays null and
        // loadGoodsType is never called. In that case initView never runs and the list is never
        // set up.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getUserShopId()) && ShopsInfoDaoInstance.getInstance()
                .getShopInfo(AppManager.getUserInfo().getUserId(), PreferenceManager.getInstance().getUserShopId()) != null) {
            info = ShopsInfoDaoInstance.getInstance()
                    .getShopInfo(AppManager.getUserInfo().getUserId(), PreferenceManager.getInstance().getUserShopId());
            loadGoodsType();
        }
        tvTitle.setText("盘库清单");
    }

    private void loadGoodsType() {
        // initView and the first load run in doFinally, so they happen whether the product type
        // map loads or fails, unless the views are already unbound.
        ShopRepository.getInstance()
                .getProductTypeMap()
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .doFinally(() -> {
                    if (loadLayout == null) {
                        return;
                    }
                    initView();
                    quTakeSrock();
                })
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions.
        recycleView.setHasFixedSize(true);
        // Menu item taps on a row reach menuItemClickListener, which cancels that row's order.
        recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new MakeProdStockAdapter(mActivity, type);
        recycleView.setAdapter(mAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked MakeProdStockInfo is put under the "data" extra, which
                // MakeProdStockDetailActivity reads back with getSerializableExtra and casts.
                startActivity(new Intent(mActivity, MakeProdStockDetailActivity.class).putExtra("data", mAdapter.getItem(position)));
            }
        });
        // When scrolling settles and the list cannot move further down (direction 1 is downward),
        // the layout is put into the load-more state. loadLayout is null-checked because the
        // listener can fire after unbind.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动到底部加载更多
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        if (loadLayout != null) {
                            loadLayout.setLoadingMore(true);
                        }
                    }
                }
            }
        });
    }

    private void quTakeSrock() {
        // The previous handle is cancelled before the new request replaces it in the same field.
        cancelHttpRequestHandle(quTakeSrock);
        // Without a shop the request is not sent and only a data-error toast is shown.
        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        if (isShowDialog) {
            showLoadingDialog();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopId", info.getShopId());
        quTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStock/quTakeSrock", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The dialog and both spinners are stopped first, whether or not the reply holds
                // data.
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                if(response.has("data")) {
                    try {
                        String result = response.getString("data");
                        if (!TextUtils.isEmpty(result)) {
                            Type type = new TypeToken<List<MakeProdStockInfo>>() {
                            }.getType();
                            List<MakeProdStockInfo> commodityInfo = AppManager.getGson().fromJson(result, type);
                            if (commodityInfo!= null) {
                                // Each parsed record is first appended to commodityInfos, and on
                                // page one the list is then cleared and refilled. For example, 3
                                // old rows plus 2 new ones become 5, then 0 after clear, then just
                                // the 2 new ones.
                                for (int i = 0; i < commodityInfo.size(); i++) {
                                    MakeProdStockInfo makeProdStockInfo = commodityInfo.get(i);
                                    commodityInfos.add(makeProdStockInfo);
                                }
                                if(pager == 1) {
                                    if(commodityInfos != null && commodityInfos.size()>0) {
                                        commodityInfos.clear();
                                    }
                                    commodityInfos.addAll(commodityInfo);
                                    mAdapter.setDatas(commodityInfos);
                                } else {
                                    if (commodityInfo != null && commodityInfo.size()>0) {
                                        mAdapter.setDatas(commodityInfos);
                                    } else {
                                        ToastUtil.TextToast(mActivity, "没有更多数据了");
                                    }
                                }
                                // The empty view is hidden whenever the parsed list is non-null,
                                // even if it holds no records. It is shown only when Gson returns
                                // null, and an empty data string changes neither view.
                                vNoData.setVisibility(View.GONE);
                            } else {
                                vNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                // Stops the refresh and load-more spinners so that a failed pull does not leave
                // them running.
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                ToastUtil.TextToast(getApplicationContext(), message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Posts the row's id as orderId, along with the current user id or an empty string when there
     * is no user info. Type 0 uses the sales cancel path and type 1 the stock cancel path. On
     * success the row is removed at the position captured when the menu was tapped.
     */
    private void cancelOrder(final int position) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("orderId", mAdapter.getItem(position).getId());
        String url = null;
        switch (type) {
            case 0:
                url = "/qcy/clouderp-store/api/shop/cancelSalesByOrderId";
                break;
            case 1:
                url = "/qcy/clouderp-store/api/shop/cancelStockByOrderId";
                break;
            default:
                break;
        }
        AppHttpRequests.getInstance().sendUserRequestPost(url, requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                ToastUtil.TextToast(mActivity, "撤销订单成功");
                mAdapter.deleteItem(position);
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load-more only switches the spinner off again and requests nothing, since the list
        // request sends no page parameter.
        loadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Clearing isShowDialog keeps the loading dialog off for this and every later request, and
        // resetting pager selects the branch that replaces the list.
        isShowDialog = false;
        pager = 1;
        quTakeSrock();
    }

    /**
     * Builds one red delete item on the right side, as wide as the item_height dimension and as
     * tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };
    /**
     * Closes the open menu, then cancels the order of the row at adapterPosition. menuPosition and
     * direction are not checked, so a tap on any menu item cancels the order.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            cancelOrder(adapterPosition);
        }
    };

    @Override
    protected void onDestroy() {
        // After unbind loadLayout is null, which the doFinally block in loadGoodsType and the
        // scroll listener both check before touching views.
        super.onDestroy();
        cancelHttpRequestHandle(quTakeSrock);
        ButterKnife.unbind(this);
    }
}
