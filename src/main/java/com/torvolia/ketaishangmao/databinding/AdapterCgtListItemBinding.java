/*
 * Abstract binding for the row layout adapter_cgt_list_item. It holds fourteen non-null view
 * references, each set once by the constructor, and offers static factories that either inflate
 * the layout or wrap a view already inflated from it. Every factory ends in the library's
 * inflateInternal or bind, which build the concrete binding for this layout.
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

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.QCNumEditText;

/**
 * Base binding for adapter_cgt_list_item.
 */
public abstract class AdapterCgtListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final QCNumEditText numEditText;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView priceGroupInfoText;

  @NonNull
  public final View priceGroupLineView;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView tvReplenished;

  @NonNull
  public final TextView tvRtlPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView unCgtFlag;

  /**
   * Subclasses pass the views in parameter order. Two views of the same type that are swapped
   * would still compile and leave the fields pointing at the wrong views. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected AdapterCgtListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cons, View contentLayout, TextView limitNum, QCNumEditText numEditText, TextView orderNumber, TextView priceGroupInfoText, View priceGroupLineView, ImageView proImg, TextView proName, TextView proPrice, TextView tvReplenished, TextView tvRtlPrice, TextView tvStock, ImageView unCgtFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.contentLayout = contentLayout;
    this.limitNum = limitNum;
    this.numEditText = numEditText;
    this.orderNumber = orderNumber;
    this.priceGroupInfoText = priceGroupInfoText;
    this.priceGroupLineView = priceGroupLineView;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.tvReplenished = tvReplenished;
    this.tvRtlPrice = tvRtlPrice;
    this.tvStock = tvStock;
    this.unCgtFlag = unCgtFlag;
  }

  @NonNull
  public static AdapterCgtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCgtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself, as a RecyclerView adapter must.
    return ViewDataBinding.<AdapterCgtListItemBinding>inflateInternal(inflater, R.layout.adapter_cgt_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCgtListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCgtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to one.
    return ViewDataBinding.<AdapterCgtListItemBinding>inflateInternal(inflater, R.layout.adapter_cgt_list_item, null, false, component);
  }

  public static AdapterCgtListItemBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from adapter_cgt_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCgtListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding that belongs to this layout id.
    return (AdapterCgtListItemBinding)bind(component, view, R.layout.adapter_cgt_list_item);
  }
}
