/*
 * Abstract binding for dialog_bottle_recycleling_confirm. It keeps the tv_next_step view and the
 * BottleRecycleEntity being shown, and offers factories that inflate the layout or wrap a view
 * already inflated from it. setInfo is left to the subclass, which stores the value and schedules
 * the rebind.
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
import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;

/**
 * Base binding for dialog_bottle_recycleling_confirm.
 */
public abstract class DialogBottleRecyclelingConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNextStep;

  @Bindable
  protected BottleRecycleEntity mInfo;

  protected DialogBottleRecyclelingConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNextStep = tvNextStep;
  }

  /**
   * Subclasses must store info in mInfo, or getInfo and the bound texts will fall out of step.
   */
  public abstract void setInfo(@Nullable BottleRecycleEntity info);

  @Nullable
  public BottleRecycleEntity getInfo() {
    // Returns the last value passed to setInfo, including null.
    return mInfo;
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default component, so the overloads differ only in the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottleRecyclelingConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottle_recycleling_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the view, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogBottleRecyclelingConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottle_recycleling_confirm, null, false, component);
  }

  public static DialogBottleRecyclelingConfirmBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_bottle_recycleling_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleRecyclelingConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottleRecyclelingConfirmBinding)bind(component, view, R.layout.dialog_bottle_recycleling_confirm);
  }
}
