/*
 * Declares the abstract binding for the product-manage item layout: four final view references,
 * among them an EditText, and seven bindable variables. The variables cover a title, a hint, the
 * value text, a click callback and three Boolean switches. Each variable has an abstract setter,
 * which leaves storing the value and refreshing views to a subclass, and a getter that only
 * returns the field. The static inflate and bind methods resolve R.layout.item_product_manage and
 * use the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemProductManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final EditText valueText;

  /**
   * The variables are protected and written through the abstract setters; all start null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValueHint;

  @Bindable
  protected String mValueText;

  /**
   * Stored as a plain Runnable, so invoking it passes no arguments.
   */
  @Bindable
  protected Runnable mOnValueTextViewClick;

  /**
   * The three switches are boxed Boolean, so null is a state distinct from false and must be
   * handled before unboxing.
   */
  @Bindable
  protected Boolean mHideUnderLine;

  @Bindable
  protected Boolean mDisableEdit;

  @Bindable
  protected Boolean mDisabled;

  /**
   * View arguments are stored in final fields; their order here is the order a subclass must pass
   * them in.
   */
  protected ItemProductManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, ImageView imageView, TextView textView111, EditText valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.textView111 = textView111;
    this.valueText = valueText;
  }

  /**
   * The setters are abstract so that setting a value can also mark the binding dirty; this class
   * stores nothing through them.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValueHint(@Nullable String valueHint);

  @Nullable
  public String getValueHint() {
    return mValueHint;
  }

  public abstract void setValueText(@Nullable String valueText);

  @Nullable
  public String getValueText() {
    return mValueText;
  }

  public abstract void setOnValueTextViewClick(@Nullable Runnable onValueTextViewClick);

  @Nullable
  public Runnable getOnValueTextViewClick() {
    return mOnValueTextViewClick;
  }

  public abstract void setHideUnderLine(@Nullable Boolean hideUnderLine);

  @Nullable
  public Boolean getHideUnderLine() {
    return mHideUnderLine;
  }

  public abstract void setDisableEdit(@Nullable Boolean disableEdit);

  @Nullable
  public Boolean getDisableEdit() {
    return mDisableEdit;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemProductManageBinding>inflateInternal(inflater, R.layout.item_product_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemProductManageBinding>inflateInternal(inflater, R.layout.item_product_manage, null, false, component);
  }

  public static ItemProductManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view; the result is cast to this abstract type.
    return (ItemProductManageBinding)bind(component, view, R.layout.item_product_manage);
  }
}
