/*
 * Gives static factories for the item_cigarette_shopping_car layout: inflate builds the views from
 * the layout, and bind wraps a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated forms, which pass
 * R.layout.item_cigarette_shopping_car to ViewDataBinding.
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

/**
 * Base binding for item_cigarette_shopping_car.
 */
public abstract class ItemCigaretteShoppingCarBinding extends ViewDataBinding {
  /**
   * Takes no view references; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ItemCigaretteShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCigaretteShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigaretteShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemCigaretteShoppingCarBinding>inflateInternal(inflater, R.layout.item_cigarette_shopping_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCigaretteShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigaretteShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, for callers that attach the view themselves.
    return ViewDataBinding.<ItemCigaretteShoppingCarBinding>inflateInternal(inflater, R.layout.item_cigarette_shopping_car, null, false, component);
  }

  public static ItemCigaretteShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCigaretteShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ItemCigaretteShoppingCarBinding)bind(component, view, R.layout.item_cigarette_shopping_car);
  }
}
