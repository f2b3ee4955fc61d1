/*
 * Gives typed access to the views of the include_terminal_apply_base_mess layout and three String
 * variables: activityTime, address and publishTime. Instances come from the static inflate or bind
 * methods, which pass R.layout.include_terminal_apply_base_mess to ViewDataBinding. The concrete
 * subclass supplies the views through the protected constructor and implements the abstract
 * setters, while the getters return the stored strings.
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

import com.torvolia.ketaishangmao.R;

public abstract class IncludeTerminalApplyBaseMessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; vSplit, vSplit1 and vSplit2 are
   * plain Views, not TextViews.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublicTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * The three String fields start null and keep null until their setters run, so readers must
   * handle a missing value.
   */
  @Bindable
  protected String mActivityTime;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mPublishTime;

  /**
   * Parameters follow alphabetical field order; the six TextViews and three Views share types, so
   * a wrong order would compile but bind the wrong view.
   */
  protected IncludeTerminalApplyBaseMessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView textView1, TextView textView2,
      TextView tvPosition, TextView tvPublicTime, TextView tvStartTime, View vSplit, View vSplit1,
      View vSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvPosition = tvPosition;
    this.tvPublicTime = tvPublicTime;
    this.tvStartTime = tvStartTime;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  /**
   * Abstract; the concrete subclass stores the value into mActivityTime, and likewise for
   * setAddress and setPublishTime.
   */
  public abstract void setActivityTime(@Nullable String activityTime);

  @Nullable
  public String getActivityTime() {
    return mActivityTime;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setPublishTime(@Nullable String publishTime);

  @Nullable
  public String getPublishTime() {
    return mPublishTime;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; with attachToRoot true the
   * inflated root is added to root.
   */
  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that both non-deprecated inflate methods forward to, directly or through
   * the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTerminalApplyBaseMessBinding>inflateInternal(inflater, R.layout.include_terminal_apply_base_mess, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself.
   */
  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTerminalApplyBaseMessBinding>inflateInternal(inflater, R.layout.include_terminal_apply_base_mess, null, false, component);
  }

  /**
   * Binds a view already inflated from include_terminal_apply_base_mess rather than inflating a
   * new one.
   */
  public static IncludeTerminalApplyBaseMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTerminalApplyBaseMessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (IncludeTerminalApplyBaseMessBinding)bind(component, view, R.layout.include_terminal_apply_base_mess);
  }
}
