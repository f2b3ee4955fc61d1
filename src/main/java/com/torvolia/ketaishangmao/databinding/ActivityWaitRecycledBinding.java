/*
 * Exposes the views of activity_wait_recycled and two bindable variables: the title and the
 * WaitRecycledActivity stored as view. The views include an included left-title binding, three
 * PickedImagePreviewLayout pickers, labels and a submit text. Both variables are set through
 * abstract setters, which the subclass implements to record dirty bits and schedule a rebind. The
 * getters return the stored field without any work. Static inflate and bind helpers use
 * DataBindingUtil's default component unless a component is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.carton.WaitRecycledActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityWaitRecycledBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView1;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView2;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  /**
   * The subclass reads this in executeBindings and passes it to the title bar; null is passed
   * through unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * The activity whose pick methods the three image pickers call; when it is null the subclass
   * clears their pick listeners.
   */
  @Bindable
  protected WaitRecycledActivity mView;

  /**
   * Each view argument comes from a slot of the subclass's mapped array; consTitle is a child
   * binding rather than a view.
   */
  protected ActivityWaitRecycledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout2,
      PickedImagePreviewLayout imagePreviewView, PickedImagePreviewLayout imagePreviewView1,
      PickedImagePreviewLayout imagePreviewView2, TextView textView155, TextView textView156,
      TextView textView157, TextView tvSubmit, View view32, View view33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintLayout2 = constraintLayout2;
    this.imagePreviewView = imagePreviewView;
    this.imagePreviewView1 = imagePreviewView1;
    this.imagePreviewView2 = imagePreviewView2;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.tvSubmit = tvSubmit;
    this.view32 = view32;
    this.view33 = view33;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the title bar updates
   * on the next binding pass, not at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, even before a rebind has applied it.
    return mTitle;
  }

  /**
   * Like setTitle, this only stores the value and schedules a rebind; the listeners are swapped in
   * the next pass.
   */
  public abstract void setView(@Nullable WaitRecycledActivity view);

  @Nullable
  public WaitRecycledActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWaitRecycledBinding>inflateInternal(inflater, R.layout.activity_wait_recycled, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitRecycledBinding>inflateInternal(inflater, R.layout.activity_wait_recycled, null, false, component);
  }

  public static ActivityWaitRecycledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitRecycledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree came from activity_wait_recycled.
    return (ActivityWaitRecycledBinding)bind(component, view, R.layout.activity_wait_recycled);
  }
}
