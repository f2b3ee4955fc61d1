/*
 * A cart screen that takes a product list and a shop from its intent and shows them through
 * PayGoodsAdapter, with a swipe menu to delete rows. calculateMoney rebuilds the chosen subset
 * (moneys), the total cost and the labels. It runs at startup, after each swipe deletion, and
 * whenever a ProducInfoChangedEvent arrives from the adapter. Checkout sends moneys, the shop and
 * cost to ShopPayActivity, and a PayDoneEvent closes the screen. Bus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.ProducInfoChangedEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenu;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromtGoodsActivity extends BaseActivity {
    SwipeMenuRecyclerView mListView;
    TextView shop_num;
    TextView cgt_cata_tv;
    TextView money;
    /**
     * Replaced by the intent's "data" extra in onCreate; the adapter holds this same list
     * instance.
     */
    private List<ProductInfo> datas = new ArrayList<>();
    /**
     * Rebuilt by calculateMoney to hold the products that have both quantity and stock above zero;
     * this is the list sent at checkout.
     */
    private List<ProductInfo> moneys = new ArrayList<>();
    private PayGoodsAdapter adapter;
    /**
     * Sum of price times quantity over moneys; checkout is refused while it is zero or less.
     */
    double cost = 0;
    private NearbyShops shop;
    private IWXAPI wxApi;//微信的api

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promt_goods);
        ButterKnife.bind(this);
        setToolBarTitle("购物车");
        EventBusInstance.getInstance().registerEvent(this);
        // The extra must be a serialized List of ProductInfo, and the cast is unchecked.
        datas = (List<ProductInfo>)getIntent().getSerializableExtra("data");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        initView();
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Each delete button is as wide as the item_height dimension and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);

            SwipeMenuItem messageItem = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(messageItem); // 添加菜单到右侧。
        }
    };

    /**
     * menu item点击事件
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // Removing from datas also removes the row from the adapter, which reads the same
            // list; adapterPosition must be a valid index into it.
            datas.remove(adapterPosition);
            adapter.notifyDataSetChanged();
            // Recomputed after the removal so the deleted product drops out of moneys and the
            // totals.
            calculateMoney();
        }
    };
    private void initView() {
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setHasFixedSize(true);
        mListView.setItemAnimator(new DefaultItemAnimator());
//      设置左右菜单
        mListView.setSwipeMenuCreator(swipeMenuCreator);
//        菜单事件的监听
        mListView.setSwipeMenuItemClickListener(menuItemClickListener);
        // The list is passed by reference, so later changes to datas reach the adapter.
        adapter = new PayGoodsAdapter(this, datas);
        mListView.setAdapter(adapter);
        // Fills the total labels before any user action.
        calculateMoney();
        tvRight.setText("清空");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent personIntent = new Intent(mActivity, ListGoodsActivity.class);
                personIntent.putExtra("type",1);
                startActivity(personIntent);
            }
        });
    }


    /**
     * Reached through the debounced listener set by the view binder; only the compelete id is
     * handled.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.compelete) {
            // cost stays at zero when no product has both quantity and stock above zero.
            if (cost <= 0) {
                ToastUtil.TextToast(mActivity, "商品金额为零");
                return;
            }
            Intent intent = new Intent(PromtGoodsActivity.this, ShopPayActivity.class);
            // moneys is an ArrayList, so the cast to Serializable holds.
            intent.putExtra("data", (Serializable) moneys);
            intent.putExtra("shop", shop);
            intent.putExtra("pay", cost);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProducInfoChangedEvent event) {
        // The event's product is only null-checked; totals are always recomputed from all of
        // datas.
        if (event != null && event.getProductInfo() != null) {
            calculateMoney();
        }

    }

    /**
     * For example, A at "2.50" with quantity 2 and stock 5, B with quantity 0, and C with quantity
     * 1 but stock 0 leave only A: cost 5.0, one kind and a count of 2, shown as "￥5.00" and "2".
     */
    private void calculateMoney() {
        // Both the cost and moneys are reset first, so each call rebuilds the totals from scratch
        // rather than adding to them.
        cost = 0;
        if (moneys!=null&& moneys.size()>0){
            moneys.clear();
        }
        int count=0;
        for (int i = 0; i < datas.size(); i++) {
            // An entry equal to one already in moneys is skipped, so a product listed twice is
            // counted once.
            if (datas.get(i).getQuantity() > 0&&!moneys.contains(datas.get(i))&&(datas.get(i).getStock() > 0)) {
                moneys.add(datas.get(i));
                count += datas.get(i).getQuantity();
                cost += Double.parseDouble(datas.get(i).getPrice()) * datas.get(i).getQuantity();
            }
        }
            money.setText("￥"+new DecimalFormat("0.00").format(cost));
            cgt_cata_tv.setText("已选商品:"+moneys.size()+"种");
            shop_num.setText(count+"");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to the finished activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent payDoneEvent) {
        if (payDoneEvent != null) {
            finish();
        }
    }
}
