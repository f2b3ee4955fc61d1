/*
 * Draws a horizontal pill-shaped row of segments, one for each item, and lets the user check one
 * of them by tapping it. setItems stores the list and the function that turns each item into a
 * label. onSizeChanged then builds one Region per segment; the first and last segments get rounded
 * caps. onDraw fills those regions and onTouchEvent hit-tests against them. The checked segment is
 * filled with checkedColor and its label drawn in normalColor, and the other segments use the
 * reverse. setCheckedPosition redraws the view and passes the checked item to the listener.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 单选按钮组
 *
 */
public class SingleCheckGroupButton<T> extends View {

    /**
     * A tap only selects a segment when its down and up points are less than this many pixels
     * apart, using the Euclidean distance truncated to an int.
     */
    private static final int MIN_MOVE_DISTANCE = 5;

    /**
     * strokeWidth is fixed at 1dp converted to pixels; the colours and text size come from styled
     * attributes.
     */
    private int normalColor, checkedColor, strokeWidth, textSize;

    private Paint mPaint;

    private Region[] itemRegions; // 每个按钮的区域范围

    private List<T> items;

    private Function<T, String> itemBinding;

    private Consumer<T> onItemCheckListener;

    /**
     * Holds the ACTION_DOWN position so that ACTION_UP can measure movement and check that both
     * points fall in the same segment.
     */
    private Point downPoint = new Point();

    /**
     * rectF is the outline inset by half a stroke. arcRect and itemRect are reused scratch objects
     * returned by getArcRect and getItemRect, so each call overwrites the previous result.
     */
    private RectF rectF, arcRect, itemRect;

    /**
     * Index into items, starting at 0; nothing here checks it against the list size.
     */
    private int checkedPosition = 0;

    public SingleCheckGroupButton(Context context) {
        this(context, null);
    }

    public SingleCheckGroupButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleCheckGroupButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = ScreenUtils.dip2px(getContext(), 1);

        // Attributes are read by index from the StressTabLayout styleable: index 1 is the normal
        // colour, 0 the checked colour and 2 the text size, which defaults to 14sp.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StressTabLayout, defStyleAttr, 0);
        normalColor = array.getColor(1, getResources().getColor(R.color.UnionPayColorAccent));
        checkedColor = array.getColor(0, getResources().getColor(R.color.UnionPayColorPrimary));
        textSize = array.getDimensionPixelOffset(2, ScreenUtils.sp2px(context, 14));
        array.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);

        itemRect = new RectF();
        arcRect = new RectF();

        // In the layout editor three sample items are shown, labelled by String.valueOf; the
        // double cast lets an Integer list stand in for List<T>.
        if (isInEditMode()) {
            setItems((List<T>) (List<?>) Arrays.asList(1, 2, 3), String::valueOf);
        }

        // Being clickable makes the view keep receiving the gesture through ACTION_UP.
        setClickable(true);
    }

    /**
     * init tabs
     */
    public void setItems(List<T> items, Function<T, String> itemBinding) {
        this.items = items;
        this.itemBinding = itemBinding;
        // Passing the current size as both the new and old size rebuilds the regions without
        // waiting for a size change; before the first layout the size is 0 and the framework's own
        // onSizeChanged call does the work.
        if (getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        invalidate();
    }

    /**
     * set current selected tab
     *
     * @param position specific tab position.
     */
    public void setCheckedPosition(int position) {
        // The listener fires even when the position is unchanged.
        checkedPosition = position;
        invalidate();
        if (onItemCheckListener != null) {
            onItemCheckListener.accept(items.get(checkedPosition));
        }
    }

    public T getCheckedItem() {
        return items != null ? items.get(checkedPosition) : null;
    }

    public void setOnItemCheckListener(Consumer<T> onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // strokeWidth / 2 is integer division, so a 3px stroke gives an inset of 1, not 1.5.
        final float tailHalfStrokeWidth = strokeWidth / 2;
        rectF = new RectF(tailHalfStrokeWidth, tailHalfStrokeWidth, w - tailHalfStrokeWidth, h - tailHalfStrokeWidth);

        // Clips every segment region to the view's bounds.
        Region clip = new Region(0, 0, w, h);
        // Regions are built here, and again when items are set after layout, for the current
        // item count.
        if (items == null) {
            return;
        }
        itemRegions = new Region[items.size()];
        for (int i = 0; i < items.size(); i++) {
            final Path path = new Path();
            // Android arc angles run clockwise from 3 o'clock. Starting at 90 and sweeping 180
            // traces the left half-circle for the first segment, and starting at 270 traces the
            // right half for the last. Each cap is joined to that segment's rectangle.
            if ((i == 0) || (i == (items.size() - 1))) {
                final int startAngle = i == 0 ? 90 : 270;
                path.addArc(getArcRect(i), startAngle, 180);
            }
            path.addRect(getItemRect(i), Path.Direction.CCW);
            path.close();

            Region region = new Region();
            region.setPath(path, clip);
            itemRegions[i] = region;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // The distance is truncated to an int, e.g. a 3px by 4px movement gives exactly 5,
                // which is not below MIN_MOVE_DISTANCE, so it does not select.
                int dt = (int) Math.sqrt(((event.getX() - downPoint.x) * (event.getX() - downPoint.x) + (event.getY() - downPoint.y) * (event.getY() - downPoint.y)));
                if (dt < MIN_MOVE_DISTANCE) {
                    int checkAreaIndex = getCheckAreaIndex((int) event.getX(), (int) event.getY());
                    // A press that starts in one segment and ends in another, or outside every
                    // segment, selects nothing.
                    if (checkAreaIndex != -1 && checkAreaIndex == getCheckAreaIndex(downPoint.x, downPoint.y)) {
                        setCheckedPosition(checkAreaIndex);
                        return true;
                    }
                }
                break;
        }
        // Unhandled events still go to View's default handling, which keeps click behaviour.
        return super.onTouchEvent(event);
    }

    /**
     * Returns the first region containing the point, or -1 if none does or the regions have not
     * been built yet.
     */
    private int getCheckAreaIndex(int x, int y) {
        if (itemRegions == null) {
            return -1;
        }
        for (int i = 0; i < itemRegions.length; i++) {
            if (itemRegions[i].contains(x, y)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until items are set and the view has been sized.
        if (items == null || itemRegions == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(checkedColor);
        // A corner radius of half the height makes both ends fully round.
        int radius = getHeight() / 2;
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        // The division is integer division before conversion to float, e.g. width 301, stroke 1
        // and 3 items give 299 / 3 = 99.
        final float itemWidth = (getWidth() - strokeWidth * 2) / items.size();
        for (int i = 1; i < items.size(); i++) {
            // Each divider sits half a stroke left of the segment boundary, rounded to whole
            // pixels, e.g. 1 * 100 - 0.5 = 99.5 rounds to 100.
            float px = Math.round(i * itemWidth - strokeWidth / 2f);
            canvas.drawLine(px, 0, px, getHeight(), mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < items.size(); i++) {
            mPaint.setColor(i == checkedPosition ? checkedColor : normalColor);
            canvas.drawPath(itemRegions[i].getBoundaryPath(), mPaint);
        }

        for (int i = 0; i < items.size(); i++) {
            // End segments lose half a stroke of width and inner ones a full stroke; with
            // itemWidth 100 and stroke 1, segment 0 centres at 0 + 0.5 + 99.5 / 2 = 50.25.
            float spaceWidth = i == 0 || i == items.size() - 1 ? strokeWidth / 2f : strokeWidth;
            final float itemCenterX = i * itemWidth + strokeWidth / 2f + (itemWidth - spaceWidth) / 2f;

            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // 基线相对于垂直中心的偏移，使文字垂直居中
            float puffY = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;
            final float itemCenterY = rectF.centerY() + puffY;
            // The label colour is the opposite of the fill so that it contrasts with its segment.
            mPaint.setColor(i == checkedPosition ? normalColor : checkedColor);
            canvas.drawText(itemBinding.apply(items.get(i)), itemCenterX, itemCenterY, mPaint);
        }
    }

    /**
     * Returns a square with side height minus two strokes, inset by one stroke at the left end for
     * position 0 and at the right end otherwise; for example, height 40 and stroke 1 give a 38px
     * square.
     */
    private RectF getArcRect(int pos) {
        boolean isLeft = pos == 0;
        final int arcWidth = getHeight() - strokeWidth * 2;
        if (isLeft) {
            arcRect.set(strokeWidth, strokeWidth, strokeWidth + arcWidth, strokeWidth + arcWidth);
        } else {
            arcRect.set(getWidth() - strokeWidth - arcWidth, strokeWidth, getWidth() - strokeWidth, strokeWidth + arcWidth);
        }
        return arcRect;
    }

    private RectF getItemRect(int pos) {
        final int arcWidth = getHeight() - strokeWidth * 2;
        // The width per segment is a whole number of pixels, e.g. width 302, stroke 1 and 3 items
        // give 100.
        final float itemWidth = Math.round((getWidth() - strokeWidth * 2) / items.size());
        // The first rectangle starts at the centre of the left cap and the last ends at the centre
        // of the right cap, so they overlap the arcs. The inner rectangles stop one stroke short
        // on the right, leaving room for the divider.
        if (pos == 0) {
            itemRect.set(arcWidth / 2 + strokeWidth, strokeWidth, itemWidth - strokeWidth, getHeight() - strokeWidth);
        } else if (pos == items.size() - 1) {
            itemRect.set(itemWidth * pos, strokeWidth, getWidth() - strokeWidth - arcWidth / 2f, getHeight() - strokeWidth);
        } else {
            itemRect.set(itemWidth * pos, strokeWidth, itemWidth * (pos + 1) - strokeWidth, getHeight() - strokeWidth);
        }
        return itemRect;
    }

}
