/*
 * Declares the views of the item_pay_bank_info row (a checkbox, a container, two images and three
 * text views) and the BankInfo variable they show, plus static inflate and bind entry points for
 * that layout. The views are fixed at construction. mInfo is written only by the abstract setInfo,
 * which an implementation uses to store the value and schedule a rebind. getInfo returns it,
 * possibly null.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BankInfo;

public abstract class ItemPayBankInfoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout consItem;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageArrowRight;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvBenefit;

    @NonNull
    public final TextView tvNote;

    @Bindable
    protected BankInfo mInfo;

    /**
     * Receives views already located in the inflated layout; a subclass must pass them in exactly
     * this parameter order, since several share a type and a swap would not fail to compile.
     */
    protected ItemPayBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CheckBox checkbox, ConstraintLayout consItem, ImageView image,
                                     ImageView imageArrowRight, TextView tvBank, TextView tvBenefit,
                                     TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.consItem = consItem;
        this.image = image;
        this.imageArrowRight = imageArrowRight;
        this.tvBank = tvBank;
        this.tvBenefit = tvBenefit;
        this.tvNote = tvNote;
    }

    /**
     * Implementations store the value and request a rebind; the views still show the previous
     * BankInfo until that rebind runs.
     */
    public abstract void setInfo(@Nullable BankInfo info);

    @Nullable
    public BankInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemPayBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_pay_bank_info and returns its binding; with attachToRoot false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemPayBankInfoBinding>inflateInternal(inflater, R.layout.item_pay_bank_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return androidx.databinding.ViewDataBinding.<ItemPayBankInfoBinding>inflateInternal(inflater, R.layout.item_pay_bank_info, null, false, component);
    }

    public static ItemPayBankInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view; the cast assumes that view came from
        // item_pay_bank_info.
        return (ItemPayBankInfoBinding)bind(component, view, R.layout.item_pay_bank_info);
    }

}
