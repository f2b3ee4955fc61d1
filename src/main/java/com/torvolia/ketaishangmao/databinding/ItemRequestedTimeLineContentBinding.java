/*
 * Declares the binding for one timeline step row: a radio button marker, step name, time, operate
 * label and two DividerView lines. It holds the bound StateInfo in a field marked with the
 * Bindable annotation, and leaves the setter abstract so that the subclass can mark the row dirty.
 * Static helpers inflate item_requested_time_line_content or bind an existing view, using the
 * default DataBindingUtil component when none is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.StateInfo;
import com.torvolia.ketaishangmao.widget.DividerView;

public abstract class ItemRequestedTimeLineContentBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbStep1;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvStepName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final DividerView vDownBg;
    @NonNull
    public final DividerView vUpBg;
    /**
     * Written by the subclass setter; the getter returns whatever was last set, which may be null.
     */
    @Bindable
    protected StateInfo mStateInfo;
    /**
     * Views arrive already resolved from the subclass's bindings array, in this parameter order.
     */
    protected ItemRequestedTimeLineContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbStep1
        , TextView tvOperate
        , TextView tvStepName
        , TextView tvTime
        , DividerView vDownBg
        , DividerView vUpBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbStep1 = rbStep1;
        this.tvOperate = tvOperate;
        this.tvStepName = tvStepName;
        this.tvTime = tvTime;
        this.vDownBg = vDownBg;
        this.vUpBg = vUpBg;
    }
    /**
     * The subclass must store the value, set its dirty bit and request a rebind.
     */
    public abstract void setStateInfo(@Nullable com.torvolia.ketaishangmao.model.bean.StateInfo StateInfo);
    @Nullable
    public com.torvolia.ketaishangmao.model.bean.StateInfo getStateInfo() {
        return mStateInfo;
    }
    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater.
        return ViewDataBinding.<ItemRequestedTimeLineContentBinding>inflateInternal(inflater, R.layout.item_requested_time_line_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller adds the view.
        return ViewDataBinding.<ItemRequestedTimeLineContentBinding>inflateInternal(inflater, R.layout.item_requested_time_line_content, null, false, component);
    }
    public static ItemRequestedTimeLineContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRequestedTimeLineContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemRequestedTimeLineContentBinding)bind(component, view, R.layout.item_requested_time_line_content);
    }
}
