/*
 * Hosts the forum screen. A ViewPager2 holds three tabs (hot, focus, mine) whose labels are
 * supplied by a TabLayoutMediator, the back image finishes the activity, and the floating button
 * opens the publish screen. onCreate binds views with Butter Knife before initView and initData,
 * because both use the bound fields. The starting tab comes from the index extra, and an
 * out-of-range value falls back to hot.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * Description：在线论坛
 * <p>
 */
public class OnlineForumActivity extends BaseActivity {

    /**
     * These constants are positions in fragmentList and are the values that startActivity accepts
     * for index.
     */
    public static final int FRAGMENT_INDEX_HOT = 0;//热门
    public static final int FRAGMENT_INDEX_FOCUS = 1;//关注
    public static final int FRAGMENT_INDEX_MINE = 2;//我的

    View backImage;

    TabLayout tabLayout;

    ViewPager2 viewPager;

    FloatingActionButton addFAB;

    /**
     * The index extra is read in initTabLayout to pick the first page shown.
     */
    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, OnlineForumActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_forum);
        // Binding must come before initView and initData, which set listeners on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        backImage.setOnClickListener(v -> finish());
        initTabLayout();
    }

    private void initData() {
        addFAB.setOnClickListener(v ->
                PublishForumInvitationActivity.startActivity(OnlineForumActivity.this));
    }

    /**
     * The three fragments are built up front, and titles is kept in the same order so that each
     * tab label matches its page.
     */
    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = Arrays.asList("热门", "关注", "我的");
        fragmentList.add(OnlineForumHotFragment.newInstance());
        fragmentList.add(OnlineForumFocusFragment.newInstance());
        fragmentList.add(OnlineForumMineFragment.newInstance());

        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position rather than creating a new one.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                tab.setText(titles.get(position))).attach();
        // A missing extra defaults to the hot tab.
        int index = getIntent().getIntExtra("index", FRAGMENT_INDEX_HOT);

        //防止因为意外传进来的的index不在有效的范围内
        if (index < 0 || index > fragmentList.size() - 1) {
            // For example, an index of 3 or of -1 is replaced by 0.
            index = FRAGMENT_INDEX_HOT;
        }

        // A limit equal to the page count keeps every page alive next to the current one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The current page is set only after the adapter and the mediator are attached.
        viewPager.setCurrentItem(index);
    }
}
