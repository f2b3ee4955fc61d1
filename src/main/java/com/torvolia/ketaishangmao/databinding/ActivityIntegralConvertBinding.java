/*
 * Wraps the activity_integral_convert layout in a typed handle with final references to its
 * groups, images, text fields and divider views. It also holds five bindable variables that the
 * layout's expressions read: view model, activity, click listener, integral string and goods.
 * Getters return the stored fields directly. The setters are abstract, so a subclass decides how
 * assigning a variable marks bindings dirty and triggers a rebind. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, using the default component
 * unless one is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.greendao.dblib.bean.IntegralGoods;

public abstract class ActivityIntegralConvertBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility changes every view it references, so toggle
   * the group rather than its members.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupShop;

  @NonNull
  public final ImageView imageView;

  /**
   * ivAdd and ivSub are RelativeLayout containers, so any image is a child of them, not these
   * fields.
   */
  @NonNull
  public final RelativeLayout ivAdd;

  @NonNull
  public final RelativeLayout ivSub;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoseShop;

  @NonNull
  public final TextView tvChoseType;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvConvertType;

  @NonNull
  public final TextView tvName;

  /**
   * Unlike the other tv fields this is an EditText, so the user can change its text outside any
   * binding pass.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * view7 is a TextView, while view through view5 and viewBottom are plain Views.
   */
  @NonNull
  public final TextView view7;

  @NonNull
  public final View viewBottom;

  /**
   * Bindable fields stay null until the matching setter runs; layout expressions reading them must
   * tolerate null.
   */
  @Bindable
  protected IntegralConvertViewModel mViewModel;

  /**
   * While set, the binding keeps a reference to the activity instance.
   */
  @Bindable
  protected IntegralConvertActivity mView;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Held as a String, so any number formatting happens before it is passed in.
   */
  @Bindable
  protected String mIntegral;

  /**
   * Stored as given; the getter returns this same object.
   */
  @Bindable
  protected IntegralGoods mGoods;

  /**
   * Arguments are positional and many share a type (TextView, View), so swapping two in the
   * subclass call still compiles but binds the wrong view.
   */
  protected ActivityIntegralConvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAddress, Group groupShop, ImageView imageView,
      RelativeLayout ivAdd, RelativeLayout ivSub, LinearLayout linearLayout, TextView textView,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView6, TextView tvAddAddress, TextView tvAddress, TextView tvChoseShop,
      TextView tvChoseType, TextView tvConvert, TextView tvConvertType, TextView tvName,
      EditText tvNum, TextView tvPhone, TextView tvShopName, View view, View view1, View view2,
      View view3, View view4, View view5, TextView view7, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddress = groupAddress;
    this.groupShop = groupShop;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvChoseShop = tvChoseShop;
    this.tvChoseType = tvChoseType;
    this.tvConvert = tvConvert;
    this.tvConvertType = tvConvertType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; the getter below only
   * reads the field.
   */
  public abstract void setViewModel(@Nullable IntegralConvertViewModel viewModel);

  @Nullable
  public IntegralConvertViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable IntegralConvertActivity view);

  @Nullable
  public IntegralConvertActivity getView() {
    return mView;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * Takes a String rather than a number, matching the field it sets.
   */
  public abstract void setIntegral(@Nullable String integral);

  @Nullable
  public String getIntegral() {
    return mIntegral;
  }

  public abstract void setGoods(@Nullable IntegralGoods goods);

  @Nullable
  public IntegralGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach here with the same layout id, so the result is always an
    // activity_integral_convert tree.
    return ViewDataBinding.<ActivityIntegralConvertBinding>inflateInternal(inflater, R.layout.activity_integral_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied to the
    // root.
    return ViewDataBinding.<ActivityIntegralConvertBinding>inflateInternal(inflater, R.layout.activity_integral_convert, null, false, component);
  }

  public static ActivityIntegralConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_integral_convert.
    return (ActivityIntegralConvertBinding)bind(component, view, R.layout.activity_integral_convert);
  }
}
