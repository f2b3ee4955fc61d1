/*
 * Declares the typed handle for the group-works screen layout. It exposes the layout's views as
 * final fields and holds the GroupWorksActivity and GroupWorksViewModel variables that the
 * concrete subclass reads when it binds. Callers get an instance from one of the inflate or bind
 * factories, each of which resolves R.layout.activity_self_discipline_group_work through
 * ViewDataBinding. They then call setView and setViewModel, which are left abstract here; the
 * getters return whatever the subclass last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksViewModel;

public abstract class ActivitySelfDisciplineGroupWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final SwipeRefreshLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The subclass's click handlers read this field and do nothing when it is null.
   */
  @Bindable
  protected GroupWorksActivity mView;

  /**
   * Supplies the loading, groupWorks and loadingMore LiveData that the subclass observes; it is
   * null until setViewModel is called.
   */
  @Bindable
  protected GroupWorksViewModel mViewModel;

  protected ActivitySelfDisciplineGroupWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView8, SwipeRefreshLayout listLayout,
      RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView50,
      TextView textView51, ConstraintLayout titleBar) {
    // _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.titleBar = titleBar;
  }

  public abstract void setView(@Nullable GroupWorksActivity view);

  @Nullable
  public GroupWorksActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable GroupWorksViewModel viewModel);

  @Nullable
  public GroupWorksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivitySelfDisciplineGroupWorkBinding>inflateInternal(inflater, R.layout.activity_self_discipline_group_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached, so the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivitySelfDisciplineGroupWorkBinding>inflateInternal(inflater, R.layout.activity_self_discipline_group_work, null, false, component);
  }

  public static ActivitySelfDisciplineGroupWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfDisciplineGroupWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivitySelfDisciplineGroupWorkBinding)bind(component, view, R.layout.activity_self_discipline_group_work);
  }
}
