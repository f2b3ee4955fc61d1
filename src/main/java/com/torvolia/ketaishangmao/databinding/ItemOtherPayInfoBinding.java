/*
 * Declares the view references and the OtherPayInfo variable for the item_other_pay_info layout,
 * plus static inflate and bind entry points that return a binding for that layout. The view fields
 * are fixed at construction. mInfo is written only through the abstract setInfo, whose
 * implementation also schedules the rebind, and getInfo reads it back.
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
import com.torvolia.ketaishangmao.model.bean.OtherPayInfo;

public abstract class ItemOtherPayInfoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout consItem;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvBank;

    @Bindable
    protected OtherPayInfo mInfo;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is the number of
     * observed fields the subclass tracks, 0 here.
     */
    protected ItemOtherPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox checkbox, ConstraintLayout consItem, ImageView image,
                                      TextView tvBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.consItem = consItem;
        this.image = image;
        this.tvBank = tvBank;
    }

    /**
     * Implementations must store the value and request a rebind; this class only reads mInfo back.
     */
    public abstract void setInfo(@Nullable OtherPayInfo info);

    @Nullable
    public OtherPayInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemOtherPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_other_pay_info and returns its binding; when attachToRoot is false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemOtherPayInfoBinding>inflateInternal(inflater, R.layout.item_other_pay_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOtherPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the root
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemOtherPayInfoBinding>inflateInternal(inflater, R.layout.item_other_pay_info, null, false, component);
    }

    public static ItemOtherPayInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from
        // item_other_pay_info.
        return (ItemOtherPayInfoBinding)bind(component, view, R.layout.item_other_pay_info);
    }

}
