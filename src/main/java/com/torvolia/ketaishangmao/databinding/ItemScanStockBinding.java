/*
 * Holds typed references to the item_scan_stock layout's root ConstraintLayout, its image and four
 * text views, plus the ScanCountProductInfo bound to them. The static factories inflate that
 * layout or attach to an existing root view. After obtaining an instance, callers call setInfo,
 * and the concrete subclass copies the product fields into the views. The overloads without a
 * component argument pass the default binding component on to the deprecated overloads, so all of
 * them resolve the same layout.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.ScanCountProductInfo;

public abstract class ItemScanStockBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consItem;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * Last value passed to setInfo, as stored by the subclass; getInfo returns it and is null
     * until something is set.
     */
    @Bindable
    protected ScanCountProductInfo mInfo;

    /**
     * The views arrive in this fixed order from the subclass's bindings array; each final field is
     * assigned exactly once here.
     */
    protected ItemScanStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consItem, ImageView imageView, TextView textView, TextView textView1,
        TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consItem = consItem;
        this.imageView = imageView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Implemented by the subclass, which stores the product and schedules a rebind rather than
     * updating the views immediately.
     */
    public abstract void setInfo(@Nullable ScanCountProductInfo info);

    @Nullable
    public ScanCountProductInfo getInfo() {
        return mInfo;
    }

    /**
     * attachToParent true adds the inflated root to parent; false uses parent only for layout
     * parameters, leaving attachment to the caller.
     */
    @NonNull
    public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths reach ViewDataBinding.inflateInternal with the item_scan_stock layout id,
     * either here or in the parent-less overload.
     */
    @NonNull
    @Deprecated
    public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_stock, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root receives no parent layout parameters.
     */
    @NonNull
    public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_stock, null, false, component);
    }

    /**
     * Expects the root view of an item_scan_stock layout and uses the default component.
     */
    public static ItemScanStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScanStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScanStockBinding)bind(component, view, R.layout.item_scan_stock);
    }
}
