/*
 * Declares the typed binding for the activity_integral_details layout: three views as final fields
 * and three bindable variables (view model, screen object and click handler) whose setters the
 * subclass implements. The static inflate and bind methods resolve the layout resource and use the
 * default binding component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected IntegralRecordViewModel mViewModel;
    @Bindable
    protected IntegralRecordActivity mView;
    @Bindable
    protected OnViewClick mOnViewClick;

    /**
     * _localFieldCount is the number of observable slots passed on to ViewDataBinding; the three
     * views come from the layout already mapped.
     */
    protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * The setter is abstract, and the getter only returns the last stored value, which is null
     * until a value is set.
     */
    public abstract void setViewModel(@Nullable IntegralRecordViewModel viewModel);

    @Nullable
    public IntegralRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable IntegralRecordActivity view);

    @Nullable
    public IntegralRecordActivity getView() {
        return mView;
    }

    public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }

    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; either way root supplies
        // layout parameters when it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_integral_details and returns its binding cast to this
        // type.
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // parent to apply to.
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
    }
    @NonNull
    public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_integral_details layout for the cast to this
        // type to hold.
        return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
    }
}
