package com.torvolia.ketaishangmao.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class PriceTextWatcher implements TextWatcher {
    EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(TextUtils.isEmpty(s.toString()))
            return;
        String s_in = s.toString();
        // A leading zero followed by anything but "." cuts the field back to "0" and stops, e.g.
        // "05" becomes "0".
        if(s_in.startsWith("0")&&s.toString().trim().length()>1) {
            String secondChar = s.toString().substring(1, 2);
            if (!secondChar.equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
        // Runs only with exactly one split part on each side, so "12." (the trailing empty part is
        // dropped) is skipped. More than two decimals keeps two: "1.234" becomes "1.23". The
        // rewritten text re-enters this watcher but passes both checks.
        if(s_in.contains(".")&&s_in.split("\\.").length==2){
            String[] s_in_arr = s_in.split("\\.");
            String s_point = s_in_arr[1];
            if(s_point.length()>2){
                editText.setText(s_in_arr[0]+"."+s_point.substring(0,2));
                editText.setSelection(editText.getText().length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
