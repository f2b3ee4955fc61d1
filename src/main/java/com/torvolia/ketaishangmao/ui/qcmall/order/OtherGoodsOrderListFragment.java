/*
 * Provides the second tab of OrderListActivity. It only inflates fragment_qc_other_order and
 * defers to the base onViewCreated, with no loading or binding setup of its own.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentQcOrderBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OtherGoodsOrderListFragment extends DataBindingFragment<FragmentQcOrderBinding> {
    private List<OrderCgtListFragment> mFragments = new ArrayList<>();
    private TabLayoutMediator mediator;
    private List<String> titles = new ArrayList<>();

    /**
     * No arguments are stored, so every instance starts out the same.
     */
    public static OtherGoodsOrderListFragment newInstance() {
        OtherGoodsOrderListFragment fragment = new OtherGoodsOrderListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_qc_other_order,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
