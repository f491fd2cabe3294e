/*
 * Gives typed access to the activity_mcq_exam layout: an included list_mcq layout, kept as its own
 * binding, and four TextViews, each held in a final field set once by the protected constructor.
 * The static inflate methods build the view tree from R.layout.activity_mcq_exam through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that was already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * ActivityMcqExamBindingImpl finds the views, passes them to the constructor and tracks whether a
 * rebind is pending.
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

@SuppressWarnings("unchecked")
public abstract class ActivityMcqExamBinding extends ViewDataBinding {

  /**
   * This is the binding of the included list_mcq layout, not a plain View, so its rebinds are
   * driven through this binding.
   */
  @NonNull public final ListMcqBinding mcqLayout;

  @NonNull public final TextView next;

  @NonNull public final TextView questionCount;

  @NonNull public final TextView skip;

  @NonNull public final TextView timer;

  protected ActivityMcqExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ListMcqBinding mcqLayout, TextView next, TextView questionCount, TextView skip, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcqLayout = mcqLayout;
    // Makes this binding the parent of the included binding, so the included binding's rebind
    // requests are routed through this one.
    setContainedBinding(this.mcqLayout);
    this.next = next;
    this.questionCount = questionCount;
    this.skip = skip;
    this.timer = timer;
  }

  @NonNull
  public static ActivityMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityMcqExamBinding>inflateInternal(inflater, R.layout.activity_mcq_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcqExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that takes no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityMcqExamBinding>inflateInternal(inflater, R.layout.activity_mcq_exam, null, false, component);
  }

  @NonNull
  public static ActivityMcqExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the library's
    // ViewDataBinding result is cast to this type.
    return (ActivityMcqExamBinding)bind(component, view, R.layout.activity_mcq_exam);
  }
}
