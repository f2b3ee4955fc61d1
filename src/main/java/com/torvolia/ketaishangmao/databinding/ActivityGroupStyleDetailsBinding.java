/*
 * Declares the typed view fields and the two bindable variables for the
 * activity_group_style_details layout, plus static factories that create a binding by inflating
 * that layout or by wrapping an already inflated view. Subclasses pass in the views from their own
 * slot mapping through the constructor and implement the two setters. The getters read mViewModel
 * and mOnViewClick directly, so those setters have to write these fields. Callers normally go
 * through inflate or bind, which use the default DataBindingComponent unless one is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class ActivityGroupStyleDetailsBinding extends ViewDataBinding {

    /**
     * Returned by getOnViewClick; the subclass setter writes it and requests a rebind.
     */
    @Bindable
    protected OnViewClick mOnViewClick;
    /**
     * Backing field for getViewModel, written by the subclass's setViewModel; null until that is
     * called.
     */
    @Bindable
    protected GroupStyleDetailsViewModel mViewModel;
    /**
     * The public view references are fixed at construction and point into the inflated layout, so
     * callers can reach views without a findViewById lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottom;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.view.View swipeLoadMoreFooter;
    @NonNull
    public final android.view.View swipeRefreshHeader;
    @NonNull
    public final com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCharacter;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvSituation;
    @NonNull
    public final android.widget.TextView tvSubComment;
    @NonNull
    public final android.widget.TextView tvTalkNum;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    @NonNull
    public final android.view.View v3;
    @NonNull
    public final android.view.View vTag;
    @NonNull
    public final android.view.View vTag2;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The remaining
     * arguments are assigned unchanged to the public fields in parameter order, so a subclass must
     * pass its views in exactly this order.
     */
    protected ActivityGroupStyleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottom
        , android.widget.EditText etComment
        , android.view.View swipeLoadMoreFooter
        , android.view.View swipeRefreshHeader
        , com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCharacter
        , android.widget.TextView tvContent
        , android.widget.TextView tvSituation
        , android.widget.TextView tvSubComment
        , android.widget.TextView tvTalkNum
        , android.widget.TextView tvTitle
        , android.view.View v1
        , android.view.View v2
        , android.view.View v3
        , android.view.View vTag
        , android.view.View vTag2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.etComment = etComment;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAddress = tvAddress;
        this.tvCharacter = tvCharacter;
        this.tvContent = tvContent;
        this.tvSituation = tvSituation;
        this.tvSubComment = tvSubComment;
        this.tvTalkNum = tvTalkNum;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.vTag = vTag;
        this.vTag2 = vTag2;
    }
    /**
     * getViewModel returns whatever the implementation last stored, or null before any call.
     */
    public abstract void setViewModel(@Nullable GroupStyleDetailsViewModel ViewModel);
    @Nullable
    public GroupStyleDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * getOnViewClick returns the last handler stored here, or null before any call.
     */
    public abstract void setOnViewClick(@Nullable OnViewClick OnViewClick);
    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }
    @NonNull
    public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true, the inflated layout is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast to
        // this type.
        return ViewDataBinding.<ActivityGroupStyleDetailsBinding>inflateInternal(inflater, R.layout.activity_group_style_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view isn't attached anywhere and no parent layout
        // params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupStyleDetailsBinding>inflateInternal(inflater, R.layout.activity_group_style_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_group_style_details instead of inflating it
     * again.
     */
    public static ActivityGroupStyleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityGroupStyleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (ActivityGroupStyleDetailsBinding)bind(component, view, R.layout.activity_group_style_details);
    }

}
