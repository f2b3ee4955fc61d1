/*
 * Holds typed references for activity_common_headline_list: a nested title-bar binding, a
 * swipe-refresh container with its RecyclerView, and a no-data TextView. Three bindable variables
 * carry a type string, a MessageConversationViewModel and the CommonHeadListActivity. Their
 * getters read protected fields that only the concrete subclass's setters write. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by this layout id and returns the concrete
 * binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel;

public abstract class ActivityCommonHeadlineListBinding extends ViewDataBinding {
  /**
   * The included title layout is exposed as its own binding, not as a View, so its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until setType runs; the getter supplies no default.
   */
  @Bindable
  protected String mType;

  @Bindable
  protected MessageConversationViewModel mViewModel;

  @Bindable
  protected CommonHeadListActivity mView;

  /**
   * Stores the views found by the subclass. The base class receives _localFieldCount as its number
   * of observed-field slots.
   */
  protected ActivityCommonHeadlineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLeftCenterTitleBinding consTitle, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable MessageConversationViewModel viewModel);

  @Nullable
  public MessageConversationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable CommonHeadListActivity view);

  @Nullable
  public CommonHeadListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCommonHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component installed globally in DataBindingUtil, or null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonHeadlineListBinding>inflateInternal(inflater, R.layout.activity_common_headline_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonHeadlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached tree, which the caller must set as content or
    // add to a parent.
    return ViewDataBinding.<ActivityCommonHeadlineListBinding>inflateInternal(inflater, R.layout.activity_common_headline_list, null, false, component);
  }

  public static ActivityCommonHeadlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonHeadlineListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id over view and casts it; view must be the root of this
    // layout.
    return (ActivityCommonHeadlineListBinding)bind(component, view, R.layout.activity_common_headline_list);
  }
}
