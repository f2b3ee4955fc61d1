/*
 * Provides a base for a draggable floating button. The constructor places the view, adds the
 * subclass's child, and shows the view docked at the right edge once it has been measured. onTouch
 * then moves it by changing its layout margins. Releasing a drag can snap it to the left or right
 * edge with a margin animation, and a release with little or no movement counts as a click. After
 * each release a delayed runnable can slide it half off screen; subclasses choose the child, the
 * snapping mode, whether touches are consumed and that delay.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 自定义悬浮窗
 */

public abstract class QCJFloatView extends FrameLayout implements View.OnTouchListener {

    //判定为点击的最大移动距离
    private static final int CLICK_ACTION_THRESHOLD = 10;
    //视图左右停靠模式
    public final static int ADSORB_HORIZONTAL = 2;
    //视图宽
    private int viewWidth = 0;
    //视图高
    private int viewHeight = 0;
    //上方toolBar高度
    private final int toolBarHeight = dp2px(56);
    //停靠距离比例
    private double dragDistance = 0.5;
    //是否已半隐藏
    private boolean mIsInside = false;
    //自动半隐藏handler
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Half-hides the view on whichever side of the screen centre it sits, sliding it until half
     * its width is past the edge; e.g. on a 1080 px screen a 150 px view ends at x 1005 or -75.
     * mIsInside tells the next drag release to slide it back.
     */
    private final Runnable mRunnable = () -> {
        if (getX() > getScreenWidth() / 2f) {
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
                    .x(getScreenWidth() - viewWidth / 2f).start();
        } else {
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
                    .x(-getWidth() / 2f).start();
        }
        mIsInside = true;
    };
    //按下时手指横坐标
    private float mDownX = 0f;
    //按下时手指纵坐标
    private float mDownY = 0f;
    //按下时手指在屏幕上的纵坐标
    private int mFirstY = 0;
    //按下时手指在屏幕上的横坐标
    private int mFirstX = 0;
    /**
     * Set by any ACTION_MOVE and cleared on ACTION_UP, so a release can tell a drag from a plain
     * tap.
     */
    private boolean isMove = false;

    public QCJFloatView(Context context) {
        this(context, null);
    }

    public QCJFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //初始位置
        params.topMargin = getScreenHeight() * 3 / 4;
        params.leftMargin = getScreenWidth() / 2;
        // The layout params are set before getChildView runs, so a subclass can read and resize
        // them there.
        setLayoutParams(params);
        setVisibility(INVISIBLE);
        View view = getChildView();
        addView(view);
        setOnTouchListener(this);
        // Width and height are known only after the first layout pass, so docking at the right
        // edge (leftMargin = screen width - view width) and showing the view wait for this post.
        post(() -> {
            viewWidth = getWidth();
            viewHeight = getHeight();
            //测量完成后停靠在右侧
            params.leftMargin = getScreenWidth() - viewWidth;
            setLayoutParams(params);
            setVisibility(VISIBLE);
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mFirstY = (int) event.getRawY();
                mFirstX = (int) event.getRawX();
                // A new touch cancels any pending half-hide, so the view does not slide away while
                // it is held.
                mHandler.removeCallbacks(mRunnable);
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getRawX();
                float endY = event.getRawY();
                if (isMove) {//拖动事件
                    // A half-hidden view is brought back by clearing the translation the runnable
                    // applied; the margins still hold its docked position.
                    if (mIsInside) {
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
                                .translationX(0f).start();
                        mIsInside = false;
                    }
                    if (getAdsorbType() == ADSORB_HORIZONTAL) {
                        //处理松手自动停靠 -- 靠左或靠右
                        adsorbLeftAndRight(event);
                    }
                    //移动距离很小仍视为点击
                    if (isAClick(mFirstX, endX, mFirstY, endY)) {
                        // Reached when the moves added up to at most 10 px on each axis from the
                        // down point, e.g. a 6 px finger jitter still fires the click.
                        if (mOnFloatClickListener != null)
                            mOnFloatClickListener.onClick(v);
                    }
                } else {
                    //没移动认为是点击事件
                    if (mOnFloatClickListener != null)
                        mOnFloatClickListener.onClick(v);
                }
                // Clearing isMove lets the next gesture start as a tap; after that, a positive
                // getAutoAdsorbTime reschedules the half-hide.
                isMove = false;
                //自动半隐藏
                if (getAutoAdsorbTime() > 0)
                    mHandler.postDelayed(mRunnable, getAutoAdsorbTime());
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                //横向偏移
                float offsetX = event.getX() - mDownX;
                //纵向偏移
                float offsetY = event.getY() - mDownY;
                // Event x/y are relative to the view, which shifts with each margin update, so
                // event minus down point is the step since the last move and is added to the
                // margins.
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) getLayoutParams();
                layoutParams.leftMargin = (int) (layoutParams.leftMargin + offsetX);
                int topMargin = (int) (layoutParams.topMargin + offsetY);
                // The top margin is clamped between the 56 dp toolbar height and screen height
                // minus view height minus 60 dp, while the left margin is not clamped; e.g. at
                // density 3 the upper bound is 168 px.
                if (topMargin < toolBarHeight) {
                    topMargin = toolBarHeight;
                } else if (topMargin > getScreenHeight() - viewHeight - dp2px(60)) {
                    topMargin = getScreenHeight() - viewHeight - dp2px(60);
                }
                layoutParams.topMargin = topMargin;
                setLayoutParams(layoutParams);
                break;
            default:
                break;
        }


        // Returning true consumes the event, so this listener keeps receiving the rest of the
        // gesture.
        return getIsCanDrag();
    }

    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
    }


    /**
     * 根据拖动距离判断停靠，松手后自动往左或往右停靠
     */
    private void adsorbLeftAndRight(MotionEvent event) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (isOriginalFromLeft()) {
            // The edge on the starting side is kept unless half the view width plus the horizontal
            // drag reaches the adsorb width. E.g. a 1080 px screen and ratio 0.5 give 540: a 150
            // px view dragged 400 px scores 475 and returns, while one dragged 500 px scores 575
            // and crosses over.
            if (viewWidth / 2f + Math.abs(event.getRawX() - mFirstX) < getAdsorbWidth()) {
                updateMargin(lp.leftMargin, 0);
            } else {
                updateMargin(lp.leftMargin, getScreenWidth() - viewWidth);
            }
        } else {
            if (viewWidth / 2f + Math.abs(event.getRawX() - mFirstX) < getAdsorbWidth()) {
                updateMargin(lp.leftMargin, getScreenWidth() - viewWidth);
            } else {
                updateMargin(lp.leftMargin, 0);
            }
        }
    }


    /**
     * 执行停靠动画
     *
     * @param from 起始左边距
     * @param to   目标左边距
     */
    private void updateMargin(int from, int to) {
        // Animates leftMargin from its current value to the target over 300 ms, writing the same
        // params object back on each frame so the view lays out again.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            lp.leftMargin = (int) valueAnimator1.getAnimatedValue();
            setLayoutParams(lp);
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }


    /**
     * 设置停靠距离比例
     */
    public void setDragDistance(double dragDistance) {
        // Read only by getAdsorbWidth and getAdsorbHeight, as a fraction of the screen size.
        this.dragDistance = dragDistance;
    }


    /**
     * 获取手机屏幕高
     *
     * @return 屏幕高px
     */
    private int getScreenHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽px
     */
    private int getScreenWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }


    private int getContentHeight() {
        int contentHeight = 0;
        // Reads the bottom of the window's content frame through the context cast to Activity, and
        // gives 0 when that frame is not found.
        Activity activity = (Activity) this.getContext();
        if (activity != null) {
            FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null) {
                contentHeight = content.getBottom();
            }
        }
        return contentHeight;
    }

    /**
     * 处理上下极限值
     * 触摸事件down事件仅在控件点击区域起作用，所以需要处理上下极限值的滑动事件
     *
     */
    private void resetVertical(MotionEvent event) {
        if (event.getRawY() < viewHeight) {
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
                    .y(0f + toolBarHeight).start();
        } else if (event.getRawY() > getContentHeight() - viewHeight) {
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(300)
                    .y(getContentHeight() - viewHeight).start();

        }
    }


    /**
     * 判断初次点击的横坐标是否在屏幕左侧。
     * 因为本身view的宽度就不为0，所以用initX<screenWidth/2作为判断的来源
     */
    private boolean isOriginalFromLeft() {
        // Uses integer halving, so on a 1081 px screen the split falls at 540: x 539 counts as
        // left and x 540 as right.
        return mFirstX < getScreenWidth() / 2;
    }


    /**
     * 上下停靠距离：屏幕高乘以停靠距离比例
     *
     * @return double
     */
    private double getAdsorbHeight() {
        return getScreenHeight() * dragDistance;
    }


    /**
     * 左右停靠距离：屏幕宽乘以停靠距离比例
     *
     * @return double
     */
    private double getAdsorbWidth() {

        return getScreenWidth() * dragDistance;
    }

    /**
     * 将dp转化为对应的px值
     *
     * @param dp 输入dp值
     * @return 输出px值
     */
    private int dp2px(float dp) {
        // Truncates rather than rounds, e.g. 60 dp at density 2.625 gives 157 px instead of 157.5.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }


    /**
     * 停靠模式，ADSORB_HORIZONTAL 代表松手后停靠在左右两侧
     *
     * @return int
     */
    protected abstract int getAdsorbType();

    /**
     * 是否可拖动，作为触摸事件的返回值
     */
    protected abstract Boolean getIsCanDrag();

    /**
     * 获取子视图
     */
    protected abstract View getChildView();


    /**
     * 单个按钮点击回调
     */
    protected OnNoDoubleClickListener mOnFloatClickListener;

    public void setOnFloatClickListener(OnNoDoubleClickListener mOnFloatClickListener) {
        this.mOnFloatClickListener = mOnFloatClickListener;
    }

    /**
     * 自动隐藏时间 大于0隐藏 小于0不隐藏
     */
    protected long getAutoAdsorbTime() {
        // The delay in ms before the half-hide runs after a release; a value of 0 or less turns
        // auto-hiding off.
        return 3000;
    }

    public void release() {
    }
}
