/*
 * Binding for the list_user layout that exposes no named views; the only handle is the root,
 * reached through getRoot(). The static inflate overloads create the tree from list_user, and bind
 * wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and only those twins pass
 * R.layout.list_user to ViewDataBinding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListUserBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ListUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the inflated root, even when attachToRoot is
    // false.
    return ViewDataBinding.<ListUserBinding>inflateInternal(inflater, R.layout.list_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the tree is returned detached, and the caller must attach getRoot() itself.
    return ViewDataBinding.<ListUserBinding>inflateInternal(inflater, R.layout.list_user, null, false, component);
  }

  @NonNull
  public static ListUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding creates for the view; the result is
    // cast to this type.
    return (ListUserBinding)bind(component, view, R.layout.list_user);
  }
}
