/*
 * Holds the image, name and otherDetails views of a student row and offers static factories for
 * the list_students layout. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those either inflate through
 * ViewDataBinding's inflateInternal or bind an existing view by layout id, then cast the result to
 * this type.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListStudentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherDetails;

  /**
   * image is the only ImageView; name and otherDetails are both TextViews, so swapping those two
   * would still compile.
   */
  protected ListStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name, TextView otherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.otherDetails = otherDetails;
  }

  @NonNull
  public static ListStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<ListStudentsBinding>inflateInternal(inflater, R.layout.list_students, root, attachToRoot, component);
  }

  @NonNull
  public static ListStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListStudentsBinding>inflateInternal(inflater, R.layout.list_students, null, false, component);
  }

  @NonNull
  public static ListStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListStudentsBinding)bind(component, view, R.layout.list_students);
  }
}
