/*
 * Holds typed references for the order-list layout, namely the included title bar binding and a
 * frame container, plus static factories that inflate or bind activity_cgt_order_list. The
 * concrete subclass maps both from the inflated hierarchy and passes them to the protected
 * constructor. No data variable is exposed, so the only thing bound is the title text.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityCgtOrderListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout without background. The subclass sets its title
   * whenever it does a full invalidation.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  /**
   * A FrameLayout exposed for code that places content in it; the binding writes nothing to it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Called by the subclass only, with a local field count of 1 for the observed title binding.
   */
  protected ActivityCgtOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.flContent = flContent;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCgtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtOrderListBinding>inflateInternal(inflater, R.layout.activity_cgt_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCgtOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtOrderListBinding>inflateInternal(inflater, R.layout.activity_cgt_order_list, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated activity_cgt_order_list for the cast to hold.
   */
  public static ActivityCgtOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCgtOrderListBinding)bind(component, view, R.layout.activity_cgt_order_list);
  }
}
