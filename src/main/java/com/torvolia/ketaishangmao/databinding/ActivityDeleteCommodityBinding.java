/*
 * Holds the views of the activity_delete_commodity layout, including a SmartRefreshLayout, a
 * RecyclerView, images and labels, plus a bindable reference to DeleteCommodityActivity. The
 * static inflate and bind overloads pass that layout id to ViewDataBinding, with the shorter ones
 * supplying DataBindingUtil's default component. The protected constructor stores the views the
 * subclass has located.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDeleteCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopParent;

  @NonNull
  public final ImageView ivAllChoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a value is stored; getView returns it as it stands.
   */
  @Bindable
  protected DeleteCommodityActivity mView;

  /**
   * Views arrive in a fixed parameter order, so swapping two parameters of the same type would
   * silently put the wrong views in these fields.
   */
  protected ActivityDeleteCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopParent, ImageView ivAllChoice, ImageView ivBack,
      ImageView ivDown, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvAll,
      TextView tvDeleteAll, TextView tvManagement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopParent = clTopParent;
    this.ivAllChoice = ivAllChoice;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvDeleteAll = tvDeleteAll;
    this.tvManagement = tvManagement;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is left to a concrete subclass; this class only reads mView back.
   */
  public abstract void setView(@Nullable DeleteCommodityActivity view);

  @Nullable
  public DeleteCommodityActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; inflateInternal inflates the layout by id
    // and returns its binding.
    return ViewDataBinding.<ActivityDeleteCommodityBinding>inflateInternal(inflater, R.layout.activity_delete_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to the hierarchy
    // itself.
    return ViewDataBinding.<ActivityDeleteCommodityBinding>inflateInternal(inflater, R.layout.activity_delete_commodity, null, false, component);
  }

  public static ActivityDeleteCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base type returned by
    // ViewDataBinding.bind.
    return (ActivityDeleteCommodityBinding)bind(component, view, R.layout.activity_delete_commodity);
  }
}
