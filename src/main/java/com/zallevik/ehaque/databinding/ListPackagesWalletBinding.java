/*
 * Holds the price, time and title text views of a wallet package row and offers static factories
 * for the list_packages_wallet layout. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result to this type.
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

import com.zallevik.ehaque.R;

public abstract class ListPackagesWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The three views come in alphabetical order of their names, not in the slot order the subclass
   * uses. All three are TextViews, so a swapped argument would still compile.
   */
  protected ListPackagesWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView price, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ListPackagesWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; in either case root supplies its
    // layout params when it is not null.
    return ViewDataBinding.<ListPackagesWalletBinding>inflateInternal(inflater, R.layout.list_packages_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ListPackagesWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPackagesWalletBinding>inflateInternal(inflater, R.layout.list_packages_wallet, null, false, component);
  }

  @NonNull
  public static ListPackagesWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPackagesWalletBinding)bind(component, view, R.layout.list_packages_wallet);
  }
}
