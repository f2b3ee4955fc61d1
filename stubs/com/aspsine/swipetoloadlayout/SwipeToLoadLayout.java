// Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout): a ViewGroup whose children are the
// views with ids swipe_refresh_header, swipe_target and swipe_load_more_footer. Pulling the target down at its
// top (or setRefreshing(true)) shows the header and calls onRefresh; pulling it up at its end (or
// setLoadingMore(true)) shows the footer and calls onLoadMore; setRefreshing/setLoadingMore(false) put it back.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Offsets change at once through requestLayout, with no scrolling animation as in the library. A
 * pull toward refresh or load more is allowed exactly when that listener is set, since there are
 * no separate enable switches.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loadingMore, dragging;
    private int offset;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int h = id("swipe_refresh_header"), t = id("swipe_target"), f = id("swipe_load_more_footer");
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getId() != View.NO_ID && c.getId() == h) header = c;
            else if (c.getId() != View.NO_ID && c.getId() == f) footer = c;
            else if (c.getId() != View.NO_ID && c.getId() == t) target = c;
        }
        for (int i = 0; i < getChildCount() && target == null; i++) {
            View c = getChildAt(i);
            if (c != header && c != footer) target = c;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int cw = Math.max(0, w - getPaddingLeft() - getPaddingRight()), ch = Math.max(0, h - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), c == target
                    ? MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        if (target != null) target.layout(left, top + offset, left + target.getMeasuredWidth(), bottom + offset);
        if (header != null) header.layout(left, top + offset - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top + offset);
        if (footer != null) footer.layout(left, bottom + offset, left + footer.getMeasuredWidth(), bottom + offset + footer.getMeasuredHeight());
    }

    private int height(View v) {
        int h = v == null ? 0 : v.getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void move(int o) {
        offset = o;
        requestLayout();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        move(refreshing ? height(header) : 0);
        // onRefresh is called straight away; the library calls it only once the header has
        // scrolled into its refreshing place.
        if (refreshing && refreshListener != null) refreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) return;
        this.loadingMore = loadingMore;
        move(loadingMore ? -height(footer) : 0);
        if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing || loadingMore || target == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            dragging = (dy > touchSlop && refreshListener != null && !target.canScrollVertically(-1))
                    || (dy < -touchSlop && loadMoreListener != null && !target.canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing || loadingMore) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int o = (int) ((e.getY() - downY) / 2);
                if ((o > 0 && refreshListener != null) || (o < 0 && loadMoreListener != null)) move(o);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= height(header)) setRefreshing(true);
                else if (-offset >= height(footer)) setLoadingMore(true);
                else move(0);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
