/*
 * Shows orders in two tabs over a ViewPager2: the first tab holds CgtOrderListFragment and the
 * second holds OtherGoodsOrderListFragment. A non-empty "data" extra, set through of(), is handed
 * to the first tab's fragment. Tab titles are looked up by page position, so titles and mFragments
 * must keep the same order and length. TabLayoutMediator links the tabs to the pages from onCreate
 * until onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityOrderListBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends DataBindingActivity<ActivityOrderListBinding> {
    private List<Fragment> mFragments = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * Indexed by page position in the mediator, so its order must match mFragments.
     */
    private final List<String> titles = Arrays.asList("卷烟订单","非烟订单");

    public static Intent of(Context context,String data){
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("data",data);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_order_list);
        String data = getIntent().getStringExtra("data");
        CgtOrderListFragment cgtOrderListFragment;
        // An empty or missing extra uses the argument-less factory instead.
        if (TextUtils.isEmpty(data)){
            cgtOrderListFragment = CgtOrderListFragment.newInstance();
        }else {
            cgtOrderListFragment = CgtOrderListFragment.newInstance(data);
        }
        mFragments.add(cgtOrderListFragment);
        mFragments.add(OtherGoodsOrderListFragment.newInstance());
        initViewPager();
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });


    }
    private void initViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        binding.pager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {

                // Returns the instances built in onCreate instead of creating new ones, so each
                // position maps to one fixed fragment.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // 设置ViewPager2预加载的页面数
        binding.pager.setOffscreenPageLimit(-1);
        // 设置ViewPager2默认显示的页面
        binding.pager.setCurrentItem(0);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            tab.setText(titles.get(position));
        });
        mediator.attach();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mediator is created in onCreate through initViewPager, so it is already set when this
        // runs.
        mediator.detach();


    }
}
