/*
 * Immutable pair of a menu row's label and drawable resource id, with -1 meaning no icon.
 */
package com.torvolia.ketaishangmao.widget.topwindow;

/**
 * 弹出菜单的一项：文字和图标（图标为-1时不显示）
 */
public class ActionItem {

    public final CharSequence title;
    public final int drawableId;

    public ActionItem(CharSequence title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }
}
