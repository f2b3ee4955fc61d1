/*
 * Keeps the header row of the current section drawn at the top of the list. Every scroll callback
 * runs updatePinned, which finds the nearest pinned-type row at or above the first visible one. It
 * then builds and measures a separate header view from the adapter and works out how far the next
 * visible header pushes it up. dispatchDraw paints it with a shadow over the rows, and
 * dispatchTouchEvent turns taps on it into item clicks. Headers are marked by an adapter
 * implementing PinnedSectionListAdapter; with any other adapter nothing is pinned.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：当前分组的标题行（adapter认定为pinned的viewType）固定在列表顶部，
 * 下一个标题滚上来时把它顶出去。点击固定的标题等同点击该行。
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener; the internal one stays installed and forwards to it.
     */
    private OnScrollListener mDelegateScrollListener;
    private View mPinnedView;
    /**
     * Adapter position of the header held in mPinnedView; -1 when none.
     */
    private int mPinnedPosition = -1;
    /**
     * Zero or negative offset by which the pinned header is pushed up.
     */
    private int mTranslateY;
    private boolean mShadowVisible = true;
    private final GradientDrawable mShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x40000000, 0x00000000});
    private final int mShadowHeight;
    /**
     * Set on a down inside the pinned header; the rest of that gesture is then consumed.
     */
    private boolean mTouchOnPinned;

    private final OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // Runs after the caller's listener has seen the event.
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowHeight = (int) (8 * getResources().getDisplayMetrics().density);
        // super bypasses the override, which would only store the listener as the delegate.
        super.setOnScrollListener(mOnScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mDelegateScrollListener = l;
    }

    public void setShadowVisible(boolean visible) {
        mShadowVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Old header views came from the old adapter and are discarded.
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        // Dropping the view makes the next scroll rebuild it from current data; the position is
        // kept.
        mPinnedView = null;
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleCount == 0 || first >= adapter.getCount()) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the header of its section; with none above,
        // there is nothing to pin.
        for (int i = first; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        // 第一行本身就是完整显示的标题时不需要固定
        View firstChild = getChildAt(0);
        // A header scrolled partly above the top padding still gets pinned.
        if (section < 0 || (section == first && firstChild != null && firstChild.getTop() >= getPaddingTop())) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        // Rebuilt only when the section changes or the view was dropped. getView gets no
        // convertView, so the pinned header is a separate view, sized to the list's inner width
        // and to its fixed layout height or else its natural height.
        if (section != mPinnedPosition || mPinnedView == null) {
            View view = adapter.getView(section, null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mPinnedView = view;
            mPinnedPosition = section;
        }
        mTranslateY = 0;
        // Row 0 belongs to the current section, so the search starts at 1; getChildAt(i) is taken
        // as the view for position first + i.
        for (int i = 1; i < visibleCount && first + i < adapter.getCount(); i++) {
            if (isPinned(adapter, first + i)) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < mPinnedView.getHeight()) {
                    // Example: header height 60 and next header top 40 give -20, hiding 20 px of
                    // the pinned header above the list.
                    mTranslateY = top - mPinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            // Drawn after the children so it covers the rows beneath.
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            drawChild(canvas, mPinnedView, getDrawingTime());
            if (mShadowVisible) {
                // The shadow sits 8 dp below the header and moves with it.
                mShadowDrawable.setBounds(0, mPinnedView.getHeight(), mPinnedView.getWidth(), mPinnedView.getHeight() + mShadowHeight);
                mShadowDrawable.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The hit area runs from the top padding to the header's shifted bottom.
            mTouchOnPinned = mPinnedView != null && ev.getY() >= getPaddingTop()
                    && ev.getY() < getPaddingTop() + mTranslateY + mPinnedView.getHeight();
        }
        if (mTouchOnPinned) {
            if (action == MotionEvent.ACTION_UP) {
                mTouchOnPinned = false;
                // Treats the tap as a click on the header's own adapter position.
                performItemClick(mPinnedView, mPinnedPosition, getAdapter().getItemId(mPinnedPosition));
            } else if (action == MotionEvent.ACTION_CANCEL) {
                mTouchOnPinned = false;
            }
            // Every event of a gesture that began on the header is consumed here and never reaches
            // the rows.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
