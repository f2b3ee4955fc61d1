/*
 * Declares the binding for the product publishing layout activity_product_publish. It exposes
 * public final fields for the barcode edit text, the generated-barcode text, a container, a
 * picked-image preview, eleven item-row includes, a title-bar include and a plain view. It also
 * holds two bindable variables: the ProductPublishActivity and its ProductPublishViewModel.
 * Subclasses supply the setters, and the static inflate and bind methods create an instance or
 * attach one to an existing view. All fields are assigned once in the constructor, so views are
 * resolved before any bind runs.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity;
import com.torvolia.ketaishangmao.ui.productmanage.ProductPublishViewModel;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityProductPublishBinding extends ViewDataBinding {

  @NonNull
  public final EditText barcodeEdit;

  @NonNull
  public final TextView barcodeGenerated;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final ItemProductManageBinding include1;

  @NonNull
  public final ItemProductManageBinding include12;

  @NonNull
  public final ItemProductManageBinding include13;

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

  /**
   * view1 holds an included title-bar binding, while view2 is a plain View.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding view1;

  @NonNull
  public final View view2;

  /**
   * mView and mViewModel are filled only through the subclass setters; the getters return the last
   * value set, which may be null.
   */
  @Bindable
  protected ProductPublishActivity mView;

  @Bindable
  protected ProductPublishViewModel mViewModel;

  /**
   * The row includes are passed in the order include1, include12, include13, then include2 to
   * include9; the subclass must pass its mapped bindings in that same order.
   */
  protected ActivityProductPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText barcodeEdit, TextView barcodeGenerated,
      ConstraintLayout consContainer, PickedImagePreviewLayout imagePreviewView,
      ItemProductManageBinding include1, ItemProductManageBinding include12,
      ItemProductManageBinding include13, ItemProductManageBinding include2,
      ItemProductManageBinding include3, ItemProductManageBinding include4,
      ItemProductManageBinding include5, ItemProductManageBinding include6,
      ItemProductManageBinding include7, ItemProductManageBinding include8,
      ItemProductManageBinding include9, PartialSecondaryTitleBarBinding view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeEdit = barcodeEdit;
    this.barcodeGenerated = barcodeGenerated;
    this.consContainer = consContainer;
    this.imagePreviewView = imagePreviewView;
    this.include1 = include1;
    this.include12 = include12;
    this.include13 = include13;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setView(@Nullable ProductPublishActivity view);

  @Nullable
  public ProductPublishActivity getView() {
    return mView;
  }

  /**
   * The implementation stores the view model in mViewModel and schedules a rebind; getViewModel
   * returns null until it is set.
   */
  public abstract void setViewModel(@Nullable ProductPublishViewModel viewModel);

  @Nullable
  public ProductPublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which is handed to the created
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPublishBinding>inflateInternal(inflater, R.layout.activity_product_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPublishBinding>inflateInternal(inflater, R.layout.activity_product_publish, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityProductPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_product_publish, because the
    // layout id selects the binding class.
    return (ActivityProductPublishBinding)bind(component, view, R.layout.activity_product_publish);
  }
}
