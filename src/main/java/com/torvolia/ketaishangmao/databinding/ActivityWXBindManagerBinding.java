/*
 * Gives screen code typed access to the views of the activity_w_x_bind_manager layout, and static
 * helpers to inflate that layout or attach to a view tree that already exists. The public fields
 * are final and are set once by the constructor from views the subclass locates, so callers can
 * read them directly after inflate or bind. consTitle is itself a binding for an included title
 * layout, not a plain view. Each overload without a component argument delegates to the matching
 * one that takes DataBindingUtil's default component.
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

public abstract class ActivityWXBindManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvWX;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 1, for the included title binding.
   */
  protected ActivityWXBindManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, TextView textView, TextView tvNotice,
      TextView tvOperate, TextView tvWX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.textView = textView;
    this.tvNotice = tvNotice;
    this.tvOperate = tvOperate;
    this.tvWX = tvWX;
  }

  @NonNull
  public static ActivityWXBindManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWXBindManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityWXBindManagerBinding>inflateInternal(inflater, R.layout.activity_w_x_bind_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWXBindManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWXBindManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached, and no
    // parent supplies layout parameters for its root element.
    return ViewDataBinding.<ActivityWXBindManagerBinding>inflateInternal(inflater, R.layout.activity_w_x_bind_manager, null, false, component);
  }

  public static ActivityWXBindManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWXBindManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_w_x_bind_manager.
    return (ActivityWXBindManagerBinding)bind(component, view, R.layout.activity_w_x_bind_manager);
  }
}
