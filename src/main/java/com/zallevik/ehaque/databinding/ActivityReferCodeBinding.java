/*
 * Declares the typed view fields of the refer-code screen and the static entry points that create
 * or attach a binding for R.layout.activity_refer_code. Every inflate and bind overload ends in a
 * ViewDataBinding helper with that one layout id. The shorter overloads only add the default
 * binding component, and a concrete subclass fills the four fields from the scanned view tree.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ActivityReferCodeBinding extends ViewDataBinding {
  @NonNull public final TextView code;
  @NonNull public final Button copyCode;
  @NonNull public final TextView referBonusMessage;
  @NonNull public final TextView referCount;

  /**
   * Each field is final and set once here. Subclasses pass views that are already cast from their
   * scanned slot array.
   */
  protected ActivityReferCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, Button copyCode, TextView referBonusMessage, TextView referCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copyCode = copyCode;
    this.referBonusMessage = referBonusMessage;
    this.referCount = referCount;
  }

  @NonNull
  public static ActivityReferCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the refer-code layout and returns the binding tied to its root view.
    return ViewDataBinding.<ActivityReferCodeBinding>inflateInternal(inflater, R.layout.activity_refer_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferCodeBinding>inflateInternal(inflater, R.layout.activity_refer_code, null, false, component);
  }

  @NonNull
  public static ActivityReferCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated refer-code layout for the returned binding to match
    // it.
    return (ActivityReferCodeBinding)bind(component, view, R.layout.activity_refer_code);
  }
}
