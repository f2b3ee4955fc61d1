/*
 * Gives typed access to the views of the bank-management screen layout and declares three bindable
 * variables: the activity, a BaseViewModel and an OnViewClick listener. A concrete subclass turns
 * changes to those variables into view updates. The static inflate methods create the view tree
 * from R.layout.activity_statemengbankmanage_layout and the binding in one step, while bind wraps
 * a tree that already exists. Overloads without a component argument pass DataBindingUtil's
 * default component. The setters are abstract, so all change tracking lives in the subclass, and
 * the getters only return the last stored field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.statementbankmanage.StatementBankManageActivity;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.TouchMoveCutListView;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public abstract class ActivityStatemengbankmanageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankmanageLlAddbank;

  @NonNull
  public final TextView bankmanageTvTip;

  /**
   * This is a binding for the included title bar layout, not a plain view. The subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonV2TitleBarBinding statementTitlebar;

  @NonNull
  public final TextView statementTvTitletip;

  @NonNull
  public final TouchMoveCutListView statementbankLvItem;

  @Bindable
  protected StatementBankManageActivity mView;

  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable sources this binding may register.
   */
  protected ActivityStatemengbankmanageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankmanageLlAddbank, TextView bankmanageTvTip,
      CommonV2TitleBarBinding statementTitlebar, TextView statementTvTitletip,
      TouchMoveCutListView statementbankLvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankmanageLlAddbank = bankmanageLlAddbank;
    this.bankmanageTvTip = bankmanageTvTip;
    this.statementTitlebar = statementTitlebar;
    this.statementTvTitletip = statementTvTitletip;
    this.statementbankLvItem = statementbankLvItem;
  }

  public abstract void setView(@Nullable StatementBankManageActivity view);

  @Nullable
  public StatementBankManageActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatemengbankmanageLayoutBinding>inflateInternal(inflater, R.layout.activity_statemengbankmanage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must attach it.
    return ViewDataBinding.<ActivityStatemengbankmanageLayoutBinding>inflateInternal(inflater, R.layout.activity_statemengbankmanage_layout, null, false, component);
  }

  public static ActivityStatemengbankmanageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatemengbankmanageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this same layout.
    return (ActivityStatemengbankmanageLayoutBinding)bind(component, view, R.layout.activity_statemengbankmanage_layout);
  }
}
