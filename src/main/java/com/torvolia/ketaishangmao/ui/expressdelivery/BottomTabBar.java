/*
 * A two-tab bottom bar. It inflates its own layout, finds the icon and text of each tab, and
 * routes taps on either tab area to switchTab. switchTab restyles both tabs so only the chosen one
 * looks selected, then reports 0 for left or 1 for right to the listener if one is set. No
 * selection field is kept; the look of the views is the only record of which tab is active.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class BottomTabBar extends FrameLayout {

    /**
     * 左侧TAB
     */
    private ImageView leftTabIcon;
    private TextView leftTabText;

    /**
     * 右侧TAB
     */
    private ImageView rightTabIcon;
    private TextView rightTabText;

    /**
     * TAB切换监听器
     */
    private OnTabSelectedListener listener;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with a null parent ignores the inflated root's own layout_ attributes; addView
        // then gives it default parameters from this FrameLayout.
        addView(
                inflate(getContext(), R.layout.widget_express_delivery_bottom_tabbar, null)
        );

        // These lookups run after addView, so they search the inflated tree, and each id must
        // exist in that layout.
        leftTabIcon = findViewById(R.id.imageView);
        leftTabText = findViewById(R.id.textView1);

        rightTabIcon = findViewById(R.id.imageView2);
        rightTabText = findViewById(R.id.textView2);

        findViewById(R.id.left_tab).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(true);
            }
        });
        findViewById(R.id.right_tab).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(false);
            }
        });

    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Also callable from code, as the activity does at startup. It re-notifies the listener even
     * when the same tab is already selected. The first colour and the checked icon always go to
     * the chosen tab.
     */
    public void switchTab(boolean isLeftTab) {
        if (isLeftTab) {
            leftTabText.setTextColor(0xFF017457);
            rightTabText.setTextColor(0xFFACAEBF);
            leftTabIcon.setImageResource(R.mipmap.package_in_bound_checked);
            rightTabIcon.setImageResource(R.mipmap.package_out_bound_normal);
        } else {
            rightTabText.setTextColor(0xFF017457);
            leftTabText.setTextColor(0xFFACAEBF);
            rightTabIcon.setImageResource(R.mipmap.package_out_bound_checked);
            leftTabIcon.setImageResource(R.mipmap.package_in_bound_normal);
        }
        // With no listener set, only the visuals change.
        if (listener != null) {
            listener.onSelected(isLeftTab ? 0 : 1);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnTabSelectedListener {
        /**
         * TAB切换回调
         *
         * @param which 0代表左边，1代表右边
         */
        void onSelected(int which);
    }

}
