/*
 * Gives typed access to the five views of the list_group_exam_students_result layout: four
 * TextViews and one ImageView, stored as public final fields. The subclass maps the views and
 * passes them to the constructor, which only stores them. The inflate and bind overloads resolve a
 * binding component, using DataBindingUtil.getDefaultComponent() when none is given, and hand
 * R.layout.list_group_exam_students_result to ViewDataBinding.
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

public abstract class ListGroupExamStudentsResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctAns;

  /**
   * The single ImageView among the fields, so its slot in the subclass is cast differently from
   * the rest.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Fields are assigned in parameter order; the subclass must pass views in this exact sequence,
   * since all but one share the type TextView and a swap would still compile.
   */
  protected ListGroupExamStudentsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView correctAns, ImageView image, TextView name, TextView status, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctAns = correctAns;
    this.image = image;
    this.name = name;
    this.status = status;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ListGroupExamStudentsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component route here through DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamStudentsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ListGroupExamStudentsResultBinding>inflateInternal(inflater, R.layout.list_group_exam_students_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupExamStudentsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamStudentsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ListGroupExamStudentsResultBinding>inflateInternal(inflater, R.layout.list_group_exam_students_result, null, false, component);
  }

  @NonNull
  public static ListGroupExamStudentsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamStudentsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating one.
    return (ListGroupExamStudentsResultBinding)bind(component, view, R.layout.list_group_exam_students_result);
  }
}
