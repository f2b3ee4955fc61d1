/*
 * PagerAdapter over three ready-made RecyclerViews. Each page adds its view to the container and
 * removes it again, with no copying. The tab titles can be rewritten to include counts.
 */
package com.torvolia.ketaishangmao.adapter.coupon;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 卡券的三页：未使用、已使用、已失效，标题带张数
 */
public class CouponPagerAdapter extends PagerAdapter {

    private static final String[] TITLES = {"未使用", "已使用", "已失效"};

    private final List<RecyclerView> mViews;
    /**
     * Working on a clone keeps TITLES unchanged as the base every rewrite starts from.
     */
    private final String[] mPageTitles = TITLES.clone();

    public CouponPagerAdapter(List<RecyclerView> views) {
        mViews = views;
    }

    /** 第index页的标题改为“名称(count)” */
    public void setPageTitle(int index, int count) {
        // The title is rebuilt from the base name each time, so repeated calls replace the count
        // instead of adding to it. For example, calling this with 3 and then 5 gives "未使用(5)". The
        // index must be 0–2.
        mPageTitles[index] = TITLES[index] + "(" + count + ")";
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its view, which instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTitles[position];
    }
}
