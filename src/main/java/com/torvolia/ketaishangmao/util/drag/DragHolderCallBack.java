/*
 * Hooks a view holder implements to react when a drag selects it and when that selection clears.
 */
package com.torvolia.ketaishangmao.util.drag;

public interface DragHolderCallBack {
    void onSelect();
    void onClear();

}
