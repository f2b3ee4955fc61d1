/*
 * A tab strip that lays out a horizontal row of text tabs above a small colored indicator bar.
 * setTabs builds one TextView per label and then selects the first one. Clicks, and direct calls
 * to setSelectedPosition, restyle the new and the old tab, slide the indicator under the new tab
 * and pass the tab's text to the listener. The fields selectedPosition, textContainer and
 * indicator hold the state these methods share.
 */
package com.torvolia.ketaishangmao.ui.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

public class StressTabLayout extends LinearLayout {
    LinearLayout textContainer;
    View indicator;
    private Consumer<String> onTabSelectedListener;
    /**
     * Used both as the indicator's layout width and in the centering math in setSelectedPosition,
     * so the two stay consistent.
     */
    private int indicatorWidth = ScreenUtils.dip2px(getContext(), 20);
    private int indicatorHeight = ScreenUtils.dip2px(getContext(), 3);
    private int indicatorPadding = ScreenUtils.dip2px(getContext(), 4);
    private int margin = ScreenUtils.dip2px(getContext(), 21);
    /**
     * -1 means no tab is selected, so there is no previous tab to restyle.
     */
    private int selectedPosition = -1;
    private int textColor;
    private int selectedTextColor;
    private int indicatorColor;
    private float textSize;
    private int selectedTextSize;

    public StressTabLayout(Context context) {
        this(context, null);
    }

    public StressTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index 0 to 4 from R.styleable.StressTabLayout: indicator color,
        // selected text color, selected text size, normal text color and normal text size. Each
        // has a default if it is absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StressTabLayout, defStyleAttr, 0);
        textColor = typedArray.getColor(3, 0xff999999);
        textSize = typedArray.getDimensionPixelOffset(4, 16);
        selectedTextColor = typedArray.getColor(1, 0xff000000);
        selectedTextSize = typedArray.getDimensionPixelSize(2, 16);
        indicatorColor = typedArray.getColor(0, 0xff0fb88d);
        typedArray.recycle();
        // Vertical stacking puts the text row first and the indicator under it, with
        // indicatorPadding as the gap between them.
        setOrientation(LinearLayout.VERTICAL);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(HORIZONTAL);
        addView(textContainer);
        indicator = new View(context);
        LayoutParams layoutParams = new LayoutParams(indicatorWidth, indicatorHeight);
        layoutParams.setMargins(0, indicatorPadding, 0, 0);
        indicator.setLayoutParams(layoutParams);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(indicatorColor);
        gradientDrawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 1f));
        indicator.setBackground(gradientDrawable);
        addView(indicator);

        // In the layout editor preview, two sample tabs are shown so the strip is not empty.
        if (isInEditMode()) {
            setTabs(new String[]{"TAB1", "TAB2"});
        }
    }

    public void setTabs(String[] tabs) {
        textContainer.removeAllViewsInLayout();
        // the old tabs are gone, so nothing is selected any more
        selectedPosition = -1;
        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(textContainer.getContext());
            textView.setText(tabs[i]);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            // The first tab gets no left margin, and each later tab gets `margin`, so the spacing
            // sits only between tabs.
            if (i != 0) {
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, 0, 0, 0);
                textView.setLayoutParams(lp);
            }
            textView.setOnClickListener(v -> onSelected((TextView) v));
            textContainer.addView(textView);
        }
        requestLayout();
        // Selecting 0 also fires the listener for the first tab. With an empty array the bounds
        // check turns this into a no-op, and nothing is selected.
        setSelectedPosition(0);
    }

    /**
     * Splits on commas. A null or empty string leaves the current tabs untouched, and "A,B," gives
     * two tabs, because String.split drops trailing empty strings.
     */
    public void setTabs(String tabs) {
        if (!TextUtils.isEmpty(tabs)) {
            String[] split = tabs.split(",");
            setTabs(split);
        }
    }

    public void setOnTabSelectedListener(Consumer<String> onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= textContainer.getChildCount()) {
            return;
        }
        // Reselecting the current tab does nothing, so the listener does not fire twice.
        if (position == selectedPosition) {
            return;
        }
        final TextView selected = (TextView) textContainer.getChildAt(position);
        selected.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        selected.getPaint().setFakeBoldText(true);
        selected.setTextColor(selectedTextColor);
        if (selectedPosition != -1) {
            TextView unSelected = (TextView) textContainer.getChildAt(selectedPosition);
            unSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            unSelected.getPaint().setFakeBoldText(false);
            unSelected.setTextColor(textColor);
        }
        selectedPosition = position;
        // Posted because the restyled tab changes size, and its x and width are only correct after
        // layout. Example: x=100, width=60, indicatorWidth=20 gives 100 + 40/2 = 120, which
        // centers the bar.
        selected.post(() -> {
            int x = (int) (selected.getX() + (selected.getWidth() - indicatorWidth) / 2);
            indicator.animate().x(x).setDuration(100).start();
        });
        if (onTabSelectedListener != null) {
            // The listener receives the tab's text, not its index.
            onTabSelectedListener.accept(selected.getText().toString());
        }
    }

    private void onSelected(TextView textView) {
        setSelectedPosition(textContainer.indexOfChild(textView));
    }

}
