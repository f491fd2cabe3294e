/*
 * Exposes the group exam list screen. It pairs a RecyclerView and a SwipeRefreshLayout with two
 * bindings of included layouts: one for the empty state and one for a loading shimmer. The
 * constructor registers both included bindings as children of this one. That lets invalidation,
 * pending checks and lifecycle owners reach them through the parent. The static factories tie
 * everything to activity_group_exam_list and leave construction to the data binding runtime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallevik.ehaque.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGroupExamListBinding extends ViewDataBinding {

  /**
   * This is the binding of an included layout, not a plain view. Its own views are reached through
   * its fields.
   */
  @NonNull public final NoItemLayoutBinding noItemLayout;

  @NonNull public final RecyclerView recycleView;

  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;

  @NonNull public final SwipeRefreshLayout swipeToRefresh;

  /**
   * setContainedBinding makes each included binding a child of this one, so a rebind it requests
   * is routed through this binding. The two plain views are stored without that step.
   */
  protected ActivityGroupExamListBinding(Object _bindingComponent, View _root, int _localFieldCount, NoItemLayoutBinding noItemLayout, RecyclerView recycleView, LoadingShimmerLayoutBinding shimmerLayout, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemLayout = noItemLayout;
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static ActivityGroupExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated tree
    // is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_group_exam_list and builds the binding for that id, including
    // the two child bindings.
    return ViewDataBinding.<ActivityGroupExamListBinding>inflateInternal(inflater, R.layout.activity_group_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the new root stays detached with no parent layout params.
    return ViewDataBinding.<ActivityGroupExamListBinding>inflateInternal(inflater, R.layout.activity_group_exam_list, null, false, component);
  }

  @NonNull
  public static ActivityGroupExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExamListBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts a view already inflated from this layout. The runtime picks the class from the
    // layout id, which makes the cast hold.
    return (ActivityGroupExamListBinding)bind(component, view, R.layout.activity_group_exam_list);
  }
}
