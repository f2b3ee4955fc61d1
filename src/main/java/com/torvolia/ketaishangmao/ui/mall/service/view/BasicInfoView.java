/*
 * A form block that shows a name and a code as labels and takes a phone number in an edit field.
 * The constructor inflates the layout into this view and binds the fields, and every public method
 * relies on that. For a new entry, the caller fills the labels with setData and calls checkData
 * before reading getPhone. For an existing entry, showData fills all three fields and locks the
 * phone field.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;

public class BasicInfoView extends FrameLayout {

    TextView nameText;
    TextView codeText;
    EditText phoneEdit;

    public BasicInfoView(Context context) {
        this(context, null);
    }

    public BasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_service_basic_info, this);
        ButterKnife.bind(view);
    }

    public void setData(String name, String code) {
        nameText.setText(name);
        codeText.setText(code);
    }

    /**
     * The checks run in this order: empty, then StringUtils.isPhone, then length. Each failure
     * shows its own toast and returns false. The 11-character test is reached only when isPhone
     * has already accepted the text.
     */
    public boolean checkData() {
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.TextToast(getContext(), "请输入手机号");
            return false;
        } else if (!StringUtils.isPhone(phone)) {
            ToastUtil.TextToast(getContext(), "请输入正确的手机号码");
            return false;
        } else if (phone.length() != 11) {
            ToastUtil.TextToast(getContext(), "请输入11位手机号");
            return false;
        }
        return true;
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    /**
     * The phone field is disabled before its text is set, so saved data is shown but cannot be
     * edited.
     */
    public void showData(String name, String code, String phone) {
        nameText.setText(name);
        codeText.setText(code);
        phoneEdit.setEnabled(false);
        phoneEdit.setText(phone);
    }

}
