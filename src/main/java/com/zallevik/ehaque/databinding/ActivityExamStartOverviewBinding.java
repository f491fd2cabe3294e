/*
 * Holds typed references to the six views of the exam start overview screen: five text views and
 * one confirmation check box. The static inflate and bind factories name the layout resource and
 * pass the work to the data binding runtime. The runtime builds the concrete binding, and that
 * binding's constructor fills these fields. Callers then read the views directly instead of
 * looking them up by id.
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

@SuppressWarnings("unchecked")
public abstract class ActivityExamStartOverviewBinding extends ViewDataBinding {

  @NonNull public final TextView chapter;

  @NonNull public final TextView close;

  @NonNull public final CheckBox confirmCheckBox;

  @NonNull public final TextView packageName;

  @NonNull public final TextView startExam;

  @NonNull public final TextView subject;

  /**
   * The base constructor runs first and records the root and the local field count. Then each
   * view, already located by the subclass, is stored, so no id lookup happens here or later.
   */
  protected ActivityExamStartOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapter, TextView close, CheckBox confirmCheckBox, TextView packageName, TextView startExam, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.close = close;
    this.confirmCheckBox = confirmCheckBox;
    this.packageName = packageName;
    this.startExam = startExam;
    this.subject = subject;
  }

  @NonNull
  public static ActivityExamStartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not supply one. With
    // attachToRoot true, the inflated tree is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamStartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exam_start_overview and wraps the result. root is still used for layout
    // params when attachToRoot is false.
    return ViewDataBinding.<ActivityExamStartOverviewBinding>inflateInternal(inflater, R.layout.activity_exam_start_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamStartOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamStartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityExamStartOverviewBinding>inflateInternal(inflater, R.layout.activity_exam_start_overview, null, false, component);
  }

  @NonNull
  public static ActivityExamStartOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamStartOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this same layout. The cast holds because the
    // runtime chooses the binding class from the layout id it is given.
    return (ActivityExamStartOverviewBinding)bind(component, view, R.layout.activity_exam_start_overview);
  }
}
