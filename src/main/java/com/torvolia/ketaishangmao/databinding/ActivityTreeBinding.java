/*
 * Declares typed fields for the activity_tree layout's views: a list, cancel and commit buttons, a
 * container and an included title bar. It also provides static entry points that inflate or bind
 * that layout. The concrete subclass passes the view instances in through the protected
 * constructor, and each factory casts the library's result back to this type.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityTreeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnCommit;
    /**
     * Holds the included title layout's binding rather than a plain view, and unlike the views it
     * is declared nullable.
     */
    @Nullable
    public final com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding consTitle;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataTree;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers;
     * ActivityTreeBindingImpl passes 1.
     */
    protected ActivityTreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnCommit
        , com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding consTitle
        , android.widget.LinearLayout linearLayout4
        , androidx.recyclerview.widget.RecyclerView rvDataTree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.consTitle = consTitle;
        this.linearLayout4 = linearLayout4;
        this.rvDataTree = rvDataTree;
    }
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component; the deprecated overload below takes
        // one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_tree and returns the binding the library creates for
        // it, cast to this type.
        return (ActivityTreeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tree, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTreeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tree, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTreeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds the activity_tree layout instead of inflating a new one.
        return (ActivityTreeBinding)bind(bindingComponent, view, R.layout.activity_tree);
    }
}
