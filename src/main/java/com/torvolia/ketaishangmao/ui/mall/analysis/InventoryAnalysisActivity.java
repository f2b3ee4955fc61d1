/*
 * Screen with three tabs whose pages are inventory analysis fragments for the periods "week",
 * "month" and "year". onCreate binds the views and then builds a pager, and a TabLayoutMediator
 * labels the tabs from a parallel list of titles.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InventoryAnalysisActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager2 viewPager;

    /**
     * Starts the screen with no extras, because each page gets its period from newInstance
     * instead.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InventoryAnalysisActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_analysis);
        // Binding must come before initView, because initTabLayout uses the bound tabLayout and
        // viewPager.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTabLayout();
    }

    /**
     * titleList and fragmentList are matched by position, so adding or reordering a page means
     * changing both lists in the same way.
     */
    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = Arrays.asList("周报", "月报", "年报");
        fragmentList.add(InventoryAnalysisFragment.newInstance("week"));
        fragmentList.add(InventoryAnalysisFragment.newInstance("month"));
        fragmentList.add(InventoryAnalysisFragment.newInstance("year"));
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The adapter returns the instances built above instead of creating new ones, so
                // each position always maps to the same fragment object.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // The mediator calls the lambda for each tab and gives it the title at the same position.
        // attach then keeps the tab selection and the pager page in step.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(titleList.get(position))).attach();
        // The offscreen limit equals the page count of 3, so all three pages stay created while
        // the screen is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
    }

    private void initData() {

    }
}
