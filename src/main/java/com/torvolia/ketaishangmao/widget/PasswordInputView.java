package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框: the player-password dialog reads what was typed through getInputContent.
 */
public class PasswordInputView extends AppCompatEditText {

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getInputContent() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
