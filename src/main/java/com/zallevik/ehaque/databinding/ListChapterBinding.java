/*
 * Base binding for R.layout.list_chapter, exposing a CheckBox and two TextViews, count and name,
 * as final fields. Static inflate overloads build a row from the layout, and bind overloads wrap a
 * row that is already inflated. Each forwards the layout id to ViewDataBinding, which returns the
 * subclass that sets the three fields.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListChapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * The fields are final, so they are set once here and never change afterwards.
   */
  protected ListChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView count, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; the row joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChapterBinding>inflateInternal(inflater, R.layout.list_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the row detached.
    return ViewDataBinding.<ListChapterBinding>inflateInternal(inflater, R.layout.list_chapter, null, false, component);
  }

  @NonNull
  public static ListChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component for an existing view instead of inflating one.
    return (ListChapterBinding)bind(component, view, R.layout.list_chapter);
  }
}
