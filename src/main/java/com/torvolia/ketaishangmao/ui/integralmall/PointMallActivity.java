/*
 * Points mall screen. onCreate binds the layout and PointMallViewModel, then calls refresh, which
 * loads the user's points and the goods sections shown through the two nested item binders. Layout
 * actions open the exchange, history, points detail, coupon center and game pages. Two request
 * codes tell onActivityResult how much to reload: after a successful exchange everything is
 * refreshed, and after returning from the coupon center or the game page only the point balance
 * is.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPointMallBinding;
import com.torvolia.ketaishangmao.databinding.ItemIntegralGoodsListBinding;
import com.torvolia.ketaishangmao.databinding.ItemIntegralMallGoodsBinding;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.IntegralGoods;

import java.util.List;

public class PointMallActivity extends StateActivity<PointMallViewModel, ActivityPointMallBinding> {

    /**
     * Result of an exchange; only RESULT_OK triggers a full refresh.
     */
    private static final int REQUEST_CODE_CONVERT = 1001;
    /**
     * Used for both the coupon center and the game page; the balance reloads whatever the result
     * code.
     */
    private static final int REQUEST_CODE_POINT_REFRESH = 1002;

    /**
     * Outer binder: each row is a section title paired with its goods list, and the inner binder
     * below draws each item.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralGoodsListBinding, Pair<String, List<IntegralGoods>>> pointGoodsListBinding = ((binding, item) -> {
        binding.setView(this);
        binding.setData(item);
    });

    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralMallGoodsBinding, IntegralGoods> pointGoodsBinding = ((binding, item) -> {
        binding.setView(this);
        binding.setGoods(item);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_point_mall);

        binding.setView(this);
        binding.setViewModel(viewModel);

        viewModel.refresh();
    }

    public void startExchange(IntegralGoods goods) {
        // Checked in order: first whether the item can be exchanged, then whether there are enough
        // points. pointAmt is a string parsed as an int; for example, 500 against a balance of 300
        // shows the shortage toast and starts nothing.
        if (!goods.getCanConvert()) {
            ToastUtil.TextToast(this, "该商品不能兑换");
            return;
        }
        // The points LiveData starts at 0, so until refresh returns the balance used here is 0.
        int points = viewModel.getPoints().getValue();
        if (Integer.parseInt(goods.getPointAmt()) > points) {
            ToastUtil.TextToast(this, "积分不足");
            return;
        }

        startActivityForResult(new Intent(this, IntegralConvertActivity.class)
                .putExtra("goods", goods)
                .putExtra("integral", points), REQUEST_CODE_CONVERT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONVERT && resultCode == RESULT_OK)
            viewModel.refresh();
        else if (requestCode == REQUEST_CODE_POINT_REFRESH)
            viewModel.fetchUserPoint();
    }

    public void startExchangeHistory() {
        startActivity(IntegralConvertRecordActivity.class);
    }

    public void startPointsDetail() {
        startActivity(IntegralRecordActivity.class);
    }

    public void howToEarnPoints() {
        IntentUtils.gotoH5Activity(this, "https://mall.example/web/page/howToGetCoin.html", "如何获取积分");
    }

    public void startCouponCenter() {
        startActivityForResult(new Intent(this, CouponCenterActivity.class), REQUEST_CODE_POINT_REFRESH);
    }

    public void playGames() {
        // Each call starts a new fetchGameUrl request and observes the result with this activity
        // as owner. When the authorized URL arrives, the H5 page opens with the point refresh
        // request code.
        viewModel.fetchGameUrl().observe(this
                , (Consumer<String>) s -> IntentUtils.gotoH5ActivityForResult(this, s, "游戏大玩家", REQUEST_CODE_POINT_REFRESH));
    }
}
