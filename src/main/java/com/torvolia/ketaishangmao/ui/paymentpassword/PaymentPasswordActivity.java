/*
 * Hosts the payment-password fragments in R.id.content and implements Navigator, so they can swap
 * screens and set the title bar. It starts with OptionFragment, and the fragments move forward to
 * VerificationCodeFragment or PasswordInputFragment through the Navigator methods. When started
 * through navigated, a skip control closes it with RESULT_CANCELED. Back handling depends on
 * whether a password exists, read from the shared view model.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPaymentPasswordBinding;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.FragmentUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class PaymentPasswordActivity extends StateActivity<PaymentPasswordViewModel, ActivityPaymentPasswordBinding> implements Navigator {
    private static final String MODE_NAVIGATED = "navigation_mode";

    public static Intent navigated(Context context) {
        return new Intent(context, PaymentPasswordActivity.class).putExtra(Common.EXTRA_TYPE, MODE_NAVIGATED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_payment_password);

        binding.setView(this);
        // Only intents built by navigated carry this value.
        if (getIntent() != null && MODE_NAVIGATED.equals(getIntent().getStringExtra(Common.EXTRA_TYPE))) {
            binding.skip.setVisibility(View.VISIBLE);
            binding.skip.setOnClickListener(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
        }

        // A screen made again keeps the fragment its FragmentManager restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new OptionFragment()).commit();
        }
    }

    @Override
    public void setTitle(String title) {
        binding.titleBar.setTitle(title);
    }

    //输入验证码
    @Override
    public void startVerifyCode() {
        // Pushed on the back stack so back returns to the option screen.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new VerificationCodeFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void settingNewPassword(boolean verifyOldBoolean) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, PasswordInputFragment.newInstance(verifyOldBoolean));

        // Pushed on the back stack only when no VerificationCodeFragment is added, which is the
        // path from the option screen's update action. After code verification, the password
        // screen replaces the code screen without a new entry.
        if (FragmentUtils.getAddedInstance(this, VerificationCodeFragment.class).isEmpty()) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Matched by class name. With no stored password the option screen forwards straight to
        // code entry, so leaving code entry closes the activity instead of returning there.
        if (FragmentUtils.getTopFragment(this).filter(fragment -> fragment.getClass().getName().equals(VerificationCodeFragment.class.getName())).isPresent()
                && viewModel.getOldPassword().getValue() == null
        ) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
