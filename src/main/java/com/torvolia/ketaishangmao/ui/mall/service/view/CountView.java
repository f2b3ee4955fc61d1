/*
 * A stepper that keeps an integer count as text in a disabled EditText and changes it by one
 * through a minus image and a plus image. Each tap hides the soft keyboard, reads the current
 * value with getCount, computes the next value and writes it back with setCount. setCount moves
 * the cursor to the end and, when asked, tells the registered CountChangeListener. Outside callers
 * can pass false to set a value without triggering the listener.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class CountView extends FrameLayout {

    ImageView reduceImage;
    EditText countEdit;
    ImageView incrementImage;

    private CountChangeListener countChangeListener;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_count, this);
        ButterKnife.bind(view);
        init();
    }

    private void init() {
        reduceImage.setOnClickListener(v -> {
            hideSoftKeyboard();
            reduce();
        });
        incrementImage.setOnClickListener(v -> {
            hideSoftKeyboard();
            increment();
        });
        // With typing disabled, the two images are the only way the user can change the count.
        // Programmatic calls to setCount can still write any value.
        countEdit.setEnabled(false);
    }

    private void reduce() {
        int count = getCount();

        // Anything at or below zero is rewritten as 0 and still reported. For example, "0" or "-3"
        // both become setCount(0, true), so the listener may get 0 repeatedly.
        if (count <= 0) {
            setCount(0, true);
        } else {
            setCount(count - 1, true);
        }
    }

    private void increment() {
        int count = getCount();
        setCount(count + 1, true);
    }

    /**
     * Text that is not an integer, such as an empty field or "abc", counts as 0 after the stack
     * trace is printed. So the first plus tap on an empty field shows 1.
     */
    private int getCount() {
        int num;
        String countValue = countEdit.getText().toString();
        try {
            num = Integer.parseInt(countValue);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(countEdit.getWindowToken(), 0);
    }

    public void setCount(int countValue, boolean isNotice) {
        countEdit.setText(String.valueOf(countValue));
        countEdit.setSelection(countEdit.getText().toString().length());

        // The listener is called only when one has been set and isNotice is true. The text is
        // updated either way.
        if (countChangeListener != null && isNotice) {
            countChangeListener.countChanged(countValue);
        }
    }

    public interface CountChangeListener {
        void countChanged(int count);
    }

    public void setCountChangeListener(CountChangeListener listener) {
        countChangeListener = listener;
    }
}
