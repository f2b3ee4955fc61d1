/*
 * Ordered list of buttons for one side; SwipeMenuView reads it to build that side's button strip.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * 一侧的菜单，按添加顺序排列按钮
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
