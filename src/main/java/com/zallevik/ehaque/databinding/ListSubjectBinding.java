/*
 * Gives typed access to the three views of the list_subject layout: a count TextView, an ImageView
 * and a name TextView. The constructor sets each of them once. Callers get an instance in one of
 * two ways: an inflate overload builds the view tree from list_subject, or bind wraps a view
 * already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and only those twins pass the
 * layout id to ViewDataBinding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * ListSubjectBindingImpl supplies the three views after mapping the layout, in this parameter
   * order rather than in slot order.
   */
  protected ListSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ListSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSubjectBinding>inflateInternal(inflater, R.layout.list_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ListSubjectBinding>inflateInternal(inflater, R.layout.list_subject, null, false, component);
  }

  @NonNull
  public static ListSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ListSubjectBinding)bind(component, view, R.layout.list_subject);
  }
}
