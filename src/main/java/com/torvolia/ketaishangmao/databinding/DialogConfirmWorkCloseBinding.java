/*
 * Exposes the views of dialog_confirm_work_close as final fields: a text input, an image preview
 * layout and three text views. The subclass's constructor fills them once from its bindings array.
 * The layout declares no variables, so the class holds no bindable state, and callers read and
 * write these views directly. The static inflate and bind overloads create the binding by
 * inflating the layout, with or without a parent, or by wrapping a view that is already inflated.
 * They use the default DataBindingComponent unless one is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

/**
 * Base binding for dialog_confirm_work_close.
 */
public abstract class DialogConfirmWorkCloseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText5;

  /**
   * A custom view from the selfdisciplineteam UI package; the subclass's cast throws if the layout
   * holds another view type at this id.
   */
  @NonNull
  public final PickedImagePreviewLayout imagePreview;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are watched for
   * changes.
   */
  protected DialogConfirmWorkCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText5, PickedImagePreviewLayout imagePreview, TextView textView72, TextView textView73, TextView textView74) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText5 = editText5;
    this.imagePreview = imagePreview;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogConfirmWorkCloseBinding>inflateInternal(inflater, R.layout.dialog_confirm_work_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the layout params of the root element are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<DialogConfirmWorkCloseBinding>inflateInternal(inflater, R.layout.dialog_confirm_work_close, null, false, component);
  }

  public static DialogConfirmWorkCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmWorkCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for this layout id and binds it to the view; the cast
    // fails if another binding class comes back.
    return (DialogConfirmWorkCloseBinding)bind(component, view, R.layout.dialog_confirm_work_close);
  }
}
