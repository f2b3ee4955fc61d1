/*
 * A frame layout holding an auto-playing, looping banner whose pages are image URLs. The
 * constructor inflates and binds the layout, then initView configures the pager, attaches the
 * adapter and calls create. refreshData later replaces the URL list. Each page loads its URL with
 * Glide into the item layout's image.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeBannerView extends FrameLayout{
    BannerViewPager<String> bannerViewPager;

    public HomeBannerView(@NonNull Context context) {
        this(context, null);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(context, R.layout.view_home_banner, this);
        ButterKnife.bind(rootView);

        initView();
    }

    private void initView() {
        // Pages advance every 3000 ms and each scroll animation lasts 1000 ms; the indicator
        // radius and corner rounding are given in dp and converted to pixels here.
        bannerViewPager.setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#20CEA1"))
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(3)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtils.dip2px(getContext(), 2), ScreenUtils.dip2px(getContext(), 2))
                .setRoundCorner(ScreenUtils.dip2px(getContext(), 7))
                .setOrientation(1)
                .setScrollDuration(1000)
                .setOnPageClickListener((clickedView, position) -> {
                    if (bannerViewPager.getData() == null ||bannerViewPager.getData().isEmpty()) {
                        return;
                    }
                })//点击回调
                .setAdapter(new BannerAdapter());

        // The pager is given a lifecycle only when the context is a LifecycleOwner; otherwise none
        // is set.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
        }

        // create comes last, after all the settings and the adapter are in place.
        bannerViewPager.create();
    }

    public void refreshData(List<String> data) {
        // bannerViewPager is null only before binding or after unbind, and in that case the new
        // data is dropped.
        if (bannerViewPager != null) {
            bannerViewPager.refreshData(data);
        }
    }

    private static class BannerAdapter extends BaseBannerAdapter<String> {

        @Override
        protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
            ImageView bannerImage = holder.findViewById(R.id.bannerImage);
            // A URL that fails to load shows R.mipmap.no_pic instead.
            Glide.with(bannerImage.getContext()).load(data).error(R.mipmap.no_pic).into(bannerImage);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_home_banner_item;
        }

    }
}
