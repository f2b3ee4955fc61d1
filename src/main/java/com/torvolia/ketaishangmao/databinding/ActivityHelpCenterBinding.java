/*
 * Declares the typed references for the activity_help_center layout: two included navigation item
 * bindings, an included secondary title bar binding, a RecyclerView and two plain views. It also
 * holds one bindable variable, the HelpCenterActivity. The static inflate and bind methods create
 * the binding either by inflating that layout or by wrapping an existing view, using the default
 * DataBindingComponent unless one is given. A subclass supplies the views and implements setView.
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
import com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

    /**
     * Backing field for getView; null until a setView implementation writes it.
     */
    @Bindable
    protected HelpCenterActivity mView;
    /**
     * Included layouts are exposed as their own binding objects, so their views and variables are
     * reached through these fields.
     */
    @NonNull
    public final ItemNavigationItemBinding item1;
    @NonNull
    public final ItemNavigationItemBinding item2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final PartialSecondaryTitleBarBinding titleBar;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;

    /**
     * The views are assigned in parameter order, so a subclass must pass them in exactly this
     * order.
     */
    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemNavigationItemBinding item1
        , ItemNavigationItemBinding item2
        , androidx.recyclerview.widget.RecyclerView list
        , PartialSecondaryTitleBarBinding titleBar
        , android.view.View view
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.list = list;
        this.titleBar = titleBar;
        this.view = view;
        this.view2 = view2;
    }
    /**
     * getView only returns mView, so it reflects setView only when the implementation writes that
     * field.
     */
    public abstract void setView(@Nullable HelpCenterActivity View);
    @Nullable
    public HelpCenterActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_help_center and returns the binding registered for it, cast to this
        // type.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the root isn't attached and no parent layout params apply.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
    }
    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_help_center instead of inflating it again.
        return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
    }

}
