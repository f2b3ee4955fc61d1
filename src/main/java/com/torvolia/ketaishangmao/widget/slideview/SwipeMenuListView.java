/*
 * ListView whose rows can be dragged sideways to reveal a right-side button menu. setAdapter wraps
 * any adapter in MenuAdapter, which, once a creator is set, puts each row in a SwipeMenuLayout
 * with its own touch handling off and a fresh menu built by the creator. The list drives the drag
 * itself: a press records the row under the finger and closes any other open row, a horizontal
 * move past the touch slop starts a swipe, moves call dragBy on that row, and lifting calls
 * release and remembers it as the open row. Menu button clicks go to OnMenuItemClickListener.
 */
package com.torvolia.ketaishangmao.widget.slideview;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.torvolia.ketaishangmao.model.bean.SwipeMenu;
import com.torvolia.ketaishangmao.model.bean.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuLayout;

/**
 * 行可左滑露出右侧菜单的ListView。有菜单创建器时每行被包进SwipeMenuLayout，
 * 滑动由本列表驱动，点击行仍走OnItemClickListener。
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** 返回false时点击后收起菜单 */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSwiping;
    /**
     * Row under the current press, or null when the press is not on a SwipeMenuLayout; only this
     * row can be swiped.
     */
    private SwipeMenuLayout mTouchLayout;
    /**
     * Row last released after a swipe; closeMenu closes it and forgets it.
     */
    private SwipeMenuLayout mOpenLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void closeMenu() {
        if (mOpenLayout != null) {
            mOpenLayout.smoothCloseMenu();
            mOpenLayout = null;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The creator is read in getView, so one set after the adapter still takes effect the next
        // time each row is built.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            // pointToPosition gives INVALID_POSITION off the rows, making the child index
            // negative, so getChildAt returns null and no swipe can start.
            View child = getChildAt(pointToPosition((int) ev.getX(), (int) ev.getY()) - getFirstVisiblePosition());
            mTouchLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
            // Pressing a different row, or empty space, smoothly closes the open one.
            if (mOpenLayout != null && mOpenLayout != mTouchLayout) {
                closeMenu();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && startSwipe(ev)) {
                    // A swipe that starts here first cancels the ListView's own press, click and
                    // scroll tracking before the row is dragged.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    // Positive dx moves the content left and reveals the menu. Only the integer
                    // part is applied and the remainder kept: mLastX 100.0 and x 97.6 give dx 2
                    // and mLastX 98.0.
                    int dx = (int) (mLastX - ev.getX());
                    mTouchLayout.dragBy(dx);
                    mLastX -= dx;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    mTouchLayout.release();
                    // Recorded even if release snaps the row shut, so the next press elsewhere
                    // still closes it.
                    mOpenLayout = mTouchLayout;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        // A swipe needs a swipeable row, horizontal travel beyond the slop, and more horizontal
        // than vertical travel; for example dx 20 with dy 25 is left to the list's scrolling.
        if (mTouchLayout != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mSwiping = true;
            mLastX = ev.getX();
            // Keeps ancestors from taking over the gesture once sideways movement is claimed.
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    /**
     * Builds one horizontal strip of text buttons, each as wide as its item's width and as tall as
     * the row.
     */
    private View createMenuView(final SwipeMenu menu, final int position) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int index = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            final int itemIndex = index++;
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.getBackground());
            // Text colour and size apply only when there is a title; a size of zero or less keeps
            // the TextView default.
            if (!TextUtils.isEmpty(item.getTitle())) {
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(item.getTitleSize());
                }
            }
            button.setOnClickListener(v -> {
                // A true return leaves the menu open; a false return or a missing listener closes
                // the open row.
                boolean handled = mOnMenuItemClickListener != null
                        && mOnMenuItemClickListener.onMenuItemClick(position, menu, itemIndex);
                if (!handled) {
                    closeMenu();
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    /** 把原适配器的每一行包进SwipeMenuLayout，右侧放本行的菜单 */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (mMenuCreator == null) {
                return mAdapter.getView(position, convertView, parent);
            }
            SwipeMenuLayout layout;
            View content;
            // A recycled row keeps its wrapper: it is snapped shut, and its content, child 1 after
            // setViews, is handed back to the wrapped adapter for reuse.
            if (convertView instanceof SwipeMenuLayout) {
                layout = (SwipeMenuLayout) convertView;
                layout.closeMenuNow();
                content = mAdapter.getView(position, layout.getChildAt(1), parent);
            } else {
                layout = new SwipeMenuLayout(getContext());
                // Touch handling is off because the list calls dragBy and release itself.
                layout.setHandleTouch(false);
                content = mAdapter.getView(position, null, parent);
            }
            // A new menu and button strip are built on every call, so menus and the captured
            // position always match the current row.
            SwipeMenu menu = new SwipeMenu(getContext());
            mMenuCreator.create(menu);
            // The left slot is an empty View, which measures to zero width under SwipeMenuLayout,
            // so dragBy never scrolls below 0 and only the right menu can open.
            layout.setViews(new View(getContext()), content, createMenuView(menu, position));
            return layout;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter, so its data change notifications refresh this
            // list directly.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
