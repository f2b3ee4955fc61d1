/*
 * Declares the typed view handles of the order-details layout and the static factories that
 * inflate or bind that layout. Each factory hands off to the data binding library, which creates
 * the generated implementation class. That class passes the views to the protected constructor in
 * the order its parameters list them. No bindable variable is declared, so callers only read the
 * view fields after creation.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityNewOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CommonCigaretteLeftTitleBinding consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final TextView orderNumTv;

    @NonNull
    public final TextView orderSumTv;

    @NonNull
    public final TextView orderSumTv1;

    @NonNull
    public final RecyclerView rvOrderDetails;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView159;

    @NonNull
    public final TextView textView168;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView173;

    @NonNull
    public final TextView textView175;

    @NonNull
    public final TextView textView177;

    @NonNull
    public final TextView textView178;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView tvAmt;

    @NonNull
    public final TextView tvEditOrder;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderNumCopy;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final View view16;

    @NonNull
    public final View view41;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 1, for the title binding. Every view argument is stored as given, and several share a
     * type, so arguments swapped in the caller would point fields at the wrong widgets without any
     * cast failing.
     */
    protected ActivityNewOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonCigaretteLeftTitleBinding consTitle
        , ConstraintLayout constraintLayout10
        , ConstraintLayout constraintLayout9
        , TextView orderNumTv
        , TextView orderSumTv
        , TextView orderSumTv1
        , RecyclerView rvOrderDetails
        , TextView textView15
        , TextView textView159
        , TextView textView168
        , TextView textView17
        , TextView textView173
        , TextView textView175
        , TextView textView177
        , TextView textView178
        , TextView textView20
        , TextView textView21
        , TextView tvAmt
        , TextView tvEditOrder
        , TextView tvNum
        , TextView tvOrderDate
        , TextView tvOrderNumCopy
        , TextView tvPay
        , TextView tvState
        , TextView tvTotal
        , TextView tvTotalNum
        , View view16
        , View view41
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout9 = constraintLayout9;
        this.orderNumTv = orderNumTv;
        this.orderSumTv = orderSumTv;
        this.orderSumTv1 = orderSumTv1;
        this.rvOrderDetails = rvOrderDetails;
        this.textView15 = textView15;
        this.textView159 = textView159;
        this.textView168 = textView168;
        this.textView17 = textView17;
        this.textView173 = textView173;
        this.textView175 = textView175;
        this.textView177 = textView177;
        this.textView178 = textView178;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.tvAmt = tvAmt;
        this.tvEditOrder = tvEditOrder;
        this.tvNum = tvNum;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNumCopy = tvOrderNumCopy;
        this.tvPay = tvPay;
        this.tvState = tvState;
        this.tvTotal = tvTotal;
        this.tvTotalNum = tvTotalNum;
        this.view16 = view16;
        this.view41 = view41;
    }

    /**
     * Inflates under the given parent using the default binding component; with attachToRoot
     * false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit component; inflateInternal inflates activity_new_order_details
     * and returns the binding tied to it.
     */
    @NonNull
    @Deprecated
    public static ActivityNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_new_order_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added to
     * one.
     */
    @NonNull
    public static ActivityNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_new_order_details, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one; the layout id is passed along
     * so the library can pick the matching implementation.
     */
    public static ActivityNewOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component; the cast relies on the library returning the
     * binding registered for activity_new_order_details.
     */
    @Deprecated
    public static ActivityNewOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewOrderDetailsBinding)bind(component, view, R.layout.activity_new_order_details);
    }
}
