/*
 * Gives typed access to the item_welcome_chat_row_qa layout. The layout declares no bindable
 * variables and exposes no views as fields, so a binding here mainly inflates the layout and
 * reaches its root. The static inflate methods create the layout, optionally attached to a parent,
 * and the bind methods wrap a view already inflated from it. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

/**
 * Base binding for item_welcome_chat_row_qa.
 */
public abstract class ItemWelcomeChatRowQaBinding extends ViewDataBinding {
  /**
   * Passes on only the component, root and local field count, since there are no view fields to
   * assign.
   */
  protected ItemWelcomeChatRowQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root takes the parent's layout params but is not added to it.
    return ViewDataBinding.<ItemWelcomeChatRowQaBinding>inflateInternal(inflater, R.layout.item_welcome_chat_row_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemWelcomeChatRowQaBinding>inflateInternal(inflater, R.layout.item_welcome_chat_row_qa, null, false, component);
  }

  public static ItemWelcomeChatRowQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeChatRowQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemWelcomeChatRowQaBinding)bind(component, view, R.layout.item_welcome_chat_row_qa);
  }
}
