/*
 * Declares the typed views of the terminal-apply layout and static ways to get an instance. The
 * inflate overloads create views from that layout, while the bind overloads wrap a view that
 * already exists. Overloads without a component pass DataBindingUtil's default component. A
 * subclass fills the final fields through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyTerminalApplyBinding extends ViewDataBinding {
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vp;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks by local
     * field id.
     */
    protected ActivityMyTerminalApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, TabLayout tabLayout, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTerminalApplyBinding>inflateInternal(inflater, R.layout.activity_my_terminal_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent and false, the view comes back detached and without a container's
        // layout parameters.
        return ViewDataBinding.<ActivityMyTerminalApplyBinding>inflateInternal(inflater, R.layout.activity_my_terminal_apply, null, false, component);
    }

    public static ActivityMyTerminalApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyTerminalApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout; the base bind resolves the
        // subclass from the layout id.
        return (ActivityMyTerminalApplyBinding)bind(component, view, R.layout.activity_my_terminal_apply);
    }
}
