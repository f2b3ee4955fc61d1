/*
 * Gives typed access to the three members of activity_scan_settings: the included title binding, a
 * toggle button and a text view. It also provides static factories that inflate that layout or
 * bind an existing tree. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated Object-typed overloads, which call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_scan_settings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityScanSettingsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included common_left_title layout; the header text is set through its
   * setters.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ToggleButton switchNStock;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored by position into the same-named fields, so subclasses must keep this
   * parameter order.
   */
  protected ActivityScanSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, ToggleButton switchNStock, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.switchNStock = switchNStock;
    this.textView = textView;
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as with LayoutInflater: root supplies layout parameters, and
    // the tree is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanSettingsBinding>inflateInternal(inflater, R.layout.activity_scan_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityScanSettingsBinding>inflateInternal(inflater, R.layout.activity_scan_settings, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_scan_settings instead of inflating a new one.
   */
  public static ActivityScanSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScanSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from activity_scan_settings.
    return (ActivityScanSettingsBinding)bind(component, view, R.layout.activity_scan_settings);
  }
}
