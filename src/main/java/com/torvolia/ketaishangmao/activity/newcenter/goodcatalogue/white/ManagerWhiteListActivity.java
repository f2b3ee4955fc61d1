/*
 * Hosts four tabbed pages of whitelist entries, one ManagerWhiteListFragment per application
 * status, under a tinted status bar and a title bar with a back button. onCreate binds the views,
 * then initView sets up the status bar, title, back action and tab pager; initData does nothing.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.StatusBarUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerWhiteListActivity extends BaseActivity {
    View backView;
    TextView titleText;
    TabLayout tabLayout;
    ViewPager2 viewPager;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ManagerWhiteListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_white_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        // The color is applied after transparency and light mode, so it is the status bar's final
        // tint.
        StatusBarUtil.setColor(this, Color.parseColor("#0EB88D"), 0);
        titleText.setText("银行卡白名单");
        backView.setOnClickListener(v -> finish());
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are matched by index, so status codes -1, 0, 1 and 2 go to the
        // not-applied, under-review, applied and rejected tabs in that order. Adding a tab means
        // adding to both lists.
        List<String> titles = Arrays.asList("未申请", "审核中", "已申请", "未通过");
        fragments.add(ManagerWhiteListFragment.newInstance(-1));
        fragments.add(ManagerWhiteListFragment.newInstance(0));
        fragments.add(ManagerWhiteListFragment.newInstance(1));
        fragments.add(ManagerWhiteListFragment.newInstance(2));
        // createFragment returns the prebuilt instance for each position, and the item count
        // follows the fragment list.
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles.get(position)));
        // attach must come after the pager has its adapter, because the mediator builds one tab
        // per adapter item and labels each one from titles.
        mediator.attach();
        viewPager.setCurrentItem(0);
    }

    private void initData() {

    }
}
