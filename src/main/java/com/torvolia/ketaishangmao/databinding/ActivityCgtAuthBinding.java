/*
 * Gives typed access to the views of the activity_cgt_auth layout, plus three @Bindable variables
 * the layout can read: a CgtAuthActivity, a CgtAuthViewModel and an OnViewClick listener. The
 * constructor fills the view fields once. The getters read the protected fields directly, while
 * the setters are abstract, so the subclass decides what each assignment triggers. The static
 * inflate and bind methods build an instance from the layout resource or attach one to a view
 * already inflated from it; the shorter overloads supply DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.ScrollListView;

public abstract class ActivityCgtAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final ScrollListView shopLv;

  /**
   * Binding of the included title bar rather than a View; the subclass passes the click listener
   * to it.
   */
  @NonNull
  public final CommonV2TitleBarBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuth;

  @Bindable
  protected CgtAuthActivity mView;

  @Bindable
  protected CgtAuthViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * The subclass passes 1 as _localFieldCount, for the one observed field, titleBar.
   */
  protected ActivityCgtAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, EditText etAccount, EditText etPwd, CheckBox ivPwdCansee,
      ScrollListView shopLv, CommonV2TitleBarBinding titleBar, TextView tv1, TextView tv2,
      TextView tvAgreement, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivPwdCansee = ivPwdCansee;
    this.shopLv = shopLv;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
    this.tvAuth = tvAuth;
  }

  /**
   * The subclass implementation only stores the value; it sets no dirty bit and requests no
   * rebind.
   */
  public abstract void setView(@Nullable CgtAuthActivity view);

  @Nullable
  public CgtAuthActivity getView() {
    return mView;
  }

  /**
   * Like setView, the subclass implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable CgtAuthViewModel viewModel);

  @Nullable
  public CgtAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation marks a dirty bit and requests a rebind, so the next pass hands
   * the listener to titleBar.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // view hierarchy.
    return ViewDataBinding.<ActivityCgtAuthBinding>inflateInternal(inflater, R.layout.activity_cgt_auth, null, false, component);
  }

  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityCgtAuthBinding>inflateInternal(inflater, R.layout.activity_cgt_auth, root, attachToRoot, component);
  }

  public static ActivityCgtAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view and build the matching binding before the
    // cast.
    return (ActivityCgtAuthBinding)bind(component, view, R.layout.activity_cgt_auth);
  }
}
