/*
 * Exposes the group exam result details screen. It holds five text views, a LinearLayout, a
 * RecyclerView, and two bindings of included layouts: one for the empty state and one for a
 * loading shimmer. The constructor registers both included bindings as children. Through this
 * parent they then share invalidation, pending rebind checks and the lifecycle owner. The static
 * factories bind all of this to activity_group_exam_result_details and let the data binding
 * runtime build the concrete object.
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
public abstract class ActivityGroupExamResultDetailsBinding extends ViewDataBinding {

  @NonNull public final TextView chapter;

  @NonNull public final TextView correctAns;

  /**
   * Kept as its LinearLayout type, so callers can change it as a container, for example by
   * toggling its visibility or its children.
   */
  @NonNull public final LinearLayout mainLayout;

  @NonNull public final TextView markIn100;

  /**
   * The binding of the included empty-state layout; its views are reached through its own fields.
   */
  @NonNull public final NoItemLayoutBinding noItemLayout;

  @NonNull public final RecyclerView recycleView;

  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;

  @NonNull public final TextView subject;

  @NonNull public final TextView totalQuestion;

  /**
   * The base constructor runs first. Each included binding is then registered with
   * setContainedBinding right after it is stored, so rebind requests from either child pass
   * through this binding. Plain views are only assigned.
   */
  protected ActivityGroupExamResultDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapter, TextView correctAns, LinearLayout mainLayout, TextView markIn100, NoItemLayoutBinding noItemLayout, RecyclerView recycleView, LoadingShimmerLayoutBinding shimmerLayout, TextView subject, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.correctAns = correctAns;
    this.mainLayout = mainLayout;
    this.markIn100 = markIn100;
    this.noItemLayout = noItemLayout;
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
    this.subject = subject;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ActivityGroupExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the tree is also
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_group_exam_result_details and returns the binding for that id,
    // child bindings included.
    return ViewDataBinding.<ActivityGroupExamResultDetailsBinding>inflateInternal(inflater, R.layout.activity_group_exam_result_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the root is detached and has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ActivityGroupExamResultDetailsBinding>inflateInternal(inflater, R.layout.activity_group_exam_result_details, null, false, component);
  }

  @NonNull
  public static ActivityGroupExamResultDetailsBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamResultDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout. The runtime picks the binding by layout id,
    // which makes the cast valid.
    return (ActivityGroupExamResultDetailsBinding)bind(component, view, R.layout.activity_group_exam_result_details);
  }
}
