/*
 * Shows the city-management order list as tabs: one "全部" tab, then one tab per entry of
 * OrderHelper.orderListTabStatus, each tab backed by an OrderCgtListFragment inside a ViewPager2.
 * onViewCreated builds the titles and the child fragments in the same order and picks the starting
 * tab from the "OrderStatus" argument; initViewPager then wires the adapter and the
 * TabLayoutMediator. The mediator looks up titles by pager position, so titles and mFragments must
 * stay index-aligned, which relies on the map's keySet and values iterating in the same order.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.DataBindingFragment;
import com.torvolia.ketaishangmao.databinding.FragmentQcOrderBinding;
import com.torvolia.ketaishangmao.ui.qcmall.util.OrderHelper;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 城管通订单列表
 */
public class CgtOrderListFragment extends DataBindingFragment<FragmentQcOrderBinding> {

    private List<OrderCgtListFragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * Stays -1 when no status argument matches a tab, and initViewPager then falls back to
     * position 0.
     */
    private int defaultCheckedPos = -1;
    //默认加载的界面
    private String defaultCheckedOrderStatus = "";

    public static CgtOrderListFragment newInstance() {
        return new CgtOrderListFragment();
    }

    /**
     * The status is stored under "OrderStatus", the key onViewCreated reads back to choose the
     * starting tab.
     */
    public static CgtOrderListFragment newInstance(String orderStatus) {
        CgtOrderListFragment cgtOrderListFragment = new CgtOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrderStatus", orderStatus);
        cgtOrderListFragment.setArguments(bundle);
        return cgtOrderListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qc_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated, so both lists are emptied first
        // to avoid doubled tabs and pages.
        titles.clear();
        mFragments.clear();
        titles.add("全部");
        titles.addAll(OrderHelper.orderListTabStatus.values());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString gives null when the key is absent; the TextUtils.isEmpty check below
            // handles that.
            defaultCheckedOrderStatus = arguments.getString("OrderStatus");
        }
        List<String> orderStatus = new ArrayList<>(OrderHelper.orderListTabStatus.keySet());

        // Position 0 uses an empty status, so it lines up with the "全部" title added first.
        mFragments.add(OrderCgtListFragment.newInstance(""));
        for (int i = 0; i < orderStatus.size(); i++) {
            mFragments.add(OrderCgtListFragment.newInstance(orderStatus.get(i)));
            if (!TextUtils.isEmpty(defaultCheckedOrderStatus) && defaultCheckedOrderStatus.equals(orderStatus.get(i))) {
                // The offset of one skips the "全部" page; a match on the second key (i = 1) selects
                // pager position 2.
                defaultCheckedPos = i + 1;
            }
        }

        initViewPager();
    }

    private void initViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Hands out the instance prebuilt in onViewCreated rather than creating a new one
                // per call.
                return mFragments.get(position);
            }
            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to
        // RecyclerView's default caching.
        binding.pager.setOffscreenPageLimit(-1);
        // The start page is set before the mediator attaches, so the matching tab is the one shown
        // selected.
        binding.pager.setCurrentItem(defaultCheckedPos == -1 ? 0 : defaultCheckedPos);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(titles.get(position)));
        mediator.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator is only created in onViewCreated, so this assumes the view was built before
        // the fragment is destroyed.
        mediator.detach();
    }
}
