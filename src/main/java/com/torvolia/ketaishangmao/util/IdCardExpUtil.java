/*
 * Builds, without showing, a dialog that asks for an 18-character ID number, prefilled from
 * AppManager; the caller must call show(). On confirm, the number is stored only if it matches the
 * pattern. Otherwise a toast is shown, nothing is saved, and the dialog still closes.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;

import java.util.regex.Pattern;

/**
 * 购买烟草类商品前补充身份证号的提示框
 */
public class IdCardExpUtil {

    /**
     * Seventeen digits, then one digit or X/x. The LengthFilter caps input at 18 characters, so
     * only full-length entries can match.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    public static AlertDialog showIdCardDialog(Activity activity) {
        final EditText input = new EditText(activity);
        input.setHint("请输入18位身份证号");
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        input.setText(AppManager.getUserIdentity());
        return new AlertDialog.Builder(activity)
                .setTitle("身份信息")
                .setMessage("根据规定，购买烟草类商品需要填写身份证号")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String id = input.getText().toString().trim();
                    if (ID_CARD.matcher(id).matches()) {
                        // Upper-casing stores a trailing x as X.
                        AppManager.putUserIdentity(id.toUpperCase());
                    } else {
                        ToastUtil.TextToast(activity, "身份证号格式不正确");
                    }
                })
                .create();
    }
}
