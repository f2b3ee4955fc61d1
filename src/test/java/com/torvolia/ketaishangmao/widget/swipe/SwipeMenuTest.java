/*
 * Drives a SwipeMenuRecyclerView under Robolectric to check when a row's right menu opens and what
 * a tap on it reports. Both tests build the same list: three 60 px rows from RowAdapter, each
 * given one 100 px right menu item by the creator, measured and laid out by hand at 480 by 800 so
 * the rows exist as children. The first test moves a row directly through dragBy and release, and
 * the second feeds raw MotionEvents through the list. settle then moves the clock on and runs
 * computeScroll, so any release animation has ended before scrollX is read.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The swipe lists (inbound records, orders, staff) delete through the row's right menu: a swipe past
 * half the menu opens it, less snaps back, and a tap on a button reports row, button and side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeMenuTest {

    /**
     * The tests cast each child of the list to SwipeMenuLayout, so the plain content views built
     * here reach the list only inside that wrapper.
     */
    private static class RowAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
            return tv;
        }

        @Override
        public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new RecyclerView.ViewHolder(realContentView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Three 60 px rows fit in the 800 px list, so child 1 exists after layout.
            return 3;
        }
    }

    @Test
    public void rightMenuOpensPastHalfAndReportsTheTappedRow() {
        Context context = RuntimeEnvironment.getApplication();
        SwipeMenuRecyclerView list = new SwipeMenuRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // One 100 px right item per row: that width is the fully open scrollX and makes 50 px the
        // half-way point.
        list.setSwipeMenuCreator((left, right, viewType) -> right.addMenuItem(new SwipeMenuItem(context).setText("删除").setWidth(100)));
        // Filled by the listener with adapter position, menu position and direction, in that
        // order.
        int[] clicked = new int[3];
        Closeable[] closeable = new Closeable[1];
        list.setSwipeMenuItemClickListener((c, adapterPosition, menuPosition, direction) -> {
            closeable[0] = c;
            clicked[0] = adapterPosition;
            clicked[1] = menuPosition;
            clicked[2] = direction;
        });
        list.setAdapter(new RowAdapter());
        // Measuring and laying out by hand makes the list create its rows without a window or a
        // frame loop.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(1);
        // 40 px is under half of the 100 px menu, so after release the row must snap back to
        // scrollX 0.
        row.dragBy(40);
        row.release();
        settle(row);
        assertEquals(0, row.getScrollX());

        // From closed, 60 px passes the 50 px half, so after release the menu opens fully to
        // scrollX 100.
        row.dragBy(60);
        row.release();
        settle(row);
        assertEquals(100, row.getScrollX());

        ((SwipeMenuView) row.getChildAt(2)).getChildAt(0).performClick();
        // Tapping the menu view's first button must hand the listener the row itself as the
        // Closeable, together with row 1, button 0 and the right side.
        assertSame(row, closeable[0]);
        assertEquals(1, clicked[0]);
        assertEquals(0, clicked[1]);
        assertEquals(SwipeMenuRecyclerView.RIGHT_DIRECTION, clicked[2]);
    }

    @Test
    public void aSlowDragOpensTheMenuAsFarAsTheFingerWent() {
        Context context = RuntimeEnvironment.getApplication();
        SwipeMenuRecyclerView list = new SwipeMenuRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setSwipeMenuCreator((left, right, viewType) -> right.addMenuItem(new SwipeMenuItem(context).setText("删除").setWidth(100)));
        list.setAdapter(new RowAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // the finger passes the touch slop, then creeps left half a pixel a move, 100 px in all
        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(1);
        // The events go down at x 400, jump 80 px to 320 to pass the touch slop, then make 200
        // moves of 0.5 px each, so the last move is at 320 - 200 * 0.5 = 220.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 90, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 320, 90, 0));
        for (int i = 1; i <= 200; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + i, MotionEvent.ACTION_MOVE, 320 - i * 0.5f, 90, 0));
        }
        // Before the finger lifts, the row already sits at 100, the full width of the menu.
        assertEquals(100, row.getScrollX());
        // After the slow creep, release must leave the row where the finger put it, fully open at
        // 100, instead of snapping it back.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 220, 90, 0));
        settle(row);
        assertEquals(100, row.getScrollX());
    }

    /**
     * Sets the clock 500 ms past the current uptime and runs one computeScroll, so a scroll
     * animation started on release is read at a time after its end.
     */
    private static void settle(SwipeMenuLayout row) {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 500);
        row.computeScroll();
    }
}
