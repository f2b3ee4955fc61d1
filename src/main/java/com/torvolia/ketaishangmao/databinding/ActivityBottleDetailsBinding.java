/*
 * Declares the typed view holder for the activity_bottle_details layout: each public final field
 * is a view from that layout, handed in once by a subclass constructor, and mViewModel holds the
 * bound BottleDetailViewModel. Callers get an instance in one of two ways: the static inflate
 * overloads create the view tree, and bind wraps a tree already inflated from the same layout. The
 * overloads that take no component pass the default binding component from DataBindingUtil. After
 * that, setViewModel, which the concrete subclass implements, supplies the data that the layout's
 * expressions read.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bottlerecycling.BottleDetailViewModel;

/**
 * Abstract, so the expression logic lives in a subclass; this type only exposes the views and the
 * single variable.
 */
public abstract class ActivityBottleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    @NonNull
    public final Group groupBottleMess;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvBottleBody;
    @NonNull
    public final TextView tvBottleBox;
    @NonNull
    public final TextView tvBottleCap;
    @NonNull
    public final TextView tvBottleCode;
    @NonNull
    public final TextView tvCustomerMobile;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvInnerCode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPackageCode;
    @NonNull
    public final TextView tvSalesTime;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @Bindable
    protected BottleDetailViewModel mViewModel;

    protected ActivityBottleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonLeftTitleBinding consTitle, Group groupBottleMess, TextView textView, TextView textView2,
        TextView textView3, TextView textView4, TextView textView5, TextView tvBottleBody, TextView tvBottleBox,
        TextView tvBottleCap, TextView tvBottleCode, TextView tvCustomerMobile, TextView tvCustomerName,
        TextView tvInnerCode, TextView tvMobile, TextView tvPackageCode, TextView tvSalesTime, TextView tvServer,
        TextView tvState, TextView tvStoreName, View view, View view1, View view2) {
        // _localFieldCount tells the base class how many observable slots (included bindings and
        // LiveData) the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        this.groupBottleMess = groupBottleMess;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvBottleBody = tvBottleBody;
        this.tvBottleBox = tvBottleBox;
        this.tvBottleCap = tvBottleCap;
        this.tvBottleCode = tvBottleCode;
        this.tvCustomerMobile = tvCustomerMobile;
        this.tvCustomerName = tvCustomerName;
        this.tvInnerCode = tvInnerCode;
        this.tvMobile = tvMobile;
        this.tvPackageCode = tvPackageCode;
        this.tvSalesTime = tvSalesTime;
        this.tvServer = tvServer;
        this.tvState = tvState;
        this.tvStoreName = tvStoreName;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * The subclass implementation stores the model, marks the data views dirty and schedules a
     * rebind; null is accepted, and the data fields then show empty or default text.
     */
    public abstract void setViewModel(@Nullable BottleDetailViewModel viewModel);

    @Nullable
    public BottleDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_bottle_details and creates its binding; the
        // layout id is fixed, so the result is always of this type.
        return ViewDataBinding.<ActivityBottleDetailsBinding>inflateInternal(inflater, R.layout.activity_bottle_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back detached.
        return ViewDataBinding.<ActivityBottleDetailsBinding>inflateInternal(inflater, R.layout.activity_bottle_details, null, false, component);
    }
    public static ActivityBottleDetailsBinding bind(@NonNull View view) {
        // The view must come from activity_bottle_details, or the cast in the overload below does
        // not hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBottleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBottleDetailsBinding)bind(component, view, R.layout.activity_bottle_details);
    }
}
