/*
 * Declares the typed fields of the user-profile screen: text views for name, phone, school,
 * gender, class and group, a circular profile image, and the containers around the school, gender
 * and group rows. It also declares the static helpers that inflate or attach
 * R.layout.activity_user_profile. Each overload without a component passes the default binding
 * component to the one that takes it, and that one calls a ViewDataBinding helper with the profile
 * layout id. A concrete subclass supplies the views, already cast from its scanned slot array.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull public final TextView className;
  @NonNull public final TextView gender;
  /**
   * The row container for gender, kept apart from the gender text so the whole row can be shown or
   * hidden.
   */
  @NonNull public final LinearLayout genderLayout;
  @NonNull public final TextView group;
  @NonNull public final LinearLayout groupLayout;
  @NonNull public final TextView name;
  @NonNull public final TextView phone;
  /**
   * The profile picture, typed as the circle image view class from the imported de.hdodenhof
   * library.
   */
  @NonNull public final CircleImageView profilePic;
  @NonNull public final LinearLayout schoolLayout;
  @NonNull public final TextView schoolName;

  /**
   * Takes ten views in field order and stores each once in a final field.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView className, TextView gender, LinearLayout genderLayout, TextView group, LinearLayout groupLayout, TextView name, TextView phone, CircleImageView profilePic, LinearLayout schoolLayout, TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.group = group;
    this.groupLayout = groupLayout;
    this.name = name;
    this.phone = phone;
    this.profilePic = profilePic;
    this.schoolLayout = schoolLayout;
    this.schoolName = schoolName;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides between joining root and only
    // taking its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile layout and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a user-profile layout root for the cast to match.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
