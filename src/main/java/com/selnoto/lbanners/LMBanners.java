/*
 * A full-size ViewPager with a row of dots laid over its bottom centre. setAdapter copies the
 * items into datas, which both the PagerAdapter and the dot row read, so the page count, the dot
 * count and the turning all follow that one list. Every page change, whether from a swipe,
 * setCurrentItem or the timer, passes through one page-change listener. That listener recolours
 * the dots and then forwards the change to the two optional listeners. The turnPage runnable and
 * startTurning form a loop that posts itself again after each turn; it is stopped on detach and by
 * closeTransition.
 */
package com.selnoto.lbanners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnoto.lbanners.adapter.LBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a ViewPager of pages built by an LBaseAdapter, with a row of dots at the bottom that
 * marks the current page. With more than one page it turns to the next page every few seconds
 * (after the last comes the first) until closeTransition is called.
 */
public class LMBanners extends FrameLayout {

    /**
     * Milliseconds between automatic turns; each turn is posted anew after the previous one has
     * run.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * A copy of the items held by this view; setAdapter replaces its contents, so later changes to
     * the caller's list object don't change the page count.
     */
    private final List<Object> datas = new ArrayList<>();
    private OnPageListener onPageListener;
    private OnPageSelectedListener onPageSelectedListener;
    /**
     * Cleared by closeTransition, and nothing here sets it back, so neither onAttachedToWindow nor
     * setAdapter restarts turning after that.
     */
    private boolean transition = true;

    /**
     * Performs one turn, then schedules itself again through startTurning. With 3 items on page 2:
     * (2 + 1) % 3 = 0, so it jumps back to the first page. With one item or none it doesn't move,
     * and startTurning then posts nothing.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size());
            }
            startTurning();
        }
    };

    public LMBanners(Context context) {
        this(context, null);
    }

    public LMBanners(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Android needs a view id to save and restore that view's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        // Added after the pager, so the dot row is drawn on top of the pages.
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageListener != null) {
                    onPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots follow every selection, whatever caused it, before the listeners are
                // told.
                markIndicator(position);
                if (onPageListener != null) {
                    onPageListener.onPageSelected(position);
                }
                if (onPageSelectedListener != null) {
                    onPageSelectedListener.pageListener(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageListener != null) {
                    onPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows one page per item of list, each built by adapter into its own FrameLayout, and starts
     * again at the first page.
     */
    public <T> void setAdapter(final LBaseAdapter<T> adapter, final List<? extends T> list) {
        // A null list gives zero pages, an empty dot row and no turning.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's FrameLayout itself, so the key object and the
                // view are the same instance.
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new wrapper. The adapter may fill flContent itself and return
                // it, or return a separate view that is added here. A view that already has a
                // parent is not added, because a view can't have two parents.
                FrameLayout flContent = new FrameLayout(getContext());
                View view = adapter.getView(flContent, getContext(), position, (T) datas.get(position));
                if (view != null && view != flContent && view.getParent() == null) {
                    flContent.addView(view);
                }
                container.addView(flContent);
                return flContent;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the wrapper made for this position; nothing is kept, so coming back to
                // the page builds it again.
                container.removeView((View) object);
            }
        });
        // Rebuilds the row with one 6dp dot per item and 3dp gaps on each side, so dot i always
        // matches page i.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot, lp);
        }
        // Colours the dots for the first page and restarts the timer with a full delay.
        markIndicator(0);
        startTurning();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    /** The index in the list of the page shown. */
    public int getCurrentRealPosition() {
        // No looping copies of pages are added, so the pager index is already the list index.
        return viewPager.getCurrentItem();
    }

    public void showIndicatorLayout() {
        indicatorLayout.setVisibility(View.VISIBLE);
    }

    public void hideIndicatorLayout() {
        indicatorLayout.setVisibility(View.GONE);
    }

    /** Stops the automatic page turning; pages then change only by swipe or setCurrentItem. */
    public void closeTransition() {
        transition = false;
        removeCallbacks(turnPage);
    }

    public void setOnPageListener(OnPageListener onPageListener) {
        this.onPageListener = onPageListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached, so no turn runs on a view that isn't shown;
        // onAttachedToWindow starts it again.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void startTurning() {
        // Removing first keeps at most one turn pending, so repeated calls from setAdapter, from
        // attach or from the runnable itself never make the pages turn faster.
        removeCallbacks(turnPage);
        if (transition && datas.size() > 1) {
            postDelayed(turnPage, TURN_DELAY);
        }
    }

    private void markIndicator(int position) {
        // Gives each dot a new oval: white for position, half-transparent white for the rest. A
        // position outside the range leaves every dot dim.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding half up: at density 1.5, dp(6) = (int) (9.0 + 0.5) = 9.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnPageListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnPageSelectedListener {
        void pageListener(int current);
    }
}
