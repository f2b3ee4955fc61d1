/*
 * Holds a typed reference to the single ConversationListView of the fragment_message_v1 layout and
 * provides the static entry points that create it. The inflate overloads build a new tree from
 * R.layout.fragment_message_v1, and the bind overloads wrap an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones marked deprecated.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.message.view.ConversationListView;

public abstract class FragmentMessageV1Binding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor, so it can be used straight after inflate
   * or bind.
   */
  @NonNull
  public final ConversationListView conversationListView;

  protected FragmentMessageV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationListView conversationListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationListView = conversationListView;
  }

  @NonNull
  public static FragmentMessageV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters, and with attachToRoot true the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_message_v1 and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentMessageV1Binding>inflateInternal(inflater, R.layout.fragment_message_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached; the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<FragmentMessageV1Binding>inflateInternal(inflater, R.layout.fragment_message_v1, null, false, component);
  }

  public static FragmentMessageV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which extends this type, so the cast holds.
    return (FragmentMessageV1Binding)bind(component, view, R.layout.fragment_message_v1);
  }
}
