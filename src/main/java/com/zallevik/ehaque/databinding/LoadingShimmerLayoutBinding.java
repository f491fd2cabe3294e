/*
 * Binding for loading_shimmer_layout, whose one named view is a ShimmerFrameLayout held in
 * shimmerViewContainer. Callers get it by inflating the layout through an inflate overload, or by
 * wrapping an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Only those twins hand
 * R.layout.loading_shimmer_layout to ViewDataBinding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.zallevik.ehaque.R;

public abstract class LoadingShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * shimmerViewContainer is also the root view, because LoadingShimmerLayoutBindingImpl passes
   * bindings[0] for it.
   */
  protected LoadingShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static LoadingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the ShimmerFrameLayout even if attachToRoot is
    // false.
    return ViewDataBinding.<LoadingShimmerLayoutBinding>inflateInternal(inflater, R.layout.loading_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, so
    // the caller must attach and size the view.
    return ViewDataBinding.<LoadingShimmerLayoutBinding>inflateInternal(inflater, R.layout.loading_shimmer_layout, null, false, component);
  }

  @NonNull
  public static LoadingShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds, and the cast assumes the view was
    // inflated from loading_shimmer_layout.
    return (LoadingShimmerLayoutBinding)bind(component, view, R.layout.loading_shimmer_layout);
  }
}
