/*
 * Gives typed access to the four TextViews of the list_grouups layout as public final fields. The
 * subclass passes them in already mapped. The inflate and bind overloads either take a component
 * or fetch DataBindingUtil.getDefaultComponent() and forward, and the component-taking forms pass
 * R.layout.list_grouups to ViewDataBinding to produce the concrete binding.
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

public abstract class ListGrouupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalExam;

  @NonNull
  public final TextView totalStudent;

  /**
   * All four parameters are TextViews, so a wrong order in the subclass call would compile and
   * silently swap fields; the order here must match the slots the subclass passes.
   */
  protected ListGrouupsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView teacherName, TextView title, TextView totalExam, TextView totalStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherName = teacherName;
    this.title = title;
    this.totalExam = totalExam;
    this.totalStudent = totalStudent;
  }

  @NonNull
  public static ListGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument form with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params apply to the new root, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<ListGrouupsBinding>inflateInternal(inflater, R.layout.list_grouups, root, attachToRoot, component);
  }

  @NonNull
  public static ListGrouupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGrouupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ListGrouupsBinding>inflateInternal(inflater, R.layout.list_grouups, null, false, component);
  }

  @NonNull
  public static ListGrouupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGrouupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from list_grouups instead of inflating.
    return (ListGrouupsBinding)bind(component, view, R.layout.list_grouups);
  }
}
