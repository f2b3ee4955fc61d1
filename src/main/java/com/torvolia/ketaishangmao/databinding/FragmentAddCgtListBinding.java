/*
 * Holds typed references to the views of the fragment_add_cgt_list layout, so callers reach each
 * widget through a field instead of a lookup by id. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work. Every field is final and is set once by the protected
 * constructor, which a concrete subclass calls after it has located each view.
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

public abstract class FragmentAddCgtListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consGuidePrice;

  @NonNull
  public final ConstraintLayout consScreen;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout consSort;

  /**
   * This is the binding of the included title layout, not a plain view. Its views and title are
   * reached through it, and FragmentAddCgtListBindingImpl rebinds it together with this binding.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgDownGuidePrice;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView imgUpGuidePrice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGuideUnEnable;

  @NonNull
  public final ImageView ivSortUnEnable;

  @NonNull
  public final EditText prodsearchEtName;

  @NonNull
  public final RecyclerView rvCig;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only a subclass calls this. The int is the number of observed local fields and is passed on to
   * ViewDataBinding. Each view argument is stored unchanged in the field of the same name, so a
   * caller must pass them in exactly this parameter order.
   */
  protected FragmentAddCgtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAll, ConstraintLayout consGuidePrice, ConstraintLayout consScreen,
      ConstraintLayout consSearch, ConstraintLayout consSort, CommonLeftCenterTitleBinding consTitle,
      ConstraintLayout constraintLayout12, ImageView imageView32, ImageView imgAll,
      ImageView imgDown, ImageView imgDownGuidePrice, ImageView imgScreen, ImageView imgUp,
      ImageView imgUpGuidePrice, ImageView ivDelete, ImageView ivGuideUnEnable,
      ImageView ivSortUnEnable, EditText prodsearchEtName, RecyclerView rvCig, TextView tvAdd,
      TextView tvAll, TextView tvGuidePrice, TextView tvNoData, TextView tvPriceSort,
      TextView tvReset, TextView tvScreen, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAll = consAll;
    this.consGuidePrice = consGuidePrice;
    this.consScreen = consScreen;
    this.consSearch = consSearch;
    this.consSort = consSort;
    this.consTitle = consTitle;
    this.constraintLayout12 = constraintLayout12;
    this.imageView32 = imageView32;
    this.imgAll = imgAll;
    this.imgDown = imgDown;
    this.imgDownGuidePrice = imgDownGuidePrice;
    this.imgScreen = imgScreen;
    this.imgUp = imgUp;
    this.imgUpGuidePrice = imgUpGuidePrice;
    this.ivDelete = ivDelete;
    this.ivGuideUnEnable = ivGuideUnEnable;
    this.ivSortUnEnable = ivSortUnEnable;
    this.prodsearchEtName = prodsearchEtName;
    this.rvCig = rvCig;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvGuidePrice = tvGuidePrice;
    this.tvNoData = tvNoData;
    this.tvPriceSort = tvPriceSort;
    this.tvReset = tvReset;
    this.tvScreen = tvScreen;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument forms end here. The layout id is fixed to fragment_add_cgt_list, and
   * component is handed on with the inflated view and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCgtListBinding>inflateInternal(inflater, R.layout.fragment_add_cgt_list, root, attachToRoot, component);
  }

  /**
   * There is no parent container, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAddCgtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCgtListBinding>inflateInternal(inflater, R.layout.fragment_add_cgt_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_add_cgt_list, using the default component.
   */
  public static FragmentAddCgtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCgtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_add_cgt_list; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (FragmentAddCgtListBinding)bind(component, view, R.layout.fragment_add_cgt_list);
  }
}
