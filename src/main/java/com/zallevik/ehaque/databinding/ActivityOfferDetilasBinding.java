/*
 * Holds the three TextViews of the activity_offer_detilas layout in final fields, set once by the
 * protected constructor, which ActivityOfferDetilasBindingImpl calls. The inflate methods create
 * the tree from R.layout.activity_offer_detilas through ViewDataBinding.inflateInternal, and bind
 * wraps a view that already exists. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one.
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

public abstract class ActivityOfferDetilasBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped array.
   */
  @NonNull public final TextView details;
  @NonNull public final TextView time;
  /**
   * Filled from slot 1; the fields are declared alphabetically, not in layout order.
   */
  @NonNull public final TextView title;

  /**
   * The Impl passes 0 for _localFieldCount and supplies the views in this parameter order.
   */
  protected ActivityOfferDetilasBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView details, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityOfferDetilasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetilasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityOfferDetilasBinding>inflateInternal(inflater, R.layout.activity_offer_detilas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetilasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetilasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached tree with a null parent.
    return ViewDataBinding.<ActivityOfferDetilasBinding>inflateInternal(inflater, R.layout.activity_offer_detilas, null, false, component);
  }

  @NonNull
  public static ActivityOfferDetilasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetilasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ActivityOfferDetilasBinding)bind(component, view, R.layout.activity_offer_detilas);
  }
}
