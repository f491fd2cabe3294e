/*
 * Gives typed access to the exam result layout: a RecyclerView and two included layouts, an
 * empty-state view and a loading shimmer, each exposed as its own binding. The constructor
 * registers both children as contained bindings. The static overloads inflate activity_exam_result
 * or bind an existing root, and the plain ones add the default component.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.R;

@SuppressWarnings("unchecked")
public abstract class ActivityExamResultBinding extends ViewDataBinding {

  @NonNull public final NoItemLayoutBinding noItemLayout;

  @NonNull public final RecyclerView recycleView;

  /**
   * This is the same included binding type as the loading field of the common list binding, held
   * here under a different name.
   */
  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;

  protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoItemLayoutBinding noItemLayout, RecyclerView recycleView,
      LoadingShimmerLayoutBinding shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemLayout = noItemLayout;
    // Registration makes the child's rebind requests go through this binding.
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attaching happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, null, false, component);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_exam_result inflation, since the layout id
    // selects the binding to build.
    return (ActivityExamResultBinding)bind(component, view, R.layout.activity_exam_result);
  }
}
