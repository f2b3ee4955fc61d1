/*
 * Gives typed access to the pop_remind layout's back and confirm buttons, parent constraint
 * layout, list and title text. Each static factory either inflates R.layout.pop_remind or binds an
 * already inflated view. The overloads without a component forward to the ones with one, passing
 * the library's default binding component. The concrete subclass then fills the five final fields
 * through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Declares no bindable variables, so callers reach the layout only through these view fields.
 */
public abstract class PopRemindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored as given, so the subclass must pass them in exactly this order; it picks
   * them from its bindings array by slot.
   */
  protected PopRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnConfirm, ConstraintLayout rlParent, RecyclerView rvPop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.rlParent = rlParent;
    this.rvPop = rvPop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters to the
    // inflated view; with true the view is also added to it.
    return ViewDataBinding.<PopRemindBinding>inflateInternal(inflater, R.layout.pop_remind, root, attachToRoot, component);
  }

  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout parameters come from one.
    return ViewDataBinding.<PopRemindBinding>inflateInternal(inflater, R.layout.pop_remind, null, false, component);
  }

  public static PopRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by the pop_remind layout id and casts it to
    // this type.
    return (PopRemindBinding)bind(component, view, R.layout.pop_remind);
  }
}
