/*
 * Horizontal strip of buttons for one side's menu, each a vertical column with an optional image
 * above optional text. Clicks report through the adapter's current listener and do nothing until
 * bind has been called.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一侧菜单的按钮条，点击按钮时报告行位置、按钮序号和菜单方向
 */
public class SwipeMenuView extends LinearLayout {

    private Closeable mCloseable;
    private RecyclerView.ViewHolder mHolder;
    private SwipeMenuAdapter<?> mAdapter;

    public SwipeMenuView(Context context, SwipeMenu menu, int direction) {
        super(context);
        setOrientation(HORIZONTAL);
        int index = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            // Index among this side's items, in the order they were added.
            final int menuPosition = index++;
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.background);
            if (item.image != null) {
                ImageView image = new ImageView(context);
                image.setImageDrawable(item.image);
                button.addView(image);
            }
            if (!TextUtils.isEmpty(item.text)) {
                TextView text = new TextView(context);
                text.setText(item.text);
                text.setTextColor(item.textColor);
                text.setTextSize(item.textSize);
                text.setGravity(Gravity.CENTER);
                button.addView(text);
            }
            button.setOnClickListener(v -> {
                // The listener is fetched at click time, so one set after the row was created
                // still receives clicks.
                OnSwipeMenuItemClickListener l = mAdapter == null ? null : mAdapter.getSwipeMenuItemClickListener();
                if (l != null && mHolder != null) {
                    // Position is read at click time, so it follows moves of the row in the
                    // adapter.
                    l.onItemClick(mCloseable, mHolder.getAdapterPosition(), menuPosition, direction);
                }
            });
            // Item width and height become the button's size within the strip.
            addView(button, new LayoutParams(item.width, item.height));
        }
    }

    /**
     * Called by SwipeMenuAdapter right after the holder is created.
     */
    void bind(Closeable closeable, RecyclerView.ViewHolder holder, SwipeMenuAdapter<?> adapter) {
        mCloseable = closeable;
        mHolder = holder;
        mAdapter = adapter;
    }
}
