/*
 * Declares the view references and bindable variables for a group-work item row. The views are two
 * Barriers, an ImageView, three TextViews and a plain View; the variables are a GroupWork and a
 * Consumer for taps. Subclasses store the variables through the abstract setters. The static
 * inflate and bind overloads create a binding for the item_self_discipline_work_group layout, or
 * wrap one around a view that already exists. They use DataBindingUtil's default component unless
 * a component is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupWork;

public abstract class ItemSelfDisciplineWorkGroupBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.Barrier barrier2;
    public final ImageView imageView9;
    public final TextView textView52;
    public final TextView textView53;
    public final TextView textView54;
    public final View view13;

    /**
     * getWork returns this field. Only the subclass setter writes it, and that setter also flags a
     * rebind.
     */
    @Bindable
    protected GroupWork mWork;
    @Bindable
    protected com.annimon.stream.function.Consumer<GroupWork> mOnClick;

    protected ItemSelfDisciplineWorkGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Barrier barrier2
        , ImageView imageView9
        , TextView textView52
        , TextView textView53
        , TextView textView54
        , View view13
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.imageView9 = imageView9;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.view13 = view13;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setWork(GroupWork Work);
    public GroupWork getWork() {
        return mWork;
    }

    /**
     * The consumer set here is invoked with the current work when the row is tapped.
     */
    public abstract void setOnClick(com.annimon.stream.function.Consumer<GroupWork> OnClick);
    public com.annimon.stream.function.Consumer<GroupWork> getOnClick() {
        return mOnClick;
    }

    /**
     * attachToRoot has the LayoutInflater meaning: when true, the inflated row is added to root.
     */
    public static ItemSelfDisciplineWorkGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelfDisciplineWorkGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelfDisciplineWorkGroupBinding>inflateInternal(inflater, R.layout.item_self_discipline_work_group, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the row anywhere.
     */
    public static ItemSelfDisciplineWorkGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelfDisciplineWorkGroupBinding inflate(LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelfDisciplineWorkGroupBinding>inflateInternal(inflater, R.layout.item_self_discipline_work_group, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemSelfDisciplineWorkGroupBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelfDisciplineWorkGroupBinding bind(View view, Object component) {
        return (ItemSelfDisciplineWorkGroupBinding)bind(component, view, R.layout.item_self_discipline_work_group);
    }
}
