/*
 * Tap callback for banner pages, with an optional Banner form and a required position-and-URL
 * form.
 */
package com.torvolia.ketaishangmao.adapter.descoverviewpager;

import com.torvolia.ketaishangmao.model.data.Banner;

public interface OnPagerItemClickListener {

    default void onPagerItemClick(final Banner banner){}
    void OnPagerItemClick(final int position,final String url);
}
