/*
 * Declares the binding for the product detail layout activity_product_info. It exposes its image,
 * title-bar include, nine item-row includes, a text view and a plain view as public final fields,
 * and two bindable variables: the ProductInfoActivity and the ProductInfo being shown. Subclasses
 * implement the two setters and do the actual binding. The static inflate and bind methods create
 * an instance from a LayoutInflater or attach one to an existing view; all of them resolve to the
 * layout id R.layout.activity_product_info.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.productmanage.ProductInfoActivity;
import com.greendao.dblib.bean.ProductInfo;

/**
 * Abstract so that the concrete subclass owns the dirty-flag bookkeeping and executeBindings,
 * while callers see only these fields and accessors.
 */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ItemProductManageBinding include1;

  @NonNull
  public final PartialSecondaryTitleBarBinding include15;

  @NonNull
  public final ItemProductManageBinding include2;

  @NonNull
  public final ItemProductManageBinding include3;

  @NonNull
  public final ItemProductManageBinding include4;

  @NonNull
  public final ItemProductManageBinding include5;

  @NonNull
  public final ItemProductManageBinding include6;

  @NonNull
  public final ItemProductManageBinding include7;

  @NonNull
  public final ItemProductManageBinding include8;

  @NonNull
  public final ItemProductManageBinding include9;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final View view1;

  @Bindable
  protected ProductInfoActivity mView;

  @Bindable
  protected ProductInfo mData;

  /**
   * Every field is final and assigned here once, so all views and includes are resolved before any
   * bind can run; _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView25, ItemProductManageBinding include1,
      PartialSecondaryTitleBarBinding include15, ItemProductManageBinding include2,
      ItemProductManageBinding include3, ItemProductManageBinding include4,
      ItemProductManageBinding include5, ItemProductManageBinding include6,
      ItemProductManageBinding include7, ItemProductManageBinding include8,
      ItemProductManageBinding include9, TextView textView124, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView25 = imageView25;
    this.include1 = include1;
    this.include15 = include15;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.textView124 = textView124;
    this.view1 = view1;
  }

  /**
   * Subclasses store the value in mView and schedule a rebind; getView only returns what was
   * stored last, so it is null until a view is set.
   */
  public abstract void setView(@Nullable ProductInfoActivity view);

  @Nullable
  public ProductInfoActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable ProductInfo data);

  @Nullable
  public ProductInfo getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which the inflation passes
   * through to the created binding.
   */
  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, null, false, component);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_product_info, because the
    // layout id is what selects the binding class.
    return (ActivityProductInfoBinding)bind(component, view, R.layout.activity_product_info);
  }
}
