/*
 * Holds non-null references to the twelve views of the activity_cigarette_search_result layout and
 * offers static inflate and bind entry points for it. inflate builds the tree from
 * R.layout.activity_cigarette_search_result via ViewDataBinding.inflateInternal, with or without a
 * parent. bind wraps a tree that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityCigaretteSearchResultBindingImpl finds and casts
 * the views and passes them to the protected constructor, which keeps each one in a final field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_cigarette_search_result.
 */
public abstract class ActivityCigaretteSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consComprehensive;

  @NonNull
  public final ConstraintLayout consNewest;

  @NonNull
  public final ConstraintLayout consSort;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RecyclerView rvCig;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPriceSort;

  /**
   * Arguments are positional: the subclass passes its slots 1 to 12 in this order. The three
   * ConstraintLayout parameters and the four TextView parameters are told apart only by position.
   */
  protected ActivityCigaretteSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consComprehensive, ConstraintLayout consNewest, ConstraintLayout consSort, EditText etContent, ImageView imgClean, ImageView imgDown, ImageView imgUp, RecyclerView rvCig, TextView tvCancel, TextView tvComprehensive, TextView tvNewest, TextView tvPriceSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consComprehensive = consComprehensive;
    this.consNewest = consNewest;
    this.consSort = consSort;
    this.etContent = etContent;
    this.imgClean = imgClean;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.rvCig = rvCig;
    this.tvCancel = tvCancel;
    this.tvComprehensive = tvComprehensive;
    this.tvNewest = tvNewest;
    this.tvPriceSort = tvPriceSort;
  }

  @NonNull
  public static ActivityCigaretteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCigaretteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCigaretteSearchResultBinding>inflateInternal(inflater, R.layout.activity_cigarette_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCigaretteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCigaretteSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root is left unattached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityCigaretteSearchResultBinding>inflateInternal(inflater, R.layout.activity_cigarette_search_result, null, false, component);
  }

  public static ActivityCigaretteSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCigaretteSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_cigarette_search_result. The layout
    // id tells bind which binding class to create.
    return (ActivityCigaretteSearchResultBinding)bind(component, view, R.layout.activity_cigarette_search_result);
  }
}
