/*
 * Declares the view references and bindable variables for the shelf product edit layout, plus the
 * static ways to create it. Twelve fields hold ItemProductManageBinding instances from included
 * layouts, llTitle holds the included title bar binding and tvFinish a text view; the constructor
 * assigns them once and they never change. The data, view and viewModel variables live in
 * protected @Bindable fields that a subclass fills through the abstract setters, and the getters
 * return them unchanged. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_shelf_product_edit, using the default binding component when none
 * is passed.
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

public abstract class ActivityShelfProductEditBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The include fields run in name order, so include10 to include12 come before include2; the
   * constructor parameters use the same order, which callers must match.
   */
  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include1;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include10;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include11;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include12;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include2;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include3;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include4;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include5;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include6;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include7;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include8;

  @NonNull
  public final com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include9;

  /**
   * Binding of the included title bar layout.
   */
  @NonNull
  public final com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding llTitle;

  @NonNull
  public final android.widget.TextView tvFinish;

  /**
   * Written only by a subclass's setData; getData returns it as stored, possibly null.
   */
  @Bindable
  protected com.greendao.dblib.bean.ProductInfo mData;

  @Bindable
  protected com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity mView;

  @Bindable
  protected com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  protected ActivityShelfProductEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include1,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include10,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include11,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include12,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include2,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include3,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include4,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include5,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include6,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include7,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include8,
      com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include9,
      com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding llTitle,
      android.widget.TextView tvFinish) {
    // Each parameter is stored as is; nothing here checks the @NonNull views for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.include1 = include1;
    this.include10 = include10;
    this.include11 = include11;
    this.include12 = include12;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.llTitle = llTitle;
    this.tvFinish = tvFinish;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the product
   * changes.
   */
  public abstract void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data);

  @Nullable
  public com.greendao.dblib.bean.ProductInfo getData() {
    return mData;
  }

  /**
   * The activity the layout calls back into; stored in mView by the subclass.
   */
  public abstract void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity View);

  @Nullable
  public com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity getView() {
    return mView;
  }

  /**
   * The view model the layout reads from; stored in mViewModel by the subclass.
   */
  public abstract void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel ViewModel);

  @Nullable
  public com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated overload taking an explicit binding component; as with LayoutInflater, attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShelfProductEditBinding>inflateInternal(inflater, R.layout.activity_shelf_product_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ActivityShelfProductEditBinding>inflateInternal(inflater, R.layout.activity_shelf_product_edit, null, false, component);
  }

  @NonNull
  public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelfProductEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for view, and the result is cast to this
    // type.
    return (ActivityShelfProductEditBinding)bind(component, view, R.layout.activity_shelf_product_edit);
  }

  public static ActivityShelfProductEditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
