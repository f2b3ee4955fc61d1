/*
 * Abstract binding for the profit-and-loss screen: it exposes the layout's views as final fields
 * and holds three bindable variables (title, activity, view model) whose setters a subclass
 * implements. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_profit_and_loss, and the concrete
 * subclass then fills the fields through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossViewModel;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBreakdownNum;

  @NonNull
  public final EditText etBreakdownReason;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final ImageView imgCustCodeDelete;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvProdName;

  /**
   * view1 holds the binding of an included layout rather than a View, so callers reach the title
   * bar's own views and variables through it.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding view1;

  /**
   * These are the backing fields for the bindable variables. Getters read them directly, but
   * writes go through the abstract setters, so a subclass decides whether a change marks anything
   * dirty and schedules a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected ProfitAndLossActivity mView;

  @Bindable
  protected ProfitAndLossViewModel mViewModel;

  /**
   * Subclasses pass views already cast from their mapped array in this exact parameter order;
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected ActivityProfitAndLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBreakdownNum, EditText etBreakdownReason, PickedImagePreviewLayout imagePreviewView,
      ImageView imgCustCodeDelete, RelativeLayout rootLayout, TextView tvProdName,
      PartialSecondaryTitleBarBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBreakdownNum = etBreakdownNum;
    this.etBreakdownReason = etBreakdownReason;
    this.imagePreviewView = imagePreviewView;
    this.imgCustCodeDelete = imgCustCodeDelete;
    this.rootLayout = rootLayout;
    this.tvProdName = tvProdName;
    this.view1 = view1;
  }

  /**
   * This setter is abstract so the concrete binding chooses which dirty bit a new title sets and
   * when the view is refreshed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable ProfitAndLossActivity view);

  @Nullable
  public ProfitAndLossActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProfitAndLossViewModel viewModel);

  @Nullable
  public ProfitAndLossViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated tree comes back unattached, and root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAndLossBinding>inflateInternal(inflater, R.layout.activity_profit_and_loss, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent, so the root view gets no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAndLossBinding>inflateInternal(inflater, R.layout.activity_profit_and_loss, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityProfitAndLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_profit_and_loss, the layout
    // id handed to bind.
    return (ActivityProfitAndLossBinding)bind(component, view, R.layout.activity_profit_and_loss);
  }
}
