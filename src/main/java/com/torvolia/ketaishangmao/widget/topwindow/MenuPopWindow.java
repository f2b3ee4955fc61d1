/*
 * Builds a focusable popup that outside touches can dismiss, whose content is a vertical list of
 * text rows, one for each entry of the items array. Each row is paired into an ActionItem with the
 * drawable at the same index, or with -1 when drawables is null or shorter than items. Tapping a
 * row closes the popup first and then passes that row's ActionItem and index to the listener that
 * setItemOnClickListener last stored, so the listener can be set any time before a tap. show
 * places the window at the top end of the screen, yOffset below the parent's top edge.
 */
package com.torvolia.ketaishangmao.widget.topwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角弹出的菜单，点一项后关闭并回调该项和它的序号
 */
public class MenuPopWindow extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final List<ActionItem> mItems = new ArrayList<>();
    private OnItemOnClickListener mItemOnClickListener;

    public MenuPopWindow(Context context, int width, int height, String[] items, int[] drawables) {
        super(width, height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Padding sizes below are in dp and are multiplied by density to get pixels, with the int
        // cast truncating: at density 1.5 the left padding of 16 becomes 24 px and the icon gap of
        // 8 becomes 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            final ActionItem item = new ActionItem(items[i], drawables != null && i < drawables.length ? drawables[i] : -1);
            final int position = i;
            mItems.add(item);
            TextView tv = new TextView(context);
            tv.setText(item.title);
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (16 * density), (int) (10 * density), (int) (24 * density), (int) (10 * density));
            if (item.drawableId != -1) {
                tv.setCompoundDrawablePadding((int) (8 * density));
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableId, 0, 0, 0);
            }
            tv.setOnClickListener(v -> {
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(item, position);
                }
            });
            list.addView(tv);
        }
        setContentView(list);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }

    /** 显示在parent的右上角，向下偏移yOffset（通常是标题栏高度） */
    public void show(View parent, int yOffset) {
        int[] location = new int[2];
        // location[1] is the parent's top edge in screen coordinates, so the popup's y position is
        // measured from the top of the screen rather than from the parent.
        parent.getLocationOnScreen(location);
        showAtLocation(parent, Gravity.TOP | Gravity.END, 0, location[1] + yOffset);
    }
}
