/*
 * Gives typed access to the five TextViews of the list_exam layout through public final fields, so
 * callers can write text without looking views up. The constructor only stores the views that a
 * subclass passes in. The inflate and bind overloads mirror each other: those without a component
 * use DataBindingUtil.getDefaultComponent() and forward, and those with one pass
 * R.layout.list_exam to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ListExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView correctAns;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView totalQuestion;

  /**
   * The subclass passes each view already cast from its slot in the mapped bindings array. The
   * order of these parameters, not the order of IDs in the layout, decides which view lands in
   * which field.
   */
  protected ListExamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapter, TextView correctAns, TextView examTime, TextView name, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.correctAns = correctAns;
    this.examTime = examTime;
    this.name = name;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params shape the returned view, and attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ListExamBinding>inflateInternal(inflater, R.layout.list_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ListExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent layout params.
    return ViewDataBinding.<ListExamBinding>inflateInternal(inflater, R.layout.list_exam, null, false, component);
  }

  @NonNull
  public static ListExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from list_exam rather than building a new tree.
    return (ListExamBinding)bind(component, view, R.layout.list_exam);
  }
}
