/*
 * Holds the activity_package_details views: ten TextViews, a RecyclerView and two included
 * layouts, no_item_layout and loading_shimmer_layout, which are kept as their own bindings. The
 * protected constructor assigns each final field once and links both included bindings to this one
 * as children. Because of that link, the includes' rebind requests pass through this binding. The
 * static inflate methods build the tree from R.layout.activity_package_details through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ActivityPackageDetailsBinding extends ViewDataBinding {
  /**
   * This and the other TextView fields are plain views; this class sets no text on any of them.
   */
  @NonNull public final TextView examType;
  @NonNull public final TextView expiredTime;
  @NonNull public final TextView givenExamTitle;
  @NonNull public final TextView info;
  /**
   * Binding of the included no_item_layout rather than a View.
   */
  @NonNull public final NoItemLayoutBinding noItemLayout;
  @NonNull public final TextView price;
  @NonNull public final TextView purchasedTime;
  /**
   * The RecyclerView is exposed as it is; no adapter is attached here.
   */
  @NonNull public final RecyclerView recycleView;
  @NonNull public final TextView remainingExam;
  /**
   * Binding of the included loading_shimmer_layout rather than a View.
   */
  @NonNull public final LoadingShimmerLayoutBinding shimmerLayout;
  @NonNull public final TextView timePerQuestion;
  @NonNull public final TextView title;
  @NonNull public final TextView totalQuestion;

  /**
   * Parameters come in field declaration order, which is alphabetical, so a subclass must pass
   * views in this order rather than in layout order.
   */
  protected ActivityPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examType, TextView expiredTime, TextView givenExamTitle, TextView info, NoItemLayoutBinding noItemLayout, TextView price, TextView purchasedTime, RecyclerView recycleView, TextView remainingExam, LoadingShimmerLayoutBinding shimmerLayout, TextView timePerQuestion, TextView title, TextView totalQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examType = examType;
    this.expiredTime = expiredTime;
    this.givenExamTitle = givenExamTitle;
    this.info = info;
    this.noItemLayout = noItemLayout;
    // Links the include as a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.noItemLayout);
    this.price = price;
    this.purchasedTime = purchasedTime;
    this.recycleView = recycleView;
    this.remainingExam = remainingExam;
    this.shimmerLayout = shimmerLayout;
    // The second include needs its own link.
    setContainedBinding(this.shimmerLayout);
    this.timePerQuestion = timePerQuestion;
    this.title = title;
    this.totalQuestion = totalQuestion;
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_package_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_package_details, null, false, component);
  }

  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (ActivityPackageDetailsBinding)bind(component, view, R.layout.activity_package_details);
  }
}
