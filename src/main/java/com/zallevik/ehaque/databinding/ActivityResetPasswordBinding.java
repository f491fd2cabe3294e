/*
 * Declares the typed fields of the reset-password screen: three password inputs and the container
 * of the old-password input. It also declares the static helpers that inflate or attach
 * R.layout.activity_reset_password. Each overload either supplies the default binding component
 * and delegates, or calls a ViewDataBinding helper with that layout id, so all of them reach the
 * same layout.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull public final EditText newPassword;
  @NonNull public final EditText oldPassword;
  /**
   * Holds the old-password input as a separate container, so screens can show or hide that whole
   * row through this field.
   */
  @NonNull public final LinearLayout oldPasswordLayout;
  @NonNull public final EditText repeatPassword;

  /**
   * Views arrive already cast by the subclass and are each stored once in a final field.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText newPassword, EditText oldPassword, LinearLayout oldPasswordLayout, EditText repeatPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.oldPasswordLayout = oldPasswordLayout;
    this.repeatPassword = repeatPassword;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the reset-password layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from the reset-password layout gives a binding that matches this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
