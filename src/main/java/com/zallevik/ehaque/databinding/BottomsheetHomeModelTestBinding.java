/*
 * Base binding for R.layout.bottomsheet_home_model_test with five final view fields: four
 * TextViews and the LinearLayout bottomSheet. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which wraps a tree that is already inflated. Every path hands this
 * layout id to ViewDataBinding and receives the subclass that sets the fields through the
 * protected constructor.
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

public abstract class BottomsheetHomeModelTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView allModelTest;

  /**
   * Filled from slot 0 of the mapped array, so this is the layout's root view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView groupExam;

  @NonNull
  public final TextView myGroups;

  @NonNull
  public final TextView top;

  /**
   * Views arrive in field-name order rather than layout order, so the subclass has to cast each
   * slot to the matching parameter.
   */
  protected BottomsheetHomeModelTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allModelTest, LinearLayout bottomSheet, TextView groupExam, TextView myGroups, TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allModelTest = allModelTest;
    this.bottomSheet = bottomSheet;
    this.groupExam = groupExam;
    this.myGroups = myGroups;
    this.top = top;
  }

  @NonNull
  public static BottomsheetHomeModelTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHomeModelTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetHomeModelTestBinding>inflateInternal(inflater, R.layout.bottomsheet_home_model_test, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetHomeModelTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHomeModelTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params are not applied and the tree is not attached.
    return ViewDataBinding.<BottomsheetHomeModelTestBinding>inflateInternal(inflater, R.layout.bottomsheet_home_model_test, null, false, component);
  }

  @NonNull
  public static BottomsheetHomeModelTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHomeModelTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetHomeModelTestBinding)bind(component, view, R.layout.bottomsheet_home_model_test);
  }
}
