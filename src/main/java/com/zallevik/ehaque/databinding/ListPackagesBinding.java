/*
 * Holds typed references to the twelve views of a package list row and offers static factories
 * that inflate or bind the list_packages layout. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with the layout id. bind forwards the same way to ViewDataBinding's lookup by
 * layout id. Subclasses pass the views they have already found to the constructor, which stores
 * each one in a final field.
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

import com.zallevik.ehaque.R;

public abstract class ListPackagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView examInfo;

  @NonNull
  public final TextView examType;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView offerInfo;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical order of their field names. A subclass must pass them in exactly
   * this order, because every parameter except mainLayout is a TextView and a swapped argument
   * would still compile.
   */
  protected ListPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, TextView dateInfo, TextView details, TextView duration, TextView examInfo, TextView examType, LinearLayout mainLayout, TextView offerInfo, TextView orderId, TextView price, TextView questionInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.dateInfo = dateInfo;
    this.details = details;
    this.duration = duration;
    this.examInfo = examInfo;
    this.examType = examType;
    this.mainLayout = mainLayout;
    this.offerInfo = offerInfo;
    this.orderId = orderId;
    this.price = price;
    this.questionInfo = questionInfo;
    this.title = title;
  }

  @NonNull
  public static ListPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned unattached but can still take its
    // layout params from root, as LayoutInflater does when root is not null.
    return ViewDataBinding.<ListPackagesBinding>inflateInternal(inflater, R.layout.list_packages, root, attachToRoot, component);
  }

  @NonNull
  public static ListPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ListPackagesBinding>inflateInternal(inflater, R.layout.list_packages, null, false, component);
  }

  @NonNull
  public static ListPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPackagesBinding)bind(component, view, R.layout.list_packages);
  }
}
