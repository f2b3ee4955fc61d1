/*
 * Gives typed access to the group ledger layout. It exposes no widget fields, only a bindable
 * screen reference, plus static factories that inflate the layout or wrap an existing root view. A
 * subclass implements setView and wires the clicks. Callers get an instance through inflate or
 * bind and then call setView.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity;

public abstract class ActivitySelfDisciplineGroupLedgerBinding extends ViewDataBinding {
  /**
   * Set only through setView; it is null until then, and getView returns it as stored.
   */
  @Bindable
  protected GroupLedgerActivity mView;

  protected ActivitySelfDisciplineGroupLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable GroupLedgerActivity view);

  @Nullable
  public GroupLedgerActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ActivitySelfDisciplineGroupLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineGroupLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfDisciplineGroupLedgerBinding>inflateInternal(inflater, R.layout.activity_self_discipline_group_ledger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached.
   */
  @NonNull
  public static ActivitySelfDisciplineGroupLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineGroupLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfDisciplineGroupLedgerBinding>inflateInternal(inflater, R.layout.activity_self_discipline_group_ledger, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivitySelfDisciplineGroupLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineGroupLedgerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result; the layout id decides which binding class is created.
    return (ActivitySelfDisciplineGroupLedgerBinding)bind(component, view, R.layout.activity_self_discipline_group_ledger);
  }
}
