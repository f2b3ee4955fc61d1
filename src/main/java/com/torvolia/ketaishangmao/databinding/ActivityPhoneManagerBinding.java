/*
 * Typed handle for the phone-manager layout. It holds references to the included title binding,
 * two edit texts, an image view and three text views, and has no bindable variables. All behaviour
 * on these views is left to callers, which reach them through the public fields after inflate or
 * bind. The factories delegate to the data-binding library with the activity_phone_manager layout
 * id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_phone_manager.
 */
public abstract class ActivityPhoneManagerBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, not a view. It keeps its own pending-binding state,
   * which the subclass drives.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes 0 local fields and fills the references from its slot array, slots 1
   * through 7 in this parameter order.
   */
  protected ActivityPhoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, EditText etName, EditText etYzm, ImageView ivDelete, TextView tvGetYzm, TextView tvHintPhone, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.etName = etName;
    this.etYzm = etYzm;
    this.ivDelete = ivDelete;
    this.tvGetYzm = tvGetYzm;
    this.tvHintPhone = tvHintPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPhoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneManagerBinding>inflateInternal(inflater, R.layout.activity_phone_manager, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component; the root is not attached to anything.
   */
  @NonNull
  public static ActivityPhoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneManagerBinding>inflateInternal(inflater, R.layout.activity_phone_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_phone_manager.
   */
  public static ActivityPhoneManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneManagerBinding)bind(component, view, R.layout.activity_phone_manager);
  }
}
