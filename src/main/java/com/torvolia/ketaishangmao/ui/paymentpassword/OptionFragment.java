/*
 * Entry screen of the payment-password flow. On display it asks the shared view model whether a
 * payment password is stored, and goes straight to code verification when none is. Otherwise the
 * layout's buttons call its two public methods. One changes the password after a check of the old
 * one; the other resets it through an SMS code.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordOptionBinding;

public class OptionFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordOptionBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_option, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        host.setTitle("6位数字支付密码");
        binding.setView(this);
        binding.setViewModel(viewModel);
        // getOldPassword is only filled when the check returns a stored value, so null here means
        // there is no password to change.
        viewModel.checkHasAlreadySetPassword().observe(this, () -> {
            if (viewModel.getOldPassword().getValue() == null) {
                host.startVerifyCode();
            }
        });
    }

    public void startUpdatePassword() {
        host.settingNewPassword(true);
    }

    public void startRetrievePassword() {
        host.startVerifyCode();
    }


}
