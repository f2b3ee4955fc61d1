/*
 * Declares the typed handles of the activity_bank_list_history layout: the binding of its included
 * title bar and its pinned-section list view. The static inflate overloads build the tree from the
 * layout resource and return the binding the data binding library creates for it. bind wraps a
 * tree already inflated from that layout. Overloads without a component argument pass the
 * library's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;

/**
 * Base binding for activity_bank_list_history.
 */
public abstract class ActivityBankListHistoryBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included title bar rather than a view, and the bar's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonV2TitleBarBinding layoutTitle;

  @NonNull
  public final PinnedSectionListView lvData;

  /**
   * Takes the views in the order the subclass maps them. _localFieldCount is the number of
   * observed fields, and the subclass here passes 0.
   */
  protected ActivityBankListHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonV2TitleBarBinding layoutTitle, PinnedSectionListView lvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.lvData = lvData;
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListHistoryBinding>inflateInternal(inflater, R.layout.activity_bank_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListHistoryBinding>inflateInternal(inflater, R.layout.activity_bank_list_history, null, false, component);
  }

  public static ActivityBankListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankListHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankListHistoryBinding)bind(component, view, R.layout.activity_bank_list_history);
  }
}
