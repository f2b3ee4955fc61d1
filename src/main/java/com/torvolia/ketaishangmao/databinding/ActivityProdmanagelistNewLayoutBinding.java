/*
 * Declares typed view fields for the product management list layout, along with static factories
 * that inflate the layout or attach a binding to an existing view. A subclass locates each view
 * and passes it into the constructor. The overloads without a component fall through to
 * DataBindingUtil's default component. Every path ends in inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the resulting binding is returned as this type.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

/**
 * The class exposes views only and declares no binding variables, so callers work with the views
 * directly.
 */
public abstract class ActivityProdmanagelistNewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ConstraintLayout prodmanaHsvDatacount;
    @NonNull
    public final SpannableTextView prodmanaTvProdsales;
    @NonNull
    public final SpannableTextView prodmanaTvProdsalesprice;
    @NonNull
    public final SpannableTextView prodmanaTvProdstock;
    @NonNull
    public final PinnedSectionListView prodmanageLvItem;
    @NonNull
    public final RecyclerView rvSortList;
    @NonNull
    public final TextView textView112;
    @NonNull
    public final TextView textView125;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final CheckBox tvNegative;
    @NonNull
    public final TextView tvSearchByTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final View vNoData;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * _localFieldCount is the number of observable slots handed to ViewDataBinding. Every field is
     * final and assigned once here, so a binding keeps the same views for its whole life.
     */
    protected ActivityProdmanagelistNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView16
        , ImageView imageView17
        , ImageView imageView18
        , ImageView imageView19
        , ConstraintLayout prodmanaHsvDatacount
        , SpannableTextView prodmanaTvProdsales
        , SpannableTextView prodmanaTvProdsalesprice
        , SpannableTextView prodmanaTvProdstock
        , PinnedSectionListView prodmanageLvItem
        , RecyclerView rvSortList
        , TextView textView112
        , TextView textView125
        , TextView textView126
        , TextView textView127
        , TextView textView2
        , TextView tvDelete
        , TextView tvEndTime
        , CheckBox tvNegative
        , TextView tvSearchByTime
        , TextView tvStartTime
        , View vNoData
        , View view1
        , View view2
        , View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.prodmanaHsvDatacount = prodmanaHsvDatacount;
        this.prodmanaTvProdsales = prodmanaTvProdsales;
        this.prodmanaTvProdsalesprice = prodmanaTvProdsalesprice;
        this.prodmanaTvProdstock = prodmanaTvProdstock;
        this.prodmanageLvItem = prodmanageLvItem;
        this.rvSortList = rvSortList;
        this.textView112 = textView112;
        this.textView125 = textView125;
        this.textView126 = textView126;
        this.textView127 = textView127;
        this.textView2 = textView2;
        this.tvDelete = tvDelete;
        this.tvEndTime = tvEndTime;
        this.tvNegative = tvNegative;
        this.tvSearchByTime = tvSearchByTime;
        this.tvStartTime = tvStartTime;
        this.vNoData = vNoData;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent is used only for layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view is not added anywhere and
        // gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProdmanagelistNewLayoutBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads end here with this layout's resource id; the component may be
        // null.
        return ViewDataBinding.<ActivityProdmanagelistNewLayoutBinding>inflateInternal(inflater, R.layout.activity_prodmanagelist_new_layout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and no attachment.
        return ViewDataBinding.<ActivityProdmanagelistNewLayoutBinding>inflateInternal(inflater, R.layout.activity_prodmanagelist_new_layout, null, false, component);
    }

    @Deprecated
    public static ActivityProdmanagelistNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being a subclass of this type.
        return (ActivityProdmanagelistNewLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_prodmanagelist_new_layout);
    }
}
