/*
 * Base class for the display-standard screen's binding, exposing its header, included title, list
 * and three text views as final fields, plus a screen and a view-model variable. A subclass
 * supplies setView and setViewModel and does the actual binding. Every static inflate and bind
 * helper resolves to R.layout.activity_display_standard. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardViewModel;

public abstract class ActivityDisplayStandardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consHeader;
    @NonNull
    public final com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding consTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCgtNum;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.widget.TextView tvStoreType;
    /**
     * Read by the subclass's executeBindings for the list's item binding.
     */
    @Bindable
    protected DisplayStandardActivity mView;
    /**
     * Supplies the LiveData values shown in the list and the store-type text.
     */
    @Bindable
    protected DisplayStandardViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observed fields the subclass tracks.
     */
    protected ActivityDisplayStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             androidx.constraintlayout.widget.ConstraintLayout consHeader, com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding consTitle, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCgtNum, android.widget.TextView tvStoreName, android.widget.TextView tvStoreType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consHeader = consHeader;
        this.consTitle = consTitle;
        this.recyclerView = recyclerView;
        this.tvCgtNum = tvCgtNum;
        this.tvStoreName = tvStoreName;
        this.tvStoreType = tvStoreType;
    }

    /**
     * Implementations store the screen and schedule a rebind.
     */
    public abstract void setView(@Nullable DisplayStandardActivity View);

    @Nullable
    public DisplayStandardActivity getView() {
        return mView;
    }

    /**
     * Implementations store the view model and schedule a rebind, so its LiveData gets observed on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable DisplayStandardViewModel ViewModel);

    @Nullable
    public DisplayStandardViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static ActivityDisplayStandardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisplayStandardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // The component is passed through untouched and may be null.
        return ViewDataBinding.<ActivityDisplayStandardBinding>inflateInternal(inflater, R.layout.activity_display_standard, root, attachToRoot, component);
    }
    public static ActivityDisplayStandardBinding inflate(@NonNull  LayoutInflater inflater) {
        // Inflates without a parent, which is the same as root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisplayStandardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object component) {
        return ViewDataBinding.<ActivityDisplayStandardBinding>inflateInternal(inflater, R.layout.activity_display_standard, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityDisplayStandardBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDisplayStandardBinding bind(@NonNull  View view, @Nullable  Object component) {
        // The cast holds only when the view was inflated from activity_display_standard.
        return (ActivityDisplayStandardBinding)bind(component, view, R.layout.activity_display_standard);
    }
}
