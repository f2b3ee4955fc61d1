/*
 * Gives typed access to the widgets of the create-group-work layout, and holds the screen object
 * and its view model that the layout binds to. Static factories build an instance by inflating the
 * layout or by wrapping a view already inflated from it. A subclass supplies the constructor
 * arguments and the two setters. Callers get an instance through inflate or bind, then call
 * setView so that clicks and image picks have a target.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkViewModel;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

/**
 * Callers hold this abstract type; the subclass built for this layout provides setView,
 * setViewModel and the logic that pushes values into the widgets.
 */
public abstract class ActivitySelfDisciplineCreateGroupWorkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final Space space;

  /**
   * Two different Space classes are used: space is the platform widget and space2 is the androidx
   * legacy one, so the subclass's casts must match each.
   */
  @NonNull
  public final androidx.legacy.widget.Space space2;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  /**
   * textView60 is typed EditText, not TextView, so the layout element in its slot must be an
   * editable text field or the subclass's cast fails.
   */
  @NonNull
  public final EditText textView60;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view20;

  /**
   * Set only through setView; getView returns this reference as stored, and it is null until
   * setView runs.
   */
  @Bindable
  protected CreateGroupWorkActivity mView;

  /**
   * Set only through setViewModel; getViewModel returns this reference as stored.
   */
  @Bindable
  protected CreateGroupWorkViewModel mViewModel;

  /**
   * Receives each widget already located and cast by the subclass and keeps it in a final field;
   * _localFieldCount is passed on to ViewDataBinding, which uses it for its observed-field
   * tracking.
   */
  protected ActivitySelfDisciplineCreateGroupWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText2, AppCompatEditText editText3,
      PickedImagePreviewLayout imagePreviewView, Space space,
      androidx.legacy.widget.Space space2, TextView textView57, TextView textView58,
      TextView textView59, EditText textView60, TextView textView70, TextView textView71, View view14,
      View view15, View view16, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imagePreviewView = imagePreviewView;
    this.space = space;
    this.space2 = space2;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view20 = view20;
  }

  public abstract void setView(@Nullable CreateGroupWorkActivity view);

  @Nullable
  public CreateGroupWorkActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CreateGroupWorkViewModel viewModel);

  @Nullable
  public CreateGroupWorkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated root is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource is fixed here, so every overload inflates the same layout and returns it
    // typed as this class.
    return ViewDataBinding.<ActivitySelfDisciplineCreateGroupWorkBinding>inflateInternal(inflater, R.layout.activity_self_discipline_create_group_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfDisciplineCreateGroupWorkBinding>inflateInternal(inflater, R.layout.activity_self_discipline_create_group_work, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineCreateGroupWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding; the layout id
    // decides which binding class is created.
    return (ActivitySelfDisciplineCreateGroupWorkBinding)bind(component, view, R.layout.activity_self_discipline_create_group_work);
  }
}
