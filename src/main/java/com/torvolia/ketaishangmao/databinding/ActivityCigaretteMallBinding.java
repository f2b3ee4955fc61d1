/*
 * Holds non-null references to the views of the activity_cigarette_mall layout, plus consTitle
 * (the binding of an included title layout), and offers static inflate and bind entry points for
 * it. inflate creates the view tree from R.layout.activity_cigarette_mall via
 * ViewDataBinding.inflateInternal, with or without a parent. bind wraps a tree that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityCigaretteMallBindingImpl finds and casts the views and passes them to the protected
 * constructor, which keeps each one in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_cigarette_mall.
 */
public abstract class ActivityCigaretteMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView cgtCataTv;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consOrderDetails;

  @NonNull
  public final ConstraintLayout consScreen;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout consSort;

  /**
   * This is a nested binding rather than a view, so its own fields are reached through it. Its
   * title and right-hand text are set by ActivityCigaretteMallBindingImpl during executeBindings.
   */
  @NonNull
  public final CommonCigaretteLeftTitleBinding consTitle;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RecyclerView rvCig;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoQtyLmt;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvScreen;

  /**
   * Parameter order must match the slot order used by the subclass. Swapping two arguments of the
   * same type, such as two ConstraintLayout parameters, would still compile but would store the
   * wrong views.
   */
  protected ActivityCigaretteMallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cgtCataTv, ConstraintLayout consAll, ConstraintLayout consOrderDetails, ConstraintLayout consScreen, ConstraintLayout consSearch, ConstraintLayout consSort, CommonCigaretteLeftTitleBinding consTitle, ImageView imgAll, ImageView imgDown, ImageView imgUp, RecyclerView rvCig, TextView submitTv, TextView sumPriceTv, TextView tvAll, TextView tvCoQtyLmt, TextView tvMax, TextView tvNoData, TextView tvPriceSort, TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgtCataTv = cgtCataTv;
    this.consAll = consAll;
    this.consOrderDetails = consOrderDetails;
    this.consScreen = consScreen;
    this.consSearch = consSearch;
    this.consSort = consSort;
    this.consTitle = consTitle;
    this.imgAll = imgAll;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.rvCig = rvCig;
    this.submitTv = submitTv;
    this.sumPriceTv = sumPriceTv;
    this.tvAll = tvAll;
    this.tvCoQtyLmt = tvCoQtyLmt;
    this.tvMax = tvMax;
    this.tvNoData = tvNoData;
    this.tvPriceSort = tvPriceSort;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static ActivityCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCigaretteMallBinding>inflateInternal(inflater, R.layout.activity_cigarette_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCigaretteMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached, so the caller must attach the root
    // itself, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCigaretteMallBinding>inflateInternal(inflater, R.layout.activity_cigarette_mall, null, false, component);
  }

  public static ActivityCigaretteMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCigaretteMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_cigarette_mall. The layout id
    // tells bind which binding class to create.
    return (ActivityCigaretteMallBinding)bind(component, view, R.layout.activity_cigarette_mall);
  }
}
