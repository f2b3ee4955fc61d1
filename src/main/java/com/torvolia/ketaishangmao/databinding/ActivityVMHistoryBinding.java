/*
 * Declares typed handles for the views of the activity_v_m_history layout, plus the static entry
 * points that create them. Callers can inflate the layout through one of the inflate overloads, or
 * bind a view that is already inflated. Both routes end in the data binding library, which builds
 * the concrete subclass and passes each view into the protected constructor. Every field is final
 * and set once during construction, so a handle stays the same for the life of the binding. top
 * holds the nested binding of an included title bar layout, not a plain view.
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

public abstract class ActivityVMHistoryBinding extends ViewDataBinding {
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
   * Binding of the included title bar layout. It owns its own views and its own dirty state, and
   * the subclass invalidates, rebinds and hands the lifecycle owner to it.
   */
  @NonNull
  public final CommonV2TitleBarBinding top;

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
   * Only stores the views it receives. The subclass decides which array slot goes to which
   * parameter, so the parameter order here must match the order in which the subclass passes them.
   */
  protected ActivityVMHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInquire, ConstraintLayout cons, EditText etCode, ImageView ivCode, View line,
      RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout,
      CommonV2TitleBarBinding top, TextView tvEndTime, SpannableTextView tvGoodsUnIn,
      TextView tvNoData, TextView tvStartTime, TextView tvSx, SpannableTextView tvTop) {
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
  public static ActivityVMHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVMHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both which layout is inflated and which binding class the library
    // creates for it.
    return ViewDataBinding.<ActivityVMHistoryBinding>inflateInternal(inflater, R.layout.activity_v_m_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVMHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVMHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivityVMHistoryBinding>inflateInternal(inflater, R.layout.activity_v_m_history, null, false, component);
  }

  public static ActivityVMHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVMHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_v_m_history, because the
    // layout id passed here decides which binding class is produced.
    return (ActivityVMHistoryBinding)bind(component, view, R.layout.activity_v_m_history);
  }
}
