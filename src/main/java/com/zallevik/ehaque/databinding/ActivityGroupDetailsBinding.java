/*
 * Exposes the views of the group details screen: two RecyclerViews, a SwipeRefreshLayout and six
 * text views. The static inflate and bind factories tie these references to the
 * activity_group_details resource and leave construction to the data binding runtime. That runtime
 * returns the concrete binding, whose constructor passes the located views up to be stored here.
 * The field set is fixed at construction; every field is final and marked non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallevik.ehaque.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView examRV;

  @NonNull public final TextView examTitle;

  @NonNull public final TextView seeAllStudents;

  @NonNull public final RecyclerView studentRV;

  /**
   * Kept as its own SwipeRefreshLayout type, so callers can reach its refresh API without a cast.
   */
  @NonNull public final SwipeRefreshLayout swipeToRefresh;

  @NonNull public final TextView teacherName;

  @NonNull public final TextView title;

  @NonNull public final TextView totalExam;

  @NonNull public final TextView totalStudent;

  /**
   * The base constructor records the root and the local field count. After that, the nine views,
   * already found by the subclass, are copied into the final fields in parameter order.
   */
  protected ActivityGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView examRV, TextView examTitle, TextView seeAllStudents, RecyclerView studentRV, SwipeRefreshLayout swipeToRefresh, TextView teacherName, TextView title, TextView totalExam, TextView totalStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examRV = examRV;
    this.examTitle = examTitle;
    this.seeAllStudents = seeAllStudents;
    this.studentRV = studentRV;
    this.swipeToRefresh = swipeToRefresh;
    this.teacherName = teacherName;
    this.title = title;
    this.totalExam = totalExam;
    this.totalStudent = totalStudent;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the new tree is
    // also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_details through the runtime, which returns the binding for that
    // layout id. root supplies layout params even if the tree is not attached.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, null, false, component);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_group_details. The runtime selects the binding
    // class by layout id, which is why the cast is valid.
    return (ActivityGroupDetailsBinding)bind(component, view, R.layout.activity_group_details);
  }
}
