/*
 * Hosts a three-tab pager of notice, info and activity fragments behind a back button.
 * startActivity passes the starting tab in the "index" extra. onCreate inflates the layout and
 * binds views with ButterKnife before building the pager, so the bound fields are set before use.
 * Tab titles and fragments are kept in matching order, so each tab's label comes from the same
 * position as its page.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

/**
 * 公告、资讯、活动界面
 */
public class InfoNoticeActivity extends BaseActivity {
    /**
     * Page positions matching the order fragments are added in initTabLayout; callers pass one of
     * these as startFragmentIndex.
     */
    public static final int FRAGMENT_INDEX_NOTICE = 0;
    public static final int FRAGMENT_INDEX_INFO = 1;
    public static final int FRAGMENT_INDEX_ACTIVITY = 2;

    View backImage;

    TabLayout tabLayout;

    ViewPager2 viewPager;

    public static void startActivity(Context context, int startFragmentIndex) {
        Intent intent = new Intent(context, InfoNoticeActivity.class);
        intent.putExtra("index", startFragmentIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notice);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        backImage.setOnClickListener(v -> finish());
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        final List<String> titleList = Arrays.asList("公告", "资讯", "活动");
        fragmentList.add(NoticeFragment.newInstance());
        fragmentList.add(InfoFragment.newInstance());
        fragmentList.add(ActFragment.newInstance());
        // The adapter returns the prebuilt fragment for each position rather than creating a new
        // one.
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titleList.get(position))).attach();

        // An out-of-range index falls back to the notice tab. For example, index 3 with three
        // pages exceeds size - 1 = 2 and becomes 0.
        int index = getIntent().getIntExtra("index", FRAGMENT_INDEX_NOTICE);
        if (index < 0 || index > fragmentList.size() - 1) {
            index = FRAGMENT_INDEX_NOTICE;
        }
        // A limit equal to the page count keeps all three pages alive once they are loaded.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(index);
    }


    private void initData() {
    }
}
