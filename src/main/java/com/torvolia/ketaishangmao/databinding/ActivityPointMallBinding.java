/*
 * Typed handle for the point-mall layout. It has fifteen references, among them a RecyclerView, a
 * circular image from the CircleImageView library and the included secondary title bar binding,
 * plus two bindable variables: the activity and its view model. Only getters live here; setView
 * and setViewModel are left to a subclass. The static factories delegate to the data-binding
 * library with the activity_point_mall layout id, and the shorter overloads supply the default
 * binding component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for activity_point_mall.
 */
public abstract class ActivityPointMallBinding extends ViewDataBinding {
  @NonNull
  public final View card1;

  @NonNull
  public final View card2;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as CircleImageView, an ImageView subclass, so the layout must use that class for this
   * view.
   */
  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  /**
   * Binding of the included title bar layout, not a view itself.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDataException;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view31;

  @Bindable
  protected PointMallActivity mView;

  @Bindable
  protected PointMallViewModel mViewModel;

  /**
   * Arguments are positional, so a subclass must pass them in exactly this order. Each field is
   * final and assigned once here.
   */
  protected ActivityPointMallBinding(Object _bindingComponent, View _root, int _localFieldCount, View card1, View card2, ImageView imageView, CircleImageView imageView2, ImageView imageView21, RecyclerView recyclerView, TextView textView137, TextView textView138, TextView textView139, PartialSecondaryTitleBarBinding titleBar, TextView tvDataException, View view1, View view11, View view2, View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.recyclerView = recyclerView;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.titleBar = titleBar;
    this.tvDataException = tvDataException;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view31 = view31;
  }

  /**
   * Abstract here; getView only returns what the implementation stored.
   */
  public abstract void setView(@Nullable PointMallActivity view);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PointMallViewModel viewModel);

  @Nullable
  public PointMallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the root to the given parent only when attachToRoot is true; otherwise the parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMallBinding>inflateInternal(inflater, R.layout.activity_point_mall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMallBinding>inflateInternal(inflater, R.layout.activity_point_mall, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_point_mall instead of inflating a new one.
   */
  public static ActivityPointMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointMallBinding)bind(component, view, R.layout.activity_point_mall);
  }
}
