/*
 * Gives typed access to the list screen layout: a RecyclerView, a ProgressBar and two included
 * layouts, an empty-state view and a loading shimmer, each exposed as its own binding. The
 * constructor registers both included bindings with this one. The static inflate and bind
 * overloads mirror each other, and the plain ones add the default component before delegating to
 * ViewDataBinding with activity_common_list_layout.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCommonListLayoutBinding extends ViewDataBinding {

  /**
   * Included layouts are held as bindings rather than views; reach their inner views through the
   * fields of those bindings.
   */
  @NonNull public final LoadingShimmerLayoutBinding loading;

  @NonNull public final NoItemLayoutBinding noItemLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recycleView;

  protected ActivityCommonListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingShimmerLayoutBinding loading, NoItemLayoutBinding noItemLayout,
      ProgressBar progressBar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    // Registers the included binding as contained by this one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.loading);
    this.noItemLayout = noItemLayout;
    setContainedBinding(this.noItemLayout);
    this.progressBar = progressBar;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityCommonListLayoutBinding>inflateInternal(inflater, R.layout.activity_common_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityCommonListLayoutBinding>inflateInternal(inflater, R.layout.activity_common_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityCommonListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonListLayoutBinding)bind(component, view, R.layout.activity_common_list_layout);
  }
}
