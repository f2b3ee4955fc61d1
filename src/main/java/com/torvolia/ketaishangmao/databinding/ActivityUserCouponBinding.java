/*
 * Declares the activity_user_coupon layout's typed views (tabs, pager, texts, a group and an
 * included title bar) and its two bindable variables, an activity and a view model. It also
 * provides factories that inflate or bind the layout. The setters are abstract so the concrete
 * subclass decides how each variable marks itself dirty, while the getters just return the stored
 * fields.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityUserCouponBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView145;
    @NonNull
    public final android.widget.TextView textView146;
    @NonNull
    public final android.widget.TextView textView147;
    /**
     * Binding of the included secondary title bar; the subclass routes its close click to the
     * activity held in mView.
     */
    @Nullable
    public final com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity mView;
    /**
     * Stored by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected com.torvolia.ketaishangmao.ui.integralmall.UserCouponViewModel mViewModel;

    /**
     * The subclass supplies these views from its mapped slot array in this order, with 1 as
     * _localFieldCount for the title bar.
     */
    protected ActivityUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textView
        , android.widget.TextView textView145
        , android.widget.TextView textView146
        , android.widget.TextView textView147
        , com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView145 = textView145;
        this.textView146 = textView146;
        this.textView147 = textView147;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the subclass, which stores the activity and requests a rebind; the
     * close-click handler reads it later.
     */
    public abstract void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity View);
    @Nullable
    public com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.integralmall.UserCouponViewModel ViewModel);
    @Nullable
    public com.torvolia.ketaishangmao.ui.integralmall.UserCouponViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates activity_user_coupon with the default component, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the layout with no parent, leaving the caller to attach the root.
        return (ActivityUserCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserCouponBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCouponBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated view; the cast assumes the view holds this layout.
        return (ActivityUserCouponBinding)bind(bindingComponent, view, R.layout.activity_user_coupon);
    }
}
