/*
 * Runs the change-phone-number screen. It shows the current number in hinted form and watches the
 * new-number and verification-code fields, enabling submit once both hold text. onCreate sets the
 * bound layout and then wires the views. Both text watchers route to updateButtonEnable, and a
 * single click listener is registered on the back, clear, get-code and submit views.
 */
package com.torvolia.ketaishangmao.ui.mypage.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPhoneManagerBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class PhoneManagerActivity extends DataBindingActivity<ActivityPhoneManagerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding, so it runs only after the layout is set.
        setBindLayout(R.layout.activity_phone_manager);
        initView();
    }

    private void initView() {
        ClientUser userInfo = AppManager.getUserInfo();
        // Without a user record, no text or click listeners are attached and the hint keeps its
        // layout text.
        if(userInfo == null) {
            return;
        }
        binding.tvHintPhone.setText(PhoneInfoUtil.getHintMobile(userInfo.getMobile()));
        binding.etName.addTextChangedListener(phoneWatcher);
        binding.etYzm.addTextChangedListener(textWatcher);
        binding.ivDelete.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Views are matched by id; a tap on a view with no case here does nothing.
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_delete:
                    // Clearing the number fires phoneWatcher, which hides this delete icon again
                    // and disables submit.
                    binding.etName.setText("");
                    binding.etName.requestFocus();
                    break;

            }
        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Move focus to the verification code field once a full 11-digit number is entered
            String str = binding.etName.getText().toString();
            if (!TextUtils.isEmpty(str) && str.length() == 11) {
                binding.etYzm.requestFocus();
                // The cursor goes to the end of any code already typed.
                binding.etYzm.setSelection(binding.etYzm.length());
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Example: the number 1381 with an empty code shows the delete icon but keeps submit disabled,
     * and typing any code then enables it.
     */
    private void updateButtonEnable() {
        binding.ivDelete.setVisibility(TextUtils.isEmpty(binding.etName.getText()) ? View.GONE : View.VISIBLE);
        binding.tvSubmit.setEnabled(!TextUtils.isEmpty(binding.etName.getText()) && !TextUtils.isEmpty(binding.etYzm.getText()));
        // The label is set only when submit becomes enabled; disabling it leaves the current text.
        if (binding.tvSubmit.isEnabled()) {
            binding.tvSubmit.setText("确认更换");
        }
    }
}
