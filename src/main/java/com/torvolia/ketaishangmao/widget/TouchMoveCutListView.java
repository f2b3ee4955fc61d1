/*
 * ListView whose rows can be dragged sideways by moving the row view's translationX.
 * onInterceptTouchEvent records the down point and the row under it and takes over the gesture
 * once a mainly horizontal move passes the touch slop; onTouchEvent then makes the row follow the
 * finger and, on release, animates it back and reports a removal if the drag passed a third of the
 * list width. mDownX, mDownY, mPosition, mItemView and mSliding carry this gesture state between
 * the two methods.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 可横滑删除的ListView：把一行拖过宽度的1/3后松手，回调该行和拖动方向，行随即复位，
 * 是否真的删除由回调决定。
 */
public class TouchMoveCutListView extends ListView {

    public enum RemoveDirection {
        RIGHT, LEFT
    }

    public interface RemoveListener {
        void removeItem(RemoveDirection direction, int position);
    }

    private RemoveListener mRemoveListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mPosition = INVALID_POSITION;
    private View mItemView;
    /**
     * True only from the start of a horizontal drag until the following UP or CANCEL.
     */
    private boolean mSliding;

    public TouchMoveCutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRemoveListener(RemoveListener removeListener) {
        mRemoveListener = removeListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSliding = false;
            mPosition = pointToPosition((int) mDownX, (int) mDownY);
            // The child index is the adapter position minus the first visible position; a touch
            // outside every row leaves mItemView null, which prevents sliding.
            mItemView = mPosition == INVALID_POSITION ? null : getChildAt(mPosition - getFirstVisiblePosition());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSlide(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startSlide(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        // A slide starts only when dx exceeds both the slop and the vertical distance: with a slop
        // of 16, dx 30 and dy 10 starts one, while dx 30 and dy 40 leaves the vertical scroll to
        // the list.
        if (mItemView != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mSliding = true;
            // Keeps ancestor views from intercepting the rest of the gesture once the row drag has
            // begun.
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // If no child took the down event, later moves skip onInterceptTouchEvent and
                // arrive here, so the slide starts in this method; a copied event turned into
                // CANCEL makes ListView drop its own press or scroll handling first.
                if (!mSliding && startSlide(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSliding) {
                    // The row follows the finger's horizontal offset from the down point.
                    mItemView.setTranslationX(ev.getX() - mDownX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    mSliding = false;
                    // dx is read before the reset animation starts, since the animation drives
                    // translationX back to 0.
                    float dx = mItemView.getTranslationX();
                    mItemView.animate().translationX(0).setDuration(150).start();
                    // Only UP can trigger the callback, while CANCEL just snaps back; on a
                    // 1080px-wide list a drag beyond 360px counts, and positive dx means RIGHT.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f
                            && mRemoveListener != null) {
                        mRemoveListener.removeItem(dx > 0 ? RemoveDirection.RIGHT : RemoveDirection.LEFT, mPosition);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
