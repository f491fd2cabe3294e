/*
 * Base binding for R.layout.admin_message_dialog, which exposes no view fields, so it serves only
 * as the typed handle returned by its static inflate and bind methods. The three-argument inflate,
 * the one-argument inflate and the one-argument bind supply DataBindingUtil's default component.
 * They forward to overloads that hand the layout id to ViewDataBinding.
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

public abstract class AdminMessageDialogBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass supplies 0 because it observes
   * no fields.
   */
  protected AdminMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdminMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AdminMessageDialogBinding>inflateInternal(inflater, R.layout.admin_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdminMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdminMessageDialogBinding>inflateInternal(inflater, R.layout.admin_message_dialog, null, false, component);
  }

  @NonNull
  public static AdminMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdminMessageDialogBinding)bind(component, view, R.layout.admin_message_dialog);
  }
}
