/*
 * Reports an item moved from one list index to another, or a click on an item and its view.
 */
package com.torvolia.ketaishangmao.util.drag;

import android.view.View;

public interface RecycleCallBack {
    void onMove(int fromIndex, int toIndex);
    void itemOnClick(int position, View view);
}
