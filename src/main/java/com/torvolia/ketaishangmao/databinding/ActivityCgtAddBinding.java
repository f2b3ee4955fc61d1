/*
 * Abstract binding for the activity_cgt_add layout, exposing its fl_content FrameLayout. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Each uses DataBindingUtil's default
 * component unless one is passed. ActivityCgtAddBindingImpl extends this class with the concrete
 * behaviour.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityCgtAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  protected ActivityCgtAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityCgtAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtAddBinding>inflateInternal(inflater, R.layout.activity_cgt_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCgtAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCgtAddBinding>inflateInternal(inflater, R.layout.activity_cgt_add, null, false, component);
  }

  public static ActivityCgtAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the cast holds only
    // when the view was inflated from activity_cgt_add.
    return (ActivityCgtAddBinding)bind(component, view, R.layout.activity_cgt_add);
  }
}
