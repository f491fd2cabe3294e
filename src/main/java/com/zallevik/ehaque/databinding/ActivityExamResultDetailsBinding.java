/*
 * Gives typed access to the exam result details layout: text views for subject, chapter, total
 * questions, correct answers and a mark figure, a main container, a RecyclerView, and two included
 * layouts for the empty state and the loading shimmer, held as their own bindings. The constructor
 * stores each view and registers both included bindings as contained. The static overloads inflate
 * activity_exam_result_details or bind an existing root, and the plain ones supply the default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.R;

@SuppressWarnings("unchecked")
public abstract class ActivityExamResultDetailsBinding extends ViewDataBinding {

  @NonNull public final TextView chapter;

  @NonNull public final TextView correctAns;

  @NonNull public final LinearLayout mainLayout;

  @NonNull public final TextView markIn100;

  @NonNull public final NoItemLayoutBinding noItemLayout;

  @NonNull public final RecyclerView recycleView;

  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;

  @NonNull public final TextView subject;

  @NonNull public final TextView totalQuestion;

  /**
   * Views arrive in alphabetical order, and five TextViews share one type, so a swapped argument
   * would still compile; callers must keep each view in its position.
   */
  protected ActivityExamResultDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapter, TextView correctAns, LinearLayout mainLayout,
      TextView markIn100, NoItemLayoutBinding noItemLayout, RecyclerView recycleView,
      LoadingShimmerLayoutBinding shimmerLayout, TextView subject, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.correctAns = correctAns;
    this.mainLayout = mainLayout;
    this.markIn100 = markIn100;
    this.noItemLayout = noItemLayout;
    // This is called for both children, so their rebind requests route through this binding.
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
    this.subject = subject;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ActivityExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityExamResultDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_result_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityExamResultDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_result_details, null, false, component);
  }

  @NonNull
  public static ActivityExamResultDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build, so the view should be the root of an
    // activity_exam_result_details inflation.
    return (ActivityExamResultDetailsBinding)bind(component, view, R.layout.activity_exam_result_details);
  }
}
