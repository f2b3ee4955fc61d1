/*
 * A counter tile that inflates view_order_item into itself and binds its text views. It sets a
 * label and an optional top icon from XML attributes, and shows a number badge only for positive
 * counts.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OrderItemView extends FrameLayout {

    TextView functionText;
    TextView countText;

    public OrderItemView(Context context) {
        this(context, null);
    }

    public OrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must come before the setText calls below, because both fields stay null until
        // then.
        ButterKnife.bind(inflate(context, R.layout.view_order_item, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderItemView);
        String text = typedArray.getString(1);
        // -1 marks an absent icon attribute, so the drawable call is skipped.
        int drawableTopSrc = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        functionText.setText(text);
        if (drawableTopSrc != -1) {
            functionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableTopSrc, 0, 0);
        }
        setCount(0);
    }

    public void setCount(int count) {
        // Zero or negative hides the count. For example, setCount(0) from the constructor starts
        // it hidden, and setCount(7) shows "7".
        if (count <= 0) {
            this.countText.setVisibility(GONE);
        } else {

            this.countText.setVisibility(VISIBLE);
            this.countText.setText(String.valueOf(count));
        }
    }
}
