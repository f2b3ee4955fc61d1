/*
 * Declares the binding for the load-more list footer, a layout with no named views and no
 * variables. Its static helpers inflate that layout or bind an existing view, using the default
 * DataBindingUtil component when none is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemRecyclerviewLoadMoreBinding extends ViewDataBinding {
    /**
     * No view fields are kept; only the root and field count go to ViewDataBinding.
     */
    protected ItemRecyclerviewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_recyclerview_load_more; attachToRoot works as in LayoutInflater.
        return ViewDataBinding.<ItemRecyclerviewLoadMoreBinding>inflateInternal(inflater, R.layout.item_recyclerview_load_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemRecyclerviewLoadMoreBinding>inflateInternal(inflater, R.layout.item_recyclerview_load_more, null, false, component);
    }
    public static ItemRecyclerviewLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerviewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from item_recyclerview_load_more.
        return (ItemRecyclerviewLoadMoreBinding)bind(component, view, R.layout.item_recyclerview_load_more);
    }
}
