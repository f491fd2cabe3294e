/*
 * Declares the typed fields of the sign-up form: text inputs, class and group spinners, a group
 * label, the sign-up button and the terms text. It also declares the static helpers that inflate
 * or attach R.layout.activity_sign_up. The overloads without a component pass the default binding
 * component to those that take one, and those call a ViewDataBinding helper with the sign-up
 * layout id. A concrete subclass supplies each view, already cast from its scanned slot array.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Holds the class choice, read from slot 3 of the scanned layout.
   */
  @NonNull public final Spinner classSpinner;
  @NonNull public final Spinner groupSpinner;
  /**
   * The label beside the group spinner, kept as its own field so it can be changed apart from the
   * spinner.
   */
  @NonNull public final TextView groupText;
  @NonNull public final EditText mobileNumber;
  @NonNull public final EditText name;
  @NonNull public final EditText password;
  @NonNull public final EditText referCode;
  @NonNull public final EditText school;
  @NonNull public final Button signup;
  @NonNull public final TextView termsAndCondition;

  /**
   * Takes ten views in the field order below, each stored once in a final field.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner classSpinner, Spinner groupSpinner, TextView groupText, EditText mobileNumber, EditText name, EditText password, EditText referCode, EditText school, Button signup, TextView termsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classSpinner = classSpinner;
    this.groupSpinner = groupSpinner;
    this.groupText = groupText;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.password = password;
    this.referCode = referCode;
    this.school = school;
    this.signup = signup;
    this.termsAndCondition = termsAndCondition;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view joins root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sign-up layout and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a sign-up layout for the cast result to match.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
