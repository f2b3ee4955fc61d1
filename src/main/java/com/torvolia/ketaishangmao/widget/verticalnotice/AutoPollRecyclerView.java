/*
 * Scrolls a RecyclerView slowly and endlessly by posting a Runnable every 130 ms that moves the
 * content two pixels and reposts itself while both the running and canRun flags are set. start and
 * stop toggle running and add or remove the pending post, and touch handling pauses on finger down
 * and resumes on release. When the view can no longer scroll down, the task asks a
 * CycleFlexManager to recentre its position so the loop can continue.
 */
package com.torvolia.ketaishangmao.widget.verticalnotice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 130;
    AutoPollTask autoPollTask ;
    private boolean running;
    private boolean canRun;
    private int cycleNum = 4;//Adapter 的放大倍数

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
         autoPollTask = new AutoPollTask(this);
    }


    /**
     * Stops first so that calling start twice never leaves two posts of the task queued.
     */
    public void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // canRun is only set by start, so a touch before the first start does not begin
                // scrolling.
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    static class AutoPollTask implements Runnable {

        /**
         * Held weakly so that a queued post does not keep a detached view alive.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView autoPollRecyclerView = mReference.get();
            if (autoPollRecyclerView!=null&&autoPollRecyclerView.running && autoPollRecyclerView.canRun) {
                autoPollRecyclerView.scrollBy(2, 2);//每次滑动两个像素

                //再次检测是否滑动到底部
                boolean b = autoPollRecyclerView.canScrollVertically(5);//能否继续向下滑动
                if (!b) {
                    if (autoPollRecyclerView.getLayoutManager() instanceof CycleFlexManager) {
                        CycleFlexManager lm = (CycleFlexManager) autoPollRecyclerView.getLayoutManager();
                        lm.onScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }
                // The repost happens only inside the flag check, so clearing running ends the loop
                // even if a post slipped past removeCallbacks.
                autoPollRecyclerView.postDelayed(autoPollRecyclerView.autoPollTask, TIME_AUTO_POLL);//循环间隔
            }
        }
    }


}
