/*
 * Fills both side menus once for every new row of a view type.
 */
package com.torvolia.ketaishangmao.widget.swipe;

/**
 * 为每种viewType的行创建左右两侧的菜单
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
