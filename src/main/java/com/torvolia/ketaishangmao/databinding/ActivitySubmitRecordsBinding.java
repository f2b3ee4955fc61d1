/*
 * Gives typed access to the submit-records screen's RecyclerView, its SwipeRefreshLayout and the
 * included secondary title bar binding. It declares the activity and its SubmitRecordsViewModel as
 * bindable variables. The static inflate methods create the tree from
 * R.layout.activity_submit_records together with the binding, and bind attaches to a tree that
 * already exists. Overloads without a component use DataBindingUtil's default. The setters are
 * abstract, so the subclass decides what a variable change updates, while the getters return the
 * stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel;

public abstract class ActivitySubmitRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A binding for the included partial_secondary_title_bar layout rather than a view, so its own
   * variables are set through it.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @Bindable
  protected SubmitRecordsActivity mView;

  @Bindable
  protected SubmitRecordsViewModel mViewModel;

  /**
   * Stores the views the subclass has located. _localFieldCount sizes the observable sources the
   * base class tracks.
   */
  protected ActivitySubmitRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      PartialSecondaryTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setView(@Nullable SubmitRecordsActivity view);

  @Nullable
  public SubmitRecordsActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SubmitRecordsViewModel viewModel);

  @Nullable
  public SubmitRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitRecordsBinding>inflateInternal(inflater, R.layout.activity_submit_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySubmitRecordsBinding>inflateInternal(inflater, R.layout.activity_submit_records, null, false, component);
  }

  public static ActivitySubmitRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout.
    return (ActivitySubmitRecordsBinding)bind(component, view, R.layout.activity_submit_records);
  }
}
