/*
 * Declares the typed view fields of the purchase package-list screen and the static entry points
 * that inflate or bind its layout. Each inflate overload ends in inflateInternal with the
 * activity_package_list_for_purchase layout, and bind resolves a binding for an already inflated
 * view. The fields are filled only through the protected constructor.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevik.ehaque.R;

public abstract class ActivityPackageListForPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView callHelpline;

  @NonNull
  public final NoItemLayoutBinding noItemLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LoadingShimmerLayoutBinding shimmerLayout;

  /**
   * _localFieldCount sizes the observer slots that the superclass keeps for change tracking.
   */
  protected ActivityPackageListForPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callHelpline, NoItemLayoutBinding noItemLayout,
      RecyclerView recycleView, LoadingShimmerLayoutBinding shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHelpline = callHelpline;
    this.noItemLayout = noItemLayout;
    // Registers the included empty-state binding as contained in this one, so its rebinds run
    // through this binding instead of on their own.
    setContainedBinding(this.noItemLayout);
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    // Same registration for the shimmer binding; the plain views need none.
    setContainedBinding(this.shimmerLayout);
  }

  @NonNull
  public static ActivityPackageListForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageListForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPackageListForPurchaseBinding>inflateInternal(inflater, R.layout.activity_package_list_for_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageListForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageListForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityPackageListForPurchaseBinding>inflateInternal(inflater, R.layout.activity_package_list_for_purchase, null, false, component);
  }

  public static ActivityPackageListForPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageListForPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to produce for the view, and the general result
    // is cast to this type.
    return (ActivityPackageListForPurchaseBinding)bind(component, view, R.layout.activity_package_list_for_purchase);
  }
}
