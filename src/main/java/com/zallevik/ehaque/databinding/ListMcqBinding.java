/*
 * Gives typed access to three views of the list_mcq layout: a LinearLayout, a TextView and a
 * RadioGroup, stored as public final fields. The constructor only stores what the subclass passes.
 * The inflate and bind overloads resolve a binding component and give R.layout.list_mcq to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class ListMcqBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its mapped array, which is the root view, so mainLayout
   * and the root are the same object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView question;

  /**
   * Typed as RadioGroup, so callers can use group methods without a cast.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Parameter order must match the slots the subclass passes: the root first, then question, then
   * radioGroup.
   */
  protected ListMcqBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout, TextView question, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.question = question;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ListMcqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMcqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMcqBinding>inflateInternal(inflater, R.layout.list_mcq, root, attachToRoot, component);
  }

  @NonNull
  public static ListMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMcqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is returned unattached and without parent layout params.
    return ViewDataBinding.<ListMcqBinding>inflateInternal(inflater, R.layout.list_mcq, null, false, component);
  }

  @NonNull
  public static ListMcqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMcqBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_mcq.
    return (ListMcqBinding)bind(component, view, R.layout.list_mcq);
  }
}
