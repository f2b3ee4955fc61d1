/*
 * Base for the payment-password fragments. On attach it takes the host activity as Navigator and
 * fetches the PaymentPasswordViewModel scoped to that activity, so every fragment shares one
 * instance and its state.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.databinding.DataBindingFragment;

public class PaymentPasswordBaseFragment<Binding extends ViewDataBinding> extends DataBindingFragment<Binding> {
    protected Navigator host;
    protected PaymentPasswordViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement Navigator, or this cast throws.
        host = (Navigator) context;
        viewModel = ViewModelProviders.of(getActivity()).get(PaymentPasswordViewModel.class);
    }
}
