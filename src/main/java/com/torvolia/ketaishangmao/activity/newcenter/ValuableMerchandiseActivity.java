/*
 * Menu screen for tracing valuable goods. Its four entries open product selection for purchase
 * tracing, bottle-recycling tracing, carton-recycling tracing and the trace history. ButterKnife
 * attaches the click handlers, and onClick routes by view id; other ids do nothing.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.CommodityChoiceActivity;
import com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity;
import com.torvolia.ketaishangmao.activity.carton.CartonRecyclingActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class ValuableMerchandiseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_merchandise);
        // Must follow setContentView, because binding looks up the four entry ids in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    //贵重物品追溯
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop://购物追溯
                IntentUtils.gotoActivity(mActivity, CommodityChoiceActivity.class);
                break;
            case R.id.tv_bottle://回收瓶追溯
                startActivity(BottleRecyclingActivity.class);
                break;
            case R.id.tv_carton://回收盒追溯
                startActivity(CartonRecyclingActivity.class);
                break;
            case R.id.tv_all://溯源历史
                IntentUtils.gotoActivity(mActivity, VMHistoryActivity.class);
                break;
        }
    }

}
