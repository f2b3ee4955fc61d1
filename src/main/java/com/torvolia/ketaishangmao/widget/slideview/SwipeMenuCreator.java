/*
 * Fills an empty SwipeMenu; SwipeMenuListView calls it each time it builds a row.
 */
package com.torvolia.ketaishangmao.widget.slideview;

import com.torvolia.ketaishangmao.model.bean.SwipeMenu;

/**
 * 为SwipeMenuListView的每一行创建侧滑菜单
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
