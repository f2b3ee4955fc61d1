/*
 * Shows a notice strip on the home screen: an image that opens the message center, a red-point
 * label that callers reach through getRedPointText, and a vertically auto-scrolling banner of
 * headline titles that falls back to a default text when there is nothing to show. BaseComponent
 * supplies the layout handling and the init hooks; this class provides the layout id, sets up the
 * banner and attaches the image click. Data comes from outside through setData. Taps on a banner
 * page go to the listener set with setOnItemClickListener.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.BaseComponent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Desc: 首页的通知公告View
 */
public class HomeNoticeView extends BaseComponent implements LifecycleObserver {

    /**
     * Filled by HomeNoticeView$$ViewBinder's bind; they are null until that binding has run.
     */
    ImageView noticeImage;
    TextView redPointText;
    TextView defaultText;
    BannerViewPager<HeadlineInfo> noticeBannerView;

    public HomeNoticeView(Context context) {
        super(context);
    }

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_home_notice;
    }

    @Override
    protected void initView() {
        initBannerView(noticeBannerView);
    }

    /**
     * Disposed when the host lifecycle reaches ON_DESTROY.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initData() {
        noticeImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                H5Helper.toMessageCenter(getContext());
            }
        });
    }

    private void initBannerView(BannerViewPager<HeadlineInfo> bannerViewPager) {
        // Uses the same banner settings as the headline view: a 3000 ms interval, a 1000 ms
        // vertical scroll, looping and no indicator. A tap on a page with data passes its item to
        // onItemClickListener, and the tap is dropped when no listener is set.
        bannerViewPager.setInterval(3000).setCanLoop(true).setAutoPlay(true).setIndicatorVisibility(View.GONE)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL).setScrollDuration(1000)
                .setOnPageClickListener((view, position) -> {
                    if (bannerViewPager.getData() != null && !bannerViewPager.getData().isEmpty()) {
                        HeadlineInfo headlineInfo = bannerViewPager.getData().get(position);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(headlineInfo);
                        }
                    }
                })
                .setAdapter(new BannerAdapter());

        // Only a LifecycleOwner context links the banner to the host lifecycle and registers this
        // view for ON_DESTROY.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        bannerViewPager.create();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Errors from dispose are printed and swallowed.
        try {
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(List<HeadlineInfo> items) {
        // A null or empty list shows the default text and hides the banner without clearing the
        // banner's data. A non-empty list swaps the two views and replaces the banner's items.
        if (items == null || items.isEmpty()) {
            defaultText.setVisibility(VISIBLE);
            noticeBannerView.setVisibility(GONE);
            return;
        }
        noticeBannerView.setVisibility(VISIBLE);
        defaultText.setVisibility(GONE);
        noticeBannerView.refreshData(items);
    }

    /**
     * Each page shows only the item's show title, using view_banner_headline_item.
     */
    private static class BannerAdapter extends BaseBannerAdapter<HeadlineInfo> {
        @Override
        protected void bindData(BaseViewHolder<HeadlineInfo> holder, HeadlineInfo data, int position, int pageSize) {
            TextView titleText = holder.findViewById(R.id.titleText);
            titleText.setText(data.getShowTitle());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_banner_headline_item;
        }
    }

    /**
     * Callback for banner page taps; it receives the tapped HeadlineInfo.
     */
    public interface OnItemClickListener {
        void onItemClick(HeadlineInfo item);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Exposes the red-point label so that callers can update it.
     */
    public TextView getRedPointText() {
        return redPointText;
    }
}
