/*
 * Wraps an auto-playing, looping image banner whose pages are URL strings loaded with Glide. The
 * constructor inflates view_info_banner and binds the pager before initView configures it and
 * calls create. Callers then supply images through refreshData.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class InfoBannerView extends FrameLayout {

    BannerViewPager<String> bannerViewPager;

    public InfoBannerView(Context context) {
        this(context, null);
    }

    public InfoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, R.layout.view_info_banner, this));
        initView();
    }

    private void initView() {
        // Pages advance every 3000 ms with a 1000 ms scroll animation. Indicator radii and the
        // corner radius are given in dp and converted to pixels for the current screen.
        bannerViewPager.setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#20CEA1"))
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(3)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtils.dip2px(getContext(), 2.0F), ScreenUtils.dip2px(getContext(), 2.0F))
                .setRoundCorner(ScreenUtils.dip2px(getContext(), 8.0F))
                .setScrollDuration(1000)
                .setOnPageClickListener((clickedView, position) -> {
                    if (bannerViewPager.getData() == null || bannerViewPager.getData().isEmpty()) {
                    }
                })
                .setAdapter(new InfoBannerAdapter());
        // Ties the banner to the host's lifecycle only when the context is a LifecycleOwner, such
        // as an AndroidX activity. In other contexts no lifecycle is attached.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
        }
        // create is called last, after every option and the adapter are set.
        bannerViewPager.create();
    }

    public void refreshData(List<String> list) {
        if (bannerViewPager != null) {
            bannerViewPager.refreshData(list);
        }
    }

    private static class InfoBannerAdapter extends BaseBannerAdapter<String> {
        @Override
        protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
            // Each page URL is loaded into bannerImage, with no_pic shown if loading fails.
            ImageView imageView = (ImageView) holder.findViewById(R.id.bannerImage);
            Glide.with(imageView.getContext()).load(data).error(R.mipmap.no_pic).into(imageView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_info_banner_item;
        }
    }

}
