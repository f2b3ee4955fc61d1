// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): a ViewPager2 of pages from a BaseBannerAdapter,
// optionally looping and auto-playing every interval ms (paused with the lifecycle), with rounded corners,
// a dot indicator that follows the page, and a page-click listener that gets the data position.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private int interval = 3000, scrollDuration = 500;
    private boolean canLoop = true, autoPlay = true, playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int n = pager.getCurrentItem() + 1;
                pager.setCurrentItem(n < adapter.getItemCount() ? n : 0, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        int h = (int) (16 * getResources().getDisplayMetrics().density);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, h, android.view.Gravity.BOTTOM));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
    }

    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }
    public BannerViewPager<T> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
    public BannerViewPager<T> setScrollDuration(int duration) { scrollDuration = duration; return this; }
    public BannerViewPager<T> setOrientation(int orientation) { pager.setOrientation(orientation); return this; }
    public BannerViewPager<T> setIndicatorVisibility(int visibility) { indicator.setVisibility(visibility); return this; }
    public BannerViewPager<T> setIndicatorStyle(int style) { return this; }
    public BannerViewPager<T> setIndicatorSlideMode(int mode) { return this; }
    public BannerViewPager<T> setIndicatorGravity(int gravity) { indicator.gravity = gravity; return this; }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(float normalRadius, float checkedRadius) {
        indicator.normalRadius = normalRadius;
        indicator.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
        if (adapter != null) adapter.clickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        adapter.clickListener = clickListener;
        pager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        int size = adapter.getListSize();
        pager.setCurrentItem(canLoop && size > 1 ? size * (BaseBannerAdapter.LOOP_COUNT / 2) : 0, false);
        indicator.invalidate();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.realPosition(pager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        int size = adapter == null ? 0 : adapter.getListSize();
        if (size == 0) return;
        int cur = pager.getCurrentItem();
        pager.setCurrentItem(cur - adapter.realPosition(cur) + item, true);
    }

    public void startLoop() {
        if (!playing && autoPlay && adapter != null && adapter.getListSize() > 1) {
            playing = true;
            postDelayed(next, interval);
        }
    }

    public void stopLoop() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Dots, one per page; the current page's dot in the checked colour. */
    private class Indicator extends View {
        int normalColor = Color.LTGRAY, checkedColor = Color.DKGRAY, gravity;
        float normalRadius, checkedRadius;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Indicator(Context context) {
            super(context);
            normalRadius = checkedRadius = 3 * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = adapter == null ? 0 : adapter.getListSize();
            if (n <= 1) return;
            float r = Math.max(normalRadius, checkedRadius), gap = r * 2;
            float width = n * 2 * r + (n - 1) * gap;
            float x = gravity == 2 ? gap : gravity == 4 ? getWidth() - width - gap : (getWidth() - width) / 2;
            int current = getCurrentItem();
            for (int i = 0; i < n; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawCircle(x + r, getHeight() / 2f, i == current ? checkedRadius : normalRadius, paint);
                x += 2 * r + gap;
            }
        }
    }
}
