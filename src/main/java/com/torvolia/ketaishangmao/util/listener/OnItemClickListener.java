/*
 * Callback that reports a clicked View together with its integer position.
 */
package com.torvolia.ketaishangmao.util.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
