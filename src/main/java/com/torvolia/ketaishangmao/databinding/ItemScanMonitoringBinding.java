/*
 * Holds a typed reference to each view in the item_scan_monitoring list-item layout, plus the
 * ScanMonitoringEntity bound to it. Static factories either inflate that layout or attach to a
 * view that is already inflated. Callers get an instance from inflate or bind and then call
 * setData. The concrete subclass implements setData and copies entity values into the views. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, so every factory resolves the same layout resource.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity;

public abstract class ItemScanMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIntegralEvaluation;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final LinearLayout llIntegralEvaluation;
    @NonNull
    public final LinearLayout llSmOne;
    @NonNull
    public final ProgressBar pbLine;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvDbDays;
    @NonNull
    public final TextView tvIntegralEvaluation;
    @NonNull
    public final TextView tvLjCs;
    @NonNull
    public final TextView tvLjDs;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPjCs;
    @NonNull
    public final TextView tvPjDs;
    @NonNull
    public final TextView tvPjXl;
    @NonNull
    public final TextView tvYxsmDay;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineTwo;
    @NonNull
    public final View vMark;
    /**
     * Last entity passed to setData. The subclass stores it here and getData returns it unchanged;
     * null means no entity has been bound yet.
     */
    @Bindable
    protected ScanMonitoringEntity mData;

    /**
     * The subclass resolves the views from the inflated layout and passes them in this fixed
     * parameter order, so a swapped argument would assign the wrong view to a final field that
     * cannot be corrected later. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected ItemScanMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIntegralEvaluation, ImageView ivPhone, LinearLayout llIntegralEvaluation,
        LinearLayout llSmOne, ProgressBar pbLine, View topLine, TextView tvDbDays,
        TextView tvIntegralEvaluation, TextView tvLjCs, TextView tvLjDs, TextView tvName,
        TextView tvNum, TextView tvPhone, TextView tvPjCs, TextView tvPjDs, TextView tvPjXl,
        TextView tvYxsmDay, View vLine, View vLineTwo, View vMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIntegralEvaluation = ivIntegralEvaluation;
        this.ivPhone = ivPhone;
        this.llIntegralEvaluation = llIntegralEvaluation;
        this.llSmOne = llSmOne;
        this.pbLine = pbLine;
        this.topLine = topLine;
        this.tvDbDays = tvDbDays;
        this.tvIntegralEvaluation = tvIntegralEvaluation;
        this.tvLjCs = tvLjCs;
        this.tvLjDs = tvLjDs;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPhone = tvPhone;
        this.tvPjCs = tvPjCs;
        this.tvPjDs = tvPjDs;
        this.tvPjXl = tvPjXl;
        this.tvYxsmDay = tvYxsmDay;
        this.vLine = vLine;
        this.vLineTwo = vLineTwo;
        this.vMark = vMark;
    }

    /**
     * Implemented by the subclass, which registers the entity for change notifications and
     * schedules a rebind. The views are therefore updated on the next binding pass, not during
     * this call.
     */
    public abstract void setData(@Nullable ScanMonitoringEntity data);

    @Nullable
    public ScanMonitoringEntity getData() {
        return mData;
    }

    /**
     * When attachToParent is true the inflated root is added to parent; when false, parent only
     * supplies layout parameters, and the caller (for example a list adapter) attaches the view
     * itself.
     */
    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the parent-less twin below; both pass the same layout id
     * to ViewDataBinding.inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_monitoring, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout parameters.
     */
    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_monitoring, null, false, component);
    }

    /**
     * Expects the root view of an item_scan_monitoring layout and returns the binding for it
     * through the overload below with the default component.
     */
    public static ItemScanMonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static ItemScanMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScanMonitoringBinding)bind(component, view, R.layout.item_scan_monitoring);
    }
}
