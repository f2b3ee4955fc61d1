/*
 * Declares typed handles for the views of the activity_view_logistics layout, including an AMap
 * MapView and a RecyclerView, along with the static inflate and bind entry points. Each entry
 * point ends in the data binding library, which creates the concrete subclass and passes the views
 * into the protected constructor. The final fields hold the same views for as long as the binding
 * exists.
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

import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;

public abstract class ActivityViewLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvTimeAxis;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only stores the views it receives. The subclass chooses which array slot feeds each parameter,
   * so this order must match the order the subclass passes them.
   */
  protected ActivityViewLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout9, ImageView imageView33, ImageView ivBack, MapView map,
      RecyclerView rvTimeAxis, TextView textView180, TextView textView181, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.imageView33 = imageView33;
    this.ivBack = ivBack;
    this.map = map;
    this.rvTimeAxis = rvTimeAxis;
    this.textView180 = textView180;
    this.textView181 = textView181;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both which layout is inflated and which binding class is returned.
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityViewLogisticsBinding>inflateInternal(inflater, R.layout.activity_view_logistics, null, false, component);
  }

  public static ActivityViewLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_view_logistics, because that layout id decides
    // which binding class the library creates.
    return (ActivityViewLogisticsBinding)bind(component, view, R.layout.activity_view_logistics);
  }
}
