/*
 * Gives typed access to four views of R.layout.fragment_player_list_view: a SwipeRefreshLayout, a
 * RecyclerView, an ImageView and a TextView. The class declares no bindable variables, so callers
 * only inflate or bind, then work with the views directly through these fields. The concrete
 * subclass finds each view and passes it to the constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;

public abstract class FragmentPlayerListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView;

  protected FragmentPlayerListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, SwipeRefreshLayout refreshLayout,
      RecyclerView rvList, TextView textView) {
    // Each field is final and assigned once here, so the view references stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textView = textView;
  }

  @NonNull
  public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerListViewBinding>inflateInternal(inflater, R.layout.fragment_player_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the result detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentPlayerListViewBinding>inflateInternal(inflater, R.layout.fragment_player_list_view, null, false, component);
  }

  public static FragmentPlayerListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the layout id matches.
    return (FragmentPlayerListViewBinding)bind(component, view, R.layout.fragment_player_list_view);
  }
}
