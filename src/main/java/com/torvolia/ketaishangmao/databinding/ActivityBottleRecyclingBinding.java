/*
 * Declares the typed view holder for the activity_bottle_recycling layout. Its views are an edit
 * field and a button, start and end time texts, a RecyclerView inside a SmartRefreshLayout, a
 * no-data text, and an included title bar binding. Instances come from the inflate overloads,
 * which create the view tree, or from bind, which wraps a tree already inflated from that layout;
 * the overloads without a component use DataBindingUtil's default. The bound variable is the
 * BottleRecyclingActivity itself, stored in mView and supplied through setView, which the concrete
 * subclass implements.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBottleRecyclingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInquire;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final View rvTopView;
    @NonNull
    public final SmartRefreshLayout srLayout;
    @NonNull
    public final CommonV2TitleBarBinding top;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvSx;
    @Bindable
    protected BottleRecyclingActivity mView;

    protected ActivityBottleRecyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnInquire, EditText etCode, View line, LinearLayout linearLayout6, LinearLayout linearLayout7,
        RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout, CommonV2TitleBarBinding top,
        TextView tvEndTime, TextView tvNoData, TextView tvStartTime, TextView tvSx) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInquire = btnInquire;
        this.etCode = etCode;
        this.line = line;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.rvHistory = rvHistory;
        this.rvTopView = rvTopView;
        this.srLayout = srLayout;
        this.top = top;
        this.tvEndTime = tvEndTime;
        this.tvNoData = tvNoData;
        this.tvStartTime = tvStartTime;
        this.tvSx = tvSx;
    }

    /**
     * In the subclass, passing null leads the next rebind to give the title bar no click listener.
     */
    public abstract void setView(@Nullable BottleRecyclingActivity view);

    @Nullable
    public BottleRecyclingActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBottleRecyclingBinding>inflateInternal(inflater, R.layout.activity_bottle_recycling, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBottleRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back detached.
        return ViewDataBinding.<ActivityBottleRecyclingBinding>inflateInternal(inflater, R.layout.activity_bottle_recycling, null, false, component);
    }
    public static ActivityBottleRecyclingBinding bind(@NonNull View view) {
        // The view must come from activity_bottle_recycling, or the cast in the overload below
        // does not hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBottleRecyclingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBottleRecyclingBinding)bind(component, view, R.layout.activity_bottle_recycling);
    }
}
