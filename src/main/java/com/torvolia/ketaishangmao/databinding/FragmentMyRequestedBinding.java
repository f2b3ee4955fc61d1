/*
 * Declares a binding that holds final, typed references to the views of the fragment_my_requested
 * layout, each assigned once in the constructor. It also offers static factories that either
 * inflate that layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts give the layout id to ViewDataBinding, which builds the concrete binding instance.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;

public abstract class FragmentMyRequestedBinding extends ViewDataBinding {
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vSplit;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree;
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields.
   */
  protected FragmentMyRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LMBanners banners, RecyclerView rvState, SwipeRefreshLayout srf, TextView textView,
      TextView tvActivityTitle, TextView tvError, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.rvState = rvState;
    this.srf = srf;
    this.textView = textView;
    this.tvActivityTitle = tvActivityTitle;
    this.tvError = tvError;
    this.vSplit = vSplit;
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view and, when attachToRoot is true, also
    // becomes its parent; the returned binding's root is the layout's top view.
    return ViewDataBinding.<FragmentMyRequestedBinding>inflateInternal(inflater, R.layout.fragment_my_requested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentMyRequestedBinding>inflateInternal(inflater, R.layout.fragment_my_requested, null, false, component);
  }

  public static FragmentMyRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRequestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_my_requested, because the layout
    // id chooses which binding class is built for the view.
    return (FragmentMyRequestedBinding)bind(component, view, R.layout.fragment_my_requested);
  }
}
