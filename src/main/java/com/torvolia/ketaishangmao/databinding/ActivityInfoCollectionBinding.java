/*
 * Abstract binding for the activity_info_collection layout. It exposes the included
 * title-with-background binding, a TabLayout and ViewPager2, a SportProgressView and the three
 * count text views as final fields, and declares no bindable variables. Instances come from the
 * static inflate methods, which create the layout, or from bind, which wraps an existing view. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones that take a
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.SportProgressView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInfoCollectionBinding extends ViewDataBinding {
  /**
   * The binding of the included title layout, not a plain view.
   */
  @NonNull
  public final CommonLeftTitleBgBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final SportProgressView sportView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every field is assigned once here from views the subclass found while mapping the layout, and
   * none can change afterward.
   */
  protected ActivityInfoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBgBinding consTitle, ConstraintLayout constraintLayout6, ImageView imageView27,
      LinearLayout linearLayout8, SportProgressView sportView, TabLayout tabLayout,
      TextView textView158, TextView tvCollectedCount, TextView tvNotCollectedCount,
      TextView tvTotalCount, View view9, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintLayout6 = constraintLayout6;
    this.imageView27 = imageView27;
    this.linearLayout8 = linearLayout8;
    this.sportView = sportView;
    this.tabLayout = tabLayout;
    this.textView158 = textView158;
    this.tvCollectedCount = tvCollectedCount;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvTotalCount = tvTotalCount;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root or only gets layout
   * parameters from it.
   */
  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads with a parent route through
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoCollectionBinding>inflateInternal(inflater, R.layout.activity_info_collection, null, false, component);
  }

  /**
   * Wraps an inflated view using the default component.
   */
  public static ActivityInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityInfoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoCollectionBinding)bind(component, view, R.layout.activity_info_collection);
  }
}
