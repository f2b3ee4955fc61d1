/*
 * Reports a swipe-menu button tap, with a Closeable for shutting that row's menu.
 */
package com.torvolia.ketaishangmao.widget.swipe;

/**
 * 侧滑菜单按钮点击：adapterPosition是行的位置，menuPosition是按钮在菜单里的序号，
 * direction是菜单所在的一侧（SwipeMenuRecyclerView.LEFT_DIRECTION / RIGHT_DIRECTION）
 */
public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
