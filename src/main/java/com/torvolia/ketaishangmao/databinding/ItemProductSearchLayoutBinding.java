/*
 * Declares the typed binding for the product-search row layout. It exposes the row's text view and
 * delete icon as fields set once in the constructor, plus static helpers that inflate the layout
 * or bind an existing view. The helpers without a component argument use the default component
 * from DataBindingUtil.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemProductSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHistoryDelete;
    @NonNull
    public final TextView tvContent;
    /**
     * The subclass passes in views it has already looked up; this class only keeps them and
     * forwards the rest to ViewDataBinding.
     */
    protected ItemProductSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHistoryDelete
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHistoryDelete = imgHistoryDelete;
        this.tvContent = tvContent;
    }
    @NonNull
    public static ItemProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal returns; attachToRoot works as in
        // LayoutInflater.
        return ViewDataBinding.<ItemProductSearchLayoutBinding>inflateInternal(inflater, R.layout.item_product_search_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached, so the caller must add it to
        // a container.
        return ViewDataBinding.<ItemProductSearchLayoutBinding>inflateInternal(inflater, R.layout.item_product_search_layout, null, false, component);
    }
    public static ItemProductSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_product_search_layout.
        return (ItemProductSearchLayoutBinding)bind(component, view, R.layout.item_product_search_layout);
    }
}
