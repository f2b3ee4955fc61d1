/*
 * Serves a list of fragments to a ViewPager: getItem returns the list's own instance at that
 * index, and getCount returns its size. The list is held, not copied, so changes the caller makes
 * to it show through both methods.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 帮助中心的分页：每页一个 Fragment。
 */
public class HelpPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HelpPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
