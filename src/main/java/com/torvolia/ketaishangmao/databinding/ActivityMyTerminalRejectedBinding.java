/*
 * Declares the typed views of the terminal-rejected layout: an included title binding and two
 * TextViews. Static inflate overloads build new views from that layout, and bind overloads wrap an
 * existing view. Each overload without a component uses DataBindingUtil's default component. The
 * subclass supplies the views through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityMyTerminalRejectedBinding extends ViewDataBinding {
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvReason;

    /**
     * _localFieldCount is how many observed objects the subclass tracks; the subclass passes 1,
     * for the title.
     */
    protected ActivityMyTerminalRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, TextView textView, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        this.textView = textView;
        this.tvReason = tvReason;
    }

    @NonNull
    public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTerminalRejectedBinding>inflateInternal(inflater, R.layout.activity_my_terminal_rejected, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which ends in inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTerminalRejectedBinding>inflateInternal(inflater, R.layout.activity_my_terminal_rejected, null, false, component);
    }

    public static ActivityMyTerminalRejectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyTerminalRejectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout; a view from another layout does not
        // yield this type.
        return (ActivityMyTerminalRejectedBinding)bind(component, view, R.layout.activity_my_terminal_rejected);
    }
}
