/*
 * Declares typed, non-null references to the views of the activity_info_manage_detail layout, plus
 * factory methods. The views include a refresh container, a list, a circular progress view and
 * several count labels. Each inflate or bind overload either passes a component through or
 * supplies DataBindingUtil's default one. All of them reach inflateInternal or bind with
 * R.layout.activity_info_manage_detail. A subclass constructor supplies the view instances, and
 * this class stores them once in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInfoManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Typed as the CircleImageView library class, so its circular-image methods can be called
   * without a cast.
   */
  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * A CircularProgressView from the app's own widget package, not an Android ProgressBar, even
   * though the field is named progressBar.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView rvCustPage;

  /**
   * SmartRefreshLayout from the SmartRefresh library. The subclass fills this field and the list
   * field from different slots of the layout.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvCustManagerName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The views must be passed in this exact order. A subclass that reorders its casts would
   * silently put the wrong views into same-typed fields such as the many TextViews.
   */
  protected ActivityInfoManageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout7,
      CircleImageView imageView2, ImageView imageView28, ImageView imageView29,
      LinearLayout linearLayout5, CircularProgressView progressBar, RecyclerView rvCustPage,
      SmartRefreshLayout srLayout, TextView textView40, TextView textView41, TextView textView44,
      TextView textView47, TextView tvCollectedCount, TextView tvCustManagerName, TextView tvNoData,
      TextView tvNotCollectedCount, TextView tvProgress, TextView tvTotalCount) {
    // ViewDataBinding takes the component as Object and the number of observed fields. The views
    // are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintLayout7 = constraintLayout7;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.rvCustPage = rvCustPage;
    this.srLayout = srLayout;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView47 = textView47;
    this.tvCollectedCount = tvCollectedCount;
    this.tvCustManagerName = tvCustManagerName;
    this.tvNoData = tvNoData;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvProgress = tvProgress;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The attachToRoot and root arguments keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_info_manage_detail and returns its binding. The component arrives
    // as Object, so its type is not checked by the compiler.
    return ViewDataBinding.<ActivityInfoManageDetailBinding>inflateInternal(inflater, R.layout.activity_info_manage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the inflater and the default component, so the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for placing getRoot() in a view
    // tree.
    return ViewDataBinding.<ActivityInfoManageDetailBinding>inflateInternal(inflater, R.layout.activity_info_manage_detail, null, false, component);
  }

  public static ActivityInfoManageDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_info_manage_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityInfoManageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.activity_info_manage_detail is this
    // class.
    return (ActivityInfoManageDetailBinding)bind(component, view, R.layout.activity_info_manage_detail);
  }
}
