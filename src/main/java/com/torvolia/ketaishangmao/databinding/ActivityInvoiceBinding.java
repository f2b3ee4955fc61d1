/*
 * Holds typed references to the views of the activity_invoice layout, including consTitle, the
 * binding of an included left-title layout. It also provides static factories that inflate or bind
 * that layout. There are no bindable variables, so the class only gives typed access to the views
 * a subclass passes to its constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consAds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consBusiness;

    @NonNull
    public final ConstraintLayout consInstruction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consMessSub;

    @NonNull
    public final ConstraintLayout consState;

    /**
     * Typed as a nested binding rather than a View; reach the title's views through this object.
     */
    @NonNull
    public final com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding consTitle;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final android.widget.ImageView imageView4;

    /**
     * localFieldCount goes to the base class, and each view is stored exactly as passed, so
     * argument order must match the field it lands in.
     */
    protected ActivityInvoiceBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout consAds, ConstraintLayout consBusiness,
                                     ConstraintLayout consInstruction, ConstraintLayout consMessSub,
                                     ConstraintLayout consState, CommonLeftTitleBinding consTitle,
                                     ImageView imageView, ImageView imageView1, ImageView imageView2,
                                     ImageView imageView3, ImageView imageView4) {
        super(bindingComponent, root, localFieldCount);
        this.consAds = consAds;
        this.consBusiness = consBusiness;
        this.consInstruction = consInstruction;
        this.consMessSub = consMessSub;
        this.consState = consState;
        this.consTitle = consTitle;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    /**
     * Uses the default component. Every inflate overload reaches inflateInternal with
     * activity_invoice.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, com.torvolia.ketaishangmao.R.layout.activity_invoice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, com.torvolia.ketaishangmao.R.layout.activity_invoice, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_invoice, using the default component.
     */
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that takes an explicit component; the base result is cast to this type.
        return (ActivityInvoiceBinding) bind(component, view, com.torvolia.ketaishangmao.R.layout.activity_invoice);
    }
}
