/*
 * Declares the fields and inflate/bind entry points for the packages wallet screen layout. The
 * layout includes a search-filter bottom sheet, an empty-state layout and a loading-shimmer
 * layout, along with the filter row, list, purchase row and total item and price text. The
 * protected constructor stores every view and registers the three included bindings as children.
 * The static factories all target the activity_packages_wallet layout.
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

public abstract class ActivityPackagesWalletBinding extends ViewDataBinding {
  @NonNull
  public final BottomsheetSearchFilterBinding bottomSheet;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final NoItemLayoutBinding noItemLayout;

  /**
   * Held as a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout purchasePackage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LoadingShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView totalItem;

  @NonNull
  public final TextView totalPrice;

  /**
   * _localFieldCount sizes the superclass's observer slots. The nine view parameters follow the
   * same alphabetical order as the fields.
   */
  protected ActivityPackagesWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomsheetSearchFilterBinding bottomSheet, LinearLayout filter,
      TextView filterText, NoItemLayoutBinding noItemLayout, LinearLayout purchasePackage,
      RecyclerView recycleView, LoadingShimmerLayoutBinding shimmerLayout, TextView totalItem,
      TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Each included binding is registered as a child right after it is stored, so its rebinds run
    // through this binding.
    setContainedBinding(this.bottomSheet);
    this.filter = filter;
    this.filterText = filterText;
    this.noItemLayout = noItemLayout;
    setContainedBinding(this.noItemLayout);
    this.purchasePackage = purchasePackage;
    this.recycleView = recycleView;
    this.shimmerLayout = shimmerLayout;
    setContainedBinding(this.shimmerLayout);
    this.totalItem = totalItem;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static ActivityPackagesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPackagesWalletBinding>inflateInternal(inflater, R.layout.activity_packages_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackagesWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityPackagesWalletBinding>inflateInternal(inflater, R.layout.activity_packages_wallet, null, false, component);
  }

  public static ActivityPackagesWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackagesWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of activity_packages_wallet and casts the general result to
    // this type.
    return (ActivityPackagesWalletBinding)bind(component, view, R.layout.activity_packages_wallet);
  }
}
