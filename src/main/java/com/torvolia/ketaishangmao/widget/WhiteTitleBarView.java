/*
 * Title bar assembled in code in a RelativeLayout: a back icon pinned to the start edge, a
 * single-line title centered in the whole bar, and a text button pinned to the end edge. Callers
 * fill it through setTitle and setRight; the back icon needs no setup because it finishes the
 * hosting Activity itself.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

/**
 * 白底标题栏：左侧返回（关闭所在的Activity），中间标题，右侧可选的文字按钮
 */
public class WhiteTitleBarView extends RelativeLayout {

    private final TextView mTitleText;
    private final TextView mRightText;

    public WhiteTitleBarView(Context context) {
        this(context, null);
    }

    public WhiteTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // 48dp in pixels serves as the bar's minimum height, the back icon's square size and the
        // right button's height.
        int height = dp(48);
        setMinimumHeight(height);

        ImageView back = new ImageView(context);
        back.setImageResource(R.mipmap.ic_back_black);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // Finishes only when the view's context is itself an Activity; with any other context
            // a tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backLp = new LayoutParams(height, height);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        addView(back, backLp);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#333333"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setSingleLine();
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole bar rather than between the side views, so the title stays
        // centered whatever their widths.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleLp);

        mRightText = new TextView(context);
        mRightText.setTextColor(Color.parseColor("#333333"));
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(dp(12), 0, dp(12), 0);
        // The right button is added with no text, so until text is set it shows only its 12dp
        // horizontal padding at the end edge.
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(mRightText, rightLp);
    }

    private int dp(int value) {
        // Truncates rather than rounds, so 12dp at density 2.625 gives 31px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    /**
     * Direct access for changes setRight does not cover, such as color or visibility.
     */
    public TextView getRightText() {
        return mRightText;
    }

    public void setRight(String text, View.OnClickListener listener) {
        // Each call replaces the text and any earlier click listener and makes the button visible.
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
        mRightText.setOnClickListener(listener);
    }
}
