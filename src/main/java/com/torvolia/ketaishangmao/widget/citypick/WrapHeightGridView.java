/*
 * Measures a GridView with a near-unbounded AT_MOST height so it reports the full height of all
 * its rows instead of scrolling within a fixed height.
 */
package com.torvolia.ketaishangmao.widget.citypick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {

	public WrapHeightGridView(Context context) {
		this(context, null);
	}

	public WrapHeightGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Let the grid take as much height as its children need
		int expandSpec =  View.MeasureSpec.makeMeasureSpec(
	                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);


		// Integer.MAX_VALUE is shifted right by two because a measure spec stores its mode in the
		// top two bits of the int.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
