/*
 * A frame that wraps one child view supplied by a subclass and, when the subclass allows, follows
 * the finger; a touch that never moves counts as a click. After a drag, a snap to the nearer side
 * of the parent can be posted, and any new touch cancels a snap that is still pending. The
 * intercept and touch handlers share the down, last and moved state.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 悬浮窗的基类：子类给出内容view、是否可拖动、吸边方式（-1 不吸边，0 吸左右边）和自动吸边的延时（毫秒，-1 不自动吸边）
 */
public abstract class BaseFloatView extends FrameLayout {
    private OnNoDoubleClickListener onFloatClickListener;
    private float downX, downY, lastX, lastY;
    private boolean moved;
    /**
     * A single Runnable instance, so that removeCallbacks cancels exactly the snap that
     * postDelayed queued.
     */
    private final Runnable adsorb = this::adsorbToEdge;

    public BaseFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getChildView runs during the super constructor chain, before the subclass's own field
        // initialisers, so it must not rely on them.
        addView(getChildView());
    }

    protected abstract View getChildView();

    protected abstract Boolean getIsCanDrag();

    protected abstract int getAdsorbType();

    protected abstract long getAutoAdsorbTime();

    public void setOnFloatClickListener(OnNoDoubleClickListener listener) {
        onFloatClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(adsorb);
            downX = lastX = ev.getRawX();
            downY = lastY = ev.getRawY();
            moved = false;
        }
        // Takes the gesture from the child only for a drag of more than 10 pixels from the down
        // point. A move of 6 by 8 (distance 10) stays with the child; a move of 6 by 9 (about
        // 10.8) is taken.
        return getIsCanDrag() && ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getIsCanDrag()) {
                    // Moves by the change since the last event, in raw screen coordinates, which
                    // stay steady while the view itself moves.
                    setX(getX() + ev.getRawX() - lastX);
                    setY(getY() + ev.getRawY() - lastY);
                    moved = true;
                }
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && onFloatClickListener != null) {
                    onFloatClickListener.onClick(this);
                } else if (getAutoAdsorbTime() >= 0) {
                    postDelayed(adsorb, getAutoAdsorbTime());
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void adsorbToEdge() {
        if (getAdsorbType() < 0 || !(getParent() instanceof ViewGroup)) return;
        int parentWidth = ((ViewGroup) getParent()).getWidth();
        // Snaps by the view's centre. In a parent 1080 wide, a view 200 wide at x 300 (centre 400)
        // goes to 0; at x 600 (centre 700) it goes to 880.
        animate().x(getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth()).start();
    }

    /**
     * 从窗口移除时调用，停止未执行的吸边
     */
    public void release() {
        removeCallbacks(adsorb);
        onFloatClickListener = null;
    }
}
