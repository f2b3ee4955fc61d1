/*
 * Flies a copy of a tapped view's image across the window toward a target view, then notifies one
 * listener held in a static field. The listener is read only when an animation ends, so the one
 * set last gets every end event, including for animations started before it was set.
 */
package com.torvolia.ketaishangmao.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 加入购物车动画：从点击的控件飞向购物车图标，结束时回调监听。
 */
public class GoodsAnimUtil {

    private static OnEndAnimListener onEndAnimListener;

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        onEndAnimListener = listener;
    }

    public static void setAnim(Activity activity, View startView, View endView) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final ImageView ball = new ImageView(activity);
        if (startView instanceof ImageView) {
            ball.setImageDrawable(((ImageView) startView).getDrawable());
        }
        // The ball is a square as wide as the start view, and at least 1 px, so a view not yet
        // laid out still gives it a valid size.
        int size = Math.max(1, startView.getWidth());
        root.addView(ball, new ViewGroup.LayoutParams(size, size));
        int[] start = new int[2], end = new int[2];
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            ball.setX(start[0] + (end[0] - start[0]) * t);
            // x moves linearly while y follows t², which gives a curved path. At t = 0.5 the ball
            // is halfway across but has covered only a quarter of the vertical distance.
            ball.setY(start[1] + (end[1] - start[1]) * t * t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the temporary view, so repeated taps don't pile up views on the decor
                // view.
                root.removeView(ball);
                if (onEndAnimListener != null) {
                    onEndAnimListener.onEndAnim();
                }
            }
        });
        animator.start();
    }
}
