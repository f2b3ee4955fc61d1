/*
 * Gives typed access to the stock spot-check screen's views, including three EditText fields, the
 * picked-image preview and the included secondary title bar. It declares three bindable variables:
 * a title string, the activity and its StockSpotCheckViewModel. inflate creates the tree from
 * R.layout.activity_stock_spot_check together with the binding, and bind wraps a tree that was
 * already inflated. Overloads without a component use DataBindingUtil's default one. The subclass
 * implements the setters and decides which views each variable updates, while the getters return
 * the stored fields.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckViewModel;

public abstract class ActivityStockSpotCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustCode;

  @NonNull
  public final EditText etCustName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final ImageView imgCustCodeDelete;

  /**
   * The layout's root view, which the subclass fills from binding slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * A binding, not a view, for the included partial_secondary_title_bar layout. The title, the
   * close action and the first item are set through it.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding view1;

  @Bindable
  protected String mTitle;

  @Bindable
  protected StockSpotCheckActivity mView;

  @Bindable
  protected StockSpotCheckViewModel mViewModel;

  /**
   * Each argument is stored in a final field, so this set of views is fixed for the binding's
   * life. _localFieldCount sizes the observable sources the base class tracks.
   */
  protected ActivityStockSpotCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustCode, EditText etCustName, EditText etReason,
      PickedImagePreviewLayout imagePreviewView, ImageView imgCustCodeDelete,
      RelativeLayout rootLayout, TextView textView,
      PartialSecondaryTitleBarBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustCode = etCustCode;
    this.etCustName = etCustName;
    this.etReason = etReason;
    this.imagePreviewView = imagePreviewView;
    this.imgCustCodeDelete = imgCustCodeDelete;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.view1 = view1;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable StockSpotCheckActivity view);

  @Nullable
  public StockSpotCheckActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable StockSpotCheckViewModel viewModel);

  @Nullable
  public StockSpotCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ActivityStockSpotCheckBinding>inflateInternal(inflater, R.layout.activity_stock_spot_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityStockSpotCheckBinding>inflateInternal(inflater, R.layout.activity_stock_spot_check, null, false, component);
  }

  public static ActivityStockSpotCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockSpotCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout.
    return (ActivityStockSpotCheckBinding)bind(component, view, R.layout.activity_stock_spot_check);
  }
}
