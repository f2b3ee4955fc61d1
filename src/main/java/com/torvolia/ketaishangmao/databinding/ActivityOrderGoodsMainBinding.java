/*
 * Declares the binding type for the layout R.layout.activity_order_goods_main: it keeps a final
 * reference to each view handed in at construction and holds three bindable variables (a click
 * handler, the activity and its view model). Callers get an instance from the static inflate or
 * bind factories. These pass the layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The setters are abstract, so a concrete subclass decides how a new
 * variable value marks the binding dirty and reaches the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.ImageTextView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so it stays valid for
 * the whole life of the binding.
 */
public abstract class ActivityOrderGoodsMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraint1;

    @NonNull
    public final ConstraintLayout constraint2;

    @NonNull
    public final LinearLayout llOrderCgt;

    @NonNull
    public final LinearLayout llOrderCgtNone;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final View tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final ImageTextView tvAll;

    @NonNull
    public final ImageTextView tvAllNone;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvCancelAuth;

    @NonNull
    public final TextView tvCgtName;

    @NonNull
    public final TextView tvFinance;

    @NonNull
    public final ImageTextView tvInvoice;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final ImageTextView tvWaitPay;

    @NonNull
    public final ImageTextView tvWaitPayNone;

    @NonNull
    public final TextView tvWaitPayNoneNum;

    @NonNull
    public final TextView tvWaitPayNum;

    @NonNull
    public final ImageTextView tvWaitRec;

    @NonNull
    public final ImageTextView tvWaitRecNone;

    @NonNull
    public final TextView tvWaitRecNoneNum;

    @NonNull
    public final TextView tvWaitRecNum;

    @NonNull
    public final View vSplit1;

    @NonNull
    public final View vSplit2;

    /**
     * The three protected variables are written by the subclass setters and read back unchanged by
     * the getters below; each may be null.
     */
    @Bindable
    protected OnViewClick mOnViewClick;

    @Bindable
    protected OrderGoodsMainActivity mView;

    @Bindable
    protected OrderGoodsMainViewModel mViewModel;

    /**
     * The constructor only stores what it is given. _localFieldCount goes to ViewDataBinding and
     * must equal the number of observable field slots the subclass registers; the concrete
     * subclass passes 2.
     */
    protected ActivityOrderGoodsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraint1, ConstraintLayout constraint2, LinearLayout llOrderCgt,
        LinearLayout llOrderCgtNone, LinearLayout llTag, View tv1, TextView tv2, TextView tv3, TextView tv4,
        TextView tvAccount, ImageTextView tvAll, ImageTextView tvAllNone, TextView tvBank, TextView tvCancelAuth,
        TextView tvCgtName, TextView tvFinance, ImageTextView tvInvoice, TextView tvRefresh, TextView tvShopName,
        ImageTextView tvWaitPay, ImageTextView tvWaitPayNone, TextView tvWaitPayNoneNum, TextView tvWaitPayNum,
        ImageTextView tvWaitRec, ImageTextView tvWaitRecNone, TextView tvWaitRecNoneNum, TextView tvWaitRecNum,
        View vSplit1, View vSplit2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint1 = constraint1;
        this.constraint2 = constraint2;
        this.llOrderCgt = llOrderCgt;
        this.llOrderCgtNone = llOrderCgtNone;
        this.llTag = llTag;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAccount = tvAccount;
        this.tvAll = tvAll;
        this.tvAllNone = tvAllNone;
        this.tvBank = tvBank;
        this.tvCancelAuth = tvCancelAuth;
        this.tvCgtName = tvCgtName;
        this.tvFinance = tvFinance;
        this.tvInvoice = tvInvoice;
        this.tvRefresh = tvRefresh;
        this.tvShopName = tvShopName;
        this.tvWaitPay = tvWaitPay;
        this.tvWaitPayNone = tvWaitPayNone;
        this.tvWaitPayNoneNum = tvWaitPayNoneNum;
        this.tvWaitPayNum = tvWaitPayNum;
        this.tvWaitRec = tvWaitRec;
        this.tvWaitRecNone = tvWaitRecNone;
        this.tvWaitRecNoneNum = tvWaitRecNoneNum;
        this.tvWaitRecNum = tvWaitRecNum;
        this.vSplit1 = vSplit1;
        this.vSplit2 = vSplit2;
    }

    /**
     * Only the subclass implements this setter, so calling it is the way to mark the click handler
     * as changed; the getter alone never triggers a rebind.
     */
    public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);
    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }

    public abstract void setView(@Nullable OrderGoodsMainActivity view);
    @Nullable
    public OrderGoodsMainActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable OrderGoodsMainViewModel viewModel);
    @Nullable
    public OrderGoodsMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload does the actual inflation for the one above, passing this layout's id to
     * ViewDataBinding.inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderGoodsMainBinding>inflateInternal(inflater, R.layout.activity_order_goods_main, root, attachToRoot, component);
    }
    /**
     * This path has no parent, so it hands null and false to inflateInternal and the inflated view
     * gets no parent layout parameters.
     */
    @NonNull
    public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderGoodsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderGoodsMainBinding>inflateInternal(inflater, R.layout.activity_order_goods_main, null, false, component);
    }
    /**
     * Binds to a view that already exists instead of inflating one, using the default component.
     */
    @NonNull
    public static ActivityOrderGoodsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderGoodsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general binding for this layout id, which is
        // cast back to this type.
        return (ActivityOrderGoodsMainBinding)bind(component, view, R.layout.activity_order_goods_main);
    }
}
