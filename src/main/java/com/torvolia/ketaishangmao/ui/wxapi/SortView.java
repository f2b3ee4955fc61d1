/*
 * Builds its content in code: one TextView, then one ImageView, in a horizontal row centred
 * vertically; attrs goes only to the superclass. setTxt touches only the label, while setSortType
 * recolours the label green or grey and shows or hides the arrow. Any sortType besides 0 and 1
 * counts as unsorted.
 */
package com.torvolia.ketaishangmao.ui.wxapi;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

/**
 * 排序项：文字 + 箭头。sortType 0 升序、1 降序、2 未排序 (不显示箭头)。
 */
public class SortView extends LinearLayout {

    private final TextView textView;
    private final ImageView arrowView;

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        arrowView = new ImageView(context);
        addView(textView);
        addView(arrowView);
    }

    public void setTxt(String txt) {
        textView.setText(txt);
    }

    public void setSortType(int sortType) {
        boolean sorted = sortType == 0 || sortType == 1;
        textView.setTextColor(sorted ? Color.parseColor("#0EB88D") : Color.parseColor("#333333"));
        arrowView.setVisibility(sorted ? View.VISIBLE : View.GONE);
        if (sorted) {
            // The image is set only when the arrow is shown, so a hidden arrow keeps its last
            // image.
            arrowView.setImageResource(sortType == 0 ? R.mipmap.ic_product_arrow_up : R.mipmap.ic_product_arrow_down);
        }
    }
}
