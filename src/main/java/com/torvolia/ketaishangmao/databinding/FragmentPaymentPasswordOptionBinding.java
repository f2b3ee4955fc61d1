/*
 * Declares the binding type for the payment-password options layout. It exposes no views and only
 * the two bindable variables, the OptionFragment and the PaymentPasswordViewModel. Its static
 * inflate and bind factories all resolve to R.layout.fragment_payment_password_option, using
 * DataBindingUtil's default component when none is given. Subclasses store the variables and do
 * the rebinding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.paymentpassword.OptionFragment;
import com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordViewModel;

public abstract class FragmentPaymentPasswordOptionBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; getView returns it.
     */
    @Bindable
    protected OptionFragment mView;
    @Bindable
    protected PaymentPasswordViewModel mViewModel;

    /**
     * No view fields are passed in, because the layout's inner views are only reached through the
     * subclass's included bindings.
     */
    protected FragmentPaymentPasswordOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable OptionFragment View);

    @Nullable
    public OptionFragment getView() {
        return mView;
    }

    /**
     * Implementations store the view model and schedule a rebind so the options follow its
     * processing and error state.
     */
    public abstract void setViewModel(@Nullable PaymentPasswordViewModel ViewModel);

    @Nullable
    public PaymentPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the options layout into root, attached only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<FragmentPaymentPasswordOptionBinding>inflateInternal(inflater, R.layout.fragment_payment_password_option, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentPasswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentPaymentPasswordOptionBinding>inflateInternal(inflater, R.layout.fragment_payment_password_option, null, false, component);
    }

    public static FragmentPaymentPasswordOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentPasswordOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds because the lookup uses this
        // layout id.
        return (FragmentPaymentPasswordOptionBinding)bind(component, view, R.layout.fragment_payment_password_option);
    }
}
