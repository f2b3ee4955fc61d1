/*
 * Gives typed access to the dialog_qn_player_choose layout: a button, an editable text field and a
 * title text view, each in a final field. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads wrap an
 * already inflated view of the same layout through ViewDataBinding.bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent. A subclass locates the views and passes
 * them once through the protected constructor, after which the fields do not change.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_qn_player_choose.
 */
public abstract class DialogQnPlayerChooseBinding extends ViewDataBinding {
  /**
   * The three view fields are non-null and set only in the constructor.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order btnSure, etContent, tvTitle after ViewDataBinding has recorded
   * the component, root and observed-field count.
   */
  protected DialogQnPlayerChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, EditText etContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false keeps it detached and uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQnPlayerChooseBinding>inflateInternal(inflater, R.layout.dialog_qn_player_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and the caller must
    // attach it.
    return ViewDataBinding.<DialogQnPlayerChooseBinding>inflateInternal(inflater, R.layout.dialog_qn_player_choose, null, false, component);
  }

  public static DialogQnPlayerChooseBinding bind(@NonNull View view) {
    // Wraps an existing dialog_qn_player_choose view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQnPlayerChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind produced this layout's binding class.
    return (DialogQnPlayerChooseBinding)bind(component, view, R.layout.dialog_qn_player_choose);
  }
}
