/*
 * One shared stateless instance; numAnim runs a ValueAnimator from 0 to 1 and on each frame writes
 * target times that fraction into the TextView.
 */
package com.torvolia.ketaishangmao.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 数字滚动动画
 */
public class AnimUtils {

    private static final AnimUtils INSTANCE = new AnimUtils();

    public static AnimUtils getInstance() {
        return INSTANCE;
    }

    /** 从 0 滚动到 number，整数不带小数，否则两位小数 */
    public void numAnim(TextView textView, Double number, long duration) {
        final double target = number == null ? 0 : number;
        // The pattern is chosen from the final value: 12 shows 6 at half way, 12.5 shows 6.25; a
        // null number counts as 0.
        final DecimalFormat format = new DecimalFormat(target == Math.floor(target) ? "0" : "0.00");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> textView.setText(format.format(target * (float) a.getAnimatedValue())));
        animator.start();
    }
}
