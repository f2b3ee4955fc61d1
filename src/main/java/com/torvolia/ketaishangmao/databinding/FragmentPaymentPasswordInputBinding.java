/*
 * Declares the binding type for the payment-password input layout. It holds the four views found
 * in that layout and the bindable PasswordInputFragment. Its static inflate and bind factories all
 * resolve to R.layout.fragment_payment_password_input, and the forms without a component argument
 * fill in DataBindingUtil's default component. Subclasses supply setView and the rebind logic.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputFragment;
import com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputView;

public abstract class FragmentPaymentPasswordInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final PasswordInputView inputView;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView tipView;
    /**
     * Protected so the subclass setter can write it; getView returns the same reference.
     */
    @Bindable
    protected PasswordInputFragment mView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the four views
     * come from the bindings array the subclass builds.
     */
    protected FragmentPaymentPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, PasswordInputView inputView, TextView subTitle, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputView = inputView;
        this.subTitle = subTitle;
        this.tipView = tipView;
    }

    /**
     * Implementations store the fragment and schedule a rebind so the confirm button follows its
     * state.
     */
    public abstract void setView(@Nullable PasswordInputFragment View);

    @Nullable
    public PasswordInputFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers without a custom component get
        // the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attached only when attachToRoot is true)
        // and returns the binding created for it.
        return ViewDataBinding.<FragmentPaymentPasswordInputBinding>inflateInternal(inflater, R.layout.fragment_payment_password_input, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentPaymentPasswordInputBinding>inflateInternal(inflater, R.layout.fragment_payment_password_input, null, false, component);
    }

    public static FragmentPaymentPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds because the lookup is keyed by
        // this layout id.
        return (FragmentPaymentPasswordInputBinding)bind(component, view, R.layout.fragment_payment_password_input);
    }
}
