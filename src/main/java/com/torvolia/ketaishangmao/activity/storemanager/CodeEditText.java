/*
 * A numeric edit box that reports a complete code. Its constructor fixes the input type and length
 * cap, then attaches a watcher that checks the length after every edit and calls the registered
 * listener once the text reaches CODE_LENGTH digits.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：输满 CODE_LENGTH 位数字时回调 OnTextFinishListener（内容与位数）
 */
public class CodeEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text from ever growing past 6 characters, so the watcher's
        // exact-length test is the only case it needs to handle.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every edit that leaves the text at exactly 6 characters. For
                // example, deleting one digit and typing it again reports the code a second time.
                // Without a listener, completion does nothing.
                if (s.length() == CODE_LENGTH && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s.toString(), s.length());
                }
            }
        });
    }

    /**
     * The listener can be set or replaced at any time. A code finished before it was set is not
     * reported again.
     */
    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
