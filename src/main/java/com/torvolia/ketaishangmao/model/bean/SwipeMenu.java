/*
 * Holds a Context and an ordered list of SwipeMenuItem buttons. getMenuItems returns the live
 * list, not a copy, so changes made through it alter the menu directly.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * SwipeMenuListView一行的侧滑菜单，按添加顺序排列按钮
 */
public class SwipeMenu {

    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
