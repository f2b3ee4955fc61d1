/*
 * Shows four order-list tabs in a ViewPager2 linked to a TabLayout. onCreate reads the starting
 * tab index from the "data" extra and builds one MyOrderFragment per title with fixed arguments;
 * initViewTabPager then wires the pager, its adapter and the tab titles. onDestroy detaches the
 * mediator that initViewTabPager creates.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMyOrderBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyOrderActivity extends DataBindingActivity<ActivityMyOrderBinding> {

    private String[] tabTitles;
    private TabLayoutMediator tabMediator;
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * The tab index is kept as a string and parsed in initViewTabPager, so the extra must be a
     * decimal integer or parseInt throws NumberFormatException.
     */
    private String currentItem = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_order);
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            currentItem = data;
        }
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Titles and fragments are matched by index, so both must keep the same length and order.
        tabTitles = new String[]{"全部","待支付","已支付","已完成"};
        tabFragments.add(MyOrderFragment.newInstance("", ""));
        tabFragments.add(MyOrderFragment.newInstance("0", ""));
        tabFragments.add(MyOrderFragment.newInstance("1", ""));
        tabFragments.add(MyOrderFragment.newInstance("", "2"));
        initViewTabPager();
    }

    private void initViewTabPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            binding.receiveTab.addTab(binding.receiveTab.newTab());
        }

        binding.tabPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances already built in tabFragments rather than creating new
                // ones.
                return tabFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragments.size();
            }
        });

        // -1 is the ViewPager2 default offscreen page limit value.
        binding.tabPager.setOffscreenPageLimit(-1);
        binding.tabPager.setCurrentItem(Integer.parseInt(currentItem));
        // The mediator labels each tab with the tabTitles entry at the same position.
        tabMediator = new TabLayoutMediator(binding.receiveTab, binding.tabPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        });
        tabMediator.attach();
    }


    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                // Tapping the title closes the screen, the same as the back arrow.
                case R.id.tv_title:
                    finish();
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the mediator created in initViewTabPager, so it stops linking the pager and the
        // tabs.
        tabMediator.detach();
    }
}
