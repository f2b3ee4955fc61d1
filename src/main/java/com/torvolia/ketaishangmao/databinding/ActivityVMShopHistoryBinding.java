/*
 * Declares typed handles for the views of the activity_v_m_shop_history layout, plus the static
 * entry points that produce them. A caller either inflates the layout through an inflate overload
 * or binds an existing view. In both cases the data binding library creates the concrete subclass,
 * which hands every view to the protected constructor. The fields are final and fixed at
 * construction, so each handle stays the same while the binding lives. top is the nested binding
 * of an included common_left_title layout, not a plain view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVMShopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquire;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View rvTopView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Binding of the included left-title layout. It keeps its own views and dirty state, and the
   * subclass sets its title and right-side drawable and rebinds it.
   */
  @NonNull
  public final CommonLeftTitleBinding top;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final SpannableTextView tvGoodsUnIn;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final SpannableTextView tvTop;

  /**
   * Only assigns what it is given. The subclass picks which array slot feeds each parameter, so
   * this parameter order must match the order the subclass uses.
   */
  protected ActivityVMShopHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInquire, ConstraintLayout cons, EditText etCode, ImageView ivCode, View line,
      RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout, CommonLeftTitleBinding top,
      TextView tvEndTime, SpannableTextView tvGoodsUnIn, TextView tvNoData, TextView tvStartTime,
      TextView tvSx, SpannableTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquire = btnInquire;
    this.cons = cons;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.line = line;
    this.rvHistory = rvHistory;
    this.rvTopView = rvTopView;
    this.srLayout = srLayout;
    this.top = top;
    this.tvEndTime = tvEndTime;
    this.tvGoodsUnIn = tvGoodsUnIn;
    this.tvNoData = tvNoData;
    this.tvStartTime = tvStartTime;
    this.tvSx = tvSx;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both the layout that is inflated and the binding class the library
    // returns.
    return ViewDataBinding.<ActivityVMShopHistoryBinding>inflateInternal(inflater, R.layout.activity_v_m_shop_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller is responsible for adding the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ActivityVMShopHistoryBinding>inflateInternal(inflater, R.layout.activity_v_m_shop_history, null, false, component);
  }

  public static ActivityVMShopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVMShopHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_v_m_shop_history, because the layout
    // id decides which binding class is created.
    return (ActivityVMShopHistoryBinding)bind(component, view, R.layout.activity_v_m_shop_history);
  }
}
