/*
 * Hosts two tabs, requested activities and attended activities, in a ViewPager2 linked to a
 * TabLayout. initTabLayout builds both fragments up front and keeps them in mViews. The adapter
 * hands those instances out by position. The mediator labels each tab from the tabs array at the
 * same index, so mViews and tabs must stay the same length and order.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.myapply.MyAttendedFragment;
import com.torvolia.ketaishangmao.activity.terminal_application.myapply.MyRequestedFragment;
import com.torvolia.ketaishangmao.databinding.ActivityMyTerminalApplyBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyTerminalApplyActivity extends DataBindingActivity<ActivityMyTerminalApplyBinding> {

    /**
     * Index i labels the fragment at mViews index i.
     */
    private final String[] tabs = {"  已申请活动  ", "  已参加活动  "};
    /**
     * Filled once in initTabLayout. The adapter's item count comes from its size.
     */
    private final List<Fragment> mViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_terminal_apply);
        initTabLayout();
    }

    private void initTabLayout() {
        mViews.add(
                MyRequestedFragment.newInstance()
        );
        mViews.add(
                MyAttendedFragment.newInstance()
        );
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built earlier instead of a new one per call.
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }
        });
        // Opens on the first tab, the requested list.
        binding.vp.setCurrentItem(0);
        // attach() requires the ViewPager2 adapter to already be set, which is why this comes
        // after setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();
    }


}
