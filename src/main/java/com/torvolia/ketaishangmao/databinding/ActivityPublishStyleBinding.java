/*
 * Abstract binding for the publish-style screen: it exposes the layout's eighteen views as final
 * fields and holds three bindable variables (view model, click handler and activity) that the
 * subclass's setters write. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.activity_publish_style to ViewDataBinding.inflateInternal or bind, and the concrete
 * subclass then supplies every view through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.PublishStyleActivity;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public abstract class ActivityPublishStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout c1;

  @NonNull
  public final ConstraintLayout consParent;

  @NonNull
  public final EditText etBuild;

  @NonNull
  public final EditText etCharacteristic;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * This binding sets no adapter on rvPicS, so the code holding the binding supplies one.
   */
  @NonNull
  public final RecyclerView rvPicS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag3;

  /**
   * The vTag fields are typed as plain View, so callers must cast them to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View vTag;

  @NonNull
  public final View vTag1;

  @NonNull
  public final View vTag2;

  @NonNull
  public final View vTag3;

  @NonNull
  public final View vTag4;

  /**
   * The view model is typed as BaseViewModel, so the subclass can read only members of that base,
   * such as its title info LiveData.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass routes the click wrappers of the address row and the submit text to this handler
   * and also passes it to the included title bar.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * The subclass stores this variable without marking it dirty, so setting it changes no view.
   */
  @Bindable
  protected PublishStyleActivity mView;

  /**
   * The subclass passes the views in this parameter order, each cast from its slot in the mapped
   * array.
   */
  protected ActivityPublishStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout c1, ConstraintLayout consParent, EditText etBuild, EditText etCharacteristic,
      EditText etContent, EditText etTitle, LinearLayout ll1, LinearLayout ll2,
      RelativeLayout rlAddress, RecyclerView rvPicS, TextView tvAddress, TextView tvSub,
      TextView tvTag3, View vTag, View vTag1, View vTag2, View vTag3, View vTag4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.consParent = consParent;
    this.etBuild = etBuild;
    this.etCharacteristic = etCharacteristic;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlAddress = rlAddress;
    this.rvPicS = rvPicS;
    this.tvAddress = tvAddress;
    this.tvSub = tvSub;
    this.tvTag3 = tvTag3;
    this.vTag = vTag;
    this.vTag1 = vTag1;
    this.vTag2 = vTag2;
    this.vTag3 = vTag3;
    this.vTag4 = vTag4;
  }

  /**
   * This setter is abstract so the concrete binding chooses which dirty bit a new view model sets.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass's implementation also hands the handler to the included title bar on the next
   * rebind.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setView(@Nullable PublishStyleActivity view);

  @Nullable
  public PublishStyleActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot false, the inflated tree comes back unattached, and root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishStyleBinding>inflateInternal(inflater, R.layout.activity_publish_style, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent, so the root view gets no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishStyleBinding>inflateInternal(inflater, R.layout.activity_publish_style, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityPublishStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityPublishStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_publish_style, the layout id
    // handed to bind.
    return (ActivityPublishStyleBinding)bind(component, view, R.layout.activity_publish_style);
  }
}
