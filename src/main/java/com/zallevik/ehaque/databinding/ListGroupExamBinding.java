/*
 * Holds the nine views of the list_group_exam layout, eight TextViews and one ImageView, as public
 * final fields so calling code can fill them directly. Construction only stores the views handed
 * in by the subclass. The inflate overloads resolve a binding component and pass
 * R.layout.list_group_exam to ViewDataBinding, while the bind overloads wrap a view that was
 * already inflated from that layout.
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

public abstract class ListGroupExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView giveExam;

  /**
   * Unlike the other fields, this one is typed ImageView, so the subclass casts its slot to
   * ImageView instead of TextView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Parameters follow alphabetical field order, while the subclass takes them from numbered slots.
   * Adding or removing a view means changing this signature, the field list and the subclass call
   * together.
   */
  protected ListGroupExamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapter, TextView examTime, TextView giveExam, ImageView image, TextView name, TextView status, TextView subject, TextView teacherName, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.examTime = examTime;
    this.giveExam = giveExam;
    this.image = image;
    this.name = name;
    this.status = status;
    this.subject = subject;
    this.teacherName = teacherName;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ListGroupExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass built by ViewDataBinding for R.layout.list_group_exam.
    return ViewDataBinding.<ListGroupExamBinding>inflateInternal(inflater, R.layout.list_group_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ListGroupExamBinding>inflateInternal(inflater, R.layout.list_group_exam, null, false, component);
  }

  @NonNull
  public static ListGroupExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing list_group_exam view; the result is cast to this abstract type.
    return (ListGroupExamBinding)bind(component, view, R.layout.list_group_exam);
  }
}
