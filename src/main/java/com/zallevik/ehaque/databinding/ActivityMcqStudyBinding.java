/*
 * Holds the progressBar and recycleView views of the activity_mcq_study layout, both as final
 * fields filled once by the protected constructor, which ActivityMcqStudyBindingImpl calls. The
 * inflate methods create the tree from R.layout.activity_mcq_study through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was inflated elsewhere. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants that take one.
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
public abstract class ActivityMcqStudyBinding extends ViewDataBinding {

  /**
   * Filled from slot 2 of the array that mapBindings builds.
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * Filled from slot 1; this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView recycleView;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the Impl passes 0.
   */
  protected ActivityMcqStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityMcqStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMcqStudyBinding>inflateInternal(inflater, R.layout.activity_mcq_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcqStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityMcqStudyBinding>inflateInternal(inflater, R.layout.activity_mcq_study, null, false, component);
  }

  @NonNull
  public static ActivityMcqStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view must already be inflated from this layout.
    return (ActivityMcqStudyBinding)bind(component, view, R.layout.activity_mcq_study);
  }
}
