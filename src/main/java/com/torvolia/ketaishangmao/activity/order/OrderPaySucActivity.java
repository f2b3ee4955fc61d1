/*
 * Shows the amount paid for an order and returns to the main screen when the confirm text is
 * tapped. onCreate inflates the layout, binds the views, fills in the amount from the intent and
 * then sets up the click handler. onDestroy unbinds the views.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 支付成功后界面
 */

public class OrderPaySucActivity extends BaseActivity {
    TextView mCommitTv;
    TextView mMoneyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_suc);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and has to come before mMoneyTv or mCommitTv is used.
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.order_pay));
        // If the "ordQtySum" extra is missing the value is 0 and shows as "¥0.00"; a value of 12.5
        // shows as "¥12.50".
        double ordQtySum = getIntent().getDoubleExtra("ordQtySum", 0);
        mMoneyTv.setText(String.format("¥%.2f", ordQtySum));
        initListener();
    }

    private void initListener() {
        mCommitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoMainActivity(mActivity);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


}
