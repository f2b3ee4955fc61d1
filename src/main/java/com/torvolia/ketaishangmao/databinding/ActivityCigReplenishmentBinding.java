/*
 * Declares final references to the 31 members of the replenishment layout: eight constraint
 * layouts, five image views, one recycler view, sixteen text views and the binding of an included
 * title layout. A subclass maps the view tree and passes each view to the protected constructor,
 * which only stores it. Instances come from the static inflate methods, which inflate the layout
 * resource, or from bind, which wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityCigReplenishmentBinding extends ViewDataBinding {
  /**
   * Each field here is final and set once in the constructor; the binding itself writes no text to
   * these text views.
   */
  @NonNull
  public final TextView cgtCataTv;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consOrderDetails;

  @NonNull
  public final ConstraintLayout consReplenishment;

  @NonNull
  public final ConstraintLayout consScreen;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout consSort;

  /**
   * This is the binding of the included title layout, not a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final CommonCigaretteLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final ImageView imgUp;

  /**
   * Only the reference is held here; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvCig;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView162;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView45;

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
  public final TextView tvReplenishment;

  @NonNull
  public final TextView tvScreen;

  /**
   * Stores the arguments in the alphabetical order of the field names, so a subclass must pass
   * each view in exactly this position, whatever its place in the layout. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityCigReplenishmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cgtCataTv, ConstraintLayout cons1, ConstraintLayout consAll,
      ConstraintLayout consOrderDetails, ConstraintLayout consReplenishment,
      ConstraintLayout consScreen, ConstraintLayout consSearch, ConstraintLayout consSort,
      CommonCigaretteLeftTitleBinding consTitle, ConstraintLayout constraintLayout12,
      ImageView imageView32, ImageView imgAll, ImageView imgDown, ImageView imgScreen,
      ImageView imgUp, RecyclerView rvCig, TextView submitTv, TextView sumPriceTv,
      TextView textView160, TextView textView162, TextView textView163, TextView textView165,
      TextView textView166, TextView textView45, TextView tvAll, TextView tvCoQtyLmt,
      TextView tvMax, TextView tvNoData, TextView tvPriceSort, TextView tvReplenishment,
      TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgtCataTv = cgtCataTv;
    this.cons1 = cons1;
    this.consAll = consAll;
    this.consOrderDetails = consOrderDetails;
    this.consReplenishment = consReplenishment;
    this.consScreen = consScreen;
    this.consSearch = consSearch;
    this.consSort = consSort;
    this.consTitle = consTitle;
    this.constraintLayout12 = constraintLayout12;
    this.imageView32 = imageView32;
    this.imgAll = imgAll;
    this.imgDown = imgDown;
    this.imgScreen = imgScreen;
    this.imgUp = imgUp;
    this.rvCig = rvCig;
    this.submitTv = submitTv;
    this.sumPriceTv = sumPriceTv;
    this.textView160 = textView160;
    this.textView162 = textView162;
    this.textView163 = textView163;
    this.textView165 = textView165;
    this.textView166 = textView166;
    this.textView45 = textView45;
    this.tvAll = tvAll;
    this.tvCoQtyLmt = tvCoQtyLmt;
    this.tvMax = tvMax;
    this.tvNoData = tvNoData;
    this.tvPriceSort = tvPriceSort;
    this.tvReplenishment = tvReplenishment;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static ActivityCigReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCigReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityCigReplenishmentBinding>inflateInternal(inflater, R.layout.activity_cig_replenishment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCigReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take effect only once the view is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCigReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false detaches the result; the caller must add its root view to a parent.
    return ViewDataBinding.<ActivityCigReplenishmentBinding>inflateInternal(inflater, R.layout.activity_cig_replenishment, null, false, component);
  }

  public static ActivityCigReplenishmentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCigReplenishmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout resource, and the cast assumes
    // the view came from that layout.
    return (ActivityCigReplenishmentBinding)bind(component, view, R.layout.activity_cig_replenishment);
  }
}
