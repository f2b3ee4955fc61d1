/*
 * Finishes the given activity after five minutes without a call to onActivity, using one
 * scheduled-executor thread. Each onActivity cancels the pending finish and schedules a fresh one,
 * and shutdown stops both the timer and the thread for good.
 */
package com.torvolia.ketaishangmao.util.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 扫码页 5 分钟无操作 (无扫码结果) 时关闭页面
 */
public class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Activity activity;
    private ScheduledFuture<?> future;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The countdown starts on construction.
        onActivity();
    }

    public synchronized void onActivity() {
        if (future != null) future.cancel(true);
        // After shutdown no new task is scheduled, since the executor would reject it.
        if (!executor.isShutdown()) {
            future = executor.schedule(activity::finish, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutdown() {
        if (future != null) future.cancel(true);
        executor.shutdownNow();
    }
}
