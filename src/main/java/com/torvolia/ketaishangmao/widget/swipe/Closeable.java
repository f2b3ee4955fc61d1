/*
 * Lets menu click handlers close the row that showed the menu.
 */
package com.torvolia.ketaishangmao.widget.swipe;

/**
 * 可关闭的侧滑菜单
 */
public interface Closeable {

    void smoothCloseMenu();
}
