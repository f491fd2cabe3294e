/*
 * Typed handles to the login_activity views: the mobileNumber and password EditTexts, the
 * signInBtn Button, and the createAccount and forgotPassword TextViews. All five are final and are
 * set once by the constructor from the views the concrete binding maps. An instance comes from an
 * inflate overload or from bind on a view already inflated from login_activity. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. AccountTest
 * clicks createAccount and forgotPassword through this type to reach the sign-up screen and the
 * forgot-password dialog.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signInBtn;

  /**
   * Parameters run in alphabetical field order, not layout order, so LoginActivityBindingImpl
   * passes slots 5, 3, 1, 2, 4 here.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createAccount, TextView forgotPassword, EditText mobileNumber, EditText password, Button signInBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.forgotPassword = forgotPassword;
    this.mobileNumber = mobileNumber;
    this.password = password;
    this.signInBtn = signInBtn;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its LayoutParams to the inflated root whether or not attachToRoot is
    // true.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, and the result is cast to this
    // type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
