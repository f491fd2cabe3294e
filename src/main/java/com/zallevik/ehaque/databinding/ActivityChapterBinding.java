/*
 * Gives typed access to the two views of the activity_chapter layout, a RecyclerView and a
 * TextView, and creates binding instances either by inflating that layout or by attaching to an
 * already inflated root view. The plain entry points fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass the layout resource to ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class ActivityChapterBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recycleView;

  @NonNull public final TextView startExam;

  /**
   * Subclasses pass in the views they have already located; the local field count goes to
   * ViewDataBinding and sets how many observable fields this binding tracks.
   */
  protected ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView startExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.startExam = startExam;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component set as the default through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, null, false, component);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view should be the root
    // of an activity_chapter inflation.
    return (ActivityChapterBinding)bind(component, view, R.layout.activity_chapter);
  }
}
