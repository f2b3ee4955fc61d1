/*
 * Declares typed handles for the online-mall layout's views, one bindable variable holding a
 * ProductOnlineMallActivity, and the static inflate and bind factories. The implementation class
 * supplies the views to the constructor and provides setView. Views are fixed at construction,
 * while the activity variable can be replaced later through setView.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOnlineMallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView113;

    @NonNull
    public final View view29;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Returns mView as it stands, which is null until a subclass stores an activity.
     */
    public ProductOnlineMallActivity getView() {
        return mView;
    }

    /**
     * Left to the implementation class, which decides how storing the activity triggers a rebind.
     */
    public abstract void setView(@Nullable ProductOnlineMallActivity view);

    @Bindable
    protected ProductOnlineMallActivity mView;

    /**
     * Views arrive already cast by the implementation class and are stored in parameter order;
     * _localFieldCount is passed straight to the library.
     */
    protected ActivityOnlineMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView20
        , ImageView imageView22
        , TextView promptText
        , TabLayout tabLayout
        , TextView textView113
        , View view29
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView20 = imageView20;
        this.imageView22 = imageView22;
        this.promptText = promptText;
        this.tabLayout = tabLayout;
        this.textView113 = textView113;
        this.view29 = view29;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; the deprecated overloads below take an explicit one.
     */
    @NonNull
    public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineMallBinding>inflateInternal(inflater, R.layout.activity_online_mall, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineMallBinding>inflateInternal(inflater, R.layout.activity_online_mall, null, false, component);
    }
    /**
     * Wraps an existing view of activity_online_mall instead of inflating a new one.
     */
    public static ActivityOnlineMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineMallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnlineMallBinding)bind(component, view, R.layout.activity_online_mall);
    }
}
