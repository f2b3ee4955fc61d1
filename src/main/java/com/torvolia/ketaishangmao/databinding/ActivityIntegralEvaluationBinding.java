/*
 * Declares the typed view fields and two bindable variables for the activity_integral_evaluation
 * layout, plus static factories that inflate or bind that layout. A subclass takes the views from
 * the bound layout and passes them to the constructor in a fixed order. The subclass also
 * implements setView and setViewModel, while the getters here only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationModel;

public abstract class ActivityIntegralEvaluationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopParent;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final View topBg;

    @NonNull
    public final android.widget.TextView tvChoice;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvSmokeNumber;

    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected IntegralEvaluationActivity mView;
    /**
     * The getters below return these fields, and the subclass setters assign them; either one may
     * be null.
     */
    @Bindable
    protected IntegralEvaluationModel mViewModel;

    /**
     * localFieldCount is handed to the base class as the number of observed fields. The eleven
     * views are stored exactly as passed, so argument order must match the field they land in.
     */
    protected ActivityIntegralEvaluationBinding(Object bindingComponent,
                                                View root, int localFieldCount, ConstraintLayout clTopParent,
                                                ImageView ivBack, RecyclerView rvList, View topBg, TextView tvChoice,
                                                TextView tvDate, TextView tvIntegral, TextView tvNoData,
                                                TextView tvPhone, TextView tvSmokeNumber, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTopParent = clTopParent;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.topBg = topBg;
        this.tvChoice = tvChoice;
        this.tvDate = tvDate;
        this.tvIntegral = tvIntegral;
        this.tvNoData = tvNoData;
        this.tvPhone = tvPhone;
        this.tvSmokeNumber = tvSmokeNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; getView only reflects what that implementation stored, possibly
     * null.
     */
    public abstract void setView(@Nullable IntegralEvaluationActivity View);

    @Nullable
    public IntegralEvaluationActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable IntegralEvaluationModel ViewModel);

    @Nullable
    public IntegralEvaluationModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component. Every inflate variant ends in
     * inflateInternal with activity_integral_evaluation.
     */
    @NonNull
    @Deprecated
    public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralEvaluationBinding>inflateInternal(inflater, com.torvolia.ketaishangmao.R.layout.activity_integral_evaluation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralEvaluationBinding>inflateInternal(inflater, com.torvolia.ketaishangmao.R.layout.activity_integral_evaluation, null, false, component);
    }

    /**
     * Binds an existing view hierarchy inflated from activity_integral_evaluation, using the
     * default component.
     */
    @NonNull
    public static ActivityIntegralEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type.
        return (ActivityIntegralEvaluationBinding)bind(component, view, com.torvolia.ketaishangmao.R.layout.activity_integral_evaluation);
    }
}
