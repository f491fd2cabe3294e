/*
 * Holds the activity_my_offer views: a RecyclerView and two included layouts, no_item_layout and
 * loading_shimmer_layout, each kept as its own binding. The protected constructor assigns each
 * final field once and links both included bindings to this one. Because of that link, the
 * includes' rebind requests pass through this binding. The static inflate methods build the tree
 * from R.layout.activity_my_offer through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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

public abstract class ActivityMyOfferBinding extends ViewDataBinding {
  /**
   * Binding of the included no_item_layout, taken from slot 1.
   */
  @NonNull public final NoItemLayoutBinding noItemLayout;
  @NonNull public final RecyclerView recycleView;
  /**
   * Binding of the included loading_shimmer_layout, taken from slot 2.
   */
  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;

  protected ActivityMyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, NoItemLayoutBinding noItemLayout, RecyclerView recycleView, LoadingShimmerLayoutBinding shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemLayout = noItemLayout;
    // Makes this binding the parent of the include, so the include's rebind requests go through
    // this binding.
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    // The second include needs its own link; the link to the first does not cover it.
    setContainedBinding(this.shimmerLayout);
  }

  @NonNull
  public static ActivityMyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityMyOfferBinding>inflateInternal(inflater, R.layout.activity_my_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached tree with a null parent.
    return ViewDataBinding.<ActivityMyOfferBinding>inflateInternal(inflater, R.layout.activity_my_offer, null, false, component);
  }

  @NonNull
  public static ActivityMyOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's return value to this type.
    return (ActivityMyOfferBinding)bind(component, view, R.layout.activity_my_offer);
  }
}
