/*
 * Declares the typed handle for the work-detail layout. It exposes an EditText, a RecyclerView
 * inside a SwipeRefreshLayout, five TextViews and the nested secondary title bar binding as final
 * fields, and holds the GroupWorkDetailActivity and GroupWorkDetailViewModel variables. Instances
 * come from the inflate or bind factories, each of which resolves
 * R.layout.activity_self_discipline_work_detail through ViewDataBinding. setView and setViewModel
 * are left abstract for that subclass, while the getters return whatever it last stored.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel;

public abstract class ActivitySelfDisciplineWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView75;

  /**
   * Holds the binding of an included layout rather than a view, so the title bar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  /**
   * Null until setView is called; the getter below returns it unchanged.
   */
  @Bindable
  protected GroupWorkDetailActivity mView;

  @Bindable
  protected GroupWorkDetailViewModel mViewModel;

  protected ActivitySelfDisciplineWorkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText4, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView textView55, TextView textView56, TextView textView61,
      TextView textView62, TextView textView75, PartialSecondaryTitleBarBinding titleBar) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText4 = editText4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView75 = textView75;
    this.titleBar = titleBar;
  }

  public abstract void setView(@Nullable GroupWorkDetailActivity view);

  @Nullable
  public GroupWorkDetailActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable GroupWorkDetailViewModel viewModel);

  @Nullable
  public GroupWorkDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivitySelfDisciplineWorkDetailBinding>inflateInternal(inflater, R.layout.activity_self_discipline_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached for the caller to
    // place.
    return ViewDataBinding.<ActivitySelfDisciplineWorkDetailBinding>inflateInternal(inflater, R.layout.activity_self_discipline_work_detail, null, false, component);
  }

  public static ActivitySelfDisciplineWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfDisciplineWorkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivitySelfDisciplineWorkDetailBinding)bind(component, view, R.layout.activity_self_discipline_work_detail);
  }
}
