/*
 * A vertical, centred layout that shows an icon above a title. The constructor inflates both views
 * and configures them from the ImageTextView styleable attributes. getTextView exposes the title
 * so callers can change it later.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

public class ImageTextView extends LinearLayout {

    private ImageView iv;
    private TextView tv;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_text_img, this, true);
        iv = (ImageView) view.findViewById(R.id.icon);
        tv = (TextView) view.findViewById(R.id.title);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Attributes are read by index into the styleable array: 0 is the icon resource, 1 the gap
        // below the icon, 2 the title and 3 the icon size.
        int src = typedArray.getResourceId(0, -1);
        String text = typedArray.getString(2);
        // The gap defaults to 6dp and the icon to 32dp, converted to pixels; getDimension returns
        // a float, which the cast truncates.
        int padding = (int) typedArray.getDimension(1, ScreenUtils.dip2px(context, 6));
        int iconsize = (int) typedArray.getDimension(3, ScreenUtils.dip2px(context, 32));
        // The icon is square, and its bottom margin forms the gap between the icon and the title.
        LayoutParams lp = new LayoutParams(iconsize, iconsize);
        lp.bottomMargin= padding;
        lp.gravity = Gravity.CENTER;
        iv.setLayoutParams(lp);
        iv.setImageResource(src);
        tv.setText(text);
        // Recycling must come after every read from the TypedArray.
        typedArray.recycle();
    }


    public TextView getTextView() {
        return tv;
    }
}
