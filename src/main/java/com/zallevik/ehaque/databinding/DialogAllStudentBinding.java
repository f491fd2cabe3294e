/*
 * Base binding for R.layout.dialog_all_student, holding a close TextView, a title TextView and the
 * studentRV RecyclerView as final fields. Static inflate methods build the dialog layout and bind
 * methods wrap an existing tree. Both go through ViewDataBinding with this layout id so the
 * subclass can set the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.R;

public abstract class DialogAllStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  /**
   * Only the view is exposed; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView studentRV;

  @NonNull
  public final TextView title;

  /**
   * The root LinearLayout is not a parameter; the subclass keeps it in a private field.
   */
  protected DialogAllStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, RecyclerView studentRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.studentRV = studentRV;
    this.title = title;
  }

  @NonNull
  public static DialogAllStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<DialogAllStudentBinding>inflateInternal(inflater, R.layout.dialog_all_student, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAllStudentBinding>inflateInternal(inflater, R.layout.dialog_all_student, null, false, component);
  }

  @NonNull
  public static DialogAllStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type.
    return (DialogAllStudentBinding)bind(component, view, R.layout.dialog_all_student);
  }
}
