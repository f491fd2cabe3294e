/*
 * Declares the fields and inflate/bind entry points for the packages screen layout. The layout
 * includes a bottom-sheet search filter, an empty-state layout and a loading-shimmer layout,
 * beside plain views such as the filter row, its text, the purchase text and the RecyclerView. The
 * protected constructor stores each view and registers the three included bindings as children.
 * All static factories resolve to the activity_packages layout.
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

public abstract class ActivityPackagesBinding extends ViewDataBinding {
  @NonNull
  public final BottomsheetSearchFilterBinding bottomSheet;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final NoItemLayoutBinding noItemLayout;

  @NonNull
  public final TextView purchasePackage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LoadingShimmerLayoutBinding shimmerLayout;

  protected ActivityPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomsheetSearchFilterBinding bottomSheet, LinearLayout filter, TextView filterText,
      NoItemLayoutBinding noItemLayout, TextView purchasePackage, RecyclerView recycleView,
      LoadingShimmerLayoutBinding shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Each included binding is registered as a child right after assignment, so its rebinds are
    // coordinated by this binding.
    setContainedBinding(this.bottomSheet);
    this.filter = filter;
    this.filterText = filterText;
    this.noItemLayout = noItemLayout;
    setContainedBinding(this.noItemLayout);
    this.purchasePackage = purchasePackage;
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityPackagesBinding>inflateInternal(inflater, R.layout.activity_packages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ActivityPackagesBinding>inflateInternal(inflater, R.layout.activity_packages, null, false, component);
  }

  public static ActivityPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of activity_packages and casts it to this
    // type.
    return (ActivityPackagesBinding)bind(component, view, R.layout.activity_packages);
  }
}
