/*
 * Gives typed access to the thirty views of R.layout.fragment_q_c_mall_main and declares no
 * bindable variables, so code fills these views directly rather than through binding expressions.
 * Callers get instances from the static inflate and bind methods, which create the concrete
 * subclass for this layout. That subclass finds each view and passes it to the constructor, which
 * stores it in a final field. The views include a SmartRefreshLayout and a MaterialHeader, an
 * AutoSwipeBannerView, a QcjWebView, a CardView and two ConstraintLayout Groups.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.common.QcjWebView;
import com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQCMallMainBinding extends ViewDataBinding {
  @NonNull
  public final AutoSwipeBannerView autoSwipeBanner;

  @NonNull
  public final ConstraintLayout cons2ShoppingCar;

  @NonNull
  public final ConstraintLayout consBigFun;

  @NonNull
  public final ConstraintLayout consTitle;

  /**
   * A ConstraintLayout Group sets visibility on every view it references at once. Toggling this
   * field shows or hides all its members together.
   */
  @NonNull
  public final Group group2Order;

  /**
   * A separate Group from group2Order, so the two sets of views can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group group2Orders;

  /**
   * MaterialHeader is a refresh header type from the SmartRefresh library, the same library that
   * provides SmartRefreshLayout.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivFuncBrand;

  @NonNull
  public final ImageView ivFuncCgt;

  @NonNull
  public final ImageView ivFuncIntegral;

  @NonNull
  public final ImageView ivFuncQczx;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFuncCgt;

  @NonNull
  public final TextView tvFuncIntegral;

  @NonNull
  public final TextView tvFuncQczx;

  @NonNull
  public final TextView tvMallBrand;

  @NonNull
  public final TextView tvShoppingCarSize;

  @NonNull
  public final TextView tvShoppingCarSize1;

  @NonNull
  public final TextView tvTime;

  /**
   * Although named view, this field is typed ConstraintLayout, unlike viewTop, which is a plain
   * View.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final View viewTop;

  @NonNull
  public final QcjWebView webView;

  @NonNull
  public final CardView webViewContainer;

  protected FragmentQCMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSwipeBannerView autoSwipeBanner, ConstraintLayout cons2ShoppingCar,
      ConstraintLayout consBigFun, ConstraintLayout consTitle, Group group2Order, Group group2Orders,
      MaterialHeader header, ImageView imageView, ImageView ivBrand, ImageView ivFuncBrand,
      ImageView ivFuncCgt, ImageView ivFuncIntegral, ImageView ivFuncQczx,
      ImageView ivShoppingCar, LinearLayout menuLayout, SmartRefreshLayout refreshLayout,
      TextView textView, TextView textViewTag, TextView tvEndTime, TextView tvFuncCgt,
      TextView tvFuncIntegral, TextView tvFuncQczx, TextView tvMallBrand, TextView tvShoppingCarSize,
      TextView tvShoppingCarSize1, TextView tvTime, ConstraintLayout view, View viewTop,
      QcjWebView webView, CardView webViewContainer) {
    // The local field count goes straight to the base class. Each view argument is stored as
    // given, so the argument order must match the parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSwipeBanner = autoSwipeBanner;
    this.cons2ShoppingCar = cons2ShoppingCar;
    this.consBigFun = consBigFun;
    this.consTitle = consTitle;
    this.group2Order = group2Order;
    this.group2Orders = group2Orders;
    this.header = header;
    this.imageView = imageView;
    this.ivBrand = ivBrand;
    this.ivFuncBrand = ivFuncBrand;
    this.ivFuncCgt = ivFuncCgt;
    this.ivFuncIntegral = ivFuncIntegral;
    this.ivFuncQczx = ivFuncQczx;
    this.ivShoppingCar = ivShoppingCar;
    this.menuLayout = menuLayout;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.textViewTag = textViewTag;
    this.tvEndTime = tvEndTime;
    this.tvFuncCgt = tvFuncCgt;
    this.tvFuncIntegral = tvFuncIntegral;
    this.tvFuncQczx = tvFuncQczx;
    this.tvMallBrand = tvMallBrand;
    this.tvShoppingCarSize = tvShoppingCarSize;
    this.tvShoppingCarSize1 = tvShoppingCarSize1;
    this.tvTime = tvTime;
    this.view = view;
    this.viewTop = viewTop;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentQCMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot true adds the result to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQCMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentQCMallMainBinding>inflateInternal(inflater, R.layout.fragment_q_c_mall_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQCMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQCMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view with no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentQCMallMainBinding>inflateInternal(inflater, R.layout.fragment_q_c_mall_main, null, false, component);
  }

  public static FragmentQCMallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQCMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the layout id matches.
    return (FragmentQCMallMainBinding)bind(component, view, R.layout.fragment_q_c_mall_main);
  }
}
