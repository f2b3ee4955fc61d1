/*
 * Binds the member-registration screen: it holds typed references to the views of layout
 * activity_shop_member_register and offers static ways to get a binding for that layout. Each
 * inflate or bind method either passes the global default binding component or passes a caller's
 * component to ViewDataBinding, which creates the concrete subclass,
 * ActivityShopMemberRegisterBindingImpl. The fields are final and are filled once by the protected
 * constructor, so they point at the same view objects for the life of the binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityShopMemberRegisterBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout; the Impl subclass forwards invalidation,
   * lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final TextView textView;

  /**
   * The Impl subclass calls setCorner on this view in every full binding pass.
   */
  @NonNull
  public final View view;

  /**
   * The subclass finds the views before calling this; _localFieldCount tells the base class how
   * many observable slots to reserve (the Impl passes 1).
   */
  protected ActivityShopMemberRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, ImageView ivBarCode, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.ivBarCode = ivBarCode;
    this.textView = textView;
    this.view = view;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so binding adapters resolve through
   * whatever component is set globally, or none if that is null.
   */
  @NonNull
  public static ActivityShopMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_member_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMemberRegisterBinding>inflateInternal(inflater, R.layout.activity_shop_member_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * parent and the caller must add it to a view tree.
   */
  @NonNull
  public static ActivityShopMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_member_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMemberRegisterBinding>inflateInternal(inflater, R.layout.activity_shop_member_register, null, false, component);
  }

  /**
   * The view should be the root of activity_shop_member_register; the result of the base bind call
   * is cast to this type.
   */
  public static ActivityShopMemberRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopMemberRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShopMemberRegisterBinding)bind(component, view, R.layout.activity_shop_member_register);
  }
}
