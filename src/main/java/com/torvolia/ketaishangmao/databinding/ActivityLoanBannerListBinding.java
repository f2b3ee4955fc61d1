/*
 * Declares the loan banner list screen's binding: an included title bar binding, a RecyclerView,
 * and four bindable variables for the title info, view model, click listener and activity.
 * Subclasses implement the abstract setters, which store the value and schedule a rebind, while
 * the getters return the last stored value. The static inflate and bind overloads all resolve to
 * R.layout.activity_loan_banner_list.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity;
import com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListViewModel;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class ActivityLoanBannerListBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included title bar layout rather than a plain view; the subclass sets
   * its title info and click listener from this binding's variables.
   */
  @NonNull
  public final CommonV2TitleBarBinding llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Variable values stay null until set and are written only by the subclass setters.
   */
  @Bindable
  protected TitleInfo mTitleInfo;

  @Bindable
  protected LoanBannerListViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected LoanBannerListActivity mView;

  /**
   * The local field count tells the base class how many observable sources the subclass will
   * register.
   */
  protected ActivityLoanBannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonV2TitleBarBinding llTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is allowed; the title bar then receives null as its title info.
   */
  public abstract void setTitleInfo(@Nullable TitleInfo titleInfo);

  @Nullable
  public TitleInfo getTitleInfo() {
    return mTitleInfo;
  }

  public abstract void setViewModel(@Nullable LoanBannerListViewModel viewModel);

  @Nullable
  public LoanBannerListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setView(@Nullable LoanBannerListActivity view);

  /**
   * Returns the stored activity variable, not the binding's root view.
   */
  @Nullable
  public LoanBannerListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanBannerListBinding>inflateInternal(inflater, R.layout.activity_loan_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityLoanBannerListBinding>inflateInternal(inflater, R.layout.activity_loan_banner_list, null, false, component);
  }

  public static ActivityLoanBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_loan_banner_list layout; the result is cast to this
    // type.
    return (ActivityLoanBannerListBinding)bind(component, view, R.layout.activity_loan_banner_list);
  }
}
