/*
 * Payment screen for one order. It shows the order's total amount and two selectable lists held by
 * PayViewModel: bound bank cards and other banks. The layout gets this activity and the view
 * model, and through the activity it reaches the two public item binders. A tapped row flips its
 * own check flag and then hands the item to the view model, which enforces a single selection
 * across both lists. The left title icon closes the screen.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder.pay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPayMainBinding;
import com.torvolia.ketaishangmao.databinding.ItemOtherPayInfoBinding;
import com.torvolia.ketaishangmao.databinding.ItemPayBankInfoBinding;
import com.torvolia.ketaishangmao.model.bean.BankInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OtherPayInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class PayMainActivity extends StateActivity<PayViewModel,ActivityPayMainBinding> {
    private OrderDetail orderDetails;

    /**
     * Shared by both title-bar views; only the left icon reacts, and a click on the right text
     * does nothing.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_left) {
                finish();
            }

        }

    };
    /**
     * Binder for bank-card rows. A tap flips the row's flag before updateInfo runs, since
     * updateInfo reads the new state to decide what to clear.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemPayBankInfoBinding, BankInfo>
            itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(data);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Rows that are not checkable ignore taps.
                if (data.isCheckAble()){
                    data.setCheckStatus(!data.isCheckStatus());
                    viewModel.updateInfo(data);
                }

            }
        });
    };

    /**
     * Binder for other-pay rows; unlike bank rows, these have no checkable gate.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemOtherPayInfoBinding, OtherPayInfo>
            itemOtherBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(data);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                data.setCheckStatus(!data.isCheckStatus());
                viewModel.updateOtherInfo(data);
            }
        });
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_pay_main);
        // The intent must carry an OrderDetail under this key, because initView reads its amount
        // right away.
        orderDetails = (OrderDetail) getIntent().getSerializableExtra("OrderDetail");
        initView();
        // The layout gets this activity, which gives it access to the public item binders.
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.init();
        // Only the other-pay list gets a layout manager here, a two-column grid.
        binding.recyclerViewOther.setLayoutManager(new GridLayoutManager(this,2));
    }

    private void initView() {
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);

        // Shows the order's total amount, formatted with "%s".
        binding.tvAmt.setText(String.format("%s",orderDetails.getOrdAmtSum()));
    }




}
