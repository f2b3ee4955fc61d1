/*
 * Lists the user's orders page by page, filtered by an order status chosen from the starting
 * intent. onCreate reads the type, titles the screen, wires a recycler view inside a
 * SwipeToLoadLayout, and loads page 1 behind a loading dialog. Pull-to-refresh reloads page 1, and
 * reaching the bottom loads the next page. Both paths go through fetchCustomerOrders and feed
 * setItems, which replaces or appends to the list shared with the adapter. currentPageIndex
 * decides between replacing and appending, so each caller sets it before calling setItems.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MyOrderListAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.OrderService;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.greendao.dblib.bean.CommodityInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity implements
        OnRefreshListener,
        OnLoadMoreListener

{

    /**
     * Values for the intent extra and the type field; each one except TYPE_ALL maps to a title in
     * onCreate and a status code in getCurrentFilterStatus.
     */
    public static final int TYPE_TO_BE_PAID = 1;//待支付
    public static final int TYPE_PAID = 2;//已支付
    public static final int TYPE_SHIPPED = 3;//已发货
    public static final int TYPE_RECEIVED = 4;//已收货
    public static final int TYPE_ALL = 5;//所有订单


    private String userId;
    private String[] menuItems = {"全部", "待支付", "支付成功"};
    private int[] menuDrawers = {-1, -1, -1, -1, -1, -1, -1};

    private boolean isShowDialog = true;
    /**
     * Last page loaded successfully; at 1 setItems replaces the list, and above 1 it appends.
     */
    private int currentPageIndex = 1;
    /**
     * Given to the adapter once in onCreate and changed in place afterwards, each change followed
     * by notifyDataSetChanged.
     */
    private final List<CommodityInfo> items = new ArrayList<>();
    private MyOrderListAdapter mAdapter;
    private int type = TYPE_ALL;


    /**
     * Builds the intent that opens this screen with one of the TYPE_ constants; a missing extra
     * falls back to TYPE_ALL in onCreate.
     */
    public static Intent type(Context context, int type) {
        return new Intent(context, MyOrderListActivity.class).putExtra(Common.EXTRA_TYPE, type);
    }


    TextView tvBack;
    SwipeMenuRecyclerView recycleView;
    ProgressBar progressbar;


    ImageView ivSuccess;
    TextView tvLoadMore;
    SwipeToLoadLayout loadLayout;
    LinearLayout rootLayout;
    RelativeLayout rlTitleBar;
    ImageView ivLeft;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_none_order_list);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);
        // Any value other than 1 to 4, including a missing extra, reaches the default branches:
        // the title 购物订单 and a null status filter.
        Optional.of(getIntent())
                .map(i -> i.getIntExtra(Common.EXTRA_TYPE, TYPE_ALL))
                .ifPresent(type -> this.type = type);

        switch (type) {
            case TYPE_TO_BE_PAID:
                tvBack.setText("待支付订单");
                break;
            case TYPE_PAID:
                tvBack.setText("已支付订单");
                break;
            case TYPE_SHIPPED:
                tvBack.setText("已发货订单");
                break;
            case TYPE_RECEIVED:
                tvBack.setText("已收货订单");
                break;
            default:
                tvBack.setText("购物订单");
                break;
        }
        userId = AppManager.getUserInfo().getUserId();
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setHasFixedSize(true);
        mAdapter = new MyOrderListAdapter(mActivity, -1);
        mAdapter.setDatas(items);
        recycleView.setAdapter(mAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                IntentUtils.gotoSaleOrderDetealsActivity(mActivity, mAdapter.getItem(postion), "3");
            }
        });


        // 滑到底部停止时触发加载更多
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 checks downward scrolling, so this fires once the list rests at its
                // end and puts the layout into its load-more state, whose listener is onLoadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    loadLayout.setLoadingMore(true);
                }
            }
        });

        // The first load leaves currentPageIndex at 1 so setItems replaces the list; failures are
        // only logged.
        fetchCustomerOrders(1)
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(this::setItems, LogUtil::i);
    }

    private void setItems(Pair<List<CommodityInfo>, Integer> pair) {
        // An empty page shows a toast and returns before anything is cleared, so the current rows
        // stay even when a refresh comes back empty.
        if (pair.first.isEmpty()) {
            ToastUtil.TextToast(mActivity, "没有更多数据了");
            return;
        }
        // Example: after onRefresh sets the index to 1 the old rows are dropped; after onLoadMore
        // raises it from 1 to 2 the new rows are added below the old ones.
        if (currentPageIndex <= 1) {
            items.clear();
        }
        items.addAll(pair.first);
        mAdapter.notifyDataSetChanged();
    }

    private int curPos;


    private String getCurrentFilterStatus() {
        // Maps the screen type to the status string sent to the order service; TYPE_ALL and any
        // unknown type yield null.
        switch (type) {
            case TYPE_TO_BE_PAID:
                return "0";
            case TYPE_PAID:
                return "1";
            case TYPE_SHIPPED:
                return "3";
            case TYPE_RECEIVED:
                return "4";
            default:
                return null;
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the current one; the index rises only on success, so a failed
        // request asks for the same page next time. doFinally hides the footer on success and on
        // error alike.
        fetchCustomerOrders(currentPageIndex + 1)
                .doFinally(() -> loadLayout.setLoadingMore(false))
                .subscribe(
                        r -> {
                            // Incrementing before setItems makes the index greater than 1, so the
                            // page is appended.
                            currentPageIndex++;
                            setItems(r);
                        },
                        e -> ToastUtil.toastSimpleNetworkError(this, "获取消费者订单失败")
                );
    }

    @Override
    public void onRefresh() {
        fetchCustomerOrders(1)
                .doFinally(() -> loadLayout.setRefreshing(false))
                .subscribe(
                        r -> {
                            // Resetting to 1 before setItems makes it replace the list instead of
                            // appending.
                            currentPageIndex = 1;
                            setItems(r);
                        },
                        e -> ToastUtil.toastSimpleNetworkError(this, "获取消费者订单失败")
                );
    }

    private Single<Pair<List<CommodityInfo>, Integer>> fetchCustomerOrders(int page) {
        // Orders are looked up by the user's mobile number with the current status filter and
        // page; the two other arguments are passed as null.
        return OrderService.getCustomerOrders(AppManager.getUserInfo().getMobile(),
                getCurrentFilterStatus(), null, null, page);
    }

}
