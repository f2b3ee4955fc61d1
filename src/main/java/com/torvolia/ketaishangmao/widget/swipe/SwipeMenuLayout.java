/*
 * FrameLayout holding a left menu, a content view and a right menu side by side, with the menus
 * placed just outside its bounds. Dragging changes scrollX, positive to reveal the right menu and
 * negative for the left, clamped to each menu's width; release animates to fully open or closed
 * with a Scroller that computeScroll advances frame by frame. It either tracks touches itself or,
 * with setHandleTouch(false), lets an outer list call dragBy and release. setViews must run before
 * measuring, since measure and layout use all three views.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 侧滑行：子View依次是左菜单、内容、右菜单。横向拖动内容露出菜单，
 * 松手时过半就展开，否则收回。
 */
public class SwipeMenuLayout extends FrameLayout implements Closeable {

    private View mLeftMenu;
    private View mContent;
    private View mRightMenu;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    /** 手指按下时回调，用于在菜单展开前按行调整菜单 */
    Runnable onTouchDown;
    /** 为false时由外层列表（如ListView）调用dragBy/release驱动滑动 */
    private boolean mHandleTouch = true;

    public SwipeMenuLayout(Context context) {
        super(context);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViews(View leftMenu, View content, View rightMenu) {
        // Clears earlier children so a reused layout holds exactly three, in left, content, right
        // order; child index 1 is the content.
        removeAllViews();
        mLeftMenu = leftMenu;
        mContent = content;
        mRightMenu = rightMenu;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // The row takes the content's requested height and the full width; content without layout
        // params makes it wrap.
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        addView(leftMenu);
        addView(content);
        addView(rightMenu);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setHandleTouch(boolean handleTouch) {
        mHandleTouch = handleTouch;
    }

    public boolean isMenuOpen() {
        // Any nonzero scroll, even mid-drag, counts as open.
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content is measured against the parent's specs and fixes the row height; menus get that
        // exact height and their natural width.
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        int height = mContent.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mLeftMenu.measure(menuWidth, menuHeight);
        mRightMenu.measure(menuWidth, menuHeight);
        setMeasuredDimension(resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        mContent.layout(0, 0, w, h);
        mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), 0, 0, h);
        // Example: width 400 with a 160-wide right menu places it at 400 to 560, fully shown when
        // scrollX reaches 160.
        mRightMenu.layout(w, 0, w + mRightMenu.getMeasuredWidth(), h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mHandleTouch) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A new press stops a running snap so the drag starts from the current scroll.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                if (onTouchDown != null) {
                    onTouchDown.run();
                }
                // The down is never intercepted, so children still get the press and can click.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 菜单展开时点在内容上只收起菜单
                if (isMenuOpen() && isOnContent(ev.getX())) {
                    smoothCloseMenu();
                    // Intercepting the up cancels the content's click.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mHandleTouch) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // The down is consumed so later moves reach this view even when no child took the
                // press.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startDrag(ev)) {
                    // Once a drag starts, a cancel clears this view's own press state.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    int dx = (int) (mLastX - ev.getX());
                    dragBy(dx);
                    // Keeps the fractional remainder of the finger movement, so slow drags are not
                    // lost to int truncation.
                    mLastX -= dx;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // A drag starts only on mostly horizontal travel beyond the slop, and only if some menu
        // has width.
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                && (mLeftMenu.getWidth() > 0 || mRightMenu.getWidth() > 0)) {
            mDragging = true;
            mLastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private boolean isOnContent(float x) {
        int sx = getScrollX();
        // Example: width 400 and scrollX 120 make the content touchable for x below 280; scrollX
        // -100 makes it x above 100.
        return sx > 0 ? x < getWidth() - sx : x > -sx;
    }

    /** 内容向左移动dx像素（负数向右），不超出两侧菜单的宽度 */
    public void dragBy(int dx) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int target = getScrollX() + dx;
        // Example: right menu 160, left menu 0, scroll 150 plus dx 30 clamps to 160; a negative
        // total clamps to 0.
        scrollTo(Math.max(-mLeftMenu.getWidth(), Math.min(mRightMenu.getWidth(), target)), 0);
    }

    /** 松手：露出过半就展开该侧菜单，否则收起 */
    public void release() {
        int sx = getScrollX();
        // Halves use integer division: with a 160-wide right menu, scroll 81 opens and 80 closes.
        if (sx > 0 && sx > mRightMenu.getWidth() / 2) {
            smoothScrollTo(mRightMenu.getWidth());
        } else if (sx < 0 && -sx > mLeftMenu.getWidth() / 2) {
            smoothScrollTo(-mLeftMenu.getWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        // Animates over 200 ms from the current scroll; computeScroll applies each step.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void smoothCloseMenu() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        smoothScrollTo(0);
    }

    /** 复用行时直接收起，不做动画 */
    public void closeMenuNow() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }
}
