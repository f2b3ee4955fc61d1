/*
 * Two-line label tile that inflates view_text_group and binds its text views. It seeds both texts
 * from XML attributes, with index 1 as the label and index 0 as the count.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TextGroupView extends FrameLayout {
    TextView functionText;
    TextView countText;

    public TextGroupView(Context context) {
        this(context, null);
    }

    public TextGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, R.layout.view_text_group, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextGroupView);
        String text = typedArray.getString(1);
        String count = typedArray.getString(0);
        typedArray.recycle();
        functionText.setText(text);
        countText.setText(count);
    }

    public TextView getFunctionText() {
        return functionText;
    }

    /**
     * Only reassigns the field. The inflated child keeps its place and text, while later
     * getFunctionText calls return the passed view.
     */
    public void setFunctionText(TextView functionText) {
        this.functionText = functionText;
    }

    public TextView getCountText() {
        return countText;
    }

    public void setCountText(String text) {
        // Empty, null or the literal "null" become "-". For example, "null" and "" both show "-",
        // while "12" shows "12".
        if (TextUtils.isEmpty(text) || text.equals("null")){
            text = "-";
        }
        this.countText.setText(text);
    }
}
