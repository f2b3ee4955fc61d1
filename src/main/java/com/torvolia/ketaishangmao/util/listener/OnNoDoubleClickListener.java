/*
 * Applies the same one-second click throttle with a public onNoDoubleClick hook. Clicks inside the
 * window are dropped without restarting the wait, and the timestamp belongs to each listener
 * instance.
 */
package com.torvolia.ketaishangmao.util.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 防止快速双击
 */
public abstract class OnNoDoubleClickListener  implements View.OnClickListener  {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so a click exactly 1000 ms after the last accepted one is
        // still dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
