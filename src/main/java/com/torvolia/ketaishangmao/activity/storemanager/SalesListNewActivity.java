/*
 * Shows a paged list of sales orders for a shop, either for the signed-in user's own shop or, when
 * launched with type 2, for the seller, shop and date range passed in the intent. onResume,
 * pull-to-refresh and scrolling to the bottom all drive getSalesListData through onRefresh and
 * onLoadMore, which share the pager counter. Results accumulate in commodityInfos, and page one is
 * also written to the local commodity cache that initView reads. The filter menu sets curPos and
 * narrows the adapter's view of that list by status on a worker thread, and each later page
 * reapplies it. Swiping a row exposes a return action that cancels the order on the server and
 * reloads from page one.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SaleNewAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.dialog.TipsDialog;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenu;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.torvolia.ketaishangmao.widget.topwindow.ActionItem;
import com.torvolia.ketaishangmao.widget.topwindow.MenuPopWindow;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CommodityInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesListNewActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView recycleView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;
    @Bind(R.id.tv_screen_text)
    TextView tvScreenText;
    @Bind(R.id.v_no_data)
    RelativeLayout vNoData;
    private SaleNewAdapter mAdapter;
    private ShopsInfo info;
    /**
     * Every order loaded so far across pages; the adapter shows either this list itself or a
     * filtered copy of it.
     */
    private List<CommodityInfo> commodityInfos = new ArrayList<>();
    /**
     * 0 unless the intent says otherwise; 2 means the request filters come from the launching
     * intent rather than the current user's shop. The value is also stamped onto each loaded item
     * and passed to the adapter and the local cache.
     */
    private int type = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based page of the latest request: onRefresh resets it, onLoadMore advances it, and a
     * failed request steps it back.
     */
    private int pager = 1;
    private RequestHandle getShipIdByUserIdRequest;
    private boolean isShowDialog = true;
    private String requestType = "";
    /**
     * True only when requesttype is "4"; it picks the toolbar title and the flag passed to the
     * order detail screen.
     */
    private boolean isOnline;
    private String startTime, endTime, userId, userType, shopId, tranType;//选择销售员界面跳转过来时,可以接受参数对数据筛选
    private String[] menuItems = {"全部", "待支付", "支付成功", "发起退款", "确认发货", "确认收货", "退款成功"};
    /**
     * One entry per label in menuItems, handed to MenuPopWindow alongside them.
     */
    private int[] menuDrawers = {-1, -1, -1, -1, -1, -1, -1};
    private MenuPopWindow menuPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saleslist);
        ButterKnife.bind(this);
        Intent bundle = getIntent();
        if (bundle == null) {
            ToastUtil.TextToast(mActivity, "数据异常，请重试");
            finish();
            return;
        } else {
            type = bundle.getIntExtra("type", 0);
            requestType = bundle.getStringExtra("requesttype");
            initTitleView();
            // For type 2 the request filters come from intent extras; otherwise they come from the
            // signed-in user and the locally stored shop, and without a stored shop the list setup
            // is skipped.
            if (type == 2) {
                userId = bundle.getStringExtra("userId");
                userType = bundle.getStringExtra("userType");
                shopId = bundle.getStringExtra("shopId");
                startTime = bundle.getStringExtra("beginDate");
                endTime = bundle.getStringExtra("endDate");
                tranType = bundle.getStringExtra("tranType");
            } else {
                userId = AppManager.getUserInfo().getUserId();
                info = AccountManager.getInstance().getLocalUserShopInfo();
                if (info == null) return;
                shopId = info.getShopId();
            }
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first network load happens here rather than in onCreate, and it repeats on every
        // return to the screen, so the list restarts at page one each time.
        onRefresh();
    }

    private void initTitleView() {
        // Example: requesttype "4" gives isOnline true and the online-orders title; null or any
        // other value gives false.
        isOnline = !TextUtils.isEmpty(requestType) && "4".equals(requestType);
        setToolBarTitle(isOnline ? "线上订单" : "销售清单");
        tvRight.setText("筛选");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new window is built on each tap, anchored to the root layout and pushed down
                // by the toolbar height.
                menuPopWindow = new MenuPopWindow(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, menuItems, menuDrawers);
                menuPopWindow.setItemOnClickListener(onItemOnClickListener);
                menuPopWindow.show(mRootLayout, mActionBarToolbar.getHeight());
            }
        });
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setHasFixedSize(true);
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new SaleNewAdapter(mActivity, type);
        // Outside type 2, up to 10 cached items for this type and shop are shown before the
        // network answers; the page-one response later replaces them.
        if (info != null && CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, 1, 10, shopId) != null) {
            commodityInfos.addAll(CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, 1, 10, shopId));
        }
        mAdapter.setDatas(commodityInfos);
        recycleView.setAdapter(mAdapter);

        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtils.gotoSaleOrderDetealsActivity(mActivity, mAdapter.getItem(position), isOnline ? "1" : "2");
            }
        });
        //加载更多
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only when scrolling stops and the list cannot move further down is the layout
                // put into its load-more state, which is what leads to onLoadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    private void getSalesListData() {
        if (isShowDialog) showLoadingDialog();
        RequestParams params = new RequestParams();
        // Type 2 sends the passed-in seller, shop, date range and transaction type with a fixed
        // status value; other types take the user type and shop from the stored shop info.
        if (type == 2) {
            params.put("userType", userType);
            params.put("shopId", shopId);
            params.put("userId", userId == null ? "" : userId);
            params.put("beginDate", startTime);
            params.put("endDate", endTime);
            params.put("tranType", tranType);
            params.put("status", "-1,0");
        } else {
            if (info == null) {
                ToastUtil.TextToast(mActivity, "数据异常");
                return;
            }
            params.put("userType", info.getEmpType());
            params.put("shopId", info.getShopId());
            params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
            // Online orders add a fixed set of order types to the query.
            if (!TextUtils.isEmpty(requestType) && "4".equals(requestType)) {
                params.put("type", "2,4,9,12,16");
            }
        }
        params.put("page", pager);
        params.put("pageSize", PAGE_SIZE);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getProdOrOperatorOrderList", params, 30000, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Success, error and failure all stop the loading dialog and both swipe
                // indicators, so the gestures can fire again.
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                // A missing or empty list field leaves the current data and adapter untouched.
                if (response.has("list")) {
                    try {
                        String listStr = response.getString("list");
                        if (!TextUtils.isEmpty(listStr)) {
                            TypeToken<List<CommodityInfo>> typeToken = new TypeToken<List<CommodityInfo>>() {
                            };
                            List<CommodityInfo> list = AppManager.getGson().fromJson(listStr, typeToken.getType());
                            if (list != null) {
                                // Every item is stamped with the screen type and appended before
                                // the page check; for page one the list is then cleared and
                                // refilled with only this page, dropping any cached or earlier
                                // rows.
                                for (int j = 0; j < list.size(); j++) {
                                    CommodityInfo commodityInfo = list.get(j);
                                    commodityInfo.setCommodityType(type);
                                    commodityInfos.add(commodityInfo);
                                }
                                if (pager == 1) {
                                    if (commodityInfos != null && commodityInfos.size() > 0) {
                                        commodityInfos.clear();
                                    }
                                    commodityInfos.addAll(list);
                                    mAdapter.setDatas(commodityInfos);
                                    // Reapplies an active filter to the fresh data: curPos -1 maps
                                    // to status "-1", and any other value n maps to status "n".
                                    if (curPos != -2) {
                                        getStateData(curPos == -1 ? "-1" : curPos + "");
                                    }
                                    // Only page one is written to the local cache, keyed by shop;
                                    // initView reads from that cache on a later launch.
                                    CommodityInfoDaoInstance.getInstance().insertCommodityInfoList(commodityInfos, shopId);
                                } else {
                                    // An empty later page leaves the list as it was and tells the
                                    // user there is nothing more to load.
                                    if (list.size() > 0) {
                                        if (curPos == -2) {
                                            mAdapter.setDatas(commodityInfos);
                                        } else { //加载更多时需要筛选
                                            if (curPos == -1) {
                                                getStateData("-1");
                                            } else {
                                                getStateData(curPos + "");
                                            }
                                        }
                                    } else {
                                        ToastUtil.TextToast(mActivity, "没有更多数据了");
                                    }
                                }
                                // Checked against the unfiltered list; a filter started above sets
                                // the placeholder again when its result is applied.
                                vNoData.setVisibility(commodityInfos.size() > 0 ? View.GONE : View.VISIBLE);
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
            public void onError(String reason, String resultCode) {
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                // Stepping back keeps the next load-more on the same page: if the request for page
                // 3 fails, pager returns to 2, and the next scroll asks for page 3 again.
                if (pager > 1) pager--;
                ToastUtil.TextToast(getApplicationContext(), resultCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responseString) {
                if (pager > 1) pager--;
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                hideLoadingDialog();
            }
        });
    }

    /**
     * The position indexes the adapter's current data, which may be a filtered subset. On success
     * the list reloads from page 1.
     */
    private void cancelOrder(final int position, String comment) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("orderId", mAdapter.getItem(position).getOrderId());
        params.put("comment", comment);
        // This call sets no explicit timeout, unlike the list request, which passes 30000.
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/cancelSalesByOrderId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                ToastUtil.TextToast(mActivity, "撤销订单成功");
                // Reloading from page one also reapplies any active filter through curPos.
                onRefresh();
            }

            @Override
            public void onError(String reason, String resultCode) {
                ToastUtil.TextToast(mActivity, resultCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responseString) {
                ToastUtil.TextToast(getApplicationContext(), "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * -2 means no filter, -1 selects status "-1", and 0 to 4 select the status with the same
     * digits, as set by the filter menu.
     */
    private int curPos = -2;//当前点击的pos

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // type is checked first, so info is only read for type 0. Only a type 0 shop flagged
            // isZhiYing asks for a reason, and the dialog stays open until a non-empty reason is
            // entered; every other case cancels with a null comment.
            if (type == 0 && info.isZhiYing()) {
                TipsDialog.getInstance().showEditDialog(mActivity, "请输入退货原因")
                        .setOnPosiBtnOnclick(new TipsDialog.OnPosiBtnOnclick() {
                    @Override
                    public void onClick(String msg, DialogInterface dialog) {
                        if (!TextUtils.isEmpty(msg)) {
                            cancelOrder(adapterPosition, msg);
                            dialog.dismiss();
                        } else {
                            ToastUtil.TextToast(mActivity, "请先输入退货原因");
                        }
                    }
                });
            } else {
                cancelOrder(adapterPosition, null);
            }
        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets the same single right-side item, as wide as the item_height dimension
            // and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem closeItem = new SwipeMenuItem(mActivity).setBackgroundDrawable(R.drawable.selector_red)
                    .setText("退货")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(closeItem);
        }
    };

    @Override
    public void onLoadMore() {
        // Both gestures turn the dialog off, so the request shows only the swipe layout's own
        // indicator.
        isShowDialog = false;
        pager++;
        getSalesListData();
    }

    @Override
    public void onRefresh() {
        isShowDialog = false;
        pager = 1;
        getSalesListData();
    }

    /**
     * A pool of two threads that runs the status filters off the calling thread.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(2);

    /**
     * Shows only the loaded items whose status string equals status. The list is copied first, so
     * the worker reads a fixed snapshot while commodityInfos keeps changing. The filtered result
     * is handed to the adapter on the UI thread. With nothing loaded, the method returns without
     * touching the adapter or the placeholder.
     */
    private void getStateData(final String status) {
        if (commodityInfos != null && commodityInfos.size() > 0) {
            final List<CommodityInfo> source = new ArrayList<>(commodityInfos);
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final List<CommodityInfo> data = new ArrayList<>();
                    for (int i = 0; i < source.size(); i++) {
                        if (status.equals(source.get(i).getStatus())) {
                            data.add(source.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setDatas(data);
                            // The placeholder shows only when the filter matched nothing.
                            vNoData.setVisibility(View.GONE);
                            if (data.size() <= 0)
                                vNoData.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
    }

    /**
     * item的点击事件
     */
    private MenuPopWindow.OnItemOnClickListener onItemOnClickListener = new MenuPopWindow.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            // Menu position maps to status: 0 shows the whole list with no filter, 6 selects "-1",
            // and positions 1 to 5 select "0" to "4". For example, position 2 sets curPos to 1 and
            // filters on "1".
            curPos = -2;
            if (position == 0) {
                curPos = -2;
                if (commodityInfos.size() > 0) {
                    vNoData.setVisibility(View.GONE);
                    mAdapter.setDatas(commodityInfos);
                } else vNoData.setVisibility(View.VISIBLE);
            } else if (position == 6) {
                curPos = -1;
                getStateData("-1");
            } else {
                curPos = position - 1;
                // Evaluated left to right, so position 3 yields the number 2 and then the string
                // "2".
                getStateData(position + -1 + "");
            }
            tvScreenText.setVisibility(View.VISIBLE);
            // The chosen label stays visible as a reminder of the active filter, including "all".
            tvScreenText.setText(menuItems[position]);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return, whatever the request code, reloads the list from page one.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
