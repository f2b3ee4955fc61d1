/*
 * Horizontal title and subtitle row with an optional arrow. The constructor inflates and binds the
 * layout, then applies XML attributes for both texts, arrow visibility and text size. The setters
 * later replace empty text with "-".
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TextHorizontalGroupView extends LinearLayout {
    TextView subTitle;
    TextView title;

    ImageView ivArrow;

    public TextHorizontalGroupView(Context context) {
        this(context, null);
    }

    public TextHorizontalGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, R.layout.view_horizontal_text_group, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextHorizontalGroupView);
        // The locals title and subTitle shadow the fields, which is why the fields are reached
        // through this below.
        String title = typedArray.getString(2);
        String subTitle = typedArray.getString(1);
        // The arrow stays hidden unless the attribute is true.
        boolean visibility = typedArray.getBoolean(0,false);
        int textSize = typedArray.getInteger(3,16);
        typedArray.recycle();
        this.title.setText(title);
        this.subTitle.setText(subTitle);
        ivArrow.setVisibility(visibility ? VISIBLE:GONE);
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        // The subtitle is always 2 sp smaller than the title; for example, the default 16 gives 16
        // sp and 14 sp.
        this.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize-2);
    }

    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)){
            this.subTitle.setText("-");
            return;
        }
        this.subTitle.setText(subTitle);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)){
            this.title.setText("-");
            return;
        }
        this.title.setText(title);
    }
}
