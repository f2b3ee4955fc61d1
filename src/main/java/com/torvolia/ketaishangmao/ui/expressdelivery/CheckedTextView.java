/*
 * A TextView that flips between a checked and a normal look on each click, changing both its
 * background drawable and its text colour. It tells its listener only when it becomes checked. The
 * checked flag starts false, which matches the normal background set in the constructor.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

public class CheckedTextView extends TextView implements View.OnClickListener {
    private static final int CHECKED_TEXT_COLOR = 0xFF0FB88D;
    private static final int NORMAL_TEXT_COLOR = 0xFF808080;

    public CheckedTextView(Context context) {
        this(context, null);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(R.drawable.delivery_picker_check_text_view_normal);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    private void toggle() {
        // The look is chosen from the old value before the flag flips; for example, with checked
        // false this applies the checked drawable and colour, and then checked becomes true.
        setBackgroundResource(checked ? R.drawable.delivery_picker_check_text_view_normal :
                R.drawable.delivery_picker_check_text_view_checked);
        setTextColor(checked ? NORMAL_TEXT_COLOR : CHECKED_TEXT_COLOR);
        checked = !checked;
        // Unchecking never notifies; CheckedTextSingleGroup relies on this so that its clearing
        // loop does not re-enter.
        if(checked && onCheckedListener != null) {
            onCheckedListener.onCheck(this);
        }
    }

    /**
     * Does nothing when the view is already in the requested state. Otherwise it takes the same
     * path as a click, including the callback on checking.
     */
    public void setChecked(boolean newChecked) {
        if(newChecked != checked) {
            toggle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedListener(OnTextViewCheckedListener onTextViewCheckedListener) {
        this.onCheckedListener = onTextViewCheckedListener;
    }

    /**
     * Holds the state currently shown and is changed only inside toggle.
     */
    private boolean checked;
    private OnTextViewCheckedListener onCheckedListener;

    public interface OnTextViewCheckedListener {
        void onCheck(CheckedTextView checkedTextView);
    }
}
