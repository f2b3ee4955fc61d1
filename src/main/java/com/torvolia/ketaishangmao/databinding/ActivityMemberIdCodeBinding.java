/*
 * Declares the public view fields for activity_member_id_code: two ImageViews, a TextView and the
 * included title binding. It also holds the bindable activity variable and provides static
 * factories that inflate the layout or bind a view that is already inflated. Subclasses fill the
 * fields through the protected constructor and implement setView. Factory overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the ViewDataBinding helpers with this layout's id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity;

/**
 * Base binding for activity_member_id_code.
 */
public abstract class ActivityMemberIdCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final CommonLeftTitleBinding view1;

  /**
   * The activity available to the layout's expressions. The subclass writes it in setView and
   * getView reads it back.
   */
  @Bindable
  protected MemberIdCodeActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ActivityMemberIdCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView barcode, ImageView qrcode, TextView textView128, CommonLeftTitleBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.qrcode = qrcode;
    this.textView128 = textView128;
    this.view1 = view1;
  }

  public abstract void setView(@Nullable MemberIdCodeActivity view);

  @Nullable
  public MemberIdCodeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMemberIdCodeBinding>inflateInternal(inflater, R.layout.activity_member_id_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent supplies layout params.
    return ViewDataBinding.<ActivityMemberIdCodeBinding>inflateInternal(inflater, R.layout.activity_member_id_code, null, false, component);
  }

  public static ActivityMemberIdCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberIdCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only when the view came from
    // activity_member_id_code.
    return (ActivityMemberIdCodeBinding)bind(component, view, R.layout.activity_member_id_code);
  }
}
