/*
 * Identity check by SMS before the payment password is reset. requestVerificationCode asks the
 * shared view model to send a code and runs a 60-second countdown on the request label.
 * startSettingNewPassword compares the MD5.md5 of the typed code with the hash the view model
 * received. On a match it moves on to PasswordInputFragment without an old-password step.
 * inputComplete tracks whether six characters have been typed.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.TextWatcherAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordVerificationCodeBinding;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.rx.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VerificationCodeFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordVerificationCodeBinding> {
    public final ObservableBoolean inputComplete = new ObservableBoolean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_verification_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setPhoneNumber(viewModel.getUser().getMobile());
        binding.setView(this);
        host.setTitle("身份验证");

        binding.editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Exposed to the layout through setView; true only at exactly six characters.
                inputComplete.set(s.length() == 6);
            }
        });
    }

    //发送验证码
    public void requestVerificationCode() {
        // The label text serves as the idle flag, and presses during the countdown are ignored.
        // This string must therefore stay equal to the one set when the countdown completes.
        if (!binding.textView135.getText().toString().equals("获取验证码")) {
            return;
        }

        // The countdown starts only after the request event, so a failed request leaves the label
        // idle.
        viewModel.requestVerificationCode().observe(this, () ->
                Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS, Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bind(this))
                        .subscribe(l -> {
                            binding.textView135.setTextColor(0xFFcccccc);
                            binding.textView135.setText(String.format(Locale.getDefault(), "获取验证码(%d)", 60 - l));
                        }, Throwable::printStackTrace, () -> {
                            binding.textView135.setTextColor(getResources().getColor(R.color.UnionPayColorAccent));
                            binding.textView135.setText("获取验证码");
                        })
        );
    }

    //开始设置新密码
    public void startSettingNewPassword() {
        // A null hash means no code has been received yet, so any entry is rejected until one
        // arrives.
        if (viewModel.getMd5VerificationCode() != null && viewModel.getMd5VerificationCode().equals(MD5.md5(binding.editText.getText().toString()))) {
            // false: passing the SMS check takes the place of the old-password step.
            host.settingNewPassword(false);
        } else {
            ToastUtil.TextToast(getContext(), "验证码错误");
            binding.editText.setText("");
        }
    }
}
