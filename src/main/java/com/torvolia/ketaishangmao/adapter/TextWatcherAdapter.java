/*
 * Implements all three TextWatcher callbacks as no-ops so a subclass can override just the ones it
 * needs.
 */
package com.torvolia.ketaishangmao.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher的空实现，只覆写需要的回调
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
