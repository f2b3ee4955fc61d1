/*
 * Builds the view for one position from a data item of type T, placed in the given frame.
 */
package com.selnoto.lbanners.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface LBaseAdapter<T> {
    View getView(FrameLayout fl_content, Context mContext, int position, T data);
}
