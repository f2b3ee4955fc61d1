/*
 * Holds the views of the activity_my_image layout: the included title binding, a RecyclerView and
 * an empty-state TextView. Static factory methods inflate or bind that layout. Two bindable
 * variables, the MyImageActivity and its TerminalImageViewModel, go in through abstract setters
 * and come back through getters. The subclass turns these two variables into list content, refresh
 * state and swipe and load-more callbacks.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel;

public abstract class ActivityMyImageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass reads itemBinding from this activity to build list rows; the field stays null
   * until setView is called.
   */
  @Bindable
  protected MyImageActivity mView;

  /**
   * The subclass reads loading state, list data and the refresh and load-more actions from this
   * model; the field stays null until setViewModel is called.
   */
  @Bindable
  protected TerminalImageViewModel mViewModel;

  /**
   * Only three views are passed up. The root and the swipe layout stay private to the subclass.
   */
  protected ActivityMyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, RecyclerView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  /**
   * The implementation stores the activity, sets its dirty bit and requests a rebind.
   */
  public abstract void setView(@Nullable MyImageActivity view);

  @Nullable
  public MyImageActivity getView() {
    return mView;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so loading,
   * data and callbacks are all read again.
   */
  public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

  @Nullable
  public TerminalImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityMyImageBinding>inflateInternal(inflater, R.layout.activity_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must attach the result.
    return ViewDataBinding.<ActivityMyImageBinding>inflateInternal(inflater, R.layout.activity_my_image, null, false, component);
  }

  @NonNull
  public static ActivityMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_image instead of inflating a new one.
    return (ActivityMyImageBinding)bind(component, view, R.layout.activity_my_image);
  }
}
