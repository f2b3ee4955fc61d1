/*
 * A tab-style title that inflates a layout holding an underline image and a title text. setData
 * fills in the text, and setSelected switches both pieces between the selected look and the plain
 * look.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class CgtTitleView extends RelativeLayout {

    private Context mContext;
    private ImageView line;
    private TextView titleTv;

    /**
     * Returns the flag stored by setSelected below, not the selected state that View keeps itself.
     */
    public boolean isSelected() {
        return isSelected;
    }

    private boolean isSelected;

    public CgtTitleView(Context context) {
        this(context, null);
    }

    public CgtTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_cgt_title, this);

        line = (ImageView) findViewById(R.id.line);
        titleTv = (TextView) findViewById(R.id.title_tv);

    }

    public void setData(String title) {
        titleTv.setText(title);
    }

    public void setSelected(boolean isSelect) {
        // INVISIBLE keeps the underline's space in the layout, so the title does not move when it
        // is selected. The text grows from 14 to 18 when selected.
        line.setVisibility(isSelect ? VISIBLE : INVISIBLE);
        titleTv.setSelected(isSelect);
        titleTv.setTextSize(isSelect ? 18 : 14);
        this.isSelected = isSelect;
    }
}
