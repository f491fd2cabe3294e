/*
 * Holds the six text views of a public group row and offers static factories for the
 * list_public_grouups layout. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those either inflate through
 * ViewDataBinding's inflateInternal or bind an existing view by layout id, then cast the result to
 * this type. Subclasses supply the found views to the constructor, which keeps each one in a final
 * field.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListPublicGrouupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView studentJoined;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalExam;

  /**
   * Parameters follow the alphabetical order of the field names: buyNow, details, price,
   * studentJoined, title, totalExam. All are TextViews, so the compiler does not catch an order
   * mismatch.
   */
  protected ListPublicGrouupsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyNow, TextView details, TextView price, TextView studentJoined, TextView title, TextView totalExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.details = details;
    this.price = price;
    this.studentJoined = studentJoined;
    this.title = title;
    this.totalExam = totalExam;
  }

  @NonNull
  public static ListPublicGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPublicGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPublicGrouupsBinding>inflateInternal(inflater, R.layout.list_public_grouups, root, attachToRoot, component);
  }

  @NonNull
  public static ListPublicGrouupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPublicGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the row comes back detached and without container layout params.
    return ViewDataBinding.<ListPublicGrouupsBinding>inflateInternal(inflater, R.layout.list_public_grouups, null, false, component);
  }

  @NonNull
  public static ListPublicGrouupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPublicGrouupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPublicGrouupsBinding)bind(component, view, R.layout.list_public_grouups);
  }
}
