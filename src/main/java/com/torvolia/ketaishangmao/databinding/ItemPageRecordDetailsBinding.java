/*
 * Holds the four views of the item_page_record_details layout (three text views and a plain View)
 * and offers static inflate and bind entry points for that layout. The layout declares no bindable
 * variable, so callers write text and state straight onto the public fields, which are assigned
 * once in the constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemPageRecordDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final View view;

    /**
     * The subclass passes views in the order textView, textView1, tvState, view, which must match
     * these parameters.
     */
    protected ItemPageRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView textView, TextView textView1, TextView tvState, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView1 = textView1;
        this.tvState = tvState;
        this.view = view;
    }

    @NonNull
    public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_page_record_details; with attachToRoot false, root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemPageRecordDetailsBinding>inflateInternal(inflater, R.layout.item_page_record_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root and supplies its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemPageRecordDetailsBinding>inflateInternal(inflater, R.layout.item_page_record_details, null, false, component);
    }

    public static ItemPageRecordDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPageRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view; the cast assumes the view was inflated
        // from item_page_record_details.
        return (ItemPageRecordDetailsBinding)bind(component, view, R.layout.item_page_record_details);
    }

}
