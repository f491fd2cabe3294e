/*
 * Gives typed access to the eight views of the profile editing layout: a circular profile image,
 * name and school text fields, spinners for gender, class and group, a group container
 * LinearLayout and an update TextView. Instances come from inflating activity_edit_profile or from
 * binding an existing root view. The plain overloads add DataBindingUtil's default component
 * before delegating to ViewDataBinding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull public final Spinner classSpinner;

  @NonNull public final Spinner genderSpinner;

  @NonNull public final LinearLayout groupLayout;

  @NonNull public final Spinner groupSpinner;

  @NonNull public final EditText name;

  /**
   * Comes from the CircleImageView library rather than from the platform widgets.
   */
  @NonNull public final CircleImageView profilePic;

  @NonNull public final EditText schoolName;

  @NonNull public final TextView updateProfile;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Three Spinners and two
   * EditTexts share types, so a swapped argument would still compile; subclasses must pass each
   * view in its matching position.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner classSpinner, Spinner genderSpinner, LinearLayout groupLayout, Spinner groupSpinner,
      EditText name, CircleImageView profilePic, EditText schoolName, TextView updateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classSpinner = classSpinner;
    this.genderSpinner = genderSpinner;
    this.groupLayout = groupLayout;
    this.groupSpinner = groupSpinner;
    this.name = name;
    this.profilePic = profilePic;
    this.schoolName = schoolName;
    this.updateProfile = updateProfile;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, so view should be the root of an
    // activity_edit_profile inflation.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
