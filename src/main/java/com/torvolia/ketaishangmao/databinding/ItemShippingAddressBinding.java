/*
 * Declares the view references and bindable variables for a shipping-address row. The views are a
 * CheckBox and five TextViews. The variables are an address record, a
 * ShippingAddressManageViewModel and the ShippingAddressManageActivity. Subclasses store each
 * variable through the abstract setters. The static inflate and bind overloads create a binding
 * for the item_shipping_address layout, or wrap one around a view that already exists. They fall
 * back to DataBindingUtil's default component when none is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

public abstract class ItemShippingAddressBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView textView137;
    public final TextView textView138;
    public final TextView textView139;
    public final TextView textView140;
    public final TextView textView141;

    /**
     * getData returns this record. Subclasses write it through setData, which also schedules a
     * rebind.
     */
    @Bindable
    protected PayOrderAddressInfo mData;
    @Bindable
    protected ShippingAddressManageViewModel mViewModel;
    /**
     * Typed as the concrete Activity, so the row's handlers can call its address methods directly.
     */
    @Bindable
    protected ShippingAddressManageActivity mView;

    protected ItemShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView textView137
        , TextView textView138
        , TextView textView139
        , TextView textView140
        , TextView textView141
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView137 = textView137;
        this.textView138 = textView138;
        this.textView139 = textView139;
        this.textView140 = textView140;
        this.textView141 = textView141;
    }
    /**
     * Abstract so the implementing class can mark its own dirty bit when the record changes.
     */
    public abstract void setData(PayOrderAddressInfo Data);
    public PayOrderAddressInfo getData() {
        return mData;
    }

    public abstract void setViewModel(ShippingAddressManageViewModel ViewModel);
    public ShippingAddressManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(ShippingAddressManageActivity View);
    public ShippingAddressManageActivity getView() {
        return mView;
    }

    /**
     * When attachToRoot is true, the inflated row is added to root, as LayoutInflater does.
     */
    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the row anywhere.
     */
    public static ItemShippingAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShippingAddressBinding inflate(LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of creating a new one.
     */
    public static ItemShippingAddressBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShippingAddressBinding bind(View view, Object component) {
        return (ItemShippingAddressBinding)bind(component, view, R.layout.item_shipping_address);
    }
}
